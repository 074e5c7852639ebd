// Stand-in for the AppLovin SDK's bundled ExoPlayer Player (obfuscated an): its Commands (a) and
// PositionInfo (e) value types.
package com.applovin.exoplayer2;

public interface an {

    final class a {
    }

    final class e {
    }
}
