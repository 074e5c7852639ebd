/*
 * Supplies the fixed string "5" for this macro, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro41 : (VastError?) -> String {
    override fun invoke(e: VastError?): String {
        return "5"
    }
}
