/*
 * Builds two views of a user's activity history from repository and use-case data. In the flat
 * view, punch, image, proof and completed-ticket sources each map into their own PunchHistoryItem
 * list. Each emission re-merges and sorts them into historyItems, but only once all four have a
 * value. That same point starts a background rebuild of the grouped view: clock-ins are paired
 * with their clock-outs and proofs, grouped by day and customer, and form submissions are merged
 * in before the result is published to currentActivityHistory and cached for search. search
 * filters that cache by the dates stored through onDatesChanged and by a text query.
 */
package com.zenlerel.ui.punchhistory

import android.app.Application
import androidx.annotation.StringRes
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImageHistory
import com.zenlerel.data.model.ClockProofOfCompletionHistory
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.useCases.clock.GetAllProof
import com.zenlerel.domain.useCases.clock.GetClockImages
import com.zenlerel.domain.useCases.clock.GetHistory
import com.zenlerel.domain.useCases.clock.GetLastClockSync
import com.zenlerel.domain.useCases.options.GetOptionsSync
import com.zenlerel.domain.useCases.submission.GetSubmissionsSync
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.ui.activityhistory.ActivityHistoryItem
import com.zenlerel.ui.activityhistory.FormHistoryItem
import com.zenlerel.ui.activityhistory.ImageHistoryItem
import com.zenlerel.ui.activityhistory.ProofHistoryItem
import com.zenlerel.ui.activityhistory.ShiftHistoryItem
import com.zenlerel.ui.activityhistory.WorkHistoryItem
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.dateFromISO8601
import com.zenlerel.utils.formatted
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Every constructor dependency except ticketRepository is kept as a property; ticketRepository is
 * used only in init to subscribe to completed tickets.
 */
