package contactform;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import nl.beltevia.news.form.contact.ContactFormStep1Fragment;
import nl.beltevia.news.form.contact.ContactFormStep2Fragment;

/** The contact form's two steps as pages of its view pager: the message, then the agreement. */
public final class ContactFormPagerAdapter extends FragmentStateAdapter {
    public ContactFormPagerAdapter(Fragment fragment) {
        super(fragment);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        return position == 0 ? new ContactFormStep1Fragment() : new ContactFormStep2Fragment();
    }
}
