// Stand-in for the Kuaishou ad SDK (com.kwad.sdk.api): playback settings of a reward video; the
// stand-in has none.
package com.kwad.sdk.api;

public class KsVideoPlayConfig {
}
