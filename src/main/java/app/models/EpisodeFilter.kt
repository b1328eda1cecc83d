package app.models

import kotlinx.serialization.Serializable

/** Which episodes an episode list preview shows: all of them (none), or only those still to begin (upcoming). */
@Serializable
enum class EpisodeFilter { none, upcoming }
