/* Stand-in for the ads SDK (not served by any registry): told when the ads of a slot are loaded. */
package adcache

import app.ads.Ad

interface AdsListener {
    fun onAdsLoaded(slotId: String, ads: List<Ad>)
}
