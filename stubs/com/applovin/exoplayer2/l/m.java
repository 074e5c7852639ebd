// Stand-in for the AppLovin SDK's bundled ExoPlayer FlagSet (obfuscated m): a set of event flags.
package com.applovin.exoplayer2.l;

public final class m {
}
