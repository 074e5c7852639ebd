// Stand-in for the RenlaRix SDK's ExternalFullscreenControlBridge, which is told when the player's full-screen mode
// starts changing, with the callback the program names callbacks.FullscreenCallback.

package com.renlarix.videoplayer.controller;

import callbacks.FullscreenCallback;

public interface ExternalFullscreenControlBridge {
    void onFullscreenChangeStarted(boolean isFullscreen, FullscreenCallback callback);
}
