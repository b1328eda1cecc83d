/*
 * Turns content components (puzzles, headers, form links, links, program lists and fullscreen
 * parallax images) into Epoxy models and appends them to the ModelCollector carried by the given
 * ParentInfo. The build methods are independent of each other. Each reads one component, derives
 * model ids from the component id, and adds one or more models in display order. Two pieces of
 * state are shared: the controller, which decides whether the parent counts as embedded and
 * supplies the page language, and the context, which supplies resources, orientation and the
 * hosting activity. The two methods that return a boolean report whether any item models were
 * added.
 */
package app.news.handlers;

import android.content.Context;
import android.content.res.Configuration;

import com.airbnb.epoxy.Carousel;
import com.airbnb.epoxy.ModelCollector;

import java.util.ArrayList;
import java.util.List;

import app.carousel.CarouselBuilder;
import collections.Collections2;
import helpers.ContextHelper;
import app.home.state.ComponentController;
import app.indexing.IndexChecks;
import app.layout.model.ParentInfo;
import app.actions.ActionLambda;
import strings.StringBuilders;
import nl.eenlimburg.app.R;
import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.models.EpgProgram;
import nl.beltevia.news.models.FormLink;
import nl.beltevia.news.models.Header;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.beltevia.news.models.ProgramList;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.PuzzleListItem;
import nl.beltevia.news.news.NewsArticleActivity;
import nl.beltevia.news.views.epoxy.models.HeaderModel_;
import nl.beltevia.news.views.epoxy.models.LinkTextItemModel_;
import nl.beltevia.news.views.epoxy.models.ParallaxImageFullscreenModel_;
import nl.beltevia.news.views.epoxy.models.ProgramListItemModel_;
import nl.beltevia.news.views.epoxy.models.PromoModel_;
import nl.beltevia.news.views.epoxy.models.PuzzleItemModel_;

public final class CommonComponentBuilder extends ComponentController {
    /**
     * Passed to ParentInfo.isEmbeddedIn to decide embedded spacing and styling, and asked for the
     * page language of parallax images.
     */
    public final BaseController controller;
    public final Context context;

    // Every variant is set up the same way.
    public CommonComponentBuilder(BaseController baseController, Context context2, int variant) {
        super(baseController);
        this.controller = baseController;
        this.context = context2;
    }

