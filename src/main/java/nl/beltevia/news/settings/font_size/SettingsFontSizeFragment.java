/*
 * Screen where the user chooses a text size. The view model is created lazily on first access.
 * onCreateView inflates the binding, and onViewCreated observes fontSizeState and wires the radio
 * group and the toolbar back button. onResume reports a page view named after the lowercased
 * screen and section titles. The binding is stored in BaseFragment by onCreateView and read back
 * through getBinding in onViewCreated, so that order matters.
 */
package nl.beltevia.news.settings.font_size;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import owners.OwnerProducer;

import d4.NavigationClickListener;

import app.core.AnalyticsTracker;

import viewmodels.FragmentViewModels;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import app.callbacks.CallbackAdapter;

import reflection.ClassReferences;

import java.util.Locale;

import app.settings.ui.SettingsOptionListener;

import nl.beltevia.news.databinding.FragmentSettingsFontSizeBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import checks.Assertions;
import kotlin.LazyThreadSafetyMode;

public final class SettingsFontSizeFragment extends Hilt_SettingsFontSizeFragment<FragmentSettingsFontSizeBinding> {

    public SettingsFontSizeFragment() {
        super();
        // The NONE mode performs no locking, so the first read of this lazy should happen on the
        // main thread along with the rest of the fragment's work.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(5, this));
        // Only describes how to obtain the view model; it is built on the first getValue call,
        // which comes no earlier than onViewCreated or onResume.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SettingsFontSizeViewModel.class), new ViewModelStoreFactory(lazy, 12), new ViewModelFactory(lazy, 12), new ViewModelCreationFactory(this, lazy, 12));
        this.ready = true;
    }

    public ValueAnimator sampleAnimator;
    public ValueAnimator previewAnimator;

    public final ViewModelLazy viewModel;
    public boolean ready;
    public static final int FLAGS = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // The view is not attached to the container here because the fragment manager attaches the
        // returned root itself.
        setBinding(FragmentSettingsFontSizeBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsFontSizeViewModel viewModel = (SettingsFontSizeViewModel) this.viewModel.getValue();
        Context requireContext = requireContext();
        String string = requireContext.getString(nl.eenlimburg.app.R.string.Settings_FontSize_Title_COPY);
        Assertions.checkNotNullExpressionValue(string, "getString(...)");
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Assertions.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String string2 = requireContext.getString(nl.eenlimburg.app.R.string.Settings_Settings_COPY);
        Assertions.checkNotNullExpressionValue(string2, "getString(...)");
        String lowerCase2 = string2.toLowerCase(Locale.ROOT);
        Assertions.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Called on each resume, so switching back to this screen after leaving it counts as a new
        // page view.
        viewModel.trackingRepository.trackPageView(null, lowerCase, lowerCase2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData fontSizeState = ((SettingsFontSizeViewModel) this.viewModel.getValue()).fontSizeState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackAdapter callback = new CallbackAdapter(this, 18);
        // Tied to the view lifecycle, so a recreated view gets a fresh observer and the old one is
        // removed with the destroyed view; the current font size arrives once the view starts.
        fontSizeState.observe(viewLifecycleOwner, new b1_2(24, callback));
        // Attached after the observer is registered; both act on the same radio group.
        getBinding().radioGroup.setOnCheckedChangeListener(new SettingsOptionListener(this, 1));
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 21));
    }
}
