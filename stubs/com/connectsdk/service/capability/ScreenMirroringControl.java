// Stand-in for Connect SDK's ScreenMirroringControl capability: here only the listener types its callers name.

package com.connectsdk.service.capability;

public interface ScreenMirroringControl {

    interface ScreenMirroringStartListener {
    }

    interface ScreenMirroringStopListener {
    }

    interface ScreenMirroringErrorListener {
    }
}
