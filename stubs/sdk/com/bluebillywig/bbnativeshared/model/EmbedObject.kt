// Stands in for the video player SDK's embed model (no registry serves the SDK): what an embed's
// JSON holds that the embed loader and the master mute read.
package com.bluebillywig.bbnativeshared.model

import kotlinx.serialization.Serializable

@Serializable
class EmbedObject(val playoutData: PlayoutData? = null) : BBModel()

/** The embed's playout settings; autoMute is "true" or "false". */
@Serializable
class PlayoutData(val autoMute: String? = null)
