/*
 * Supplies the fixed string "-1" for this macro, whatever error is passed in.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro19 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = "-1"
}
