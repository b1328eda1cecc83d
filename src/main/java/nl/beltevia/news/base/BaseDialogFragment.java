package nl.beltevia.news.base;

import androidx.fragment.app.DialogFragment;
import androidx.viewbinding.ViewBinding;

/**
 * Base class for dialog fragments.
 * 
 * @param <B> The type of the {@link ViewBinding} for the fragment.
 */
public abstract class BaseDialogFragment<B extends ViewBinding> extends DialogFragment {

    public ViewBinding binding;

    public final B getBinding() {
        return (B) binding;
    }
}
