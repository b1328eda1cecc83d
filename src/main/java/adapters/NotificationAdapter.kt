package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.switchmaterial.SwitchMaterial
import nl.eenlimburg.app.R
import nl.beltevia.news.onboarding.OnboardingViewModel
import onboardingui.TopicItem

/**
 * The onboarding notifications page's list: the header item first, then a switch per topic. A
 * switch hands the choice to the view model, which stores it.
 */
class NotificationAdapter(private val viewModel: OnboardingViewModel) :
    ListAdapter<TopicItem, NotificationAdapter.Holder>(Diff) {

    class Holder(view: View) : RecyclerView.ViewHolder(view)

    /** Shows these topics under the header item already in the list (a null list shows the header alone). */
    fun updateWithoutHeader(topics: List<TopicItem>?) {
        submitList(currentList.filter { it.header } + topics.orEmpty().filter { !it.header })
    }

    override fun getItemViewType(position: Int): Int = if (getItem(position).header) HEADER else TOPIC

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layout = if (viewType == HEADER) R.layout.ui_item_notification_header else R.layout.ui_item_notification_topic
        return Holder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val switch = holder.itemView as? SwitchMaterial ?: return
        switch.setOnCheckedChangeListener(null)
        switch.text = item.topic.name
        switch.isChecked = item.selected
        switch.isEnabled = item.enabled
        switch.setOnCheckedChangeListener { _, checked -> viewModel.setTopicSelected(item, checked) }
    }

    private object Diff : DiffUtil.ItemCallback<TopicItem>() {
        override fun areItemsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem.topic.id == newItem.topic.id
        override fun areContentsTheSame(oldItem: TopicItem, newItem: TopicItem) = oldItem == newItem
    }

    private companion object {
        const val HEADER = 0
        const val TOPIC = 1
    }
}
