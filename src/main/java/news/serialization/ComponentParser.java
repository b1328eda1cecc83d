/*
 * Two lookup tables map each type string to a serializer: COMPONENTS for page components and
 * FIELDS for form fields. They are filled once while the class initialises and are only read
 * afterwards. parseComponent and parseField work the same way: look the type up, then either warn
 * and build a placeholder on a miss, or decode and cast on a hit. The component keys come from
 * ComponentTypes values and most field keys from literal strings. The public types list exposes
 * the component keys in registration order, and decoding errors from a matched serializer are not
 * caught here.
 */
package news.serialization;

import app.common.LogLevel;
import app.di.LogUtil;

import components.ComponentTypes;

import content.AssetContext;
import content.ChoiceField;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.json.JsonDecoder;
import kotlinx.serialization.json.JsonObject;

import app.tabgroup.SpecialTabGroup;

import nl.beltevia.news.models.ArticleHeader;
import nl.beltevia.news.models.ArticleVideoHeader;
import nl.beltevia.news.models.Audio;
import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.RadioDetailHeader;
import nl.beltevia.news.models.TvDetailHeader;
import nl.beltevia.news.models.Video;
import nl.beltevia.news.models.EditorListGroup;
import nl.beltevia.news.models.Localfocus;
import nl.beltevia.news.models.LumiqComponent;
import nl.beltevia.news.models.Maps;
import nl.beltevia.news.models.MultipleChoiceFormField;
import nl.beltevia.news.models.LabelFormField;
import nl.beltevia.news.models.ShortAnswerFormField;
import nl.beltevia.news.models.ParagraphFormField;
import nl.beltevia.news.models.CheckboxesFormField;
import nl.beltevia.news.models.FileUploadFormField;
import nl.beltevia.news.models.LinkCheckboxFormField;
import nl.beltevia.news.models.DropdownFormField;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.NewsCategoryPreview;
import nl.beltevia.news.models.NosDisclaimer;
import nl.beltevia.news.models.OutbrainComponent;
import nl.beltevia.news.models.Puzzle;
import nl.beltevia.news.models.Poll;
import nl.beltevia.news.models.PhotoHeader;
import nl.beltevia.news.models.Quote;
import nl.beltevia.news.models.SearchBar;
import nl.beltevia.news.models.SearchListGroup;
import nl.beltevia.news.models.Grid;
import nl.beltevia.news.models.Lane;
import nl.beltevia.news.models.DialogToggleNOSNews;
import nl.beltevia.news.models.DialogToggleNotifications;
import nl.beltevia.news.models.LiveProgramWidget;
import nl.beltevia.news.models.RecommendationsGrid;
import nl.beltevia.news.models.RecommendationsLane;
import nl.beltevia.news.models.RecommendationsNewsCategoryList;
import nl.beltevia.news.models.TabGroup;
import nl.beltevia.news.models.TabGroupNested;
import nl.beltevia.news.models.WeatherCompact;
import nl.beltevia.news.models.WeatherRainradar;
import nl.beltevia.news.models.Text;
import nl.beltevia.news.models.Header;
import nl.beltevia.news.models.Link;
import nl.beltevia.news.models.FormLink;
import nl.beltevia.news.models.LoadMore;
import nl.beltevia.news.models.NewsletterSubscription;
import nl.beltevia.news.models.Carousel;
import nl.beltevia.news.models.DropdownList;
import nl.beltevia.news.models.Group;
import nl.beltevia.news.models.EpisodeList;
import nl.beltevia.news.models.AllVideosPlaceholder;
import nl.beltevia.news.models.ContactFormLink;
import nl.beltevia.news.models.EmbedCode;
import nl.beltevia.news.models.Facebook;
import nl.beltevia.news.models.FacebookVideo;
import nl.beltevia.news.models.Instagram;
import nl.beltevia.news.models.Soundcloud;
import nl.beltevia.news.models.TikTok;
import nl.beltevia.news.models.Twitter;
import nl.beltevia.news.models.Youtube;
import nl.beltevia.news.models.GridPreview;
import nl.beltevia.news.models.HorizontalScroll;
import nl.beltevia.news.models.Iframe;
import nl.beltevia.news.models.ImageWithText;
import nl.beltevia.news.models.LiveblogDateDivider;
import nl.beltevia.news.models.NewsCategoryVideoPreview;
import nl.beltevia.news.models.NewsSubjects;
import nl.beltevia.news.models.PhotoGrid;
import nl.beltevia.news.models.PhotoLane;
import nl.beltevia.news.models.PodcastEpisodeList;
import nl.beltevia.news.models.PodcastHeader;
import nl.beltevia.news.models.PromoCollection;
import nl.beltevia.news.models.Table;
import nl.beltevia.news.models.TextBox;
import nl.beltevia.news.models.ThirdParty;
import nl.beltevia.news.models.TrafficCameraListGroup;
import nl.beltevia.news.models.TrafficGroupEmpty;
import nl.beltevia.news.models.TrafficListGroup;
import nl.beltevia.news.models.TrafficOtherListGroup;
import nl.beltevia.news.models.TrafficSource;
import nl.beltevia.news.models.TrafficSummary;
import nl.beltevia.news.models.WeatherForecast;
import nl.beltevia.news.models.WeatherSummary;
import nl.beltevia.news.models.WeatherTrafficSummary;
import nl.beltevia.news.models.Image;
import nl.beltevia.news.models.ParallaxImageFullscreen;
import nl.beltevia.news.models.ParallaxImage;
import nl.beltevia.news.models.ChannelListPreview;
import nl.beltevia.news.models.AdvertisementComponent;
import nl.beltevia.news.models.SpotlightHeader;
import nl.beltevia.news.models.SpotlightAlternativeHeader;
import nl.beltevia.news.models.PageQuote;
import nl.beltevia.news.models.Promo;
import nl.beltevia.news.models.ProgramList;

