package nl.beltevia.news.models

import components.ComponentTypes
import kotlinx.serialization.Serializable

/** Asks whether to show news of the national broadcaster; the timeouts (ms) hold the dialog back after a close or a deny. */
@Serializable
data class DialogToggleNOSNews(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.dialogMinusToggleMinusNosMinusNews,
    @JvmField val title: String? = null,
    @JvmField val closeTimeout: Long = 0,
    @JvmField val denyTimeout: Long = 0,
    @JvmField val actionDescription: String? = null,
) : Component()

/** Asks whether to turn on notifications; the timeouts (ms) hold the dialog back after a close or a deny. */
@Serializable
data class DialogToggleNotifications(
    override val id: String? = null,
    override val type: ComponentTypes = ComponentTypes.dialogMinusToggleMinusNotifications,
    @JvmField val title: String? = null,
    @JvmField val closeTimeout: Long = 0,
    @JvmField val denyTimeout: Long = 0,
) : Component()
