/*
 * Supplies the fixed string "-1" for this macro, whatever error is passed in at all.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro24 : (VastError?) -> String {
    override fun invoke(e: VastError?): String {
        return "-1"
    }
}
