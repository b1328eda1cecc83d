/*
 * Shows one author's details. onCreate reads the author id from the AUTHOR_ID_KEY extra and
 * finishes if it is missing or blank. Otherwise it wires the error view's back action, observes
 * the view model's UI state, starts loading that author and adds AuthorDetailFragment to
 * fragment_container. On tablets the toolbar acts as the action bar with a navigation listener; on
 * other devices extra system UI flags are set and the toolbar is hidden.
 */
package nl.beltevia.news.authors;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;

import app.dispatch.ThunkTask;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.a_2;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import androidx.viewbinding.ViewBinding;

import app.auth.HomeExtrasProducer;
import app.auth.HomeViewModelFactory;

import components.AuthorProfileObserver;
import app.frontpage.factories.HiltActivityBase;

import d4.NavigationClickListener;

import logging.Logger;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.ActivityAuthorDetailBinding;
import nl.beltevia.news.page.PageErrorView;

import reflection.ClassReferences;

import text.StringSplitter;

public final class AuthorDetailActivity extends HiltActivityBase {
    public static final int DEFAULT_VALUE = 0;
    public final ViewModelLazy viewModel;

    public AuthorDetailActivity() {
        super(0);
        HomeViewModelFactory viewModelFactory = new HomeViewModelFactory(this, 2);
        HomeViewModelFactory factoryPromise = new HomeViewModelFactory(this, 3);
        // ViewModelLazy takes the store producer second and the factory producer third. So the
        // instance built with argument 3 supplies the store, and the one built with 2 supplies the
        // factory.
        this.viewModel = new ViewModelLazy(ClassReferences.getKotlinClass(AuthorProfileViewModel.class), factoryPromise, viewModelFactory, new HomeExtrasProducer(this, 1));
    }

    @Override
    public final FrameLayout getVideoFullscreenContainer() {
        // This screen offers no container for fullscreen video, so callers receive null.
        return null;
    }

    @Override
    public final ViewBinding createBinding() {
        ActivityAuthorDetailBinding inflate = ActivityAuthorDetailBinding.inflate(getLayoutInflater());
        return inflate;
    }

    @Override
    public final void finish() {
        super.finish();
        // Runs after super.finish() so that the slide animations replace the default transition
        // when this activity closes.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_right);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getResources().getBoolean(R.bool.isTablet)) {
            setSupportActionBar(((ActivityAuthorDetailBinding) getBinding()).toolbar);
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowTitleEnabled(false);
            }
            ((ActivityAuthorDetailBinding) getBinding()).toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 9));
        } else {
            Window window = getWindow();
            if (window != null) {
                View decorView = window.getDecorView();
                if (decorView != null) {
                    Window window2 = getWindow();
                    // ORs two extra flags into the current visibility so that flags already set
                    // stay in place.
                    decorView.setSystemUiVisibility(window2.getDecorView().getSystemUiVisibility() | 1024 | 256);
                }
            }
            View toolbar = ((ActivityAuthorDetailBinding) getBinding()).toolbar;
            // The hidden toolbar takes no space.
            toolbar.setVisibility(View.GONE);
        }
        String stringExtra = getIntent().getStringExtra("AUTHOR_ID_KEY");
        if (stringExtra == null || StringSplitter.isBlank(stringExtra)) {
            Logger.INSTANCE.warn("Invalid author id");
            // finish() does not stop onCreate, so the return is needed to skip loading and the
            // fragment transaction.
            finish();
            return;
        }
        PageErrorView pageErrorView = ((ActivityAuthorDetailBinding) getBinding()).errorView;
        String string = getString(R.string.Errors_Page_Back_COPY);
        // The back action is attached before loading starts, so the error view already has it when
        // the first UI state arrives.
        pageErrorView.showAction(string, new ThunkTask(this, 22));
        ((AuthorProfileViewModel) this.viewModel.getValue()).get_uiState().observe(this, new b1_2(2, new AuthorProfileObserver(this, 2)));
        ((AuthorProfileViewModel) this.viewModel.getValue()).loadAuthor(stringExtra);
        a_2 transaction = new a_2(getSupportFragmentManager());
        transaction.i(R.id.fragment_container, new AuthorDetailFragment(), ClassReferences.getKotlinClass(AuthorDetailFragment.class).getSimpleName());
        transaction.d(false);
    }
}
