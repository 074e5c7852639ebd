/*
 * Supplies `VideoPlayerSettings.supportedVideoContainers` passed through `encodeUriComponent`.
 * When that encoded result is an empty string, "-1" is returned instead.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent

internal object VastEventTrackerMacro34 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = VideoPlayerSettings.supportedVideoContainers.encodeUriComponent()
        .ifEmpty { "-1" }
}
