/* Stand-in for the content insights SDK (not served by any registry): the SDK's preference file. */
package storage

import android.content.Context
import android.content.SharedPreferences

class InsightsStorage(context: Context) {
    val preferences: SharedPreferences = context.getSharedPreferences("content_insights", Context.MODE_PRIVATE)
}
