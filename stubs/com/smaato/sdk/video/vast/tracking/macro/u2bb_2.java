// Stand-in for the Smaato SDK's u2bb_2: an obfuscated holder of its VAST macro supplier interfaces.
package com.smaato.sdk.video.vast.tracking.macro;

public class u2bb_2 {
    // A mapping from one macro value to another.
    public interface u2bb_3 {
        Object apply(Object value);
    }
}
