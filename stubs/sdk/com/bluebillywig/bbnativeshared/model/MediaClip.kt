// Stands in for the video player SDK's clip model (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

/** One clip, by id and title. */
@Serializable
class MediaClip(val id: String, val title: String) : ContentItem()
