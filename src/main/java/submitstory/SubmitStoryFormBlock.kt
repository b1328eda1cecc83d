package submitstory

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import nl.beltevia.news.form.submit_story.SubmitStoryFormViewModel

/** The story step's load: the story form into the view model's result. */
class SubmitStoryFormBlock(
    private val model: SubmitStoryFormViewModel,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.loadForm()
    }
}
