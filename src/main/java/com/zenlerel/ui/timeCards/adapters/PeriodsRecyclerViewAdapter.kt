/*
 * Shows pay periods as a list of date-range rows and reports taps to the PeriodClickListener
 * passed in. setPeriods replaces the backing list with a copy and redraws every row.
 * onBindViewHolder formats each row's start and end through a string resource. The holder's click
 * handler looks up the tapped period in that same list by the row's current adapter position.
 */
package com.zenlerel.ui.timeCards.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.zenlerel.R
import com.zenlerel.databinding.TimeCardPeriodBinding
import com.zenlerel.domain.model.PeriodViewData

class PeriodsRecyclerViewAdapter(private val context: Context, private val periodClickListener: PeriodClickListener)
    : RecyclerView.Adapter<PeriodsRecyclerViewAdapter.PeriodViewHolder>() {

    private var periodList: MutableList<PeriodViewData> = mutableListOf()

    inner class PeriodViewHolder(binding: TimeCardPeriodBinding) : RecyclerView.ViewHolder(binding.root) {
        val date: TextView = binding.txtDate
        val year: TextView = binding.txtYear

        init {
            binding.root.setOnClickListener {
                // The position is read at tap time rather than at bind time, so it stays correct
                // after rows shift. NO_POSITION means the row no longer maps to a period, so the
                // tap is dropped.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) {
                    periodClickListener.onPeriodClicked(periodList[position])
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PeriodViewHolder {
        val binding = TimeCardPeriodBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PeriodViewHolder(binding)
    }


    override fun getItemCount(): Int = periodList.size

    override fun onBindViewHolder(holder: PeriodViewHolder, position: Int) {
        val period = periodList[position]
        val dateRange = context.getString(
            R.string.time_card_period_date_range,
            period.formattedPeriodStart,
            period.formattedPeriodEnd
        )
        holder.date.text = dateRange
        holder.year.text = period.year
    }

    fun setPeriods(periods: List<PeriodViewData>) {
        // Because this is a copy, later changes to the caller's list do not reach the adapter
        // until setPeriods is called again.
        periodList = periods.toMutableList()
        notifyDataSetChanged()
    }

    interface PeriodClickListener {
        fun onPeriodClicked(period: PeriodViewData)
    }
}
