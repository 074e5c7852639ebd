// Stand-in for the Smaato SDK's Ad.
package com.smaato.sdk.video.vast.model;

public class Ad {
    public static class Builder {
    }
}
