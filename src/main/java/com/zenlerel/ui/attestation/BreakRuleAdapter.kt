/*
 * Shows a fixed list of Tip items as RecyclerView rows that display each tip's title, and passes
 * the Tip of a tapped row to the given listener. Taps are looked up in the same list used for
 * binding, so the constructor list drives both what is shown and what a click reports.
 */
package com.zenlerel.ui.attestation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.data.model.Tip
import com.zenlerel.databinding.ItemBreakRuleBinding

class BreakRuleAdapter(
    private val breakRules: List<Tip>,
    private val onBreakRuleClickListener: OnBreakRuleClickListener
) : RecyclerView.Adapter<BreakRuleAdapter.BreakRuleViewHolder>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BreakRuleViewHolder {
        return BreakRuleViewHolder(
            ItemBreakRuleBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BreakRuleViewHolder, position: Int) {
        holder.bind(breakRules[position])
    }

    override fun getItemCount(): Int {
        return breakRules.size
    }

    inner class BreakRuleViewHolder(
        private val binding: ItemBreakRuleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener {
                // A holder that is being removed or not yet laid out reports NO_POSITION; indexing
                // breakRules with it would throw, so that tap is dropped.
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    onBreakRuleClickListener.onBreakRuleClick(breakRules[adapterPosition])
                }
            }
        }

        fun bind(tip: Tip) {
            binding.breakRuleTitle.text = tip.title.text
        }
    }

    interface OnBreakRuleClickListener {
        fun onBreakRuleClick(
            breakRule: Tip
        )
    }
}
