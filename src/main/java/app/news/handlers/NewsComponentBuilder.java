/*
 * Turns news page components (grids, category lists, spotlight headers and alternative spotlights)
 * into list models, appending each to parentInfo.modelCollector in display order. Grids and
 * category lists place an optional title header first, then their items, with an advertisement
 * inserted before the item whose index equals advertisementPosition. If that position is at or
 * past the item count, the ad goes after the last item. The static ad helpers drop an ad whose id
 * is in the controller's disabled set or whose ad unit id is empty. hasAdSizes and
 * hasCategoryAdSizes decide from the device type whether an ad is considered at all. "More" links
 * are handed to navigator.bindLink, which receives the component id and a title.
 */
package app.news.handlers;

import android.content.Context;

import androidx.lifecycle.a1_2;

import com.google.android.gms.internal.measurement.z1_2;

import coroutines.CoroutineAwaits;
import app.embed.MediaClipLambda;
import app.layout.model.ParentInfo;
import app.layout.model.ThemeInfo;
import refs.Ref;
import app.home.state.ComponentController;
import app.home.state.TrackingViewModel;
import strings.UrlBuilder;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.Advertisement;
import nl.beltevia.news.models.AdvertisementAdSizes;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.NewsCategoryListAsset;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.SpotlightAlternativeHeader;
import nl.beltevia.news.models.SpotlightHeader;
import nl.beltevia.news.views.epoxy.models.AlternativeSpotlightModel_;
import nl.beltevia.news.views.epoxy.models.DividerModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.OptOutAdvertisementModel_;
import nl.beltevia.news.views.epoxy.models.SmallArticleModel_;
import nl.beltevia.news.views.epoxy.models.SmallVerticalGridArticleModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;
import nl.beltevia.news.views.epoxy.models.SpotlightHeaderModel_;

public final class NewsComponentBuilder extends ComponentController {

    /**
     * Supplies the display settings, the read state (isInHistory) and the context label that every
     * article model receives.
     */
    public final TrackingViewModel viewModel;
    public final BaseController controller;
    public final Context context;
    /**
     * Receives each more-link together with the component id, the resolved title and the
     * ParentInfo to add to.
     */
    public final ComponentModelBinder navigator;

    // every variant sets up the builder the same way
    public NewsComponentBuilder(TrackingViewModel viewModel, BaseController controller, Context context, ComponentModelBinder navigator, int variant) {
        super(controller);
        this.viewModel = viewModel;
        this.controller = controller;
        this.context = context;
        this.navigator = navigator;
    }

    /**
     * Appends one half-width ad cell to a grid and then flips the shared column flag, so grid
     * items keep alternating columns around the ad. The id combines the grid id with
     * "_advertisement". The same id is checked against getDisabledAdIds, so a disabled ad adds
     * nothing and leaves the column flag unchanged.
     */
    public static final void addOptOutAd(Grid grid, NewsComponentBuilder newsComponentBuilder, ParentInfo parentInfo, PageMetadata pageMetadata, Ref ref) {
        String adId = UrlBuilder.append(new StringBuilder(), grid.getId(), "_advertisement");
        if (newsComponentBuilder.controller.getDisabledAdIds().contains(adId)) {
            return;
        }
        Advertisement advertisement = grid.advertisement;
        // Throws if the grid has no advertisement. buildGrid only calls this after hasAdSizes,
        // which returns false for a null advertisement.
        Objects.requireNonNull(advertisement);
        AdvertisementComponent advertisementComponent = new AdvertisementComponent(adId, advertisement.adSizes, advertisement.adUnitId, advertisement.keywords);
        String adUnitId = advertisementComponent.adUnitId;
        // A missing or empty ad unit id returns before the column flag is toggled, so the
        // following items keep their column.
        if (adUnitId == null || adUnitId.length() == 0) {
            return;
        }
        boolean isLeft = ref.value;
        // After a screen rotation the current time is used; otherwise the timestamp is computed
        // from the component itself.
        long timestamp = newsComponentBuilder.controller.getDidRotateScreen()
                ? System.currentTimeMillis()
                : com.bumptech.glide.c_2.C(advertisementComponent);

        OptOutAdvertisementModel_ optOutAdvertisementModel_ = new OptOutAdvertisementModel_();
        optOutAdvertisementModel_.id(advertisementComponent.getId());
        // Half width because the ad fills a single cell of the two-column grid; isLeft puts it in
        // the column the next item would have used.
        optOutAdvertisementModel_.isHalfWidth(true);
        optOutAdvertisementModel_.showLabel(false);
        optOutAdvertisementModel_.canBeFluid(true);
        optOutAdvertisementModel_.isLeft(isLeft);
        optOutAdvertisementModel_.pageMetadata(pageMetadata);
        optOutAdvertisementModel_.component(advertisementComponent);
        optOutAdvertisementModel_.timestamp(timestamp);
        optOutAdvertisementModel_.loadFailedAction(new ClickActionLambda(1, advertisementComponent, newsComponentBuilder));
        parentInfo.modelCollector.add(optOutAdvertisementModel_);
        // the ad takes a grid cell, so the next item moves to the other column
        ref.value ^= true;
    }

