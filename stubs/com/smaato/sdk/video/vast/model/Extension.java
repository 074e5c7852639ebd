// Stand-in for the Smaato SDK's Extension: its VAST Extension model.
package com.smaato.sdk.video.vast.model;

public class Extension {
    public static class Builder {
    }
}
