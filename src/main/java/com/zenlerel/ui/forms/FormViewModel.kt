/*
 * ViewModel for a form screen tied to one proof-of-service item. It keeps the item's form images,
 * chosen language, score, loading subtitle and analytics calls in one place. The item must be set
 * with setProofOfServiceItem first, because most save and tracking methods read its value with !!.
 * initSubmission loads images that were already stored, saveImages keeps that list and storage in
 * step, and a full submission is saved once, when both its data and its backup have arrived. A
 * pending ValueCallback links the camera result back to whoever asked for a photo.
 */
package com.zenlerel.ui.forms

import android.app.Application
import android.content.Context
import android.net.Uri
import android.webkit.ValueCallback
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.R
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.FormImage
import com.zenlerel.data.model.forms.FormImagesMessage
import com.zenlerel.data.model.forms.FormLanguage
import com.zenlerel.data.model.forms.FormScore
import com.zenlerel.data.model.forms.FormSubmissionResponse
import com.zenlerel.data.model.forms.Submission
import com.zenlerel.data.model.forms.SubmissionCoordinates
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.service.forms.FormWorker
import com.zenlerel.domain.useCases.forms.DeleteImages
import com.zenlerel.domain.useCases.forms.GetImages
import com.zenlerel.domain.useCases.forms.GetSubmission
import com.zenlerel.domain.useCases.forms.SaveImages
import com.zenlerel.domain.useCases.forms.SaveSubmission
import com.zenlerel.domain.useCases.location.GetCurrentLocation
import com.zenlerel.domain.useCases.screenshot.TakeScreenshot
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.SingleLiveEvent
import com.zenlerel.utils.WifiLiveData
import com.zenlerel.utils.isConnectedToWifi
import com.zenlerel.worker.ScreenshotsUploaderWorker
import java.util.concurrent.CancellationException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class FormViewModel @Inject constructor(
    application: Application,
    private val preferences: AppPreferences,
    private val appAnalytics: AppAnalytics,
    private val ticketRepository: TicketRepository,
    private val saveImages: SaveImages,
    private val saveSubmissionUseCase: SaveSubmission,
    private val getImages: GetImages,
    private val getSubmission: GetSubmission,
    private val deleteImages: DeleteImages,
    private val takeScreenshotUseCase: TakeScreenshot,
    private val featureFlags: FeatureFlags,
    private val getCurrentLocation: GetCurrentLocation
) : CameraViewModel(application) {

    /**
     * Coroutine started from init that posts loading subtitles; stopSendingMessages cancels it and
     * clears it.
     */
    private var subtitleJob: Job? = null

    /**
     * Held until onReceiveImage or onCancelCamera answers it. Each of those answers once and then
     * clears it, so any later delivery is ignored.
     */
    private var filePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Set by handleFormLoadCompleted and sent with the skip and background analytics events.
     */
    private var formLoadCompleted = false

    /**
     * The full save needs both strings. The two can arrive in either order, through
     * submissionBackupReceived and submissionReceived.
     */
    private var submissionBackup: String? = null
    private var submissionData: String? = null
    /**
     * Stops a second full save once one has started. Nothing in this class sets it back to false.
     */
    var submissionCreated: Boolean = false

    val changeLanguageLiveData = MutableLiveData<FormLanguage>()
    private val _proofOfServiceItemLiveData = MutableLiveData<ProofOfServiceItem>()
    val proofOfServiceItemLiveData: LiveData<ProofOfServiceItem> get() = _proofOfServiceItemLiveData
    private val scoreLiveData = MutableLiveData<FormScore>()
    /**
     * In-memory copy of the form's images: initSubmission fills it, saveImages edits it, and both
     * save paths pass it on. viewModelScope runs on the main dispatcher, so these edits happen
     * there.
     */
    private val allFormImages = arrayListOf<FormImage>()

    val openSubmissionEvent = SingleLiveEvent<Unit>()

    /**
     * Taken from the device location in setProofOfServiceItem, but attemptToSaveSubmission may
     * replace it with coordinates stored on an existing submission.
     */
    var initialCoordinates: SubmissionCoordinates? = null

    private val _subtitleLiveData = MutableLiveData<String>()
    val subtitleLiveData: LiveData<String> get() = _subtitleLiveData

    /**
     * Becomes true WIFI_ENABLE_DELAY (10 s) after the subtitle coroutine starts.
     */
    var wifiButtonAvailable: Boolean = false
        private set
    var interrupted = false

    val wifiLiveData = WifiLiveData(application)

    /**
     * Defaults to construction time, and initSubmission replaces it so a resumed submission keeps
     * its own start date.
     */
    private var startDate = PresenceDateUtils.getISO8601StringForCurrentDate()

    fun getScoreLiveData(): LiveData<FormScore> = scoreLiveData

    fun setProofOfServiceItem(proofOfServiceItem: ProofOfServiceItem) {
        _proofOfServiceItemLiveData.postValue(proofOfServiceItem)
        // When no location is returned, initialCoordinates keeps its previous value.
        getCurrentLocation()?.let {
            initialCoordinates = SubmissionCoordinates(it.latitude, it.longitude)
        }
    }

    fun initSubmission(submission: Submission) {
        startDate = submission.startDate

        // Images load asynchronously, so hasImages can return false until this coroutine finishes.
        viewModelScope.launch {
            allFormImages.clear()
            allFormImages.addAll(getImages(submission.id))
        }
    }

    fun setScore(score: FormScore) {
        scoreLiveData.postValue(score)
    }

    fun saveSubmission(response: FormSubmissionResponse) {
        val proofOfServiceItem = proofOfServiceItemLiveData.value
        if (proofOfServiceItem != null) {
            saveSubmissionUseCase.invoke(proofOfServiceItem, response)
            // Only a "CREATED" response lowers the stored ticket count.
            if (response.code.equals("CREATED")) {
                decreaseCounter()
            }
        }
    }

    fun takePhoto(callback: ValueCallback<Array<Uri>>?) {
        filePathCallback = callback
        // Any callback still pending is overwritten without being answered.
        takePhoto()
    }

    fun onReceiveImage(uri: Uri) {
        filePathCallback?.let {
            it.onReceiveValue(arrayOf(uri))
            filePathCallback = null
        }
    }

    fun onCancelCamera() {
        filePathCallback?.let {
            // Passes null instead of an array so the waiting side is still answered when no photo
            // was taken.
            it.onReceiveValue(null)
            filePathCallback = null
        }
    }

    fun handleFormLoadCompleted(delayInSeconds: Int) {
        // Cancels the subtitle coroutine so its delayed posts cannot replace the screen once
        // loading has finished.
        stopSendingMessages()
        formLoadCompleted = true
        proofOfServiceItemLiveData.value?.let {
            appAnalytics.trackFormLoadCompleted(it, delayInSeconds, interrupted)
        }
    }

    /**
     * These three tracking calls throw if the proof-of-service item has not been set yet.
     */
    fun trackSkipForm() = appAnalytics.trackSkipForm(proofOfServiceItemLiveData.value!!, formLoadCompleted)

    fun trackBackgroundForm() = appAnalytics.trackBackgroundForm(proofOfServiceItemLiveData.value!!, formLoadCompleted)

    fun trackFormResubmitAttempt() = appAnalytics.trackFormResubmitAttempt(proofOfServiceItemLiveData.value!!)

    fun trackFormPreLoaded(delayInSeconds: Int) {
        val proofOfServiceItem = proofOfServiceItemLiveData.value
        if (proofOfServiceItem != null) {
            appAnalytics.trackFormPreLoaded(proofOfServiceItem, delayInSeconds, interrupted)
        }
    }

    fun takeScreenshot(imageData: Result<ByteArray>, origin: String) {
        // The item value is checked here, but it is read again with !! inside the coroutine when
        // the use case is called.
        if (proofOfServiceItemLiveData.value != null && featureFlags.isFormScreenshotsEnabled) {
            viewModelScope.launch {
                try {
                    takeScreenshotUseCase.invoke(origin, imageData, proofOfServiceItemLiveData.value!!)
                } catch (e: CancellationException) {
                    throw e
                } catch (error: Throwable) {
                    Timber.e("Could not take screenshot - error: ${error.localizedMessage}")
                }
            }
        }
    }

    // Updates the loading subtitle while the form loads, suggesting Wi-Fi when not connected
    private fun startSendingMessages(context: Context) {
        // Timeline: "please wait" at once, then subtitle 2 at 10 s and subtitle 3 at 40 s. Wi-Fi
        // is checked again at each step, to add either "please wait" or the connect-to-Wi-Fi text.
        // It runs on IO, which is why postValue is used.
        subtitleJob = viewModelScope.launch(Dispatchers.IO) {
            _subtitleLiveData.postValue(context.getString(R.string.please_wait))
            delay(WIFI_ENABLE_DELAY)
            wifiButtonAvailable = true
            if (context.isConnectedToWifi()) {
                _subtitleLiveData.postValue("${context.getString(R.string.form_loading_subtitle_2)}${context.getString(R.string.please_wait)}")
            } else {
                _subtitleLiveData.postValue("${context.getString(R.string.form_loading_subtitle_2)}${context.getString(R.string.connect_to_wifi_message)}")
            }
            delay(30000L)
            if (context.isConnectedToWifi()) {
                _subtitleLiveData.postValue("${context.getString(R.string.form_loading_subtitle_3)}${context.getString(R.string.please_wait)}")
            } else {
                _subtitleLiveData.postValue("${context.getString(R.string.form_loading_subtitle_3)}${context.getString(R.string.connect_to_wifi_message)}")
            }
        }
    }

    /**
     * Returns the Job so callers can wait for it. Example: the list has a and b for key K and the
     * message brings b and c. Then a is removed from the list and deleted, b gets the item id
     * again, c is added with the item id, and b and c are saved.
     */
    fun saveImages(imagesMessage: FormImagesMessage): Job {
        return viewModelScope.launch {
            val key = imagesMessage.key
            val images = imagesMessage.images
            val imagesToDelete = allFormImages.filter { it.componentKey == key }

            // An empty message clears the component: all images with this key leave the list and
            // are deleted.
            if (images.isEmpty()) {
                allFormImages.removeAll(imagesToDelete)
                deleteImages.invoke(imagesToDelete)
                FormWorker.schedule(getApplication())
                return@launch
            }

            // Images of this component that are no longer part of the message
            val imagesToRemove = imagesToDelete.filter { image -> !images.any { it.name == image.name } }
            allFormImages.removeAll(imagesToRemove)

            images.forEach {
                // Matched by name across every component, not only those with this key.
                val existingImage = allFormImages.firstOrNull { dbImage -> dbImage.name == it.name }
                if (existingImage == null) {
                    it.proofOfServiceItemId = proofOfServiceItemLiveData.value?.id
                    allFormImages.add(it)
                } else {
                    existingImage.proofOfServiceItemId = proofOfServiceItemLiveData.value?.id
                }
            }

            deleteImages.invoke(imagesToRemove)
            saveImages.invoke(images)
            // The worker is scheduled after every change, including the empty case above.
            FormWorker.schedule(getApplication())
        }
    }

    private fun decreaseCounter() {
        // The preference is lowered first, so the counter posts the new value.
        preferences.decreaseTicketsCountInOne()
        ticketRepository.ticketCounter.postValue(preferences.ticketsCount)
    }

    fun stopSendingMessages() {
        subtitleJob?.cancel()
        subtitleJob = null
    }

    private fun attemptToSaveSubmission(currentSubmission: Submission?) {
        // Both data and backup are required. Otherwise the save waits for the other call.
        if (submissionData == null || submissionBackup == null) return
        if (submissionCreated) return
        // The flag is set before the location lookup; the submission is saved even when no
        // location is available, and later calls return early.
        submissionCreated = true

        // A retry always takes the stored coordinates, even null ones. A PARTIAL submission takes
        // them only when present. Otherwise the value from setProofOfServiceItem stays.
        viewModelScope.launch {
            if (currentSubmission?.shouldRetry == true) {
                initialCoordinates = currentSubmission.initialCoordinates
            } else if (currentSubmission?.currentStatus == SubmissionStatus.PARTIAL && currentSubmission.initialCoordinates != null) {
                initialCoordinates = currentSubmission.initialCoordinates
            }

            // Example: signedCount 3 becomes 4. With no item this gives 1, but the !! in the save
            // call below then throws.
            val signedCount = (proofOfServiceItemLiveData.value?.signedCount ?: 0) + 1
            getCurrentLocation().let { current ->
                val location = current?.let { SubmissionCoordinates(it.latitude, it.longitude) }
                saveSubmissionUseCase.invoke(
                    proofOfServiceItemLiveData.value!!,
                    signedCount,
                    startDate,
                    submissionData!!,
                    submissionBackup!!,
                    allFormImages,
                    false,
                    initialCoordinates,
                    location
                )
                // Fired after the save call returns.
                openSubmissionEvent.call()
            }
        }
    }

    fun partialSubmissionReceived(submissionBackup: String, currentSubmission: Submission?) {
        viewModelScope.launch {
            // A partial save leaves submissionCreated as it is, sends no data string and no
            // current location, and passes coordinates only on a retry.
            val signedCount = (proofOfServiceItemLiveData.value?.signedCount ?: 0) + 1
            val coordinates =
                if (currentSubmission?.shouldRetry == true) currentSubmission.initialCoordinates else null
            saveSubmissionUseCase.invoke(
                proofOfServiceItemLiveData.value!!,
                signedCount,
                startDate, null, submissionBackup, allFormImages, true, coordinates, null
            )
        }
    }

    fun submissionReceived(submissionData: String, currentSubmission: Submission?) {
        this.submissionData = submissionData
        // Whichever of this and submissionBackupReceived comes second starts the save.
        attemptToSaveSubmission(currentSubmission)
    }

    fun submissionBackupReceived(submissionBackup: String, currentSubmission: Submission?) {
        this.submissionBackup = submissionBackup
        attemptToSaveSubmission(currentSubmission)
    }

    fun trackFormStateRestored() {
        appAnalytics.trackFormStateRestored()
    }

    fun trackChangeFormLanguage(language: String) {
        appAnalytics.trackChangeFormLanguage(proofOfServiceItemLiveData.value!!, language)
    }

    fun setFormLanguage(language: FormLanguage) {
        if (language.isDeviceLanguage) {
            // The device language is stored as null, which init maps back to DEVICE_LANGUAGE.
            preferences.formLanguage = null
        } else {
            preferences.formLanguage = language.code
        }
        changeLanguageLiveData.value = language
    }

    fun getCurrentLanguageCode(): String {
        val currentLanguage = changeLanguageLiveData.value

        // Device language gives the device's code, an explicit language gives its own code, and no
        // value gives English.
        return if (currentLanguage?.isDeviceLanguage == true) {
            FormLanguage.getDeviceLanguageCode()
        } else {
            currentLanguage?.code ?: FormLanguage.ENGLISH.code
        }
    }

    fun trackWebAssemblyError() {
        appAnalytics.trackWebAssemblyError()
    }

    fun isSkipSnapshotConfirmationEnabled(): Boolean {
        return featureFlags.isSkipSnapshotConfirmationEnabled()
    }

    fun hasImages(): Boolean {
        return allFormImages.isNotEmpty()
    }

    init {
        // Restores the saved language, or the device language when none is stored.
        preferences.formLanguage.let {
            changeLanguageLiveData.value = if (it == null) FormLanguage.DEVICE_LANGUAGE else FormLanguage
                .fromCode(it)
        }
        // Uses the application context, so the subtitle coroutine holds no screen context.
        startSendingMessages(application)
        // Cancels any scheduled screenshot upload work when the form opens.
        ScreenshotsUploaderWorker.unschedule(application)
    }

    companion object {
        /**
         * Milliseconds before the Wi-Fi button is enabled and the second subtitle appears.
         */
        private const val WIFI_ENABLE_DELAY = 10000L
    }
}
