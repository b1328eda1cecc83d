/* Stand-in for the ads SDK (not served by any registry): a place on a screen that an ad fills. */
package adslot

data class AdSlot(val id: String, val preview: String? = null, val customs: Map<String, String> = emptyMap())
