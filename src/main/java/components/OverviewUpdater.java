package components;

import android.view.View;

import app.callbacks.CallbackAdapter;
import app.home.state.ErrorState;
import app.home.state.LoadingState;
import app.home.state.PageLoadedState;
import app.layout.model.ConstructedColumn;
import app.layout.model.ConstructedLayout;
import app.layout.model.ConstructedSection;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import nl.beltevia.news.authors.AuthorOverviewFragment;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FragmentAuthorOverviewBinding;
import nl.beltevia.news.databinding.FragmentSearchBinding;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.TermsAndConditions;
import nl.beltevia.news.search.SearchFragment;

/**
 * Shows a page screen's state (loading, a loaded page, an error) in its views and hands a loaded
 * page to the screen's controller. Kind 1 is the author overview (its state animator shows the
 * list, the progress bar or the error view); kind 2 the search screen (the list or the error view);
 * kind 3 the terms and conditions (their components, one column, once loaded); kind 4 an author's
 * page (the loaded page goes to the controller).
 */
public final class OverviewUpdater implements Function1<Object, Unit> {
    public final BaseController controller;
    public final Object fragment;
    public final int kind;

    public OverviewUpdater(BaseController controller, Object fragment, int kind) {
        this.controller = controller;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Object state) {
        if (kind == 3) {
            Object data = state instanceof PageLoadedState ? ((PageLoadedState) state).data : null;
            if (data instanceof TermsAndConditions) {
                ConstructedColumn column = new ConstructedColumn(((TermsAndConditions) data).getComponents());
                controller.setConstructedLayout(new ConstructedLayout(Collections.singletonList(new ConstructedSection(Collections.singletonList(column), null, null, null))));
            }
            return Unit.INSTANCE;
        }
        Page page = state instanceof PageLoadedState ? (Page) ((PageLoadedState) state).data : null;
        if (kind == 4) {
            if (page != null) {
                controller.setPage(page);
            }
            return Unit.INSTANCE;
        }
        if (kind == 1) {
            FragmentAuthorOverviewBinding binding = (FragmentAuthorOverviewBinding) ((AuthorOverviewFragment) fragment).getBinding();
            if (state instanceof LoadingState) {
                binding.stateAnimator.setDisplayedChild(1);
            } else if (state instanceof ErrorState) {
                new CallbackAdapter(fragment, 5).showError(((ErrorState) state).cause);
            } else if (page != null) {
                binding.stateAnimator.setDisplayedChild(0);
                controller.setPage(page);
            }
            return Unit.INSTANCE;
        }
        FragmentSearchBinding binding = (FragmentSearchBinding) ((SearchFragment) fragment).getBinding();
        boolean error = state instanceof ErrorState;
        binding.errorView.setVisibility(error ? View.VISIBLE : View.GONE);
        binding.recyclerView.setVisibility(error ? View.GONE : View.VISIBLE);
        if (page != null) {
            controller.setPage(page);
        }
        return Unit.INSTANCE;
    }
}
