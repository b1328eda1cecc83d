package nl.beltevia.news.views.epoxy.models

import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.EpoxyModelClass
import nl.eenlimburg.app.R

/** Stands where an advertisement would be on a device without a WebView; its layout says so. */
@EpoxyModelClass(layout = R.layout.list_component_no_webview)
abstract class NoWebViewModel : EpoxyModel<View>()
