// Stand-in for the AppLovin SDK's bundled ExoPlayer TrackGroupArray (obfuscated h.ad).
package com.applovin.exoplayer2.h;

public final class ad {
}
