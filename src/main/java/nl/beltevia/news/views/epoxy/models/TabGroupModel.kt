/*
 * Fills a Material TabLayout from tabs on each bind. Listeners are cleared and all tabs are
 * removed, and then the tabs are added with the one at selectedPosition selected. Only after that
 * is a listener attached, which passes a tapped tab's position to selectAction.
 */
package nl.beltevia.news.views.epoxy.models

import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import com.google.android.material.tabs.TabLayout
import nl.eenlimburg.app.R

/** The tab bar of a tab group, [selectedPosition] selected: a tap on a tab runs [selectAction] with its position. */
@EpoxyModelClass(layout = R.layout.list_component_tab_group)
abstract class TabGroupModel : EpoxyModel<TabLayout>() {

    @EpoxyAttribute
    var tabs: List<String> = emptyList()

    @EpoxyAttribute
    var selectedPosition: Int = 0

    @EpoxyAttribute(EpoxyAttribute.Option.DoNotHash)
    var selectAction: ((Int) -> Unit)? = null

    override fun bind(view: TabLayout) {
        // Listeners are cleared first and the new one is added last, so rebuilding and
        // preselecting the tabs runs neither an old nor the new selectAction.
        view.clearOnTabSelectedListeners()
        view.removeAllTabs()
        tabs.forEachIndexed { index, name -> view.addTab(view.newTab().setText(name), index == selectedPosition) }
        view.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                selectAction?.invoke(tab.position)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
