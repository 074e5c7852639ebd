// Stand-in for the Smaato SDK's PlayerState: the player's state that VAST error and tracking macros read.
package com.smaato.sdk.video.vast.tracking.macro;

public final class PlayerState {
    public final int errorCode;

    PlayerState(int errorCode) {
        this.errorCode = errorCode;
    }

    public static class Builder {
        public int errorCode;

        public Builder setErrorCode(int errorCode) {
            this.errorCode = errorCode;
            return this;
        }

        public PlayerState build() {
            return new PlayerState(errorCode);
        }
    }
}
