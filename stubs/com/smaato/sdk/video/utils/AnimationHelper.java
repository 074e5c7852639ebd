// Stand-in for the Smaato SDK's AnimationHelper.
package com.smaato.sdk.video.utils;

import com.smaato.sdk.video.vast.widget.element.VastElementView;

public class AnimationHelper {
    public void hideWithAnim(VastElementView vastElementView) { }
}
