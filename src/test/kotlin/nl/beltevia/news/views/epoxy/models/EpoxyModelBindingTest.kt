/*
 * Binds generated Epoxy models into rows of a RecyclerView under Robolectric and checks what the
 * bound views show: text, spans, margins, padding, visibility and layout params. Each test builds
 * a model and passes it to bind. bind makes it the controller's only model, runs the main looper
 * so the adapter holds it, then creates a view holder (or reuses a given one) and binds position
 * 0. The list and controller are instance fields, so each test gets its own. The recycling tests
 * pass the first holder back into bind to check that a second bind replaces what the first one
 * set.
 */
package nl.beltevia.news.views.epoxy.models

import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.ViewGroup.MarginLayoutParams
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyViewHolder
import com.airbnb.epoxy.SimpleEpoxyController
import java.util.TimeZone
import android.widget.LinearLayout
import components.ComponentTypes
import nl.beltevia.news.models.ArticleAuthor
import nl.beltevia.news.models.ArticleHeader
import nl.beltevia.news.models.EpgEpisode
import nl.beltevia.news.models.ImageDimensions
import androidx.constraintlayout.widget.ConstraintLayout
import android.graphics.drawable.ColorDrawable
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import nl.eenlimburg.app.R

/** Models bound to the views their layouts inflate, the way a RecyclerView row gets them. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EpoxyModelBindingTest {
    // Rows inflate in the app's theme, as in its screens (text sizes come from the theme).
    private val list = RecyclerView(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)).apply {
        // Inflating a row with the list as parent asks the list for layout params, and
        // RecyclerView delegates that to its layout manager; without one it throws.
        layoutManager = LinearLayoutManager(context)
    }
    /**
     * Only its adapter is used: it is driven by hand and never attached to the list.
     */
    private val controller = SimpleEpoxyController()

    /** Binds [model] as the list's only row, into [row] when given (a recycled row), else a new one. */
    private fun bind(model: EpoxyModel<*>, row: EpoxyViewHolder? = null): EpoxyViewHolder {
        // setModels replaces the whole list, so position 0 is always the model just given,
        // whatever an earlier call set.
        controller.setModels(listOf(model))
        // Runs what the main looper has queued, so the build requested by setModels reaches the
        // adapter before position 0 is read.
        shadowOf(Looper.getMainLooper()).idle()
        val adapter = controller.adapter
        // A reused row keeps its view type, so callers pass one back only for a model of the same
        // class as the one it was created for.
        val holder = row ?: adapter.onCreateViewHolder(list, adapter.getItemViewType(0))
        // Binding directly skips measure and layout, so the tests check only the state the model's
        // bind leaves on the views.
        adapter.onBindViewHolder(holder, 0)
        return holder
    }

    @Test
    fun headerShowsItsTitleInsetLikeTheItemsOfItsList() {
        // An embedded header with discardVerticalMargin is expected to be inset 8 on the left and
        // to have no top padding.
        val view = bind(HeaderModel_().id("h").title("Meer nieuws").isEmbedded(true).discardVerticalMargin(true))
            .itemView as TextView

        assertEquals("Meer nieuws", view.text.toString())
        assertEquals(8, (view.layoutParams as MarginLayoutParams).leftMargin)
        assertEquals(0, view.paddingTop)
    }

    @Test
    fun textWithTheCallIconMarkerShowsThePhoneIconInItsPlaceAndItsLinksInTheAccentColor() {
        // The literal is a Long because it exceeds Int.MAX_VALUE; toInt keeps its bits as the ARGB
        // int the model takes.
        val accent = 0xFFC62828.toInt()
        val view = bind(
            TextModel_().id("t").text("[call-icon]Bel <a href=\"tel:0431234567\">043 123 45 67</a>").accentColor(accent),
        ).itemView as TextView

        val text = view.text as Spanned
        assertFalse(text.toString().contains("[call-icon]"))
        // An image span over the first character shows the marker is replaced by the icon at the
        // start and not merely deleted.
        assertEquals(1, text.getSpans(0, 1, ImageSpan::class.java).size)
        // single() also requires exactly one foreground colour span in the whole text, so only the
        // link is coloured.
        assertEquals(accent, text.getSpans(0, text.length, ForegroundColorSpan::class.java).single().foregroundColor)
    }

    @Test
    fun recycledDividerTakesTheSpacingOfItsNewPlace() {
        // Bound first as embedded, then rebound as not embedded into the same holder.
        val row = bind(DividerModel_().id("d").isEmbedded(true))
        bind(DividerModel_().id("d").isEmbedded(false), row)

        val params = row.itemView.layoutParams as MarginLayoutParams
        // 16 on both sides is the non-embedded spacing, so none of the embedded inset is left
        // after the rebind.
        assertEquals(16, params.leftMargin)
        assertEquals(16, params.rightMargin)
    }

    @Test
    fun guideProgrammeShowsItsTimesOnTheLocalClockAndWhetherItIsLive() {
        // The default zone is process-wide and sets how the episode times are shown.
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"))
        val episode = EpgEpisode(title = "Journaal", startTime = "2024-05-01T16:30:00Z", endTime = "2024-05-01T17:00:00Z")

        val row = bind(EpgEpisodeModel_().id("e").epgEpisode(episode).isLive(true)).itemView

        // Both times shift by two hours on 1 May in this zone: 16:30Z becomes 18:30 and 17:00Z
        // becomes 19:00.
        assertEquals("18:30 - 19:00", row.findViewById<TextView>(nl.eenlimburg.app.R.id.time).text.toString())
        assertEquals(View.VISIBLE, row.findViewById<View>(nl.eenlimburg.app.R.id.live_label).visibility)
    }

    @Test
    fun articleHeaderNamesItsAuthorsInDutchWithTheDateOnTopUnderAParallaxImage() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Amsterdam"))
        // Four authors, one with a null name; the expected line names only the other three.
        val authors = listOf(ArticleAuthor(name = "Anna"), ArticleAuthor(name = null), ArticleAuthor(name = "Bram"), ArticleAuthor(name = "Cas"))
        val header = ArticleHeader("a", ComponentTypes.articleMinusHeader, authors, "2024-05-01T10:15:00Z")

        // The "nl" page language picks the Dutch wording, "Door" before the names and "en" before
        // the last one.
        val row = bind(ArticleHeaderModel_().id("a").articleHeader(header).pageLanguage(language.PageLanguage("nl")).showMetadataOnTop(true)).itemView as LinearLayout

        val authorsView = row.findViewById<TextView>(nl.eenlimburg.app.R.id.authors)
        val published = row.findViewById<TextView>(nl.eenlimburg.app.R.id.published)
        assertEquals("Door Anna, Bram en Cas", authorsView.text.toString())
        // With showMetadataOnTop the date view is the sibling directly above the authors view.
        assertEquals(row.indexOfChild(authorsView) - 1, row.indexOfChild(published))
        // 10:15Z shown two hours later as 12:15, with the Dutch month name.
        assertEquals("1 mei 2024, 12:15", published.text.toString())
    }

    @Test
    fun promoImageTakesItsOwnRatioAndAWideCropInLandscape() {
        // Reads the dimension ratio the model set on the image's ConstraintLayout params.
        fun ratio(row: EpoxyViewHolder) =
            (row.itemView.findViewById<View>(nl.eenlimburg.app.R.id.image).layoutParams as ConstraintLayout.LayoutParams).dimensionRatio

        val row = bind(PromoModel_().id("p").title("Doe mee").imageDimensions(ImageDimensions(ratio = "4:3")))
        // In portrait the ratio comes from the given ImageDimensions.
        assertEquals("4:3", ratio(row))

        bind(PromoModel_().id("p").title("Doe mee").imageDimensions(ImageDimensions(ratio = "4:3")).isLandscape(true), row)
        // After rebinding in landscape the same image takes 21:9 in place of its own 4:3.
        assertEquals("21:9", ratio(row))
    }

    @Test
    fun firstColouredSectionReachesOverTheSpacingAboveIt() {
        // The group binds its own layout with one header inside; its background is pulled up by a
        // negative offset of 16.
        val section = VerticalGroupModel_().id("s").layout(nl.eenlimburg.app.R.layout.list_component_vertical_group)
            .backgroundColor(0xFFFFEEEE.toInt()).backgroundOffset(-16).shouldUseNegativeMargins(true)
        section.add(HeaderModel_().id("h").title("Regio"))

        val root = bind(section).itemView

        assertEquals(0xFFFFEEEE.toInt(), (root.background as ColorDrawable).color)
        // Top padding of 16 cancels the −16 top margin below, so the content moves 0 while the
        // colour fills the 16 above it.
        assertEquals(16, root.paddingTop)
        assertEquals(-16, (root.layoutParams as MarginLayoutParams).topMargin)
    }
}
