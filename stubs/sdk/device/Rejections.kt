/* Stand-in for the ads SDK (not served by any registry): the kinds of ads the user turned down. */
package device

data class Rejections(@JvmField val gambling: Boolean) {
    /** Whether any kind of ad is turned down; gambling is the only kind the app knows. */
    @JvmField val rejected: Boolean = gambling
}
