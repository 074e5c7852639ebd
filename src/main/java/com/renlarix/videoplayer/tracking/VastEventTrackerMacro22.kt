/*
 * Supplies `VideoPlayerSettings.deviceIp` passed through `encodeUriComponent`, or "-1" when no IP
 * is set. The encoding step is skipped in the null case.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerMacro22 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String {
        return VideoPlayerSettings.deviceIp?.encodeUriComponent() ?: "-1"
    }
}
