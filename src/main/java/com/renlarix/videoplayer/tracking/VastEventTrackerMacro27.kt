/*
 * Supplies the fixed literal "AdVerifications", whatever error is passed in, on every call.
 */
package com.renlarix.videoplayer.tracking

import com.renlarix.videoplayer.model.VastError

internal object VastEventTrackerMacro27 : (VastError?) -> String {
    override fun invoke(
        e: VastError?
    ): String = "AdVerifications"
}
