// Stands in for the video player SDK's project model (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

/** A project (a series of clips); deeplink is the page it belongs to. */
@Serializable
class Project(
  val id: String? = null,
  val title: String? = null,
  val deeplink: String? = null,
) : ContentItem()
