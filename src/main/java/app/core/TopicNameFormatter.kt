package app.core

import nl.beltevia.news.models.Topic

/** How a topic is named in analytics: by its id (anything else by its text). */
object TopicNameFormatter : (Any?) -> CharSequence {
    override fun invoke(topic: Any?): CharSequence = if (topic is Topic) topic.id else topic.toString()
}
