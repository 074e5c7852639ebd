// Stand-in for the Smaato SDK's u2bbu2bc_2: an obfuscated holder of its VAST macro supplier interfaces.
package com.smaato.sdk.video.vast.tracking.macro;

public class u2bbu2bc_2 {
    // A supplier of one macro value.
    public interface u2bb_2 {
        Object get();
    }
}
