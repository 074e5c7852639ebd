/*
 * Picks the value in two steps, and the limit-tracking check comes first so location is never read
 * when it is on. With tracking limited the result is "-2". Otherwise it is the last known latitude
 * and longitude joined by a comma, for example "12.5,-3.25", or "-1" when no location is returned.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.device.getLastKnownLocationData
import com.renlarix.videoplayer.VideoPlayerSettings
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro32 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String {
        if (VideoPlayerSettings.isLimitTrackingEnabled) {
            return "-2"
        }
        return getLastKnownLocationData()?.let {
            "${it.latitude},${it.longitude}"
        } ?: "-1"
    }
}
