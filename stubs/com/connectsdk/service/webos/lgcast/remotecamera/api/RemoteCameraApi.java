// Stand-in for Connect SDK's LG Cast RemoteCameraApi: hands the camera service's broadcasts to the caller's
// listeners (lambda bodies). No remote-camera session is started in this build, so no broadcast comes and they do
// nothing.

package com.connectsdk.service.webos.lgcast.remotecamera.api;

import android.content.Intent;

import com.connectsdk.service.capability.RemoteCameraControl;

public class RemoteCameraApi {
    public static void ʻ(RemoteCameraControl.RemoteCameraStartListener listener, Intent intent) {
    }

    public static void ʼʽ(RemoteCameraControl.RemoteCameraStartListener listener, Intent intent) {
    }

    public static void ʽ(RemoteCameraControl.RemoteCameraPlayingListener listener, Intent intent) {
    }

    public static void ʻʼ(RemoteCameraControl.RemoteCameraPropertyChangeListener listener, Intent intent) {
    }
}
