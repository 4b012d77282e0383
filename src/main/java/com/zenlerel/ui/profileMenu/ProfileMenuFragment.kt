/*
 * Inflates the profile menu layout and binds it to a view model shared with the host activity.
 */
package com.zenlerel.ui.profileMenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.zenlerel.databinding.FragmentProfileMenuBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows the profile menu. The view model is the activity's, so the activity handles its events.
 */
@AndroidEntryPoint
class ProfileMenuFragment : Hilt_ProfileMenuFragment() {

    /**
     * activityViewModels scopes the view model to the activity, so other fragments there get the
     * same instance.
     */
    private val viewModel: ProfileMenuViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentProfileMenuBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Binding updates stop when the view, not the fragment, is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }
}
