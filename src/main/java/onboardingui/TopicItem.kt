package onboardingui

import nl.beltevia.news.models.Topic

/**
 * A topic in a selectable list (settings and onboarding): whether it is selected, whether it can
 * be switched, whether it is one of the important topics. The lists put a placeholder item with
 * the id [HEADER_TOPIC_ID] first, which [header] tells apart.
 */
data class TopicItem(
    @JvmField val topic: Topic,
    @JvmField val selected: Boolean,
    @JvmField val enabled: Boolean = true,
    @JvmField val important: Boolean = false,
) {
    val header: Boolean get() = topic.id == HEADER_TOPIC_ID

    companion object {
        const val HEADER_TOPIC_ID = "header_topic"
    }
}
