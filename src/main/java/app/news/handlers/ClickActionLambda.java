/*
 * Runs one of many click handlers from a single class. The constructor stores a case number, a
 * payload and an owner, and invoke runs execute. The switch in execute casts payload and owner to
 * the types that case expects, then acts on them. Most cases open a link through HrefNavigator
 * using the owner's context and its controller's page language. Others send a click.navigation
 * analytics event, add an advertisement id to the controller's disabled ids, open web or YouTube
 * links directly, or expand a load-more component. The case number must match the argument types
 * given at construction, since a wrong pairing fails with a ClassCastException when the click
 * runs.
 */
package app.news.handlers;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.core.AnalyticsTracker;
import app.home.state.LoadMoreAction;
import app.home.state.TrackingViewModel;
import app.layout.model.ConstructedColumn;
import app.layout.model.ConstructedLayout;
import app.layout.model.ConstructedSection;
import app.media.MediaType;
import navigation.HrefNavigator;
import navigation.CoroutineAwaits;
import app.web.EnumCompanion;
import builders.HorizontalSliderBuilder;

import analytics.AnalyticsSession;
import app.analytics.EventData;
import collections.Collections2;
import eventutil.EventPropertyFiller;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;
import kotlin.text.StringsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nl.beltevia.news.base.BaseController;
import nl.beltevia.news.base.BaseViewModel;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.EpgEpisode;
import nl.beltevia.news.models.EpgProgram;
import nl.beltevia.news.models.HALLink;
import nl.beltevia.news.models.Href;
import nl.beltevia.news.models.HrefTitle;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.LiveProgramWidget;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.NewsAsset;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.Promo;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.PuzzleListItem;
import nl.beltevia.news.models.SpotlightAlternativeHeader;
import timber.log.Timber;

/**
 * ComponentModelBinder creates instances with case 15 or 17, an HrefTitle payload and itself as
 * owner; any number outside 0 to 17 selects the episode branch.
 */
public final class ClickActionLambda extends ij.i_2 implements hj.a_2 {
    /**
     * Selects the branch in execute; values outside 0 to 17 fall to the default branch, which
     * expects a VerticalEpisodeBuilder payload and an EpgEpisode owner.
     */
    public final int caseIndex;
    /**
     * Usually the builder whose context, controller or view model the branch uses; in case 3 it is
     * the advertisement id string, and in case 10 and the default branch it is the clicked model.
     */
    public final Object owner;
    /**
     * Usually the clicked item; in cases 3, 10 and the default branch it holds the builder, so
     * owner and payload swap roles there.
     */
    public final Object payload;

    /**
     * Argument order is value, payload, owner, so callers pass the clicked item second and
     * themselves third.
     */
    public ClickActionLambda(int value, Object payload, Object owner) {
        super(0);
        this.caseIndex = value;
        this.payload = payload;
        this.owner = owner;
    }

