// Stand-in for the Smaato SDK's MalformedVideoPlayerException: a type the app only casts to or passes on.
package com.smaato.sdk.video.vast.vastplayer.exception;

public class MalformedVideoPlayerException extends Exception {
}
