/*
 * Supplies the fixed string "2" for this macro, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro43 : (VastError?) -> String {
    override fun invoke(e: VastError?): String {
        return "2"
    }
}
