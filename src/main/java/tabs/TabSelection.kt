package tabs

/** The home screen's tab request ([navigation.NavigationEvent]) under the name CallbackAdapter 7 reads it by. */
typealias TabSelection = navigation.NavigationEvent
