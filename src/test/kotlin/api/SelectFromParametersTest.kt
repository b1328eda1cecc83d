/*
 * Checks selectFromParameters, which reads the query parameter named after the dropdown ("plaats")
 * and selects the item whose value matches it. The first item starts selected. A matching value
 * moves the selection, and a value with no matching item returns the very same dropdown instance.
 */
package api

import components.ComponentTypes
import io.ktor.http.parametersOf
import nl.beltevia.news.models.DropdownItem
import nl.beltevia.news.models.DropdownList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

/** The page URL's query parameter picks the dropdown's choice (CallbackAdapter kind 9 rests on it). */
class SelectFromParametersTest {
    private val dropdown = DropdownList(
        "d1", ComponentTypes.dropdownMinusList, "plaats",
        listOf(DropdownItem("Maastricht", "maastricht", true), DropdownItem("Venlo", "venlo")),
    )

    @Test
    fun theNamedValueBecomesTheSelectedItem() {
        val selected = selectFromParameters(parametersOf("plaats", "venlo"), dropdown)
        // "venlo" matches the second item, so the selection moves from the first: [false, true].
        assertEquals(listOf(false, true), selected.items.map { it.selected })
    }

    @Test
    fun anUnknownValueLeavesTheDropdownAsItWas() {
        // assertSame rather than assertEquals: no new dropdown is built when nothing matches.
        assertSame(dropdown, selectFromParameters(parametersOf("plaats", "heerlen"), dropdown))
    }
}
