// Stand-in for the AppLovin SDK's bundled ExoPlayer DecoderCounters (obfuscated c.e).
package com.applovin.exoplayer2.c;

public final class e {
}
