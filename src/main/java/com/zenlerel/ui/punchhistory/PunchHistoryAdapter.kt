/*
 * Feeds punch history entries into a RecyclerView: each row is inflated from a data-binding layout
 * and wrapped in a view holder that binds one entry and forwards row taps to the callback.
 */
package com.zenlerel.ui.punchhistory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter

import com.zenlerel.R
import com.zenlerel.databinding.PunchHistoryItemBinding

class PunchHistoryAdapter(private val callback: (item: PunchHistoryItem) -> Unit) :
    ListAdapter<PunchHistoryItem, PunchHistoryViewHolder>(PunchHistoryItemDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PunchHistoryViewHolder {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<PunchHistoryItemBinding>(
            LayoutInflater.from(parent.context), R.layout.punch_history_item, parent, false
        )

        return PunchHistoryViewHolder(binding, callback)
    }

    override fun onBindViewHolder(holder: PunchHistoryViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
