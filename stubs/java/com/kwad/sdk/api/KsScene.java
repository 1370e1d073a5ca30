// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): an ad request. The stand-in answers every
// request with one blank ad, whatever the scene asks.
package com.kwad.sdk.api;

public class KsScene {

    public static class Builder {
        public Builder(long posId) {
        }

        public Builder needShowMiniWindow(boolean show) {
            return this;
        }

        public Builder screenOrientation(int orientation) {
            return this;
        }

        public KsScene build() {
            return new KsScene();
        }
    }
}
