/*
 * Builds Epoxy models for page-level components: photo headers and episode list previews. The
 * layout is chosen by a tablet flag read once from resources. An episode preview may be narrowed
 * to upcoming episodes by filterEpisodes. It is then laid out either as rows of three, for
 * upcoming episodes on tablets, or as a horizontal carousel. Every episode model is made by
 * createEpisodeItem, so ids, radio styling, width and click handling stay the same across both
 * layouts. Action links and spacers follow the episodes.
 */
package app.news.handlers;

import android.content.Context;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.ModelCollector;
import com.google.android.gms.internal.measurement.z1_2;

import java.util.ArrayList;
import java.util.List;

import app.actions.ActionLambda;
import app.carousel.CarouselBuilder;
import collections.Collections2;
import kotlin.collections.CollectionsKt;
import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;
import app.datetime.TimeZone;
import app.home.state.ComponentController;
import app.indexing.IndexChecks;
import app.layout.model.ParentInfo;
import app.models.EpisodeFilter;
import app.onboarding.ActionRunner;
import kotlin.text.StringsKt;
import app.timeutil.DateTimeUtils;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.EpisodeListPreview;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.PageMetadata;
import nl.beltevia.news.models.PhotoHeader;
import nl.beltevia.news.views.epoxy.models.EpisodeListPreviewItemModel_;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.HorizontalGroupModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.PhotoHeaderImageModel_;
import nl.beltevia.news.views.epoxy.models.PhotoHeaderTabletModel_;
import nl.beltevia.news.views.epoxy.models.SpaceModel_;

public final class PageComponentBuilder extends ComponentController {
    public final BaseController controller;
    public final Context context;
    /**
     * Read once in the constructor, so the layout choice is fixed for the builder's lifetime.
     */
    public final boolean isTablet;

    // Every variant is set up the same way.
    public PageComponentBuilder(BaseController baseController, Context context, int variant) {
        super(baseController);
        this.controller = baseController;
        this.context = context;
        this.isTablet = context.getResources().getBoolean(R.bool.isTablet);
    }

    /**
     * Tablets get the tablet model with the embedded flag. Phones get the image model with a
     * back-button listener instead, and no embedded flag.
     */
    public final void buildPhotoHeader(PhotoHeader photoHeader, ParentInfo parentInfo) {
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(this.controller);
        if (this.isTablet) {
            PhotoHeaderTabletModel_ photoHeaderTabletModel_ = new PhotoHeaderTabletModel_();
            photoHeaderTabletModel_.id(photoHeader.getId());
            photoHeaderTabletModel_.isEmbedded(isEmbeddedIn);
            photoHeaderTabletModel_.component(photoHeader);
            parentInfo.modelCollector.add(photoHeaderTabletModel_);
            return;
        }
        PhotoHeaderImageModel_ photoHeaderImageModel_ = new PhotoHeaderImageModel_();
        photoHeaderImageModel_.id(photoHeader.getId());
        photoHeaderImageModel_.component(photoHeader);
        photoHeaderImageModel_.onBackButtonClickListener((kotlin.jvm.functions.Function0<kotlin.Unit>) (kotlin.jvm.functions.Function0<?>) new ActionRunner(this, 10));
        parentInfo.modelCollector.add(photoHeaderImageModel_);
    }

