/* Stand-in for the consent library (the cookie wall; not served by any registry): the screen that lists the categories, one switch each; a choice is stored, made accepted or declined and told to the app. */
package nl.groei.consent.activities

import android.app.Activity
import android.os.Bundle
import android.widget.CheckBox
import android.widget.LinearLayout
import consent.ConsentState

class GcwChoiceListActivity : Activity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val prefs = ConsentState.preferences.getPreferences(this)
        val list = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        for (category in ConsentState.categories) {
            list.addView(CheckBox(this).apply {
                text = category.name
                isChecked = prefs.getBoolean(category.key, false)
                setOnCheckedChangeListener { _, checked -> ConsentState.choose(context, category, checked) }
            })
        }
        setContentView(list)
    }
}
