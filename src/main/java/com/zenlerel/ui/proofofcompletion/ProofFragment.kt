/*
 * Runs the proof-of-completion screen, where the user attaches photos in a three-column grid and
 * answers a list of questions before leaving. The view model decides what happens next and signals
 * it through LiveData events. This fragment observes those events and turns them into dialogs,
 * permission requests, camera or gallery launches and navigation. Dialog answers come back as
 * fragment results keyed by a per-dialog tag and are routed back to the view model. The binding
 * must be inflated in onCreateView before onViewCreated sets up adapters, observers and listeners,
 * all tied to the view lifecycle.
 */
package com.zenlerel.ui.proofofcompletion

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.zenlerel.R
import com.zenlerel.databinding.ProofFragmentBinding
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.views.ProofImageView
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.onBackPressed
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import javax.inject.Inject

@AndroidEntryPoint
class ProofFragment : Hilt_ProofFragment(), DialogHost {

    /**
     * Each tag names one dialog, and registerDialogListeners uses the same tag to receive that
     * dialog's answer through ConfirmDialogResultKeys.requestKey.
     */
    companion object {
        private const val PERMISSIONS_REQUEST_CODE = 1001
        private const val TAG_ADD_PHOTO = "proof_add_photo"
        private const val TAG_CAMERA_SETTINGS = "proof_camera_settings"
        private const val TAG_BACK_CONFIRM = "proof_back_confirm"
        private const val TAG_MAX_IMAGES = "proof_max_images"
    }

    /**
     * Provides the context DialogManager needs to show dialogs; requireContext throws if it is
     * read while the fragment is detached.
     */
    override val dialogContext: Context get() = requireContext()

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var appAnalytics: AppAnalytics

    private lateinit var binding: ProofFragmentBinding
    private val viewModel: ProofViewModel by viewModels()

    private lateinit var imageAdapter: ProofImageAdapter
    private lateinit var questionsAdapter: ProofQuestionAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToRoot false; the binding is kept because onViewCreated and popBack
        // both use it later.
        binding = DataBindingUtil.inflate(inflater, R.layout.proof_fragment, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Without the view lifecycle owner, LiveData expressions in the layout would not update
        // the bound views.
        binding.lifecycleOwner = viewLifecycleOwner

        (activity as? MainActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            setTitle(R.string.proof)
        }

        (activity as? MainActivity)?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        imageAdapter = ProofImageAdapter(object : ProofImageAdapterListener {
            override fun onItemClick(item: ProofImageItem) {
                // The add tile starts the add-photo flow; any other tile is an attached photo and
                // opens a preview that offers removal.
                if (item.isCameraOrGalleryType() || item.isCameraType()) {
                    viewModel.addImageClick(item)
                } else {
                    showImageDialog(item)
                }
            }

            override fun onDeleteItemClick(item: ProofImageItem) {
                viewModel.removeProofImageItem(item)
            }
        })

        questionsAdapter = ProofQuestionAdapter { view: View ->
            viewModel.onSubmitClicked(view)
        }

        // Fixed size tells RecyclerView that item changes never resize the list itself; the grid
        // uses three columns, so seven images fill three rows.
        binding.proofImagesRecycler.setHasFixedSize(true)
        binding.proofImagesRecycler.setNestedScrollingEnabled(true)
        val gridLayoutManager = GridLayoutManager(context, 3)
        binding.proofImagesRecycler.layoutManager = gridLayoutManager
        binding.proofImagesRecycler.adapter = imageAdapter

        binding.proofQuestionsRecycler.setHasFixedSize(true)
        binding.proofQuestionsRecycler.setNestedScrollingEnabled(true)
        val linearLayoutManager = LinearLayoutManager(context)
        binding.proofQuestionsRecycler.layoutManager = linearLayoutManager
        binding.proofQuestionsRecycler.adapter = questionsAdapter

        // Listeners and observers use viewLifecycleOwner, so they are registered here on every
        // view creation and dropped when the view is destroyed.
        registerDialogListeners()

        observe()

        // Back is intercepted, and the screen is left only after the user confirms in
        // TAG_BACK_CONFIRM.
        onBackPressed {
            showConfirmationDialog()
        }

        viewModel.trackProofOfCompletionRequired()
    }

    /**
     * Converts a captured or picked image to a File and passes it to the view model.
     */
    override fun handleImageResult(uri: Uri) {
        val file = uriToFile(uri)
        viewModel.setFile(file)
    }

    private fun observe() {
        viewModel.showImageDialogEvent.observe(viewLifecycleOwner) {
            showAddPhotoDialog()
        }

        viewModel.openCameraEvent.observe(viewLifecycleOwner) {
            openCamera()
        }

        viewModel.openGalleryEvent.observe(viewLifecycleOwner) {
            openGallery()
        }

        // The permission result returns through onRequestPermissionsResult with
        // PERMISSIONS_REQUEST_CODE.
        viewModel.requestPermissionEvent.observe(viewLifecycleOwner) { permissions ->
            requestPermissions(permissions, PERMISSIONS_REQUEST_CODE)
        }

        viewModel.requestCameraPermissionEvent.observe(viewLifecycleOwner) {
            showMessageDialog(MessageDialogType.REQUEST_CAMERA_PERMISSION, null)
        }

        // Navigating to the clock page means popping this screen off the back stack.
        viewModel.navigateToClockPage.observe(viewLifecycleOwner) {
            popBack()
        }

        // Each new list replaces the adapter's whole item set.
        onChange(viewModel.proofImageItems) {
            imageAdapter.setItems(it)
        }

        onChange(viewModel.proofQuestionItems) {
            questionsAdapter.setItems(it)
        }

        // The error value fills the string's placeholder; for example 5 becomes "5", and null
        // becomes an empty string.
        onChange(viewModel.imagesMaxAllowedError) { error ->
            val message = getString(R.string.max_allowed_images, error?.toString() ?: "")
            showMessageDialog(MessageDialogType.PROOF_IMAGES_MAX_ALLOWED_ERROR, message)
        }
    }

