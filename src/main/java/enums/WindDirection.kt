package enums

import kotlinx.serialization.Serializable

/** The compass point the wind blows from. */
@Serializable
enum class WindDirection { N, NE, E, SE, S, SW, W, NW }
