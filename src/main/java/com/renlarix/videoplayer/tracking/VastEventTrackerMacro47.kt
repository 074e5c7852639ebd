/*
 * Supplies the string from `getIso8601Timestamp`, passed through `encodeUriComponent`. It is
 * computed anew on every invocation rather than cached.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError
import com.renlarix.videoplayer.model.utils.encodeUriComponent
import com.renlarix.videoplayer.model.utils.getIso8601Timestamp

internal object VastEventTrackerMacro47 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = getIso8601Timestamp().encodeUriComponent()
}
