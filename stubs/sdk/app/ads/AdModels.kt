/* Stand-in for the ads SDK (not served by any registry): an ad request and the ads it returns. */
package app.ads

import adslot.AdSlot
import android.location.Location
import device.Rejections

class AdRequest(
    val publisher: String,
    val slots: List<AdSlot>,
    val gdpr: Boolean,
    val gdprConsent: String,
    val location: Location?,
    val deviceId: String?,
    val device: String,
    val os: String,
    val osVersion: String,
    val sdkVersion: String,
    val rejections: Rejections,
)

data class Ad(
    val id: String,
    val adSlot: String,
    val width: Int,
    val height: Int,
    val ad: String,
    val creativeId: String,
    val advertiser: AdAdvertiser,
    val options: AdOptions,
)

data class AdAdvertiser(
    val networkId: String,
    val networkName: String,
    val agencyId: String,
    val agencyName: String,
    val advertiserId: String,
    val advertiserName: String,
    val domains: List<String>,
)

data class AdOptions(val tags: List<String>, val noSafeFrame: Boolean, val noScaling: Boolean)