    /**
     * Adds an optional title header, then a horizontal carousel of puzzle items, then an optional
     * "more" link, in that order. It returns false and adds nothing at all when the puzzle list is
     * null or empty, even if a title is set.
     */
    public final boolean buildPuzzle(Puzzle puzzle, ParentInfo parentInfo) {
        final CommonComponentBuilder commonComponentBuilder = this;
        final Puzzle puzzle2 = puzzle;
        List<PuzzleListItem> puzzleList = puzzle.puzzles;
        if (puzzleList == null || puzzleList.isEmpty()) {
            return false;
        }
        String id = puzzle.id;
        ModelCollector modelCollector = parentInfo.modelCollector;
        String title = puzzle.title;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            modelCollector.add(headerModel_);
        }
        // Embedded parents get the narrower embedded side spacing. The item spacing is used
        // between the carousel cards.
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(commonComponentBuilder.controller);
        int dimensionPixelOffset = isEmbeddedIn ? commonComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_side_spacing_embedded) : commonComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_side_spacing);
        int dimensionPixelOffset2 = commonComponentBuilder.context.getResources().getDimensionPixelOffset(R.dimen.page_item_spacing);
        ArrayList arrayList = new ArrayList(Collections2.collectionSizeOrDefault(puzzleList, 10));
        int intValue = 0;
        for (Object next : puzzleList) {
            int nextIndex = intValue + 1;
            // The counter only goes negative after wrapping past Integer.MAX_VALUE. That case is
            // handed to IndexChecks instead of building a model with a bad position.
            if (intValue < 0) {
                IndexChecks.throwIndexOverflow();
                throw null;
            }
            PuzzleListItem puzzleListItem = (PuzzleListItem) next;
            PuzzleItemModel_ puzzleItemModel_ = new PuzzleItemModel_();
            // The id joins the puzzle id, the item name and the item position, so puzzle "p1" with
            // item "Sudoku" at index 0 gets "p1Sudoku0". The position keeps ids distinct when two
            // items share a name.
            puzzleItemModel_.id(StringBuilders.newBuilder(id).append(puzzleListItem.name).append(intValue).toString());
            puzzleItemModel_.puzzle(puzzleListItem);
            puzzleItemModel_.clickAction(new ClickActionLambda(14, puzzleListItem, commonComponentBuilder));
            arrayList.add(puzzleItemModel_);
            intValue = nextIndex;
        }
        CarouselBuilder carouselBuilder = new CarouselBuilder();
        carouselBuilder.id(id);
        // The arguments are left, top, right, bottom and item spacing: the same side padding on
        // both edges, no vertical padding, and the item spacing between cards.
        carouselBuilder.padding(new Carousel.Padding(dimensionPixelOffset, 0, dimensionPixelOffset, 0, dimensionPixelOffset2));
        carouselBuilder.models(arrayList);
        modelCollector.add(carouselBuilder);
        String moreLinkTitle = puzzle.moreLinkTitle;
        // The link needs both a non-empty title and a non-null links list. Its click action
        // receives the whole puzzle rather than a single item.
        if (!(moreLinkTitle == null || moreLinkTitle.length() == 0) && puzzle.links != null) {
            LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
            linkTextItemModel_.id(id + "_link_");
            linkTextItemModel_.title(moreLinkTitle);
            linkTextItemModel_.clickAction(new ClickActionLambda(13, puzzle2, commonComponentBuilder));
            modelCollector.add(linkTextItemModel_);
        }
        return true;
    }

    /**
     * The header is flagged as embedded or not, and as in an article when the activity found from
     * the context is a NewsArticleActivity. The vertical margin is always kept.
     */
    public final void buildHeader(Header header, ParentInfo parentInfo) {
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(this.controller);
        HeaderModel_ headerModel_ = new HeaderModel_();
        headerModel_.id(header.getId());
        headerModel_.title(header.content);
        headerModel_.isEmbedded(isEmbeddedIn);
        headerModel_.isInArticle(ContextHelper.findActivity(this.context) instanceof NewsArticleActivity);
        headerModel_.discardVerticalMargin(false);
        parentInfo.modelCollector.add(headerModel_);
    }

    /**
     * When a title exists it is shown twice, as a separate header and on the promo itself. A null
     * title still builds the promo, with a null title.
     */
    public final void buildFormLink(FormLink formLink, ParentInfo parentInfo) {
        boolean isEmbeddedIn = parentInfo.isEmbeddedIn(this.controller);
        String id = formLink.getId();
        String title = formLink.title;
        ModelCollector modelCollector = parentInfo.modelCollector;
        if (title != null) {
            HeaderModel_ headerModel_ = new HeaderModel_();
            headerModel_.id(id + "_title");
            headerModel_.title(title);
            headerModel_.isEmbedded(isEmbeddedIn);
            modelCollector.add(headerModel_);
        }
        // Orientation is sampled when the model is built, so a rotation only shows up after the
        // models are rebuilt.
        boolean z = this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        PromoModel_ promoModel_ = new PromoModel_();
        promoModel_.id(id);
        promoModel_.imageDimensions(formLink.imageDimensions);
        promoModel_.imageUrl(formLink.imageUrl);
        promoModel_.title(title);
        promoModel_.isEmbedded(isEmbeddedIn);
        promoModel_.isLandscape(z);
        promoModel_.clickAction(new ActionLambda(29, formLink, this));
        modelCollector.add(promoModel_);
    }

    /**
     * The display text wins and the title is the fallback. If both are null the link item gets a
     * null title.
     */
    public final void buildLink(Link link, ParentInfo parentInfo) {
        LinkTextItemModel_ linkTextItemModel_ = new LinkTextItemModel_();
        linkTextItemModel_.id(link.getId());
        String displayText = link.displayText;
        if (displayText == null) {
            displayText = link.title;
        }
        linkTextItemModel_.title(displayText);
        linkTextItemModel_.clickAction(new ClickActionLambda(4, link, this));
        parentInfo.modelCollector.add(linkTextItemModel_);
    }

    /**
     * Adds one item per program, with ids such as "pl-42" for list "pl" and program "42". It
     * returns true exactly when the list had entries, and it needs a non-null list.
     */
    public final boolean buildProgramList(ProgramList programList, ParentInfo parentInfo) {
        List<EpgProgram> programs = programList.programs;
        for (EpgProgram epgProgram : programs) {
            ProgramListItemModel_ programListItemModel_ = new ProgramListItemModel_();
            programListItemModel_.id(programList.getId() + "-" + epgProgram.id);
            programListItemModel_.program(epgProgram);
            programListItemModel_.clickAction(new ClickActionLambda(11, epgProgram, this));
            parentInfo.modelCollector.add(programListItemModel_);
        }
        List<EpgProgram> list = programs;
        if (!list.isEmpty()) {
            return true;
        }
        return false;
    }

    /**
     * Orientation is passed as a boxed Boolean and read at build time, together with the
     * controller's current page language.
     */
    public final void buildParallaxImage(ParallaxImageFullscreen parallaxImageFullscreen, ParentInfo parentInfo) {
        ParallaxImageFullscreenModel_ parallaxImageFullscreenModel_ = new ParallaxImageFullscreenModel_();
        parallaxImageFullscreenModel_.id(parallaxImageFullscreen.getId());
        parallaxImageFullscreenModel_.component(parallaxImageFullscreen);
        parallaxImageFullscreenModel_.inLandscape(Boolean.valueOf(this.context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE));
        parallaxImageFullscreenModel_.pageLanguage(this.controller.getPageLanguage());
        parentInfo.modelCollector.add(parallaxImageFullscreenModel_);
    }
}
