/*
 * Hosts the signed-in screen: a navigation host with a toolbar, an end-side drawer whose header is
 * the profile menu, and a bound location service whose fixes are fed to a map through
 * LocationSource. In onCreate it wires two view models, MainViewModel and ProfileMenuViewModel,
 * and observes their events; each event opens a dialog, a toast, a snackbar or a navigation step.
 * Dialogs shown through DialogManager do not call back directly; they report a string result under
 * a tag, and registerDialogListeners routes each tag to an action. Lifecycle pairs keep listeners
 * balanced: onResume binds the service, starts location updates and registers the shift-cap
 * broadcast, and onPause undoes all three. onStart and onStop do the same for the travel
 * broadcast.
 */
package com.zenlerel.ui.main

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.GravityCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.core.view.isGone
import androidx.core.view.updatePadding
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.NavigationUI
import com.google.android.gms.maps.LocationSource
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.databinding.FragmentProfileMenuBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.databinding.MainActivityBinding
import com.zenlerel.domain.time.TrustedTimeProvider
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUpdatesService
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.diagnostic.DiagnosticFormView
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.prompt.SingleInputDialogEvent
import com.zenlerel.ui.dialog.prompt.SingleInputView
import com.zenlerel.ui.dialog.views.FormSubmittedView
import com.zenlerel.ui.forms.FormFragment
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.ui.login.NewsDialogData
import com.zenlerel.ui.profileMenu.ProfileMenuViewModel
import com.zenlerel.ui.proofofcompletion.ProofFragment
import com.zenlerel.ui.tips.TipsDetailFragment
import com.zenlerel.ui.tips.TipsFragment
import com.zenlerel.ui.travel.TravelDestinationData
import com.zenlerel.ui.travel.TravelDestinationView
import com.zenlerel.ui.travel.TravelMessageDialogData
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.AppUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.UpdateUtil
import com.zenlerel.utils.applyStatusBarInsets
import com.zenlerel.utils.navigateSafe
import com.zenlerel.utils.setStatusBarIconsLight
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber

/**
 * Acts as the map's LocationSource, handing on fixes from MainViewModel.location, and as the
 * DialogHost whose context DialogManager uses to show dialogs.
 */
@AndroidEntryPoint
class MainActivity : Hilt_MainActivity(), LocationSource, DialogHost {

    /**
     * Public so that other code can reach the drawer; openDrawer, navigateMenu and onBackPressed
     * all act on its END side.
     */
    var drawerLayout: DrawerLayout? = null

    /**
     * Set in onCreate and read with safe calls everywhere, so a call made before onCreate does
     * nothing instead of throwing.
     */
    private var binding: MainActivityBinding? = null
    /**
     * Inflated without a parent and then added as the navigation view's header, so the profile
     * menu lives inside the drawer, not in its own screen.
     */
    private var profileMenuBinding: FragmentProfileMenuBinding? = null
    private var navHostFragment: NavHostFragment? = null
    private var viewModel: MainViewModel? = null

    @Inject
    lateinit var dialogManager: DialogManager

    @JvmField
    @Inject
    var appPreferences: AppPreferences? = null

    @Inject
    lateinit var shiftCapAlerts: ShiftCapAlerts

    @JvmField
    @Inject
    var trustedTimeProvider: TrustedTimeProvider? = null

    @JvmField
    @Inject
    var appAnalytics: AppAnalytics? = null

    /**
     * Created from this activity's ViewModelProvider, so the activity shares one instance with any
     * other code that asks the same provider for it.
     */
    internal var profileMenuViewModel: ProfileMenuViewModel? = null

    // Last clock-in error, copied to the clipboard when the failure dialog is accepted
    private var lastClockError: ClockInOutErrorData? = null

    /**
     * Non-null only between activate and deactivate; location fixes that arrive while it is null
     * are dropped.
     */
    private var mOnLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Set once the service connects, and read only by bringServiceToForeground.
     */
    private var locationUpdatesService: LocationUpdatesService? = null
    /**
     * True after bindService returns true or after onServiceConnected runs; onPause reads it to
     * decide whether to unbind.
     */
    private var bound = false

