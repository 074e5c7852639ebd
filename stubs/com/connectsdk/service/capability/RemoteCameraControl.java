// Stand-in for Connect SDK's RemoteCameraControl capability: here only the listener types its callers name.

package com.connectsdk.service.capability;

public interface RemoteCameraControl {

    interface RemoteCameraStartListener {
    }

    interface RemoteCameraPlayingListener {
    }

    interface RemoteCameraPropertyChangeListener {
    }
}
