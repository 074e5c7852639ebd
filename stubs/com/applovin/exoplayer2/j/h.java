// Stand-in for the AppLovin SDK's bundled ExoPlayer TrackSelectionArray (obfuscated j.h).
package com.applovin.exoplayer2.j;

public final class h {
}
