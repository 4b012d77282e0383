/*
 * Employee login screen that binds its layout to a view model and turns the view model's one-shot
 * events into navigation, keyboard hiding and a company picker. Observers are registered in
 * onCreateView against the view's lifecycle, so they stop when the view is destroyed. Each edit of
 * the employee-number field is pushed to the view model, and a watcher forces an "HSS " prefix
 * while HSS is the selected company. Both navigation helpers act only while this fragment is the
 * current destination.
 */
package com.zenlerel.ui.login

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import com.zenlerel.R
import com.zenlerel.data.model.Company
import com.zenlerel.databinding.LoginEmployeeFragmentBinding
import com.zenlerel.ui.common.BottomSheetSelectionOption
import com.zenlerel.ui.common.SelectionBottomSheet
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.utils.applyImeWindowInsets
import com.zenlerel.utils.isFragmentInBackstack
import com.zenlerel.utils.onChange
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LoginEmployeeFragment : Hilt_LoginEmployeeFragment() {
    private val viewModel: LoginEmployeeViewModel by viewModels()

    private lateinit var binding: LoginEmployeeFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = LoginEmployeeFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        // Setting viewLifecycleOwner lets binding expressions observe LiveData and ties those
        // updates to the view rather than the fragment.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must run after binding is assigned, since the text watcher and the hint handler both
        // read it.
        setUpObservers()
        binding.root.applyImeWindowInsets()
        return binding.root
    }

    private fun setUpObservers() {
        viewModel.navigateToMainEvent.observe(viewLifecycleOwner, {
            startActivity(MainActivity.newIntent(requireActivity()))
            // Finishing the activity takes the login screen out of the task, so back does not
            // return to it.
            requireActivity().finish()
        })
        viewModel.navigateToVendorLoginEvent.observe(viewLifecycleOwner, {
            navigate(R.id.action_loginEmployeeFragment_to_loginVendorFragment)
        })
        viewModel.hideKeyboardEvent.observe(viewLifecycleOwner, {
            hideSoftKeyboard()
        })
        viewModel.showChangeCompanyDialogEvent.observe(viewLifecycleOwner, {
            showChangeCompanyDialog()
        })
        viewModel.navigateToHelpCenter.observe(viewLifecycleOwner, { navigateToHelpCenter() })

        onChange(viewModel.passwordHint) { passwordHint ->
            binding.passwordTextInputLayout.hint = passwordHint
        }

        binding.employeeNumberEditText.addTextChangedListener(object : TextWatcher {
            // HSS employee numbers must keep the "HSS " prefix
            override fun afterTextChanged(s: Editable?) {
                // Non-blank text lacking the prefix is replaced by the bare prefix, e.g. typing
                // "1" into an empty field yields "HSS ". The setText call fires this watcher
                // again, but the new text starts with the prefix, so it does not loop. Blank text
                // passes, so the field can still be cleared.
                if (!s.isNullOrBlank() && !s.startsWith("HSS ") && viewModel.company.value == Company.HSS) {
                    binding.employeeNumberEditText.setText("HSS ")
                }
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Fires for every edit, including the reset above, so the view model receives "1"
                // and then "HSS ".
                viewModel.setEmployeeNumber(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

        })
    }

    private fun navigateToHelpCenter() {
        val navController = binding.root.findNavController()
        // The !! throws if the controller has no current destination.
        if (navController.currentDestination!!.id == R.id.loginEmployeeFragment) {
            val bundle = Bundle()
            bundle.putString("userType", "EMPLOYEE")
            navController.navigate(R.id.action_loginEmployeeFragment_to_helpCenter, bundle)
        }
    }

    private fun showChangeCompanyDialog() {
        if (!isAdded) return
        // With no company value yet, no dialog is shown.
        val currentCompanyValue = viewModel.company.value ?: return
        val options = listOf(
            BottomSheetSelectionOption<Company>(
                "KBS",
                "KBS",
                Company.KBS,
                isSelected = currentCompanyValue == Company.KBS
            ),
            BottomSheetSelectionOption<Company>(
                "HSS",
                "HSS",
                Company.HSS,
                isSelected = currentCompanyValue == Company.HSS
            )
        )
        val selectCompanyBottomSheet = SelectionBottomSheet.newInstance(
            getString(R.string.select_company), options,
            object : SelectionBottomSheet.OnOptionSelectedListener<Company> {
                override fun onOptionSelected(option: BottomSheetSelectionOption<Company>) {
                    // The choice goes only to the view model; the sheet itself changes no screen
                    // state.
                    viewModel.setCompany(option.value)
                }
            },
            true
        )
        selectCompanyBottomSheet.show(parentFragmentManager, "SelectCompanyBottomSheet")
    }

    private fun navigate(actionNavigationId: Int) {
        val navController = binding.root.findNavController()
        if (navController.currentDestination!!.id == R.id.loginEmployeeFragment) {
            // If vendor login is already on the back stack, popping back to it reuses that entry
            // instead of pushing another copy; false keeps the vendor destination itself. In that
            // case actionNavigationId is not used.
            if (isFragmentInBackstack(R.id.loginVendorFragment)) {
                navController.popBackStack(R.id.loginVendorFragment, false)
            } else {
                navController.navigate(actionNavigationId)
            }
        }
    }

    private fun hideSoftKeyboard() {
        val imm =
            requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // requireView throws if the view is gone; the flag 0 requests no special hide behaviour.
        imm.hideSoftInputFromWindow(requireView().windowToken, 0)
    }
}
