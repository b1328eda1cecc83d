/*
 * Shows the settings overview list from a FragmentSettingsOverviewBinding and a lazily resolved
 * SettingsViewModel. onViewCreated sets each optional row and its divider to VISIBLE or GONE from
 * resource booleans, view model flags and login state. It then observes four view model LiveData
 * fields through SettingsObserver and gives every click target a SettingsClickListener with its
 * own index. onResume copies font size and color mode from the settings repository into the view
 * model on each resume. The last step of onViewCreated records a page view titled with the
 * lowercased settings label.
 */
package nl.beltevia.news.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import checks.Assertions;
import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;

import app.core.AnalyticsTracker;

import app.frontpage.factories.ViewModelCreationFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelStoreFactory;

import owners.OwnerProducer;

import java.util.Locale;

import kotlin.LazyKt;

import nl.eenlimburg.app.R;
import nl.beltevia.news.databinding.FragmentSettingsOverviewBinding;


import app.data.repository.FontSize;

import reflection.ClassReferences;

import settingsui.SettingsClickListener;
import settingsui.SettingsObserver;

import toggles.NosToggleListener;

import viewmodels.FragmentViewModels;

public final class SettingsOverviewFragment extends Hilt_SettingsOverviewFragment<FragmentSettingsOverviewBinding> {
    public static final int DEFAULT_MODE = 0;
    public FontSize settingsCache;
    public final ViewModelLazy viewModel;
    public int pendingSelection;

    public SettingsOverviewFragment() {
        // The lazy uses NONE mode, with no locking, and is shared by the three factories below so
        // they resolve one owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(3, this));
        this.viewModel = FragmentViewModels.viewModelsOf(this, ClassReferences.of(SettingsViewModel.class), new ViewModelStoreFactory(lazy, 10), new ViewModelCreationFactory(lazy, 10), new ViewModelFactory(this, lazy, 10));
    }

    // -- props -- {{{

    public final SettingsViewModel getViewModel() {
        // The view model is resolved on the first call and cached by ViewModelLazy.
        return (SettingsViewModel) this.viewModel.getValue();
    }

    // }}}

