// Stand-in for the Smaato SDK's Ad: its VAST Ad model.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
    }
}
