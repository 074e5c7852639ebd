// Stand-in for Connect SDK's MediaPlayer capability: plays a media on the device. This build's fork of the SDK adds
// onError2 (the receiver app must be reinstalled) and onError3 (a launch to retry) to its launch listener.

package com.connectsdk.service.capability;

import com.connectsdk.core.MediaInfo;
import com.connectsdk.service.command.ServiceCommandError;

public interface MediaPlayer {

    void playMedia(MediaInfo mediaInfo, boolean shouldLoop, LaunchListener listener);

    interface LaunchListener {
        void onSuccess(MediaLaunchObject object);

        void onError(ServiceCommandError error);

        void onError2();

        void onError3();
    }

    class MediaLaunchObject {
    }
}