    /**
     * Content URIs are copied into a new file from createImageFile; if openInputStream returns
     * null, that file is returned without being filled. Other schemes use the URI path directly,
     * and a null path throws IllegalStateException.
     */
    private fun uriToFile(uri: Uri): File {
        val context = requireContext()
        return when (uri.scheme) {
            ContentResolver.SCHEME_CONTENT -> {
                val file = createImageFile()
                context.contentResolver.openInputStream(uri)?.use { inputStream ->
                    file.outputStream().use { output ->
                        inputStream.copyTo(output)
                    }
                }
                file
            }
            "file" -> {
                File(uri.path ?: throw IllegalStateException("Invalid URI: $uri"))
            }
            else -> {
                File(uri.path ?: throw IllegalStateException("Invalid URI: $uri"))
            }
        }
    }

    /**
     * Both the view model event and the back confirmation reach this method. The action bar and
     * drawer are reset only when a pop actually happens.
     */
    private fun popBack() {
        val navController = Navigation.findNavController(binding.root)
        // only navigate back if we're actually on the proof screen.
        if (navController.currentDestination?.id == R.id.proofFragment) {
            AppUtils.hideKeyboard(requireActivity())
            navController.popBackStack()
            (activity as? MainActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
            (activity as? MainActivity)?.supportActionBar?.setTitle(AppUtils.getAppName())
            (activity as? MainActivity)?.drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }
    }

    /**
     * The negative OK button only closes the preview; the positive Remove button removes the item
     * through onAccept.
     */
    private fun showImageDialog(item: ProofImageItem) {
        val imageView = ProofImageView(requireContext()).apply {
            setProofImage(item, requireActivity())
        }

        val okButtonText = getString(R.string.ok)
        val removeButtonText = getString(R.string.remove)

        dialogManager.show(
            host = this,
            config = DialogConfig.Custom(
                customView = imageView,
                negativeButton = okButtonText,
                positiveButton = removeButtonText
            ),
            onAccept = { viewModel.removeProofImageItem(item) }
        )
    }

    /**
     * Both alerts are not cancelable, so the user must press a button. The camera alert's button
     * result is handled under TAG_CAMERA_SETTINGS and opens app settings. Other dialog types are
     * ignored.
     */
    private fun showMessageDialog(dialogType: MessageDialogType, message: String?) {
        when (dialogType) {
            MessageDialogType.PROOF_IMAGES_MAX_ALLOWED_ERROR -> {
                dialogManager.show(
                    this,
                    DialogConfig.Alert(
                        tag = TAG_MAX_IMAGES,
                        title = AppUtils.getAppName(),
                        message = message ?: getString(R.string.max_allowed_images),
                        isCancelable = false
                    )
                )
            }
            MessageDialogType.REQUEST_CAMERA_PERMISSION -> {
                dialogManager.show(
                    this,
                    DialogConfig.Alert(
                        tag = TAG_CAMERA_SETTINGS,
                        title = AppUtils.getAppName(),
                        message = getString(R.string.camera_settings_msg),
                        buttonText = getString(R.string.go_to_settings),
                        isCancelable = false
                    )
                )
            }
            else -> Unit
        }
    }

    /**
     * Positive Take maps to takePhoto and negative Choose maps to chooseFromGallery in
     * registerDialogListeners; the message is left empty.
     */
    private fun showAddPhotoDialog() {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_ADD_PHOTO,
                title = getString(R.string.add_photo),
                message = "",
                positiveButton = getString(R.string.take),
                negativeButton = getString(R.string.choose)
            )
        )
    }

    /**
     * Only the positive Yes pops the screen and records the skip; Cancel stays on the screen.
     */
    private fun showConfirmationDialog() {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_BACK_CONFIRM,
                title = getString(R.string.please_confirm),
                message = getString(R.string.confirmation_lose_proof_of_completion),
                positiveButton = getString(R.string.yes),
                negativeButton = getString(R.string.cancel)
            )
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // The request code, permissions and grant results are not passed on; the view model is
        // only told that a result arrived.
        viewModel.onRequestPermissionsResult()
    }

    /**
     * Results arrive as the strings "accepted" or "rejected"; any other value falls through
     * without action.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_CAMERA_SETTINGS) { result ->
            if (result == "accepted") {
                IntentUtils.openAppSettings(requireContext())
            }
        }
        onDialogResult(TAG_ADD_PHOTO) { result ->
            when (result) {
                "accepted" -> viewModel.takePhoto()
                "rejected" -> viewModel.chooseFromGallery()
            }
        }
        onDialogResult(TAG_BACK_CONFIRM) { result ->
            if (result == "accepted") {
                viewModel.trackSkipProofOfCompletion()
                popBack()
            }
        }
    }

    /**
     * The listener is registered on childFragmentManager under a request key derived from the tag.
     * A bundle without a "result" string is ignored.
     */
    private fun onDialogResult(tag: String, handler: (String) -> Unit) {
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }
}
