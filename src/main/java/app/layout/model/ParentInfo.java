/*
 * Pairs the Epoxy ModelCollector that receives models with optional theme colours.
 * withModelCollector swaps the collector while keeping the theme, and isEmbeddedIn decides whether
 * the collector sits inside something other than the given controller.
 */
package app.layout.model;

import com.airbnb.epoxy.ModelCollector;

import checks.Assertions;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.views.epoxy.models.VerticalGroupModel;

public final class ParentInfo {
    public final ModelCollector modelCollector;
    public final ThemeInfo themeInfo;

    public ParentInfo(ModelCollector modelCollector, ThemeInfo themeInfo) {
        // The collector is required, while the theme may be null.
        Assertions.checkNotNullParameter(modelCollector, "modelCollector");
        this.modelCollector = modelCollector;
        this.themeInfo = themeInfo;
    }

    /**
     * A VerticalGroupModel collector answers for itself through isEmbedded. Any other collector
     * counts as embedded exactly when it is not the given controller, so passing the collector
     * itself gives false.
     */
    public final boolean isEmbeddedIn(BaseController baseController) {
        Assertions.checkNotNullParameter(baseController, "baseController");
        ModelCollector modelCollector = this.modelCollector;
        VerticalGroupModel verticalGroupModel = modelCollector instanceof VerticalGroupModel ? (VerticalGroupModel) modelCollector : null;
        if (verticalGroupModel != null) {
            return verticalGroupModel.isEmbedded();
        }
        return !Assertions.areEqual(modelCollector, baseController);
    }

    public final ParentInfo withModelCollector(ModelCollector modelCollector) {
        return new ParentInfo(modelCollector, this.themeInfo);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParentInfo)) {
            return false;
        }
        ParentInfo parentInfo = (ParentInfo) obj;
        if (!Assertions.areEqual(this.modelCollector, parentInfo.modelCollector)) {
            return false;
        }
        return Assertions.areEqual(this.themeInfo, parentInfo.themeInfo);
    }

    public final int hashCode() {
        int iHashCode = this.modelCollector.hashCode() * 31;
        ThemeInfo themeInfo = this.themeInfo;
        // A null theme contributes 0 to the hash.
        return iHashCode + (themeInfo == null ? 0 : themeInfo.hashCode());
    }

    public final String toString() {
        return "ParentInfo(modelCollector=" + this.modelCollector + ", themeInfo=" + this.themeInfo + ")";
    }
}
