/*
 * Supplies the error's code as a decimal string, or "-1" when the error or its code is null.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro26 : (VastError?) -> String {
    override fun invoke(e: VastError?): String {
        return e?.errorCode?.toString() ?: "-1"
    }
}
