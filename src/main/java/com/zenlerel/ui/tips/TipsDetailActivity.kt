/*
 * Hosts a TipsDetailFragment for a tip passed in intent extras. The extra keys are private, so
 * createIntent builds the launching intent. onCreate reads the extras back and forwards them as
 * fragment arguments under "tip" and "isLoggedIn". If the tip is missing, the activity finishes at
 * once.
 */
package com.zenlerel.ui.tips

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.google.android.material.appbar.MaterialToolbar
import com.zenlerel.R
import com.zenlerel.data.model.Tip
import com.zenlerel.utils.applyStatusBarInsets
import com.zenlerel.utils.setStatusBarIconsLight

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TipsDetailActivity : Hilt_TipsDetailActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tips_detail)
        
        setStatusBarIconsLight()
        setupToolbar()

        // Runs only on first creation. After recreation the fragment manager restores the existing
        // fragment, and replacing it here would rebuild it from scratch.
        if (savedInstanceState == null) {
            val tip = intent.getParcelableExtra<Tip>(EXTRA_TIP)
            // Falls back to true when the extra is absent, which matches createIntent's default.
            val isLoggedIn = intent.getBooleanExtra(EXTRA_IS_LOGGED_IN, true)
            if (tip != null) {
                val fragment = TipsDetailFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable("tip", tip)
                        putBoolean("isLoggedIn", isLoggedIn)
                    }
                }
                supportFragmentManager.beginTransaction()
                    .replace(R.id.fragment_container, fragment)
                    .commit()
            } else {
                finish()
            }
        }
    }

    private fun setupToolbar() {
        val toolbar = findViewById<MaterialToolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        applyStatusBarInsets(toolbar)

        // Navigation icon closes the screen through the overridden finish, so the exit animation
        // applies.
        toolbar.setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * The slide animation runs on every finish path, including toolbar navigation and a missing
     * tip.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_top)
    }

    companion object {

        private const val EXTRA_IS_LOGGED_IN = "extra_is_logged_in"
        private const val EXTRA_TIP = "extra_tip"

        /**
         * isLoggedIn defaults to true, so callers only pass it for a logged-out view.
         */
        fun createIntent(
            context: Context,
            tip: Tip, 
            isLoggedIn: Boolean = true,
        ): Intent {
            return Intent(context, TipsDetailActivity::class.java).apply {
                putExtra(EXTRA_TIP, tip)
                putExtra(EXTRA_IS_LOGGED_IN, isLoggedIn)
            }
        }
    }
}
