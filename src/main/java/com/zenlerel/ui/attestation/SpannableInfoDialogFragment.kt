/*
 * Shows a string passed through the fragment arguments in a full-screen dialog that closes from
 * its own button. newInstance stores the text in the arguments, and onCreate reads it back there,
 * so it also survives fragment recreation. The layout is inflated through data binding and filled
 * in onViewCreated. An optional callback set with setOnDismissListener runs after the dialog is
 * dismissed.
 */
package com.zenlerel.ui.attestation

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.zenlerel.R
import com.zenlerel.databinding.DialogSpannableInfoBinding

class SpannableInfoDialogFragment : DialogFragment() {

    companion object {
        private const val ARG_SPANNABLE_TEXT = "spannable_text"

        fun newInstance(spannableText: String): SpannableInfoDialogFragment {
            val fragment = SpannableInfoDialogFragment()
            val args = Bundle().apply {
                putString(ARG_SPANNABLE_TEXT, spannableText)
            }
            fragment.arguments = args
            return fragment
        }
    }

    private var _binding: DialogSpannableInfoBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Kept only in memory, so a recreated fragment has no callback until it is set again.
     */
    private var onDismissCallback: (() -> Unit)? = null
    private var spannableText: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogTheme)
        // A missing argument gives an empty string, so the dialog shows blank text instead of
        // failing.
        spannableText = arguments?.getString(ARG_SPANNABLE_TEXT) ?: ""
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(inflater, R.layout.dialog_spannable_info, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        binding.contentText.text = spannableText

        binding.closeButton.setOnClickListener {
            dismiss()
        }
    }

    override fun onStart() {
        super.onStart()
        
        // Make dialog full screen
        val dialog = dialog
        // Runs after super.onStart() so the window is stretched to match the parent once the
        // dialog is shown.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for every way the dialog closes, not only the close
        // button.
        onDismissCallback?.invoke()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so the destroyed view hierarchy is not kept alive.
        _binding = null
    }

    fun setOnDismissListener(callback: () -> Unit) {
        onDismissCallback = callback
    }
}