/**
 * Decodes a component or form field by its "type" name with the model's own serializer, using the
 * Json of the decoder it came from. A type without a model is logged and becomes a placeholder.
 */
public final class ComponentParser {
    /**
     * Maps each component type string to its serializer. LinkedHashMap keeps insertion order, and
     * the types list copies it, so the order of the puts below is the order callers of types see.
     * A second put with an equal key replaces the serializer but keeps the key's first position,
     * so the later registration wins without any warning and keys must stay distinct. Raw
     * KSerializer is used because the table mixes serializers of many model classes.
     */
    private static final Map<String, KSerializer> COMPONENTS = new LinkedHashMap<>();
    /**
     * Maps form field type strings to serializers. It is kept apart from COMPONENTS, so a form
     * field type is never decoded as a page component or the other way round, and no list exposes
     * its keys.
     */
    private static final Map<String, KSerializer> FIELDS = new LinkedHashMap<>();

    static {
        // This block must stay above the types declaration: Java runs static initialisers in text
        // order, so if types came first it would copy an empty map and stay empty. Each key is the
        // string value of a ComponentTypes constant, so a lookup matches only when the JSON type
        // equals that value exactly, case included.
        COMPONENTS.put(ComponentTypes.quote.getValue(), Quote.Companion.serializer());
        COMPONENTS.put(ComponentTypes.maps.getValue(), Maps.Companion.serializer());
        COMPONENTS.put(ComponentTypes.localfocus.getValue(), Localfocus.Companion.serializer());
        COMPONENTS.put(ComponentTypes.lumiq.getValue(), LumiqComponent.Companion.serializer());
        COMPONENTS.put(ComponentTypes.newsMinusCategoryMinusList.getValue(), NewsCategoryList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.newsMinusCategoryMinusPreview.getValue(), NewsCategoryPreview.Companion.serializer());
        COMPONENTS.put(ComponentTypes.nosMinusDisclaimer.getValue(), NosDisclaimer.Companion.serializer());
        COMPONENTS.put(ComponentTypes.outbrain.getValue(), OutbrainComponent.Companion.serializer());
        COMPONENTS.put(ComponentTypes.photoMinusHeader.getValue(), PhotoHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.puzzle.getValue(), Puzzle.Companion.serializer());
        COMPONENTS.put(ComponentTypes.tabMinusGroup.getValue(), TabGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.tabMinusGroupMinusNested.getValue(), TabGroupNested.Companion.serializer());
        // SpecialTabGroup comes from the app.tabgroup package rather than the models package but
        // registers the same way, and its serializer must still produce a Component for the cast
        // in parseComponent.
        COMPONENTS.put(ComponentTypes.specialMinusTabMinusGroup.getValue(), SpecialTabGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.weatherMinusCompact.getValue(), WeatherCompact.Companion.serializer());
        COMPONENTS.put(ComponentTypes.weatherMinusRainradar.getValue(), WeatherRainradar.Companion.serializer());
        COMPONENTS.put(ComponentTypes.editorMinusListMinusGroup.getValue(), EditorListGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.searchMinusBar.getValue(), SearchBar.Companion.serializer());
        COMPONENTS.put(ComponentTypes.searchMinusListMinusGroup.getValue(), SearchListGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.grid.getValue(), Grid.Companion.serializer());
        COMPONENTS.put(ComponentTypes.lane.getValue(), Lane.Companion.serializer());
        COMPONENTS.put(ComponentTypes.poll.getValue(), Poll.Companion.serializer());
        COMPONENTS.put(ComponentTypes.recommendationsMinusLane.getValue(), RecommendationsLane.Companion.serializer());
        COMPONENTS.put(ComponentTypes.recommendationsMinusGrid.getValue(), RecommendationsGrid.Companion.serializer());
        COMPONENTS.put(ComponentTypes.recommendationsMinusNewsMinusCategoryMinusList.getValue(), RecommendationsNewsCategoryList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.liveMinusProgramMinusWidget.getValue(), LiveProgramWidget.Companion.serializer());
        // EpgList is written with its full package name instead of an import; the lookup treats it
        // like any other entry.
        COMPONENTS.put(ComponentTypes.epgMinusList.getValue(), nl.beltevia.news.models.EpgList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.dialogMinusToggleMinusNosMinusNews.getValue(), DialogToggleNOSNews.Companion.serializer());
        COMPONENTS.put(ComponentTypes.dialogMinusToggleMinusNotifications.getValue(), DialogToggleNotifications.Companion.serializer());
        COMPONENTS.put(ComponentTypes.articleMinusHeader.getValue(), ArticleHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.articleMinusVideoMinusHeader.getValue(), ArticleVideoHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.audio.getValue(), Audio.Companion.serializer());
        COMPONENTS.put(ComponentTypes.video.getValue(), Video.Companion.serializer());
        COMPONENTS.put(ComponentTypes.radioMinusDetailMinusHeader.getValue(), RadioDetailHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.tvMinusDetailMinusHeader.getValue(), TvDetailHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.text.getValue(), Text.Companion.serializer());
        COMPONENTS.put(ComponentTypes.header.getValue(), Header.Companion.serializer());
        COMPONENTS.put(ComponentTypes.link.getValue(), Link.Companion.serializer());
        COMPONENTS.put(ComponentTypes.formMinusLink.getValue(), FormLink.Companion.serializer());
        COMPONENTS.put(ComponentTypes.loadMinusMore.getValue(), LoadMore.Companion.serializer());
        COMPONENTS.put(ComponentTypes.newsletterMinusSubscription.getValue(), NewsletterSubscription.Companion.serializer());
        COMPONENTS.put(ComponentTypes.advertisement.getValue(), AdvertisementComponent.Companion.serializer());
        COMPONENTS.put(ComponentTypes.spotlightMinusHeader.getValue(), SpotlightHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.spotlightMinusAlternativeMinusHeader.getValue(), SpotlightAlternativeHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.pageMinusQuote.getValue(), PageQuote.Companion.serializer());
        COMPONENTS.put(ComponentTypes.promo.getValue(), Promo.Companion.serializer());
        COMPONENTS.put(ComponentTypes.programMinusList.getValue(), ProgramList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.image.getValue(), Image.Companion.serializer());
        COMPONENTS.put(ComponentTypes.parallaxMinusImageMinusFullscreen.getValue(), ParallaxImageFullscreen.Companion.serializer());
        // Matching is exact map equality, not a prefix test, so this key and the fullscreen
        // parallax key above never shadow each other.
        COMPONENTS.put(ComponentTypes.parallaxMinusImage.getValue(), ParallaxImage.Companion.serializer());
        COMPONENTS.put(ComponentTypes.channelMinusListMinusPreview.getValue(), ChannelListPreview.Companion.serializer());
        COMPONENTS.put(ComponentTypes.allMinusVideosMinusPlaceholder.getValue(), AllVideosPlaceholder.Companion.serializer());
        COMPONENTS.put(ComponentTypes.contactMinusFormMinusLink.getValue(), ContactFormLink.Companion.serializer());
        COMPONENTS.put(ComponentTypes.embedMinusCode.getValue(), EmbedCode.Companion.serializer());
        COMPONENTS.put(ComponentTypes.facebook.getValue(), Facebook.Companion.serializer());
        COMPONENTS.put(ComponentTypes.facebookMinusVideo.getValue(), FacebookVideo.Companion.serializer());
        COMPONENTS.put(ComponentTypes.instagram.getValue(), Instagram.Companion.serializer());
        COMPONENTS.put(ComponentTypes.soundcloud.getValue(), Soundcloud.Companion.serializer());
        COMPONENTS.put(ComponentTypes.tiktok.getValue(), TikTok.Companion.serializer());
        COMPONENTS.put(ComponentTypes.twitter.getValue(), Twitter.Companion.serializer());
        COMPONENTS.put(ComponentTypes.youtube.getValue(), Youtube.Companion.serializer());
        COMPONENTS.put(ComponentTypes.gridMinusPreview.getValue(), GridPreview.Companion.serializer());
        COMPONENTS.put(ComponentTypes.horizontalMinusScroll.getValue(), HorizontalScroll.Companion.serializer());
        COMPONENTS.put(ComponentTypes.iframe.getValue(), Iframe.Companion.serializer());
        COMPONENTS.put(ComponentTypes.imageMinusWithMinusText.getValue(), ImageWithText.Companion.serializer());
        COMPONENTS.put(ComponentTypes.liveblogMinusDateMinusDivider.getValue(), LiveblogDateDivider.Companion.serializer());
        COMPONENTS.put(ComponentTypes.newsMinusCategoryMinusVideoMinusPreview.getValue(), NewsCategoryVideoPreview.Companion.serializer());
        COMPONENTS.put(ComponentTypes.newsMinusSubjects.getValue(), NewsSubjects.Companion.serializer());
        COMPONENTS.put(ComponentTypes.photoMinusGrid.getValue(), PhotoGrid.Companion.serializer());
        COMPONENTS.put(ComponentTypes.photoMinusLane.getValue(), PhotoLane.Companion.serializer());
        COMPONENTS.put(ComponentTypes.podcastMinusEpisodeMinusList.getValue(), PodcastEpisodeList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.podcastMinusHeader.getValue(), PodcastHeader.Companion.serializer());
        COMPONENTS.put(ComponentTypes.promoMinusCollection.getValue(), PromoCollection.Companion.serializer());
        COMPONENTS.put(ComponentTypes.table.getValue(), Table.Companion.serializer());
        COMPONENTS.put(ComponentTypes.textMinusBox.getValue(), TextBox.Companion.serializer());
        COMPONENTS.put(ComponentTypes.thirdMinusParty.getValue(), ThirdParty.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusCameraMinusListMinusGroup.getValue(), TrafficCameraListGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusGroupMinusEmpty.getValue(), TrafficGroupEmpty.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusListMinusGroup.getValue(), TrafficListGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusOtherMinusListMinusGroup.getValue(), TrafficOtherListGroup.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusSource.getValue(), TrafficSource.Companion.serializer());
        COMPONENTS.put(ComponentTypes.trafficMinusSummary.getValue(), TrafficSummary.Companion.serializer());
        COMPONENTS.put(ComponentTypes.weatherMinusForecast.getValue(), WeatherForecast.Companion.serializer());
        COMPONENTS.put(ComponentTypes.weatherMinusSummary.getValue(), WeatherSummary.Companion.serializer());
        COMPONENTS.put(ComponentTypes.weatherMinusTrafficMinusSummary.getValue(), WeatherTrafficSummary.Companion.serializer());
        COMPONENTS.put(ComponentTypes.episodeMinusList.getValue(), EpisodeList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.dropdownMinusList.getValue(), DropdownList.Companion.serializer());
        COMPONENTS.put(ComponentTypes.group.getValue(), Group.Companion.serializer());
        COMPONENTS.put(ComponentTypes.carousel.getValue(), Carousel.Companion.serializer());
        // Form field keys start here. The multiple choice key is taken from an AssetContext
        // constant's value while the other field keys are literals, and both kinds are compared
        // the same way, as exact strings.
        FIELDS.put(AssetContext.multipleMinusChoiceMinusFormMinusField.getValue(), MultipleChoiceFormField.Companion.serializer());
        FIELDS.put("label-form-field", LabelFormField.Companion.serializer());
        // Example: a field whose type is "short-answer-form-field" finds this serializer, is
        // decoded by it and is cast to ChoiceField; "Short-Answer-Form-Field" finds nothing, is
        // logged and becomes an UnsupportedTextFormField holding that string.
        FIELDS.put("short-answer-form-field", ShortAnswerFormField.Companion.serializer());
        FIELDS.put("paragraph-form-field", ParagraphFormField.Companion.serializer());
        FIELDS.put("checkboxes-form-field", CheckboxesFormField.Companion.serializer());
        FIELDS.put("file-upload-form-field", FileUploadFormField.Companion.serializer());
        FIELDS.put("link-checkbox-form-field", LinkCheckboxFormField.Companion.serializer());
        // Every serializer in FIELDS must produce a ChoiceField, or parseField's cast throws
        // ClassCastException for that type.
        FIELDS.put("dropdown-form-field", DropdownFormField.Companion.serializer());
    }

