/*
 * Supplies `VideoPlayerSettings.advertisingId` unchanged, or "-1" when no advertising ID is set
 * yet.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro29 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = VideoPlayerSettings.advertisingId ?: "-1"
}
