/*
 * Reports `VideoPlayerSettings.isLimitTrackingEnabled` as a digit, "1" when enabled and "0"
 * otherwise, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro33 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String {
        return if (VideoPlayerSettings.isLimitTrackingEnabled) {
            "1"
        } else {
            "0"
        }
    }
}
