package personalization

import app.data.repository.PersonalizationManager
import nl.beltevia.news.models.Page

/** Applies the user's recommendations to a loaded page. */
object PagePersonalizer {
    suspend fun personalize(page: Page, personalizationRepository: PersonalizationManager): Page =
        personalizationRepository.personalizePage(page)
}
