/*
 * Shows the payroll phone number and e-mail taken from navigation arguments. Tapping either one
 * opens a dialer or an e-mail composer. The binding is inflated in onCreateView and filled in
 * onViewCreated, so any view access has to come after inflation.
 */
package com.zenlerel.ui.tips

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment

import com.zenlerel.R
import com.zenlerel.databinding.FragmentPayrollContactBinding

class PayrollContactFragment : Fragment() {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentPayrollContactBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = DataBindingUtil
            .inflate(inflater,
                R.layout.fragment_payroll_contact,
                container,
                false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireArguments throws if the fragment was created without an arguments bundle.
        val payrollContactInfo = PayrollContactFragmentArgs.fromBundle(requireArguments()).payrollContactInfo

        binding.payrollPhone.text = payrollContactInfo.phone
        binding.payrollEmail.text = payrollContactInfo.email

        binding.payrollPhone.setOnClickListener {
            openPhoneApp(payrollContactInfo.phone)
        }

        binding.payrollEmail.setOnClickListener {
            openPayrollEmail(payrollContactInfo.email)
        }
    }

    private fun openPayrollEmail(email: String) {
        // ACTION_SENDTO with a bare mailto: URI limits handlers to e-mail apps, and the recipient
        // goes in EXTRA_EMAIL as an array.
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        }

        // When no activity can handle the intent the exception is swallowed, so the tap does
        // nothing.
        try {
            startActivity(Intent.createChooser(intent, ""))
        } catch (e: ActivityNotFoundException) {
            // No app available to send the e-mail
        }
    }

    private fun openPhoneApp(phone: String) {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call.
        val intent = Intent(Intent.ACTION_DIAL).apply {
            data = Uri.parse("tel:$phone")
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No app available to dial the number
        }
    }
}
