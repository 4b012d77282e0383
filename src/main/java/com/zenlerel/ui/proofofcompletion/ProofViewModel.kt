/*
 * Drives a proof-of-completion screen: it chooses which form and questions to show, keeps the list
 * of attached images, validates images and answers on submit, and saves the result against the
 * last clock. Form data arrives twice, once for a null key and once for the key from saved state,
 * and mediators merge each pair so the keyed data wins when present. The image header text is
 * derived from the merged form. Submitting runs a callback chain: it loads the last clock, then
 * that clock's store, then saves, then fires a one-shot navigation event.
 */
package com.zenlerel.ui.proofofcompletion

import android.app.Application
import android.util.Size
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.SavedStateHandle
import com.zenlerel.BuildConfig
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ClockProofOfCompletion
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfCompletion
import com.zenlerel.data.model.Question
import com.zenlerel.data.model.Store
import com.zenlerel.domain.analytics.ProofOfCompletionAnalytics
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.SaveClockProofOfCompletion
import com.zenlerel.domain.useCases.location.GetCurrentLocation
import com.zenlerel.domain.useCases.proofOfCompletion.GetProofOfCompletion
import com.zenlerel.domain.useCases.proofOfCompletion.GetProofQuestions
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.ui.forms.CameraViewModel
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.ClockUtils
import com.zenlerel.utils.PresenceBitmapUtils
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import id.zelory.compressor.Compressor
import java.io.File
import java.io.IOException
import java.util.Collections
import javax.inject.Inject
import timber.log.Timber

/**
 * Extends CameraViewModel, so the takePhoto and showImageDialog calls used for adding images come
 * from that base class.
 */
