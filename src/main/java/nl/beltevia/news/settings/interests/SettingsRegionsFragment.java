/*
 * Shows the region topics settings screen and records what the user changes there. onViewCreated
 * wires the topic list, observers and click listeners to the lazily resolved view model and
 * launches the topic load on its I/O dispatcher. onResume reports a page view, and onDestroyView
 * persists the allowedState choice if it differs from model.allowed. Observers use the view
 * lifecycle owner, so they stop when the view is destroyed while the loaded data stays in the view
 * model.
 */
package nl.beltevia.news.settings.interests;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import owners.OwnerProducer;

import app.core.AnalyticsTracker;

import app.data.repository.DialogDecision;

import viewmodels.FragmentViewModels;

import app.frontpage.factories.ViewModelStoreFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelCreationFactory;

import launcher.CoroutineLauncher;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import java.util.LinkedHashSet;
import java.util.Locale;

import nl.beltevia.news.databinding.FragmentSettingsRegionsBinding;

import topics.ClickListener;
import topics.LoadTopicsBlock;
import topics.RegionsObserver;
import topics.TopicAdapter;
import topics.TopicClickListener;


import kotlin.LazyKt;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SettingsRegionsFragment extends Hilt_SettingsRegionsFragment<FragmentSettingsRegionsBinding> {
    private final ViewModelLazy viewModel;
    /**
     * Insertion-ordered set, so iteration follows the order in which topics were added, and a
     * topic added twice is kept once.
     */
    public final LinkedHashSet selectedTopics;

    public SettingsRegionsFragment() {
        // One lazy delegate feeds the store, factory and creation producers, so all three use the
        // same owner. LazyThreadSafetyMode.NONE skips locking and assumes access from a single
        // thread.
        OwnerProducer ownerProducer = new OwnerProducer(6, this);
        Lazy lazyDelegate = LazyKt.lazy(
                LazyThreadSafetyMode.NONE, ownerProducer);
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SettingsRegionsViewModel.class), new ViewModelStoreFactory(lazyDelegate, 13), new ViewModelFactory(lazyDelegate, 13), new ViewModelCreationFactory(this, lazyDelegate, 13));
        this.selectedTopics = new LinkedHashSet<>();
    }

    public final SettingsRegionsViewModel getViewModel() {
        // Creates or fetches the view model on first use and returns the cached instance
        // afterwards.
        return (SettingsRegionsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment returns the root and the framework adds it
        // to the container itself.
        setBinding(FragmentSettingsRegionsBinding.inflate(inflater, container, false));
        ConstraintLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        SettingsRegionsViewModel model = getViewModel();
        Boolean allowed = model.allowed;
        MutableLiveData allowedState = model.allowedState;
        // Saves only when the choice changed during the visit. For example, model.allowed false
        // and allowedState true saves Allow, and both true saves nothing. With allowedState null
        // and allowed true, Deny is saved, since only Boolean.TRUE maps to Allow.
        if (!Assertions.areEqual(allowed, allowedState.getValue())) {
            DialogDecision decision = Assertions.areEqual(allowedState.getValue(), Boolean.TRUE) ? DialogDecision.Allow : DialogDecision.Deny;
            model.settingsRepository.saveNosDecision(decision, null);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsRegionsViewModel model = getViewModel();
        Context context = requireContext();
        String string = context.getString(nl.eenlimburg.app.R.string.Settings_Interests_Title_COPY);
        Assertions.checkNotNullExpressionValue(string, "getString(...)");
        // Locale.ROOT keeps the lowercased labels the same on every device locale, so tracked
        // names do not vary with language-specific rules such as the Turkish dotted I.
        Locale locale = Locale.ROOT;
        String lowerCase = string.toLowerCase(locale);
        Assertions.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String string2 = context.getString(nl.eenlimburg.app.R.string.Settings_Settings_COPY);
        Assertions.checkNotNullExpressionValue(string2, "getString(...)");
        String lowerCase2 = string2.toLowerCase(locale);
        Assertions.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        model.trackingRepository.trackPageView(null, lowerCase, lowerCase2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Observers are tied to getViewLifecycleOwner, not to the fragment, so a recreated view
        // registers fresh ones and the old ones are dropped with the old view.
        getViewModel().hasTopics.observe(getViewLifecycleOwner(), new b1_2(25, new RegionsObserver(this, 0)));
        getViewModel().allowedState.observe(getViewLifecycleOwner(), new b1_2(25, new RegionsObserver(this, 1)));
        if (getViewModel().isDebug) {
            getBinding().toolbarTitle.setText(getString(nl.eenlimburg.app.R.string.Settings_Regions_Title_COPY));
        }
        // Fails early if the fragment is not attached.
        requireContext();
        getBinding().topicList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        TopicAdapter topicAdapter = new TopicAdapter();
        topicAdapter.clickListener = new TopicClickListener(this, 0);
        getBinding().topicList.setAdapter(topicAdapter);
        SettingsRegionsViewModel model = getViewModel();
        // The load runs in the view model's scope, so it outlives this view. It is started on
        // every view creation, so returning to the screen reloads the topics.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(model), model.dispatcherProvider.io, 0, new LoadTopicsBlock(model, null), 2);
        // The topics observer is registered after the adapter exists, because topicAdapter is
        // handed to it.
        getViewModel().topics.observe(getViewLifecycleOwner(), new b1_2(25, new a1_2(21, this, topicAdapter)));
        boolean nos = getResources().getBoolean(nl.eenlimburg.app.R.bool.nos_enabled);
        View nosToggle = getBinding().nosToggle;
        Assertions.checkNotNullExpressionValue(nosToggle, "nosToggle");
        // The toggle appears only when nos_enabled is true
        // and the build is not debug.
        nosToggle.setVisibility((nos && !getViewModel().isDebug) ? View.VISIBLE : View.GONE);
        getBinding().nosToggle.setOnClickListener(new ClickListener(this, 0));
        getBinding().toolbar.setNavigationOnClickListener(new ClickListener(this, 1));
    }
}
