/*
 * Opens a link checkbox field's url in the web page screen when its link is tapped. It uses the
 * hosting fragment's context and returns Unit so it can serve as a no-argument callback.
 */
package p1;

import android.content.Context;

import app.web.EnumCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import nl.beltevia.news.form.fillable.FillableFormFragment;
import nl.beltevia.news.models.LinkCheckboxFormField;

/** The tap on a link checkbox's link (kind 13): opens the field's url on the web page screen. */
public final class LinkAction implements Function0<Unit> {
    private final LinkCheckboxFormField field;
    private final FillableFormFragment fragment;

    public LinkAction(int kind, LinkCheckboxFormField field, FillableFormFragment fragment) {
        this.field = field;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke() {
        Context context = fragment.getContext();
        String url = field.getUrl();
        // Nothing opens when the fragment has no context (it is detached) or the field has no url;
        // a missing link text becomes an empty title.
        if (context != null && url != null) {
            String title = field.getLinkText();
            context.startActivity(EnumCompanion.createIntent(context, title != null ? title : "", url, false));
        }
        return Unit.INSTANCE;
    }
}
