/*
 * Binds one editor card in a tablet grid: author image, name, role and summary, plus mail and
 * more-about buttons. isLeft decides which outer edge gets the page spacing, so two cards placed
 * side by side line up with the page edges. The more-about button opens the author detail screen
 * with a slide transition.
 */
package nl.beltevia.news.views.epoxy.models

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import navigation.CoroutineAwaits
import helpers.ContextHelper
import nl.eenlimburg.app.R
import nl.beltevia.news.authors.AuthorDetailActivity
import nl.beltevia.news.databinding.ListComponentEditorListItemTabletBinding
import nl.beltevia.news.models.EditorListItem
import textviews.TextViewHelper
import app.util.NewsUtils

/**
 * Component and layout for an editor list item on tablets
 */
@EpoxyModelClass
abstract class EditorListItemTabletModel : BaseModel<ListComponentEditorListItemTabletBinding>() {

    init {
        // Each card takes exactly one span, whatever the grid's total span count or the item
        // position.
        spanSizeOverride { _, _, _ -> 1 }
    }

    @EpoxyAttribute
    lateinit var item: EditorListItem

    /**
     * True for the card in the left column; it then gets page spacing on its left side only, and a
     * right-column card gets it on its right side only.
     */
    @EpoxyAttribute
    open var isLeft: Boolean = false

    override fun bind(binding: ListComponentEditorListItemTabletBinding) {
        // Margins are reassigned on every bind, because a recycled view may have been a card in
        // the other column.
        binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
            val pageSideSpacing =
                binding.root.context.resources.getDimensionPixelOffset(R.dimen.page_side_spacing)
            leftMargin = if (isLeft) pageSideSpacing else 0
            rightMargin = if (isLeft) 0 else pageSideSpacing
        }

        val imageUrl = item.author.imageUrl
        if (imageUrl != null) {
            NewsUtils.loadImage(binding.profileImage, imageUrl)
        } else {
            // Clearing the drawable keeps a recycled card from showing the previous author's
            // photo.
            binding.profileImage.setImageDrawable(null)
        }
        binding.name.text = item.name
        binding.role.text = item.role
        binding.summary.text = item.summary
        TextViewHelper.textFromRes(binding.mailButton, R.string.WhoIsWho_Mail_COPY)
        TextViewHelper.textFromRes(binding.moreAboutButton, R.string.WhoIsWho_MoreAbout_COPY)

        val mail = item.email

        // Hidden for a null or empty address, so users can only tap the button when item.email has
        // a usable value.
        binding.mailButton.isVisible = mail != null && mail.isNotEmpty()
        binding.mailButton.setOnClickListener { view: View ->
            CoroutineAwaits.openLink(view.context!!, item.email!!)
        }

        // Passes the author id under the "AUTHOR_ID_KEY" extra. The slide animation is requested
        // right after startActivity, and only when an activity can be found from the view's
        // context.
        binding.moreAboutButton.setOnClickListener { view ->
            view.context.startActivity(
                Intent(
                    view.context,
                    AuthorDetailActivity::class.java
                ).putExtra("AUTHOR_ID_KEY", item.authorId)
            )
            ContextHelper.findActivity(view.context)?.overridePendingTransition(
                R.anim.slide_in_left,
                R.anim.slide_out_left
            )
        }
    }
}
