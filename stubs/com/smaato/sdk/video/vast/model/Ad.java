// Stand-in for the Smaato SDK's Ad: its VAST Ad model.
package com.smaato.sdk.video.vast.model;

public class Ad {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
    }
}
