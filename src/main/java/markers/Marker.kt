package markers

/** kotlinx's internal Symbol under its shortened name: a named marker value that prints as <symbol>; the two numbers are kept as given. */
class Marker(@JvmField val symbol: String, @JvmField val first: Int, @JvmField val second: Int) {
    override fun toString(): String = "<$symbol>"
}
