/*
 * Supplies the `value` of the `IfaType.ANDROID_ID` enum entry, so it never depends on the error.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.sdk.rtb.IfaType
import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro30 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = IfaType.ANDROID_ID.value
}
