// Stand-in for the AppLovin SDK's bundled ExoPlayer MediaLoadData (obfuscated h.m).
package com.applovin.exoplayer2.h;

public final class m {
}
