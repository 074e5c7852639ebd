// Stand-in for the RenlaRix SDK's ExternalFullscreenControlBridge.

package com.renlarix.videoplayer.controller;

public interface ExternalFullscreenControlBridge {}
