/*
 * Base for activities that passes each incoming context through overrideFontSize at a 1.15 scale
 * before AppCompat attaches it.
 */
package com.zenlerel.ui

import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import com.zenlerel.utils.overrideFontSize

abstract class BaseActivity : AppCompatActivity() {

    override fun attachBaseContext(newBase: Context?) {
        overrideFontSize(newBase = newBase, textSize = 1.15f, smallestScale = 1.15f, activity = this)
        super.attachBaseContext(newBase)
    }
}
