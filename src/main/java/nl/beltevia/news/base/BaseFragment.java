package nl.beltevia.news.base;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.b1_2;
import androidx.viewbinding.ViewBinding;

import nl.beltevia.news.base.BaseViewModel;

import app.callbacks.CallbackAdapter;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;

import screens.ControllerCallback;

/**
 * Base class for all fragments.
 * 
 * @param <B> The type of the {@link ViewBinding} for the fragment.
 */
public abstract class BaseFragment<B extends ViewBinding> extends Fragment {

    private ViewBinding binding;

    public BaseController controller;
    /**
     * -1 means no orientation recorded yet. A configuration change before onViewCreated therefore
     * always counts as an orientation change.
     */
    public int orientation = -1;

    /**
     * Hook for subclasses; does nothing by default.
     */
    public void onPostBind() {
    }

    /**
     * Returns whether the fragment is the first step of the contact form. Such a
     * fragment draws behind the system bars instead of fitting system windows.
     */
    public boolean isContactForm() {
        return this instanceof ContactFormStep1Fragment;
    }

    public final B getBinding() {
        return (B) binding;
    }

    public final void setBinding(B binding) {
        this.binding = binding;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only a real orientation change reaches the controller; other configuration changes just
        // update the stored value.
        if (orientation != newConfig.orientation) {
            BaseController controller = this.controller;
            // The controller is null before observeViewModel and after onDestroyView(), so such changes are
            // dropped.
            if (controller != null) controller.onOrientationChanged();
        }
        // Recorded even when unchanged, so the next comparison uses the latest configuration.
        orientation = newConfig.orientation;
    }

    /**
     * Releases the controller.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        controller = null;
    }

    /**
     * Stores the controller and lets it observe the view model's dialog states and events.
     */
    public final void observeViewModel(BaseController controller, BaseViewModel baseViewModel) {
        // Kept so later orientation changes can be forwarded to it.
        this.controller = controller;

        // The two dialog states go to the controller; the event stream goes to a callback holding
        // this fragment.
        baseViewModel.settingsState.observe(getViewLifecycleOwner(), new b1_2(5, new ControllerCallback(controller, 2)));
        baseViewModel.settingsStateSecondary.observe(getViewLifecycleOwner(), new b1_2(5, new ControllerCallback(controller, 3)));
        baseViewModel.events.observe(getViewLifecycleOwner(), new b1_2(5, new CallbackAdapter(this, 6)));
    }

    /**
     * Brings the fragment's content back to its start; does nothing by default.
     */
    public void scrollToTop() {
    }

    /**
     * Called when the fragment's page comes into view (true) or leaves it (false); does nothing by default.
     */
    public void onVisibilityChanged(boolean isVisible) {
    }
}