    /**
     * Built on its first use, the first time sendingLogs emits true, and reused afterwards. It
     * cannot be cancelled, so it stays on screen until sendingLogs emits false.
     */
    private val sendingLogDialog by lazy {
        AlertDialog.Builder(this).apply {
            val view = LoadingDialogBinding.inflate(layoutInflater).apply {
                textView.setText(R.string.sending_report)
            }
            setView(view.root)
            setCancelable(false)
        }.create()
    }

    /**
     * Screens on which going back leaves the up arrow and the drawer lock as they are;
     * onBackPressed compares the nav host's first child fragment against this list.
     */
    private val avoidedFragmentsToolbar = arrayOf(
            ProofFragment::class.java,
            FormFragment::class.java,
            TipsFragment::class.java,
            TipsDetailFragment::class.java
    )

    /**
     * Dialogs that DialogManager shows for this host use the activity itself as their context.
     */
    override val dialogContext: Context get() = this

    /**
     * Order matters here: the dialog result listeners are registered before any observer can show
     * a dialog, and the profile view model is created before setupMenuObservers subscribes to it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = AppUtils.getAppName()
        binding = DataBindingUtil.setContentView(this, R.layout.main_activity)
        viewModel = ViewModelProvider(this)[MainViewModel::class.java]
        binding?.viewModel = viewModel
        binding?.lifecycleOwner = this
        registerDialogListeners()
        setSupportActionBar(binding?.mainToolbar)
        supportActionBar?.setHomeAsUpIndicator(R.drawable.ic_close)

        // The cast is nullable, so a layout without this fragment leaves the field null and all
        // navigation through it does nothing.
        navHostFragment =
                supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment?
        val navigationView = binding?.navView
        drawerLayout = binding?.drawerLayout

        // attachToRoot is false because addHeaderView attaches the view itself below; attaching it
        // here too would give it two parents.
        profileMenuBinding = DataBindingUtil.inflate(
                layoutInflater, R.layout.fragment_profile_menu, navigationView, false
        )

        profileMenuViewModel =
                ViewModelProvider(this)[ProfileMenuViewModel::class.java]

        profileMenuBinding?.viewModel = profileMenuViewModel
        profileMenuBinding?.lifecycleOwner = this

        navigationView?.also { navView ->
            profileMenuBinding?.root?.also { navView.addHeaderView(it) }
        }

        // The !! throws if the binding has no nav view. The listener keeps the existing top
        // padding, clears the bottom padding and returns the insets unconsumed, so other views
        // still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(navigationView!!) { view, windowInsets ->
            view.updatePadding(
                    top = view.paddingTop,
                    bottom = 0
            )
            windowInsets
        }

        setupMenuObservers()

        viewModel?.updateEvent?.observe(this) {
            UpdateUtil.showUpdateDialog(this, dialogManager)
        }

        viewModel?.showTravelMessage?.observe(this) {
            showTravelWarningDialog(it)
        }

        // A news event only asks the view model to check for news; the dialog opens later, when
        // showNewsDialogEvent emits.
        viewModel?.newsEvent?.observe(this) { viewModel?.checkNews() }

        viewModel?.showNewsDialogEvent?.observe(this) { showNewsDialog(it) }

        // Runs only when a travel destination id is stored. The store is loaded first because the
        // dialog needs its name and address; if loading fails, the error is logged and no dialog
        // appears.
        viewModel?.showAutoEndTravelMessage?.observe(this) {
            appPreferences?.travelDestinationId?.also { storeId ->
                viewModel?.getStore(storeId, object : LoadDataCallback<Store> {
                    override fun onDataLoaded(data: Store) {
                        showUserDetectedInsideDestinationDialog(data)
                    }

                    override fun onDataNotAvailable(dataError: DataError?) {
                        Timber.e("Could not load travel destination store: $storeId")
                    }

                })
            }
        }

        viewModel?.showShiftCapMessage?.observe(this) {
            showShiftCapDialog(it)
        }

        // CLEAR_TASK together with NEW_TASK empties the task before LoginActivity starts, so
        // pressing back on the login screen cannot return here; finish ends this instance as well.
        viewModel?.navigateToLoginEvent?.observe(this) {
            val intent = LoginActivity.newIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        // Null error data is ignored, so only a real error opens the failure dialog.
        viewModel?.showClockInErrorAlertEvent?.observe(this) { errorData ->
            if (errorData != null) {
                showClockInFailedAlert(errorData)
            }
        }

        // Fixes are passed on only while the map has activated this source and so set
        // mOnLocationChangedListener.
        viewModel?.location?.observe(this) { location ->
            if (location != null) {
                mOnLocationChangedListener?.onLocationChanged(location)
            }
        }

        viewModel?.nearTickets?.observe(this) {
        }

        viewModel?.showDiagnosticLogSentEvent?.observe(this) {
            showDiagnosticLogSentDialog(it)
        }

        viewModel?.snackBarEvent?.observe(this) {
            SnackbarUtils.showSnackbar(binding?.root, it)
        }

        // true shows the blocking sending-report dialog and false dismisses it; showing it again
        // later reuses the same lazily built instance.
        viewModel?.sendingLogs?.observe(this) {
            if (it) {
                sendingLogDialog.show()
            } else {
                sendingLogDialog.dismiss()
            }
        }

        // The overlay view is hidden whenever the value is false and shown when it is true.
        viewModel?.showDialogOverlay?.observe(this) { isVisible ->
            binding?.dialogOverlay?.isGone = !isVisible
        }

        // Paired with setBackgroundTimeCardPinTTL in onStop.
        viewModel?.resetTimeCardPinTTL()

        viewModel?.showSubmissionSuccessDialog?.observe(this) {
            showSubmissionSuccessDialog()
        }

        viewModel?.showWaiverRevoke?.observe(this) {
            showWaiverRevoke()
        }

        binding?.mainToolbar?.applyStatusBarInsets()

        // The navigation bar color and dark navigation bar icons are set only on API level R (30)
        // and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.navigationBarColor = ContextCompat.getColor(this, R.color.bottomNavigationBackgroundColor)
          WindowInsetsControllerCompat(window, window.decorView
            ).isAppearanceLightNavigationBars = true
        }

        setStatusBarIconsLight()
    }

    /**
     * Refreshes the current clock each time the drawer is opened, just as the toolbar's profile
     * item does in onOptionsItemSelected.
     */
    fun openDrawer() {
        drawerLayout?.openDrawer(GravityCompat.END)
        profileMenuViewModel?.updateCurrentClock()
    }

