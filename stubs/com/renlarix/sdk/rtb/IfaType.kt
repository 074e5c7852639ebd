// Stand-in for the video ad SDK's IfaType: the kind of advertising identifier sent.
package com.renlarix.sdk.rtb

enum class IfaType(val value: String) {
    ANDROID_ID("aaid"),
}
