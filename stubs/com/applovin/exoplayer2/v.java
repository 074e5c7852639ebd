// Stand-in for the AppLovin SDK's bundled ExoPlayer Format (obfuscated v).
package com.applovin.exoplayer2;

public final class v {
}