@HiltViewModel
class ProofViewModel @Inject constructor(
    application: Application,
    savedStateHandle: SavedStateHandle,
    private val getLastClock: GetLastClock,
    private val getStore: GetStore,
    private val proofOfCompletionAnalytics: ProofOfCompletionAnalytics,
    private val getCurrentLocation: GetCurrentLocation,
    private val saveClockProofOfCompletion: SaveClockProofOfCompletion,
    getProofQuestions: GetProofQuestions,
    getProofOfCompletion: GetProofOfCompletion,
    private val appLogger: AppLogger
) : CameraViewModel(application) {

    /**
     * The default and selected pairs hold raw source data only; the UI observes just the merged
     * mediators built from them in init.
     */
    private val defaultProofOfCompletion: MediatorLiveData<ProofOfCompletion> =
        MediatorLiveData<ProofOfCompletion>()
    private val selectedProofOfCompletion: MediatorLiveData<ProofOfCompletion> =
        MediatorLiveData<ProofOfCompletion>()
    private val defaultQuestions: MediatorLiveData<List<Question>> =
        MediatorLiveData<List<Question>>()
    private val selectedQuestions: MediatorLiveData<List<Question>> =
        MediatorLiveData<List<Question>>()

    private val _proofOfCompletion: MediatorLiveData<ProofOfCompletion> =
        MediatorLiveData<ProofOfCompletion>()
    private val _proofImageItems = MediatorLiveData<List<ProofImageItem>>()
    private val _proofQuestionItems = MediatorLiveData<List<ProofQuestionItem>>()
    /**
     * Both SingleLiveEvent fields deliver one-shot signals: the maximum image count for an error,
     * and a Unit to leave the screen.
     */
    private val _imagesMaxAllowedError = SingleLiveEvent<Int>()
    private val _navigateToClockPage = SingleLiveEvent<Unit>()
    /**
     * This flag is cleared each time an image is added and recomputed on each submit.
     */
    private val _imagesRequiredError = MutableLiveData<Boolean>()
    private val _imageHeaderText = MediatorLiveData<String>()

    /**
     * Read once from saved state; it may be null, and the value "default" is treated specially
     * when tracking analytics.
     */
    private val proofOfCompletionKey: String?

    init {
        proofOfCompletionKey = savedStateHandle.get(PROOF_OF_COMPLETION_KEY)

        // The first item is the add-image entry, not a picture
        val type = if (BuildConfig.PROOF_CAMERA_AND_GALLERY_ENABLED) ProofImageItemType.CAMERA_AND_GALLERY else ProofImageItemType.CAMERA
        // The list starts with the add-image entry, so every image count below is one more than
        // the number of pictures.
        addToProofImageItems(ProofImageItem.newItem(type))

        // A null key requests the default form, which serves as the fallback when the keyed form
        // is absent.
        defaultProofOfCompletion.addSource(getProofOfCompletion.invoke(null)) { proofOfCompletion: ProofOfCompletion? ->
            defaultProofOfCompletion.setValue(
                proofOfCompletion
            )
        }

        defaultQuestions.addSource(getProofQuestions.invoke(null)) { questions: List<Question> ->
            defaultQuestions.setValue(questions)
        }

        // This is the same request as the default one, but with the screen's key.
        selectedProofOfCompletion.addSource(getProofOfCompletion.invoke(proofOfCompletionKey)) { proofOfCompletion: ProofOfCompletion? ->
            selectedProofOfCompletion.setValue(
                proofOfCompletion
            )
        }

        selectedQuestions.addSource(getProofQuestions.invoke(proofOfCompletionKey)) { questions: List<Question> ->
            selectedQuestions.setValue(questions)
        }

        // Either source changing re-runs the merge, so the shown form updates in whichever order
        // the two loads finish. For example, if the default arrives first it is shown, and a later
        // non-null selected form replaces it.
        _proofOfCompletion.addSource(defaultProofOfCompletion) { proofOfCompletion: ProofOfCompletion? -> mergeProofOfCompletions() }
        _proofOfCompletion.addSource(selectedProofOfCompletion) { proofOfCompletion: ProofOfCompletion? -> mergeProofOfCompletions() }

        _proofQuestionItems.addSource(defaultQuestions) { questions: List<Question>? -> mergeProofQuestions() }
        _proofQuestionItems.addSource(selectedQuestions) { questions: List<Question>? -> mergeProofQuestions() }

        // The header follows the merged form. With a minimum of 0 and a maximum of 5, it uses
        // add_images with 5. With a minimum of 2, it uses add_images_with_minimum with 2 and 5.
        _imageHeaderText.addSource(proofOfCompletion) { proof: ProofOfCompletion ->
            val header: String
            if (proof.images!!.minimumRequiredImages == 0) {
                header = getString(
                    R.string.add_images,
                    proof.images!!.maximumAllowedImages
                )
            } else {
                header = getString(
                    R.string.add_images_with_minimum,
                    proof.images!!.minimumRequiredImages,
                    proof.images!!.maximumAllowedImages
                )
            }
            _imageHeaderText.setValue(header)
        }
    }

    val proofOfCompletion: LiveData<ProofOfCompletion>
        get() = _proofOfCompletion

    val proofImageItems: LiveData<List<ProofImageItem>>
        get() = _proofImageItems

    val proofQuestionItems: LiveData<List<ProofQuestionItem>>
        get() = _proofQuestionItems

    val imagesMaxAllowedError: LiveData<Int>
        get() = _imagesMaxAllowedError

    val navigateToClockPage: LiveData<Unit>
        get() = _navigateToClockPage

    val imagesRequiredError: LiveData<Boolean>
        get() = _imagesRequiredError

    val imageHeaderText: LiveData<String>
        get() = _imageHeaderText

    /**
     * The selected form wins whenever it is non-null; otherwise the default is used, which may
     * itself still be null.
     */
    private fun mergeProofOfCompletions() {
        val defaultProofOfCompletion = defaultProofOfCompletion.getValue()
        val selectedProofOfCompletion = selectedProofOfCompletion.getValue()

        _proofOfCompletion.setValue(selectedProofOfCompletion ?: defaultProofOfCompletion)
    }

    /**
     * A selected list that is empty counts as absent and falls back to the defaults. If the
     * defaults have not loaded yet, the merge returns without publishing anything.
     */
    private fun mergeProofQuestions() {
        val defaultQuestions = defaultQuestions.getValue()
        val selectedQuestions = selectedQuestions.getValue()

        val questions = if (selectedQuestions != null && !selectedQuestions.isEmpty())
            selectedQuestions
        else
            defaultQuestions ?: return

        setProofQuestionItems(questions)
    }

    /**
     * Each question is wrapped in an item, and the items are ordered by
     * ProofQuestionItemComparator before being published.
     */
    private fun setProofQuestionItems(questions: List<Question>) {
        val proofQuestionItems: MutableList<ProofQuestionItem> = ArrayList<ProofQuestionItem>()

        for (question in questions) {
            proofQuestionItems.add(ProofQuestionItem(question))
        }

        Collections.sort(
            proofQuestionItems,
            ProofQuestionItem.ProofQuestionItemComparator
        )

        // The done action is set here, after sorting, so it goes to the last question in
        // displayed order.
        if (!proofQuestionItems.isEmpty()) {
            proofQuestionItems.get(proofQuestionItems.size - 1).setImeActionDone()
        }

        _proofQuestionItems.setValue(proofQuestionItems)
    }

    /**
     * Compresses a captured image into the app files directory, capping width and height at the
     * image's own size, then attaches it with the capture time and current device location.
     */
    fun setFile(file: File) {
        var compressedFile: File? = null

        try {
            val fileSize: Size = PresenceBitmapUtils.getImageFileSize(file)

            compressedFile = Compressor(getApplication<Application>())
                .setMaxWidth(fileSize.getWidth())
                .setMaxHeight(fileSize.getHeight())
                .setDestinationDirectoryPath(getApplication<Application>().getFilesDir().getPath())
                .compressToFile(file)
        } catch (e: IOException) {
            // On IOException the uncompressed file is kept and still attached.
            e.printStackTrace()
        }

        var image = file

        if (compressedFile != null) {
            // The original is deleted only once a compressed copy exists, so the attached file
            // always stays on disk.
            val oldFileDeleted: Boolean = file.delete()
            Timber.d("oldFileDeleted:%s", oldFileDeleted)
            image = compressedFile
        }

        val item = ProofImageItem()
        item.file = image
        // The capture time is recorded as an ISO 8601 string.
        item.takenAt = PresenceDateUtils.getISO8601StringForCurrentDate()
        item.deviceLocation = getCurrentLocation.invoke()

        addToProofImageItems(item)
    }

    /**
     * Builds a fresh list instead of changing the current one, so LiveData observers always
     * receive a new list instance, kept sorted by ProofImageItemComparator.
     */
    private fun addToProofImageItems(proofImageItem: ProofImageItem) {
        // Adding an image hides any earlier "images required" error until the next submit checks
        // again.
        _imagesRequiredError.setValue(false)
        val proofImageItems: MutableList<ProofImageItem> = ArrayList<ProofImageItem>()
        val proofImageItemsValue = this.proofImageItems.getValue()
        if (proofImageItemsValue != null && !proofImageItemsValue.isEmpty()) {
            proofImageItems.addAll(proofImageItemsValue)
        }

        proofImageItems.add(proofImageItem)
        Collections.sort(
            proofImageItems,
            ProofImageItem.ProofImageItemComparator
        )

        _proofImageItems.setValue(proofImageItems)
    }

    /**
     * Keeps every item whose file differs from the removed one, then republishes the list sorted.
     */
    fun removeProofImageItem(itemToRemove: ProofImageItem) {
        val proofImageItems: MutableList<ProofImageItem> = ArrayList<ProofImageItem>()
        val proofImageItemsValue = this.proofImageItems.getValue()
        if (proofImageItemsValue != null && !proofImageItemsValue.isEmpty()) {
            for (item in proofImageItemsValue) {
                if (!item.isSameFile(itemToRemove)) {
                    proofImageItems.add(item)
                }
            }

            // The file is deleted from disk only when the current list was non-empty.
            val itemToRemoveDeleted: Boolean = itemToRemove.file!!.delete()
            Timber.d("itemToRemoveDeleted:%s", itemToRemoveDeleted)
        }

        Collections.sort(
            proofImageItems,
            ProofImageItem.ProofImageItemComparator
        )

        _proofImageItems.setValue(proofImageItems)
    }

    private fun getString(resId: Int): String {
        return getApplication<Application>().getString(resId)
    }

    /**
     * Formats a string resource with arguments, as used for the header texts.
     */
    private fun getString(resId: Int, vararg formatArgs: Any?): String {
        return getApplication<Application>().getString(resId, *formatArgs)
    }

    /**
     * Decides what tapping the add-image entry does: it shows a max-allowed error, opens the
     * picker dialog, or opens the camera.
     */
    fun addImageClick(proofImageItem: ProofImageItem) {
        val proofOfCompletionValue = proofOfCompletion.getValue()

        val maximumImages: Int = proofOfCompletionValue!!.images!!.maximumAllowedImages
        // The list also holds the add-image entry
        val imagesSize: Int = proofImageItems.getValue()!!.size
        // With a maximum of 3, a list of 4 (three pictures plus the entry) triggers the error,
        // while a list of 3 still lets another be added.
        if (imagesSize > maximumImages) {
            _imagesMaxAllowedError.setValue(maximumImages)
        } else if (proofImageItem.isCameraOrGalleryType()) {
            showImageDialog()
        } else {
            takePhoto()
        }
    }

    /**
     * Only logs the picker failure; the list of images is left unchanged.
     */
    fun onImagePickerError(e: Throwable?, type: Int) {
        appLogger.logError("OnSelectImage ", e)
    }

    /**
     * Runs both the image check and the question check before deciding, so both kinds of error can
     * show at once. It submits only when neither check fails.
     */
    fun onSubmitClicked(v: View?) {
        val proofOfCompletion = proofOfCompletion.getValue()

        val imagesValue = proofImageItems.getValue()
        // A missing list counts as zero items and therefore always fails the image check.
        val imageCount = if (imagesValue != null) imagesValue.size else 0
        // The extra one is the add-image entry
        val imageRequiredError: Boolean =
            imageCount < (proofOfCompletion!!.images!!.minimumRequiredImages + 1)

        _imagesRequiredError.setValue(imageRequiredError)

        val questionsRequiredError = validateQuestions()

        AppUtils.hideKeyboardFrom(getApplication<Application>(), v!!)

        if (!imageRequiredError && !questionsRequiredError) {
            submitProofOfCompletion()
        }
    }

    /**
     * Fills in answers and error flags on the items themselves. Text questions are flagged when
     * they are required but unanswered. Select questions copy the trimmed chosen option. Boolean
     * questions store "true" or "false".
     */
    private fun haveQuestionsError(proofQuestionItems: List<ProofQuestionItem>): Boolean {
        for (item in proofQuestionItems) {
            if (item.isTypeText()) {
                val isRequiredError: Boolean = item.question.required && !item.haveAnswer()
                item.isError = isRequiredError
            } else if (item.isTypeSelect()) {
                val answer: String =
                    item.question.options!!.get(item.positionOptionSelected).trim()
                item.answer = answer
            } else if (item.isTypeBoolean()) {
                item.answer = java.lang.String.valueOf(item.isChecked)
            }
        }

        var haveError = false
        // Returns true as soon as any item is flagged.
        for (item in proofQuestionItems) {
            if (item.isError) {
                haveError = true
                break
            }
        }

        return haveError
    }

    /**
     * The checked items are republished so observers can redraw their error state and answers.
     */
    private fun validateQuestions(): Boolean {
        val proofQuestionItems = proofQuestionItems.getValue()!!
        val haveError = haveQuestionsError(proofQuestionItems)
        _proofQuestionItems.setValue(proofQuestionItems)

        return haveError
    }

    /**
     * Saves only when the last clock exists, is a clock-out and has a customer id, and that store
     * requires proof for it. In every other case nothing is saved and no navigation happens.
     */
    private fun submitProofOfCompletion() {
        getLastClock.getLastClock(object : LoadDataCallback<Clock?> {
            override fun onDataLoaded(clock: Clock?) {
                if (clock != null && clock.isClockOut) {
                    val clockStore = clock.customerId

                    if (clockStore != null) {
                        getStore.getStore(
                            clockStore,
                            object : LoadDataCallback<Store> {
                                override fun onDataLoaded(store: Store) {
                                    // When the store does not require proof, the chain ends here
                                    // without saving or navigating.
                                    if (ClockUtils.isProofOfCompletionRequired(store, clock)) {
                                        // Custom-form usage is tracked only when a keyed form
                                        // loaded and the key is not "default".
                                        if (selectedProofOfCompletion.getValue() != null && proofOfCompletionKey != "default") {
                                            trackUsingCustomProofForm(proofOfCompletionKey)
                                        }

                                        saveClockProofOfCompletion.invoke(
                                            proofOfCompletion.getValue()!!,
                                            clock,
                                            store,
                                            proofImageItems.getValue() ?: emptyList(),
                                            proofQuestionItems.getValue(),
                                            object : SaveDataCallback<ClockProofOfCompletion?> {
                                                // The screen is left after a successful save.
                                                override fun onDataSaved(data: ClockProofOfCompletion?) {
                                                    _navigateToClockPage.call()
                                                }

                                                override fun onDataNotSaved(dataError: DataError?) {
                                                    appLogger.logError(
                                                        "Error at save clockProofOfCompletion",
                                                        dataError
                                                    )
                                                    // The screen is also left after a failed save, once
                                                    // the error has been logged.
                                                    _navigateToClockPage.call()
                                                }
                                            })
                                    }
                                }

                                // Without the store nothing is saved and the screen stays open.
                                override fun onDataNotAvailable(dataError: DataError?) {
                                    appLogger.logError(
                                        "Store of current clock not available, unable to save ProofOfCompletion",
                                        dataError
                                    )
                                }
                            })
                    }
                }
            }

            // Without the clock the chain stops here; only the error is logged.
            override fun onDataNotAvailable(dataError: DataError?) {
                appLogger.logError(
                    "Current clock not available, unable to save ProofOfCompletion",
                    dataError
                )
            }
        })
    }

    private fun trackUsingCustomProofForm(proofOfCompletionKey: String?) {
        // A null key is reported as an empty string.
        proofOfCompletionAnalytics.trackUsingCustomProofForm(proofOfCompletionKey.orEmpty())
    }

    fun trackProofOfCompletionRequired() {
        proofOfCompletionAnalytics.trackProofOfCompletionRequired()
    }

    fun trackSkipProofOfCompletion() {
        proofOfCompletionAnalytics.trackSkipProofOfCompletion()
    }

    companion object {
        /**
         * The saved-state key under which the screen's proof form key is read in init.
         */
        const val PROOF_OF_COMPLETION_KEY = "proofOfCompletionKey"
    }
}
