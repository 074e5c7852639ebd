// Stand-in for the video ad SDK's VastError model: the VAST error a tracking macro may be given,
// with its numeric code when the SDK knows one.
package com.renlarix.videoplayer.model

class VastError(val errorCode: Int?)