    /**
     * Models are added in this order: an optional header without vertical margin, the episode
     * block, one spacer and link pair per action, and finally a bottom spacer that is always
     * added, even when there are no episodes.
     */
    public final void buildEpisodeListPreview(EpisodeListPreview episodeListPreview, ParentInfo parentInfo, PageMetadata pageMetadata) {
        final PageComponentBuilder pageComponentBuilder = this;
        ParentInfo parentInfo2 = parentInfo;
        String path;
        boolean startsWith;
        // Radio styling depends on a case-sensitive prefix match: "/radio/show" matches but
        // "/Radio/show" does not. Missing metadata or a missing path counts as not radio.
        if (pageMetadata != null && (path = pageMetadata.path) != null) {
            startsWith = StringsKt.startsWith(path, "/radio/", false);
        } else {
            startsWith = false;
        }
        String id = episodeListPreview.getId();
        ModelCollector modelCollector = parentInfo2.modelCollector;
        String title = episodeListPreview.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            headerModel_.discardVerticalMargin(true);
            modelCollector.add(headerModel_);
        }
        boolean isEmbeddedIn = parentInfo2.isEmbeddedIn(pageComponentBuilder.controller);
        int dimensionPixelOffset = isEmbeddedIn ? pageComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_side_spacing_embedded) : pageComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_side_spacing);
        int dimensionPixelOffset2 = pageComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_item_spacing);
        // Only upcoming previews on tablets use the grid. Every other combination, including
        // tablets with no filter, uses the carousel.
        if (pageComponentBuilder.isTablet && episodeListPreview.filter == EpisodeFilter.upcoming) {
            // Upcoming episodes on tablets are laid out in rows of three.
            List<EpgEpisode> filterEpisodes = filterEpisodes(episodeListPreview);
            // Each card gets one third of the width left after both side paddings and two item
            // gaps. For example, with a width of 1200, side spacing 48 and item spacing 16, that
            // is (1200 - 96 - 32) / 3 = 357 after integer division.
            int i = ((pageComponentBuilder.context.getResources().getDisplayMetrics().widthPixels - (dimensionPixelOffset * 2)) - (dimensionPixelOffset2 * 2)) / 3;
            int i2 = 0;
            // Episodes are split into rows of at most three, so the last row may hold one or two.
            // An empty filtered list adds no rows.
            for (Object next : CollectionsKt.chunked(filterEpisodes, 3)) {
                int i3 = i2 + 1;
                if (i2 >= 0) {
                    List<EpgEpisode> list = (List) next;
                    HorizontalGroupModel_ horizontalGroupModel_ = new HorizontalGroupModel_();
                    horizontalGroupModel_.id(id + "-horizontal-group-" + i2);
                    horizontalGroupModel_.layout(R.layout.list_component_horizontal_group_model);
                    horizontalGroupModel_.isEmbedded(isEmbeddedIn);
                    int i4 = 0;
                    for (EpgEpisode epgEpisode : list) {
                        int i5 = i4 + 1;
                        if (i4 >= 0) {
                            // The position runs on across rows. The third episode of the second
                            // row is (1 * 3) + 2 = 5, which keeps item ids unique across the whole
                            // grid.
                            horizontalGroupModel_.add(pageComponentBuilder.createEpisodeItem(episodeListPreview, (i2 * 3) + i4, epgEpisode, startsWith, Integer.valueOf(i)));
                            i4 = i5;
                        } else {
                            IndexChecks.throwIndexOverflow();
                            throw null;
                        }
                    }
                    modelCollector.add(horizontalGroupModel_);
                    i2 = i3;
                } else {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
            }
        } else {
            // Carousel items get a null width override, so the item model uses its default width.
            CarouselBuilder carouselBuilder = new CarouselBuilder();
            carouselBuilder.id(id);
            carouselBuilder.padding(new Carousel.Padding(dimensionPixelOffset, 0, dimensionPixelOffset, 0, dimensionPixelOffset2));
            List<EpgEpisode> filterEpisodes2 = filterEpisodes(episodeListPreview);
            ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(filterEpisodes2, 10));
            int i8 = 0;
            for (EpgEpisode epgEpisode : filterEpisodes2) {
                int i9 = i8 + 1;
                if (i8 >= 0) {
                    arrayList.add(pageComponentBuilder.createEpisodeItem(episodeListPreview, i8, epgEpisode, startsWith, null));
                    i8 = i9;
                } else {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
            }
            carouselBuilder.models(arrayList);
            modelCollector.add(carouselBuilder);
        }
        List<HrefTitle> actions = episodeListPreview.actions;
        if (actions != null) {
            int i6 = 0;
            for (Object next2 : actions) {
                int i7 = i6 + 1;
                if (i6 >= 0) {
                    HrefTitle hrefTitle = (HrefTitle) next2;
                    // For preview "abc", the first action gets link id "abc_link_0" and spacer id
                    // "abc_link_0_bottom_spacing". These cannot clash with the final
                    // "abc_bottom_spacing".
                    String str = id + "_link_" + i6;
                    SpaceModel_ spaceModel_ = new SpaceModel_();
                    spaceModel_.id(str + "_bottom_spacing");
                    spaceModel_.space(pageComponentBuilder.context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
                    modelCollector.add(spaceModel_);
                    LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
                    linkTextItemModel_.id(str);
                    linkTextItemModel_.title(hrefTitle.title);
                    linkTextItemModel_.clickAction(new ActionLambda(27, pageComponentBuilder, hrefTitle));
                    modelCollector.add(linkTextItemModel_);
                    i6 = i7;
                } else {
                    IndexChecks.throwIndexOverflow();
                    throw null;
                }
            }
        }
        SpaceModel_ spaceModel_2 = new SpaceModel_();
        spaceModel_2.id(id + "_bottom_spacing");
        spaceModel_2.space(pageComponentBuilder.context.getResources().getDimensionPixelSize(R.dimen.page_item_spacing));
        modelCollector.add(spaceModel_2);
    }

    /**
     * With no filter, the list is returned as is and slots is ignored. With the upcoming filter,
     * episodes are kept in their original order and at most slots of them are returned. Any other
     * filter value throws a RuntimeException.
     */
    public static List<EpgEpisode> filterEpisodes(EpisodeListPreview episodeListPreview) {
        List<EpgEpisode> slotEpisode = episodeListPreview.slotEpisode;
        EpisodeFilter filter = episodeListPreview.filter;
        if (filter == EpisodeFilter.none) {
            return slotEpisode;
        }
        if (filter == EpisodeFilter.upcoming) {
            Instant.Companion.getClass();
            // The reference instant is created once before the loop, so every episode is compared
            // against the same moment.
            Instant instant = new Instant(z1_2.z("instant(...)"));
            ArrayList arrayList = new ArrayList();
            for (EpgEpisode epgEpisode : slotEpisode) {
                // The start time is read as a local date-time and placed in TimeZone.ZONE before
                // comparing. The comparison is strict, so an episode starting exactly at the
                // reference instant is dropped.
                LocalDateTime begin = com.bumptech.glide.d_2.E(epgEpisode.startTime);
                TimeZone.Companion.getClass();
                // Keep only episodes that begin after now.
                if (DateTimeUtils.toInstant(begin, TimeZone.ZONE).compareTo(instant) > 0) {
                    arrayList.add(epgEpisode);
                }
            }
            // For example, five upcoming episodes with slots set to 3 keep the first three.
            // Kotlin's take rejects a negative count.
            return CollectionsKt.take(arrayList, episodeListPreview.slots);
        }
        throw new RuntimeException("Unexpected filter type: " + filter);
    }

    /**
     * The id is the preview id plus the position, for example "abc-4". A null num leaves the
     * default width. The click action is bound to the episode and this builder.
     */
    public final EpisodeListPreviewItemModel_ createEpisodeItem(EpisodeListPreview episodeListPreview, int i, EpgEpisode epgEpisode, boolean z, Integer num) {
        EpisodeListPreviewItemModel_ episodeListPreviewItemModel_ = new EpisodeListPreviewItemModel_();
        episodeListPreviewItemModel_.id(episodeListPreview.getId() + "-" + i);
        episodeListPreviewItemModel_.epgEpisode(epgEpisode);
        episodeListPreviewItemModel_.isRadio(z);
        episodeListPreviewItemModel_.overrideWidth(num);
        episodeListPreviewItemModel_.pageLanguage(this.controller.getPageLanguage());
        episodeListPreviewItemModel_.clickAction(new ActionLambda(28, epgEpisode, this));
        return episodeListPreviewItemModel_;
    }
}
