/*
 * Supplies the fixed string "0" for this macro, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro45 : (VastError?) -> String {
    override fun invoke(e: VastError?): String {
        return "0"
    }
}
