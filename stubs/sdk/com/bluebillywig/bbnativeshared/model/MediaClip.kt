// Stands in for the video player SDK's clip model (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

/** A clip; deeplink is the page it belongs to, gendeeplink the one the player generated for it. */
@Serializable
class MediaClip @JvmOverloads constructor(
  val id: String? = null,
  val title: String? = null,
  val deeplink: String? = null,
  val gendeeplink: String? = null,
) : ContentItem()
