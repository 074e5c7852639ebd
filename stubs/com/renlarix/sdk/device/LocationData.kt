// Stand-in for the video ad SDK's last known location lookup. The SDK asks no location service
// here, so there is never a location.
package com.renlarix.sdk.device

class LocationData(val latitude: Double, val longitude: Double)

fun getLastKnownLocationData(): LocationData? = null
