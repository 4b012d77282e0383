/*
 * Hosts the login navigation graph and turns view model events into startup dialogs: update events
 * show an update prompt, and news events lead to one confirmation dialog per news item. Fragment
 * result listeners set up in onCreate send dialog answers back, either opening the store or
 * telling the view model that a news dialog closed.
 */
package com.zenlerel.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.navigation.Navigation
import com.zenlerel.R
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.utils.UpdateUtil
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class LoginActivity : Hilt_LoginActivity(), DialogHost {

    private val viewModel: LoginViewModel by viewModels()

    @Inject lateinit var dialogManager: DialogManager

    override val dialogContext: android.content.Context get() = this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.login_activity)

        // The listeners are bound to this activity's lifecycle, so results arrive only while it is
        // at least started.
        registerDialogListeners()
        setUpObservers()

        window.setNavigationBarColor(
            ContextCompat.getColor(this, R.color.primary)
        )
        WindowInsetsControllerCompat(window, window.decorView).apply {
            isAppearanceLightNavigationBars = false
        }
    }

    // ── Dialog result listeners ───────────────────────────────────────────────

    private fun registerDialogListeners() {
        val updateRequestKey = ConfirmDialogResultKeys.requestKey("update_required")
        supportFragmentManager.setFragmentResultListener(
            updateRequestKey,
            this
        ) { _, bundle ->
            if (bundle.getString("result") == "accepted") {
                UpdateUtil.openStore(this)
            }
        }
        // Any result for the news tag counts as a dismissal, whatever the bundle holds.
        supportFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(TAG_NEWS),
            this
        ) { _, _ ->
            viewModel.onNewsDialogDismissed()
        }
    }

    // ── Observers ─────────────────────────────────────────────────────────────

    private fun setUpObservers() {
        viewModel.updateEvent.observe(this) {
            UpdateUtil.showUpdateDialog(this, dialogManager)
        }
        // A news event shows nothing by itself; it asks the view model to check the news, which
        // may later emit showNewsDialogEvent.
        viewModel.newsEvent.observe(this) {
            viewModel.checkNews()
        }
        viewModel.showNewsDialogEvent.observe(this) { data ->
            showNewsDialog(data)
        }
    }

    // ── News dialog ───────────────────────────────────────────────────────────

    private fun showNewsDialog(data: NewsDialogData) {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_NEWS,
                title = data.title.orEmpty(),
                message = data.message.orEmpty(),
                positiveButton = getString(
                    if (data.isLast)
                        R.string.ok else R.string.next
                ),
                negativeButton = "",
                isCancelable = true,
            )
        )
    }

    // ── Navigation ────────────────────────────────────────────────────────────

    override fun onSupportNavigateUp(): Boolean {
        return Navigation.findNavController(this, R.id.login_nav_host_fragment)
            .navigateUp()
    }

    companion object {
        /**
         * The same string is used as the dialog tag and as the result request key, so the news
         * listener matches this dialog.
         */
        private const val TAG_NEWS = "news"

        fun newIntent(context: Context): Intent =
            Intent(context, LoginActivity::class.java)
    }
}
