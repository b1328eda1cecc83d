package nl.beltevia.news.views.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R

/** The phone icon in front of a call component's description; its layout is all it shows. */
@EpoxyModelClass(layout = R.layout.list_component_call_icon)
abstract class CallIconModel : EpoxyModel<View>()