    // Runs the click action selected by caseIndex
    public final vi.y_2 execute() {
        // Returned by every branch that finishes its work; branches that find no id, url or usable
        // link return null instead, so null means nothing was done.
        vi.y_2 unitValue = vi.y_2.a;
        int caseIndex = this.caseIndex;
        Object owner = this.owner;
        Object payload = this.payload;
        switch (caseIndex) {
            case 0: {
                HrefTitle hrefTitle = (HrefTitle) payload;
                NewsComponentBuilder newsComponentBuilder = (NewsComponentBuilder) owner;
                // The page language is read from the controller when the click runs, not when the
                // action is created.
                HrefNavigator.navigateToTitle(hrefTitle, newsComponentBuilder.context, newsComponentBuilder.controller.getPageLanguage());
                return unitValue;
            }
            case 1: {
                // A null advertisement id leaves the disabled ids untouched and makes the branch
                // return null.
                String adId = ((AdvertisementComponent) payload).getId();
                if (adId != null) {
                    BaseController controller = ((NewsComponentBuilder) owner).controller;
                    // The controller's disabled ids are replaced through the setter with a new set
                    // built by SetsKt.plus, not edited in place.
                    controller.setDisabledAdIds(SetsKt.plus(controller.getDisabledAdIds(), vi.a0.n0(adId)));
                } else {
                    unitValue = null;
                }
                return unitValue;
            }
            case 2: {
                NewsAsset newsAsset = (NewsAsset) payload;
                HALLink assetLink = newsAsset.getLinks();
                HorizontalSliderBuilder articleContext = (HorizontalSliderBuilder) owner;
                // Navigation happens before the analytics event is built, so the page still opens
                // if building the event throws.
                HrefNavigator.navigate(assetLink, articleContext.context, articleContext.controller.getPageLanguage(), newsAsset.getTitle());
                AnalyticsTracker tracker = articleContext.viewModel.trackingRepository;
                Timber.i("Tracking event: click.navigation [horizontal scroll article click]");
                // Four fixed properties: click type article_click, chapter horizontal_slider, the
                // tracker's domain, and platform app.
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair("click", "article_click");
                pairs[1] = new Pair("click_chapter1", "horizontal_slider");
                pairs[2] = new Pair("domain", tracker.getTrackingDomain());
                pairs[3] = new Pair("platform", "app");
                // Screen parameters are added after the fixed pairs, and MapsKt.plus keeps the
                // right-hand value, so on a shared key the screen value wins.
                Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
                AnalyticsSession analytics = tracker.getClient();
                EventData[] events = new EventData[1];
                LinkedHashSet propertySet = new LinkedHashSet();
                // The filler gets the merged map, the empty set and the event name; when it
                // returns true an IllegalStateException is thrown and no event is sent.
                if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                Set unmodifiableProperties = Collections.unmodifiableSet(propertySet);
                events[0] = new EventData("click.navigation", unmodifiableProperties);
                // Exactly one click.navigation event is sent per click, through the tracker's
                // client.
                analytics.sendEvents(events);
                return unitValue;
            }
            case 3: {
                // Payload is the slider builder here, and owner is the advertisement id as a
                // String.
                HorizontalSliderBuilder articleContext = (HorizontalSliderBuilder) payload;
                // The id is added to a mutable copy that is then stored back; adding an id already
                // present leaves the set's contents unchanged.
                Set disabledAdIds = CollectionsKt.toMutableSet(articleContext.controller.getDisabledAdIds());
                disabledAdIds.add((String) owner);
                articleContext.controller.setDisabledAdIds(disabledAdIds);
                return unitValue;
            }
            case 4: {
                Link link = (Link) payload;
                boolean isHttp = StringsKt.startsWith(link.url, "http://", true);
                boolean isWebUrl = true;
                String url = link.url;
                if (!isHttp && !StringsKt.startsWith(url, "https://", true) && !StringsKt.startsWith(url, "www.", true)) {
                    isWebUrl = false;
                }
                if (isWebUrl) {
                    CommonComponentBuilder commonComponentBuilder = (CommonComponentBuilder) owner;
                    Context context = commonComponentBuilder.context;
                    String title = link.title;
                    // A missing link title is passed on as an empty string.
                    if (title == null) {
                        title = "";
                    }
                    // The url is passed to createIntent unchanged, with false as the last
                    // argument.
                    Intent intent = EnumCompanion.createIntent(context, title, url, false);
                    commonComponentBuilder.context.startActivity(intent);
                } else {
                    CommonComponentBuilder commonComponentBuilder = (CommonComponentBuilder) owner;
                    // Non-web links are wrapped in an Href and navigated with the page language
                    // and no title.
                    HrefNavigator.navigateToHref(new Href(url), commonComponentBuilder.context, commonComponentBuilder.controller.getPageLanguage(), null);
                }
                return unitValue;
            }
            case 5: {
                LiveProgramWidget liveProgramWidget = (LiveProgramWidget) payload;
                // The program's HAL link is opened, but the title passed is the widget's own, not
                // the program's.
                HALLink programLink = liveProgramWidget.program.links;
                LiveContext liveContext = (LiveContext) owner;
                HrefNavigator.navigate(programLink, (Context) liveContext.context, liveContext.controller.getPageLanguage(), liveProgramWidget.title);
                return unitValue;
            }
            case 6: {
                LoadMore loadMore = (LoadMore) payload;
                // The load-more item names a target component by id, which is searched for in the
                // flattened layout.
                String targetId = loadMore.target.id;
                LoadMoreContext loadMoreContext = (LoadMoreContext) owner;
                Iterator it = ((Iterable) loadMoreContext.controller.getConstructedLayout().flatten()).iterator();
                Object obj;
                // Linear search: obj ends as the first component whose id passes the check against
                // targetId, or null once the iterator runs out.
                do {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    obj = it.next();
                } while (!vi.a0.d(((Component) obj).getId(), targetId));
                Component component = (Component) obj;
                if (component == null) {
                    // The target is gone from the layout, so drop the load-more component itself
                    BaseController baseController = loadMoreContext.controller;
                    ConstructedLayout constructedLayout = baseController.getConstructedLayout();
                    // Rebuilds the layout into new section and column lists, so the controller
                    // receives a fresh ConstructedLayout rather than a mutated one.
                    Iterable sectionList = (Iterable) baseController.getConstructedLayout().sections;
                    // The value only sets the new list's initial capacity, with 10 passed as the
                    // fallback.
                    ArrayList sections = new ArrayList(Collections2.collectionSizeOrDefault(sectionList, 10));
                    Iterator it2 = sectionList.iterator();
                    while (it2.hasNext()) {
                        ConstructedSection constructedSection = (ConstructedSection) it2.next();
                        Iterable columnList = (Iterable) constructedSection.columns;
                        ArrayList columns = new ArrayList(Collections2.collectionSizeOrDefault(columnList, 10));
                        Iterator it3 = columnList.iterator();
                        while (it3.hasNext()) {
                            ArrayList components = (ArrayList) CollectionsKt.toMutableList((Collection) ((ConstructedColumn) it3.next()).components);
                            // Components matched by a RemovePredicate built from this LoadMore are
                            // removed from a mutable copy, so the old column's list is not
                            // touched.
                            components.removeIf(new RemoveFilter(0, new RemovePredicate(loadMore, 1)));
                            columns.add(new ConstructedColumn(components));
                        }
                        sections.add(ConstructedSection.copyWithColumns(constructedSection, columns));
                    }
                    constructedLayout.getClass();
                    // The rebuilt sections replace the controller's layout in one setter call.
                    baseController.setConstructedLayout(new ConstructedLayout(sections));
                } else {
                    androidx.lifecycle.a1_2 onLoaded = new androidx.lifecycle.a1_2(25, loadMoreContext, loadMore);
                    BaseViewModel viewModel = loadMoreContext.viewModel;
                    // With the target found, a LoadMoreAction is built from the load-more item,
                    // the view model, the target component and the callback made from this context
                    // and item. It is handed to hd.l1_2.i along with the view model's scope and
                    // its io dispatcher.
                    hd.l1_2.i(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), viewModel.dispatcherProvider.io, 0, new LoadMoreAction(loadMore, viewModel, component, onLoaded, null), 2);
                }
                return unitValue;
            }
            case 7: {
                String adId = ((AdvertisementComponent) payload).getId();
                if (adId != null) {
                    BaseController controller = ((NewsComponentBuilder) owner).controller;
                    controller.setDisabledAdIds(SetsKt.plus(controller.getDisabledAdIds(), vi.a0.n0(adId)));
                } else {
                    unitValue = null;
                }
                return unitValue;
            }
            case 8: {
                NewsAsset newsAsset = (NewsAsset) payload;
                HALLink assetLink = newsAsset.getLinks();
                NewsAssetBuilder newsAssetBuilder = (NewsAssetBuilder) owner;
                // Opens the asset's link with its title, like case 2 but through a
                // NewsAssetBuilder and without sending an analytics event.
                HrefNavigator.navigate(assetLink, newsAssetBuilder.context, newsAssetBuilder.controller.getPageLanguage(), newsAsset.getTitle());
                return unitValue;
            }
            case 9: {
                // A null url makes the branch return null without opening anything.
                String url = (String) payload;
                if (url != null) {
                    EmbeddedContentBuilder videoLinkHandler = (EmbeddedContentBuilder) owner;
                    // Matches youtube.com or youtube-nocookie.com paths (v=, v/, e/, embed/ forms)
                    // and youtu.be short links, capturing exactly 11 letters, digits, underscores
                    // or hyphens as group 1. For text containing watch?v= followed by 11 such
                    // characters, group 1 is those 11 characters.
                    Matcher matcher = Pattern.compile("(?:youtube(?:-nocookie)?\\.com\\/(?:[^\\/\\n\\s]+\\/\\S+\\/|(?:v|e(?:mbed)?)\\/|\\S*?[?&]v=)|youtu\\.be\\/)([a-zA-Z0-9_-]{11})")
                            .matcher(url);
                    String videoId;
                    // find scans the whole string, so a match inside a longer url still yields the
                    // id.
                    if (matcher.find()) {
                        videoId = matcher.group(1);
                    } else {
                        videoId = null;
                    }
                    Context context = videoLinkHandler.context;
                    if (videoId != null) {
                        // Prefer the YouTube app and fall back to the plain URL when it is missing
                        Uri uri = Uri.parse("vnd.youtube:".concat(videoId));
                        Intent intent = new Intent("android.intent.action.VIEW", uri);
                        try {
                            context.startActivity(intent);
                        } catch (ActivityNotFoundException e) {
                            CoroutineAwaits.openLink(context, url);
                        }
                    } else {
                        // A url with no 11-character id match goes straight to openLink.
                        CoroutineAwaits.openLink(context, url);
                    }
                } else {
                    unitValue = null;
                }
                return unitValue;
            }
            case 10: {
                ArticlePageBuilder articlePageBuilder = (ArticlePageBuilder) payload;
                // The tap is tracked with the strings article_click and quote before navigation
                // starts.
                TrackingViewModel.trackNavigationTap$default(articlePageBuilder.viewModel, "article_click", "quote", 4);
                PageQuote pageQuote = (PageQuote) owner;
                HALLink quoteLink = pageQuote.links;
                // A quote without links passes a null href to navigateToHref, together with the
                // quote title.
                HrefNavigator.navigateToHref(quoteLink != null ? quoteLink.getHref() : null, articlePageBuilder.context, articlePageBuilder.controller.getPageLanguage(), pageQuote.title);
                return unitValue;
            }
            case 11: {
                // EPG program links are opened with the page language and no title.
                HALLink programLink = ((EpgProgram) payload).links;
                CommonComponentBuilder commonComponentBuilder = (CommonComponentBuilder) owner;
                HrefNavigator.navigate(programLink, commonComponentBuilder.context, commonComponentBuilder.controller.getPageLanguage(), null);
                return unitValue;
            }
            case 12: {
                Promo promo = (Promo) payload;
                HALLink promoLink = promo.links;
                // Attempts go in order: a link the view model handles itself, then the link's
                // href, then the promo's plain url. The first that applies wins and is followed by
                // trackPromoClick.
                if (promoLink != null) {
                    ArticlePageBuilder articlePageBuilder = (ArticlePageBuilder) owner;
                    boolean handled = articlePageBuilder.viewModel.shouldHandleLink(promoLink);
                    TrackingViewModel viewModel = articlePageBuilder.viewModel;
                    // When shouldHandleLink returns true, the click is only tracked here; no
                    // navigation call is made in this method.
                    if (handled) {
                        viewModel.trackPromoClick();
                        return unitValue;
                    }
                    Href href = promoLink.getHref();
                    // A link without an href falls through to the url attempt below.
                    if (href != null) {
                        HrefNavigator.navigateToHref(href, articlePageBuilder.context, articlePageBuilder.controller.getPageLanguage(), promo.title);
                        viewModel.trackPromoClick();
                        return unitValue;
                    }
                }
                String promoUrl = promo.url;
                if (promoUrl != null) {
                    ArticlePageBuilder articlePageBuilder = (ArticlePageBuilder) owner;
                    HrefNavigator.navigateToHref(new Href(promoUrl), articlePageBuilder.context, articlePageBuilder.controller.getPageLanguage(), promo.title);
                    articlePageBuilder.viewModel.trackPromoClick();
                } else {
                    // With no usable link and no url, nothing is tracked and null is returned.
                    unitValue = null;
                }
                return unitValue;
            }
            case 13: {
                HALLink puzzleLink = ((Puzzle) payload).links;
                vi.a0.k(puzzleLink);
                // Puzzle navigation passes null for both page language and title.
                HrefNavigator.navigate(puzzleLink, ((CommonComponentBuilder) owner).context, null, null);
                return unitValue;
            }
            case 14:
                // Puzzle list items open their page link, also with null language and title.
                HrefNavigator.navigate(((PuzzleListItem) payload).pageLink, ((CommonComponentBuilder) owner).context, null, null);
                return unitValue;
            case 15: {
                HrefTitle hrefTitle = (HrefTitle) payload;
                ComponentModelBinder componentModelBinder = (ComponentModelBinder) owner;
                // Reached from the links under a radio detail header, which ComponentModelBinder
                // wires with case 15.
                HrefNavigator.navigateToTitle(hrefTitle, componentModelBinder.context, componentModelBinder.controller.getPageLanguage());
                return unitValue;
            }
            case 16: {
                SpotlightAlternativeHeader spotlightAlternativeHeader = (SpotlightAlternativeHeader) payload;
                // The spotlight header's article supplies both the link and the title passed to
                // navigation.
                HALLink articleLink = spotlightAlternativeHeader.article.getLinks();
                NewsComponentBuilder newsComponentBuilder = (NewsComponentBuilder) owner;
                HrefNavigator.navigate(articleLink, newsComponentBuilder.context, newsComponentBuilder.controller.getPageLanguage(), spotlightAlternativeHeader.article.getTitle());
                AnalyticsTracker tracker = newsComponentBuilder.viewModel.trackingRepository;
                Timber.i("Tracking event: click.navigation [alternative spotlight click]");
                Pair[] pairs = new Pair[4];
                pairs[0] = new Pair("click", "article_click");
                // The event matches case 2 except for the chapter value uitgelicht_klassiek and
                // the log line.
                pairs[1] = new Pair("click_chapter1", "uitgelicht_klassiek");
                pairs[2] = new Pair("domain", tracker.getTrackingDomain());
                pairs[3] = new Pair("platform", "app");
                Map properties = MapsKt.plus(MapsKt.mapOf(pairs), tracker.currentScreenParams());
                AnalyticsSession analytics = tracker.getClient();
                EventData[] events = new EventData[1];
                LinkedHashSet propertySet = new LinkedHashSet();
                if (EventPropertyFiller.fill(properties, propertySet, "click.navigation")) {
                    throw new IllegalStateException("Event name should be filled");
                }
                Set unmodifiableProperties = Collections.unmodifiableSet(propertySet);
                events[0] = new EventData("click.navigation", unmodifiableProperties);
                analytics.sendEvents(events);
                return unitValue;
            }
            case 17: {
                HrefTitle hrefTitle = (HrefTitle) payload;
                ComponentModelBinder componentModelBinder = (ComponentModelBinder) owner;
                // Reached from the links under a TV detail header, wired with case 17.
                HrefNavigator.navigateToTitle(hrefTitle, componentModelBinder.context, componentModelBinder.controller.getPageLanguage());
                return unitValue;
            }
            default: {
                // Payload is the episode builder here, and owner is the EpgEpisode.
                VerticalEpisodeBuilder verticalEpisodeBuilder = (VerticalEpisodeBuilder) payload;
                TrackingViewModel tracking = verticalEpisodeBuilder.tracking;
                EpgEpisode epgEpisode = (EpgEpisode) owner;
                // The click type is radio_episode only when mediaType is MediaType.radio; any
                // other value, null included, gives tv_episode.
                TrackingViewModel.trackNavigationTap$default(tracking, epgEpisode.mediaType == MediaType.radio ? "radio_episode" : "tv_episode", "epg", 4);
                String title = epgEpisode.title;
                // Falls back to the episode name when title is null; the name itself may also be
                // null.
                String displayTitle = title == null ? epgEpisode.name : title;
                // Episodes open with null page language.
                HrefNavigator.navigate(epgEpisode.links, verticalEpisodeBuilder.context, null, displayTitle);
                return unitValue;
            }
        }
    }

    /**
     * Every branch of this switch, default included, returns execute's result, so the returned
     * object is either null or the success value set there.
     */
    @Override
    public final Object invoke() {
        switch (this.caseIndex) {
            case 0:
                return execute();
            case 1:
                return execute();
            case 2:
                return execute();
            case 3:
                return execute();
            case 4:
                return execute();
            case 5:
                return execute();
            case 6:
                return execute();
            case 7:
                return execute();
            case 8:
                return execute();
            case 9:
                return execute();
            case 10:
                return execute();
            case 11:
                return execute();
            case 12:
                return execute();
            case 13:
                return execute();
            case 14:
                return execute();
            case 15:
                return execute();
            case 16:
                return execute();
            case 17:
                return execute();
            default:
                return execute();
        }
    }
}
