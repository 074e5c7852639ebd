// Stand-in for the Smaato SDK's JavaScriptResource: its VAST JavaScriptResource model.
package com.smaato.sdk.video.vast.model;

public class JavaScriptResource {
    public static class Builder {
        public String apiFramework;
        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
        public String browserOptional;
        public Builder setBrowserOptional(String browserOptional) {
            this.browserOptional = browserOptional;
            return this;
        }
        public String uri;
        public Builder setUri(String uri) {
            this.uri = uri;
            return this;
        }
    }
}
