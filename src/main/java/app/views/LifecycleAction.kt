package app.views

import android.view.View

/**
 * Told when a model's view is created, per kind. Kind 8 is a Lumiq widget (ComponentModelBinder):
 * the widget's own SDK would set up its view here, but no registry serves it and the build has no
 * stand-in for it, so the view is left as the model binds it.
 */
class LifecycleAction(private val owner: Any, private val kind: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (kind) {
            8 -> Unit
            else -> throw IllegalArgumentException("LifecycleAction kind $kind")
        }
    }
}
