/*
 * Renders an HTML string into a text view with tappable links. bind pads the sides by the embedded
 * or normal page spacing and converts the HTML to spans with trailing whitespace trimmed. It
 * colours every link span with accentColor when one is set. When the text begins with the marker,
 * it drops the marker and puts the phone icon before the text.
 */
package nl.beltevia.news.views.epoxy.models

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ImageSpan
import android.text.style.URLSpan
import android.text.style.ForegroundColorSpan
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.core.view.updatePadding
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R
import nl.beltevia.news.databinding.ListItemTextBinding

/**
 * A text component: its HTML with working links, in [accentColor] when given. A text that starts
 * with the "[call-icon]" marker gets the phone icon in its place.
 */
@EpoxyModelClass
abstract class TextModel : BaseModel<ListItemTextBinding>() {

    @EpoxyAttribute
    var text: String? = null

    @EpoxyAttribute
    var isEmbedded: Boolean = false

    @EpoxyAttribute
    var accentColor: Int? = null

    override fun bind(binding: ListItemTextBinding) {
        val view = binding.root
        val spacing = view.resources.getDimensionPixelOffset(
            if (isEmbedded) R.dimen.page_side_spacing_embedded else R.dimen.page_side_spacing,
        )
        view.updatePadding(left = spacing, right = spacing)
        // A null text renders as an empty view.
        val html = text.orEmpty()
        val callIcon = html.startsWith(CALL_ICON_MARKER)
        // The parsed text is copied into a builder because the colour and icon steps add spans and
        // insert characters.
        val spanned = SpannableStringBuilder(
            HtmlCompat.fromHtml(html.removePrefix(CALL_ICON_MARKER), HtmlCompat.FROM_HTML_MODE_COMPACT).trimEnd(),
        )
        val color = accentColor
        if (color != null) {
            for (link in spanned.getSpans(0, spanned.length, URLSpan::class.java)) {
                spanned.setSpan(
                    ForegroundColorSpan(color),
                    spanned.getSpanStart(link),
                    spanned.getSpanEnd(link),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }
        if (callIcon) {
            val icon = ContextCompat.getDrawable(view.context, android.R.drawable.ic_menu_call)
            if (icon != null) {
                // The icon is half again as tall as the text: a text size of 32 px gives bounds of
                // 48 px.
                val size = (view.textSize * 1.5f).toInt()
                icon.setBounds(0, 0, size, size)
                // The image span covers only the first of the two spaces, and the second keeps a
                // gap before the text. Spans already set, such as the link colours, shift along
                // with the inserted characters.
                spanned.insert(0, "  ")
                spanned.setSpan(ImageSpan(icon, ImageSpan.ALIGN_BOTTOM), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
        view.text = spanned
        view.movementMethod = LinkMovementMethod.getInstance()
    }

    private companion object {
        const val CALL_ICON_MARKER = "[call-icon]"
    }
}
