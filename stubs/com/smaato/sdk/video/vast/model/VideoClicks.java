// Stand-in for the Smaato SDK's VideoClicks: its VAST VideoClicks model.
package com.smaato.sdk.video.vast.model;

public class VideoClicks {
    public VastBeacon clickThrough;

    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
    }
}
