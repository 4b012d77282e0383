/*
 * Shows WorkHistoryItem rows, each bound by an ActivityHistoryViewHolder, with updates diffed by
 * WorkHistoryItemDiffCallback. The constructor's callback goes to every holder and receives a
 * group with one of its entries.
 */
package com.zenlerel.ui.activityhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.zenlerel.databinding.ListItemActivityHistoryBinding

class ActivityHistoryAdapter(val callback: (WorkHistoryItem, ActivityHistoryItem) -> Unit) : ListAdapter<WorkHistoryItem, ActivityHistoryViewHolder>(
    WorkHistoryItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActivityHistoryViewHolder {
        // attachToRoot is false because RecyclerView adds the view itself.
        val binding = ListItemActivityHistoryBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)

        return ActivityHistoryViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: ActivityHistoryViewHolder, position: Int) {
        val historyItem = getItem(position)

        holder.bind(historyItem)
    }
}
