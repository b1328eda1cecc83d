/*
 * Handles tab selection in the special-tabs app bar. It either hands the selected item to the view
 * model's click handler or scrolls the carousel. The handler is read from the view model on each
 * selection, so setting or clearing it later changes the behaviour without registering this
 * listener again. Reselecting or unselecting a tab does nothing beyond the null check.
 */
package app.page.loader;

import nl.beltevia.news.databinding.AppBarLayoutSpecialTabsBinding;
import nl.beltevia.news.models.TabItem;
import nl.beltevia.news.page.PageViewModel;

import app.tabgroup.SpecialTabGroup;

import functions.SuspendFunction;

import checks.Assertions;

import tabs.TabHandle;
import tabs.TabSelectedListener;

public final class TabSelectionListener implements TabSelectedListener {
    public final PageViewModel viewModel;
    public final AppBarLayoutSpecialTabsBinding binding;
    public final SpecialTabGroup clickListener;

    public TabSelectionListener(AppBarLayoutSpecialTabsBinding appBarLayoutSpecialTabsBinding, PageViewModel pageViewModel, SpecialTabGroup specialTabGroup) {
        this.viewModel = pageViewModel;
        this.binding = appBarLayoutSpecialTabsBinding;
        this.clickListener = specialTabGroup;
    }

    @Override
    public void onTabReselected(TabHandle tab) {
        Assertions.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabSelected(TabHandle tab) {
        Assertions.checkNotNullParameter(tab, "tab");
        Object obj = tab.data;
        // Tabs whose data is not a TabItem are ignored, including tabs with null data.
        if (obj instanceof TabItem) {
            SuspendFunction suspendFunction = this.viewModel.tabClickHandler;
            if (suspendFunction == null) {
                // With no handler, the tab's position is used directly as the carousel position.
                this.binding.carousel.scrollToPosition(tab.position);
            } else if (suspendFunction != null) {
                // The handler gets the SpecialTabGroup first and the TabItem second.
                suspendFunction.invoke(this.clickListener, obj);
            }
        }
    }

    @Override
    public void onTabUnselected(TabHandle tab) {
    }
}
