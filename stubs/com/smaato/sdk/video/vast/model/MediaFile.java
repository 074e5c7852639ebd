// Stand-in for the Smaato SDK's MediaFile: its VAST MediaFile model.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    // Its builder; the values are not kept, as nothing here reads them.
    public static class Builder {
        public Builder setMaxBitrate(Integer maxBitrate) {
            return this;
        }

        public Builder setApiFramework(String apiFramework) {
            return this;
        }

        public Builder setBitrate(Integer bitrate) {
            return this;
        }

        public Builder setCodec(String codec) {
            return this;
        }

        public Builder setFileSize(Integer fileSize) {
            return this;
        }

        public Builder setHeight(Float height) {
            return this;
        }

        public Builder setId(String id) {
            return this;
        }

        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            return this;
        }

        public Builder setMediaType(String mediaType) {
            return this;
        }

        public Builder setMinBitrate(Integer minBitrate) {
            return this;
        }

        public Builder setScalable(Boolean scalable) {
            return this;
        }

        public Builder setUrl(String url) {
            return this;
        }
    }
}
