// Stand-in for the GDT ad SDK (com.qq.e): video settings; the stand-in ads play no video.
package com.qq.e.ads.cfg;

public class VideoOption {
    private final int autoPlayPolicy;

    private VideoOption(int autoPlayPolicy) {
        this.autoPlayPolicy = autoPlayPolicy;
    }

    public int getAutoPlayPolicy() {
        return autoPlayPolicy;
    }

    public interface AutoPlayPolicy {
        int AUTO_PLAY_POLICY_WIFI = 0;
        int AUTO_PLAY_POLICY_ALWAYS = 1;
        int AUTO_PLAY_POLICY_NEVER = 2;
    }

    public interface VideoPlayPolicy {
        int AUTO = 1;
        int MANUAL = 2;
    }

    public static class Builder {
        private int autoPlayPolicy = AutoPlayPolicy.AUTO_PLAY_POLICY_WIFI;

        public Builder setAutoPlayPolicy(int autoPlayPolicy) {
            this.autoPlayPolicy = autoPlayPolicy;
            return this;
        }

        /**
         * Both muted flags are dropped; only the auto-play policy reaches the built option, and it
         * is AUTO_PLAY_POLICY_WIFI unless set.
         */
        public Builder setAutoPlayMuted(boolean muted) {
            return this;
        }

        public Builder setDetailPageMuted(boolean muted) {
            return this;
        }

        public VideoOption build() {
            return new VideoOption(autoPlayPolicy);
        }
    }
}
