// Stands in for the ads SDK's process-wide settings (no registry serves the SDK): the app sets
// the advertising id and the lazy-load offset once, in GroeiApplication.onCreate.
package advertising

object AdvertisingConfig {
    @JvmField
    var id: String? = null

    @JvmField
    var lazyloadOffset: Number? = null
}