    /**
     * Adds a full-width ad to a category list, plus a divider unless isAtEnd. The id base is the
     * asset's id when an asset with a non-null id is given, otherwise the list id. So an ad placed
     * before an item is keyed by that item, and the trailing ad is keyed by the list.
     */
    public static final void addCategoryAd(NewsCategoryList newsCategoryList, NewsComponentBuilder newsComponentBuilder, PageMetadata pageMetadata, NewsCategoryListAsset newsCategoryListAsset, ParentInfo parentInfo, boolean isAtEnd) {
        String baseId;
        StringBuilder builder = new StringBuilder();
        if (newsCategoryListAsset == null || (baseId = newsCategoryListAsset.getId()) == null) {
            baseId = newsCategoryList.id;
        }
        String adId = UrlBuilder.append(builder, baseId, "_advertisement");

        // A disabled id returns before anything is added, including the divider.
        if (newsComponentBuilder.controller.getDisabledAdIds().contains(adId)) {
            return;
        }

        Advertisement advertisement = newsCategoryList.advertisement;
        Objects.requireNonNull(advertisement);

        Advertisement ad = newsCategoryList.advertisement;
        Objects.requireNonNull(ad);

        AdvertisementComponent component = new AdvertisementComponent(adId, ad.adSizes, advertisement.adUnitId, ad.keywords);

        String adUnitId = component.adUnitId;
        // An empty or missing ad unit id skips only the ad model. Unless isAtEnd, the divider
        // below is still added.
        if (!(adUnitId == null || adUnitId.length() == 0)) {
            long timestamp = newsComponentBuilder.controller.getDidRotateScreen()
                    ? System.currentTimeMillis()
                    : com.bumptech.glide.c_2.C(component);

            OptOutAdvertisementModel_ adModel = new OptOutAdvertisementModel_();
            adModel.id(component.getId());
            adModel.showLabel(false);
            adModel.canBeFluid(true);
            adModel.component(component);
            adModel.pageMetadata(pageMetadata);
            adModel.timestamp(timestamp);
            adModel.loadFailedAction(new ClickActionLambda(7, component, newsComponentBuilder));

            parentInfo.modelCollector.add(adModel);
        }

        // an ad between items is followed by a divider; one after the last item is not
        if (!isAtEnd) {
            DividerModel_ divider = new DividerModel_();
            // The divider id is the ad id with "_divider" appended, so it stays distinct from the
            // item dividers, which are keyed by asset id.
            divider.id(adId + "_divider");
            parentInfo.modelCollector.add(divider);
        }
    }

    /**
     * Emits, in order: an optional header, the items with any inline ad, a trailing ad, each extra
     * link as a spacer followed by a link row, and finally the more-link. Example with three items
     * and advertisementPosition 1: item 0 is left, the ad is right, item 1 is left and item 2 is
     * right.
     */
    public final void buildGrid(Grid grid, PageMetadata pageMetadata, ParentInfo parentInfo) {
        String title = grid.title;
        String id = grid.getId();
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id((CharSequence)(id + "_title"));
            headerModel_.title(title);
            parentInfo.modelCollector.add(headerModel_);
        }
        // tracks which column the next grid cell goes into
        Ref ref = new Ref();
        // Starts true, so the first cell (item or ad) goes in the left column.
        ref.value = true;

