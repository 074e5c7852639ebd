// Stand-in for the Smaato SDK's VideoClicks.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public static class Builder {
    }
    public VastBeacon clickThrough;
}