    /**
     * Each profile-menu navigation goes through navigateMenu, which also closes the drawer and
     * locks it.
     */
    private fun setupMenuObservers() {
        profileMenuViewModel?.singlePromptDialogEvent?.observe(this) {
            showInputDialog(it)
        }

        // When the help center is turned off, the help entry opens the diagnostic report form
        // instead of a help screen.
        profileMenuViewModel?.navigateToHelpEvent?.observe(this) {
            if (viewModel?.isHelpCenterEnabled == true) {
                navigateMenu(R.id.action_profileMenuFragment_to_helpFragment)
            } else {
                showDiagnosticDialog()
            }
        }

        profileMenuViewModel?.navigateToDebugEvent?.observe(this) {
            navigateMenu(R.id.action_profileMenuFragment_to_debugFragment)
        }

        profileMenuViewModel?.navigateToPunchHistoryEvent?.observe(this) {
            navigateMenu(R.id.action_profileMenuFragment_to_punchHistoryFragment)
        }

        profileMenuViewModel?.navigateToSettingsEvent?.observe(this) {
            navigateMenu(R.id.action_profileMenuFragment_to_settingsFragment)
        }

        profileMenuViewModel?.navigateToLoginEvent?.observe(this) {
            val intent = LoginActivity.newIntent(this)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            finish()
        }

        profileMenuViewModel?.snackBarEvent?.observe(this) {
            SnackbarUtils.showSnackbar(navHostFragment?.view, it)
        }

        // The chosen dialog reports its result under TAG_LOGOUT_PENDING or TAG_LOGOUT_UNSENT, and
        // registerDialogListeners handles that result.
        profileMenuViewModel?.confirmLogoutWithPendingDialogEvent?.observe(this) {
            showConfirmationDialog(object : ConfirmationDialogListener {
                override fun onReject() {
                    super.onReject()
                }

                override fun onAccept() {
                    profileMenuViewModel?.doLogout()
                }
            })
        }
    }

