/* Stand-in for the ads SDK (not served by any registry): the publisher the app requests ads for, set once at start. */
package adconfig

object AdConfig {
    @JvmField
    var publisherId: String? = null
}
