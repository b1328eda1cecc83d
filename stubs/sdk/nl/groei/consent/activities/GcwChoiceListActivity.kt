/* Stand-in for the consent library (the cookie wall; not served by any registry): the screen that lists the categories, one switch each, and stores the choice and applies it to the consent state. */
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
                setOnCheckedChangeListener { _, checked ->
                    prefs.edit().putBoolean(category.key, checked).apply()
                    (if (checked) ConsentState.accepted else ConsentState.declined).add(category)
                    (if (checked) ConsentState.declined else ConsentState.accepted).remove(category)
                }
            })
        }
        setContentView(list)
    }
}
