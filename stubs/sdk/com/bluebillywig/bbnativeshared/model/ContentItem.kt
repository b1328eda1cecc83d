// Stands in for the video player SDK's playable item model (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

/** An item a player can play; prefetch marks it for loading ahead of its turn. */
@Serializable
abstract class ContentItem : BBModel() {
  var prefetch: Boolean = false
}
