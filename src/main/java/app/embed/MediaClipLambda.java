/*
 * One callback class serves two jobs, chosen by kind. Kind 0 receives a loaded model and writes it
 * into a shared list at a fixed index. A MediaClip is stored as it is, and any other model is
 * replaced by a placeholder MediaClip; either way the stored item is marked for prefetch. Other
 * kinds receive a clicked news asset and report it to the tracking view model with a 1-based
 * position. For kind 1 the container reported is a Grid, and for any other non-zero kind it is a
 * NewsCategoryList.
 */
package app.embed;

import com.bluebillywig.bbnativeshared.model.ContentItem;
import com.bluebillywig.bbnativeshared.model.MediaClip;

import nl.beltevia.news.models.BaseNewsAsset;
import com.bluebillywig.bbnativeshared.model.BBModel;
import app.home.state.ComponentController;
import app.home.state.TrackingViewModel;
import app.news.handlers.NewsComponentBuilder;

import java.util.List;

import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.NewsCategoryList;

import vi.a0;
import vi.y_2;

public final class MediaClipLambda extends ij.i_2 implements hj.c_2 {
    public final int kind;
    public final Object source;
    public final Object target;
    /**
     * A 0-based slot in the list for kind 0; the click position reported for other kinds is this
     * value plus one.
     */
    public final int index;

    /**
     * For emit to work, source must be a NewsComponentBuilder at runtime and target must be a Grid
     * for kind 1 or a NewsCategoryList otherwise.
     */
    public MediaClipLambda(
            ComponentController componentController,
            Component component,
            int position,
            int kind) {
        super(1);
        this.kind = kind;
        this.source = componentController;
        this.target = component;
        this.index = position;
    }

    /**
     * Always kind 0, so invoke writes the loaded model into listFourComponentsRadio at index.
     */
    public MediaClipLambda(
            List listFourComponentsRadio,
            int index,
            Object mediaObject) {
        super(1);
        kind = 0;
        this.source = listFourComponentsRadio;
        this.index = index;
        this.target = mediaObject;
    }

    public final y_2 emit(BaseNewsAsset contentAsset) {
        y_2 unit = y_2.a;
        int kind = this.kind;
        int index = this.index;
        Object target = this.target;
        Object source = this.source;
        switch (kind) {
            case 1:
                {
                    TrackingViewModel viewModel = ((NewsComponentBuilder) source).viewModel;
                    Grid grid = (Grid) target;
                    a0.k(contentAsset);
                    // Example: index 0 is reported as position 1, and index 4 as position 5.
                    index++;
                    viewModel.trackArticleClick(grid, contentAsset, index);
                    return unit;
                }
            default:
                {
                    TrackingViewModel viewModel = ((NewsComponentBuilder) source).viewModel;
                    NewsCategoryList list = (NewsCategoryList) target;
                    a0.k(contentAsset);
                    index++;
                    viewModel.trackArticleClick(list, contentAsset, index);
                    return unit;
                }
        }
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.kind;
        y_2 unit = y_2.a;
        switch (i) {
            case 0:
                {
                    BBModel mediaObject = (BBModel) obj;
                    a0.n(mediaObject, "it");
                    List list = (List) this.source;
                    // getClass throws NullPointerException on a null target, so that case fails
                    // before the list is touched.
                    this.target.getClass();
                    ContentItem contentItem;
                    if (mediaObject instanceof MediaClip) {
                        contentItem = (MediaClip) mediaObject;
                    } else {
                        // A non-MediaClip model becomes a placeholder MediaClip("0", "-"), so the
                        // slot always receives a MediaClip.
                        contentItem = new MediaClip("0", "-");
                    }
                    contentItem.setPrefetch(true);
                    // The list must allow set and the index must be within range, otherwise set
                    // throws.
                    list.set(index, contentItem);
                    return unit;
                }

            // Kind 1 and any other non-zero kind both go through emit, which picks Grid or
            // NewsCategoryList by kind.
            case 1:
                emit((BaseNewsAsset) obj);
                return unit;

            default:
                emit((BaseNewsAsset) obj);
                return unit;
        }
    }
}
