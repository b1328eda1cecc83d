package searchui

import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.search.ui.SearchFilterChipLabelExtractor
import com.google.android.material.chip.Chip
import nl.beltevia.news.models.SearchBarFilterChipOption
import nl.beltevia.news.search.SearchFragment
import nl.beltevia.news.search.SearchViewModel

/**
 * The search screen's filter bar: a chip for each filter of the last results, the selected one
 * checked; a tap searches again with that filter. Without filters the bar is hidden.
 */
class FilterBar(private val fragment: SearchFragment) : Observer<List<SearchBarFilterChipOption>> {
    override fun onChanged(value: List<SearchBarFilterChipOption>) {
        val binding = SearchFragment.bindingOf(fragment)
        binding.filterChips.removeAllViews()
        for (option in value) {
            binding.filterChips.addView(Chip(binding.filterChips.context).apply {
                text = SearchFilterChipLabelExtractor.instance.invoke(option) as String?
                isCheckable = true
                isChecked = option.selected == true
                setOnClickListener { fragment.getViewModel().selectFilter(option.value) }
            })
        }
        binding.filterBar.isVisible = value.isNotEmpty()
    }
}

/** Loads the next page of results once the end of the results list is in view. */
class NextResultsScrollListener(private val model: SearchViewModel) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (!recyclerView.canScrollVertically(1)) model.loadNextPage()
    }
}
