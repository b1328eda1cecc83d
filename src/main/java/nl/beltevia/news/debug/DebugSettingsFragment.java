/*
 * Shows a full-screen debug settings dialog whose controls reflect values held in
 * DebugSettingsViewModel. onCreateView inflates the binding. onViewCreated then fills two spinners
 * with localized labels and preselects the entries that match the view model's current
 * environments. It also prints build details and wires each boolean toggle to both a LiveData
 * observer and a change listener. The view model comes from viewModelDelegate, so the first
 * getViewModel call, made in onViewCreated, creates or fetches it, and onResume stretches the
 * dialog window each time the fragment resumes.
 */
package nl.beltevia.news.debug;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import owners.OwnerProducer;

import reflection.ClassReferences;

import viewmodels.FragmentViewModels;

import app.debug.DebugSettingsBooleanSetter;
import app.debug.DebugSettingsCheckListener;
import app.debug.DebugSettingsClickListener;
import debugsettings.DebugSettingsItemSelectedListener;
import app.debug.EnumMappings;


import app.frontpage.factories.ViewModelStoreFactory;
import app.frontpage.factories.ViewModelFactory;
import app.frontpage.factories.ViewModelCreationFactory;


import java.util.ArrayList;

import nl.beltevia.news.databinding.FragmentDebugSettingsBinding;


import app.data.repository.AtInternetEnvironment;
import app.data.repository.Environment;



/**
 * The binding type is passed to the Hilt base class, which supplies the wrapped context and the
 * default view model factory.
 */
public final class DebugSettingsFragment extends Hilt_DebugSettingsFragment<FragmentDebugSettingsBinding> {
    public static int CLASS_INIT;
    /**
     * Built in the constructor so it is ready before any lifecycle callback calls getViewModel;
     * the view model itself exists only after the first getValue.
     */
    public final ViewModelLazy viewModelDelegate;

