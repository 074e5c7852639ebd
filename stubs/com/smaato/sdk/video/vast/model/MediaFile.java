// Stand-in for the Smaato SDK's MediaFile: its VAST MediaFile model.
package com.smaato.sdk.video.vast.model;

public class MediaFile {
    public static class Builder {
        public Integer maxBitrate;
        public Builder setMaxBitrate(Integer maxBitrate) {
            this.maxBitrate = maxBitrate;
            return this;
        }
        public String apiFramework;
        public Builder setApiFramework(String apiFramework) {
            this.apiFramework = apiFramework;
            return this;
        }
        public Integer bitrate;
        public Builder setBitrate(Integer bitrate) {
            this.bitrate = bitrate;
            return this;
        }
        public String codec;
        public Builder setCodec(String codec) {
            this.codec = codec;
            return this;
        }
        public Integer fileSize;
        public Builder setFileSize(Integer fileSize) {
            this.fileSize = fileSize;
            return this;
        }
        public Float height;
        public Builder setHeight(Float height) {
            this.height = height;
            return this;
        }
        public String id;
        public Builder setId(String id) {
            this.id = id;
            return this;
        }
        public Boolean maintainAspectRatio;
        public Builder setMaintainAspectRatio(Boolean maintainAspectRatio) {
            this.maintainAspectRatio = maintainAspectRatio;
            return this;
        }
        public String mediaType;
        public Builder setMediaType(String mediaType) {
            this.mediaType = mediaType;
            return this;
        }
        public Integer minBitrate;
        public Builder setMinBitrate(Integer minBitrate) {
            this.minBitrate = minBitrate;
            return this;
        }
        public Boolean scalable;
        public Builder setScalable(Boolean scalable) {
            this.scalable = scalable;
            return this;
        }
        public String url;
        public Builder setUrl(String url) {
            this.url = url;
            return this;
        }
    }
}
