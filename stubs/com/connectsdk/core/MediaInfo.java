// Stand-in for Connect SDK's MediaInfo: what a media launch sends to the device (url, type, title, description).

package com.connectsdk.core;

public class MediaInfo {
    public String url;
    public String mimeType;
    public String title;
    public String description;

    public String getUrl() {
        return url;
    }

    public static class Builder {
        public final MediaInfo info = new MediaInfo();

        public Builder(String url, String mimeType) {
            info.url = url;
            info.mimeType = mimeType;
        }

        public Builder setTitle(String title) {
            info.title = title;
            return this;
        }

        public Builder setDescription(String description) {
            info.description = description;
            return this;
        }

        public MediaInfo build() {
            return info;
        }
    }
}
