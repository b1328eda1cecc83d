/*
 * Stateless single-argument function that maps a SearchBarFilterChipOption to its label; the
 * shared instance can be reused wherever that mapping is needed.
 */
package app.search.ui;

import functions.ContentFunction;

import checks.Assertions;

import internal.LambdaBase;

import nl.beltevia.news.models.SearchBarFilterChipOption;

public final class SearchFilterChipLabelExtractor extends LambdaBase implements ContentFunction {
    public static final SearchFilterChipLabelExtractor instance = new SearchFilterChipLabelExtractor();

    public SearchFilterChipLabelExtractor() {
        // The 1 is the function's arity, matching the single argument of invoke.
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        SearchBarFilterChipOption searchBarFilterChipOption = (SearchBarFilterChipOption) obj;
        Assertions.checkNotNullParameter(searchBarFilterChipOption, "it");
        return searchBarFilterChipOption.label;
    }
}