    /**
     * Shows a numeric prompt of at most 20 characters, prefilled with event.value.
     */
    private fun showInputDialog(event: SingleInputDialogEvent) {
        val inputView = SingleInputView(this).apply {
            setHint(event.title)
            setValue(event.value)
            setMaxLength(20)
            setInputType(InputType.TYPE_CLASS_NUMBER)
        }
        val data = ConfirmationDialogData(
                title = event.title,
                customView = inputView,
                positiveButtonTitle = getString(R.string.save_changes),
                neutralButtonTitle = getString(R.string.cancel),
                titleColor = R.color.primary_medium
        )

        val listener = object : ConfirmationDialogListener {
            override fun onReject() {
            }

            // Only the crew id key is saved, and only when the input is not empty; accepting for
            // any other key changes nothing.
            override fun onAccept() {
                val input = inputView.getValue()

                // If key == 0 it's crewId
                if (event.key == ProfileMenuViewModel.KEY_CREW_ID && input.isNotEmpty()) {
                    profileMenuViewModel?.setCrewId(input)
                }
            }
        }

        val dialog = ConfirmationDialogFragment(this, data, listener)

        // When empty input is not allowed, Save starts enabled only if the prefilled value has
        // text and then follows each edit. For example, a null value starts it disabled until the
        // first digit is typed.
        if (!event.emptyAllowed) {
            dialog.setPositiveButtonEnabled(!event.value.isNullOrEmpty())
            inputView.setOnTextChangedListener {
                dialog.setPositiveButtonEnabled(it.isNotEmpty())
            }
        }

        dialog.show()
    }

    /**
     * The drawer is closed first so the report form is not left on top of an open menu.
     */
    private fun showDiagnosticDialog() {
        drawerLayout?.closeDrawer(GravityCompat.END)
        val view = DiagnosticFormView(this).apply {
            // isVendor is true only when a simple user is stored and that user is a vendor; a
            // missing user counts as not a vendor.
            configure(isLoggedIn = true, isVendor = appPreferences?.simpleUser?.isVendor == true)
        }
        val data = ConfirmationDialogData(
                title = getString(R.string.file_a_report),
                customView = view,
                titleColor = R.color.primary_medium,
                positiveButtonTitle = getString(R.string.send)
        )

        val listener = object : ConfirmationDialogListener {
            override fun onReject() {
            }

            override fun onAccept() {
                viewModel?.sendDiagnostic(name = view.getName(), email = view.getEmail(), description = view.getDescription())
            }
        }

        // Send starts disabled and is enabled or disabled each time the form reports a change in
        // its validation state.
        val dialog = ConfirmationDialogFragment(this, data, listener)
        dialog.setPositiveButtonEnabled(false)
        view.setOnValidationChangedListener {
            dialog.setPositiveButtonEnabled(it)
        }
        dialog.show()
    }

    /**
     * The feature flag picks between two wordings of the logout warning; each uses its own tag, so
     * its result goes to its own handler.
     */
    private fun showConfirmationDialog(confirmationDialogListener: ConfirmationDialogListener) {
        if (viewModel?.isSkipSnapshotConfirmationEnabled == true) {
            showConfirmationDialogV2(confirmationDialogListener)
        } else {
            dialogManager.show(
                this,
                DialogConfig.Confirmation(
                    tag = TAG_LOGOUT_PENDING,
                    title = getString(R.string.please_confirm),
                    message = getString(R.string.logout_with_pending),
                    positiveButton = getString(R.string.logout_anyway),
                    negativeButton = getString(R.string.cancel)
                )
            )
        }
    }

