/* Stand-in for the ads SDK (not served by any registry), under the shortened name its callers use: an AdsListener that keeps the last ads per slot. */
package com.facebook

import adcache.AdsListener
import app.ads.Ad

class b_2 : AdsListener {
    val loaded: MutableMap<String, List<Ad>> = LinkedHashMap()

    override fun onAdsLoaded(slotId: String, ads: List<Ad>) {
        loaded[slotId] = ads
    }
}
