/*
 * Shows one punch history entry in a bound row and reports taps on it.
 */
package com.zenlerel.ui.punchhistory

import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.databinding.PunchHistoryItemBinding

class PunchHistoryViewHolder(
    private val binding: PunchHistoryItemBinding,
    private val callback: (item: PunchHistoryItem) -> Unit
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(item: PunchHistoryItem) {
        binding.item = item
        binding.rootView.setOnClickListener { callback.invoke(item) }

        // Applies the new item immediately rather than on the next frame, so a recycled row does
        // not briefly show its previous entry.
        binding.executePendingBindings()
    }
}
