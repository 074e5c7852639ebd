// Stand-in for the video ad SDK's model helpers that the VAST tracking macros call.
package com.renlarix.videoplayer.model.utils

import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/** Percent-encodes the text for a URL query value. */
fun String.encodeUriComponent(): String = URLEncoder.encode(this, "UTF-8").replace("+", "%20")

/** The enum names joined by commas. */
fun Collection<Enum<*>>.enumCollectionToString(): String = joinToString(",") { it.name }

/** The current time as an ISO 8601 UTC timestamp. */
fun getIso8601Timestamp(): String {
    val format = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US)
    format.timeZone = TimeZone.getTimeZone("UTC")
    return format.format(Date())
}