@HiltViewModel
class ActivityHistoryViewModel @Inject constructor(
    application: Application,
    private val appAnalytics: AppAnalytics,
    private val appPreferences: AppPreferences,
    private val getAllProof: GetAllProof,
    private val getLastClockSync: GetLastClockSync,
    ticketRepository: TicketRepository,
    private val getUser: GetUser,
    private val getClockImages: GetClockImages,
    private val debugOptions: DebugOptions,
    private val getHistory: GetHistory,
    private val getSubmissionsSync: GetSubmissionsSync,
    private val getOptionsSync: GetOptionsSync,
    private val featureFlags: FeatureFlags,
) : AndroidViewModel(application) {

    /**
     * Merged and sorted flat list; it is assigned only once all four source lists below are
     * non-null.
     */
    val historyItems = MediatorLiveData<List<PunchHistoryItem>>()

    /**
     * Per-source mapped lists; a null value means that source has not emitted yet, and
     * setHistoryItems uses that as its readiness gate.
     */
    private val punchHistoryItems = MediatorLiveData<List<PunchHistoryItem>>()
    private val imageHistoryItems = MediatorLiveData<List<PunchHistoryItem>>()
    private val proofHistoryItems = MediatorLiveData<List<PunchHistoryItem>>()
    private val ticketsHistoryItems = MediatorLiveData<List<PunchHistoryItem>>()

    /**
     * Grouped history shown to the UI; it is posted both after each rebuild and after each search.
     */
    val currentActivityHistory = MediatorLiveData<List<WorkHistoryItem>>()

    /**
     * Current search text, written with postValue by onQueryChanged and read by hasFilters.
     */
    val queryLiveData = MutableLiveData<String>()

    /**
     * Unfiltered, ordered result of the last rebuild; search always filters this copy, so clearing
     * filters restores it.
     */
    private var activityHistory = arrayListOf<WorkHistoryItem>()
    /**
     * The rebuild in flight; it is cancelled before a new one is launched, so back-to-back source
     * emissions don't leave rebuilds running side by side.
     */
    private var historyJob: Job? = null
    /**
     * Both dates change only through onDatesChanged and clearDates; search reads them but never
     * writes them.
     */
    var fromDate: Date? = null
        private set
    var toDate: Date? = null
        private set

    /**
     * The saved preference wins only while the old-history switch feature is on; with the flag off
     * this is always true.
     */
    val useNewHistory = MutableLiveData<Boolean>()
    val oldHistorySwitchEnabled = MutableLiveData<Boolean>()

    init {
        useNewHistory.value = appPreferences.useNewHistory || !featureFlags.isOldHistorySwitchEnabled()
        oldHistorySwitchEnabled.value = featureFlags.isOldHistorySwitchEnabled()

        // Each emission replaces the whole mapped list for that source rather than appending to
        // it.
        punchHistoryItems.addSource(getHistory.punchHistory) { setPunchHistoryItems(it) }
        imageHistoryItems
            .addSource(getHistory.imageHistory) { setImageHistoryItems(it) }
        proofHistoryItems.addSource(getHistory.proofHistory) { setProofHistoryItems(it) }
        ticketsHistoryItems.addSource(ticketRepository.getCompletedTickets()) { result ->
            setTicketHistoryItems(
                result
            )
        }

        // A change in any one source rebuilds the merged list from the latest value of all four.
        historyItems.addSource(punchHistoryItems) { setHistoryItems() }
        historyItems.addSource(imageHistoryItems) { setHistoryItems() }
        historyItems.addSource(proofHistoryItems) { setHistoryItems() }
        historyItems.addSource(ticketsHistoryItems) { setHistoryItems() }
    }

    /**
     * Turns clocks into display rows; status and icon check failed before sent, so a clock flagged
     * both shows as failed.
     */
    private fun setPunchHistoryItems(clocks: List<Clock>) {
        punchHistoryItems.value = arrayListOf<PunchHistoryItem>().apply {
            clocks.forEach { clock ->
                add(PunchHistoryItem().apply {
                    type = clock.punchType
                    store = clock.storeName
                    failed = clock.failed

                    location = clock.deviceLocation?.latLng.toString()
                    note = clock.note
                    status = when {
                        clock.failed -> getString(R.string.failed)
                        clock.sent -> getString(R.string.complete)
                        else -> getString(R.string.pending)
                    }
                    // Requires every clock to carry punchAt, because the !! throws otherwise; the
                    // parsed Date is kept beside the formatted display string.
                    dateToCompare = clock.punchAt!!.dateFromISO8601()
                    date = PresenceDateUtils.formatPunchDateString(
                        clock.punchAt,
                        debugOptions.isDebugOptionsEnabled()
                    )

                    iconResId = when {
                        clock.failed -> R.drawable.ic_punch_failed
                        clock.sent -> R.drawable.ic_punch_sent
                        else -> R.drawable.ic_punch_pending
                    }
                })
            }
        }
    }

    /**
     * The image flags are nullable, and a null flag counts as false, so an image with neither flag
     * set shows as pending.
     */
    private fun setImageHistoryItems(list: List<ClockImageHistory>) {
        imageHistoryItems.value = arrayListOf<PunchHistoryItem>().apply {
            list.forEach { image ->
                add(PunchHistoryItem().apply {
                    type = getString(R.string.image)
                    store = image.storeName
                    failed = image.isFailed ?: false

                    location = image.deviceLocation?.latLng.toString()
                    note = image.note
                    status = when {
                        image.isFailed == true -> getString(R.string.failed)
                        image.isSent == true -> getString(R.string.complete)
                        else -> getString(R.string.pending)
                    }
                    // A missing takenAt leaves dateToCompare null instead of throwing as the punch
                    // mapping does.
                    dateToCompare = image.takenAt?.let { it.dateFromISO8601() }
                    date = PresenceDateUtils.formatPunchDateString(
                        image.takenAt,
                        debugOptions.isDebugOptionsEnabled()
                    )

                    iconResId = when {
                        image.isFailed == true -> R.drawable.ic_image_failed
                        image.isSent == true -> R.drawable.ic_image_sent
                        else -> R.drawable.ic_image_pending
                    }
                })
            }
        }
    }

    /**
     * Proof rows carry no location; otherwise they follow the same failed, sent, pending
     * precedence as punches.
     */
    private fun setProofHistoryItems(list: List<ClockProofOfCompletionHistory>) {
        proofHistoryItems.value = arrayListOf<PunchHistoryItem>().apply {
            list.forEach { proof ->
                add(PunchHistoryItem().apply {
                    type = getString(R.string.proof)
                    store = proof.storeName
                    failed = proof.failed

                    note = proof.note
                    status = when {
                        proof.failed -> getString(R.string.failed)
                        proof.sent -> getString(R.string.complete)
                        else -> getString(R.string.pending)
                    }
                    dateToCompare = proof.submitAt?.let { it.dateFromISO8601() }
                    date =
                        PresenceDateUtils.formatPunchDateString(
                            proof.submitAt,
                            debugOptions.isDebugOptionsEnabled()
                        )

                    iconResId = when {
                        proof.failed -> R.drawable.ic_proof_failed
                        proof.sent -> R.drawable.ic_proof_sent
                        else -> R.drawable.ic_proof_pending
                    }
                })
            }
        }
    }

    /**
     * Tickets have only two states: isSuccess gives complete, and anything else is shown as
     * failed, with no pending state.
     */
    private fun setTicketHistoryItems(items: List<ProofOfServiceItem>) {
        ticketsHistoryItems.value = arrayListOf<PunchHistoryItem>().apply {
            items.forEach { item ->
                add(PunchHistoryItem().apply {
                    type = "${getString(R.string.ticket)} - ${item.name?.text}"
                    store = item.location?.name
                    date =
                        PresenceDateUtils.formatPunchDateString(
                            item.submitAt,
                            debugOptions.isDebugOptionsEnabled()
                        )
                    dateToCompare = item.submitAt?.let { it.dateFromISO8601() }
                    status = getString(
                        when {
                            item.isSuccess -> R.string.complete
                            else -> R.string.failed
                        }
                    )

                    iconResId = when {
                        item.isSuccess -> R.drawable.ic_proof_sent
                        else -> R.drawable.ic_proof_failed
                    }
                })
            }
        }
    }

    /**
     * Concatenates the four lists in a fixed order and then sorts the result with
     * PunchHistoryItemComparator.
     */
    private fun setHistoryItems() {
        val list = arrayListOf<PunchHistoryItem>().apply {
            addAll(punchHistoryItems.value ?: listOf())
            addAll(imageHistoryItems.value ?: listOf())
            addAll(proofHistoryItems.value ?: listOf())
            addAll(ticketsHistoryItems.value ?: listOf())
        }
        list.sortWith(PunchHistoryItem.PunchHistoryItemComparator)

        // Analytics fires once punches, images and proofs are all present, even before tickets
        // arrive, and fires again on every later emission.
        if (punchHistoryItems.value != null && imageHistoryItems.value != null && proofHistoryItems.value != null) {
            appAnalytics.trackPunchHistoryShown(list.size)
        }

        // Only with all four lists present is the grouped history rebuilt and the flat list
        // published; if tickets never emit, historyItems stays unset.
        if (punchHistoryItems.value != null && imageHistoryItems.value != null && proofHistoryItems.value != null && ticketsHistoryItems.value != null) {
            createActivityHistory()

            historyItems.value = list
        }
    }

    /**
     * Resolves text through the application context, because this class holds no Activity.
     */
    private fun getString(@StringRes resourceId: Int) =
        getApplication<Application>().getString(resourceId)

    /**
     * Rebuilds the grouped history on the IO dispatcher from synchronous reads, then switches to
     * Main for the form-submission merge.
     */
    private fun createActivityHistory() {
        historyJob?.cancel()
        historyJob = viewModelScope.launch(Dispatchers.IO) {
            // The query lists punches newest first; pairing below walks them oldest first.
            val clocksHistory = getHistory.punchHistorySync.reversed()
            val proofItems = getAllProof()
            val clockVisoHistory = getHistory.allClockVisoHistorySync
            val currentClock = getLastClockSync()
            // Requires a non-null result and keeps only items that have at least one submission.
            val proofOfServiceItems =
                getSubmissionsSync()!!.filter { it.submissions.isNotEmpty() }
            // Option list used to turn job codes, exterior service types and project types into
            // readable prompts.
            val jobTypeForm = getOptionsSync()

            // Fetch images for proofs synchronously
            proofItems.forEach { proof ->
                proof?.images = getClockImages(proof.clockId).toMutableList()
            }

            // Collects finished groups in chronological order, which the duplicate-key lookup in
            // processProofOfServiceItems depends on.
            val items = arrayListOf<WorkHistoryItem>()

            // With no punches there is nothing to pair, so only form submissions form groups.
            if (clocksHistory.isEmpty()) {
                withContext(Dispatchers.Main) { processProofOfServiceItems(proofOfServiceItems, items) }
                return@launch
            }

            // Running state of the open group, seeded from the oldest clock so that the first
            // clock-in on the same day and customer joins it without emitting an empty group.
            var key: String? =
                clocksHistory.firstOrNull()?.punchAt?.let { it.dateFromISO8601()?.formatted("yyyy-MM-dd") }
            var activityForDay = arrayListOf<ActivityHistoryItem>()
            var store: String? = clocksHistory.firstOrNull()?.customerId
            var address: String? = clocksHistory.firstOrNull()?.storeName
            var groupAddress: String? = clocksHistory.firstOrNull()?.storeAddress

            // Only clock-ins create entries; a clock-out is used only through the one-step
            // lookahead below, so a clock-out with no clock-in just before it is never shown.
            clocksHistory.forEachIndexed { index, clock ->
                if (clock.isClockIn) {
                    val dateString = clock.punchAt?.let { it.dateFromISO8601()?.formatted("yyyy-MM-dd") }
                    val storeId = clock.customerId
                    val storeName = clock.storeName

                    // A new day or a different customerId closes the open group; the same day and
                    // customer continue it.
                    if (dateString != key || storeId != store) {

                        // The key is the yyyy-MM-dd day joined to the customerId with a hyphen;
                        // processProofOfServiceItems rebuilds this same string to find a group,
                        // and storeAddress must be non-null.
                        items.add(
                            WorkHistoryItem(
                                key = "$key-$store",
                                items = activityForDay,
                                customerId = store ?: "",
                                storeName = address ?: "",
                                storeAddress = groupAddress!!
                            )
                        )

                        // A fresh list is started instead of clearing the old one, because the
                        // emitted group still owns the old list.
                        activityForDay = arrayListOf()

                        key = clock.punchAt?.let { it.dateFromISO8601()?.formatted("yyyy-MM-dd") }
                        store = storeId
                        address = storeName
                        groupAddress = clock.storeAddress
                    }

                    // Finds the option whose value equals the job code; a missing code or missing
                    // option yields an empty string.
                    val jobType = jobTypeForm.find { option ->
                        option.value == (clock.punchJobType?.jobCode ?: "")
                    }?.prompt?.cleanedPrompt ?: ""

                    // Builds "job - service"; an exterior service type takes precedence over a
                    // project type, and with neither set only the job prompt remains.
                    val jobNote = buildString {
                        append(jobType)
                        if (clock.exteriorServiceType != null) {
                            val service =
                                jobTypeForm.find { it.value == clock.exteriorServiceType }?.prompt?.cleanedPrompt
                            append(" - $service")
                        } else if (clock.projectType != null) {
                            val service =
                                jobTypeForm.find { it.value == clock.projectType }?.prompt?.cleanedPrompt
                            append(" - $service")
                        }
                    }

                    // Viso answers are matched to this shift by the clock-in's id.
                    val shiftHistoryItem =
                        ShiftHistoryItem(
                            clockIn = clock,
                            punchAt = clock.punchAt!!,
                            jobType = jobNote,
                            visoAnswers = clockVisoHistory.filter { it.clockId == clock.id }
                        )

                    // Looks only one clock ahead; a clock-out is paired only with the clock-in
                    // directly before it.
                    val nextItem = clocksHistory.getOrNull(index + 1)

                    // A trailing clock-in is an open shift; it is marked current only when the
                    // latest stored clock is also a clock-in with the same punchAt.
                    if (nextItem == null) {
                        val isCurrentClock =
                            currentClock?.isClockIn == true && currentClock.punchAt == clock.punchAt
                        shiftHistoryItem.apply {
                            isCurrent = isCurrentClock
                        }

                        activityForDay += shiftHistoryItem
                        // Works like continue; since this is the last index, the loop ends here.
                        return@forEachIndexed
                    }

                    // A proof is looked up by the clock-out's id, not the clock-in's, so proofs
                    // attach to completed shifts only.
                    if (nextItem.isClockOut) {
                        shiftHistoryItem.apply {
                            clockOut = nextItem
                        }

                        activityForDay += shiftHistoryItem

                        val proof =
                            proofItems.find { it?.clockId == nextItem.id }
                        if (proof != null) {
                            activityForDay += ProofHistoryItem(
                                customerId = nextItem.customerId,
                                submitAt = proof.submitAt,
                                sent = proof.sent,
                                failed = proof.failed,
                                note = proof.note,
                                images = proof.images?.map {
                                    ImageHistoryItem(
                                        sent = it.sent,
                                        failed = it.failed
                                    )
                                } ?: listOf(),
                                jobType = jobNote
                            )
                        }
                    } else {
                        // The next clock is another clock-in, so this shift is listed without a
                        // clock-out.
                        activityForDay += shiftHistoryItem
                    }
                }
            }

            // Flushes the still-open group, taking its key and names from its last shift's
            // clock-in, which belongs to the same day and customer; those fields must be non-null.
            activityForDay.filterIsInstance<ShiftHistoryItem>().lastOrNull()?.apply {
                items.add(
                    WorkHistoryItem(
                        key = "${clockIn.punchAt!!.dateFromISO8601()?.formatted("yyyy-MM-dd")}-${clockIn.customerId}",
                        items = activityForDay,
                        customerId = clockIn.customerId!!,
                        storeName = clockIn.storeName!!,
                        storeAddress = clockIn.storeAddress!!
                    )
                )
            }
            // Finishes on Main, where the form merge runs and the result is posted.
            withContext(Dispatchers.Main) { processProofOfServiceItems(proofOfServiceItems, items) }
        }
    }

    /**
     * Adds each non-partial form submission to a matching day-and-customer group, or creates a new
     * group for it, then orders and publishes the whole list.
     */
    private fun processProofOfServiceItems(
        proofItems: List<ProofItemWithDetails>,
        items: ArrayList<WorkHistoryItem>
    ) {
        // Proof items are processed in order of their smallest submission id, and partial
        // submissions are skipped.
        proofItems.sortedBy { item -> item.submissions.map { it.submission.id }.minOrNull() }.forEach { proofOfServiceItem ->

            proofOfServiceItem.submissions.filterNot { x -> x.submission.status == SubmissionStatus.PARTIAL.code }.forEach { subWithImages ->
                val dateString = subWithImages.submission.date.dateFromISO8601()?.formatted("yyyy-MM-dd")

                val images = subWithImages.images.map { ImageHistoryItem(it.sent, it.failed) }

                // The success and failed flags come from currentStatus; any other status leaves
                // both false.
                val formHistoryItem = FormHistoryItem(
                    proofOfServiceItem.item,
                    subWithImages.submission,
                    subWithImages.submission.currentStatus == SubmissionStatus.SUCCESS,
                    subWithImages.submission.currentStatus == SubmissionStatus.FAILED,
                    images
                )
                // Finds groups with the same key, built from the submission's day and the item
                // location's customerId.
                val findItems = items.filter {
                    it.key == "$dateString-${proofOfServiceItem.item.location?.customerId}"
                }
                var currentMaxItem: WorkHistoryItem? = null

                // Several groups can share a key when a day goes A, B, then A again; the loop
                // keeps the last one, in list order, whose earliest item date is not after the
                // submission, so the submission joins the visit already under way.
                if (findItems.size > 1) {
                    findItems.forEach { item ->
                        val minDate = item.items.map { it.date!!.dateFromISO8601()!! }.minOrNull()
                        if (subWithImages.submission.date.dateFromISO8601()!! >= minDate!!) {
                            currentMaxItem = item
                        }
                    }


                }

                // With one match, or none started before the submission, the first matching group
                // is used.
                if (currentMaxItem == null) {
                    currentMaxItem = findItems.firstOrNull()
                }

                // No matching group, so the submission forms its own group; the location and its
                // customerId must be non-null.
                if (currentMaxItem == null) {
                    items.add(
                        element = WorkHistoryItem(
                            key = "$dateString-${proofOfServiceItem.item.location!!.customerId}",
                            items = arrayListOf(formHistoryItem),
                            customerId = proofOfServiceItem.item.location!!.customerId!!,
                            storeName = proofOfServiceItem.item.location!!.name ?: "",
                            storeAddress = proofOfServiceItem.item.location!!.fullAddress
                        )
                    )
                } else {
                    // The form is appended, and the group gets a new list re-sorted by each item's
                    // date value.
                    currentMaxItem!!.items.add(formHistoryItem)
                    currentMaxItem!!.items = ArrayList(currentMaxItem!!.items.sortedBy { it.date })
                }
            }
        }

        val orderedList = orderResult(items)
        // A copy is cached so that search always filters the full, unfiltered result.
        activityHistory = ArrayList(orderedList)
        // postValue keeps this safe to call from any thread.
        currentActivityHistory.postValue(orderedList)
    }

    /**
     * Groups with any form submission marked for retry come first, then the rest newest first by
     * their latest item date; every item must have a parsable date.
     */
    private fun orderResult(result: ArrayList<WorkHistoryItem>) = result.sortedWith(
        compareByDescending<WorkHistoryItem> { workHistoryItem ->
            workHistoryItem.items.any { (it as? FormHistoryItem)?.submission?.shouldRetry == true }
        }.thenByDescending { x ->
            x.items.map { it.date!!.dateFromISO8601()!! }.maxOrNull()
        }
    )

    /**
     * Filters the cached grouped history by the stored date range and the query, then posts the
     * ordered result.
     */
    fun search(query: String?) {
        // Moves the start date to midnight at the start of its day.
        var from: Date? = null
        fromDate?.let {
            val c = Calendar.getInstance()
            c.time = it
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            from = c.time
        }

        // Moves the end date to midnight of the next day, so the whole end day is included: any
        // time on day D gives the start of D+1, and before() then accepts all of D.
        var to: Date? = null
        toDate?.let {
            val c = Calendar.getInstance()
            c.time = it
            c.add(Calendar.DATE, 1)
            c.set(Calendar.HOUR_OF_DAY, 0)
            c.set(Calendar.MINUTE, 0)
            c.set(Calendar.SECOND, 0)
            c.set(Calendar.MILLISECOND, 0)
            to = c.time
        }

        // Only an empty, non-null query with no dates restores the cache directly; a null query
        // falls through to the last branch, which lets every group pass but also tracks analytics.
        if (query?.isEmpty() == true && from == null && to == null) {
            currentActivityHistory.postValue(activityHistory)
            return
        }

        val result = arrayListOf<WorkHistoryItem>()

        // Iteration order doesn't affect the output, because orderResult sorts the result at the
        // end.
        for (i in activityHistory.size - 1 downTo 0) {
            val wActivity = activityHistory[i]
            // A group's date is its first shift's date, or its first form's date when it has no
            // shift.
            var date = wActivity.items.firstOrNull { it is ShiftHistoryItem }?.date?.let {
                it.dateFromISO8601()
            }

            if (date == null) {
                date = wActivity.items.firstOrNull { it is FormHistoryItem }?.date?.let {
                    it.dateFromISO8601()
                }
            }

            // Text only: matches storeName, or address, which here is the key's last
            // hyphen-separated segment, the customerId part.
            if (from == null && to == null && query?.isNotEmpty() == true) {
                val store = wActivity.storeName
                val address = wActivity.key.split("-").last()

                if (store?.contains(query, ignoreCase = true) == true || address.contains(
                        query,
                        ignoreCase = true
                    )
                ) {
                    result.add(wActivity)
                }
            } else if ((from != null && to != null) && (query == null || query.isEmpty())) {
                // Both dates and no text: the check is strict, so an item exactly at midnight on
                // the start day is excluded.
                if (date!!.after(from) && date.before(to)) {
                    result.add(wActivity)
                }
            } else {
                val store = wActivity.storeName
                val address = wActivity.key.split("-").last()


                // Handles a single date, or dates together with text; an absent bound doesn't
                // filter, and text must then also match.
                if ((from == null || date!!.after(from)) && (to == null || date!!.before(to))) {
                    if (query.isNullOrEmpty() || store?.contains(query, ignoreCase = true) == true || address.contains(
                            query!!,
                            ignoreCase = true
                        )
                    ) {
                        result.add(wActivity)
                    }
                }
            }
        }
        val resultsCount = result.size
        // Reports the result count and whether a text filter and a date filter were used.
        appAnalytics.trackPunchHistorySearch(
            resultsCount,
            !(query.isNullOrBlank()),
            from != null || to != null
        )

        currentActivityHistory.postValue(orderResult(result))
    }

    /**
     * postValue lets this be called off the main thread; the value is applied later on the main
     * thread.
     */
    fun onQueryChanged(query: String) {
        queryLiveData.postValue(query)
    }

    /**
     * Passes straight through to the GetUser use case.
     */
    fun getUser(): SimpleUser? {
        return getUser.getSimpleUser()
    }

    /**
     * Flips the live value and the preference each from its own current value instead of copying
     * one to the other; init always sets useNewHistory, so the !! holds.
     */
    fun switchUseNewHistory() {
        useNewHistory.value = !useNewHistory.value!!
        appPreferences.useNewHistory = !appPreferences.useNewHistory
        appAnalytics.trackSwitchUseNewHistory(useNewHistory.value == true)
    }

    /**
     * Help is shown to employees, or to everyone when the vendor help flag is on.
     */
    fun showHistoryHelp(): Boolean {
        return appPreferences.simpleUser?.isEmployee == true || featureFlags.isShowHistoryHelpVendorEnabled()
    }

    /**
     * True when either date is set or the query text is non-empty.
     */
    fun hasFilters(): Boolean {
        return fromDate != null || toDate != null || queryLiveData.value?.isNotEmpty() == true
    }

    /**
     * Only clears the stored dates; the list stays as it is until search runs again.
     */
    fun clearDates() {
        fromDate = null
        toDate = null
    }

    /**
     * Only stores the dates; the caller must call search to apply them.
     */
    fun onDatesChanged(from: Date?, to: Date?) {
        this.fromDate = from
        this.toDate = to
    }


    /**
     * Holds the item chosen in the UI; it is set from outside this class.
     */
    var selectedProofOfServiceItem: ProofOfServiceItem? = null
}
