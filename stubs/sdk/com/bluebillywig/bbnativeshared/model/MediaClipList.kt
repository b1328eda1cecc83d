// Stands in for the video player SDK's clip list model (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

/** A list of clips; the server tells whether a data source may supply it, as text or as a flag. */
@Serializable
class MediaClipList(
  val allowDatasource: String? = null,
  val allowDatasource_boolean: Boolean? = null,
) : BBModel()
