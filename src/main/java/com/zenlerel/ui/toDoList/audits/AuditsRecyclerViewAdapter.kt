/*
 * Feeds a RecyclerView with audit rows plus an optional trailing row that shows either a loading
 * spinner or an error with a retry button. Audit items and the two marker objects share one list,
 * and getItemViewType maps each entry's class to a holder kind. Only audit holders are bound with
 * data. setAudits replaces the whole list through a DiffUtil pass, while the add and remove
 * methods edit the trailing marker in place. Taps on an audit row and on retry go to the
 * StartAuditClickListener given at construction.
 */
package com.zenlerel.ui.toDoList.audits

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.Spanned
import android.text.style.TypefaceSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.zenlerel.R
import com.zenlerel.databinding.AuditCellBinding
import com.zenlerel.databinding.AuditErrorCellBinding
import com.zenlerel.databinding.AuditLoadingCellBinding
import com.zenlerel.domain.model.audits.AuditError
import com.zenlerel.domain.model.audits.AuditItem
import com.zenlerel.domain.model.audits.AuditLoading
import com.zenlerel.domain.model.audits.AuditViewData
import com.zenlerel.ui.ticket.TicketsUtils

class AuditsRecyclerViewAdapter(
    private val context: Context,
    private val startAuditClickListener: StartAuditClickListener
) : RecyclerView.Adapter<AuditsRecyclerViewAdapter.AuditItemViewHolder>() {

    /**
     * Backing list for every row. setAudits swaps in a new instance rather than mutating this one,
     * so a diff's old snapshot stays intact.
     */
    private var auditsList = mutableListOf<AuditItem>()
    /**
     * Single marker instances are reused so that contains and indexOf find the same object that
     * was inserted.
     */
    private val loadingMore = AuditLoading()
    private val auditError = AuditError()

    companion object {
        private const val VIEW_TYPE_AUDIT = 0
        private const val VIEW_TYPE_LOADING = 1
        private const val VIEW_TYPE_ERROR = 2
    }

    /**
     * Puts the loading marker in the last slot. An error marker is dropped first by removing the
     * last entry, and that slot is then reported as changed rather than inserted. For example,
     * five audits plus an error (size 6) become five audits plus loading, with
     * notifyItemChanged(5). Nothing is added when loading is already present.
     */
    fun addLoadingMore() {
        val error = auditsList.contains(auditError)
        if (error) {
            auditsList.removeAt(auditsList.lastIndex)
        }
        if (auditsList.contains(loadingMore)) return
        auditsList.add(loadingMore)
        if (error) {
            notifyItemChanged(auditsList.size-1)
        } else {
            notifyItemInserted(auditsList.size-1)
        }
    }

    /**
     * indexOf returns -1, which equals NO_POSITION, when the marker is absent, so the call then
     * does nothing.
     */
    fun removeLoadingMore() {
        val loadingPosition = auditsList.indexOf(loadingMore)
        if (loadingPosition == RecyclerView.NO_POSITION) return
        auditsList.removeAt(loadingPosition)
        notifyItemRemoved(loadingPosition)
    }

    /**
     * Mirror of addLoadingMore: a trailing loading marker is replaced by the error marker in the
     * same slot and reported as changed; otherwise the error row is appended and reported as
     * inserted.
     */
    fun addError(message: String) {
        val loading = auditsList.contains(loadingMore)
        if (loading) {
            auditsList.removeAt(auditsList.lastIndex)
        }
        if (auditsList.contains(auditError)) return
        auditsList.add(auditError)
        if (loading) {
            notifyItemChanged(auditsList.size-1)
        } else {
            notifyItemInserted(auditsList.size-1)
        }
    }

    /**
     * Finds the error row by type rather than by instance, and removes only the first one found.
     */
    fun removeError() {
        val errorPosition = auditsList.indexOfFirst { it is AuditError }
        if (errorPosition == RecyclerView.NO_POSITION) return
        auditsList.removeAt(errorPosition)
        notifyItemRemoved(errorPosition)
    }

    /**
     * Any item that is none of the three kinds makes the adapter throw instead of picking a
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return when (val item = auditsList[position]) {
            is AuditViewData -> VIEW_TYPE_AUDIT
            is AuditLoading -> VIEW_TYPE_LOADING
            is AuditError -> VIEW_TYPE_ERROR
            else -> throw IllegalArgumentException("Unknown item type")
        }
    }

    /**
     * Receives the audit for a tapped row, and taps on the error row's retry button.
     */
    interface StartAuditClickListener {
        fun onStartClicked(period: AuditViewData)
        fun onRetryClicked()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AuditItemViewHolder {
        return when (viewType) {
            VIEW_TYPE_AUDIT -> createAuditViewHolder(parent)
            VIEW_TYPE_LOADING -> createLoadingViewHolder(parent)
            VIEW_TYPE_ERROR -> createErrorViewHolder(parent)
            else -> throw IllegalArgumentException("Unknown view type")
        }
    }

    /**
     * Loading and error rows take fixed content from their layouts, so only audit holders need
     * binding.
     */
    override fun onBindViewHolder(holder: AuditItemViewHolder, position: Int) {
        when (holder) {
            is AuditViewHolder -> bind(holder, position)
        }
    }

    private fun createAuditViewHolder(parent: ViewGroup): AuditViewHolder {
        val binding = AuditCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuditViewHolder(binding)
    }

    private fun createLoadingViewHolder(parent: ViewGroup): AuditLoadingViewHolder {
        val binding = AuditLoadingCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuditLoadingViewHolder(binding)
    }

    private fun createErrorViewHolder(parent: ViewGroup): AuditErrorViewHolder {
        val binding = AuditErrorCellBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return AuditErrorViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return auditsList.size
    }

    /**
     * Every visibility and text is set on each path because holders are recycled between rows; a
     * branch that skipped one would show stale values from an earlier audit. A position that does
     * not hold an AuditViewData is ignored.
     */
    fun bind(holder: AuditViewHolder, position: Int) {
        val auditViewData = auditsList[position] as? AuditViewData ?: return
        holder.title.text = auditViewData.title
        holder.subTitle.isVisible = !auditViewData.subTitle.isNullOrEmpty()
        holder.subTitle.text = auditViewData.subTitle ?: ""
        holder.startAudit.text = context.getString(if (auditViewData.isOptional) {
            R.string.start_optional_audit
        } else {
            R.string.start_audit
        })
        holder.site.text = auditViewData.site
        // An audit due today or tomorrow gets a relative label instead of a calendar date.
        if (auditViewData.isToday || auditViewData.isTomorrow) {
            val isToday = auditViewData.isToday
            val day = context.getString(if (isToday) {
                R.string.today
            } else {
                R.string.tomorrow
            })
            // End-of-day audits drop the time part, and trim then removes the trailing space left
            // in "$day $endAt".
            val endAt = if (auditViewData.isEndOfDay) "" else context.getString(R.string.at_time, auditViewData.endAt)
            // When showRemaining is set, the remaining-time text replaces the day-and-time label
            // entirely.
            val formattedDate = if (auditViewData.showRemaining) {
                context.getString(R.string.in_time, auditViewData.remainingTime)
            } else "$day $endAt".trim()
            val badge = if (isToday) {
                R.drawable.rounded_orange_background
            } else {
                R.drawable.rounded_yellow_background
            }
            holder.dueDate.visibility = View.VISIBLE
            // Optional audits show the label as plain date text without a badge. Required ones
            // show the badge (orange today, yellow tomorrow) and make the date INVISIBLE, so it
            // still keeps its space in the layout.
            if (auditViewData.isOptional) {
                holder.today.visibility = View.GONE
                holder.date.text = formattedDate
                holder.date.visibility = View.VISIBLE
            } else {
                holder.today.visibility = View.VISIBLE
                holder.today.setBackgroundResource(badge)
                holder.today.text = formattedDate
                holder.date.visibility = View.INVISIBLE
            }
        } else {
            holder.today.visibility = View.GONE
            // Other days show the calendar date with its weekday emphasised, or hide both due-date
            // views when there is no date.
            if (!auditViewData.date.isNullOrEmpty()) {
                val date = (auditViewData.date ?: "").formatDateWithMediumDay()
                holder.date.text = date
                holder.date.visibility = View.VISIBLE
                holder.dueDate.visibility = View.VISIBLE
            } else {
                holder.dueDate.visibility = View.GONE
                holder.date.visibility = View.GONE
            }
        }
        // canSign drives the enabled state, the stroke and text colours, and the at-site indicator
        // together.
        holder.startAudit.isEnabled = auditViewData.canSign
        val accentColor = ContextCompat.getColor(holder.itemView.context, R.color.accent)
        val disableColor = ContextCompat.getColor(holder.itemView.context, R.color.alertDisabledButtonColor)
        holder.startAudit.strokeColor = ColorStateList.valueOf(if (auditViewData.canSign) accentColor else disableColor)
        holder.startAudit.setTextColor(if (auditViewData.canSign) accentColor else disableColor)
        if (!auditViewData.canSign) {
            // When signing is not possible, the indicator shows the distance to the site instead
            // of the at-site text.
            holder.atSite.text = TicketsUtils.displayDistance (context, auditViewData.distanceToSite)
            holder.atSite.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.notAtSiteColor))
        } else {
            holder.atSite.text = context.getString(R.string.at_site)
            holder.atSite.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.atSiteColor))
        }
    }

    /**
     * Applies a medium sans-serif span from the start through the first comma. For example, "Mon,
     * 3 Jun" has its comma at index 3, so "Mon," (0 until 4) is styled. With no comma, or a comma
     * at index 0, the text comes back unstyled.
     */
    private fun String.formatDateWithMediumDay(): SpannableString {
        var weekdayStart = 0
        var weekdayEnd = 0
        val dateText = SpannableString(this)
        weekdayEnd = this.indexOf(',')
        if (weekdayEnd > 0) {
            val typeface = TypefaceSpan("sans-serif-medium")
            dateText.setSpan(typeface, weekdayStart, weekdayEnd + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return dateText
    }

    /**
     * Common base type, so the adapter can hold audit, loading and error holders as one type.
     */
    abstract class AuditItemViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView)

    /**
     * Inner, so its click handlers can read auditsList and the listener. bindingAdapterPosition is
     * read at tap time, not captured when the holder is created.
     */
    open inner class AuditViewHolder(binding: AuditCellBinding) : AuditItemViewHolder(binding.root) {
        val title: TextView = binding.title
        val subTitle: TextView = binding.subTitle
        val date: TextView = binding.date
        val site: TextView = binding.site
        val atSite: TextView = binding.atSiteIndicator
        val today: TextView = binding.today
        val dueDate: TextView = binding.dueDate
        val startAudit: MaterialButton = binding.startAuditButton

        init {
            // Tapping the button or anywhere on the cell starts the audit. Taps are ignored when
            // the holder no longer sits on an audit row.
            binding.startAuditButton.setOnClickListener { (auditsList.getOrNull(bindingAdapterPosition) as? AuditViewData)?.let { startAuditClickListener.onStartClicked(it) } }
            binding.root.setOnClickListener { (auditsList.getOrNull(bindingAdapterPosition) as? AuditViewData)?.let { startAuditClickListener.onStartClicked(it) } }
        }
    }

    /**
     * Retry only notifies the listener. The error row stays until removeError, addLoadingMore or
     * setAudits replaces it.
     */
    inner class AuditErrorViewHolder(binding: AuditErrorCellBinding) : AuditItemViewHolder(binding.root) {
        init {
            binding.retryButton.setOnClickListener { startAuditClickListener.onRetryClicked() }
        }
    }

    inner class AuditLoadingViewHolder(binding: AuditLoadingCellBinding) : AuditItemViewHolder(binding.root)

    /**
     * Replaces all rows, including any loading or error marker that newAudits does not contain.
     * Only audits with equal getKey() count as the same item, so markers are removed and
     * reinserted. Matched audits are rebound when equals reports a change.
     */
    fun setAudits(newAudits: List<AuditItem>) {
        val oldAudits = auditsList
        DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return oldAudits.size
            }

            override fun getNewListSize(): Int {
                return newAudits.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return if (oldAudits[oldItemPosition] is AuditViewData && newAudits[newItemPosition] is AuditViewData) {
                    (oldAudits[oldItemPosition] as AuditViewData).getKey() == (newAudits[newItemPosition] as AuditViewData).getKey()
                } else {
                    false
                }

            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return oldAudits[oldItemPosition] == newAudits[newItemPosition]
            }

        }).apply {
            // The new list is installed before dispatchUpdatesTo because the notifications it
            // sends may make the RecyclerView read counts and bind rows immediately.
            auditsList = newAudits.toMutableList()
            dispatchUpdatesTo(this@AuditsRecyclerViewAdapter)
        }
    }

}
