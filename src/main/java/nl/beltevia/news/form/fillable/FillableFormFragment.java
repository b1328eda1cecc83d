/*
 * Hosts a fillable form whose id arrives in the "form_id" argument. When the view is created, the
 * id is stored on the view model as draftId, formResult is set to LoadingState, and a loader
 * coroutine starts on the io dispatcher. formResult and submitState are then observed with the
 * view lifecycle owner, each through a handler bound to this fragment. bindDropdown fills one
 * dropdown field from its options and uses the view model's pendingUploads map in two ways: to
 * choose the extra first entry and to preselect a stored value.
 */
package nl.beltevia.news.form.fillable;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.n1_2;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.b1_2;
import androidx.lifecycle.Lifecycle;

import callbacks.NavItemSelectListener;

import checks.Assertions;

import collections.ListUtil;

import app.home.state.LoadingState;

import contracts.ResultContract;

import hd.l1_2;

import viewmodels.FragmentViewModels;

import factory.ViewModelFactory;

import reflection.ClassReferences;

import scopes.ViewModelScope;

import upload.UploadedFileView;


import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;

import nl.DropdownSelectionListener;
import nl.FormLoadHandler;
import nl.FormDataLoader;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.databinding.FormFieldDropdownBinding;
import nl.beltevia.news.databinding.FragmentFillableFormBinding;
import nl.beltevia.news.models.DropdownFormField;
import nl.beltevia.news.models.Form;

public final class FillableFormFragment extends Hilt_FillableFormFragment<FragmentFillableFormBinding> {
    /**
     * Position at which bindDropdown inserts its extra leading entry, so every real option sits
     * one place later in the adapter than in field.options.
     */
    public static final int DEFAULT_INDEX = 0;
    /**
     * Resolved on the first getValue call. getViewModel is its only reader, so the view model is
     * not obtained until a method needs it.
     */
    private final ViewModelLazy viewModel;
    public Form form;
    public LinearLayout rootLayout;
    public final ArrayList fields;
    public boolean initialized;
    public String selectedValue;
    public final ActivityResultLauncher activityResultLauncher;
    public UploadedFileView formSubmitter;

    public FillableFormFragment() {
        super();
        this.viewModel = FragmentViewModels.createViewModelLazy(this, ClassReferences.getKotlinClass(FillableFormViewModel.class), new n1_2(9, this), new ViewModelFactory(this, 3), new n1_2(10, this));
        this.fields = new ArrayList();
        this.selectedValue = "";

        // registers the activity result launcher before the fragment is created
        final ResultContract contract = new ResultContract();
        final NavItemSelectListener callback = new NavItemSelectListener(this, 3);
        // Results from the launched contract are delivered to this callback, which is bound to
        // this fragment.
        this.activityResultLauncher = registerForActivityResult(contract, callback);
    }

    /**
     * Returns the binding that onCreateView stored through setBinding, cast to this fragment's
     * binding type.
     */
    public static final FragmentFillableFormBinding bindingOf(FillableFormFragment fragment) {
        return (FragmentFillableFormBinding) fragment.getBinding();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager attaches the returned root view
        // itself.
        setBinding(FragmentFillableFormBinding.inflate(inflater, container, false));
        LinearLayout root = getBinding().getRoot();
        Assertions.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Assertions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The form id is required. requireArguments throws when no arguments were set, and
        // checkNotNull fails when the key is absent.
        String string = requireArguments().getString("form_id");
        Assertions.checkNotNull(string);
        FillableFormViewModel viewModel = getViewModel();
        viewModel.draftId = string;
        // Loading is set before the load starts and before the observers below are added. Because
        // LiveData hands a new observer its latest value, the first state delivered is loading
        // unless the loader has already set a result.
        viewModel.formResult.setValue(LoadingState.INSTANCE);
        l1_2.i(ViewModelScope.of(viewModel), viewModel.dispatcherProvider.io, 0, new FormDataLoader(viewModel, string, null), 2);
        Context context = requireContext();
        Lifecycle viewLifecycle = getLifecycle();
        FillableFormViewModel controller = getViewModel();
        Assertions.checkNotNull(context);
        // Built against the view lifecycle and the view model, with its spacing taken from the
        // overridden getter.
        new BaseController(context, viewLifecycle, controller, false, false) {
            private final int spacingDimension = R.dimen.page_component_spacing_news_articles;

            @Override
            public int getSpacingDimension() {
                return this.spacingDimension;
            }
        };
        LiveData formResult = getViewModel().formResult;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        FormLoadHandler handler = new FormLoadHandler(this, 2);
        // Observing with the view lifecycle owner stops delivery once the view is destroyed, so
        // handlers do not update a binding that is gone. A recreated view gets fresh observers.
        formResult.observe(viewLifecycleOwner, new b1_2(9, handler));
        FillableFormViewModel baseViewModel = getViewModel();
        LifecycleOwner viewLifecycleOwner1 = getViewLifecycleOwner();
        FormLoadHandler handler1 = new FormLoadHandler(this, 3);
        b1_2 observer = new b1_2(9, handler1);
        baseViewModel.submitState.observe(viewLifecycleOwner1, observer);
    }

    @Override
    public final boolean isContactForm() {
        return true;
    }

    public final FillableFormViewModel getViewModel() {
        return (FillableFormViewModel) this.viewModel.getValue();
    }

    /**
     * Example: options A and B with no stored value become [select prompt, A, B], and nothing is
     * preselected. With B stored they become [remove-selection label, A, B], indexOf returns 2,
     * and the dropdown shows B.
     */
    public final void bindDropdown(final DropdownFormField field, final FormFieldDropdownBinding binding) {
        ArrayList options = ListUtil.toArrayList((Collection) field.options);
        LinkedHashMap values = getViewModel().pendingUploads;
        String id = field.id;
        // A missing key and a key mapped to null are treated alike, as no selection.
        if (values.get(id) == null) {
            String translation = this.getString(R.string.FormBuilder_DropdownSelect_COPY);
            Assertions.checkNotNullExpressionValue(translation, "getString(...)");
            options.add(DEFAULT_INDEX, translation);
        } else {
            String translation = this.getString(R.string.Accessibility_General_RemoveSelection_COPY);
            Assertions.checkNotNullExpressionValue(translation, "getString(...)");
            options.add(DEFAULT_INDEX, translation);
        }
        final ArrayAdapter adapter = new ArrayAdapter(this.requireContext(), R.layout.list_item_text, options);
        adapter.setDropDownViewResource(R.layout.list_item_text);
        binding.dropdown.setAdapter(adapter);
        final int selectedIndex = options.indexOf(getViewModel().pendingUploads.get(id));
        // -1 means nothing is stored or the stored value is not among the options. In that case
        // the current selection is left as it is.
        if (selectedIndex != -1) {
            binding.dropdown.setSelection(selectedIndex);
        }
        // The listener receives the list that includes the inserted entry, so a selected position
        // maps directly onto options, with position 0 being the extra entry.
        binding.dropdown.setOnItemSelectedListener(new
                DropdownSelectionListener(this, field, binding, options));
    }
}
