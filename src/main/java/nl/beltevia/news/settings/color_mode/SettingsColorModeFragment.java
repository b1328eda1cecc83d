/*
 * Screen where the user picks a color mode. The constructor sets up a lazily created view model.
 * onCreateView inflates the binding and stores it in BaseFragment. onViewCreated observes
 * colorModeState and attaches listeners to the radio group and toolbar. onResume reports a page
 * view through the view model's tracker. The fragment lifecycle calls onCreateView before
 * onViewCreated, so getBinding has a value whenever the listeners are attached.
 */
package nl.beltevia.news.settings.color_mode;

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

import nl.beltevia.news.databinding.FragmentSettingsColorModeBinding;

import kotlin.Lazy;

import kotlin.LazyKt;

import checks.Assertions;
import kotlin.LazyThreadSafetyMode;

public final class SettingsColorModeFragment extends Hilt_SettingsColorModeFragment<FragmentSettingsColorModeBinding> {

    public SettingsColorModeFragment() {
        super();
        // Thread-safety mode NONE leaves the owner lookup unsynchronized, so this lazy should be
        // read from one thread only, normally the main thread.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(4, this));
        // The view model is not built here; the first getValue call builds it, using the store,
        // factory and creation helpers that share the same lazy owner.
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(SettingsColorModeViewModel.class), new ViewModelStoreFactory(lazy, 11), new ViewModelFactory(lazy, 11), new ViewModelCreationFactory(this, lazy, 11));
        this.ready = true;
    }

    public final ViewModelLazy viewModel;
    public boolean ready;
    public static final int FLAGS = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself, and a view that already has a parent cannot be added again.
        setBinding(FragmentSettingsColorModeBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        SettingsColorModeViewModel viewModel = (SettingsColorModeViewModel) this.viewModel.getValue();
        Context requireContext = requireContext();
        String string = requireContext.getString(nl.eenlimburg.app.R.string.Settings_DarkMode_Title_COPY);
        Assertions.checkNotNullExpressionValue(string, "getString(...)");
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Assertions.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
        String string2 = requireContext.getString(nl.eenlimburg.app.R.string.Settings_Settings_COPY);
        Assertions.checkNotNullExpressionValue(string2, "getString(...)");
        String lowerCase2 = string2.toLowerCase(Locale.ROOT);
        Assertions.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
        // Runs on every resume, so returning to this screen from another one records one more page
        // view.
        viewModel.trackingRepository.trackPageView(null, lowerCase, lowerCase2, null);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        LiveData colorModeState = ((SettingsColorModeViewModel) this.viewModel.getValue()).colorModeState;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        CallbackAdapter callback = new CallbackAdapter(this, 17);
        // Observing with the view lifecycle owner drops the observer when the view is destroyed,
        // so the callback never reaches a binding that is gone; LiveData also delivers the current
        // value once the view is started.
        colorModeState.observe(viewLifecycleOwner, new b1_2(23, callback));
        getBinding().radioGroup.setOnCheckedChangeListener(new SettingsOptionListener(this, 0));
        getBinding().toolbar.setNavigationOnClickListener(new NavigationClickListener(this, 20));
    }
}
