/*
 * Runs the vendor login screen by binding its layout to LoginVendorViewModel and turning the view
 * model's events into navigation or keyboard actions. Each LiveData event is observed with the
 * view lifecycle. One event opens MainActivity and closes the login activity, one moves to
 * employee login, one opens the help center with a user type, and one hides the soft keyboard.
 * Navigation is only done while this fragment is the current destination.
 */
package com.zenlerel.ui.login

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import com.zenlerel.R
import com.zenlerel.databinding.LoginVendorFragmentBinding
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.utils.applyImeWindowInsets
import com.zenlerel.utils.isFragmentInBackstack
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginVendorFragment : Hilt_LoginVendorFragment() {

    private val viewModel: LoginVendorViewModel by viewModels()

    private lateinit var binding: LoginVendorFragmentBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = LoginVendorFragmentBinding.inflate(inflater, container, false)

        binding.viewModel = viewModel
        // Without a lifecycle owner, LiveData used in the layout's bindings would not update the
        // views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Observers are tied to viewLifecycleOwner, so they stop when this view is destroyed.
        setUpObservers()

        binding.root.applyImeWindowInsets()
        return binding.root
    }

    private fun setUpObservers() {
        viewModel.navigateToMainEvent.observe(viewLifecycleOwner) {
            startActivity(MainActivity.newIntent(requireActivity()))
            // Finishing the login activity keeps Back from returning to this screen after login.
            requireActivity().finish()
        }

        viewModel.navigateToEmployeeLoginEvent.observe(viewLifecycleOwner) {
            navigate(R.id.action_loginVendorFragment_to_loginEmployeeFragment)
        }

        viewModel.navigateToHelpCenter.observe(viewLifecycleOwner) {
            navigateToHelpCenter()
        }

        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner) {
            hideSoftKeyboard()
        }
    }

    /**
     * Passes the user type to the help center.
     */
    fun navigateToHelpCenter() {
        val controller = Navigation.findNavController(binding.root)
        // The help center action belongs to loginVendorFragment. Checking the current destination
        // first means a repeated event after navigation does nothing instead of running the action
        // from another screen.
        if (controller.currentDestination!!.id == R.id.loginVendorFragment) {
            val bundle = Bundle()
            bundle.putString("userType", "VENDOR")
            controller.navigate(R.id.action_loginVendorFragment_to_helpCenter, bundle)
        }
    }

    fun navigate(actionNavigationId: Int) {
        val controller = Navigation.findNavController(binding.root)
        if (controller.currentDestination!!.id == R.id.loginVendorFragment) {
            // If employee login is already on the back stack, popping back to it (kept, since
            // inclusive is false) reuses it instead of pushing a second copy. In that case
            // actionNavigationId is not used.
            if (isFragmentInBackstack(R.id.loginEmployeeFragment))
                controller.popBackStack(R.id.loginEmployeeFragment, false)
            else
                controller.navigate(actionNavigationId)
        }
    }

    private fun hideSoftKeyboard() {
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // A flags value of 0 hides the keyboard with no extra conditions.
        imm.hideSoftInputFromWindow(
                /* windowToken = */ requireView().windowToken,
                /* flags = */ 0
        )
    }
}
