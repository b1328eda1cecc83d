/*
 * Binds the list_component_alternative_quoted_text layout: inflate builds it and bind uses the
 * androidx ViewBindings lookup to find the quote text and its source under the LinearLayout root,
 * throwing NullPointerException on the first one absent.
 */
package nl.beltevia.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import nl.eenlimburg.app.R;

public final class ListComponentAlternativeQuotedTextBinding implements ViewBinding {
    private final LinearLayout rootView;
    public final TextView quoteText;
    public final TextView quoteFrom;

    private ListComponentAlternativeQuotedTextBinding(LinearLayout rootView, TextView quoteText, TextView quoteFrom) {
        this.rootView = rootView;
        this.quoteText = quoteText;
        this.quoteFrom = quoteFrom;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ListComponentAlternativeQuotedTextBinding bind(View rootView) {
        int id;
        // The androidx lookup searches only the root's descendants, not the root itself. On a null
        // result the break leaves id at the ID just tried, so if quote_text is missing, quote_from
        // is never looked up and the message names quote_text.
        missingId: {
            id = R.id.quote_text;
            TextView quoteText = ViewBindings.findChildViewById(rootView, id);
            if (quoteText == null) {
                break missingId;
            }
            id = R.id.quote_from;
            TextView quoteFrom = ViewBindings.findChildViewById(rootView, id);
            if (quoteFrom == null) {
                break missingId;
            }
            return new ListComponentAlternativeQuotedTextBinding((LinearLayout) rootView, quoteText, quoteFrom);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static ListComponentAlternativeQuotedTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is done by hand below, so a true attachToParent with a null parent fails at
        // addView.
        View root = inflater.inflate(R.layout.list_component_alternative_quoted_text, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
