package math

/** A fraction kept within 0..1 (colour blends of the article toolbar). */
object Fractions {
    @JvmStatic
    fun clamp(fraction: Float): Float = fraction.coerceIn(0f, 1f)
}
