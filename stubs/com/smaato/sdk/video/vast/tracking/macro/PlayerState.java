// Stand-in for the Smaato SDK's PlayerState: the player state its VAST macros read.
package com.smaato.sdk.video.vast.tracking.macro;

public final class PlayerState {
    // Its builder; the error code is not kept, as nothing here reads it.
    public static class Builder {
        public Builder setErrorCode(int errorCode) {
            return this;
        }

        public PlayerState build() {
            return new PlayerState();
        }
    }
}
