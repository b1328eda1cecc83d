/*
 * Builds Epoxy models for embedded platform content. A component whose type value is in the
 * platforms set and which has children is expanded: each child goes back through the controller's
 * general buildComponent path. Every other case adds a single placeholder model, which offers a
 * consent action and a go-to-platform action. buildWithWatchCopy is a shortcut that supplies the
 * standard "watch this content on" string resource as the copy format.
 */
package app.news.handlers;

import android.content.Context;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import collections.EmptyList;
import app.home.state.ComponentController;
import app.layout.model.ParentInfo;
import components.ComponentTypes;
import kotlin.collections.SetsKt;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.views.epoxy.models.NoConsentModel_;

public final class EmbeddedContentBuilder extends ComponentController {
    public final BaseController controller;
    public final Context context;
    /**
     * Holds a single type value. Only components of that type can be rendered from their children.
     */
    public final Set<String> platforms;
    public final BaseViewModel viewModel;

    public EmbeddedContentBuilder(BaseController baseController, Context context2, BaseViewModel baseViewModel) {
        super(baseController);
        this.controller = baseController;
        this.context = context2;
        this.viewModel = baseViewModel;
        // Touches the companion so the component types are initialised.
        ComponentTypes.Companion companion = ComponentTypes.Companion;
        this.platforms = SetsKt.setOf("twitter");
    }

    /**
     * i is the string resource for the platform name, and i2 is a format resource that takes that
     * name as its one argument. str is handed to the go-to-platform action. When str is null the
     * go-to-platform copy stays null.
     */
    public final void buildEmbeddedComponent(Component component, String str, int i, int i2, ParentInfo parentInfo) {
        ComponentTypes componentTypes = component.getType();
        // A component with no type yields null, which is not in the set, so it falls through to
        // the placeholder.
        String a10 = componentTypes != null ? componentTypes.getValue() : null;
        if (this.platforms.contains(a10)) {
            Collection children = component.getChildren();
            if (!(children == null || children.isEmpty())) {
                // Children are read again after the emptiness check, with an empty list as the
                // fallback if that read returns null.
                List a11 = component.getChildren();
                if (a11 == null) {
                    a11 = EmptyList.INSTANCE;
                }
                for (Object buildComponent : a11) {
                    this.controller.buildComponent((Component) buildComponent, parentInfo);
                }
                return;
            }
        }
        // Without consent (or without content) show a placeholder that links to the platform.
        Context context2 = this.context;
        // The platform name is resolved even when str is null, because only the formatted copy
        // depends on str.
        String string = context2.getString(i);
        NoConsentModel_ noConsentModel_ = new NoConsentModel_();
        noConsentModel_.id(component.getId());
        String str2 = null;
        if (str != null) {
            str2 = context2.getString(i2, new Object[]{string});
        }
        noConsentModel_.goToPlatformCopy(str2);
        // The placeholder's consent action and its go-to-platform action are both bound to this
        // builder.
        noConsentModel_.clickConsentAction(new SubjectFilter(this, 1));
        noConsentModel_.clickGoToPlatformAction(new ClickActionLambda(9, str, this));
        parentInfo.modelCollector.add(noConsentModel_);
    }

    public static void buildWithWatchCopy(EmbeddedContentBuilder embeddedContentBuilder, Component component, String str, int i, ParentInfo parentInfo) {
        embeddedContentBuilder.buildEmbeddedComponent(component, str, i, R.string.Article_WatchThisContentOn_COPY, parentInfo);
    }
}
