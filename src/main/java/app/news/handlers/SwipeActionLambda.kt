package app.news.handlers

/**
 * A swipe through a slider, told whether it went left. Kind 2 is the spotlight header of a
 * NewsComponentBuilder, tracked as a swipe in the "spotlight" section.
 */
class SwipeActionLambda(private val owner: Any, private val kind: Int) : (Boolean) -> Unit {
    override fun invoke(isLeft: Boolean) {
        when (kind) {
            2 -> (owner as NewsComponentBuilder).viewModel.trackSwipeNavigation("spotlight", isLeft)
            else -> throw IllegalArgumentException("SwipeActionLambda kind $kind")
        }
    }
}
