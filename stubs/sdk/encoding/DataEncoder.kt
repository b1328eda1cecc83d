/* Stand-in for the analytics SDK behind AnalyticsTracker (not served by any registry): how the SDK encodes what it stores; the default stores plain text. */
package encoding

open class DataEncoder {
    open fun encode(data: String): String = data
    open fun decode(data: String): String = data

    companion object {
        @JvmField val DEFAULT = DataEncoder()
    }
}
