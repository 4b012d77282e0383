/*
 * Hosts the debug options screen. It binds DebugViewModel to the data-bound layout, puts a
 * close-style up button and a title on the activity's action bar, and reacts to two LiveData
 * streams from the view model. A prompt event opens a dialog with one text field through the
 * injected DialogManager, with this fragment as the DialogHost. The entered text goes back to the
 * view model under the event's key. Snackbar events show their message over the fragment's view.
 */
package com.zenlerel.ui.debug

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zenlerel.R
import com.zenlerel.databinding.DebugFragmentBinding
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.prompt.SingleInputDialogEvent
import com.zenlerel.ui.dialog.prompt.SingleInputView
import com.zenlerel.utils.SnackbarUtils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class DebugFragment : Hilt_DebugFragment(), DialogHost {

    private lateinit var binding: DebugFragmentBinding

    private val viewModel: DebugViewModel by viewModels()

    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Resolved on each access, so reading it while the fragment is detached throws.
     */
    override val dialogContext: Context get() = requireContext()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.debug_fragment, container, false)
        // The lifecycle owner lets LiveData expressions in the layout update while the view is
        // alive.
        binding.apply {
            this.viewModel = this@DebugFragment.viewModel
            lifecycleOwner = viewLifecycleOwner
        }

        setupActionBar()
        // Observers use viewLifecycleOwner, which is available during onCreateView, so they are
        // registered before the view is returned.
        setupObservers()

        return binding.root
    }

    private fun setupActionBar() {
        (activity as? AppCompatActivity)?.supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_close)
            setTitle(R.string.debug_options)
        }
    }

    /*
    *   Single input dialog
    * */
    private fun showInputDialog(event: SingleInputDialogEvent) {
        val context = requireContext()

        val editText = SingleInputView(context).apply {
            setHint(event.title ?: "")
            setValue(event.value ?: "")
            setInputType(event.inputType)
        }

        // With clearActionEnabled, the negative button reads Clear and sends a null value for the
        // key when pressed. Otherwise it is a plain Cancel that sends nothing.
        val negativeText = if (event.clearActionEnabled) {
            getString(R.string.clear)
        } else {
            getString(R.string.cancel)
        }

        // Accept forwards the field's text unless it is empty and the event does not allow empty
        // values; in that case nothing is sent.
        dialogManager.show(
            host = this,
            config = DialogConfig.Custom(customView = editText,
                positiveButton = getString(R.string.accept),
                negativeButton = negativeText,
                title = event.title
            ),
            onAccept = {
                val value = editText.getValue()

                if (event.emptyAllowed || value.isNotEmpty()) {
                    handleInputConfirm(event.key, value)
                }
            },
            onReject = {
                if (event.clearActionEnabled) handleInputConfirm(event.key, null)
            }
        )
    }

    private fun handleInputConfirm(key: Int, value: String?) {
        when (key) {
            // Only the mock location accepts null, which is how Clear reaches the view model. Max
            // radius and punch age ignore null, and unknown keys are dropped.
            DebugViewModel.KEY_MAX_RADIUS -> value?.let { viewModel.setMaxRadius(it) }
            DebugViewModel.KEY_MOCK_LOCATION -> viewModel.setMockLocation(value)
            DebugViewModel.KEY_PUNCH_MAX_AGE -> value?.let { viewModel.setPunchMaxAge(it) }
        }
    }

    private fun setupObservers() {
        viewModel.singlePromptDialogEvent.observe(viewLifecycleOwner) { event ->
            showInputDialog(event)
        }

        // Null messages show no snackbar.
        viewModel.snackBarEvent.observe(viewLifecycleOwner) { message ->
            message?.let { SnackbarUtils.showSnackbar(view, it) }
        }
    }
}
