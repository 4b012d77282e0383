package com.zenlerel.ui.dialog.diagnostic

import android.content.Context
import android.util.AttributeSet
import android.util.Patterns
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.zenlerel.databinding.ViewDiagnosticFormBinding
import com.zenlerel.utils.onTextChanged

/**
 * Reusable form view component for diagnostic/bug reports.
 */
class DiagnosticFormView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * attachToRoot is true, so the inflated form becomes this FrameLayout's only child.
     */
    private val binding: ViewDiagnosticFormBinding =
        ViewDiagnosticFormBinding.inflate(LayoutInflater.from(context), this, true)

    private var onValidationChanged: ((Boolean) -> Unit)? = null
    private var isLoggedIn = false
    private var isVendor = false

    /**
     * This runs before configure, so early validations use isLoggedIn = false and isVendor =
     * false. The result is dropped until a listener is set.
     */
    init {
        setupTextWatchers()
    }

    /**
     * Configures the form based on user state.
     * @param isLoggedIn Whether the user is logged in (hides authentication fields)
     * @param isVendor Whether the user is a vendor (shows vendor fields) or employee (shows employee fields)
     * @param initialContent Pre-filled description content
     */
    fun configure(isLoggedIn: Boolean, isVendor: Boolean, initialContent: String? = null) {
        this.isLoggedIn = isLoggedIn
        this.isVendor = isVendor

        // Set initial content
        initialContent?.let { binding.diagnosticDescription.setText(it) }

        // Configure visibility based on login status
        if (isLoggedIn) {
            // Logged in: hide all authentication fields
            binding.vendorIdLayout.visibility = View.GONE
            binding.employeeNumberLayout.visibility = View.GONE
            binding.crewIdLayout.visibility = View.GONE
        } else {
            // Not logged in: show authentication fields based on user type
            binding.vendorIdLayout.visibility = if (isVendor) View.VISIBLE else View.GONE
            binding.crewIdLayout.visibility = if (isVendor) View.VISIBLE else View.GONE
            binding.employeeNumberLayout.visibility = if (!isVendor) View.VISIBLE else View.GONE
        }

        // Re-validate here because changing which fields are required can flip validity without
        // any typing. Set the listener before calling configure to receive this initial state.
        validateForm()
    }

    /**
     * Gets the name/organization value.
     * @return The trimmed name or organization value, null if empty
     */
    fun getName(): String? {
        // Whitespace-only input trims to "" and becomes null, e.g. "  " -> null.
        return binding.diagnosticName.text?.toString()?.trim()?.takeIf { it.isNotEmpty() }
    }

    /**
     * Gets the email and description values.
     */
    fun getEmail(): String = binding.diagnosticEmail.text?.toString()?.trim() ?: ""
    fun getDescription(): String = binding.diagnosticDescription.text?.toString()?.trim() ?: ""

    /**
     * Sets a listener to be notified when form validation state changes.
     */
    fun setOnValidationChangedListener(listener: (Boolean) -> Unit) {
        // The listener is kept until replaced. Only the latest listener is notified.
        onValidationChanged = listener
    }

    /**
     * The name field has no watcher because it never affects validity.
     */
    private fun setupTextWatchers() {
        // Name is optional; email and description are always required
        binding.diagnosticEmail.onTextChanged { validateForm() }
        binding.diagnosticDescription.onTextChanged { validateForm() }

        // Authentication fields - required only while visible
        binding.diagnosticVendorId.onTextChanged { validateForm() }
        binding.diagnosticCrewId.onTextChanged { validateForm() }
        binding.diagnosticEmployeeNumber.onTextChanged { validateForm() }
    }

    private fun validateForm() {
        val email = binding.diagnosticEmail.text?.toString()?.trim()
        val description = binding.diagnosticDescription.text?.toString()?.trim()
        val vendorId = binding.diagnosticVendorId.text?.toString()?.trim()
        val crewId = binding.diagnosticCrewId.text?.toString()?.trim()
        val employeeNumber = binding.diagnosticEmployeeNumber.text?.toString()?.trim()

        // Basic validation: email and description are required
        val emailValid = !email.isNullOrBlank() && Patterns.EMAIL_ADDRESS.matcher(email).matches()
        val descriptionValid = !description.isNullOrBlank()

        // Authentication fields - required if visible, optional if hidden
        val vendorIdValid = if (isLoggedIn) true else (!isVendor || !vendorId.isNullOrBlank())
        val crewIdValid = if (isLoggedIn) true else (!isVendor || !crewId.isNullOrBlank())
        // Employee number is REQUIRED for employees (when visible)
        val employeeNumberValid = if (isLoggedIn) true else (isVendor || !employeeNumber.isNullOrBlank())

        val isValid = emailValid && descriptionValid && vendorIdValid && crewIdValid && employeeNumberValid
        // Fires on every edit to a watched field, even when the result has not changed.
        onValidationChanged?.invoke(isValid)
    }
}