    private fun showConfirmationDialogV2(confirmationDialogListener: ConfirmationDialogListener) {
        // Any ConfirmationDialogFragment already present under its tag is removed first, so the
        // warning does not stack on top of it.
        DialogUtils.removePreviousDialog(navHostFragment?.parentFragmentManager, ConfirmationDialogFragment.TAG)
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_LOGOUT_UNSENT,
                title = getString(R.string.log_out_with_unsent_items),
                message = getString(R.string.log_out_with_unsent_items_subtitle),
                positiveButton = getString(R.string.stay_logged_in),
                negativeButton = getString(R.string.log_out_anyway),
                iconRes = R.drawable.ic_alert,
                disclaimerInfoAfter = getString(R.string.log_out_with_unsent_items_disclaimer),
                isRiskConfirm = true
            )
        )
    }

    /**
     * Locking the drawer closed keeps it from being swiped open on the destination screen;
     * onBackPressed unlocks it again when going back from a screen that is not in
     * avoidedFragmentsToolbar.
     */
    private fun navigateMenu(actionNavigationId: Int) {
        navHostFragment?.navController?.navigateSafe(actionNavigationId)
        drawerLayout?.closeDrawer(GravityCompat.END)
        drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    /**
     * Stores the error before showing the dialog because the result handler for
     * TAG_CLOCK_IN_FAILED reads lastClockError when it copies the error to the clipboard.
     */
    private fun showClockInFailedAlert(errorData: ClockInOutErrorData) {
        DialogUtils.removePreviousDialog(supportFragmentManager, ConfirmationDialogFragment.TAG)
        lastClockError = errorData
        dialogManager.show(
            this,
            DialogConfig.ClockError(
                tag = TAG_CLOCK_IN_FAILED,
                title = getString(R.string.clock_in_failed),
                errorData = errorData
            )
        )
    }

    /**
     * Accepting clocks in at the given store; the neutral "continue traveling" choice does
     * nothing.
     */
    internal fun showUserDetectedInsideDestinationDialog(store: Store) {
        val view = TravelDestinationView(this).apply {
            setData(
                    TravelDestinationData(
                            description = getString(R.string.user_detected_inside_destination_message),
                            siteTitle = getString(R.string.current_site),
                            siteName = store.name,
                            siteAddress = store.address,
                            disclaimerInfo = getString(R.string.user_detected_inside_destination_message_info)
                    )
            )
        }

        val data = ConfirmationDialogData(
                title = getString(R.string.user_detected_inside_destination_title),
                customView = view,
                positiveButtonTitle = getString(R.string.clock_in_to_this_site),
                neutralButtonTitle = getString(R.string.continue_traveling),
                titleColor = R.color.primary_medium
        )
        val listener = object : ConfirmationDialogListener {
            override fun onReject() {
            }

            override fun onAccept() {
                viewModel?.clockInToTravelDestination(store)
            }
        }
        ConfirmationDialogFragment(this, data, listener).show()
    }

    /**
     * All three warning levels share one tag. A type outside the three handled cases yields null
     * and shows no dialog.
     */
    private fun showTravelWarningDialog(travelMessageDialogData: TravelMessageDialogData) {
        val alert = when (travelMessageDialogData.type) {
            MessageDialogType.USER_FIRST_TRAVEL_WARNING -> DialogConfig.Alert(
                tag = TAG_TRAVEL_WARNING,
                title = getString(R.string.travel_warning_notification_title),
                message = getString(R.string.travel_warning_notification_text, travelMessageDialogData.time)
            )
            MessageDialogType.USER_SECOND_TRAVEL_WARNING -> DialogConfig.Alert(
                tag = TAG_TRAVEL_WARNING,
                title = getString(R.string.travel_second_warning_notification_title, travelMessageDialogData.travelUntil),
                message = getString(R.string.travel_second_warning_notification_text, travelMessageDialogData.time, travelMessageDialogData.maxTravelTime),
                iconRes = R.drawable.ic_warning
            )
            MessageDialogType.USER_TRAVEL_EXCEEDED -> DialogConfig.Alert(
                tag = TAG_TRAVEL_WARNING,
                title = getString(R.string.travel_end_notification_title),
                message = getString(R.string.travel_end_notification_text, travelMessageDialogData.time),
                iconRes = R.drawable.ic_alert
            )
            else -> null
        }
        alert?.let { dialogManager.show(this, it) }
    }

    // 101: shift duration alert, 102: clock-out alert, 200: shift will end alert
    private fun showShiftCapDialog(messageType: Int) {
        // appPreferences!! throws if no preferences were injected. Codes other than 101, 102 and
        // 200 show nothing.
        when (messageType) {
            101 -> shiftCapAlerts.showShiftDurationAlertDialog(this, appPreferences!!)
            102 -> shiftCapAlerts.showClockOutAlertDialog(this)
            200 -> shiftCapAlerts.showShiftWillEndAlertDialog(this, appPreferences!!)
        }
    }

    override fun onDestroy() {
        // Analytics are flushed before super.onDestroy, while the activity still exists.
        appAnalytics?.flush()
        super.onDestroy()
    }

    /**
     * Returns true for the two items handled here; for any other item it navigates through
     * NavigationUI and then returns whatever the superclass returns.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var result = true
        when (item.itemId) {
            R.id.profileMenuFragment -> {
                profileMenuViewModel?.updateCurrentClock()
                drawerLayout?.openDrawer(GravityCompat.END)
            }

            android.R.id.home -> {
                // The toolbar's up button goes through the same back logic, so it also closes an
                // open drawer before leaving the screen.
                onBackPressed()
            }

            else -> {
                NavigationUI.onNavDestinationSelected(item, Navigation.findNavController(this, R.id.nav_host_fragment))
                result = super.onOptionsItemSelected(item)
            }
        }
        return result
    }

    override fun onBackPressed() {
        // Only the nav host's first child fragment is checked; when there is none, currentFragment
        // is null, isInstance returns false for every class, and the reset below still runs.
        val currentFragment = navHostFragment?.childFragmentManager?.fragments?.getOrNull(0)
        val isAvoidedFragment = avoidedFragmentsToolbar.any { it.isInstance(currentFragment) }
        if (!isAvoidedFragment) {
            supportActionBar?.setDisplayHomeAsUpEnabled(false)
            drawerLayout?.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
        }

        // Back closes an open drawer first; only when the drawer is closed does the usual back
        // navigation run.
        if (drawerLayout?.isDrawerOpen(GravityCompat.END) == true) {
            drawerLayout?.closeDrawer(GravityCompat.END)
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Location updates are stopped before they are requested again with the default options;
     * onPause stops them again.
     */
    override fun onResume() {
        super.onResume()
        bindWithService()
        viewModel?.stopLocationUpdates()
        viewModel?.getLocationUpdates(this, LocationOptions.getDefault())
        viewModel?.registerShiftCapMessageBroadcast()
        viewModel?.initializeShiftUptimeTracking()
        initializeTrustedTime()
    }

    /**
     * Runs on every resume; the value given to the callback is passed to analytics as a time
     * offset check.
     */
    private fun initializeTrustedTime() {
        trustedTimeProvider?.initializeClient {
            appAnalytics?.checkTimeOffset(it)
        }
    }

    override fun onPause() {
        super.onPause()
        viewModel?.stopLocationUpdates()
        viewModel?.unregisterShiftCapMessageBroadcast()
        // bound turns true once bindService succeeds, so unbindService runs for every binding
        // made. Resetting it lets the next onResume bind again.
        if (bound) {
            unbindService(connection)
            bound = false
        }
    }

    /**
     * Registered in onStart and unregistered in onStop, so travel messages are received while the
     * activity is visible, even when it is paused.
     */
    override fun onStart() {
        super.onStart()
        viewModel?.registerTravelMessageBroadcast()
    }

    override fun onStop() {
        // Paired with resetTimeCardPinTTL in onCreate.
        viewModel?.setBackgroundTimeCardPinTTL()
        viewModel?.unregisterTravelMessageBroadcast()
        super.onStop()
    }

    /**
     * The map calls this to begin receiving fixes; the listener is stored until deactivate clears
     * it.
     */
    override fun activate(onLocationChangedListener: LocationSource.OnLocationChangedListener) {
        mOnLocationChangedListener = onLocationChangedListener
    }

    override fun deactivate() {
        mOnLocationChangedListener = null
    }

    /**
     * bound takes bindService's return value, so a failed bind leaves it false and onPause does
     * not unbind.
     */
    private fun bindWithService() {
        bound = bindService(
                Intent(this, LocationUpdatesService::class.java), connection, BIND_IMPORTANT
        )
    }

    // Monitors the state of the connection to the service.
    private val connection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, service: IBinder) {
            // The cast assumes the service returns its LocalBinder in the same process; a binder
            // of any other type throws a ClassCastException here.
            val binder = service as LocationUpdatesService.LocalBinder
            locationUpdatesService = binder.service
            bound = true
            bringServiceToForeground()
        }

        // After an unexpected disconnect the activity binds again right away instead of waiting
        // for the next onResume.
        override fun onServiceDisconnected(name: ComponentName) {
            bound = false
            bindWithService()
        }
    }

    /**
     * Asks the view model to move the location service to the foreground unless it already is.
     */
    private fun bringServiceToForeground() {
        // run returns Unit whenever the service is present, so the elvis branch logs only when no
        // service has been connected yet.
        locationUpdatesService?.run {
            if (!isForegroundService) {
                viewModel?.setLocationServiceAsForeground(this@MainActivity)
            }
        } ?: Timber.tag(TAG).i("Service is null")
    }

    /**
     * The email returned by the view model is inserted into the confirmation message.
     */
    private fun showDiagnosticLogSentDialog(email: String) {
        dialogManager.show(
            this,
            DialogConfig.Alert(
                tag = TAG_DIAGNOSTIC_LOG_SENT,
                title = getString(R.string.report_sent),
                message = getString(R.string.diagnostic_log_message, email),
                iconRes = R.drawable.ic_success
            )
        )
    }

    /**
     * When the user has turned the success dialog off, a small toast appears in its place.
     */
    private fun showSubmissionSuccessDialog() {
        if (appPreferences?.showSubmissionSuccessDialogEnabled == true) {
            val formSubmittedView = FormSubmittedView(this@MainActivity)
            val data = ConfirmationDialogData(
                    title = getString(R.string.form_message_created),
                    customView = formSubmittedView,
                    neutralButtonTitle = getString(R.string.ok),
                    titleIconRes = R.drawable.ic_success
            )
            // Declared before the span so the span's click can dismiss the dialog; it is assigned
            // just before show, so a click always finds the dialog.
            var currentDialog: ConfirmationDialogFragment? = null
            val linkSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    navHostFragment?.navController?.navigateSafe(R.id.action_profileMenuFragment_to_punchHistoryFragment)
                    currentDialog?.dismiss()
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = ContextCompat.getColor(this@MainActivity, R.color.primary)
                }
            }
            // Example: if the message is "Done." and the link is "View", the text is "Done. View"
            // (10 characters), and the span covers 10 - 4 = 6 up to 10, which is exactly "View".
            val message = SpannableString(
                    getString(R.string.form_submitted_message) + " " + getString(R.string.form_submitted_message_link)
            )
            // The link text is the tail of the message
            message.setSpan(
                    linkSpan,
                    message.length - getString(R.string.form_submitted_message_link).length,
                    message.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            formSubmittedView.setMessage(message)
            val listener = object : ConfirmationDialogListener {
                // Both rejecting and any dismissal save the inverse of the "don't show" checkbox,
                // so a checked box turns the dialog off for later submissions.
                override fun onReject() {
                    appPreferences?.showSubmissionSuccessDialogEnabled = !formSubmittedView.isDontShowChecked()
                }

                override fun onAccept() {
                }
            }
            val dialog = ConfirmationDialogFragment(this@MainActivity, data, listener)
            dialog.setOnDismissListener {
                appPreferences?.run {
                    showSubmissionSuccessDialogEnabled = !formSubmittedView.isDontShowChecked()
                }
            }
            currentDialog = dialog
            dialog.show()
        } else {
            showSubmissionSentToast()
        }
    }

    private fun showSubmissionSentToast() {
        // The container is passed only for layout parameters; attachToRoot is false because the
        // toast shows the view itself.
        val layout = layoutInflater.inflate(
                R.layout.custom_toast,
                binding?.root?.findViewById(R.id.clock_fragment_container),
                false
        )

        val text: TextView = layout.findViewById(R.id.custom_toast_textview)
        text.text = getString(R.string.form_message_created)

        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0)
        // Measuring with unspecified constraints gives the toast's natural width for placing it.
        layout.measure(0, 0)
        val tWidth = layout.measuredWidth
        val displayMetrics = resources.displayMetrics
        // Puts the toast's right edge 16dp from the screen's right edge. Example: a 1080px screen,
        // a 600px toast and density 2.625 give 1080 - 600 - 42 = 438px from the left, 200px from
        // the top.
        val xPos = displayMetrics.widthPixels - tWidth - (16 * displayMetrics.density).toInt()
        Toast(this).apply {
            setGravity(Gravity.START or Gravity.TOP, xPos, 200)
            duration = Toast.LENGTH_LONG
            view = layout
        }.also {
            it.show()
        }
    }

    /**
     * Same right-aligned custom toast as showSubmissionSentToast, but with a visible close button
     * that cancels it early.
     */
    private fun showWaiverRevoke() {
        val layout = layoutInflater.inflate(
                R.layout.custom_toast,
                binding?.root?.findViewById(R.id.clock_fragment_container),
                false
        )

        val text: TextView = layout.findViewById(R.id.custom_toast_textview)
        val ivClose: ImageView = layout.findViewById(R.id.ivClose)
        ivClose.visibility = View.VISIBLE

        text.text = getString(R.string.waiver_revoked_title)

        text.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0)
        layout.measure(0, 0)
        val tWidth = layout.measuredWidth
        val displayMetrics = resources.displayMetrics
        val xPos = displayMetrics.widthPixels - tWidth - (16 * displayMetrics.density).toInt()

        val toast = Toast(this).apply {
            setGravity(Gravity.START or Gravity.TOP, xPos, 200)
            duration = Toast.LENGTH_LONG
            view = layout
        }
        // The toast is built before the listener is attached so the click can refer to it.
        ivClose.setOnClickListener {
            toast.cancel()
        }
        toast.show()
    }

    /**
     * A null title or message becomes an empty string. The button reads OK on the last item and
     * Next otherwise, and the dialog cannot be cancelled, so the user must press the button to
     * move on.
     */
    private fun showNewsDialog(data: NewsDialogData) {
        dialogManager.show(
            this,
            DialogConfig.Confirmation(
                tag = TAG_NEWS,
                title = data.title ?: "",
                message = data.message ?: "",
                positiveButton = getString(if (data.isLast) R.string.ok else R.string.next),
                negativeButton = "",
                isCancelable = false
            )
        )
    }

    /**
     * Each handler is keyed by dialog tag; results come back as strings, and only "accepted"
     * triggers an action, except for news, which reacts to any result.
     */
    private fun registerDialogListeners() {
        onDialogResult(TAG_LOGOUT_PENDING) { result ->
            if (result == "accepted") {
                profileMenuViewModel?.doLogout()
            }
        }
        onDialogResult(TAG_LOGOUT_UNSENT) { result ->
            if (result == "accepted") {
                profileMenuViewModel?.doLogout()
            }
        }
        onDialogResult(TAG_CLOCK_IN_FAILED) { result ->
            if (result == "accepted") {
                // With no stored error, there is nothing to copy and the handler returns.
                val error = lastClockError ?: return@onDialogResult
                DialogManager.copyClockErrorToClipboard(
                    this, getString(R.string.clock_in_failed), error.reason, error.content, binding?.root
                )
            }
        }
        onDialogResult("update_required") { result ->
            if (result == "accepted") {
                UpdateUtil.openStore(this)
            }
        }
        // Any news result tells the view model the dialog closed, so it can go on to the next
        // item.
        onDialogResult(TAG_NEWS) { viewModel?.onNewsDialogDismissed() }
    }

    /**
     * Registering with this activity as lifecycle owner means results are delivered only while it
     * is at least started, and the listener is removed when it is destroyed. A bundle without a
     * "result" string is ignored.
     */
    private fun onDialogResult(tag: String, handler: (String) -> Unit) {
        supportFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag), this
        ) { _, bundle -> handler(bundle.getString("result") ?: return@setFragmentResultListener) }
    }

    companion object {

        private const val TAG = "MainActivity"

        fun newIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        /**
         * The bundle is placed under the "extras" key; nothing in this activity reads it back.
         */
        fun newIntent(context: Context, bundle: Bundle): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.putExtra("extras", bundle)
            return intent
        }

        /**
         * Each tag is used both to show a dialog and, through ConfirmDialogResultKeys.requestKey,
         * to build the request key that registerDialogListeners listens on, so the two must stay
         * identical.
         */
        private const val TAG_LOGOUT_PENDING = "logout_pending"
        private const val TAG_LOGOUT_UNSENT = "logout_unsent"
        private const val TAG_CLOCK_IN_FAILED = "clock_in_failed"
        private const val TAG_TRAVEL_WARNING = "travel_warning"
        private const val TAG_DIAGNOSTIC_LOG_SENT = "diagnostic_log_sent"
        private const val TAG_NEWS = "news"
    }
}
