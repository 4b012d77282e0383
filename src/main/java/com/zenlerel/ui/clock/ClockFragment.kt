/*
 * Drives the clock screen: a map with the user's position, store markers, geofence circles and a
 * travel line, under a bottom sheet of clock controls. The fragment observes LiveData from
 * ClockViewModel (fragment-scoped), HomeViewModel (scoped to the grandparent fragment) and
 * MainViewModel (activity-scoped), and turns each event into a dialog, a map change, a broadcast
 * registration or a navigation. Dialogs shown through DialogManager report back as fragment
 * results keyed by tag, which registerDialogListeners maps to view-model calls. onCreateView
 * builds the binding and map, and onViewCreated must assign the view models before it registers
 * the listeners and observers that use them. onResume starts location updates and receivers, and
 * onPause stops them.
 */
package com.zenlerel.ui.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.databinding.ClockFragmentBinding
import com.zenlerel.databinding.LoadingDialogBinding
import com.zenlerel.location.LocationOptions
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.ui.common.SearchableSitesBottomSheet
import com.zenlerel.ui.common.StoreSiteItem
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.message.PermissionsHandler
import com.zenlerel.ui.forms.MainFormViewModel
import com.zenlerel.ui.forms.SubmitFormViewModel
import com.zenlerel.ui.home.HomeViewModel
import com.zenlerel.ui.main.MainActivity
import com.zenlerel.ui.main.MainViewModel
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.dismissLocationSettingsDialog
import com.zenlerel.utils.setStatusBarIconsDark
import com.zenlerel.utils.setStatusBarIconsLight
import com.zenlerel.utils.PresenceBitmapUtils
import com.zenlerel.utils.PresenceNetworkUtils

import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

import timber.log.Timber

import android.Manifest
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Handler
import android.text.format.DateUtils
import android.util.TypedValue
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.LocalizedString
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.model.forms.Form
import com.zenlerel.data.model.forms.FormArguments
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.domain.model.travel.TravelWarningType
import com.zenlerel.location.LocationSettings
import com.zenlerel.location.LocationUtils
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogConfig
import com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog
import com.zenlerel.ui.dialog.views.CheckboxMessageView
import com.zenlerel.ui.dialog.views.ScrollableMessageView
import com.zenlerel.ui.forms.FormSource
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.home.HomeFragmentDirections
import com.zenlerel.ui.shifts.SelectShiftFragment
import com.zenlerel.ui.tips.SettingDestinations
import com.zenlerel.ui.travel.SiteSelectorData
import com.zenlerel.ui.travel.SiteSelectorView
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.SnackbarUtils
import com.zenlerel.utils.getDeepLinkDestinationId
import com.zenlerel.utils.isDeepLinkInBackstack
import com.zenlerel.utils.isVisible
import com.zenlerel.utils.links.LinksUtils
import java.net.URLDecoder
import java.util.Date
import java.util.regex.Pattern

/**
 * Clock screen fragment. Wires the view model's LiveData events to UI actions:
 * dialogs, map updates, location handling, and navigation.
 * Hosts the clock-in/out and travel dialogs and wires clock events to navigation. Dialogs that dim
 * the screen first call showDialogOverlay(true) on the home fragment, if one is found.
 */
