// Stand-in for the RenlaRix SDK's ExternalFullscreenControlBridge, which is told when the player's full-screen mode
// starts changing. Its method takes a callback type that the program names under its own name
// (callbacks.FullscreenCallback) and the stand-in does not hold, so it is not declared here.

package com.renlarix.videoplayer.controller;

public interface ExternalFullscreenControlBridge {
}
