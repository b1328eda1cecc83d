package formatting

import java.util.Locale

/** Numbers as analytics reports them: whole numbers, rounded. */
object NumberFormatting {
    @JvmStatic
    fun format(value: Float): String = String.format(Locale.ROOT, "%.0f", value)
}
