/*
 * Decodes a fixed page JSON through Page's generated serializer with the default Json settings. It
 * checks that each component becomes its model type and that nested lists (a quote's alternate, a
 * group's items, a category list's items) decode by type as well. Unknown type names become
 * placeholder objects instead of failures. A second test shows that a known component missing a
 * required field fails the whole page decode.
 */
package news.serialization;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import components.ComponentTypes;

import java.util.List;

import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.json.Json;

import nl.beltevia.news.models.Component;
import nl.beltevia.news.models.EditorListGroup;
import nl.beltevia.news.models.EditorListItem;
import nl.beltevia.news.models.Localfocus;
import nl.beltevia.news.models.NewsCategoryList;
import nl.beltevia.news.models.Page;
import nl.beltevia.news.models.Quote;
import nl.beltevia.news.models.WeatherRainradar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A page decodes through the component serializers; unknown types become placeholders. */
@RunWith(RobolectricTestRunner.class)
// LogUtil logs through android.util.Log; the app class GroeiApplication is not in the build yet.
@Config(application = Application.class)
public class PageDecodingTest {
    /**
     * Five top-level components: quote, editor-list-group, weather-rainradar, news-category-list
     * and the unknown hologram. The mystery-item is nested inside the group's items, so it is not
     * a sixth component.
     */
    private static final String PAGE = "{\"id\":\"home\",\"title\":\"Voorpagina\",\"type\":\"home\",\"components\":["
            + "{\"type\":\"quote\",\"id\":\"q1\",\"text\":\"Het regent\",\"from\":\"KNMI\","
            + "\"alternate\":[{\"type\":\"localfocus\",\"id\":\"lf1\",\"url\":\"https://lf\"}]},"
            + "{\"type\":\"editor-list-group\",\"id\":\"g1\",\"title\":\"Redactie\",\"items\":["
            + "{\"type\":\"editor-list-item\",\"name\":\"Anna\",\"author\":{\"id\":\"a1\"}},{\"type\":\"mystery-item\"}]},"
            + "{\"type\":\"weather-rainradar\",\"imageUrl\":\"https://radar.png\"},"
            + "{\"type\":\"news-category-list\",\"title\":\"Laatste nieuws\",\"items\":[{\"id\":\"n1\","
            + "\"title\":\"Brand in centrum\",\"_links\":{\"webHref\":{\"href\":\"https://web/n1\"}}}]},"
            + "{\"type\":\"hologram\",\"id\":\"x\"}]}";

    @Test
    public void pageDecodesEachComponentTypeNestedGroupsAndUnknownTypes() {
        Page page = Json.Default.decodeFromString(Page.Companion.serializer(), PAGE);
        List<Component> components = page.getComponents();
        assertEquals(5, components.size());

        Quote quote = (Quote) components.get(0);
        assertEquals("Het regent", quote.text);
        assertEquals(ComponentTypes.quote, quote.getType());
        assertEquals("https://lf", ((Localfocus) quote.alternate.get(0)).url);

        EditorListGroup group = (EditorListGroup) components.get(1);
        assertEquals("Anna", ((EditorListItem) group.getItems().get(0)).getName());
        // The unknown type nested in a group's items becomes an UnsupportedListItem, while the
        // unknown top-level type becomes an UnsupportedTypedComponent.
        assertTrue(group.getItems().get(1) instanceof UnsupportedListItem);

        assertEquals("https://radar.png", ((WeatherRainradar) components.get(2)).imageUrl);

        NewsCategoryList list = (NewsCategoryList) components.get(3);
        assertEquals("Laatste nieuws", list.title);
        assertEquals("https://web/n1", list.items.get(0).getLinks().getWebHref().getHref());

        UnsupportedTypedComponent unknown = (UnsupportedTypedComponent) components.get(4);
        assertEquals(ComponentTypes.UNKNOWN, unknown.getType());
        // The placeholder id starts with "unsupported-" plus the unknown type name, and the test
        // leaves the rest open, so only the prefix is checked. The id is passed as the message so
        // it shows on failure.
        assertTrue(unknown.getId(), unknown.getId().startsWith("unsupported-hologram-"));
    }

    @Test
    public void componentWithoutItsRequiredFieldFailsWithTheMissingFieldError() {
        // The quote has type and id but no text, and the decode throws instead of making a
        // placeholder. The exception's missingFields names the absent property.
        MissingFieldException error = assertThrows(MissingFieldException.class, () -> Json.Default.decodeFromString(
                Page.Companion.serializer(), "{\"components\":[{\"type\":\"quote\",\"id\":\"q1\"}]}"));
        assertTrue(error.getMessage(), error.getMissingFields().contains("text"));
    }
}
