package fn

import android.view.View
import ck.SimpleDate

/**
 * The programme guide's row of days: a click on a day makes it the selected one, marks its view
 * selected and hands the day to onDateSelected.
 */
class DatePickerAdapter(private val onDateSelected: (SimpleDate) -> Unit) {
    var selectedDate: SimpleDate? = null
        private set

    companion object {
        @JvmStatic
        fun onDateClick(adapter: DatePickerAdapter, date: SimpleDate, view: View) {
            adapter.selectedDate = date
            view.isSelected = true
            adapter.onDateSelected(date)
        }
    }
}
