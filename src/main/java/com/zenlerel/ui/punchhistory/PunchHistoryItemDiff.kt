package com.zenlerel.ui.punchhistory

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same entry when type, store and date match; their contents match when every shown
 * field matches too.
 */
class PunchHistoryItemDiff : DiffUtil.ItemCallback<PunchHistoryItem>() {
    override fun areItemsTheSame(oldItem: PunchHistoryItem, newItem: PunchHistoryItem): Boolean {
        return oldItem.type == newItem.type
                && oldItem.store == newItem.store
                && oldItem.dateToCompare == newItem.dateToCompare
    }

    override fun areContentsTheSame(oldItem: PunchHistoryItem, newItem: PunchHistoryItem): Boolean {
        return oldItem.status == newItem.status
                && oldItem.date == newItem.date
                && oldItem.location == newItem.location
                && oldItem.note == newItem.note
                && oldItem.failed == newItem.failed
                && oldItem.iconResId == newItem.iconResId
    }
}
