// Stand-in for the Smaato SDK's RepeatableActionFactory.
package com.smaato.sdk.video.vast.vastplayer;

public class RepeatableActionFactory {
}
