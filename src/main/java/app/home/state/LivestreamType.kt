package app.home.state

/** How a screen shows its media: the default way, or as a running livestream. */
enum class LivestreamType { Default, Livestream }
