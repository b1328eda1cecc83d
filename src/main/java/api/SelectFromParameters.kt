package api

import io.ktor.http.Parameters
import nl.beltevia.news.models.DropdownList

/**
 * The dropdown with the choice the page URL names: the item whose value equals the URL's query
 * parameter under the dropdown's name becomes the selected one. Without such a parameter, or when
 * no item has that value, the dropdown comes back as it was (the same instance).
 */
fun selectFromParameters(parameters: Parameters, dropdown: DropdownList): DropdownList {
    val name = dropdown.name ?: return dropdown
    val value = parameters[name] ?: return dropdown
    if (dropdown.items.none { it.value == value }) return dropdown
    val items = dropdown.items.map { it.copy(selected = it.value == value) }
    return if (items == dropdown.items) dropdown else dropdown.copy(items = items)
}
