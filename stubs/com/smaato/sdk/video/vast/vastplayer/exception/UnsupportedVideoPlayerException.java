// Stand-in for the Smaato SDK's UnsupportedVideoPlayerException: a type the app only casts to or passes on.
package com.smaato.sdk.video.vast.vastplayer.exception;

public class UnsupportedVideoPlayerException extends Exception {
}
