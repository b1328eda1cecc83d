package androidx.fragment.app;

import androidx.activity.OnBackPressedCallback;

import nl.beltevia.news.form.contact.ContactFormFragment;
import nl.beltevia.news.databinding.FragmentContactFormBinding;

/**
 * The contact form's back press: from the second step it goes back to the first; on the first it
 * steps aside and lets the activity handle the press.
 */
public final class l0_2 extends OnBackPressedCallback {
    private final ContactFormFragment fragment;

    public l0_2(ContactFormFragment fragment) {
        super(true);
        this.fragment = fragment;
    }

    @Override
    public void handleOnBackPressed() {
        FragmentContactFormBinding binding = fragment.getBinding();
        int current = binding.viewPager.getCurrentItem();
        if (current > 0) {
            binding.viewPager.setCurrentItem(current - 1);
            return;
        }
        setEnabled(false);
        fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
    }
}
