// Stand-in for the video ad SDK's StabilityHelper: reports an exception the SDK caught.
package com.renlarix.sdk

import android.util.Log

object StabilityHelper {
    fun logException(message: String, e: Throwable) {
        Log.w("StabilityHelper", message, e)
    }
}
