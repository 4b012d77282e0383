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

@AndroidEntryPoint
class ClockFragment : Fragment(), LocationSource,
    OnGlobalLayoutAndMapReadyListener, DialogHost {

    companion object {
        /**
         * 60 * 60 * 1000 = 3,600,000 ms. The L suffix makes the product a Long.
         */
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
         * Public, unlike the dialog tags, so other classes can use this key and success value for
         * the proof-of-location result.
         */
        const val PROOF_OF_LOCATION_RESULT_SUCCESS = "proof_of_location_success"
    }

    @Inject
    lateinit var shiftCapAlerts: ShiftCapAlerts
    
    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var presenceNetworkUtils: PresenceNetworkUtils

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var dialogManager: DialogManager

    private lateinit var clockViewModel: ClockViewModel
    private var homeViewModel: HomeViewModel? = null
    private var mainViewModel: MainViewModel? = null
    private var permissionsHandler: PermissionsHandler? = null
    private lateinit var binding: ClockFragmentBinding
    private var myLocationEnabled: Boolean = false
    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var sheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    private var circleOptions: ArrayList<CircleOptions>? = null
    private var map: GoogleMap? = null
    private var mapFragment: SupportMapFragment? = null
    private var travelPolyline: Polyline? = null
    private val STOP_TRAVEL_FLAG = "stop_travel"
    private val START_TRAVEL_FLAG = "start_travel"
    private var isClockedIn = false
    private var currentClock: Clock? = null
    private var lastClockError: ClockInOutErrorData? = null
    private var destinationTravelStores: List<Store> = emptyList()
    private var bitmapUtils: PresenceBitmapUtils? = null
    private var manualNavigation = false
    private var mainActivity: MainActivity? = null
    private val MAX_TIMEOUT_COUNT = 3
    private var INIT_TIMEOUT_COUNT: Int = 0
    /**
     * The counter starts from INIT_TIMEOUT_COUNT (0), and MAX_TIMEOUT_COUNT sets its limit at 3.
     */
    private var timeoutCount = INIT_TIMEOUT_COUNT
    
    // Travel destination dialog
    private var travelDestinationDialog: SearchableSitesBottomSheet<StoreSiteItem>? = null
    
    // Store pending permission dialog type to show after permissions are granted
    private var pendingPermissionDialogType: MessageDialogType? = null

    /**
     * Scoped to this fragment, while mainFormViewModel below is shared with the host activity.
     */
    private val submitFormViewModel by viewModels<SubmitFormViewModel>()
    private val mainFormViewModel by activityViewModels<MainFormViewModel>()
    private val markers: List<Marker> = mutableListOf()
    private val circles = arrayListOf<Circle>()

    /**
     * Built on first access, so it must not be touched before the fragment is attached, or
     * requireActivity() throws. It is not cancelable, so code must dismiss it. The same applies to
     * the three dialogs below.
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

    private val clockingInDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.clocking_in)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

    private val clockingOutDialog: AlertDialog by lazy {
        val builder = AlertDialog.Builder(requireActivity())

        val loadingDialogBinding = LoadingDialogBinding.inflate(layoutInflater)
        loadingDialogBinding.textView.setText(R.string.clocking_out)

        builder.setView(loadingDialogBinding.root)
        builder.setCancelable(false)

        val dialog = builder.create()

        dialog
    }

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
     * Throws IllegalStateException if read while the fragment is not attached to a context.
     */
    override val dialogContext: Context
        get() = requireContext()

    /**
     * Proof of service snapshot waiting to be shown.
     */
    private var snapshotToShow: ProofOfServiceItem? = null

    // Broadcast receiver to listen for the GPS enabled broadcast
    private val gpsEnabledReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            // Only this app-specific action is handled; a null intent or any other action is
            // ignored.
            if (intent?.action == "com.zenlerel.GPS_ENABLED_WHEN_IN_FOREGROUND") {
                // Any exception is logged and swallowed, including reading clockViewModel before
                // its lateinit assignment, so the receiver never crashes the app.
                try {
                    this@ClockFragment.dismissLocationSettingsDialog()

                    // Only begin location updates if the user is currently tracked.
                    if (clockViewModel.shouldTrackUser) {
                        // activity may be null here if the fragment has been detached from its
                        // host.
                        clockViewModel.getLocationUpdates(activity, LocationOptions.default)
                    }
                } catch (e: Exception) {
                    Timber.e(e, "ClockFragment - Error dismissing location settings dialog or requesting location")
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Throws ClassCastException if this fragment is hosted by any activity other than
        // MainActivity.
        mainActivity = requireActivity() as MainActivity
        // If the context is null, onCreate returns here and bitmapUtils stays null, although
        // mainActivity has already been set.
        bitmapUtils = PresenceBitmapUtils(context ?: return, 4)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ClockFragmentBinding.inflate(inflater, container, false)

        mapFragment = childFragmentManager.findFragmentById(R.id.mapFragment) as SupportMapFragment?

        if (mapFragment != null) {
            // This fragment is passed as the OnGlobalLayoutAndMapReadyListener, so it receives the
            // combined map-ready and layout-ready callback. Nothing is wired if the map fragment
            // is not found.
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
        // The transparent color works with the layout flags above so the map draws under the
        // status bar.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), android.R.color.transparent)
        // Dark icons match SYSTEM_UI_FLAG_LIGHT_STATUS_BAR on the map background. onDestroyView
        // switches them back to light.
        setStatusBarIconsDark()
        
        // Set up map control buttons
        binding.centerMapButton.setOnClickListener {
            // The flag is cleared even when no location is known yet, in which case the camera
            // does not move.
            manualNavigation = false
            clockViewModel.location.value?.let { location ->
                moveCamera(
                    LatLng(location.latitude, location.longitude),
                )
            }
        }
        
        // Set up zoom buttons
        binding.zoomInMapButton.setOnClickListener { zoomMap(zoomIn = true) }
        binding.zoomOutMapButton.setOnClickListener { zoomMap(zoomIn = false) }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        
        // Show action bar again when leaving the map
        (activity as AppCompatActivity).supportActionBar?.show()
        
        // Restore light status bar icons
        setStatusBarIconsLight()
    }

    private fun changeDateOfFailedPunchesIfItsNeccesary() {
        // Runs on every call until the preference reports done. This method never sets that
        // preference itself.
        if (!appPreferences.getFixServerDownFailedDone()) {
            clockViewModel.changeDateOfFailedPunchesAndProofs()
        }
    }
}
