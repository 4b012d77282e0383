/*
 * Renders one work-history entry in a RecyclerView: a header with site name, date and a
 * current-job label, then one freshly inflated row for each shift, proof or form item in the
 * entry. Each row may also get an image-upload summary. bind clears the row container and rebuilds
 * it on every call. Each row's divider is re-anchored with a ConstraintSet below the lowest
 * populated view, and the last anchoring call for a row wins. Missing clock-outs, failed
 * clock-outs, failed proofs and retryable failed forms make their row (or its resubmit button)
 * clickable, reporting the entry and the item through the callback.
 */
package com.zenlerel.ui.activityhistory

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.zenlerel.R
import com.zenlerel.databinding.ActivityHistoryViewItemBinding
import com.zenlerel.databinding.ActivityHistoryVisoViewItemBinding
import com.zenlerel.databinding.ListItemActivityHistoryBinding
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.addRipple
import com.zenlerel.utils.dateFromISO8601
import com.zenlerel.utils.formatted
import com.zenlerel.utils.formattedForDevice

/**
 * Holder for one entry; the callback receives the parent WorkHistoryItem and the row's
 * ActivityHistoryItem.
 */
class ActivityHistoryViewHolder(
    private val binding: ListItemActivityHistoryBinding,
    val callback: (type: WorkHistoryItem, item: ActivityHistoryItem) -> Unit,
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Fills the header, then builds one row per history item through the type-specific binders,
     * and finally the image summary.
     */
    fun bind(item: WorkHistoryItem) {
        val context = binding.root.context
        // An empty storeName falls back to customerId.
        binding.siteTextView.text = item.storeName.ifEmpty { item.customerId }

        // The label shows when any shift in the entry is marked current.
        val currentShift = item.items.find { it is ShiftHistoryItem && it.isCurrent } != null
        binding.currentJobLabel.isVisible = currentShift

        // Holders are recycled, so rows from a previously bound entry would otherwise stay in the
        // container.
        binding.itemsContainer.removeAllViews()

        // Uses the first shift's clock-in time, or else the first form's date. If neither parses,
        // the day, date and year views are left empty.
        val date = (item.items.find { it is ShiftHistoryItem } as? ShiftHistoryItem)?.clockIn?.punchAt?.dateFromISO8601()
            ?: (item.items.find { it is FormHistoryItem } as? FormHistoryItem)?.date?.dateFromISO8601()

        // Reset first so a recycled holder does not keep an older entry's date when this entry's
        // date cannot be parsed.
        binding.dayTextView.text = ""
        binding.dateTextView.text = ""
        binding.yearTextView.text = ""
        date?.let {
            binding.dayTextView.text = it.formatted("EEE")
            binding.dateTextView.text = it.formatted("MMM dd")
            binding.yearTextView.text = it.formatted("yyyy")
        }

        item.items.forEach { historyItem ->
            val itemBinding = ActivityHistoryViewItemBinding.inflate(LayoutInflater.from(context))
            // Default divider anchor is the icon; the binders below may move it lower, and each
            // later applyDividerConstraint overrides it.
            itemBinding.imageView.applyDividerConstraint(binding = itemBinding)

            // Form and proof rows keep their divider's space but hide it; shift rows and any other
            // type show it.
            itemBinding.divider.isInvisible = historyItem is FormHistoryItem || historyItem is ProofHistoryItem

            if (historyItem is ShiftHistoryItem) {
                bindShiftHistoryItem(context, itemBinding, historyItem, item)
            } else if (historyItem is ProofHistoryItem) {
                bindProofHistoryItem(itemBinding, historyItem, item)
            } else if (historyItem is FormHistoryItem) {
                bindFormHistoryItem(context, itemBinding, historyItem, item)
            }

            // Runs after the type binder, so its divider anchor and any status text it sets take
            // effect over those set earlier.
            if (historyItem.images.isNotEmpty()) {
                bindImages(context, itemBinding, historyItem)
            }
            // Inserting at index 0 reverses the order: items [A, B, C] display top to bottom as C,
            // B, A.
            binding.itemsContainer.addView(itemBinding.root, 0)
        }
    }

    /**
     * Fills the clock-in line, then the clock-out or missing state, then the VISO answers; the
     * VISO step runs last so its divider anchor wins.
     */
    private fun bindShiftHistoryItem(
        context: Context,
        itemBinding: ActivityHistoryViewItemBinding,
        historyItem: ShiftHistoryItem,
        item: WorkHistoryItem,
    ) {
        itemBinding.timeTextView.text = historyItem.clockIn.punchAt?.dateFromISO8601()?.formattedForDevice(context)
        itemBinding.typeTextView.text = context.getString(R.string.clock_in_display)

        // Sent takes precedence over failed; null flags count as not true, giving the pending
        // icon.
        itemBinding.imageView.setImageResource(
            if (historyItem.clockIn.sent == true) {
                R.drawable.ic_punch_sent_new
            } else if (historyItem.clockIn.failed == true) {
                R.drawable.ic_punch_failed_new
            } else {
                R.drawable.ic_punch_pending_new
            },
        )

        // Three cases: an open current shift shows the tracking text, an open past shift shows a
        // missing clock-out and is clickable, and a closed shift shows clock-out details.
        if (historyItem.clockOut == null) {
            if (historyItem.isCurrent) {
                itemBinding.currentlyTrackingTextView.isVisible = true
            } else {
                itemBinding.timeTextView2.isVisible = true
                itemBinding.statusTextView2.isVisible = true
                itemBinding.statusTextView2.setText(R.string.missing)
                itemBinding.helpImageView2.isVisible = true
                itemBinding.imageView2.setImageResource(R.drawable.ic_punch_not_available)
                itemBinding.typeTextView2.setText(R.string.clock_out_display)
                itemBinding.typeTextView2.isVisible = true
                itemBinding.root.addRipple()

                itemBinding.root.setOnClickListener {
                    callback(item, historyItem)
                }
                // Puts the divider under the Missing status.
                itemBinding.statusTextView2.applyDividerConstraint(binding = itemBinding)
            }
        } else {
            itemBinding.timeTextView2.isVisible = true
            itemBinding.typeTextView2.isVisible = true
            itemBinding.durationTextView.isVisible = true
            itemBinding.imageView2.isVisible = true
            itemBinding.typeTextView2.setText(R.string.clock_out_display)

            val punchInDate = historyItem.clockIn.punchAt?.dateFromISO8601()
            val punchOutDate = historyItem.clockOut?.punchAt?.dateFromISO8601()
            // The clock-out date label is shown only when isNewDay returns true for the two parsed
            // punch times.
            val newDay = PresenceDateUtils.isNewDay(punchInDate, punchOutDate)
            itemBinding.dayTextView.isVisible = newDay
            itemBinding.dayTextView.text = historyItem.clockOut?.punchAt?.dateFromISO8601()?.formatted("MMM dd")
                ?: ""

            itemBinding.timeTextView2.text = historyItem.clockOut?.punchAt?.dateFromISO8601()?.formattedForDevice(context)
            // In this branch, a null clock-in punchAt leaves the duration empty.
            itemBinding.durationTextView.text = historyItem.clockIn.punchAt?.let { punchAt ->
                PresenceDateUtils.getDurationShort(
                    punchAt.dateFromISO8601(),
                    historyItem.clockOut?.punchAt?.dateFromISO8601(),
                )
            }

            // Failure also tints the duration text; rows are inflated fresh, so the colour needs
            // no reset for other states.
            itemBinding.imageView2.setImageResource(
                if (historyItem.clockOut!!.sent == true) {
                    R.drawable.ic_punch_sent_new
                } else {
                    if (historyItem.clockOut!!.failed == true) {
                        itemBinding.durationTextView.setTextColor(ContextCompat.getColor(context, R.color.missing_duration_color))
                        R.drawable.ic_punch_failed_new
                    } else {
                        R.drawable.ic_punch_pending_new
                    }
                },
            )

            // A failed clock-out takes the divider anchor ahead of the new-day label.
            if (historyItem.clockOut!!.failed == true) {
                itemBinding.statusTextView2.isVisible = true
                itemBinding.helpImageView2.isVisible = true
                itemBinding.statusTextView2.setText(R.string.failed)
                itemBinding.root.addRipple()
                itemBinding.root.setOnClickListener {
                    callback(item, historyItem)
                }
                itemBinding.statusTextView2.applyDividerConstraint(binding = itemBinding)
            } else if (newDay) {
                itemBinding.dayTextView.applyDividerConstraint(binding = itemBinding)
            }
        }

        // A null or empty answer list hides the whole VISO section.
        if (!historyItem.visoAnswers.isNullOrEmpty()) {
            // Title comes from the clock-in punch's visoTitle followed by a colon.
            itemBinding.visoTitleLabel.text = "${historyItem.clockIn.visoTitle}:"
            historyItem.visoAnswers.forEach { answer ->
                val visoBinding = ActivityHistoryVisoViewItemBinding.inflate(LayoutInflater.from(context))
                visoBinding.visoQuestionTextView.text = answer.question
                visoBinding.visoAnswerTextView.text = answer.answer
                itemBinding.visoItemsContainer.addView(visoBinding.root)
            }

            // Runs after the clock-out handling, so this anchor replaces any status or day anchor
            // set above.
            itemBinding.visoItemsContainer.applyDividerConstraint(binding = itemBinding)
            itemBinding.visoTitleLabel.isVisible = true
            itemBinding.visoItemsContainer.isVisible = true
        } else {
            itemBinding.visoTitleLabel.isVisible = false
            itemBinding.visoItemsContainer.isVisible = false
        }
    }

    /**
     * Sets time, a proof label and an icon chosen by state, in the order sent, then failed, then
     * pending.
     */
    private fun bindProofHistoryItem(
        itemBinding: ActivityHistoryViewItemBinding,
        proofItem: ProofHistoryItem,
        item: WorkHistoryItem,
    ) {
        val context = itemBinding.root.context
        itemBinding.timeTextView.text = proofItem.date?.dateFromISO8601()?.formattedForDevice(context)
        // Branches are tested in order, so the failed-state views and the click handler are set up
        // only when the proof is not sent.
        val imageResId = when {
            proofItem.sent -> R.drawable.ic_form_sent
            proofItem.failed -> {
                itemBinding.statusTextView.isVisible = true
                itemBinding.statusTextView.setText(R.string.failed)
                itemBinding.helpImageView.isVisible = true
                itemBinding.statusTextView.applyDividerConstraint(binding = itemBinding)
                itemBinding.root.addRipple()
                itemBinding.root.setOnClickListener {
                    callback(item, proofItem)
                }
                R.drawable.ic_form_failed
            }
            else -> R.drawable.ic_form_pending
        }
        itemBinding.typeTextView.setText(R.string.proof)
        itemBinding.imageView.setImageResource(imageResId)
    }

    /**
     * Sets time, a label built from proofOfServiceItem.type, and an icon from the state and
     * isTicket; a failed form may show a resubmit button.
     */
    private fun bindFormHistoryItem(
        context: Context,
        itemBinding: ActivityHistoryViewItemBinding,
        formItem: FormHistoryItem,
        item: WorkHistoryItem,
    ) {
        itemBinding.timeTextView.text = formItem.date?.dateFromISO8601()?.formattedForDevice(context)

        // The icon set depends only on isTicket, while the label depends on the type string below.
        var (imageResIdFailed, imageResIdSuccess, imageResIdPending) = if (formItem.isTicket) {
            Triple(
                R.drawable.ic_ticket_failed,
                R.drawable.ic_ticket_sent,
                R.drawable.ic_ticket_pending,
            )
        } else {
            Triple(
                R.drawable.ic_snapshot_failed,
                R.drawable.ic_snapshot_sent,
                R.drawable.ic_snapshot_pending,
            )
        }

        // Unrecognised type strings leave the label empty.
        itemBinding.typeTextView.text =
            when (formItem.proofOfServiceItem.type) {
                "ticket" -> {
                    // With name "Door" the label is the ticket string plus " - Door"; with no name
                    // it is the ticket string alone.
                    val ticketDetailText = formItem.proofOfServiceItem.name?.text.orEmpty().ifEmpty { "" }
                    val ticketText = context.getString(R.string.ticket)
                    "$ticketText${if (ticketDetailText.isNotEmpty()) " - $ticketDetailText" else ""}"
                }

                "snapshot" -> {
                    // The snapshot label uses the form title; without one it uses the step label,
                    // or an empty string when there is only one step. For example, steps = 3, step
                    // = 2 and no title gives step_number formatted with 2.
                    val stepNumber = context.getString(R.string.step_number, formItem.submission.step)
                    val snapshotText = formItem.submission.formTitle.orEmpty().ifEmpty {
                        if (formItem.proofOfServiceItem.steps == 1) {
                            ""
                        } else {
                            stepNumber
                        }
                    }
                    context.getString(R.string.snapshot_step, snapshotText)
                }

                "audit_due", "audit_optional" -> {
                    val auditName = formItem.proofOfServiceItem.name?.text.orEmpty().ifEmpty { "" }
                    val auditText = context.getString(R.string.audit)
                    "$auditText${if (auditName.isNotEmpty()) " - $auditName" else ""}"
                }
                else -> ""
            }

        // Sent takes precedence over failed, and failed over pending.
        itemBinding.imageView.setImageResource(
            if (formItem.sent) {
                imageResIdSuccess
            } else if (formItem.failed) {
                itemBinding.statusTextView.isVisible = true
                itemBinding.statusTextView.setText(R.string.failed)
                itemBinding.resubmitButton.isVisible = formItem.submission.shouldRetry
                // With a retry allowed, the divider goes under the button and its top margin is
                // set to 0 after the constraint, replacing the padding_med margin the constraint
                // applied.
                if (formItem.submission.shouldRetry) {
                    itemBinding.resubmitButton.setOnClickListener {
                        callback(item, formItem)
                    }
                    itemBinding.resubmitButton.applyDividerConstraint(binding = itemBinding)
                    itemBinding.divider.setDividerTopMargin(0)
                } else {
                    // Without a retry, the margin set here is followed by the constraint, which
                    // applies padding_med again.
                    val marginPx = context.resources.getDimensionPixelSize(R.dimen.padding_med)
                    itemBinding.divider.setDividerTopMargin(marginPx)
                    itemBinding.statusTextView.applyDividerConstraint(binding = itemBinding)
                }
                imageResIdFailed
            } else {
                imageResIdPending
            },
        )
    }

    /**
     * Summarises the item's images in one of three states from the sent and failed counts; bind
     * calls it only for a non-empty list.
     */
    private fun bindImages(
        context: Context,
        itemBinding: ActivityHistoryViewItemBinding,
        historyItem: ActivityHistoryItem,
    ) {
        itemBinding.subImageView.isVisible = true
        itemBinding.subTextViewDetail.isVisible = true
        itemBinding.subTextViewTitle.isVisible = true
        val failedCount = historyItem.images.filter { it.failed }.size
        val sentCount = historyItem.images.filter { it.sent }.size
        // All sent: shows a count title and hides the detail. With one image it uses the singular
        // string.
        if (sentCount == historyItem.images.size) {
            itemBinding.subImageView.setImageResource(R.drawable.ic_image_sent_new)
            itemBinding.subTextViewDetail.isVisible = false
            itemBinding.subTextViewTitle.text =
                if (historyItem.images.size == 1) {
                    context.getString(R.string.image_included)
                } else {
                    context.getString(R.string.images_included, historyItem.images.size)
                }
            itemBinding.subTextViewTitle.applyDividerConstraint(binding = itemBinding)
        } else if (sentCount + failedCount == historyItem.images.size) {
            itemBinding.subImageView.setImageResource(R.drawable.ic_image_failed_new)
            itemBinding.subTextViewTitle.setText(R.string.images_with_failures)
            itemBinding.subTextViewDetail.text = context.getString(R.string.image_upload_detail, sentCount, failedCount)
            itemBinding.subTextViewDetail.applyDividerConstraint(binding = itemBinding)
        } else {
            // Otherwise some images are still pending. For example, 3 images with 1 sent and 0
            // failed shows the pending badge, the title with 3 and the detail with (1, 0).
            itemBinding.statusTextView.isVisible = true
            itemBinding.subTextViewDetail.isVisible = true
            itemBinding.statusTextView.backgroundTintList =
                ContextCompat.getColorStateList(context, R.color.pending_background_color)
            itemBinding.statusTextView.text = context.getString(R.string.pending_state)
            itemBinding.subImageView.setImageResource(R.drawable.ic_image_pending_new)
            itemBinding.subTextViewTitle.text = context.getString(R.string.uploading_images, historyItem.images.size)
            itemBinding.subTextViewDetail.text = context.getString(R.string.image_upload_detail, sentCount, failedCount)
            itemBinding.subTextViewDetail.applyDividerConstraint(binding = itemBinding)
        }
    }

    // Anchors the divider's top to the bottom of this view.
    private fun View.applyDividerConstraint(binding: ActivityHistoryViewItemBinding) {
        // Cloning the row's current constraints keeps all other connections; only the divider's
        // top link and its padding_med margin are replaced.
        val set = ConstraintSet()
        // The row root must be a ConstraintLayout, or the cast throws.
        set.clone(binding.root as ConstraintLayout)
        set.connect(
            R.id.divider,
            ConstraintSet.TOP,
            this.id,
            ConstraintSet.BOTTOM,
            binding.root.context.resources.getDimensionPixelSize(R.dimen.padding_med),
        )
        set.applyTo(binding.root as ConstraintLayout)
    }

    /**
     * Replaces all four margins, zeroing left, right and bottom; reassigning layoutParams requests
     * a new layout.
     */
    private fun View.setDividerTopMargin(topMargin: Int) {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        layoutParams.setMargins(0, topMargin, 0, 0)
        this.layoutParams = layoutParams
    }
}
