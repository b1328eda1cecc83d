package nl.beltevia.news.vertical_video

/** The vertical video screen's view model observers, one per kind. Kind 0: the view model's events go to the screen's event handling. */
class ViewModelObserver(private val activity: VerticalVideoActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        when (kind) {
            else -> if (event != null) activity.handleEvent(event)
        }
    }
}
