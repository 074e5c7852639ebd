// Stand-in for the Smaato SDK's u2bc_2: an obfuscated class of its VAST player: the player session and its listener.
package com.smaato.sdk.video.vast.tracking.macro;

public class u2bc_2 {
    // A supplier of one macro value.
    public interface u2bb_2 {
        Object get();
    }
}
