/*
 * Supplies this macro's value as the string form of the `value` of
 * `VideoPlayerSettings.supportedClickType`, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro17 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = VideoPlayerSettings.supportedClickType.value.toString()
}
