package nl.beltevia.news.views.epoxy.models

import android.view.ViewParent
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyModelWithHolder

/**
 * An Epoxy model whose view is reached through a view binding: the holder binds the layout with
 * the binding class named as this model's type argument, and [bind] gets that binding.
 */
abstract class BaseModel<T : ViewBinding> : EpoxyModelWithHolder<ViewBindingHolder>() {

    abstract fun bind(binding: T)

    @Suppress("UNCHECKED_CAST")
    override fun bind(holder: ViewBindingHolder) {
        bind(holder.viewBinding as T)
    }

    override fun createNewHolder(parent: ViewParent): ViewBindingHolder = ViewBindingHolder(javaClass)
}
