// Stand-in for the video ad SDK's PrivacyCenter: keeps which identity vendors are enabled.
package com.renlarix.sdk.privacy

import com.renlarix.sdk.internal.bidding.Partner

class PrivacyCenter {
    val enabledVendors = HashMap<Partner, Boolean>()

    fun setVendorEnabled(vendor: Partner, enabled: Boolean) {
        enabledVendors[vendor] = enabled
    }
}