        Iterable items = (Iterable)(List)grid.items;
        Iterator it = items.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object value = it.next();
            NewsAsset asset = (NewsAsset)value;

            // the ad goes before the item at the configured position
            if (hasAdSizes(this, grid.advertisement)
                    && grid.advertisementPosition != null
                    && grid.advertisementPosition.intValue() == index) {
                addOptOutAd(grid, this, parentInfo, pageMetadata, ref);
            }

            SmallVerticalGridArticleModel_ newsModel_ = new SmallVerticalGridArticleModel_();
            // Prefixing the grid id keeps model ids unique when the same asset appears in more
            // than one component.
            newsModel_.id(z1_2.x(id, (char)45).append(asset.getId()).toString());
            newsModel_.asset(asset);
            newsModel_.settings(viewModel.settings);
            newsModel_.isLeft(ref.value);
            newsModel_.isRead(viewModel.isInHistory(asset));
            newsModel_.pageLanguage(controller.getPageLanguage());
            newsModel_.contextId(viewModel.getComponentLabel(grid));
            // The click handler receives the item's index within the grid items, not its position
            // in the model list, which can be shifted by headers and ads.
            newsModel_.onArticleClicked(new MediaClipLambda(this, grid, index, 1));
            parentInfo.modelCollector.add(newsModel_);
            // Each item flips the column flag, and so does each ad inside addOptOutAd, so the two
            // columns alternate across both kinds of cell.
            ref.value ^= true;
            index++;
        }

        // a position past the last item puts the ad at the end
        if (hasAdSizes(this, grid.advertisement)) {
            // A null position becomes -1, which is never at or past the item count. A grid without
            // a position therefore gets no ad, since the loop check also requires a non-null
            // position.
            int pos = grid.advertisementPosition != null
                    ? grid.advertisementPosition.intValue()
                    : -1;
            // A position equal to or beyond the size places the ad last. For example, position 3
            // or 7 with three items both land here. A position of 0 to 2 was already handled
            // inside the loop.
            if (pos >= grid.items.size()) {
                addOptOutAd(grid, this, parentInfo, pageMetadata, ref);
            }
        }

        Context context = this.context;
        List links = grid.links;
        if (links != null) {
            int linkIndex = 0;
            for (Object o : links) {
                HrefTitle link = (HrefTitle) o;
                // Link ids are the grid id plus "_link_" and the link's index, for example
                // "_link_0" for the first. The spacer adds "_bottom_spacing" to that id.
                String lStr = id + "_link_" + linkIndex;
                SpaceModel_ spaceModelSpace = new SpaceModel_();
                spaceModelSpace.id((CharSequence)(lStr + "_bottom_spacing"));
                spaceModelSpace.space(context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
                LinkTextItemModel_ linkTextItemModel = new LinkTextItemModel_();
                linkTextItemModel.id((CharSequence)lStr);
                linkTextItemModel.title(link.title);
                linkTextItemModel.clickAction(new ClickActionLambda(0, link, this));
                // The spacer is added before its link row, giving the gap above each link.
                parentInfo.modelCollector.add(spaceModelSpace);
                parentInfo.modelCollector.add(linkTextItemModel);
                linkIndex++;
            }
        }
        HALLink moreLink = grid.moreLink;
        if (moreLink != null) {
            String moreLinkTitle = grid.moreLinkTitle;
            if (moreLinkTitle == null) {
                // Without an explicit title, the title is formatted from a string resource using
                // the grid title in lower case. If the grid has no title, an empty string is used.
                moreLinkTitle = context.getString(R.string.Link_More_COPY, new Object[]{title != null ? title.toLowerCase(Locale.ROOT) : ""});
            }
            navigator.bindLink(moreLink, id, moreLinkTitle, parentInfo);
        }
    }

    /**
     * Like buildGrid but single-column. Items are separated by dividers, and the embedded flag
     * from parentInfo.isEmbeddedIn is passed to the header, items and dividers. Example with three
     * items and position 1: item 0, divider, ad (keyed by item 1's id), ad divider, item 1,
     * divider, item 2.
     */
    public final void buildCategoryList(NewsCategoryList newsCategoryList, PageMetadata pageMetadata, ParentInfo parentInfo) {
        String id = newsCategoryList.id;
        String listTitle = newsCategoryList.title;
        BaseController baseController = this.controller;
        boolean isEmbedded = parentInfo.isEmbeddedIn(baseController);

        List<NewsCategoryListAsset> list = newsCategoryList.items;
        if (listTitle != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id((CharSequence)(id + "_title"));
            headerModel_.isEmbedded(isEmbedded);
            headerModel_.title(listTitle);
            parentInfo.modelCollector.add(headerModel_);
        }

        int nextIndex = 0;
        Iterable collection = (Iterable)list;
        for (Object o : collection) {
            int index = nextIndex++;
            NewsCategoryListAsset asset = (NewsCategoryListAsset)o;
            // the ad goes before the item at the configured position
            if (hasCategoryAdSizes(this, newsCategoryList.advertisement)) {
                int position = (newsCategoryList.advertisementPosition != null)
                        ? newsCategoryList.advertisementPosition
                        : -1;
                if (position == index) {
                    // The current asset is passed so the ad id follows the item it precedes.
                    // isAtEnd false adds a divider between the ad and that item.
                    addCategoryAd(newsCategoryList, this, pageMetadata, asset, parentInfo, false);
                }
            }

            SmallArticleModel_ smallArticleModel_ = new SmallArticleModel_();
            smallArticleModel_.id(z1_2.x(id, '+').append(asset.getId()).toString());
            smallArticleModel_.asset(asset);
            smallArticleModel_.settings(viewModel.settings);
            smallArticleModel_.isEmbedded(isEmbedded);
            smallArticleModel_.displayStyle(newsCategoryList.styleDisplay);
            smallArticleModel_.thumbnailStyle(newsCategoryList.styleThumbnail);
            smallArticleModel_.isRead(viewModel.isInHistory(asset));
            smallArticleModel_.pageLanguage(baseController.getPageLanguage());
            smallArticleModel_.contextId(viewModel.getComponentLabel(newsCategoryList));
            smallArticleModel_.onArticleClicked(new MediaClipLambda(this, newsCategoryList, index, 2));
            parentInfo.modelCollector.add(smallArticleModel_);

            // Only the last item gets no divider, so an empty list adds none and a single item
            // adds none.
            if (index != list.size() - 1) {
                DividerModel_ dividerModel_ = new DividerModel_();
                dividerModel_.id((CharSequence)(asset.getId() + "_divider"));
                dividerModel_.isEmbedded(isEmbedded);
                parentInfo.modelCollector.add(dividerModel_);
            }
        }

        // a position past the last item puts the ad at the end
        if (hasCategoryAdSizes(this, newsCategoryList.advertisement)) {
            int position2 = (newsCategoryList.advertisementPosition != null)
                    ? newsCategoryList.advertisementPosition
                    : -1;
            if (position2 >= list.size()) {
                // A null asset makes the ad id fall back to the list id. isAtEnd true means no
                // divider follows the final ad.
                addCategoryAd(newsCategoryList, this, pageMetadata, null, parentInfo, true);
            }
        }
        // Here links is a single HALLink and is used as the list's more-link.
        if (newsCategoryList.links != null) {
            HALLink link = newsCategoryList.links;
            String title = newsCategoryList.moreLinkTitle;
            if (title == null) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = listTitle != null ? listTitle.toLowerCase(Locale.ROOT) : "";
                String moreText = context.getString(R.string.Link_More_COPY, formatArgs);
                title = moreText;
            }
            navigator.bindLink(link, id, title, parentInfo);
        }
    }

    public final void buildAlternativeSpotlight(SpotlightAlternativeHeader spotlightAlternativeHeader, ParentInfo parentInfo) {
        String id = spotlightAlternativeHeader.getId();
        String title = spotlightAlternativeHeader.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id((CharSequence)(id + "_title"));
            headerModel_.title(title);
            parentInfo.modelCollector.add(headerModel_);
        }
        AlternativeSpotlightModel_ alternativeSpotlightModel_ = new AlternativeSpotlightModel_();
        alternativeSpotlightModel_.id((CharSequence)id);
        ThemeInfo themeInfo = parentInfo.themeInfo;
        // The theme's accent color overrides the model's when a ThemeInfo is present; null leaves
        // the model's own color in effect.
        alternativeSpotlightModel_.overrideAccentColor(themeInfo != null ? themeInfo.accentColor : null);
        alternativeSpotlightModel_.item(spotlightAlternativeHeader.article);
        alternativeSpotlightModel_.clickAction(new ClickActionLambda(16, spotlightAlternativeHeader, this));
        parentInfo.modelCollector.add(alternativeSpotlightModel_);
    }

    /**
     * The header and the more-link are added even when there are no slides. Only the slide model
     * itself depends on a non-empty slide list.
     */
    public final void buildSpotlight(SpotlightHeader spotlightHeader, ParentInfo parentInfo) {
        String id = spotlightHeader.getId();
        String title = spotlightHeader.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id((CharSequence)(id + "_title"));
            headerModel_.title(title);
            parentInfo.modelCollector.add(headerModel_);
        }
        Context context = this.context;
        // multiplier applied to the configured slide duration
        int durationMultiplier = CoroutineAwaits.isLargeScreen(context) ? 20000 : 1000;
        List list = spotlightHeader.slides;
        if (!list.isEmpty()) {
            SpotlightHeaderModel_ spotlightHeaderModel_ = new SpotlightHeaderModel_();
            spotlightHeaderModel_.id((CharSequence)id);
            spotlightHeaderModel_.slides(list);
            Double duration = spotlightHeader.duration;
            // Example: a duration of 2.5 gives 2500 when isLargeScreen is false. A missing
            // duration falls back to 8000.
            spotlightHeaderModel_.animationDuration(duration != null ? (long)(duration.doubleValue() * durationMultiplier) : 8000L);
            // The click action is given the same slide list the model shows.
            spotlightHeaderModel_.clickAction(new SlideClickAction(this, list));
            spotlightHeaderModel_.swipeAction(new SwipeActionLambda(this, 2));
            parentInfo.modelCollector.add(spotlightHeaderModel_);
        }
        HALLink moreLink = spotlightHeader.moreLink;
        if (moreLink != null) {
            String moreLinkTitle = spotlightHeader.moreLinkTitle;
            if (moreLinkTitle == null) {
                Object[] formatArgs = new Object[1];
                formatArgs[0] = title != null ? title.toLowerCase(Locale.ROOT) : "";
                String moreText = context.getString(R.string.Link_More_COPY, formatArgs);
                moreLinkTitle = moreText;
            }
            navigator.bindLink(moreLink, id, moreLinkTitle, parentInfo);
        }
    }

    // true when the ad has sizes for the current device type (tablet or phone)
    public static final boolean hasAdSizes(NewsComponentBuilder newsComponentBuilder, Advertisement advertisement) {
        boolean isTablet = newsComponentBuilder.context.getResources().getBoolean(R.bool.isTablet);
        List tabletSizes = null;
        AdvertisementAdSizes sizes;
        if (advertisement != null && (sizes = advertisement.adSizes) != null) {
            tabletSizes = sizes.tabletSizes;
        }
        if (tabletSizes == null || !isTablet) {
            List mobileSizes = null;
            if (advertisement != null) {
                sizes = advertisement.adSizes;
                if (sizes != null) {
                    mobileSizes = sizes.mobileSizes;
                }
            }
            if (mobileSizes == null || isTablet) {
                return false;
            }
        }
        return true;
    }

    /**
     * Performs the same device-type and size-list checks as hasAdSizes; buildCategoryList uses
     * this one for its ads.
     */
    public static final boolean hasCategoryAdSizes(NewsComponentBuilder newsComponentBuilder, Advertisement advertisement) {
        boolean isTablet = newsComponentBuilder.context.getResources().getBoolean(R.bool.isTablet);
        List tabletSizes = null;
        AdvertisementAdSizes sizes;
        if (advertisement != null && (sizes = advertisement.adSizes) != null) {
            tabletSizes = sizes.tabletSizes;
        }
        if (tabletSizes == null || !isTablet) {
            List mobileSizes = null;
            if (advertisement != null) {
                sizes = advertisement.adSizes;
                if (sizes != null) {
                    mobileSizes = sizes.mobileSizes;
                }
            }
            if (mobileSizes == null || isTablet) {
                return false;
            }
        }
        return true;
    }
}
