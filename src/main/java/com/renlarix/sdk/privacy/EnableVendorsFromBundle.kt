/*
 * Reads a boolean enable flag from a Bundle for each vendor key in a fixed map and passes it to
 * setVendorEnabled for the matching Partner, catching and logging any throwable.
 */
package com.renlarix.sdk.privacy

import android.os.Bundle

import com.renlarix.sdk.StabilityHelper
import com.renlarix.sdk.exception.ExceptionHandlingStrategy
import com.renlarix.sdk.internal.bidding.Partner

private val vendorsMetaDataMap: Map<String, Partner> by lazy {
    mapOf(
        "com.renlarix.sdk.vendor_enable_liveramp" to Partner.LIVERAMP,
        "com.renlarix.sdk.vendor_enable_neustar" to Partner.NEUSTAR,
    )
}

fun PrivacyCenter.setVendorsEnabled(bundle: Bundle) {
    val strategy = ExceptionHandlingStrategy.LogAndIgnore
    try {
        // mapOf keeps insertion order, so LIVERAMP is set before NEUSTAR, and a throw on NEUSTAR
        // leaves LIVERAMP's new value in place. An absent key reads as true, so only an explicit
        // false disables a vendor.
        vendorsMetaDataMap.forEach { (key, vendor) ->
            setVendorEnabled(vendor, bundle.getBoolean(key, true))
        }
    } catch (e: Throwable) {
        when (strategy) {
            ExceptionHandlingStrategy.LogAndIgnore -> StabilityHelper.logException("[Automatically caught]", e)
            ExceptionHandlingStrategy.Ignore -> {}
        }
    }
}
