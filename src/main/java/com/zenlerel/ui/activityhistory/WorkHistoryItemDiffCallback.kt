/*
 * Tells ListAdapter how to match and compare WorkHistoryItem rows. Rows match by key, and a
 * matched row counts as unchanged only when its store fields and every nested entry compare equal,
 * position by position. Each entry pair must first have the same runtime class and is then sent to
 * a comparer for that subclass. Lists, Clock, submission and proof items are compared with ==, so
 * results depend on those types' equals.
 */
package com.zenlerel.ui.activityhistory

import androidx.recyclerview.widget.DiffUtil

class WorkHistoryItemDiffCallback : DiffUtil.ItemCallback<WorkHistoryItem>() {
    /**
     * Same key means same row, so DiffUtil reports a move or change instead of a remove plus an
     * insert.
     */
    override fun areItemsTheSame(oldItem: WorkHistoryItem, newItem: WorkHistoryItem): Boolean {
        return oldItem.key == newItem.key
    }

    /**
     * A false result makes the adapter rebind that row.
     */
    override fun areContentsTheSame(oldItem: WorkHistoryItem, newItem: WorkHistoryItem): Boolean {
        return oldItem.customerId == newItem.customerId
                && oldItem.storeName == newItem.storeName
                && oldItem.storeAddress == newItem.storeAddress
                && areItemsListsTheSame(oldItem.items, newItem.items)
    }

    private fun areItemsListsTheSame(oldList: List<ActivityHistoryItem>, newList: List<ActivityHistoryItem>): Boolean {
        // Unequal sizes can never match; this also keeps newList[i] in range in the loop below.
        if (oldList.size != newList.size) {
            return false
        }

        // Order counts: [A, B] against [B, A] returns false even with the same entries.
        for (i in oldList.indices) {
            val oldItem = oldList[i]
            val newItem = newList[i]
            if (!areActivityHistoryItemsTheSame(oldItem, newItem)) {
                return false
            }
        }

        return true
    }

    private fun areActivityHistoryItemsTheSame(oldItem: ActivityHistoryItem, newItem: ActivityHistoryItem): Boolean {
        // After this check, every cast in the when below matches the real class, and a subclass
        // never equals a plain base entry with the same fields.
        if (oldItem.javaClass != newItem.javaClass) {
            return false
        }

        // Since both classes are equal, a subclass branch is taken whenever one fits; the base
        // comparer handles only plain ActivityHistoryItem or other subclasses.
        return when (oldItem) {
            is ImageHistoryItem -> compareImageHistoryItems(oldItem = oldItem, newItem = newItem as ImageHistoryItem)
            is FormHistoryItem -> compareFormHistoryItems(oldItem = oldItem, newItem = newItem as FormHistoryItem)
            is ProofHistoryItem -> compareProofHistoryItems(oldItem = oldItem, newItem = newItem as ProofHistoryItem)
            is ShiftHistoryItem -> compareShiftHistoryItems(oldItem = oldItem, newItem = newItem as ShiftHistoryItem)
            else -> compareBaseActivityHistoryItems(oldItem, newItem)
        }
    }

    /**
     * images == compares element by element, and ImageHistoryItem declares no equals, so two lists
     * match only when they hold the same instances.
     */
    private fun compareBaseActivityHistoryItems(oldItem: ActivityHistoryItem, newItem: ActivityHistoryItem): Boolean {
        return oldItem.customerId == newItem.customerId
                && oldItem.date == newItem.date
                && oldItem.sent == newItem.sent
                && oldItem.failed == newItem.failed
                && oldItem.note == newItem.note
                && oldItem.images == newItem.images
    }

    /**
     * The constructor fixes date, note and images to defaults, so in practice only sent and failed
     * decide the result.
     */
    private fun compareImageHistoryItems(oldItem: ImageHistoryItem, newItem: ImageHistoryItem): Boolean {
        return oldItem.sent == newItem.sent
                && oldItem.failed == newItem.failed
                && oldItem.date == newItem.date
                && oldItem.note == newItem.note
                && oldItem.images == newItem.images
    }

    /**
     * customerId and note are never set on form entries, so they are left out; type is read
     * through the proof-of-service item.
     */
    private fun compareFormHistoryItems(oldItem: FormHistoryItem, newItem: FormHistoryItem): Boolean {
        return oldItem.proofOfServiceItem == newItem.proofOfServiceItem
                && oldItem.submission == newItem.submission
                && oldItem.type == newItem.type
                && oldItem.sent == newItem.sent
                && oldItem.failed == newItem.failed
                && oldItem.images == newItem.images
    }

    private fun compareProofHistoryItems(oldItem: ProofHistoryItem, newItem: ProofHistoryItem): Boolean {
        return oldItem.customerId == newItem.customerId
                && oldItem.date == newItem.date
                && oldItem.jobType == newItem.jobType
                && oldItem.sent == newItem.sent
                && oldItem.failed == newItem.failed
                && oldItem.note == newItem.note
                && oldItem.images == newItem.images
    }

    /**
     * sent and failed are never set on shift entries, so they stay false and are not compared.
     */
    private fun compareShiftHistoryItems(oldItem: ShiftHistoryItem, newItem: ShiftHistoryItem): Boolean {
        return oldItem.clockIn == newItem.clockIn
                && oldItem.clockOut == newItem.clockOut
                && oldItem.isCurrent == newItem.isCurrent
                && oldItem.date == newItem.date
                && oldItem.jobType == newItem.jobType
                && oldItem.visoAnswers == newItem.visoAnswers
    }
}
