package app.core

/** Where an article in a list comes from, as analytics reports it: the editors (NONE) or the recommender (XROAD). */
enum class PersonalizationSource(@JvmField val value: String) {
    NONE("none"),
    XROAD("xroad"),
}
