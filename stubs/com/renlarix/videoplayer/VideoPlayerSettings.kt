// Stand-in for the video ad SDK's VideoPlayerSettings: the values its VAST macros read. No SDK is
// initialised here, so there is no advertising id, no device IP and nothing declared as supported.
package com.renlarix.videoplayer

object VideoPlayerSettings {
    var isLimitTrackingEnabled: Boolean = false
    var advertisingId: String? = null
    var deviceIp: String? = null
    var applicableDataRegulations: List<Enum<*>> = emptyList()
    var supportedVastVersions: List<Enum<*>> = emptyList()
    var supportedVideoContainers: String = ""
    var supportedClickType: ClickType = ClickType.NONE

    enum class ClickType(val value: Int) {
        NONE(0),
    }
}
