// Stand-in for the InMobi SDK's internal interface ab (its obfuscated name): a task that is told when it has finished.

package com.inmobi.media;

public interface ab {
    void finish();
}
