/*
 * Shows the selectable subjects on the settings screen. onCreateView inflates the binding.
 * onViewCreated sets up a vertical list with a TopicAdapter, starts loading topics on the view
 * model's IO dispatcher, and observes topics and hasTopics against the view lifecycle. Each resume
 * records a page view whose ids are lower-cased string resources. The view model comes from a lazy
 * delegate that is built in the constructor and only resolved on first use.
 */
package nl.beltevia.news.settings.subjects;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import owners.OwnerProducer;

import d4.NavigationClickListener;

import app.core.AnalyticsTracker;

import viewmodels.FragmentViewModels;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import launcher.CoroutineLauncher;

import app.callbacks.CallbackAdapter;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import java.util.LinkedHashSet;
import java.util.Locale;

import nl.beltevia.news.databinding.FragmentSettingsSubjectsBinding;

import topics.TopicAdapter;
import topics.TopicClickListener;

import topics.LoadTopicsBlock;


import kotlin.Lazy;
import kotlin.LazyKt;

import checks.Assertions;
import kotlin.LazyThreadSafetyMode;

public final class SettingsSubjectsFragment extends Hilt_SettingsSubjectsFragment<FragmentSettingsSubjectsBinding> {

    public static final int DEFAULT_INT = 0;
    /**
     * Insertion-ordered set, so iteration follows the order in which subjects were added; it
     * starts empty.
     */
    public final LinkedHashSet selectedSubjects;
    public final ViewModelLazy viewModel$delegate;

    public SettingsSubjectsFragment() {
        OwnerProducer vmGetter = new OwnerProducer(8, this);
        // LazyThreadSafetyMode.NONE adds no synchronisation, so first access must not race between
        // threads. The one lazy is shared by the store, factory and extras producers, so all three
        // resolve the same owner.
        Lazy fragmentGetter = LazyKt.lazy(LazyThreadSafetyMode.NONE, vmGetter);

        ViewModelStoreFactory vmStoreGetter = new ViewModelStoreFactory(fragmentGetter, 15);

        ViewModelFactory vmFactoryProducer = new ViewModelFactory(fragmentGetter, 15);

        ViewModelCreationFactory vmExtrasGetter = new ViewModelCreationFactory(this, fragmentGetter, 15);

        // Building the delegate does not create the view model; nothing touches a ViewModel store
        // until getViewModel is first called.
        this.viewModel$delegate = FragmentViewModels.viewModels(
                this,
                ClassReferences.of(SettingsSubjectsViewModel.class),
                vmStoreGetter,
                vmFactoryProducer,
                vmExtrasGetter);
        this.selectedSubjects = new LinkedHashSet<>();
    }

    public final SettingsSubjectsViewModel getViewModel() {
        return (SettingsSubjectsViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle bundle) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // The binding is replaced on each onCreateView, and later callbacks reach it through
        // getBinding.
        setBinding(FragmentSettingsSubjectsBinding.inflate(inflater, container, false));
        ConstraintLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsSubjectsViewModel viewModel = this.getViewModel();
        Context context = this.requireContext();

        String subjects = context.getString(nl.eenlimburg.app.R.string.Settings_Interests_Title_COPY);
        Assertions.checkNotNullExpressionValue(subjects, "getString(...)");
        // Locale.ROOT keeps the ids the same on every device; under a Turkish locale, for example,
        // "I" would otherwise lower-case to a dotless "ı".
        Locale locale = Locale.ROOT;
        String pageSectionId = subjects.toLowerCase(locale);
        Assertions.checkNotNullExpressionValue(pageSectionId, "toLowerCase(...)");

        String subsection = context.getString(nl.eenlimburg.app.R.string.Settings_Settings_COPY);
        Assertions.checkNotNullExpressionValue(subsection, "getString(...)");
        String pageSubsectionId = subsection.toLowerCase(locale);
        Assertions.checkNotNullExpressionValue(pageSubsectionId, "toLowerCase(...)");

        // The first and last arguments are passed as null; only the section and subsection ids
        // carry values here.
        viewModel.trackingRepository.trackPageView(null, pageSectionId, pageSubsectionId, null);
    }

    @Override
    public final void onViewCreated(final View view, final Bundle bundle) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        LiveData hasTopics = this.getViewModel().hasTopics;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackAdapter hasTopicsCallback = new CallbackAdapter(this, 19);
        // Observing with the view lifecycle owner removes the observer in onDestroyView, so a
        // recreated view does not pile up duplicate observers.
        hasTopics.observe(viewLifecycleOwner, new b1_2(27, hasTopicsCallback));

        RecyclerView subjectList = getBinding().subjectList;
        // Throws IllegalStateException if the fragment is not attached, before the layout manager
        // is built.
        this.requireContext();
        subjectList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        TopicAdapter adapter = new TopicAdapter();
        // The click listener is set before the adapter is attached to the list.
        adapter.clickListener = new TopicClickListener(this, 2);
        getBinding().subjectList.setAdapter(adapter);

        SettingsSubjectsViewModel viewModel = this.getViewModel();
        // The load runs in viewModelScope on the IO dispatcher, so it outlives the view but is
        // cancelled when the view model is cleared. Because it starts on every onViewCreated, each
        // new view triggers a new load.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, 0, new LoadTopicsBlock(viewModel, null), 2);
        LiveData topics = this.getViewModel().topics;
        LifecycleOwner topicsLifecycleOwner = getViewLifecycleOwner();
        // The callback captures this view's adapter; a new adapter is created each time the view
        // is, so topics always reach the list currently shown.
        a1_2 topicsCallback = new a1_2(23, this, adapter);
        topics.observe(topicsLifecycleOwner, new b1_2(27, topicsCallback));
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 23));
    }
}
