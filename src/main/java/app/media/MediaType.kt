package app.media

import kotlinx.serialization.Serializable

/** Whether a programme of the guide is on the radio or on TV. */
@Serializable
enum class MediaType { radio, tv }
