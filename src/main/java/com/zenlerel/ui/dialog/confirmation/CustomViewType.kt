/*
 * Lists the kinds of custom content a confirmation dialog can embed and builds the matching view
 * from a Bundle of arguments. The bundleFor helpers write values under the same private keys that
 * createView reads, so arguments should be built with them rather than by hand. SNAPSHOTS_REQUIRED
 * takes no arguments and has no helper.
 */
package com.zenlerel.ui.dialog.confirmation

import android.content.Context
import android.os.Bundle
import android.view.View
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.clock.ClockInOutErrorView
import com.zenlerel.ui.dialog.message.PermissionMessageView
import com.zenlerel.ui.dialog.views.CheckboxMessageView
import com.zenlerel.ui.dialog.views.ScrollableMessageView
import com.zenlerel.ui.snapshot.SnapshotsRequiredView

enum class CustomViewType {
    SCROLLABLE_MESSAGE,
    PERMISSION_MESSAGE,
    CLOCK_IN_OUT_ERROR,
    SNAPSHOTS_REQUIRED,
    CHECKBOX_MESSAGE;

    companion object {
        /**
         * These keys are shared by the bundle helpers and createView; renaming one side alone
         * makes createView fall back to its defaults.
         */
        private const val KEY_MESSAGE = "message"
        private const val KEY_MESSAGE_RES_ID = "messageResId"
        private const val KEY_INFO_RES_ID = "infoResId"
        private const val KEY_ERROR_REASON = "errorReason"
        private const val KEY_ERROR_CONTENT = "errorContent"
        private const val KEY_CHECKBOX_TEXT = "checkboxText"
        private const val KEY_CHECKBOX_CHECKED = "checkboxChecked"

        /**
         * Creates and configures a view based on the type and arguments
         */
        fun createView(
            context: Context,
            type: CustomViewType,
            args: Bundle?
        ): View {
            // A null args Bundle is accepted for every type. Each branch then keeps the view's own
            // defaults, except CLOCK_IN_OUT_ERROR, which gets empty strings, and CHECKBOX_MESSAGE,
            // which is set unchecked. The when is exhaustive over the enum, so a new type needs a
            // branch here.
            return when (type) {
                SCROLLABLE_MESSAGE -> {
                    ScrollableMessageView(context).apply {
                        args?.getString(KEY_MESSAGE)?.let { setMessage(it) }
                    }
                }
                PERMISSION_MESSAGE -> {
                    PermissionMessageView(context).apply {
                        // 0 is treated as absent because getInt returns the default 0 for a
                        // missing key. For example, bundleForPermissionMessage(id) without
                        // infoResId leaves setInfo uncalled.
                        args?.getInt(KEY_MESSAGE_RES_ID, 0)?.takeIf { it != 0 }?.let { setMessage(it) }
                        args?.getInt(KEY_INFO_RES_ID, 0)?.takeIf { it != 0 }?.let { setInfo(it) }
                    }
                }
                CLOCK_IN_OUT_ERROR -> {
                    ClockInOutErrorView(context).apply {
                        // A missing reason or content becomes an empty string, so setInfo always
                        // runs for this type.
                        val reason = args?.getString(KEY_ERROR_REASON) ?: ""
                        val content = args?.getString(KEY_ERROR_CONTENT) ?: ""
                        setInfo(ClockInOutErrorData(reason, content))
                    }
                }
                SNAPSHOTS_REQUIRED -> {
                    SnapshotsRequiredView(context)
                }
                CHECKBOX_MESSAGE -> {
                    CheckboxMessageView(context).apply {
                        args?.getString(KEY_CHECKBOX_TEXT)?.let { setCheckboxText(it) }
                        // A missing flag means unchecked, while the checkbox text is set only when
                        // present.
                        setChecked(args?.getBoolean(KEY_CHECKBOX_CHECKED, false) ?: false)
                    }
                }
            }
        }

        /**
         * Helper to create bundle for SCROLLABLE_MESSAGE
         */
        fun bundleForScrollableMessage(message: String) = Bundle().apply {
            putString(KEY_MESSAGE, message)
        }

        /**
         * Helper to create bundle for PERMISSION_MESSAGE
         */
        fun bundleForPermissionMessage(messageResId: Int, infoResId: Int? = null) = Bundle().apply {
            putInt(KEY_MESSAGE_RES_ID, messageResId)
            // infoResId is written only when given, so createView reads 0 and skips setInfo.
            infoResId?.let { putInt(KEY_INFO_RES_ID, it) }
        }

        /**
         * Helper to create bundle for CLOCK_IN_OUT_ERROR
         */
        fun bundleForClockInOutError(reason: String, content: String) = Bundle().apply {
            putString(KEY_ERROR_REASON, reason)
            putString(KEY_ERROR_CONTENT, content)
        }

        /**
         * Helper to create bundle for CHECKBOX_MESSAGE
         */
        fun bundleForCheckboxMessage(text: String, checked: Boolean = false) = Bundle().apply {
            putString(KEY_CHECKBOX_TEXT, text)
            putBoolean(KEY_CHECKBOX_CHECKED, checked)
        }
    }
}
