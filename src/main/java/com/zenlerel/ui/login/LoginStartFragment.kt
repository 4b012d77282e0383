/*
 * Shows the screen where the user chooses vendor or employee login. The layout's two
 * click-listener variables get listeners that navigate to the vendor or employee login destination
 * without arguments, so this fragment holds no state beyond the binding.
 */
package com.zenlerel.ui.login

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.Navigation
import com.zenlerel.R
import com.zenlerel.databinding.LoginChooseFragmentBinding

class LoginStartFragment : Fragment() {

    private lateinit var binding: LoginChooseFragmentBinding

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = LoginChooseFragmentBinding.inflate(inflater, container, false)

        binding.apply {
            // The listeners are set before the root is returned, so both buttons work as soon as
            // the view is shown.
            vendorClickListener = Navigation.createNavigateOnClickListener(R.id.loginVendorFragment, null)
            employeeClickListener = Navigation.createNavigateOnClickListener(R.id.loginEmployeeFragment, null)
        }

        return binding.root
    }
}
