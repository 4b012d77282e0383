/*
 * Runs a camera screen that scans for a QR code matching the content passed in the navigation
 * arguments and reports the outcome to the previous back stack entry. On view creation it
 * subscribes to the view model's LiveData, then checks the camera permission. The camera starts
 * only once permission is granted; a denial leads to a dialog that either asks again or sends the
 * user to app settings. A match or a scan error writes a string under proof_of_location_result and
 * navigates up.
 */
package com.zenlerel.ui.qr

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zenlerel.R
import com.zenlerel.databinding.QrFragmentBinding
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.qr.BarcodeScanStatus

class QrFragment : Fragment() {
    companion object {
        private const val CAMERA_PERMISSION = Manifest.permission.CAMERA
    }

    private lateinit var binding: QrFragmentBinding
    /**
     * The factory lambda runs on first access to viewModel, so requireArguments must already hold
     * targetQrContent by then; the view model outlives view recreation and keeps the settings
     * flag.
     */
    private val viewModel: QrViewModel by viewModels {
        val targetQrContent = QrFragmentArgs.fromBundle(requireArguments()).targetQrContent
        QrViewModelFactory(requireActivity().application, targetQrContent)
    }
    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is started. After a denial, a false rationale result is treated as a permanent
     * denial, so the dialog offers app settings instead of asking again.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted: Boolean ->
        if (isGranted) {
            // Permission is granted, proceed with the camera
            startCamera()
        } else {
            // Permission denied, handle accordingly
            val rationaleShown = shouldShowRequestPermissionRationale(CAMERA_PERMISSION)
            showCameraPermissionDialog(!rationaleShown)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = QrFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    private fun startCamera() {
        // Posted to the view's queue so the preview and overlay views are attached before the view
        // model binds the camera to the view lifecycle.
        requireView().post {
            val previewView = binding.previewView
            val graphicOverlay = binding.graphicOverlay
            viewModel.startCamera(viewLifecycleOwner, previewView, graphicOverlay)
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        observe()
        checkCameraPermission()
        // Outside release builds the button is shown and hands the preview to mockCorrectQr.
        binding.forceQrButton.visibility = if (!AppUtils.isRelease()) View.VISIBLE else View.GONE
        binding.forceQrButton.setOnClickListener {
            val previewView = binding.previewView
            viewModel.mockCorrectQr(previewView)
        }
    }

    private fun observe() {
        viewModel.barcodeMatchEvent.observe(viewLifecycleOwner) {
            AppUtils.vibrate(this)
            setResult("proof_of_location_success")
        }
        viewModel.barcodeScanStatusLiveData.observe(viewLifecycleOwner) { status: BarcodeScanStatus? ->
            when (status) {
                BarcodeScanStatus.NOT_STARTED -> binding.messageChip.visibility = View.GONE
                BarcodeScanStatus.DETECTING -> {
                    binding.messageChip.visibility = View.VISIBLE
                    binding.messageChip.setText(R.string.point_camera_qr)
                    binding.messageChip.setChipBackgroundColorResource(R.color.chipDefaultColor)
                }

                BarcodeScanStatus.INCORRECT_DETECTED -> {
                    binding.messageChip.visibility = View.VISIBLE
                    binding.messageChip.setText(R.string.incorrect_qr_code)
                    binding.messageChip.setChipBackgroundColorResource(
                        R.color.incorrectTextBackgroundColor,
                    )
                }

                else -> {}
            }
        }
        viewModel.bitmapLiveData.observe(viewLifecycleOwner) { bitmap: Bitmap? ->
            binding.capturedImageView.setImageBitmap(bitmap)
        }

        // A scan error passes the error string itself back as the result, so the caller receives
        // it in place of the success value.
        viewModel.barcodeScanErrorEvent.observe(viewLifecycleOwner) { error: String ->
            run {
                Toast.makeText(activity, R.string.camera_unavailable, Toast.LENGTH_SHORT).show()
                setResult(error)
            }
        }
    }

    private fun setResult(result: String) {
        val navController = Navigation.findNavController(binding.root)
        // With no previous entry nothing is written and the screen stays open.
        if (navController.previousBackStackEntry != null) {
            navController.previousBackStackEntry!!.savedStateHandle["proof_of_location_result"] =
                result
            navController.navigateUp()
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set only when the user was sent to settings, so the check runs once on
        // return; clearing it afterwards stops later resumes from requesting again.
        if (viewModel.checkForCameraPermission) {
            checkCameraPermission()
        }
        viewModel.checkForCameraPermission = false
    }

    private fun checkCameraPermission() {
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                CAMERA_PERMISSION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            startCamera()
        } else {
            requestPermissionLauncher.launch(CAMERA_PERMISSION)
        }
    }

    /**
     * When openSettings is true, OK sets the re-check flag and opens app settings; when false, OK
     * launches the permission request again. Reject does nothing, so the camera stays stopped.
     */
    private fun showCameraPermissionDialog(openSettings: Boolean) {
        val message = if (openSettings) {
            getString(R.string.qr_camera_settings_msg)
        } else {
            getString(R.string.qr_camera_permission_msg)
        }
        ConfirmationDialogFragment(
            requireContext(),
            ConfirmationDialogData(
                title = AppUtils.getAppName(),
                subTitle = message,
                positiveButtonTitle = getString(R.string.ok),
            ),
            object : ConfirmationDialogListener {
                override fun onAccept() {
                    if (openSettings) {
                        viewModel.checkForCameraPermission = true
                        IntentUtils.openAppSettings(requireActivity())
                    } else {
                        requestPermissionLauncher.launch(CAMERA_PERMISSION)
                    }
                }

                override fun onReject() = Unit
            },
        ).show()
    }
}