    /** The component type names that have a model. */
    public static final List types = new ArrayList<>(COMPONENTS.keySet());

    /**
     * The class has only static members, and the private constructor keeps instances from being
     * made.
     */
    private ComponentParser() {
    }

    /**
     * Returns the decoded model for a known component type or an UnsupportedTypedComponent for an
     * unknown one, so callers get a Component either way and need no null check. The object is
     * handed to the serializer whole: type only selects the serializer and is not compared with
     * any field inside object.
     */
    public static Component parseComponent(String type, JsonObject object, JsonDecoder decoder) {
        // The lookup is a single hash map get by exact string, with no fallback such as a prefix
        // match or a lowercase retry.
        KSerializer serializer = COMPONENTS.get(type);
        if (serializer == null) {
            // The call logs at warning level and then continues, so each unknown component costs
            // one log line: a response with three components of the same unknown type logs three
            // warnings and yields three placeholders.
            LogUtil.log(LogLevel.Warning, null, "Unsupported component type found in response: " + type);
            // Example: type "foo" yields a placeholder whose id begins "unsupported-foo-" and
            // whose type is ComponentTypes.UNKNOWN, so code that switches on getType sees UNKNOWN
            // while the id still records the string that arrived.
            return new UnsupportedTypedComponent(type);
        }
        // Decodes with the Json instance of the decoder that is reading the surrounding response,
        // so that instance's settings, such as how unknown keys are handled, apply here too. A
        // SerializationException from a malformed object is not caught and reaches the caller, and
        // the cast throws ClassCastException if the serializer's result is not a Component.
        return (Component) decoder.getJson().decodeFromJsonElement(serializer, object);
    }

    /**
     * Works like parseComponent but over FIELDS, with ChoiceField as the result type and
     * UnsupportedTextFormField as the placeholder. Unlike the component placeholders, that
     * placeholder stores the raw type string itself rather than building an id.
     */
    public static ChoiceField parseField(String type, JsonObject object, JsonDecoder decoder) {
        // Only FIELDS is consulted, so a component type string arriving here misses and is treated
        // as an unsupported field.
        KSerializer serializer = FIELDS.get(type);
        if (serializer == null) {
            // The message names form fields, which keeps these warnings apart in the log from
            // component misses.
            LogUtil.log(LogLevel.Warning, null, "Unsupported form field type found in response: " + type);
            // Example: type "foo" returns a placeholder whose public type field holds "foo"; it
            // extends ValidatableField, which is what lets it be returned as a ChoiceField here.
            return new UnsupportedTextFormField(type);
        }
        // As in parseComponent, the caller's Json decodes the field, decoding errors reach the
        // caller, and a serializer whose result is not a ChoiceField makes the cast throw.
        return (ChoiceField) decoder.getJson().decodeFromJsonElement(serializer, object);
    }
}