@AndroidEntryPoint
class ClockFragment : Hilt_ClockFragment(), LocationSource,
    OnGlobalLayoutAndMapReadyListener, DialogHost {

    /**
     * Each tag below names one dialog. The same string is passed as the tag when a dialog is shown
     * and to onDialogResult, so the two must be equal for the result to reach its handler.
     */
    companion object {
        private const val ONE_HOUR_IN_MILLIS = 60 * 60 * 1000L

        // Dialog tags
        private const val TAG_CLOCK_OUT_SIMPLE = "clock_out_simple"
        private const val TAG_CLOCK_OUT_OVERLAY = "clock_out_overlay"
        private const val TAG_CLOCK_EVENT_MESSAGE = "clock_event_message"
        private const val TAG_OVERTIME_MESSAGE = "overtime_message"
        private const val TAG_CLOCK_IN_FAILED = "clock_in_failed"
        private const val TAG_SAME_LOCATION = "same_location"
        private const val TAG_ANY_LOCATION = "any_location"
        private const val TAG_BLOCKED_TRAVEL = "blocked_travel"
        private const val TAG_END_TRAVEL = "end_travel"
        private const val TAG_SAME_MINUTE_TRAVEL = "same_minute_travel"
        private const val TAG_SAME_MINUTE_PUNCH = "same_minute_punch"
        private const val TAG_MISSING_SNAPSHOTS = "missing_snapshots"
        
        // Proof of location result constants
        const val PROOF_OF_LOCATION_RESULT_KEY = "proof_of_location_result"
        /**
         * navigateToProofOfLocation compares the result it reads from the saved state with this
         * exact string. Any other non-null result counts as an error and goes to
         * handleProofOfLocationError.
         */
        const val PROOF_OF_LOCATION_RESULT_SUCCESS = "proof_of_location_success"
    }

    /**
     * Used only in onViewCreated, to show the shift alert chosen by the "action" code in the
     * launching intent's extras.
     */
    @Inject
    lateinit var shiftCapAlerts: ShiftCapAlerts
    
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var presenceNetworkUtils: PresenceNetworkUtils

    @Inject
    lateinit var analytics: AppAnalytics

    /**
     * Shows the tagged confirmation, alert and custom dialogs with this fragment as host. Their
     * button results come back through onDialogResult listeners on childFragmentManager.
     */
    @Inject
    lateinit var dialogManager: DialogManager

    /**
     * Assigned at the start of onViewCreated. The GPS receiver, the location source and every
     * observer read it, so none of them may run before the view is created.
     */
    internal lateinit var clockViewModel: ClockViewModel
    /**
     * Scoped to the grandparent fragment, so this fragment must be nested two levels under the
     * fragment that owns the home view model, or requireParentFragment throws.
     */
    private lateinit var homeViewModel: HomeViewModel
    private lateinit var mainViewModel: MainViewModel
    private lateinit var permissionsHandler: PermissionsHandler
    private lateinit var binding: ClockFragmentBinding
    /**
     * Records that the map's my-location layer is on, so the locationSettingsEvent observer turns
     * it on only once, whether onMapReady or that observer gets there first.
     */
    private var myLocationEnabled: Boolean = false
    /**
     * Set by the map through activate and cleared by deactivate. The location observer pushes
     * every fix from the view model into it, so the map's blue dot follows the view model's
     * updates and not the map's own provider.
     */
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Created in onViewCreated from the main panel. The showBottomSheet observer and
     * updateMapButtons read its state.
     */
    private lateinit var sheetBehavior: BottomSheetBehavior<FrameLayout>
    /**
     * The last circle list from the view model. It is kept here because addMarkers clears the
     * whole map and must redraw these circles afterwards.
     */
    private var circleOptions: ArrayList<CircleOptions>? = null
    /**
     * Null until onMapReady runs, so every map access goes through a null check or a safe call.
     */
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    /**
     * The dashed travel line while one is drawn, or null. changePolylineStatus draws a line only
     * when this is null and removes one only when it is not.
     */
    private var travelPolyline: Polyline? = null
    /**
     * This flag and the next are passed to showSameMinuteTravelDialog, which compares against
     * START_TRAVEL_FLAG to pick the start or stop texts.
     */
    private val STOP_TRAVEL_FLAG = "stop_travel"
    private val START_TRAVEL_FLAG = "start_travel"
    /**
     * Mirrors the view model's clockedIn LiveData. It is updated by the observer in
     * setUpViewModelObservers.
     */
    private var isClockedIn = false
    /**
     * Mirrors the view model's currentClock LiveData. The geofence exit dialog, the shift dialog,
     * the travel line and the travel store cache read it.
     */
    private var currentClock: Clock? = null
    /**
     * Saved by showClockInFailedAlert so the clock_in_failed result handler can copy this error's
     * reason and content. The handler does nothing while it is null.
     */
    private var lastClockError: ClockInOutErrorData? = null
    /**
     * The stores offered in the travel destination sheet. A successful "more stores" load replaces
     * them with the view model's filtered list.
     */
    private var destinationTravelStores: List<Store> = emptyList()
    /**
     * Created in onCreate. If onCreate had no context it stays null, and addMaker then logs an
     * error and skips every marker.
     */
    private var bitmapUtils: PresenceBitmapUtils? = null
    /**
     * True after the user moves the camera by gesture. While it is true, moveCamera ignores
     * location updates. The center button sets it back to false.
     */
    private var manualNavigation = false
    private lateinit var mainActivity: MainActivity
    /**
     * Consecutive "location not available" errors needed before the recommended-settings dialog
     * can appear. timeoutCount starts at INIT_TIMEOUT_COUNT and is reset to it on every location
     * fix, so with 3 the third error in a row is the first that can show the dialog.
     */
    private val MAX_TIMEOUT_COUNT = 3
    private var INIT_TIMEOUT_COUNT: Int = 0
    private var timeoutCount = INIT_TIMEOUT_COUNT
    
    // Travel destination dialog
    private var travelDestinationDialog: SearchableSitesBottomSheet<StoreSiteItem>? = null
    
    // Store pending permission dialog type to show after permissions are granted
    private var pendingPermissionDialogType: MessageDialogType? = null

    /**
     * Scoped to this fragment. It loads snapshot forms and reports progress through loadingForm,
     * showForm and showFormNew.
     */
    private val submitFormViewModel by viewModels<SubmitFormViewModel>()
    /**
     * Activity-scoped, so the form, arguments and snapshot that showFormFragment sets here can be
     * read by the form screen it navigates to in the same activity.
     */
    private val mainFormViewModel by activityViewModels<MainFormViewModel>()
    /**
     * The markers addMaker has put on the map. updateMarkers finds existing markers by tag in this
     * list, and addMarkers uses its size to decide whether to clear the map first.
     */
    private val markers: MutableList<Marker> = mutableListOf()
    /**
     * The circles drawn from circleOptions. addCirclesToMap removes them before it draws the new
     * set.
     */
    private val circles = arrayListOf<Circle>()

    /**
     * Built on first access with the activity and this fragment's layoutInflater. It cannot be
     * cancelled, so the user cannot back out while the device location loads. It is shown and
     * hidden through loadLocationDialogEvent.
     */
    private val loadLocationDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.loading_device_location)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

    /**
     * Same pattern as the location dialog, driven by clockingInDialogEvent.
     */
    private val clockingInDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.clocking_in)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

    /**
     * Driven by clockingOutDialogEvent. onPause and the home view model's hideClockingOutDialog
     * both set that event to false to close it.
     */
    private val clockingOutDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.clocking_out)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

    /**
     * Driven by submitFormViewModel.loadingForm while a snapshot form is fetched.
     */
    private val loadingFormDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.loading_form)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

    /**
     * Part of the DialogHost contract. requireContext throws once the fragment is detached, so
     * dialogs can be shown only while it is attached.
     */
    override val dialogContext: Context
        get() = requireContext()

    /**
     * Proof of service snapshot waiting to be shown.
     */
    private var snapshotToShow: ProofOfServiceItem? = null

    // Broadcast receiver to listen for the GPS enabled broadcast
    private val gpsEnabledReceiver = object : BroadcastReceiver() {
        // Registered with LocalBroadcastManager in onResume and removed in onPause, so it reacts
        // only while the fragment is resumed.
        override fun onReceive(context: Context, intent: Intent?) {
            // Only this action is handled. Any other intent, or a null one, is ignored.
            if (intent?.action == "com.zenlerel.GPS_ENABLED_WHEN_IN_FOREGROUND") {
                try {
                    this@ClockFragment.dismissLocationSettingsDialog()

                    // Only begin location updates if the user is currently tracked.
                    if (clockViewModel.shouldTrackUser) {
                        // The default options are requested again because the GPS has just been
                        // switched on. When the user has moved the map by hand, shouldTrackUser is
                        // false and no updates are started.
                        clockViewModel.getLocationUpdates(activity, LocationOptions.getDefault())
                    }
                } catch (e: Exception) {
                    // Any failure while dismissing or requesting is logged instead of reaching the
                    // receiver's caller.
                    Timber.e(e, "ClockFragment - Error dismissing location settings dialog or requesting location")
                }
            }
        }
    }

    /**
     * The host activity must be a MainActivity. Otherwise the cast throws, and the profile button
     * relies on it to open the drawer.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        mainActivity = requireActivity() as MainActivity
        // Without a context, onCreate returns early and bitmapUtils stays null.
        bitmapUtils = PresenceBitmapUtils(context ?: return, 4)
    }

    /**
     * The map fragment and the profile button can be set up here because the binding is inflated
     * first. The full-screen flags make the content draw under the status bar, which is why the
     * map padding and the profile margin add the status bar height.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClockFragmentBinding.inflate(inflater, container, false)

        // The map fragment is a child of this fragment, so it is looked up in childFragmentManager
        // after inflation. When it is missing, no map is ever attached and map stays null.
        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?

        if (mapFragment != null) {
            // This fragment is passed as the OnGlobalLayoutAndMapReadyListener, and onMapReady is
            // where the map arrives. The helper object itself is not kept.
            OnMapAndViewReadyListener(mapFragment!!, this)
        }
        configureProfileMenu()
        
        // Hide action bar
        (activity as AppCompatActivity).supportActionBar?.hide()
        
        // Make status bar transparent and allow content to draw behind it
        activity?.window?.decorView?.systemUiVisibility = (
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            android.view.View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
            android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        )
        // onDestroyView shows the action bar again and restores light icons, so these window
        // changes last only while this view exists.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        setStatusBarIconsDark()
        
        // Set up map control buttons
        binding.centerMapButton.setOnClickListener {
            // Clearing manualNavigation first lets moveCamera follow again. If the view model has
            // no location yet, the press does nothing else.
            manualNavigation = false
            clockViewModel.location.value?.let { location ->
                moveCamera(
                    LatLng(location.latitude, location.longitude),
                )
            }
        }
        
        // Set up zoom buttons
        binding.zoomInMapButton.setOnClickListener { zoomMap(zoomIn = true) }
        // Both zoom buttons step the current zoom by one level through zoomMap.
        binding.zoomOutMapButton.setOnClickListener { zoomMap(zoomIn = false) }

        return binding.root
    }

    /**
     * Dismisses the four loading dialogs before the view goes away, so none is left attached to
     * the activity window. Touching a lazy dialog here builds it if it was never shown.
     */
    override fun onDestroyView() {
        loadLocationDialog.dismiss()
        clockingInDialog.dismiss()
        clockingOutDialog.dismiss()
        loadingFormDialog.dismiss()
        super.onDestroyView()
        
        // Show action bar again when leaving the map
        (activity as AppCompatActivity).supportActionBar?.show()
        
        // Restore light status bar icons
        setStatusBarIconsLight()
    }

    /**
     * Runs the view model's date change on each view creation until getFixServerDownFailedDone
     * returns true.
     */
    private fun changeDateOfFailedPunchesIfItsNeccesary() {
        if (!appPreferences.getFixServerDownFailedDone()) {
            clockViewModel.changeDateOfFailedPunchesAndProofs()
        }
    }

    /**
     * The order matters. clockViewModel is needed by the date change and the permissions handler's
     * use, and all three view models must exist before the dialog listeners and observers are
     * registered. The intent extras are read after that, and the form observers come last.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // ViewModelProvider(this) scopes the clock view model to this fragment, so it survives
        // configuration changes but not removal of the fragment.
        clockViewModel = ViewModelProvider(this).get(ClockViewModel::class.java)

        permissionsHandler = PermissionsHandler(this, analytics, appPreferences)

        changeDateOfFailedPunchesIfItsNeccesary()

        homeViewModel = ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(HomeViewModel::class.java)

        // Activity scope, shared with the other screens for events such as travel broadcasts, news
        // checks, logout and clock-out triggers.
        mainViewModel = ViewModelProvider(requireActivity()).get(MainViewModel::class.java)

        // The layout binds to the view model's LiveData. With viewLifecycleOwner set, the layout
        // updates only while the view exists.
        binding.viewModel = clockViewModel
        binding.lifecycleOwner = viewLifecycleOwner

        registerDialogListeners()
        setUpButtonListeners()
        setUpViewModelObservers()

        // The "action" code picks the shift alert to show; codes from 200 on mean the shift will end
        if (requireActivity().intent != null && requireActivity().intent.hasExtra("extras")) {
            // The extras are removed right after reading, so a recreated view started by the same
            // intent does not show the shift alert again.
            val extras = requireActivity().intent.getBundleExtra("extras")!!
            requireActivity().intent.removeExtra("extras")
            // A missing "action" reads as -1, which falls to the else branch and, being below 200,
            // shows nothing. For example, 250 shows the shift-will-end alert.
            when (extras.getInt("action", -1)) {
                101 -> {
                    shiftCapAlerts.showShiftDurationAlertDialog(this, appPreferences)
                }
                102 -> {
                    shiftCapAlerts.showClockOutAlertDialog(this)
                }
                else -> {
                    if (extras.getInt("action", -1) >= 200) {
                        shiftCapAlerts.showShiftWillEndAlertDialog(this, appPreferences)
                    }
                }
            }
        }

        // The sheet starts expanded, and isGestureInsetBottomIgnored stops the material library
        // from adding the gesture navigation inset to the sheet.
        sheetBehavior = BottomSheetBehavior.from(binding.mainPanel).apply {
            state = BottomSheetBehavior.STATE_EXPANDED
            isGestureInsetBottomIgnored = true
        }

        // Each state change re-runs updateMapButtons, so the map padding and the button margins
        // follow whether the sheet is expanded.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                updateMapButtons()
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })

        // Fires on every layout pass of the panel, which is also how updateMapButtons picks up the
        // panel's height once it is measured.
        binding.mainPanel.viewTreeObserver?.addOnGlobalLayoutListener {
            updateMapButtons()
        }

        // A loading dialog covers the time the form takes to load. The value must not be null,
        // because of the !! assertion.
        submitFormViewModel.loadingForm.observe(viewLifecycleOwner) { show ->
            showLoadingFormDialog(show!!)
        }
        // Only a pending snapshot, set by the clock_out_overlay handler, leads to a form. Without
        // one the form is ignored.
        submitFormViewModel.showForm.observe(viewLifecycleOwner) { form ->
            snapshotToShow?.let { snapshot ->
                showFormFragment(form, snapshot)
            }
        }
        // showForm and showFormNew carry different form types, and Kotlin picks the
        // showFormFragment overload that matches the value's type.
        submitFormViewModel.showFormNew.observe(viewLifecycleOwner) { form ->
            snapshotToShow?.let { snapshot ->
                showFormFragment(form, snapshot)
            }
        }
    }

    /**
     * The enabled and disabled travel buttons both call switchTravelMode, so the view model
     * decides what a press on either one does.
     */
    private fun setUpButtonListeners() {
        binding.btnTravel.setOnClickListener {
            clockViewModel.switchTravelMode()
        }

        binding.btnTravelDisabled.setOnClickListener {
            clockViewModel.switchTravelMode()
        }

        // The view model answers with showStoreSelection, which opens the searchable site list
        // below.
        binding.changeLocation.setOnClickListener {
            clockViewModel.showStoreSelection()
        }
    }

    /**
     * Every observer here is bound to viewLifecycleOwner and is removed when the view is
     * destroyed. sheetBehavior must already exist, because the showBottomSheet observer writes its
     * state.
     */
    private fun setUpViewModelObservers() {
        // true registers the travel warning receiver with freshly built texts, and false
        // unregisters it. See changeTravelBroadcastState.
        clockViewModel.travelBroadcastEvent.observe(viewLifecycleOwner) { enabled ->
            changeTravelBroadcastState(enabled)
        }

        clockViewModel.autoEndTravelBroadcastEvent.observe(viewLifecycleOwner) { broadcastState ->
            registerOnEnterToDestinationGeofenceBroadcast(broadcastState)
        }

        // markersInfo replaces every marker, and markersInfoUpdateEvent below replaces only the
        // markers whose tags match.
        clockViewModel.markersInfo.observe(viewLifecycleOwner) { markers ->
            addMarkers(markers)
        }

        clockViewModel.markersInfoUpdateEvent.observe(viewLifecycleOwner) { markers ->
            updateMarkers(markers)
        }

        clockViewModel.wrongLocationDestination.observe(viewLifecycleOwner) { selectedStore ->
            showWrongDestinationModal(selectedStore)
        }

        clockViewModel.showMultipleSelectionEndTravel.observe(viewLifecycleOwner) { validDestination ->
            showWrongMultipleDestinationsModal(validDestination)
        }

        // This event only unregisters the on-enter geofence broadcast. Registering it goes through
        // autoEndTravelBroadcastEvent above.
        clockViewModel.onEnterToDestinationBroadcast.observe(viewLifecycleOwner) {
            changeOnEnterToDestinationBroadcast()
        }

        clockViewModel.showSameLocation.observe(viewLifecycleOwner) {
            showSameLocationModal()
        }

        clockViewModel.showAnyLocationConfirmation.observe(viewLifecycleOwner) {
            showAnyLocationConfirmation()
        }

        clockViewModel.showTravelToast.observe(viewLifecycleOwner) {
            showBlockedTravelToast()
        }

        // Draws or removes the travel line. onMapReady replays the current value, because the map
        // may not exist when this first fires.
        clockViewModel.travelStarted.observe(viewLifecycleOwner) { travelInProgress ->
            changePolylineStatus(travelInProgress)
        }

        // Every fix resets the error count. The camera follows only while shouldTrackUser is true,
        // which a map gesture clears, but the fix still goes to the map's location listener so the
        // blue dot keeps moving.
        clockViewModel.location.observe(viewLifecycleOwner) { location ->
            timeoutCount = INIT_TIMEOUT_COUNT
            if (clockViewModel.shouldTrackUser) {
                moveCamera(LatLng(location.latitude, location.longitude))
            }
            onLocationChangedListener?.onLocationChanged(location)
        }

        // The list is stored before drawing, so addMarkers can redraw the same circles after it
        // clears the map.
        clockViewModel.circleOptions.observe(viewLifecycleOwner) { circleOptions ->
            this.circleOptions = circleOptions
            addCirclesToMap()
        }

        // The when branch runs for the first flag that is set. For unmet settings, a high-priority
        // request is retried once with the fallback options. A balanced-power request shows the
        // settings dialog instead, but not in airplane mode, which locationSettingsEvent reports
        // with its own dialog.
        clockViewModel.locationErrorEvent.observe(viewLifecycleOwner) { locationError ->
            when {
                locationError.isSettingsNotSatisfied -> {
                    locationError.locationOptions?.run {
                        if (isHighPriority) {
                            clockViewModel.getLocationUpdates(activity as Activity?, LocationOptions.getFallback())
                        } else if (isBalancedPowerPriority) {
                            context?.let {
                                if (!presenceNetworkUtils.isInAirPlaneMode(it)) {
                                    showSettingsDialog(MessageDialogType.OPEN_NEEDED_LOCATION_SETTINGS, false)
                                }
                            }
                        }
                    }
                }
                // Example: in balanced mode with the device not in high-accuracy mode, errors
                // raise the count to 1, 2 and then 3, and the third shows the dialog. If the
                // settings event has no value yet, shouldShowAlert is false and no dialog appears.
                locationError.isLocationNotAvailable -> {

                    timeoutCount++
                    val shouldShowAlert = clockViewModel.locationSettingsEvent.value?.let { status ->
                        status.locationMode != LocationSettings.LOCATION_MODE_HIGH_ACCURACY
                    } ?: false

                    if (timeoutCount >= MAX_TIMEOUT_COUNT && shouldShowAlert) {
                        locationError.locationOptions?.run {
                            if (isBalancedPowerPriority) {
                                showSettingsDialog(MessageDialogType.OPEN_RECOMMENDED_LOCATION_SETTINGS, false)
                            }
                        }
                    }
                }
                locationError.isPositionMocked -> {
                    showSettingsDialog(MessageDialogType.OPEN_MOCK_PROVIDER_SETTINGS, false)
                }
            }
        }

        // Both the airplane-mode and the location-off dialogs can be requested for one event, and
        // showSettingsDialog then keeps the later type as pending. With location off, the observer
        // returns before it touches the map.
        clockViewModel.locationSettingsEvent.observe(viewLifecycleOwner) { locationSettings ->
            if (locationSettings.isInAirPlaneMode) {
                showSettingsDialog(MessageDialogType.OPEN_AIRPLANE_MODE_SETTINGS, false)
            }
            if (!locationSettings.isLocationEnabled) {
                showSettingsDialog(MessageDialogType.OPEN_LOCATION_SETTINGS, false)
                return@observe
            }
            // The my-location layer is turned on only once the map exists, only if it is not
            // already on, and only with both fine and coarse permission granted.
            if (map != null && !myLocationEnabled && activity != null && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(requireActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                map?.isMyLocationEnabled = true
                myLocationEnabled = true
            }

        }

        clockViewModel.snackbarEvent.observe(viewLifecycleOwner) { message ->
            message?.let { SnackbarUtils.showSnackbar(view, it) }
        }

        // With a current clock that has an exterior service type, the proof variant is shown.
        // Without a clock, or without that type, the plain left-job-site dialog is shown.
        clockViewModel.geofenceExitEvent.observe(viewLifecycleOwner) {
            currentClock?.let { clock ->
                if (clock.exteriorServiceType != null) {
                    showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE_PROOF)
                } else {
                    showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE)
                }
            } ?: showClockDialog(MessageDialogType.USER_LEFT_JOB_SITE)
        }

        clockViewModel.geofenceAutoClockOut.observe(viewLifecycleOwner) {
            showClockDialog(MessageDialogType.USER_AUTO_CLOCK_OUT)
        }

        // A null value leaves the dialog as it is. This and the next two observers show or hide on
        // true or false.
        clockViewModel.loadLocationDialogEvent.observe(viewLifecycleOwner) { showDialog ->
            showDialog?.let {
                showLoadLocationDialog(it)
            }
        }

        clockViewModel.clockingInDialogEvent.observe(viewLifecycleOwner) { isShowing ->
            isShowing?.let {
                showClockingInDialog(it)
            }
        }

        clockViewModel.clockingOutDialogEvent.observe(viewLifecycleOwner) { isShowing ->
            isShowing?.let {
                showClockingOutDialog(it)
            }
        }

        // The home view model owns the clock-out error broadcast, so this event only forwards the
        // request to it.
        clockViewModel.clockOutErrorBroadcastRegister.observe(viewLifecycleOwner) {
            homeViewModel.registerClockOutErrorBroadcast()
        }

        clockViewModel.showClockInErrorAlertEvent.observe(viewLifecycleOwner) { errorData ->
            showClockInFailedAlert(errorData)
        }

        clockViewModel.clockedIn.observe(viewLifecycleOwner, Observer { isClockedIn = it })

        clockViewModel.currentClock.observe(viewLifecycleOwner, Observer { clock ->
            currentClock = clock
        })

        // changeTravelBroadcastState removes and re-adds this observer, so after a travel change a
        // single observer handles the event.
        clockViewModel.navigateToProofOfCompletionEvent.observe(viewLifecycleOwner) {
            navigateToProof(it)
        }

        clockViewModel.oldNotSentClockDialogEvent.observe(viewLifecycleOwner) { show ->
            showOldNotSentClocksDialog(show)
        }

        // The Boolean is the clocked-in state. true picks the clock-out texts and false picks the
        // clock-in texts.
        clockViewModel.sameMinutePunchDialogEvent.observe(viewLifecycleOwner) { show ->
            showSameMinutePunchDialog(show)
        }

        clockViewModel.sameMinuteTravelEvent.observe(viewLifecycleOwner) { seconds ->
            showSameMinuteTravelDialog(seconds, START_TRAVEL_FLAG)
        }

        clockViewModel.sameMinuteStopTravelEvent.observe(viewLifecycleOwner) { seconds ->
            showSameMinuteTravelDialog(seconds, STOP_TRAVEL_FLAG)
        }

        clockViewModel.showEndTravelConfirmationEvent.observe(viewLifecycleOwner) {
            showEndTravelConfirmationDialog()
        }

        // The store comes from another screen. It becomes the end-travel store first, because
        // stopInSelectedStore acts on the store set just before it.
        mainViewModel.clockInToTravelDestinationEvent.observe(viewLifecycleOwner) { selectedLocation ->
            clockViewModel.setSelectedEndTravelStore(selectedLocation)
            clockViewModel.stopInSelectedStore(true)
        }

        // The callback runs only when the user taps the scan button. A checked box adds the store
        // to the QR blacklist first. The QR screen opens only if the requested store is still the
        // selected one, and otherwise the geofence error is shown.
        clockViewModel.showProofOfLocationRequiredAlertEvent.observe(viewLifecycleOwner) { requestedStore ->
            showQrRequiredAlert {
                if (it) clockViewModel.addStoreToQrBlacklist()
                if (requestedStore.id == clockViewModel.selectedStore.value?.id) {
                    navigateToProofOfLocation(requestedStore)
                } else {
                    val errorMessage = getString(R.string.error_clock_in_geofence)
                    clockViewModel.showTooFarFromStoreError(errorMessage)
                }
            }
        }

        clockViewModel.navigateToProofOfLocationEvent.observe(viewLifecycleOwner) { store ->
            navigateToProofOfLocation(store)
        }

        // The travel destination sheet opens with these stores. See showTravelDestinationList for
        // when more stores are loaded.
        clockViewModel.showLocationsSelection.observe(viewLifecycleOwner) { stores ->
            showTravelDestinationList(stores)
        }

        clockViewModel.showStoreSelection.observe(viewLifecycleOwner) { stores ->
            showSelectStoreList(stores)
        }

        // The camera fits these bounds only while the map view is visible. See updateMapCamera.
        clockViewModel.updateMapCamera.observe(viewLifecycleOwner) { point ->
            updateMapCamera(point)
        }

        homeViewModel.notSentClocks.observe(viewLifecycleOwner) { clocks ->
            clockViewModel.setNotSentClocks(clocks)
        }

        // Setting the event to false makes the clockingOutDialogEvent observer above dismiss the
        // dialog.
        homeViewModel.hideClockingOutDialog.observe(viewLifecycleOwner) {
            clockViewModel.clockingOutDialogEvent.value = false
        }

        clockViewModel.showSettingsDialogEvent.observe(viewLifecycleOwner) { settingsType ->
            showSettingsDialog(settingsType, cancelable = false)
        }

        clockViewModel.completeConfigEvent.observe(viewLifecycleOwner) {
            // Finishing configuration runs the startup sequence with the news check, while
            // finishing the news flow skips it.
            runStartupSequence(shouldShowNews = true)
        }

        mainViewModel.newsFlowCompletedEvent.observe(viewLifecycleOwner) {
            runStartupSequence(shouldShowNews = false)
        }

        // Starts the clock-out checks in order: pending submissions, then missing snapshots, then
        // the confirmation dialog.
        clockViewModel.clockOutConfirmationEvent.observe(viewLifecycleOwner) {
            checkPendingSubmissions()
        }

        clockViewModel.navigateToSelectShiftEvent.observe(viewLifecycleOwner) {
            showSelectSelectShiftDialog(it)
        }

        clockViewModel.showSurveyDialogEvent.observe(viewLifecycleOwner) { store ->
            showSurveyToCompleteAlert(store)
        }

        clockViewModel.openSurveyLinkEvent.observe(viewLifecycleOwner) { store ->
            openSurveyLink(store)
        }

        // Swaps the profile icon for its badge version while the view model asks for an indicator.
        clockViewModel.displayProfileIndicator.observe(viewLifecycleOwner) { displayIndicator ->
            val profileIconResId = if (displayIndicator) R.drawable.ic_profile_badge else R.drawable.ic_profile
            binding.profileButton.setImageResource(profileIconResId)
        }

        (parentFragment?.parentFragment as? HomeFragment)!!.viewModel.showBottomSheet.observe(viewLifecycleOwner) {
            // The grandparent must be a HomeFragment, or the !! assertion throws. Any
            // showBottomSheet emission expands the sheet again.
            sheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        mainViewModel.triggerClockOutEvent.observe(viewLifecycleOwner) {
            // Reached when a snapshot form is skipped, so the clock-out is tracked as one with
            // missing snapshots.
            clockViewModel.attemptToClockOut(fromTravel = false, trackMissingSnapshots = true)
        }
    }

    /**
     * Runs the next startup dialog step.
     */
    private fun runStartupSequence(shouldShowNews: Boolean) {
        // Runs one step per call, and the step's dialog resumes the sequence. An accepted overtime
        // dialog or an accepted stipend resumes it with shouldShowNews true, and the main view
        // model's newsFlowCompletedEvent resumes it with false.
        when (clockViewModel.nextStartupStep(activity, shouldShowNews)) {
            ClockViewModel.StartupStep.ShowOvertime -> {
                // The overtime_message result handler calls runStartupSequence again when the
                // dialog is accepted.
                clockViewModel.markOvertimeAlertShown()
                showOvertimeMessageDialog()
            }

            ClockViewModel.StartupStep.ShowStipend -> {
                // With no message there is nothing to show, so the next step is requested at once
                // with the same flag.
                val stipendMessage = clockViewModel.getStipendMessage()
                if (stipendMessage != null) {
                    showStipendMessageDialog(stipendMessage)
                } else {
                    runStartupSequence(shouldShowNews)
                }
            }

            // The news check runs in the main view model, and its completion comes back through
            // newsFlowCompletedEvent.
            ClockViewModel.StartupStep.ShowNews -> mainViewModel.requestNewsCheck()
            ClockViewModel.StartupStep.ShowLocation -> clockViewModel.showLocationPermissionDialogIfNeeded(activity)
            ClockViewModel.StartupStep.Done -> Unit
        }
    }

    /**
     * Steps the current zoom by one level with an animation. For example, zoom 16 becomes 17 or
     * 15. Before the map is ready it does nothing.
     */
    private fun zoomMap(zoomIn: Boolean) {
        map?.let {
            val zoom = if (zoomIn) 1f else -1f
            it.animateCamera(CameraUpdateFactory.zoomTo(it.cameraPosition.zoom + zoom))
        }
    }

    /**
     * Changes the map padding and the map buttons according to the bottom sheet state
     */
    private fun updateMapButtons() {
        // For example, with density 3 and a 72 px status bar, the top map padding is 54×3+72 = 234
        // px and paddingTop is 72+30 = 102 px. When expanded, the map's bottom padding is the
        // panel height and the two buttons sit 56 px above it. When collapsed, the bottom padding
        // is 102 px and the margins are 158 px. The 56 is added as raw pixels.
        val density = requireContext().resources.displayMetrics.density
        val padding = 54 * density + getStatusBarHeight()
        val paddingTop = (getStatusBarHeight() + 10 * density).toInt()

        // Only the center button and the zoom-out button get new margins here.
        var reset: View = binding.centerMapButton
        var zoom: View = binding.zoomOutMapButton
        val resetParams = reset.layoutParams as ViewGroup.MarginLayoutParams
        val zoomParams = zoom.layoutParams as ViewGroup.MarginLayoutParams
        val previousMargins = resetParams.bottomMargin to zoomParams.bottomMargin

        if (sheetBehavior.state == BottomSheetBehavior.STATE_EXPANDED) {
            map?.setPadding(0, padding.toInt(), 0, binding.mainPanel.height)
            resetParams.bottomMargin = binding.mainPanel.height + 56
            zoomParams.bottomMargin = binding.mainPanel.height + 56
        } else {
            map?.setPadding(0, padding.toInt(), 0, paddingTop)
            resetParams.bottomMargin = paddingTop + 56
            zoomParams.bottomMargin = paddingTop + 56
        }
        // The params are assigned back so the view requests a new layout with the changed margins.
        // This runs on every layout pass, so unchanged margins request none, or layout never ends.
        if (previousMargins != resetParams.bottomMargin to zoomParams.bottomMargin) {
            reset.layoutParams = resetParams
            zoom.layoutParams = zoomParams
        }
    }

    /**
     * The content is laid out under the status bar, so the profile button is pushed down by the
     * status bar height plus 6 dp. For example, 72 px plus 18 px at density 3 gives 90 px.
     */
    private fun configureProfileMenu() {
        binding.profileButton.setOnClickListener {
            mainActivity.openDrawer()
        }
        val statusBarHeight = getStatusBarHeight()
        val extraMargin =
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f, resources.displayMetrics).toInt()
        val layoutParams = binding.profileButton.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = statusBarHeight + extraMargin
        binding.profileButton.layoutParams = layoutParams
    }

    /**
     * Reads the system "status_bar_height" dimension. If the resource is not found, the identifier
     * is 0 and the height counts as 0, so every layout value that adds it loses that part.
     */
    private fun getStatusBarHeight(): Int {
        val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
        return if (resourceId > 0) {
            resources.getDimensionPixelSize(resourceId)
        } else {
            0
        }
    }

    /**
     * Picking a site first marks the selection as manual, then sets it as the view model's
     * selected store.
     */
    private fun showSelectStoreList(stores: List<Store>) {
        val items = StoreSiteItem.fromStores(stores)
        val title = getString(R.string.select_a_site)

        SearchableSitesBottomSheet.newInstance(sites = items,
            title = title,
            false,
            listener = object : SearchableSitesBottomSheet.OnSiteSelectedListener<StoreSiteItem> {
                override fun onSiteSelected(site: StoreSiteItem) {
                    clockViewModel.setManuallySelected()
                    clockViewModel.setSelectedStore(site.store)
                }
            })
            .show(parentFragmentManager, "SelectStoreSitesBottomSheet")
    }

    /**
     * When skipping the snapshot confirmation is enabled, the overlay variant is used, and its
     * handler checks for a missing snapshot only after the user accepts. Otherwise a plain
     * confirmation is shown, and accepting it clocks out directly.
     */
    private fun showClockOutConfirmationDialog() {
        if (clockViewModel.isSkipSnapshotConfirmationEnabled()) {
            showClockOutConfirmationDialogWithOverlay()
        } else {
            dialogManager.show(
                host = this,
                config = DialogConfig.Confirmation(
                    tag = "clock_out_simple",
                    title = getString(R.string.please_confirm),
                    message = getString(R.string.confirmation_clock_out),
                    positiveButton = getString(R.string.clock_out),
                    negativeButton = getString(R.string.cancel),
                ),
            )
        }
    }

    /**
     * Navigates only while home is the current destination, so a form that arrives after the user
     * has left home does not trigger a navigation the controller cannot resolve. The arguments go
     * into the activity-scoped view model before navigate, so the form screen finds them. The
     * submission string starts empty.
     */
    private fun showFormFragment(data: GetFormUrlResponse, snapshot: ProofOfServiceItem) =
        with(Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)) {
            if (currentDestination?.id == R.id.homeFragment) {
                mainFormViewModel.currentFormArguments =
                    FormArguments(url = data.url, clientSetup = data.clientSetup.toString(), formString = data.form.toString(), submissionString = "")
                mainFormViewModel.proofOfServiceItem = snapshot
                val bundle =
                    Bundle().apply { putString("source_fragment", FormSource.CLOCK.value) }
                navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }

    /**
     * Same guard as above. This variant also hands over the submission held by the fragment's
     * submit form view model.
     */
    private fun showFormFragment(form: Form, snapshot: ProofOfServiceItem) =
        with(Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)) {
            if (currentDestination?.id == R.id.homeFragment) {
                mainFormViewModel.currentForm = form
                mainFormViewModel.proofOfServiceItem = snapshot
                mainFormViewModel.submission = submitFormViewModel.submission
                val bundle =
                    Bundle().apply { putString("source_fragment", FormSource.CLOCK.value) }
                navigate(R.id.action_homeFragment_to_formFragment, bundle)
            }
        }

    private fun checkMissingSnapshots() {
        clockViewModel.getMissingSnapshot { missingSnapshot -> handleMissingSnapshotsResult(missingSnapshot) }
    }

    /**
     * An alert is shown only for a missing snapshot with skip-confirmation disabled. With
     * skip-confirmation enabled, the overlay confirmation is used and the snapshot form is opened
     * after acceptance.
     */
    private fun handleMissingSnapshotsResult(snapshot: ProofOfServiceItem?) {
        if (snapshot != null && !clockViewModel.isSkipSnapshotConfirmationEnabled()) {
            // A missing snapshot exists
            val message = getString(R.string.confirmation_clock_out_without_snapshots)
            showMissingSnapshotsAlert(message)
        } else {
            showClockOutConfirmationDialog()
        }
    }

    /**
     * A pending submission shows the snapshots alert with the pending text and skips the
     * missing-snapshot check. With nothing pending, the chain goes on to checkMissingSnapshots.
     */
    private fun checkPendingSubmissions() {
        clockViewModel.hasPendingSubmission { isPendingSync ->
            // Check if there are any pending submissions
            if (isPendingSync) {
                val message = getString(R.string.confirmation_clock_out_pending_snapshot)
                showMissingSnapshotsAlert(message)
            } else {
                // No pending submissions
                checkMissingSnapshots()
            }
        }
    }

    /**
     * The dialog has only an accept button, and accepting opens the store's survey link through
     * the view model.
     */
    private fun showSurveyToCompleteAlert(store: Store) {
        dialogManager.show(
            host = this,
            config = DialogConfig.Custom(
                title = getString(R.string.important),
                iconRes = R.drawable.ic_warning,
                titleColor = R.color.primary_medium,
                disclaimerWarningAfter = getString(R.string.must_complete_survey),
                subTitle = getString(R.string.truist_form_clock_text),
                positiveButton = getString(R.string.required_once_per_quarter),
            ),
            onAccept = {
                clockViewModel.openSurveyLink(requireActivity(), store)
            },
        )
    }

    /**
     * Stores with a null or empty survey link are ignored.
     */
    private fun openSurveyLink(store: Store) {
        if (!store.surveyLink.isNullOrEmpty()) {
            clockViewModel.openSurveyLink(requireActivity(), store)
        }
    }

    /**
     * The positive button leads to the snapshots screen. The negative button clocks out while
     * tracking missing snapshots, as handled in the missing_snapshots listener.
     */
    private fun showMissingSnapshotsAlert(message: String) {
        dialogManager.show(
            host = this,
            config = DialogConfig.Confirmation(
                tag = "missing_snapshots",
                title = getString(R.string.missing_snapshot_forms),
                message = message,
                positiveButton = getString(R.string.go_to_snapshots),
                negativeButton = getString(R.string.clock_out),
            ),
        )
    }

    private fun showBlockedTravelToast() {
        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                tag = "blocked_travel",
                title = getString(R.string.travel_limit_reached),
                message = getString(R.string.travel_limit_reached_description),
            ),
        )
    }

    /**
     * On acceptance the view model runs the stop-travel action it queued before this dialog was
     * shown.
     */
    private fun showEndTravelConfirmationDialog() {
        dialogManager.show(
            host = this,
            config = DialogConfig.Confirmation(
                tag = "end_travel",
                title = getString(R.string.end_travel),
                message = getString(R.string.end_travel_confirmation),
                positiveButton = getString(R.string.end_travel),
                negativeButton = getString(R.string.continue_traveling),
            ),
        )
    }

    /**
     * true registers the main view model's on-enter-destination geofence broadcast, and false
     * unregisters its auto-end-travel receiver.
     */
    private fun registerOnEnterToDestinationGeofenceBroadcast(register: Boolean) {
        if (register) mainViewModel.registerOnEnterToDestinationGeofenceBroadcast()
        else mainViewModel.unregisterAutoEndTravelReceiver()
    }

    private fun changeOnEnterToDestinationBroadcast() {
        mainViewModel.unregisterOnEnterToGeofenceBroadcast()
    }

    /**
     * Dims the screen through the home fragment, then shows the site the user is at. Confirming
     * stops travel there. Cancelling clears the intended location and keeps traveling. The dismiss
     * listener also turns the overlay off, so every way of closing the dialog removes the dim,
     * even if showDialogOverlay(false) then runs twice.
     */
    private fun showWrongDestinationModal(store: Store) {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        val context = requireContext()
        val modalContent = SiteSelectorView(context).apply {
            setData(
                    SiteSelectorData(
                            siteTitle = context.getString(R.string.current_site),
                            subTitle = context.getString(R.string.you_are_at),
                            sites = listOf(store),
                            disclaimerInfo = context.getString(R.string.not_at_selected_destination_site),
                            positiveButtonTitle = context.getString(R.string.clock_in_to_selected_site),
                            neutralButtonTitle = context.getString(R.string.continue_traveling)
                    )
            )
        }

        val dialog = ConfirmationDialogFragment(
                context = context,
                ConfirmationDialogData(
                        title = context.getString(R.string.confirmation_clock_in_different_destination_title),
                        customView = modalContent,
                        titleColor = R.color.primary_medium
                ),
                ClockFragmentWrongDestinationDialogListener()
        )

        modalContent.setOnConfirmClickListener {
            clockViewModel.stopTravel(true, ClockFragmentWrongDestinationSaveCallback(this))
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        modalContent.setOnCancelClickListener {
            clockViewModel.cleanIntendedLocation()
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            homeFragment?.showDialogOverlay(false)
        }
        dialog.show()
    }

    /**
     * Every option's value must be a Store, or the cast throws. The event's key decides what
     * confirming does. A key matching neither branch only closes the dialog.
     */
    private fun showWrongMultipleDestinationsModal(event: SingleChoiceDialogEvent) {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        val context = requireContext()
        // The options keep their order, so the list shows the sites in the event's order.
        val stores = event.options.map { option -> option.value as Store }
        val modalContent = SiteSelectorView(context).apply {
            setData(
                    SiteSelectorData(
                            siteTitle = context.getString(R.string.sites),
                            subTitle = context.getString(R.string.you_are_near),
                            sites = stores,
                            disclaimerInfo = context.getString(R.string.not_at_selected_destination_site),
                            positiveButtonTitle = context.getString(R.string.clock_in_to_selected_site),
                            neutralButtonTitle = context.getString(R.string.continue_traveling)
                    )
            )
        }

        val dialog = ConfirmationDialogFragment(
                context = context,
                ConfirmationDialogData(
                        title = context.getString(R.string.confirmation_clock_in_different_destination_title),
                        customView = modalContent,
                        titleColor = R.color.primary_medium
                ),
                ClockFragmentWrongMultipleDestinationsDialogListener()
        )

        modalContent.setOnConfirmClickListener { siteItem ->
            // Key 3 selects the chosen store, key 4 ends travel at the chosen store
            when (event.key) {

                ClockViewModel.KEY_SELECT_STORE -> {
                    clockViewModel.setSelectedStore(siteItem)
                }

                ClockViewModel.KEY_SELECT_STORE_TRAVEL -> {
                    clockViewModel.setSelectedEndTravelStore(siteItem)
                    clockViewModel.stopInSelectedStore(selectedFromList = true)
                }

            }

            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        modalContent.setOnCancelClickListener {
            homeFragment?.showDialogOverlay(false)
            dialog.dismiss()
        }

        dialog.setOnDismissListener {
            homeFragment?.showDialogOverlay(false)
        }
        dialog.show()
    }

    /**
     * The same_location result handler turns the overlay off for any result and cancels travel
     * from the same location on "accepted".
     */
    private fun showSameLocationModal() {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        // The two buttons let the user end travel or keep traveling. The tag tells the host which
        // dialog a result belongs to.
        dialogManager.show(
                host = this,
                config = DialogConfig.Confirmation(
                        tag = "same_location",
                        title = getString(R.string.user_show_same_location_travel_title),
                        message = getString(R.string.user_show_same_location_travel),
                        positiveButton = getString(R.string.end_travel),
                        negativeButton = getString(R.string.continue_traveling)
                )
        )
    }

    /**
     * The any_location result handler turns the overlay off for any result and clocks out without
     * location, passing true, when the result is "accepted".
     */
    private fun showAnyLocationConfirmation() {
        val homeFragment = findHomeFragment()
        homeFragment?.showDialogOverlay(true)

        dialogManager.show(
                host = this,
                config = DialogConfig.Confirmation(
                        tag = "any_location",
                        title = getString(R.string.discard_travel),
                        message = getString(R.string.outside_work_area),
                        positiveButton = getString(R.string.keep_traveling),
                        negativeButton = getString(R.string.discard_and_clock_out),
                        iconRes = R.drawable.ic_alert,
                        isRiskConfirm = true
                )
        )
    }


    /**
     * The three warning texts are built from the view model's thresholds even when the receiver is
     * being unregistered. removeObservers drops every observer this view owner has on the two
     * proof events, including those from setUpViewModelObservers, so each event keeps exactly one
     * observer afterwards.
     */
    private fun changeTravelBroadcastState(registerBroadcast: Boolean) {
        val firstTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_FIRST_TRAVEL_WARNING)
        )
        val secondTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_SECOND_TRAVEL_WARNING)
        )
        val thirdTravelNotificationText = getString(
                R.string.travel_warning_notification_text,
                clockViewModel.getTravelTime(TravelWarningType.USER_TRAVEL_EXCEEDED)
        )

        if (registerBroadcast)
            mainViewModel.registerTravelReceiver(
                    firstTravelNotificationText,
                    secondTravelNotificationText,
                    thirdTravelNotificationText
            )
        else
            mainViewModel.unregisterTravelReceiver()

        clockViewModel.navigateToProofOfCompletionEvent.removeObservers(viewLifecycleOwner)
        clockViewModel.navigateToProofOfCompletionEvent.observe(viewLifecycleOwner) { proofOfCompletionKey ->
            navigateToProof(proofOfCompletionKey)
        }

        clockViewModel.navigateToProofOfLocationEvent.removeObservers(viewLifecycleOwner)
        clockViewModel.navigateToProofOfLocationEvent.observe(viewLifecycleOwner) { store ->
            navigateToProofOfLocation(store)
        }
    }

    /**
     * Navigates only from home. currentDestination must not be null, because of the !! assertion.
     */
    private fun navigateToProof(proofOfCompletionKey: String) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        if (navController.currentDestination!!.id == R.id.homeFragment) {
            val action = HomeFragmentDirections.actionClockFragmentToProofFragment()
                    .setProofOfCompletionKey(proofOfCompletionKey)
            navController.navigate(action)
        }
    }

    private fun showOldNotSentClocksDialog(show: Boolean) {
        homeViewModel.setOldNotSentClockDialogEvent(show)
    }

    private fun showSameMinutePunchDialog(isClockedIn: Boolean) {
        val (titleRes, descriptionRes) = if (isClockedIn) {
            Pair(R.string.same_minute_clock_out_title, R.string.same_minute_clock_out_description)
        } else {
            Pair(R.string.same_minute_clock_in_title, R.string.same_minute_clock_in_description)
        }

        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        tag = "same_minute_punch",
                        title = getString(titleRes),
                        message = getString(descriptionRes),
                        iconRes = R.drawable.ic_warning
                )
        )
    }

    /**
     * Only the start-travel message formats the seconds into its text. The stop message has no
     * argument.
     */
    private fun showSameMinuteTravelDialog(seconds: Int, flag: String) {
        val (title, message) = if (flag == START_TRAVEL_FLAG) {
            Pair(
                    getString(R.string.same_minute_start_travel_title),
                    getString(R.string.same_minute_start_travel_description, seconds)
            )
        } else {
            Pair(
                    getString(R.string.same_minute_stop_travel_title),
                    getString(R.string.same_minute_stop_travel_description)
            )
        }

        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        tag = "same_minute_travel",
                        title = title,
                        message = message
                )
        )
    }

    /**
     * Any ConfirmationDialogFragment still shown under its tag in the parent manager is removed
     * first. The error is saved so the clipboard handler can copy it.
     */
    private fun showClockInFailedAlert(errorData: ClockInOutErrorData) {
        DialogUtils.removePreviousDialog(
                parentFragmentManager,
                ConfirmationDialogFragment.TAG
        )

        lastClockError = errorData

        dialogManager.show(
                host = this,
                config = DialogConfig.ClockError(
                        tag = "clock_in_failed",
                        title = getString(R.string.clock_in_failed),
                        errorData = errorData
                )
        )
    }

    private fun showOvertimeMessageDialog() {
        dialogManager.show(
                host = this,
                config = DialogConfig.Alert(
                        tag = "overtime_message",
                        title = getString(R.string.please_confirm),
                        message = getString(R.string.overtime_alert_message),
                        buttonText = getString(R.string.ok)
                )
        )
    }

    /**
     * QR is preferred over a one-time code. With neither method, or no proof-of-location data,
     * proofMethod is null. The result observer is bound to the current back stack entry, not to
     * the view, so it still fires when the user returns from the QR screen after this view was
     * rebuilt. Only the "qr" method navigates from here.
     */
    private fun navigateToProofOfLocation(store: Store) {
        val navController = Navigation.findNavController(requireActivity(), R.id.nav_host_fragment)

        val proofMethod = when {
            store.proofOfLocation?.supportedMethods?.contains("qr") == true ->
                "qr"
            store.proofOfLocation?.supportedMethods?.contains("otc") == true ->
                "otc"
            else -> null
        }

        val currentBackStackEntry = navController.currentBackStackEntry
        currentBackStackEntry?.let { backStackEntry ->
            val savedStateHandle = backStackEntry.savedStateHandle

            savedStateHandle
                .getLiveData<String>("proof_of_location_result")
                .observe(backStackEntry) { result ->
                    if (result != null) {
                        // If the selected store changed while the proof screen was open, the
                        // result is discarded and the geofence error is shown.
                        val selectedStore = clockViewModel.selectedStore.value
                        if (selectedStore?.id != store.id) {
                            clockViewModel.showTooFarFromStoreError(getString(R.string.error_clock_in_geofence))
                        } else {
                            if (result == "proof_of_location_success") {
                                clockViewModel.handleProofOfLocationSuccess(proofMethod)
                            } else {
                                clockViewModel.handleProofOfLocationError(proofMethod, result)
                            }
                        }
                        // After one result is handled, the observer is removed and the key
                        // cleared, so the same result is never handled twice.
                        savedStateHandle
                            .getLiveData<String>("proof_of_location_result")
                            .removeObservers(backStackEntry)
                        savedStateHandle["proof_of_location_result"] = null
                    }
                }
        }

        when (proofMethod) {
            "qr" -> {
                val qrContent = store.proofOfLocation?.qrContent
                val action = HomeFragmentDirections.actionClockFragmentToQrFragment(
                    qrContent!!
                )
                navController.navigate(action)
            }
        }
    }

    /**
     * The type is recorded before dispatch so the permission result handler can find it. The type
     * goes to the first matching category. A type that matches none of the four shows nothing but
     * stays recorded.
     */
    private fun showSettingsDialog(
        dialogType: MessageDialogType,
        cancelable: Boolean
    ) {
        pendingPermissionDialogType = dialogType
        val title = getString(R.string.missing_permissions)
        val goToSettings = getString(R.string.go_to_settings)

        when {
            permissionsHandler.isLocationDialog(dialogType) -> {
                permissionsHandler.showLocationPermissionDialog(
                    dialogHost = this,
                    dialogManager = dialogManager,
                    messageDialogType = dialogType,
                    title = title,
                    positiveButton = goToSettings
                )
            }
            permissionsHandler.isNotificationDialog(dialogType) -> {
                permissionsHandler.showNotificationPermissionDialog(
                    dialogHost = this,
                    dialogManager = dialogManager,
                    messageDialogType = dialogType,
                    title = title,
                    positiveButton = goToSettings
                )
            }
            permissionsHandler.isExactAlarmDialog(dialogType) -> {
                permissionsHandler.showExactAlarmPermissionDialog(
                    dialogHost = this,
                    dialogManager = dialogManager,
                    title = title,
                    positiveButton = goToSettings
                )
            }
            permissionsHandler.isDeviceSettingsDialog(dialogType) -> {
                permissionsHandler.showDeviceSettingsDialog(
                    dialogHost = this,
                    dialogManager = dialogManager,
                    messageDialogType = dialogType,
                    title = title,
                    positiveButton = goToSettings
                )
            }
        }
    }

    /**
     * Permission results are passed on to PermissionsHandler, which owns the request codes.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        permissionsHandler.handlePermissionsResult(requestCode, grantResults)
    }

    /**
     * A five-element listOf is used so Kotlin's component1 to component5 can destructure it, and
     * each value is cast back. The order must stay icon, title, body, support text and cancelable,
     * or a cast throws. Types other than the three listed return without a dialog. The auto
     * clock-out dialog has no support text and cannot be cancelled.
     */
    private fun showClockDialog(dialogType: MessageDialogType) {
        val (drawable, title, body, supportText, cancelable) =
            when (dialogType) {
                MessageDialogType.USER_LEFT_JOB_SITE -> {
                    listOf(
                        R.drawable.ic_warning,
                        R.string.left_jobsite_title,
                        R.string.left_jobsite,
                        getString(R.string.left_jobsite_disclaimer),
                        true,
                    )
                }
                MessageDialogType.USER_LEFT_JOB_SITE_PROOF -> {
                    listOf(
                        R.drawable.ic_warning,
                        R.string.left_jobsite_title,
                        R.string.left_jobsite,
                        getString(R.string.left_jobsite_proof),
                        true,
                    )
                }
                MessageDialogType.USER_AUTO_CLOCK_OUT -> {
                    listOf(R.drawable.ic_alert, R.string.clocked_out, R.string.auto_clock_out, null, false)
                }
                else -> return
            }

        dialogManager.show(
            host = this,
            config = DialogConfig.Alert(
                tag = "clock_event_message",
                title = getString(title as Int),
                message = getString(body as Int),
                iconRes = drawable as Int,
                finalMessage = supportText as String?,
                isCancelable = cancelable as Boolean
            )
        )
    }

    /**
     * The overlay is turned off by the clock_out_overlay result handler for every result, not by
     * the dialog.
     */
    private fun showClockOutConfirmationDialogWithOverlay() {
        // Show the dialog overlay in HomeFragment
        findHomeFragment()?.showDialogOverlay(true)
        
        dialogManager.show(
            host = this,
            config = DialogConfig.Confirmation(
                tag = "clock_out_overlay",
                title = getString(R.string.clock_out),
                message = getString(R.string.confirmation_clock_out),
                positiveButton = getString(R.string.clock_out),
                negativeButton = getString(R.string.stay_clocked_in)
            )
        )
    }

    // ==================== HELPER METHODS ====================
    
    /**
     * Finds the HomeFragment in the parent hierarchy.
     * Used to control the dialog overlay from child fragments.
     */
    private fun findHomeFragment(): HomeFragment? {
        // Walks up the parent chain and returns the nearest HomeFragment, or null. Callers use
        // safe calls, so without one the overlay is just not shown.
        var parent = parentFragment
        while (parent != null) {
            if (parent is HomeFragment) {
                return parent
            }
            parent = parent.parentFragment
        }
        return null
    }
    
    // ==================== STIPEND FUNCTIONS ====================
    
    /**
     * Shows the stipend message dialog with scrollable markdown content.
     * Accepting marks the message as shown; rejecting logs the user out.
     */
    private fun showStipendMessageDialog(customTextMessage: LocalizedString) {
        // Renders the message as markdown with four link handlers, so links in the text can open
        // settings, show images, open deep links or open a browser.
        analytics.trackPhoneStipendMessageShown()
        
        // Create Markwon instance using LinksUtils
        val linksUtils = LinksUtils()
        val linksColor = linksUtils.getMaksLinksColor(requireContext())
        val markwon = LinksUtils().createMarkwon(
            context = requireContext(),
            marksLinksColor = linksColor,
            handleDeepLinkIntent = { shiftName -> handleDeepLinkIntent(shiftName) },
            handleImageDeepLink = { imageFileName -> handleImageDeepLink(imageFileName) },
            handleDefaultLink = { url -> handleDefaultLink(url) },
            handleDeepLink = { qrContent -> handleDeepLink(qrContent) }
        )
        
        // Create ScrollableMessageView with Markwon-rendered content
        val messageView = ScrollableMessageView(requireContext())
        // A null text leaves the view empty, but the dialog is still shown.
        if (customTextMessage.text != null) {
            val formattedMessage = markwon.toMarkdown(customTextMessage.text!!)
            messageView.setFormattedMessage(formattedMessage)
        }

        // Show confirmation dialog
        var dialog: ConfirmationDialogFragment? = null
        
        // dialog is assigned after this listener is built. The callbacks run only after show, when
        // it is already set.
        val listener = object : ConfirmationDialogListener {
            override fun onAccept() {
                analytics.trackPhoneStipendMessageAccept()
                dialog?.setLoading(true)
                // The dialog stays open while the request runs. On failure loading stops and the
                // dialog stays, so the user can accept again. On success it closes and the startup
                // sequence goes on with the news check.
                clockViewModel.setStipendMessageShown { success ->
                    dialog?.setLoading(false)
                    if (success) {
                        dialog?.dismiss()
                        runStartupSequence(true)
                    }
                }
            }
            
            override fun onReject() {
                analytics.trackPhoneStipendMessageReject()
                // Rejecting the stipend message logs the user out.
                mainViewModel.logout()
                dialog?.dismiss()
            }
        }

        // Because the dialog cannot be cancelled, the two buttons are the only way to close it.
        dialog = ConfirmationDialogFragment(
            context = requireContext(),
            dialogData = ConfirmationDialogData(
                title = getString(R.string.please_confirm),
                customView = messageView,
                positiveButtonTitle = getString(R.string.i_accept),
                neutralButtonTitle = getString(R.string.reject),
                isCancelable = false, // Do NOT allow closing external
                positiveButtonColor = R.color.primary_medium
            ),
            listener = listener
        )
        
        dialog.show()
    }

    /**
     * The listener gets the checkbox state, and only on accept. Cancel or dismissal does nothing.
     */
    private fun showQrRequiredAlert(listener: (Boolean) -> Unit) {
        val customContent = CheckboxMessageView(requireContext()).apply {
            setCheckboxText(R.string.qr_alert_message_dismiss)
        }
        
        dialogManager.show(
            host = this,
            config = DialogConfig.Custom(
                title = getString(R.string.qr_alert_title),
                subTitle = getString(R.string.qr_alert_message),
                positiveButton = getString(R.string.scan_qr),
                negativeButton = getString(R.string.cancel),
                customView = customContent,
                isCancelable = true
            ),
            onAccept = {
                listener.invoke(customContent.isChecked())
            }
        )
    }

    /**
     * Any earlier shift dialog is removed first, so at most one is attached under this tag. A
     * missing name becomes "" and no current clock gives shift id 0.
     */
    private fun showSelectSelectShiftDialog(store: Store) {
        DialogUtils.removePreviousDialog(parentFragmentManager, SelectShiftFragment.TAG)

        val selectShiftDialog = SelectShiftFragment.newInstance(
            store.id,
            store.name ?: "",
            store.strictShifts,
            currentClock?.shiftId ?: 0L,
            store.projectSoFeatureEnabled,
            store.projectSoHideOnDemand
        )

        with(parentFragmentManager.beginTransaction()) {
            add(selectShiftDialog, SelectShiftFragment.TAG)
            commit()
        }
    }

    /**
     * With markers already drawn, the whole map is cleared, which also removes circles and the
     * travel line. While traveling, the line is redrawn, after travelPolyline is nulled so
     * showTravelLine builds a new one, and then the circles are redrawn. The first list is added
     * without clearing. Nothing happens while the map or the list is null.
     */
    private fun addMarkers(markersInfo: List<MarkerInfo>?) {
        if (map != null && markersInfo != null) {
            if (markers.size > 0) {
                markers.clear()
                map?.clear()
                if (travelPolyline != null && clockViewModel.userIsTraveling()) {
                    if (currentClock!!.travel!!.travelingTo != null) {
                        travelPolyline = null
                        showTravelLine(currentClock!!.travel!!.travelingTo)
                    }
                }
                addCirclesToMap()
            }
            for (markerInfo in markersInfo) {
                addMaker(markerInfo)
            }
        }
    }

    /**
     * The marker's tag is what updateMarkers matches on and what a marker click passes to the view
     * model. latLng must not be null, because of the !! assertion. A selected marker opens its
     * info window for two seconds.
     */
    private fun addMaker(markerInfo: MarkerInfo) {
        val bitmap = bitmapUtils?.getBitmap(markerInfo.resId)
        if (bitmap == null) {
            Timber.e("Error creating bitmap for marker")
            return
        }
        val markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap)
        val markerOptions = MarkerOptions()
            .position(markerInfo.latLng!!)
            .title(markerInfo.title)
            .zIndex(markerInfo.zIndex)
            .icon(markerIcon)
        val marker = map?.addMarker(markerOptions)
        if (marker != null) {
            marker.tag = markerInfo.tag
            markers.add(marker)
            if (markerInfo.isSelected) {
                showMarkerInfo(marker)
            }
        }
    }

    /**
     * Each incoming entry removes every drawn marker with the same tag from the map, then adds its
     * new version. An empty list changes nothing.
     */
    private fun updateMarkers(markersInfo: List<MarkerInfo>) {
        if (map != null && markersInfo.isNotEmpty()) {
            for (markerInfo in markersInfo) {
                for (marker in markers) {
                    if (markerInfo.tag == marker.tag) {
                        marker.remove()
                    }
                }
                addMaker(markerInfo)
            }
        }
    }

    private fun showMarkerInfo(marker: Marker) {
        marker.showInfoWindow()
        // The handler is made on the calling thread's looper, which is the main thread for these
        // map calls, and hides the window after 2000 ms.
        Handler().postDelayed({
            marker.hideInfoWindow()
        }, 2000)
    }

    /**
     * The old circles are removed only when there is a new non-empty set to draw. A null or empty
     * list keeps what is already drawn.
     */
    private fun addCirclesToMap() {
        if (map != null && circleOptions != null && circleOptions!!.isNotEmpty()) {
            for (circle in circles) {
                circle.remove()
            }
            circles.clear()

            for (circleOption in circleOptions!!) {
                val circle = map?.addCircle(circleOption)
                if (circle != null) {
                    circles.add(circle)
                }
            }
        }
    }

    /**
     * Jumps instead of animating when the camera target still has latitude or longitude exactly
     * 0.0, as on a fresh map at (0,0). For example, the first fix moves straight to zoom 16 and
     * later fixes animate there. Nothing moves while the user has moved the map by hand.
     */
    private fun moveCamera(latLng: LatLng) {
        if (map != null && !manualNavigation) {
            val cameraPosition =
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16f).build()
            if (map?.cameraPosition?.target?.latitude != 0.0 && map?.cameraPosition?.target?.longitude != 0.0) {
                map?.animateCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            } else {
                map?.moveCamera(
                    CameraUpdateFactory.newCameraPosition(cameraPosition)
                )
            }
        }
    }

    /**
     * Sets the map padding and, with location permission, makes this fragment the map's location
     * source. It replays the travel state, disables the built-in controls in favor of the custom
     * buttons, and wires marker clicks and camera gestures. It ends with updateMapButtons, which
     * replaces the padding with one that fits the sheet.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        map = googleMap
        val actionBarSizeTypedValue = TypedValue()
        requireContext().theme.resolveAttribute(
            android.R.attr.actionBarSize,
            actionBarSizeTypedValue,
            true
        )
        val displayMetrics = requireContext().resources.displayMetrics
        val displayMetricsDensity = displayMetrics.density
        val statusBarHeight = getStatusBarHeight()
        val actionBarHeight = 54 * displayMetricsDensity
        map?.setPadding(0, (statusBarHeight + actionBarHeight).toInt(), 0, 0)
        map?.uiSettings?.isMyLocationButtonEnabled = true
        if (LocationUtils.hasLocationPermission(requireActivity())) {
            map?.setLocationSource(this)
            map?.isMyLocationEnabled = true
            myLocationEnabled = true
        }

        // The travel state may have arrived before the map existed, so the line is drawn from its
        // current value.
        if (clockViewModel.travelStarted.value != null) {
            changePolylineStatus(clockViewModel.travelStarted.value)
        }

        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false

        // Passes the marker's tag as a string. Returning false keeps the map's default behavior of
        // showing the info window and centering the marker.
        map?.setOnMarkerClickListener { marker ->
            clockViewModel.onStoreMarkerClick(marker.tag.toString())
            false
        }

        // A user gesture stops camera follow and tracking. A camera move for any other reason,
        // such as this fragment's own animateCamera, turns both back on.
        map?.setOnCameraMoveStartedListener { event ->
            this@ClockFragment.manualNavigation = event == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            clockViewModel.shouldTrackUser = event != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
        }

        updateMapButtons()
    }

    /**
     * Updates are stopped before they are requested, so a resume never leaves a second request
     * running. The receivers, timer and checks started here are undone in onPause.
     */
    override fun onResume() {
        super.onResume()
        Timber.i("onResume()")

        val filter = IntentFilter("com.zenlerel.GPS_ENABLED_WHEN_IN_FOREGROUND")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(gpsEnabledReceiver, filter)
        clockViewModel.stopLocationUpdates()
        clockViewModel.getLocationUpdates(activity, LocationOptions.getDefault())
        clockViewModel.registerLocationSettingsReceiver()
        clockViewModel.registerGeofenceReceiver()
        clockViewModel.addTimerRunnable()
        clockViewModel.checkLocationSettings()
        clockViewModel.checkConfig()
    }

    override fun onPause() {
        super.onPause()
        // Unregistering is wrapped in a try, and any failure is only logged as a warning.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(gpsEnabledReceiver)
        } catch (exception: Exception) {
            Timber.w(exception, "ClockFragment - Error unregistering GPS enabled broadcast receiver")
        }
        // Hides the clocking-out dialog through its event, so it is not shown while the fragment
        // is paused.
        clockViewModel.clockingOutDialogEvent.value = false
        clockViewModel.stopLocationUpdates()
        clockViewModel.unregisterLocationSettingsReceiver()
        clockViewModel.unregisterGeofenceReceiver()
        clockViewModel.removeHandlerCallbacksAndMessages()
    }

    /**
     * Results from started activities, such as settings screens, are handled by the view model by
     * request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        clockViewModel.onActivityResult(requestCode, resultCode)
    }

    /**
     * Unlike the next three helpers, this one checks isShowing first, so repeated events do not
     * show or dismiss the dialog twice.
     */
    private fun showLoadLocationDialog(show: Boolean) {
        if (show && !loadLocationDialog.isShowing) {
            loadLocationDialog.show()
        }
        if (!show && loadLocationDialog.isShowing) {
            loadLocationDialog.dismiss()
        }
    }

    private fun showClockingInDialog(show: Boolean) {
        if (show) {
            clockingInDialog.show()
        } else {
            clockingInDialog.dismiss()
        }
    }

    private fun showClockingOutDialog(show: Boolean) {
        if (show) {
            clockingOutDialog.show()
        } else {
            clockingOutDialog.dismiss()
        }
    }

    private fun showLoadingFormDialog(show: Boolean) {
        if (show) {
            loadingFormDialog.show()
        } else {
            loadingFormDialog.dismiss()
        }
    }

    /**
     * More stores are fetched when no customer is cached, when the cached customer is not the
     * current clock's, or when the cache is at least an hour old. For example, a switch at 10:00
     * for the same customer gives false at 10:30 and true at 11:00. A current clock is required,
     * because of the !! assertion.
     */
    private fun showTravelDestinationList(stores: List<Store>) {
        destinationTravelStores = stores
        DialogUtils.removePreviousDialog(
            parentFragmentManager,
            SearchableSitesBottomSheet.TAG
        )
        val shouldLoadStores = if (appPreferences.travelMoreStoresSwitchStore != null) {
            appPreferences.travelMoreStoresSwitchStore != currentClock!!.customerId || (Date().time - appPreferences.travelMoreStoresSwitchTimestamp >= DateUtils.HOUR_IN_MILLIS)
        } else {
            true
        }

        val callback = object : LoadDataCallback<UserStores> {
            // Only a non-empty result replaces the list and updates the cache. The list is made
            // clickable again either way.
            override fun onDataLoaded(data: UserStores) {
                if (data.stores != null && data.stores!!.isNotEmpty()) {
                    destinationTravelStores = clockViewModel.filterStoresByDistanceAndOrigin(data.stores!!)
                    travelDestinationDialog?.setStores(destinationTravelStores)

                    appPreferences.travelMoreStoresSwitchStore = currentClock!!.customerId
                    appPreferences.travelMoreStoresSwitchTimestamp = Date().time
                }
                travelDestinationDialog?.setEnableListClick(true)
            }

            // On failure the sheet shows the error, stops its progress, enables the switch and
            // list again and unchecks the switch, so the user can retry.
            override fun onDataNotAvailable(dataError: DataError?) {
                travelDestinationDialog?.showErrorGettingStores()
                travelDestinationDialog?.showGettingStoresProgress(false)
                travelDestinationDialog?.setEnableSwitch(true)
                travelDestinationDialog?.setEnableListClick(true)
                travelDestinationDialog?.setSwitchUnchecked()
            }
        }

        // The empty state is reported before the sheet opens with no stores.
        if (destinationTravelStores.isEmpty()) {
            clockViewModel.trackEmptyStores()
        }

        // The positional arguments are the stores, title, a true flag, shouldLoadStores and the
        // default travel distance. The lambda runs when a site is chosen.
        travelDestinationDialog = SearchableSitesBottomSheet.newInstance(
            destinationTravelStores,
            getString(R.string.select_destination),
            true,
            shouldLoadStores,
            appPreferences.defaultTravelDistanceInMiles,
            { store ->
                val context = requireContext()
                val siteSelectorView = SiteSelectorView(context)
                val siteSelectorData = SiteSelectorData(
                    siteTitle = context.getString(R.string.destination_site),
                    sites = listOf(store)
                )
                siteSelectorView.setData(siteSelectorData)

                val confirmationDialogData = ConfirmationDialogData(
                    title = context.getString(R.string.start_travel),
                    customView = siteSelectorView,
                    positiveButtonTitle = context.getString(R.string.start_travel),
                    neutralButtonTitle = context.getString(R.string.cancel),
                    positiveButtonColor = R.color.primary_medium
                )

                val confirmationDialog = ConfirmationDialogFragment(
                    context,
                    confirmationDialogData,
                    object : ConfirmationDialogListener {
                        // Starting travel closes the destination sheet. Rejecting leaves the sheet
                        // open for another choice.
                        override fun onAccept() {
                            travelDestinationDialog?.dismiss()
                            clockViewModel.startTravel(store)
                        }

                        override fun onReject() {
                        }
                    })
                confirmationDialog.show()
            },
            object : SearchableSitesBottomSheet.LoadStoresCallback {
                // The loaded stores go to the callback above.
                override fun onCheckSwitch() {
                    clockViewModel.getStoresForTravel(callback)
                }
            })
        // commitAllowingStateLoss lets the sheet be added even after the state is saved. Such a
        // transaction is not restored if the activity is recreated.
        parentFragmentManager.beginTransaction()
            .add(travelDestinationDialog!!, SearchableSitesBottomSheet.TAG)
            .commitAllowingStateLoss()
    }

    /**
     * The map calls activate when its my-location layer uses this source. From then on, the
     * location observer feeds it fixes.
     */
    override fun activate(onLocationChangedListenerParam: LocationSource.OnLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListenerParam
    }

    override fun deactivate() {
        this.onLocationChangedListener = null
    }

    /**
     * Draws a dashed line of 30 px dashes and 20 px gaps from the destination store to the clock's
     * store location. The z-index of 1 puts it above overlays with the default 0. Both the store
     * and the clock's location must not be null.
     */
    private fun showTravelLine(selectedStore: Store?) {
        val pattern: List<PatternItem> = listOf(Dash(30f), Gap(20f))

        val polylineOptions = PolylineOptions()
            .pattern(pattern)
            .color(requireContext().resources.getColor(R.color.accent))
            .add(LatLng(selectedStore!!.latitude.toDouble(), selectedStore.longitude.toDouble()))
            .zIndex(1f)
            .add(
                LatLng(
                    currentClock!!.storeLocation!!.latitude,
                    currentClock!!.storeLocation!!.longitude
                )
            )
        if (map != null) travelPolyline = map?.addPolyline(polylineOptions)
    }

    /**
     * A null state is ignored. false removes a drawn line, and true draws one only if none exists
     * and a clock is known.
     */
    private fun changePolylineStatus(isTraveling: Boolean?) {
        isTraveling?.let {
            if (!isTraveling && travelPolyline != null) {
                travelPolyline?.remove()
                travelPolyline = null
            } else if (isTraveling && travelPolyline == null) {
                currentClock?.let { clock ->
                    showTravelLine(clock.travel!!.travelingTo)
                }
            }
        }
    }

    /**
     * newLatLngBounds with padding needs a map view that has been laid out, so the bounds are
     * applied only while the map view is visible.
     */
    private fun updateMapCamera(bounds: LatLngBounds) {
        if (mapFragment?.view?.isVisible() == true) {
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            map?.animateCamera(cu)
        }
    }

    /**
     * Removes the scheme prefix, takes the first bracketed group, URL-decodes it and splits it on
     * commas. For example, "[a.png,b.png]" opens the image dialog with two URLs. A link with no
     * brackets shows nothing.
     */
    private fun handleImageDeepLink(link: String) {
        val linkWithoutDeepLink = link.replace("presenceapp://image", "")
        val pattern = Pattern.compile("\\[([^\\]]+)\\]")
        val matcher = pattern.matcher(linkWithoutDeepLink)
        if (matcher.find()) {
            val imageUrl = URLDecoder.decode(matcher.group(1), "UTF-8")
            val urls = imageUrl.split(",") // one URL per image
            DialogUtils.removePreviousDialog(parentFragmentManager, MultipleImagesDialog.TAG)
            val dialog = MultipleImagesDialog(urls)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, MultipleImagesDialog.TAG)
        }
    }

    /**
     * If the link's destination is already on the back stack, it is popped inclusively before
     * navigating, so the screen is not stacked twice. A link that no destination accepts throws
     * IllegalArgumentException, which is ignored.
     */
    private fun handleDeepLink(link: String) {
        val navDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(link))
            .build()
        try {
            if (isDeepLinkInBackstack(this, Uri.parse(link))) {
                val destinationId = getDeepLinkDestinationId(this, Uri.parse(link))
                if (destinationId != null) {
                    val id = destinationId.toInt()
                    findNavController().popBackStack(id, true)
                    findNavController().navigate(navDeepLinkRequest)
                }
            } else {
                findNavController().navigate(navDeepLinkRequest)
            }
        } catch (_: IllegalArgumentException) {
        }
    }

    /**
     * A link no installed app can open throws, and the exception is ignored, so the press does
     * nothing.
     */
    private fun handleDefaultLink(link: String) {
        try {
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (_: Exception) {
        }
    }

    /**
     * Strips the prefix and compares the rest with the known setting values. Camera and general
     * settings both open the app settings. Unknown values, or settings no activity can open, do
     * nothing.
     */
    private fun handleDeepLinkIntent(link: String) {
        val linkWithoutDeepLink = link.replace("presenceapp://intent?intent=", "")
        try {
            when (linkWithoutDeepLink) {
                SettingDestinations.NOTIFICATION_SETTINGS.paramValue, "notification_settings" -> {
                    IntentUtils.openNotificationsSettings(requireActivity())
                }

                SettingDestinations.CAMERA_SETTINGS.paramValue -> {
                    IntentUtils.openAppSettings(requireActivity())
                }

                SettingDestinations.LOCATION_SETTINGS.paramValue -> {
                    IntentUtils.openLocationSettings(requireActivity())
                }

                SettingDestinations.SETTINGS.paramValue -> {
                    IntentUtils.openAppSettings(requireActivity())
                }
            }
        } catch (_: ActivityNotFoundException) {
        }
    }

    // region Dialog helpers

    /**
     * Registers all fragment result listeners for the dialogs of this screen.
     */
    private fun registerDialogListeners() {
        // Registered in onViewCreated before any dialog can be shown, so results are not missed.
        // An accepted simple confirmation clocks out without tracking missing snapshots.
        onDialogResult("clock_out_simple") { result ->
            if (result == "accepted")
                clockViewModel.attemptToClockOut(false, false)
        }

        onDialogResult("clock_out_overlay") { result ->
            val homeFragment = findHomeFragment()
            homeFragment?.showDialogOverlay(false)

            // On accept, a missing snapshot is stored and its form loaded. The loadingForm and
            // showForm observers then show progress and navigate, and the clock-out itself waits
            // until after the form. With no missing snapshot, the user is clocked out at once.
            if (result == "accepted") {
                clockViewModel.getMissingSnapshot { missingSnapshot ->
                    if (missingSnapshot != null) {
                        snapshotToShow = missingSnapshot
                        submitFormViewModel.showForm(missingSnapshot)
                    } else {
                        clockViewModel.attemptToClockOut(false, false)
                    }
                }
            }
        }

        // Missing Snapshots Dialog
        onDialogResult("missing_snapshots") { result ->
            if (result == "accepted") {
                // Only a HomeFragment grandparent can open the snapshots screen. With any other
                // grandparent, accepting does nothing.
                val navView = this.parentFragment?.parentFragment
                if (navView is HomeFragment) navView.navigateToSnapshots()
            } else if (result == "rejected") {
                clockViewModel.attemptToClockOut(false, true)
            }
        }

        // Cancel travel Dialog
        onDialogResult("end_travel") { result ->
            if (result == "accepted")
                clockViewModel.executePendingStopTravelAction()
        }

        // Clock out within the same Location
        onDialogResult("same_location") { result ->
            val homeFragment = findHomeFragment()
            homeFragment?.showDialogOverlay(false)

            if (result == "accepted")
                clockViewModel.cancelTravelFromSameLocation()
        }

        // Clock out without Location
        onDialogResult("any_location") { result ->
            val homeFragment = findHomeFragment()
            homeFragment?.showDialogOverlay(false)

            if (result == "accepted")
                clockViewModel.doClockOutWithoutLocation(true)
        }

        // Overtime message Dialog
        onDialogResult("overtime_message") { result ->
            if (result == "accepted") {
                // An accepted overtime message moves the startup sequence on, news check included.
                runStartupSequence(shouldShowNews = true)
            }
        }

        // Clock in failed: copy the error to the clipboard
        onDialogResult("clock_in_failed") { result ->
            if (result == "accepted") {
                // The error is copied with the failure title and, when a view exists, feedback is
                // given through it.
                val error = lastClockError ?: return@onDialogResult
                DialogManager.copyClockErrorToClipboard(
                    requireContext(),
                    getString(R.string.clock_in_failed),
                    error.reason,
                    error.content,
                    view,
                )
            }
        }

        // Permission dialogs
        PermissionsHandler.ALL_PERMISSION_TAGS.forEach { tag ->
            onDialogResult(tag) { result ->
                if (result == "accepted") {
                    // Determine which dialog type was shown
                    val dialogType = getPermissionTypeForTag(tag)
                        ?: pendingPermissionDialogType
                        ?: permissionsHandler.lastMessageDialogType
                        ?: return@onDialogResult
                    permissionsHandler.onAcceptClick(dialogType)
                }
                // Always clear the pending type to avoid stale state
                pendingPermissionDialogType = null
            }
        }
    }

    /**
     * Registers a [setFragmentResultListener] on [childFragmentManager] for the given [tag].
     *
     * @param tag the dialog tag the request key is derived from
     * @param handler callback invoked with the result value when the dialog result is received
     */
    private fun onDialogResult(
        tag: String,
        handler: (result: String) -> Unit,
    ) {
        // The request key is derived from the tag with ConfirmDialogResultKeys.requestKey and the
        // listener lives on childFragmentManager, so only results set there with that key arrive.
        // A second registration for the same key replaces the first. A bundle without a "result"
        // string is ignored.
        childFragmentManager.setFragmentResultListener(
            ConfirmDialogResultKeys.requestKey(tag),
            viewLifecycleOwner,
        ) { _, bundle ->
            val result = bundle.getString("result") ?: return@setFragmentResultListener
            handler(result)
        }
    }

    /** Maps a dialog tag back to its [MessageDialogType] constant for permission dialogs. */
    private fun getPermissionTypeForTag(tag: String): MessageDialogType? {
        // Returns the first MessageDialogType whose PermissionsHandler tag equals this one, or
        // null, in which case the caller falls back to the pending or last-shown type.
        return MessageDialogType.entries.find { PermissionsHandler.tagForType(it) == tag }
    }

    // endregion
}
