/* Stand-in for the ads SDK (not served by any registry): the ads fetched so far, by slot. */
package adcache

import app.ads.Ad

class AdsCache {
    val ads: MutableMap<String, List<Ad>> = LinkedHashMap()
}
