/*
 * Shows the settings screen. onCreateView inflates the data-binding layout. onActivityCreated then
 * binds the Hilt-provided SettingsViewModel with the view's lifecycle and sets the host's action
 * bar to a close icon with the settings title.
 */
package com.zenlerel.ui.settings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import com.zenlerel.R
import com.zenlerel.databinding.FragmentSettingsBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws.
     */
    lateinit var mBinding: FragmentSettingsBinding

    /**
     * Scoped to this fragment and injected by Hilt.
     */
    private val mViewModel by viewModels<SettingsViewModel>()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, since the fragment adds the returned root itself.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        return mBinding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        mBinding.viewModel = mViewModel
        // Binds LiveData to the view lifecycle, so bound views stop updating once the view is
        // destroyed.
        mBinding.lifecycleOwner = viewLifecycleOwner
        // A null activity passes and skips the action bar setup. A non-null activity that is not
        // an AppCompatActivity makes the cast throw.
        val activity = activity as AppCompatActivity?
        activity?.supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)
        activity?.supportActionBar?.setTitle(R.string.settings)
        activity?.supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }
}