    // -- methods, overrides -- {{{

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Assertions.checkNotNullParameter(layoutInflater, "inflater");
        // attachToParent is false; the fragment's container attaches the returned root.
        setBinding(FragmentSettingsOverviewBinding.inflate(layoutInflater, viewGroup, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs on every resume, so values changed on another screen reach the observers when the
        // user returns; setValue is the main-thread LiveData update, which fits onResume.
        getViewModel().notificationsEnabled.setValue(getViewModel().settingsRepository.getFontSize());
        getViewModel().colorMode.setValue(getViewModel().settingsRepository.getColorMode());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);

        // Read once here and used for both the NOS row and its divider.
        boolean nosEnabled = getResources().getBoolean(R.bool.nos_enabled);

        View root = getBinding().interestsItem;
        Assertions.checkNotNullValue(root, "interestsItem");
        // Each row and its divider use the same condition,
        // so no divider is left standing alone.
        root.setVisibility(getResources().getBoolean(R.bool.topics_enabled) ? View.VISIBLE : View.GONE);
        View root2 = getBinding().interestsSubjectsDivider.dividerSettingsLayout;
        Assertions.checkNotNullValue(root2, "dividerSettingsLayout");
        root2.setVisibility(getResources().getBoolean(R.bool.topics_enabled) ? View.VISIBLE : View.GONE);
        View root3 = getBinding().nosItem;
        Assertions.checkNotNullValue(root3, "nosItem");
        // Both conditions must hold: with nos_enabled true but regionsEnabled false, the NOS row
        // and divider are GONE.
        root3.setVisibility((nosEnabled && getViewModel().regionsEnabled) ? View.VISIBLE : View.GONE);
        View root4 = getBinding().nosDivider.dividerSettingsLayout;
        Assertions.checkNotNullValue(root4, "dividerSettingsLayout");
        root4.setVisibility((nosEnabled && getViewModel().regionsEnabled) ? View.VISIBLE : View.GONE);
        View root5 = getBinding().subjectsItem;
        Assertions.checkNotNullValue(root5, "subjectsItem");
        // The subjects row and its divider follow regionsEnabled alone.
        root5.setVisibility(getViewModel().regionsEnabled ? View.VISIBLE : View.GONE);
        View root6 = getBinding().subjectsNotificationsDivider.dividerSettingsLayout;
        Assertions.checkNotNullValue(root6, "dividerSettingsLayout");
        root6.setVisibility(getViewModel().regionsEnabled ? View.VISIBLE : View.GONE);
        View root7 = getBinding().newslettersItem;
        Assertions.checkNotNullValue(root7, "newslettersItem");
        // The newsletters row follows a flag the view model read once at construction.
        root7.setVisibility(getViewModel().newslettersEnabled ? View.VISIBLE : View.GONE);
        View root8 = getBinding().newslettersSubjectsDivider.dividerSettingsLayout;
        Assertions.checkNotNullValue(root8, "dividerSettingsLayout");
        root8.setVisibility(getViewModel().newslettersEnabled ? View.VISIBLE : View.GONE);
        View root9 = getBinding().accountSettingsItem;
        Assertions.checkNotNullValue(root9, "accountSettingsItem");
        // Login state is checked only here, so the account row does not change on resume, only
        // when the view is created again.
        root9.setVisibility(getViewModel().authRepository.isAuthenticated() ? View.VISIBLE : View.GONE);
        View root10 = getBinding().accountSettingsDivider.dividerSettingsLayout;
        Assertions.checkNotNullValue(root10, "dividerSettingsLayout");
        root10.setVisibility(getViewModel().authRepository.isAuthenticated() ? View.VISIBLE : View.GONE);

        // Without regions the title keeps the text set in the layout.
        if (getViewModel().regionsEnabled) {
            getBinding().interestsTitle.setText(getString(R.string.Settings_Regions_Title_COPY));
        }

        // All four observers are tied to the view lifecycle and are dropped with the view.
        getViewModel().loading.observe(getViewLifecycleOwner(), new b1_2(22, new SettingsObserver(this, 0)));
        getViewModel().notificationsEnabled.observe(getViewLifecycleOwner(), new b1_2(22, new SettingsObserver(this, 1)));
        getViewModel().colorMode.observe(getViewLifecycleOwner(), new b1_2(22, new SettingsObserver(this, 2)));
        getViewModel().cookiesAllowed.observe(getViewLifecycleOwner(), new b1_2(22, new SettingsObserver(this, 3)));

        // The toggle gets a separate listener type from the rows.
        getBinding().nosToggle.setOnCheckedChangeListener(new NosToggleListener(this, 2));
        // Each click target gets a distinct index: rows 1 to 8, the toolbar 9 and the version text
        // 0, so adding a target needs an unused index.
        getBinding().colorModeItem.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().interestsItem.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().subjectsItem.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().newslettersItem.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().accountSettingsItem.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().notificationsItem.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().fontSizeItem.setOnClickListener(new SettingsClickListener(this, 7));
        getBinding().privacyItem.setOnClickListener(new SettingsClickListener(this, 8));

        getBinding().toolbar.setNavigationOnClickListener(new SettingsClickListener(this, 9));

        // The app name and a fixed string are joined with a line break.
        getBinding().appVersion.setText(requireContext().getString(R.string.AppName_Label_COPY) + "\n13.7 (4879)");

        getBinding().appVersion.setOnClickListener(new SettingsClickListener(this, 0));

        SettingsViewModel viewModel = getViewModel();
        String string = requireContext().getString(R.string.Settings_Settings_COPY);
        Assertions.checkNotNullValue(string, "getString(...)");
        String lowerCase = string.toLowerCase(Locale.ROOT);
        Assertions.checkNotNullValue(lowerCase, "toLowerCase(...)");
        // Tracked on every onViewCreated, so recreating the view sends another page view.
        viewModel.trackingRepository.trackPageView(null, "index", lowerCase, null);
    }

    // }}}

    // -- functions -- {{{

    public static final FragmentSettingsOverviewBinding bindingOf(SettingsOverviewFragment settingsOverviewFragment) {
        // Casts getBinding() to the concrete binding type for code that only holds the fragment.
        return (FragmentSettingsOverviewBinding) settingsOverviewFragment.getBinding();
    }

    // }}}
}
