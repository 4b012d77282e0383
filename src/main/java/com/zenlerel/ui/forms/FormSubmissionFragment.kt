/*
 * Shows the upload progress of one form submission and lets the user resubmit the form or leave
 * the screen. onCreate copies the proof-of-service item from the activity-scoped MainFormViewModel
 * into FormSubmissionViewModel, whose LiveData then drives the title, the status views and the
 * image progress. Resubmitting asks SubmitFormViewModel to load the form, and its streams open a
 * blocking loading dialog, navigate to the form screen, or show an error snackbar. A successful
 * submission closes this screen and passes the success dialog to MainViewModel. The
 * "source_fragment" argument is passed on to the form screen and decides whether the action bar
 * comes back on teardown.
 */
package com.zenlerel.ui.forms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zenlerel.R
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.SubmissionStatus
import com.zenlerel.databinding.FragmentFormSubmissionBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.applyStatusBarInsets
import com.zenlerel.utils.applySystemBarsWindowInsets
import com.zenlerel.utils.showNoInternetSnackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FormSubmissionFragment : Hilt_FormSubmissionFragment() {
    private lateinit var binding: FragmentFormSubmissionBinding

    @Inject
    @JvmField
    var presenceNetworkUtils: PresenceNetworkUtils? = null

    /**
     * Activity-scoped, so the item and form set by another screen are visible here, and values
     * written here reach the form screen.
     */
    private val mainFormViewModel: MainFormViewModel by activityViewModels()
    private val formSubmissionViewModel: FormSubmissionViewModel by viewModels()
    private val submitFormViewModel: SubmitFormViewModel by viewModels()
    private val mainViewModel: MainViewModel by activityViewModels()

    /**
     * Stays UNKNOWN until onViewCreated parses the argument; onDestroyView compares against it.
     */
    private var sourceFragment: FormSource = FormSource.UNKNOWN

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val proofOfServiceItem = mainFormViewModel.proofOfServiceItem
        // Precondition: the previous screen must have set proofOfServiceItem on the shared view
        // model, or the !! throws here.
        formSubmissionViewModel.setProofOfServiceItem(proofOfServiceItem!!)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentFormSubmissionBinding.inflate(inflater, container, false)
        (activity as? AppCompatActivity)?.supportActionBar?.hide()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bundle = arguments
        sourceFragment = FormSource.fromString(bundle?.getString("source_fragment"))

        formSubmissionViewModel.proofOfServiceItemLiveData.observe(viewLifecycleOwner) { item ->
            binding.titleTextView.text = getString(R.string.submission_type_title, item!!.getDisplayType(requireContext()))
        }

        formSubmissionViewModel.getLastSubmission().observe(viewLifecycleOwner) { submission ->
            if (submission?.currentStatus == SubmissionStatus.SUCCESS) {
                // The dialog goes through the activity-scoped MainViewModel because this fragment
                // is popped on the next line; the return skips updating views that are about to go
                // away.
                mainViewModel.showSubmissionSuccessDialog(submission)
                Navigation.findNavController(binding.root).popBackStack()
                return@observe
            }

            // Called from this observer and from the images observer, because the progress depends
            // on both the image list and the submission status.
            updateImagesText()

            binding.formTitleTextView.text = submission?.formTitle

            // A null submission hides the button, as does one whose shouldRetry is false.
            binding.resubmitButton.visibility =
                if (submission != null && submission.shouldRetry) View.VISIBLE else View.GONE

            binding.formInfoContainer.visibility =
                if (submission?.currentStatus == SubmissionStatus.PENDING) View.VISIBLE else View.GONE

            // A null status counts as not PENDING, so with no submission the image and status text
            // are shown and the text is empty.
            binding.formSubmissionImageView.visibility =
                if (submission?.currentStatus != SubmissionStatus.PENDING) View.VISIBLE else View.GONE

            binding.submissionStatusTextView.visibility =
                if (submission?.currentStatus != SubmissionStatus.PENDING) View.VISIBLE else View.GONE

            binding.submissionStatusTextView.text = when (submission?.currentStatus) {
                SubmissionStatus.PENDING -> getString(R.string.pending)
                SubmissionStatus.SUCCESS -> getString(R.string.submission_sent_message)
                SubmissionStatus.FAILED -> getString(R.string.submission_failed_message, submission?.formTitle)
                else -> ""
            }

            // Replaced on every emission; the item is read when the button is clicked, not when
            // the listener is set.
            binding.resubmitButton.setOnClickListener {
                val proofOfServiceItem = formSubmissionViewModel.proofOfServiceItemLiveData.value!!
                submitFormViewModel.showForm(proofOfServiceItem)
            }

            // Only a FAILED status hides the close text; null, PENDING and other states keep it
            // visible.
            binding.closeTextView.visibility =
                if (submission?.currentStatus == SubmissionStatus.FAILED) View.GONE else View.VISIBLE

            binding.uploadInBackgroundButton.setOnClickListener {
                Navigation.findNavController(binding.root).popBackStack()
            }
        }

        // Each element is a Boolean that is true once that image has uploaded, as counted in
        // updateImagesText.
        formSubmissionViewModel.getImagesLiveData().observe(viewLifecycleOwner) {
            updateImagesText()
        }

        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { loading ->
            showLoadForm(loading)
        }

        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { form ->
            showFormFragment(form)
        }

        submitFormViewModel.showSnack.observe(viewLifecycleOwner) { message ->
            showError(message)
        }

        binding.root.applySystemBarsWindowInsets()
        binding.root.applyStatusBarInsets()


    }

    private fun showFormFragment(form: Form) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        // Agregar verificacion para la navegacion
        val currentDestination = navController.currentDestination
        // Only navigates while this screen is current. The action belongs to this destination, and
        // a repeated emission after leaving would make navigate fail.
        if (currentDestination?.id == R.id.formSubmissionFragment) {
            val proofOfServiceItem = formSubmissionViewModel.proofOfServiceItemLiveData.value
            if (proofOfServiceItem != null) {
                // Written before navigate so the form screen finds the form, item and submission
                // in the shared view model.
                mainFormViewModel.currentForm = form
                mainFormViewModel.proofOfServiceItem = proofOfServiceItem
                mainFormViewModel.submission = submitFormViewModel.submission
                val bundle = Bundle().apply {
                    // Passes the original source on, so the form screen knows where the flow
                    // started.
                    putString("source_fragment", sourceFragment.value)
                }
                navController.navigate(R.id.actionSubmission_to_formFragment, bundle)
            }
        }
    }

    private fun updateImagesText() {
        val imagesList = formSubmissionViewModel.getImagesLiveData().value
        if (imagesList != null) {
            val totalImages = imagesList.size
            val uploadedImages = imagesList.count { it }
            val reportUploadedImages =
                if (formSubmissionViewModel.getLastSubmission().value?.currentStatus == SubmissionStatus.SUCCESS) 1 else 0
            // The extra 1 in the denominator counts the report itself, which counts as uploaded
            // only on SUCCESS. Example: 4 images, 2 uploaded, not yet successful gives 2/5*100 =
            // 40; 0 images with SUCCESS gives 1/1*100 = 100.
            val progressPercentage = ((uploadedImages + reportUploadedImages) / (totalImages + 1).toFloat() ) * 100
            binding.uploadingProgressBar.progress = progressPercentage.toInt()
            // Also true when there are no images, so an empty list shows the sent icon.
            if (totalImages == uploadedImages) {
                binding.statusImageView.setImageResource(R.drawable.ic_image_sent_new)
            } else {
                binding.statusImageView.setImageResource(R.drawable.ic_image_pending_new)
            }
            binding.imageCountTextView.text =
                getString(R.string.images_progress, uploadedImages, totalImages)
            // The count is hidden when there are no images, but the progress bar is still updated
            // above.
            binding.imageCountTextView.visibility = if (totalImages > 0) View.VISIBLE else View.GONE
        }
    }

    /**
     * Created on first access, which needs an attached activity. It is not cancelable, so only a
     * false loading value from SubmitFormViewModel closes it.
     */
    private val loadingFormDialog: AlertDialog by lazy {
        val dialogBuilder = AlertDialog.Builder(requireActivity())
        val dialogView = LoadingDialogBinding.inflate(layoutInflater)
        dialogView.textView.setText(R.string.loading_form)
        dialogBuilder.setView(dialogView.root)
        dialogBuilder.setCancelable(false)
        dialogBuilder.create()
    }

    private fun showLoadForm(show: Boolean) {
        if (show)
            loadingFormDialog.show()
        else
            loadingFormDialog.dismiss()
    }

    private fun showError(message: String) {
        // Connectivity is checked first. Offline, the generic no-internet snackbar replaces the
        // message; online, an empty message falls back to a generic retry text.
        presenceNetworkUtils?.isInternetAvailable(requireActivity(), object : PresenceNetworkUtils.InternetAvailableCallback {
            override fun isAvailable(isAvailable: Boolean) {
                if (isAvailable) {
                    if (message.isNotEmpty())
                        SnackbarUtils.showSnackbar(view, SnackbarMessage(message, SnackbarMessage.SNACKBAR_ERROR))
                    else
                        SnackbarUtils.showSnackbar(view, SnackbarMessage(requireContext().getString(R.string.oops_error_try_again), SnackbarMessage.SNACKBAR_ERROR))
                } else
                    showNoInternetSnackbar(this@FormSubmissionFragment)
            }
        })
    }

    /**
     * Called when the view previously created by [.onCreateView] has
     * been detached from the fragment.  The next time the fragment needs
     * to be displayed, a new view will be created.  This is called
     * after [.onStop] and before [.onDestroy].  It is called
     * *regardless* of whether [.onCreateView] returned a
     * non-null view.  Internally it is called after the view's state has
     * been saved but before it has been removed from its parent.
     */
    override fun onDestroyView() {
        // Dismissed before the view goes so the dialog does not outlive it. This access creates
        // the lazy dialog if it was never shown.
        loadingFormDialog.dismiss()
        super.onDestroyView()
        // Restores the action bar hidden in onCreateView, except when the flow started from CLOCK.
        if (sourceFragment != FormSource.CLOCK) {
            (activity as? AppCompatActivity)?.supportActionBar?.show()
        }
    }
}
