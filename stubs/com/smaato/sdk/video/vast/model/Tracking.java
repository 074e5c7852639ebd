// Stand-in for the Smaato SDK's Tracking: its VAST Tracking model.
package com.smaato.sdk.video.vast.model;

public class Tracking {
    public String offset;
}
