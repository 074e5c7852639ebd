// Stand-in for the Smaato SDK's JavaScriptResource: its VAST JavaScriptResource model.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setApiFramework(String apiFramework) {
            return this;
        }

        public Builder setBrowserOptional(String browserOptional) {
            return this;
        }

        public Builder setUri(String uri) {
            return this;
        }
    }
}
