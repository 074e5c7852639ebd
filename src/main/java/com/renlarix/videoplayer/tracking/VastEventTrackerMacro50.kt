/*
 * Supplies `VideoPlayerSettings.supportedVastVersions` converted by `enumCollectionToString`,
 * returned unchanged with no fallback applied here.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.enumCollectionToString

internal object VastEventTrackerMacro50 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = VideoPlayerSettings.supportedVastVersions.enumCollectionToString()
}