    public DebugSettingsFragment() {
        // View model scoped to this fragment, created lazily on first access
        Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(4, this));
        // The three producers share the same owner lazy and give ViewModelLazy the store, the
        // factory and the creation extras it needs when the view model is first requested.
        viewModelDelegate = FragmentViewModels.createViewModelLazy(this, ClassReferences.of(DebugSettingsViewModel.class), new ViewModelStoreFactory(owner, 1),
                new ViewModelFactory(owner, 1), new ViewModelCreationFactory(this, owner, 1));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Assigns the inherited binding field; every getBinding call in onViewCreated and in the
        // static accessor reads this value, so it must be set before the view is used.
        binding = FragmentDebugSettingsBinding.inflate(inflater, container, false);
        return getBinding().getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // getDialog is null when the fragment is not shown as a dialog, and getWindow can also be
        // null, so both are checked before resizing.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // -1 is MATCH_PARENT for width and height, so the dialog fills the screen; it is
                // reapplied on every resume.
                window.setLayout(-1, -1);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        // getPackageInfo declares the checked NameNotFoundException; the catch passes any
        // throwable on unchanged through sneakyThrow rather than declaring or wrapping it.
        try {
            int environmentSpinnerSelection;
            int atInternetEnvironmentSpinnerSelection;
            // Each listener gets this fragment and an integer; click listeners (0 to 3),
            // item-selected listeners (0, 1) and check listeners (0 to 8) each use their own
            // sequence.
            getBinding().buttonApplyAndRestart.setOnClickListener(new DebugSettingsClickListener(this, 0));
            getBinding().buttonDismiss.setOnClickListener(new DebugSettingsClickListener(this, 2));
            AppCompatSpinner appCompatSpinner = getBinding().environmentSpinner;
            Context context = requireContext();
            // The order here fixes the spinner positions 0 to 6, and the switch below relies on
            // it. Adding an environment means changing this array, the list capacity, the loop
            // bound and a switch case together.
            Integer[] environmentNames = {nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Production_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Preproduction_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Acceptance_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Testing_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Integration_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_MockIntegration_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_EnvironmentName_Local_COPY};
            // Capacity and loop bound both equal the array length of 7, and labels keep array
            // order, so spinner position i shows environmentNames[i].
            ArrayList environmentLabels = new ArrayList<>(7);
            for (int index = 0; index < 7; index++) {
                environmentLabels.add(getString(environmentNames[index].intValue()));
            }
            appCompatSpinner.setAdapter(new ArrayAdapter(context, nl.eenlimburg.app.R.layout.list_item_text, environmentLabels));
            // The value is read once; later changes to environmentFlow do not move the spinner
            // because it is not observed here.
            Environment environment = (Environment) getViewModel().environmentFlow.getValue();
            // A null environment becomes -1 and falls to default, as does any mapped case outside
            // 1 to 7. Case n selects position n - 1: a mapped value of 3 selects position 2, the
            // Acceptance label.
            switch (environment == null ? -1 : EnumMappings.$SwitchMap$repository$Environment[environment.ordinal()]) {
                case 1:
                    environmentSpinnerSelection = 0;
                    break;
                case 2:
                    environmentSpinnerSelection = 1;
                    break;
                case 3:
                    environmentSpinnerSelection = 2;
                    break;
                case 4:
                    environmentSpinnerSelection = 3;
                    break;
                case 5:
                    environmentSpinnerSelection = 4;
                    break;
                case 6:
                    environmentSpinnerSelection = 5;
                    break;
                case 7:
                    environmentSpinnerSelection = 6;
                    break;
                default:
                    // Throwing here ends onViewCreated before the remaining spinner and toggles
                    // are wired.
                    throw new RuntimeException("Unexpected environment: " + getViewModel().environmentFlow.getValue());
            }
            int environmentSpinnerSelection2 = environmentSpinnerSelection;
            getBinding().environmentSpinner.setOnItemSelectedListener(new DebugSettingsItemSelectedListener(this, 0));
            getBinding().environmentSpinner.setSelection(environmentSpinnerSelection2);
            AppCompatSpinner appCompatSpinner2 = getBinding().atInternetEnvironmentSpinner;
            Context context2 = requireContext();
            // Same pattern as the environment spinner with two entries: mapped case 1 selects
            // position 0, Development, and case 2 selects position 1, Production.
            Integer[] atInternetEnvironmentNames = {nl.eenlimburg.app.R.string.DebugSettings_ATInternetEnvironmentName_Development_COPY,
                    nl.eenlimburg.app.R.string.DebugSettings_ATInternetEnvironmentName_Production_COPY};
            ArrayList atInternetEnvironmentLabels = new ArrayList<>(2);
            for (int index = 0; index < 2; index++) {
                atInternetEnvironmentLabels.add(getString(atInternetEnvironmentNames[index].intValue()));
            }
            appCompatSpinner2.setAdapter(new ArrayAdapter(context2, nl.eenlimburg.app.R.layout.list_item_text, atInternetEnvironmentLabels));
            AtInternetEnvironment atInternetEnvironment = (AtInternetEnvironment) getViewModel().atInternetEnvironmentFlow.getValue();
            switch (atInternetEnvironment == null ? -1 : EnumMappings.$SwitchMap$repository$AtInternetEnvironment[atInternetEnvironment.ordinal()]) {
                case 1:
                    atInternetEnvironmentSpinnerSelection = 0;
                    break;
                case 2:
                    atInternetEnvironmentSpinnerSelection = 1;
                    break;
                default:
                    throw new RuntimeException("Unexpected AT Internet environment: " + getViewModel().atInternetEnvironmentFlow.getValue());
            }
            int atInternetEnvironmentSpinnerSelection2 = atInternetEnvironmentSpinnerSelection;
            getBinding().atInternetEnvironmentSpinner.setOnItemSelectedListener(new DebugSettingsItemSelectedListener(this, 1));
            getBinding().atInternetEnvironmentSpinner.setSelection(atInternetEnvironmentSpinnerSelection2);
            getBinding().buttonCopyFcmToken.setOnClickListener(new DebugSettingsClickListener(this, 3));
            TextView textView = getBinding().buildDetails;
            String appName = getString(nl.eenlimburg.app.R.string.AppName_Label_COPY);
            // Flag 0 asks for no extra package data; a NameNotFoundException from this call
            // reaches the catch below.
            PackageInfo packageInfo = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0);
            // Builds the version text as versionName followed by versionCode in parentheses;
            // versionName 4.2 and versionCode 120 give 4.2 (120).
            StringBuilder sb2 = new StringBuilder();
            sb2.append(packageInfo.versionName);
            sb2.append(" (");
            sb2.append(packageInfo.versionCode);
            sb2.append(')');
            // The format string receives three arguments in this order: app name, version text and
            // the fixed build type string release.
            textView.setText(getString(nl.eenlimburg.app.R.string.DebugSettings_BuildDetails_COPY, new Object[]{appName, sb2.toString(), "release"}));
            // Each of the nine boolean settings repeats one pattern: observe its LiveData with the
            // view lifecycle owner, so the observer is removed when the view is destroyed and not
            // duplicated when it is recreated, then attach a check-change listener to the matching
            // widget.
            LiveData<Boolean> observe = getViewModel().alwaysShowOnboarding;
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            // Setter integers (8, then 0 to 7) and check listener integers (2 to 8, then 0 and 1)
            // differ for the same setting, so one cannot be derived from the other.
            DebugSettingsBooleanSetter changeHandler = new DebugSettingsBooleanSetter(this, 8);
            observe.observe(viewLifecycleOwner, new b1_2(6, changeHandler));
            getBinding().alwaysShowOnboarding.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 2));
            LiveData<Boolean> observe2 = getViewModel().showRatingOnFirstArticleLeave;
            LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler2 = new DebugSettingsBooleanSetter(this, 0);
            observe2.observe(viewLifecycleOwner2, new b1_2(6, changeHandler2));
            getBinding().showRatingOnFirstArticleLeave.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 3));
            LiveData<Boolean> observe3 = getViewModel().disableBreakingNewsExpiring;
            LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler3 = new DebugSettingsBooleanSetter(this, 1);
            observe3.observe(viewLifecycleOwner3, new b1_2(6, changeHandler3));
            getBinding().disableBreakingNewsExpiring.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 4));
            LiveData<Boolean> observe4 = getViewModel().disableConsentChecks;
            LifecycleOwner viewLifecycleOwner4 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler4 = new DebugSettingsBooleanSetter(this, 2);
            observe4.observe(viewLifecycleOwner4, new b1_2(6, changeHandler4));
            getBinding().disableConsentChecks.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 5));
            LiveData<Boolean> observe5 = getViewModel().subjectsEnabled;
            LifecycleOwner viewLifecycleOwner5 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler5 = new DebugSettingsBooleanSetter(this, 3);
            observe5.observe(viewLifecycleOwner5, new b1_2(6, changeHandler5));
            getBinding().subjectsEnabled.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 6));
            LiveData<Boolean> observe6 = getViewModel().newslettersEnabled;
            LifecycleOwner viewLifecycleOwner6 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler6 = new DebugSettingsBooleanSetter(this, 4);
            observe6.observe(viewLifecycleOwner6, new b1_2(6, changeHandler6));
            getBinding().newslettersEnabled.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 7));
            LiveData<Boolean> observe7 = getViewModel().recommendedNotificationTopicsEnabled;
            LifecycleOwner viewLifecycleOwner7 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler7 = new DebugSettingsBooleanSetter(this, 5);
            observe7.observe(viewLifecycleOwner7, new b1_2(6, changeHandler7));
            getBinding().recommendedNotificationTopicsEnabled.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 8));
            LiveData<Boolean> observe8 = getViewModel().loginEnabled;
            LifecycleOwner viewLifecycleOwner8 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler8 = new DebugSettingsBooleanSetter(this, 6);
            observe8.observe(viewLifecycleOwner8, new b1_2(6, changeHandler8));
            getBinding().loginEnabled.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 0));
            LiveData<Boolean> observe9 = getViewModel().profilesEnabled;
            LifecycleOwner viewLifecycleOwner9 = getViewLifecycleOwner();
            DebugSettingsBooleanSetter changeHandler9 = new DebugSettingsBooleanSetter(this, 7);
            observe9.observe(viewLifecycleOwner9, new b1_2(6, changeHandler9));
            getBinding().profilesEnabled.setOnCheckedChangeListener(new DebugSettingsCheckListener(this, 1));
            getBinding().resetPushTimeouts.setOnClickListener(new DebugSettingsClickListener(this, 1));
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw keyword only lets the compiler accept that the
            // catch block ends abruptly.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Static accessor for code that holds only a fragment reference; it casts to the binding type
     * this fragment inflates.
     */
    public static final FragmentDebugSettingsBinding getBinding(DebugSettingsFragment debugSettingsFragment) {
        return (FragmentDebugSettingsBinding) debugSettingsFragment.getBinding();
    }

    /**
     * The first call creates or fetches the view model through viewModelDelegate; later calls
     * return the cached instance, so every call in onViewCreated sees one object.
     */
    public final DebugSettingsViewModel getViewModel() {
        return (DebugSettingsViewModel) this.viewModelDelegate.getValue();
    }

    // Rethrows any throwable, including checked ones, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does no check at run time, and callers that infer T as
        // RuntimeException need not declare the checked type.
        throw (T) thrown;
    }
}
