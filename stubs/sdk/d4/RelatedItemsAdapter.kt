// Stands in for the video player SDK's related-items list (no registry serves the SDK), under
// the shortened names the app calls.
package d4

import com.bluebillywig.bbnativeshared.model.ContentItem

class RelatedItemsAdapter(
  /** Whether a click also asks the app to open the item's page. */
  @JvmField val openDeeplinks: Boolean = false,
  /** The player's event bus (an app.events.PlayerEventBus), null when none is attached. */
  @JvmField var eventEmitter: Any? = null,
  /** The player that plays a clicked item. */
  @JvmField var player: RelatedItemPlayer? = null,
)

/** A player that loads an item (a clip or a project), saying where it came from and whether it starts at once. */
interface RelatedItemPlayer {
  fun load(item: ContentItem, source: String, autoPlay: Boolean, options: Map<String, Any?>?)
}
