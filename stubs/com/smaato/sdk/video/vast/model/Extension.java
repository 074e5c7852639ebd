// Stand-in for the Smaato SDK's Extension: its VAST Extension model.
package com.smaato.sdk.video.vast.model;

public class Extension {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
    }
}
