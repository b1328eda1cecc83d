/*
 * Builds the list models for a group component and returns whether the group had any children. In
 * liveblog mode, a group whose type is "liveblog" becomes one LiveblogGroupModel_. Its children
 * are built with a ParentInfo derived from that model, and the model is added to the caller's
 * collector only afterwards. Every other group builds its children straight into the caller's
 * ParentInfo, so they appear flat in the parent list.
 */
package app.news.handlers;

import java.util.Collection;
import java.util.List;
import java.util.Objects;

import app.layout.model.ParentInfo;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.Group;
import nl.beltevia.news.views.epoxy.models.LiveblogGroupModel_;
import app.home.state.ComponentController;

public final class GroupComponentBuilder extends ComponentController {

    public final BaseController controller;

    public GroupComponentBuilder(BaseController baseController) {
        super(baseController);
        this.controller = baseController;
    }

    public final boolean buildGroup(Group group, ParentInfo parentInfo) {
        BaseController baseController = this.controller;
        boolean inLiveblogMode = baseController.isInLiveblogMode();
        List<Component> children = group.content;
        // Both conditions are needed. A "liveblog" group outside liveblog mode, or any other group
        // type inside it, takes the flat path.
        if (inLiveblogMode && Objects.equals(group.groupType, "liveblog")) {
            // in liveblog mode the children are nested inside a single group model
            LiveblogGroupModel_ liveblogGroupModel_ = new LiveblogGroupModel_();
            liveblogGroupModel_.id((CharSequence)group.getId());
            liveblogGroupModel_.layout(R.layout.list_component_liveblog_group);
            liveblogGroupModel_.updateDate(group.updateDate);
            liveblogGroupModel_.pageLanguage(baseController.getPageLanguage());
            ParentInfo childParentInfo = parentInfo.withModelCollector(liveblogGroupModel_);
            for (Component child : children) {
                baseController.buildComponent(child, childParentInfo);
            }
            // Added after the loop, so the collector gets one liveblog model already holding its
            // children. An empty liveblog group still adds an empty model here.
            parentInfo.modelCollector.add(liveblogGroupModel_);
        } else {
            for (Component child : children) {
                baseController.buildComponent(child, parentInfo);
            }
        }
        // Depends only on the child count, not on the mode. An empty content list returns false
        // even when a liveblog model was added.
        return !((Collection)children).isEmpty();
    }
}
