package nl.beltevia.news.views.epoxy.models

import android.view.View
import androidx.viewbinding.ViewBinding
import com.airbnb.epoxy.EpoxyHolder
import java.lang.reflect.ParameterizedType

/**
 * Holds the view binding of a [BaseModel]'s view. The binding class is the type argument the
 * model class gives [BaseModel]; its static `bind(View)` makes the binding.
 */
class ViewBindingHolder(private val modelClass: Class<*>) : EpoxyHolder() {

    lateinit var viewBinding: ViewBinding

    override fun bindView(itemView: View) {
        viewBinding = bindingClass(modelClass).getMethod("bind", View::class.java)
            .invoke(null, itemView) as ViewBinding
    }

    private companion object {
        fun bindingClass(modelClass: Class<*>): Class<*> {
            var type: Class<*> = modelClass
            while (type.superclass != BaseModel::class.java) {
                type = type.superclass ?: error("${modelClass.name} does not extend BaseModel")
            }
            val argument = (type.genericSuperclass as ParameterizedType).actualTypeArguments[0]
            return argument as Class<*>
        }
    }
}
