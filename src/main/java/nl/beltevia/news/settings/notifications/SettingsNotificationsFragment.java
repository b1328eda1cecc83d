/*
 * Shows the notification topics settings screen and stores whether the user chose any topic.
 * onViewCreated sets up the topic list, starts LoadNotificationsBlock with the view model and the
 * fragment's context, and observes the view model's topics. onResume sends a page view.
 * onDestroyView reads an optional JSON argument, scans the loaded topics and saves Allow or Close
 * through the settings repository before calling super.
 */
package nl.beltevia.news.settings.notifications;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.a1_2;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;

import owners.OwnerProducer;

import d4.NavigationClickListener;

import app.core.AnalyticsTracker;

import app.data.repository.DialogDecision;

import viewmodels.FragmentViewModels;

import app.frontpage.factories.ViewModelStoreFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelCreationFactory;

import launcher.CoroutineLauncher;

import reflection.ClassReferences;

import kotlinx.serialization.json.Json;

import scopes.ViewModelScope;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;

import nl.beltevia.news.databinding.FragmentSettingsNotificationsBinding;
import nl.beltevia.news.models.DialogToggleNotifications;

import notificationsettings.LoadNotificationsBlock;

import topics.TopicAdapter;
import topics.TopicClickListener;
import onboardingui.TopicItem;


import kotlin.LazyKt;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

public final class SettingsNotificationsFragment extends Hilt_SettingsNotificationsFragment<FragmentSettingsNotificationsBinding> {
    private final ViewModelLazy viewModel;
    /**
     * Ordered, duplicate-free set of topics; LinkedHashSet iterates in insertion order.
     */
    public final LinkedHashSet selectedTopics;

    public SettingsNotificationsFragment() {
        // The delegate is lazy and unsynchronized. The three factory objects share it, so the view
        // model's store, factory and creation inputs come from one owner.
        Lazy lazyDelegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(7, this));
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SettingsNotificationsViewModel.class), new ViewModelStoreFactory(lazyDelegate, 14), new ViewModelFactory(lazyDelegate, 14), new ViewModelCreationFactory(this, lazyDelegate, 14));
        this.selectedTopics = new LinkedHashSet<>();
    }

    public final SettingsNotificationsViewModel getViewModel() {
        return (SettingsNotificationsViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        setBinding(FragmentSettingsNotificationsBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onDestroyView() {
        DialogToggleNotifications notifications;
        Bundle arguments = getArguments();
        // The argument is optional: a missing bundle or key leaves notifications null, and a
        // decision can still be saved with a null component.
        String string = arguments != null ? arguments.getString("notification_component") : null;
        if (string != null) {
            Json json = Json.Default;
            json.getClass();
            // decodeFromString throws if the string is not valid JSON for
            // DialogToggleNotifications, so a malformed argument makes onDestroyView throw here.
            notifications = (DialogToggleNotifications) json.decodeFromString(DialogToggleNotifications.Companion.serializer(), string);
        } else {
            notifications = null;
        }
        SettingsNotificationsViewModel model = getViewModel();
        // The topics LiveData is null until loading finishes. A null list stores no decision.
        List topicItems = (List) model.topics.getValue();
        boolean hasTopicSelected = false;
        if (topicItems != null) {
            Iterable iterable = topicItems;
            // An empty collection skips creating the iterator, while a non-Collection Iterable is
            // always walked. The loop stops at the first selected item, so only whether one exists
            // matters, not how many.
            if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                Iterator it = iterable.iterator();
                while (true) {
                    if (it.hasNext()) {
                        if (((TopicItem) it.next()).selected) {
                            hasTopicSelected = true;
                            break;
                        }
                    } else {
                        break;
                    }
                }
            }
        }
        // Any selected topic gives Allow, otherwise Close. For example, [unselected, selected]
        // gives Allow, while [] gives Close.
        DialogDecision decision = hasTopicSelected ? DialogDecision.Allow : DialogDecision.Close;
        if (topicItems != null) {
            model.settingsRepository.saveNotificationDecision(decision, notifications);
        }
        super.onDestroyView();
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsNotificationsViewModel model = getViewModel();
        Context context = requireContext();
        String string = context.getString(nl.eenlimburg.app.R.string.Settings_Notifications_Title_COPY);
        Assertions.checkNotNullExpressionValue(string, "getString(...)");
        // Locale.ROOT makes the lowercasing independent of the device language, so the tracked
        // page and section names are stable strings.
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
        // Fails early if the fragment is not attached.
        requireContext();
        // The list is vertical and not reversed, so topics appear top to bottom in adapter order.
        getBinding().topicList.setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
        TopicAdapter topicAdapter = new TopicAdapter();
        topicAdapter.clickListener = new TopicClickListener(this, 1);
        getBinding().topicList.setAdapter(topicAdapter);
        SettingsNotificationsViewModel model = getViewModel();
        // requireContext goes through the overridden getContext, so the loader receives this
        // fragment's component wrapper rather than the bare activity.
        Context context = requireContext();
        // The load runs in the view model's scope on its I/O dispatcher. It keeps running across
        // view recreation and is started again each time onViewCreated runs.
        CoroutineLauncher.launch(ViewModelScope.getViewModelScope(model), model.dispatcherProvider.io, 0, new LoadNotificationsBlock(model, context, null), 2);
        MutableLiveData topicsData = getViewModel().topics;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        b1_2 observer = new b1_2(26, new a1_2(22, this, topicAdapter));
        // Observing with the view lifecycle owner removes this observer when the view is
        // destroyed, so the adapter of an old view stops being updated.
        topicsData.observe(viewLifecycleOwner, observer);
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 22));
    }
}
