/*
 * Serves as the app's single local store: it wraps the database DAOs and a preferences object and
 * exposes reads and writes for clocks, menus, stores, users, proofs of completion, news and
 * submissions. Reads come in three forms: LiveData straight from a DAO, a blocking "Sync" call on
 * the caller's thread, or a callback form that queries on the disk IO executor. Some callback
 * forms deliver on the main thread and others directly on the disk thread. Writes are queued on
 * the disk IO executor, and many of them report nothing back to the caller.
 */
package com.zenlerel.data.local.dataSource

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zenlerel.AppExecutors
import com.zenlerel.data.ClearDataCallback
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.factory.DataErrorFactory
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockImage
import com.zenlerel.data.model.ClockImageHistory
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.ClockProofOfCompletionHistory
import com.zenlerel.data.model.ClockVisoAnswer
import com.zenlerel.data.model.ClockWithSnapshot
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.NewsItem
import com.zenlerel.data.model.Option
import com.zenlerel.data.model.ProofOfCompletion
import com.zenlerel.data.model.ProofOfCompletionIndex
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Question
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.model.forms.ProofItemWithDetails
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.utils.SingleLiveEvent
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Injected as a singleton, so the updateEvent below is shared by every holder of this data source.
 */
@Singleton
class AppLocalDataSource @Inject constructor(
    private val appExecutors: AppExecutors,
    private val database: AppDatabase,
    private val appPreferences: AppPreferences
) {

    /**
     * Carries no data; callUpdateEvent fires it so observers know something changed and can
     * reload.
     */
    val updateEvent: SingleLiveEvent<Unit> = SingleLiveEvent()

    fun getLastClock(): LiveData<Clock?> {
        return database.clockDao().getLastClock()
    }

    /**
     * Queries on the calling thread; the callback overload below runs the same DAO call on the
     * disk executor instead.
     */
    fun getLastClockSync(): Clock? {
        return database.clockDao().getLastClockSync()
    }

    fun getPunchHistory(): LiveData<List<Clock>> {
        return database.clockDao().getPunchHistory()
    }

    fun getPunchHistorySync(): List<Clock> {
        return database.clockDao().getPunchHistorySync()
    }

    fun getImageHistory(): LiveData<List<ClockImageHistory>> {
        return database.clockImageDao().getImageHistory()
    }

    fun getProofHistory(): LiveData<List<ClockProofOfCompletionHistory>> {
        return database.clockProofOfCompletionDao().getProofHistory()
    }

    /**
     * Fire and forget: the deletes run later on the disk executor and no callback reports when
     * they finish, so callers cannot wait for an empty database. Clock images, questions and
     * proofs are deleted before clocks, and for those four tables only "unassigned" rows go. Proof
     * items keep submitted rows, and the other tables are emptied completely.
     */
    fun clearAllData() {
        val clearAllDataRunnable = Runnable {
            Timber.i("Attempting to delete all tables.")

            database.run {
                clockImageDao().deleteUnassigned()
                clockQuestionDao().deleteUnassigned()
                clockProofOfCompletionDao().deleteUnassigned()
                clockDao().deleteUnassigned()
                menuDao().deleteAll()
                optionDao().deleteAll()
                storeDao().deleteAll()
                assignmentDao().deleteAll()
                userDao().deleteAll()
                proffOfCompletionDao().deleteAll()
                questionDao().deleteAll()
                proffOfCompletionIndexDao().deleteAll()
                proofItemDao().deleteWithoutDeleteSubmitted()
                laborDao().deleteAll()
                periodDao().deleteAll()
            }
            Timber.i("All tables deleted.")
        }
        appExecutors.diskIO().execute(clearAllDataRunnable)
    }

    fun callUpdateEvent() {
        updateEvent.call()
    }

    /**
     * Reads on the disk executor, then hops to the main thread so the callback can touch UI; a
     * null row becomes onDataNotAvailable with a local DataError.
     */
    fun getLastClock(callback: LoadDataCallback<Clock>) {
        val getLastClockRunnable = Runnable {
            val lastClock = database.clockDao().getLastClockSync()
            appExecutors.mainThread().execute {
                if (lastClock != null) {
                    callback.onDataLoaded(lastClock)
                } else {
                    callback.onDataNotAvailable(
                        DataErrorFactory.getLocalDataError(
                            "Unable to get last clock"
                        )
                    )
                }
            }
        }
        appExecutors.diskIO().execute(getLastClockRunnable)
    }

    /**
     * Success means the DAO reported at least one updated row, i.e. a stored clock matched the
     * item. Unlike getLastClock, both callbacks are invoked on the disk IO thread, not the main
     * thread.
     */
    fun updateClock(item: Clock, callback: SaveDataCallback<Clock>) {
        val saveClockRunnable = Runnable {
            val numUpdated = database.clockDao().update(item)
            if (numUpdated > 0) {
                callback.onDataSaved(item)
            } else {
                callback.onDataNotSaved(
                    DataErrorFactory.getLocalDataError(
                        "Unable to update clock!", item
                    )
                )
            }
        }
        appExecutors.diskIO().execute(saveClockRunnable)
    }

    /**
     * Replaces the default menus and options with the given tree. The save is queued only from
     * inside the clear task's callback, so it is enqueued after the deletes have finished and
     * cannot read or insert before them.
     */
    fun saveMenuTree(menu: Menu) {
        clearMenusAndOptions(object : ClearDataCallback {
            override fun onDataCleared() {
                saveMenusAndOptions(menu)
            }
        })
    }

    private fun clearMenusAndOptions(callback: ClearDataCallback) {
        val clearMenusAndOptions = Runnable {
            database.run {
                // Options are deleted before menus.
                optionDao().deleteDefaultOptions()
                menuDao().deleteDefaultMenus()
            }
            callback.onDataCleared()
        }
        appExecutors.diskIO().execute(clearMenusAndOptions)
    }

    /**
     * Runs the whole recursive saveMenu walk inside one disk task, so the full tree is written
     * before this task ends.
     */
    private fun saveMenusAndOptions(menu: Menu) {
        val saveMenusAndOptions = Runnable {
            saveMenu(menu)
        }
        appExecutors.diskIO().execute(saveMenusAndOptions)
    }

    /**
     * Mutates each option in place, stamping it with the owning menu's code; throws if options is
     * null, which is why it is called only after hasOptions().
     */
    private fun addParentToOptions(menu: Menu): List<Option>? {
        val options = menu.options!!
        for (option in options) {
            option.menuCodeParent = menu.code
        }
        return options
    }

    /**
     * Inserts the menu row first and then its options, which recurse into submenus, so every
     * parent menu is written before its children.
     */
    private fun saveMenu(menu: Menu) {
        database.run {
            menuDao().insert(menu)
            if (menu.hasOptions()) {
                saveOptions(addParentToOptions(menu)!!)
            }
        }
    }

    /**
     * Depth-first walk. Example: menu A with options x (submenu B) and y inserts A, then [x, y]
     * with hasSubmenu true and false, then B with optionValueParent set to x's value, then B's
     * options.
     */
    private fun saveOptions(options: List<Option>) {
        for (i in options.indices) {
            // The flag is set from the in-memory subMenu before the batch insert, so the stored
            // option records whether it leads to a submenu.
            options[i].setHasSubmenu(options[i].subMenu != null)
        }
        database.optionDao().insertAll(options)
        for (option in options) {
            if (option.subMenu != null) {
                val subMenu = option.subMenu!!
                subMenu.optionValueParent = option.value
                saveMenu(subMenu)
            }
        }
    }

    fun getStores(): LiveData<List<Store>> {
        return database.storeDao().getAll()
    }

    /**
     * A null DAO result becomes onDataNotAvailable; an empty list still counts as loaded and is
     * passed to onDataLoaded.
     */
    fun getAssignmentsByStore(storeId: String, callback: LoadDataCallback<List<Assignment>>) {
        val getAssignmentsByStore = Runnable {
            val result = database.assignmentDao().getByStoreId(storeId)
            appExecutors.mainThread().execute {
                if (result != null) {
                    callback.onDataLoaded(result)
                } else {
                    callback.onDataNotAvailable(
                        DataErrorFactory.getLocalDataError(
                            "Unable to get Assignments."
                        )
                    )
                }
            }
        }
        appExecutors.diskIO().execute(getAssignmentsByStore)
    }

    fun getStore(id: String, callback: LoadDataCallback<Store>) {
        val getStore = Runnable {
            val result = database.storeDao().get(id)
            appExecutors.mainThread().execute {
                if (result != null) {
                    callback.onDataLoaded(result)
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Store."))
                }
            }
        }
        appExecutors.diskIO().execute(getStore)
    }

    fun getStoresSync(): List<Store> {
        return database.storeDao().getAllSync()
    }

    /**
     * The local named vendorId holds the vendor id for vendors and the employee number otherwise.
     * The !! throws if the field chosen for this kind of user is null.
     */
    fun getUser(simpleUser: SimpleUser): LiveData<User> {
        val vendorId =
            if (simpleUser.isVendor) simpleUser.vendorId else simpleUser.employeeNumber
        return if (simpleUser.isVendor) getVendor(vendorId!!) else getEmployee(vendorId!!)
    }

    private fun getVendor(vendorIdent: String): LiveData<User> {
        return database.userDao().getVendor(vendorIdent)
    }

    private fun getEmployee(employeeNumber: String): LiveData<User> {
        return database.userDao().getEmployee(employeeNumber)
    }

    /**
     * Same id choice and !! rule as the LiveData overload; the chosen helper queries on disk IO
     * and answers on the main thread.
     */
    fun getUser(simpleUser: SimpleUser, callback: LoadDataCallback<User>) {
        val vendorId =
            if (simpleUser.isVendor) simpleUser.vendorId else simpleUser.employeeNumber
        if (simpleUser.isVendor) getVendor(vendorId!!, callback) else getEmployee(
            vendorId!!, callback
        )
    }

    private fun getVendor(vendorIdent: String, callback: LoadDataCallback<User>) {
        val getVendor = Runnable {
            val vendor = database.userDao().getVendorSync(vendorIdent)
            appExecutors.mainThread().execute {
                if (vendor != null) {
                    callback.onDataLoaded(vendor)
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Vendor."))
                }
            }
        }
        appExecutors.diskIO().execute(getVendor)
    }

    private fun getEmployee(employeeNumber: String, callback: LoadDataCallback<User>) {
        val getEmployee = Runnable {
            val employee = database.userDao().getEmployeeSync(employeeNumber)
            appExecutors.mainThread().execute {
                if (employee != null) {
                    callback.onDataLoaded(employee)
                } else {
                    callback.onDataNotAvailable(
                        DataErrorFactory.getLocalDataError(
                            "Unable to get Employee."
                        )
                    )
                }
            }
        }
        appExecutors.diskIO().execute(getEmployee)
    }

    /**
     * Blocking variant with the same id selection; returns null when no matching user row exists.
     */
    fun getUserSync(simpleUser: SimpleUser): User? {
        val vendorId =
            if (simpleUser.isVendor) simpleUser.vendorId else simpleUser.employeeNumber
        return if (simpleUser.isVendor) getVendorSync(vendorId!!) else getEmployeeSync(
            vendorId!!
        )
    }

    private fun getVendorSync(vendorIdent: String): User? {
        return database.userDao().getVendorSync(vendorIdent)
    }

    private fun getEmployeeSync(employeeNumber: String): User? {
        return database.userDao().getEmployeeSync(employeeNumber)
    }

    /**
     * Deleting every user before the insert leaves only this user stored, assuming nothing else
     * inserts users in between. Nothing is reported back.
     */
    fun saveUser(item: User) {
        val saveUser = Runnable {
            database.userDao().deleteAll()
            database.userDao().insert(item)
        }
        appExecutors.diskIO().execute(saveUser)
    }

    /**
     * Looks up the index with progressively looser keys. Example: for group 5 and service type "X"
     * it tries the pair (5, "X"), then group 5 alone, then "X" alone. The first non-null hit wins,
     * and the callback runs on the main thread.
     */
    fun findProofOfCompletion(
        parentGroupId: Long, serviceType: String,
        callback: LoadDataCallback<ProofOfCompletionIndex>
    ) {
        val getProofOfCompletion = Runnable {
            var result = database.proffOfCompletionIndexDao().get(
                parentGroupId, serviceType
            )

            // Try finding with just parentGroupId
            if (result == null) {
                result = database.proffOfCompletionIndexDao().get(parentGroupId)
            }

            // Try finding with just serviceType
            if (result == null) {
                result = database.proffOfCompletionIndexDao().get(serviceType)
            }

            // Copied into a val so the null check in the main-thread lambda can smart-cast it; a
            // captured var cannot be smart-cast.
            val foundIndex = result
            appExecutors.mainThread().execute {
                if (foundIndex != null) {
                    callback.onDataLoaded(foundIndex)
                } else {
                    callback.onDataNotAvailable(
                        DataErrorFactory.getLocalDataError(
                            "No ProofOfCompletionKey found!"
                        )
                    )
                }
            }
        }
        appExecutors.diskIO().execute(getProofOfCompletion)
    }

    /**
     * Returns a fresh LiveData at once and fills it later via postValue from the disk thread. It
     * is set once with whatever the DAO returns and does not follow later database changes.
     */
    fun getProofOfCompletion(proofOfCompletionKey: String): LiveData<ProofOfCompletion> {
        val data: MutableLiveData<ProofOfCompletion> = MutableLiveData<ProofOfCompletion>()
        val getProofOfCompletion = Runnable {
            data.postValue(
                database.proffOfCompletionDao().getByProofOfCompletionKey(proofOfCompletionKey)
            )
        }
        appExecutors.diskIO().execute(getProofOfCompletion)
        return data
    }

    /**
     * One-shot LiveData like getProofOfCompletion: each call starts a new query and returns a new
     * holder.
     */
    fun getProofQuestions(proofOfCompletionKey: String): LiveData<List<Question>> {
        val data = MutableLiveData<List<Question>>()
        val getProofQuestions = Runnable {
            data.postValue(
                database.questionDao().getByProofOfCompletionKey(proofOfCompletionKey)
            )
        }
        appExecutors.diskIO().execute(getProofQuestions)
        return data
    }

    fun getClockImages(clockId: Long): List<ClockImage> {
        return database.clockImageDao().getClockImages(clockId)
    }

    /**
     * Inserts the proof row, its questions and any images in one disk task, then reports on the
     * main thread. proof.questions must be non-null or the task throws. The proof's id is written
     * back only on success.
     */
    fun saveClockProofOfCompletion(
        proofOfCompletionForm: ProofOfCompletion, proof: ClockProofOfCompletion,
        callback: SaveDataCallback<ClockProofOfCompletion>
    ) {
        val saveClockProofOfCompletion = Runnable {
            val proofId = database.clockProofOfCompletionDao().insert(proof)
            val clockQuestionIds = database.clockQuestionDao().insertAll(proof.questions!!)
            // Baseline result when there are no images: the proof insert returned a positive row
            // id and at least one question id came back.
            var isSaved = (proofId > 0) && !clockQuestionIds.isEmpty()
            val imageIds = ArrayList<Long>()
            if (proof.images != null && proof.images!!.size > 0) {
                imageIds.addAll(database.clockImageDao().insertAll(proof.images!!).toList())
                // A successful image insert decides the result on its own
                isSaved = !imageIds.isEmpty()
            }
            val finalIsSaved = isSaved
            appExecutors.mainThread().execute {
                if (finalIsSaved) {
                    proof.id = proofId
                    callback.onDataSaved(proof)
                } else {
                    val error: DataError
                    // Error choice, in order: image failure when no image ids came back and the
                    // form requires at least one image. For example, three images on clock 42 give
                    // "Unable to save 3 ClockImages for Clock 42!". Next comes question failure,
                    // then a generic error carrying the proof. minimumRequiredImages is used here
                    // only to pick the message, and proofOfCompletionForm.images must be non-null
                    // when this branch is reached.
                    if (imageIds.isEmpty() && proofOfCompletionForm.images!!.minimumRequiredImages > 0) {
                        val message = if (proof.images != null) String.format(
                            "Unable to save %s ClockImages for Clock %s!", proof.images!!.size,
                            proof.clockId
                        ) else "No ClockImages!"
                        error = DataErrorFactory.getLocalDataError(message)
                    } else if (clockQuestionIds.isEmpty()) {
                        val message = if (proof.questions != null) String.format(
                            "Unable to save %s ClockQuestions for Clock %s!", proof.questions!!.size,
                            proof.clockId
                        ) else "No ClockQuestions!"
                        error = DataErrorFactory.getLocalDataError(message)
                    } else {
                        error = DataErrorFactory.getLocalDataError(
                            "Unable to save ClockProofOfCompletion!", proof
                        )
                    }
                    callback.onDataNotSaved(error)
                }
            }
        }
        appExecutors.diskIO().execute(saveClockProofOfCompletion)
    }

    /**
     * Fire and forget; the DAO's conflict handling decides what happens to news items already
     * stored.
     */
    fun saveNews(newsItems: List<NewsItem>) {
        val saveNews = Runnable { database.newsItemDao().insertAll(newsItems) }
        appExecutors.diskIO().execute(saveNews)
    }

    /**
     * Reduces the stored news to their ids. Both callbacks run on the disk IO thread, not the main
     * thread, so the caller must switch threads before touching UI.
     */
    fun getAllNews(callback: LoadDataCallback<List<Int>>) {
        val getAllNews = Runnable {
            val allNews = database.newsItemDao().getAll()
            if (allNews == null) {
                callback.onDataNotAvailable(
                    DataErrorFactory.getLocalDataError(
                        "Unable to get all news!"
                    )
                )
            } else {
                val allNewsIds = ArrayList<Int>()
                for (newsItem in allNews) {
                    allNewsIds.add(newsItem.id)
                }
                callback.onDataLoaded(allNewsIds)
            }
        }
        appExecutors.diskIO().execute(getAllNews)
    }

    /**
     * Callbacks are invoked on the disk IO thread; a null item becomes onDataNotAvailable.
     */
    fun getProofOfServiceItem(id: String, callback: LoadDataCallback<ProofOfServiceItem>) {
        val getProofOfCompletionItem = Runnable {
            val proofOfServiceItem = database.proofItemDao().getProofOfServiceItemSync(id)
            if (proofOfServiceItem == null) {
                callback.onDataNotAvailable(
                    DataErrorFactory.getLocalDataError(
                        "Unable to get the proof of service item"
                    )
                )
            } else {
                callback.onDataLoaded(proofOfServiceItem)
            }
        }
        appExecutors.diskIO().execute(getProofOfCompletionItem)
    }

    /**
     * Hands the date strings to the DAO unchanged. An empty result is reported as
     * onDataNotAvailable rather than an empty list, and both callbacks run on the disk IO thread.
     */
    fun getPunchesFailedWronglyByServerDown(
        startDate: String, endDate: String,
        callback: LoadDataCallback<List<Clock>>
    ) {
        val getPunchesFailedWronglyByServerDown = Runnable {
            val clocks = database.clockDao().getFailedBetweenDate(startDate, endDate)
            if (clocks.isNotEmpty()) {
                callback.onDataLoaded(clocks)
            } else {
                callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No Clocks to send!"))
            }
        }
        appExecutors.diskIO().execute(getPunchesFailedWronglyByServerDown)
    }

    /**
     * Same contract as the punch variant: empty means not available, and callbacks run on the disk
     * thread.
     */
    fun getProofFailedWronglyByServerDown(
        startDate: String, endDate: String,
        callback: LoadDataCallback<List<ClockProofOfCompletion>>
    ) {
        val getProofFailedWronglyByServerDown = Runnable {
            val clockProofOfCompletions = database.clockProofOfCompletionDao()
                .getNotSentByWrongFailedServer(startDate, endDate)
            if (clockProofOfCompletions.isNotEmpty()) {
                callback.onDataLoaded(clockProofOfCompletions)
            } else {
                callback.onDataNotAvailable(
                    DataErrorFactory.getLocalDataError(
                        "No ClockProofOfCompletions to send!"
                    )
                )
            }
        }
        appExecutors.diskIO().execute(getProofFailedWronglyByServerDown)
    }

    fun getClockWithSnapshot(clockId: Long): ClockWithSnapshot? {
        return database.proofItemDao().getClockWithSnapshot(clockId)
    }

    /**
     * Blocking counterpart of the callback overload above; returns null when no item has this id.
     */
    fun getProofOfServiceItem(id: String): ProofOfServiceItem? {
        return database.proofItemDao().getProofOfServiceItem(id)
    }

    /**
     * Queued on the disk executor with no completion signal, so an immediate read may not yet see
     * the new item.
     */
    fun insertProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem) {
        val insertProofOfCompletionItem = Runnable {
            database.proofItemDao().insert(proofOfServiceItem)
        }
        appExecutors.diskIO().execute(insertProofOfCompletionItem)
    }

    /**
     * Fire and forget like insertProofOfServiceItem; a getSubmissions call made right after may
     * run before this insert.
     */
    fun insertSubmission(submission: Submission) {
        val insertSubmission = Runnable {
            database.submissionDao().insert(submission)
        }
        appExecutors.diskIO().execute(insertSubmission)
    }

    /**
     * Blocking query on the calling thread that returns proof items together with their
     * submissions.
     */
    fun getSubmissions(): List<ProofItemWithDetails> {
        return database.proofItemDao().getProofOfServiceItemsWithSubmissions()
    }

    /**
     * Unlike the one-shot MutableLiveData methods, these return the DAO's LiveData directly, so
     * what they emit is decided by the DAO.
     */
    fun getNotSentClocksLiveData(): LiveData<List<Clock>> {
        return database.clockDao().getNotSentLiveData()
    }

    fun getNotSentClockProofsLiveData(): LiveData<List<ClockProofOfCompletion>> {
        return database.clockProofOfCompletionDao().getNotSentLiveData()
    }

    fun getOptionsSync(): List<Option> {
        return database.optionDao().getAllSync()
    }

    fun getAllClockVisoAnswers(): List<ClockVisoAnswer> {
        return database.clockVisoAnswerDao().getAllVisoAnswers()
    }
}
