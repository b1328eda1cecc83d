// Stands in for the video player SDK's model base (no registry serves the SDK).
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/** A model parsed from the player's JSON; it keeps the text it was parsed from. */
@Serializable
abstract class BBModel {
  @Transient
  var rawJsonString: String? = null
}
