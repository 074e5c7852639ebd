// Stand-in for the AppLovin SDK's bundled ExoPlayer DecoderReuseEvaluation (obfuscated c.h).
package com.applovin.exoplayer2.c;

public final class h {
}
