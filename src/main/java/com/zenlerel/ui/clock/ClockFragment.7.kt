package com.zenlerel.ui.clock

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Handler
import android.text.format.DateUtils
import android.util.TypedValue
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.MarkerInfo
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.UserStores
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.location.LocationOptions
import com.zenlerel.location.LocationUtils
import com.zenlerel.ui.common.SearchableSitesBottomSheet
import com.zenlerel.ui.common.StoreSiteItem
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogFragment
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogListener
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.travel.SiteSelectorData
import com.zenlerel.ui.travel.SiteSelectorView
import com.zenlerel.utils.PresenceBitmapUtils
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class ClockFragment : Hilt_ClockFragment(),
    LocationSource,
    OnGlobalLayoutAndMapReadyListener, DialogHost {

    private val markers: MutableList<Marker> = mutableListOf()
    private val circles: ArrayList<Circle> = arrayListOf()
    private var circleOptions: ArrayList<CircleOptions>? = null
    private var currentClock: Clock? = null
    private var bitmapUtils: PresenceBitmapUtils? = null
    private var map: GoogleMap? = null
    private var manualNavigation = false
    private var myLocationEnabled = false
    private var travelDestinationDialog: SearchableSitesBottomSheet<StoreSiteItem>? = null
    private var travelPolyline: Polyline? = null
    private var destinationTravelStores: List<Store> = listOf()

    private lateinit var clockViewModel: ClockViewModel

    // Re-checks the location settings when GPS gets enabled while the app is in the foreground
    private val gpsEnabledReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            clockViewModel.checkLocationSettings()
        }
    }

    @Inject
    lateinit var appPreferences: AppPreferences

    companion object

    private fun addMarkers(markersInfo: List<MarkerInfo>?) {
        if (map != null && markersInfo != null) {
            // On the first call there is nothing on the map yet, so the clear-and-redraw step is
            // skipped and circles are not added here.
            if (markers.size > 0) {
                markers.clear()
                // GoogleMap.clear() removes every marker, circle and polyline, so the travel line
                // and the circles are drawn again below, and marker references held in `markers`
                // become invalid, which is why that list is emptied first.
                map?.clear()
                if (travelPolyline != null && clockViewModel.userIsTraveling()) {
                    if (currentClock!!.travel!!.travelingTo != null) {
                        // The Polyline object was removed by clear(); the stale reference is
                        // dropped before the line is drawn again.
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

    private fun updateMarkers(markersInfo: List<MarkerInfo>) {
        // Each incoming marker replaces any shown marker with the same tag; an empty list changes
        // nothing.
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
        // The info window is hidden again after 2000 ms (2 s).
        Handler().postDelayed({
            marker.hideInfoWindow()
        }, 2000)
    }

    private fun addCirclesToMap() {
        // Null or empty options leave the existing circles in place; otherwise old circles are
        // removed first so repeated calls never stack duplicates.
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

    private fun moveCamera(latLng: LatLng) {
        // After a user gesture the camera is left where the user put it.
        if (map != null && !manualNavigation) {
            val cameraPosition =
                CameraPosition.Builder()
                    .target(latLng)
                    .zoom(16f).build()
            // Jumps instead of animating while the camera target still has a latitude or longitude
            // of 0.0, e.g. the initial (0, 0) position, so the first fix snaps straight to the
            // user at zoom 16.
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
        // Top padding is the status bar plus 54 dp; e.g. density 3.0 with a 72 px status bar gives
        // 72 + 162 = 234 px.
        val actionBarHeight = 54 * displayMetricsDensity
        map?.setPadding(0, (statusBarHeight + actionBarHeight).toInt(), 0, 0)
        map?.uiSettings?.isMyLocationButtonEnabled = true
        // My-location layer and this location source are only set up with permission; enabling the
        // layer without it throws a SecurityException.
        if (LocationUtils.hasLocationPermission(requireActivity())) {
            map?.setLocationSource(this)
            map?.isMyLocationEnabled = true
            myLocationEnabled = true
        }

        if (clockViewModel.travelStarted.value != null) {
            changePolylineStatus(clockViewModel.travelStarted.value)
        }

        map?.uiSettings?.isMapToolbarEnabled = false
        map?.uiSettings?.isZoomControlsEnabled = false
        map?.uiSettings?.isMyLocationButtonEnabled = false

        map?.setOnMarkerClickListener { marker ->
            clockViewModel.onStoreMarkerClick(marker.tag.toString())
            // Returning false keeps the default marker click behavior of showing the info window
            // and centering on the marker.
            false
        }

        // A gesture marks manual navigation and stops tracking; any other start reason, such as an
        // API animation, clears the flag and turns tracking back on.
        map?.setOnCameraMoveStartedListener { event ->
            this@ClockFragment.manualNavigation = event == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE
            clockViewModel.setShouldTrackUser(event != GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE)
        }

        updateMapButtons()
    }

    override fun onResume() {
        super.onResume()
        Timber.i("onResume()")

        val filter = IntentFilter("com.zenlerel.GPS_ENABLED_WHEN_IN_FOREGROUND")
        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(gpsEnabledReceiver, filter)
        // Existing updates are stopped first so resuming never leaves two location requests
        // running.
        clockViewModel.stopLocationUpdates()
        clockViewModel.getLocationUpdates(activity, LocationOptions.default)
        clockViewModel.registerLocationSettingsReceiver()
        clockViewModel.registerGeofenceReceiver()
        clockViewModel.addTimerRunnable()
        clockViewModel.checkLocationSettings()
        clockViewModel.checkConfig()
    }

    override fun onPause() {
        super.onPause()
        // A failure here is logged, not rethrown, so the rest of the teardown still runs.
        try {
            LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(gpsEnabledReceiver)
        } catch (exception: Exception) {
            Timber.w(exception, "ClockFragment - Error unregistering GPS enabled broadcast receiver")
        }
        // Resets the clocking-out dialog event while the fragment is paused.
        clockViewModel.clockingOutDialogEvent.value = false
        clockViewModel.stopLocationUpdates()
        clockViewModel.unregisterLocationSettingsReceiver()
        clockViewModel.unregisterGeofenceReceiver()
        clockViewModel.removeHandlerCallbacksAndMessages()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        clockViewModel.onActivityResult(requestCode, resultCode)
    }

    private fun showLoadLocationDialog(show: Boolean) {
        // isShowing is checked so repeated calls neither show nor dismiss twice.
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

    private fun showTravelDestinationList(stores: List<Store>) {
        destinationTravelStores = stores
        // Only one travel destination sheet with this tag may exist at a time.
        DialogUtils.removePreviousDialog(
            parentFragmentManager,
            SearchableSitesBottomSheet.TAG
        )
        // Stores are loaded again when no customer was cached, the customer changed, or at least
        // one hour has passed; e.g. 59 minutes after a load for the same customer gives false, 60
        // minutes gives true.
        val shouldLoadStores = if (appPreferences.travelMoreStoresSwitchStore != null) {
            appPreferences.travelMoreStoresSwitchStore != currentClock!!.customerId || (Date().time - appPreferences.travelMoreStoresSwitchTimestamp >= DateUtils.HOUR_IN_MILLIS)
        } else {
            true
        }

        val callback = object : LoadDataCallback<UserStores> {
            override fun onDataLoaded(data: UserStores) {
                // A null or empty result keeps the current list, but list clicks are still
                // re-enabled.
                if (data.stores != null && data.stores!!.isNotEmpty()) {
                    destinationTravelStores = clockViewModel.filterStoresByDistanceAndOrigin(data.stores!!)
                    travelDestinationDialog?.setStores(destinationTravelStores)

                    // The customer and load time are recorded only after a non-empty result, so an
                    // empty or failed load does not delay the next one.
                    appPreferences.travelMoreStoresSwitchStore = currentClock!!.customerId
                    appPreferences.travelMoreStoresSwitchTimestamp = Date().time
                }
                travelDestinationDialog?.setEnableListClick(true)
            }

            // Restores the switch and list so the user can retry after a failed load.
            override fun onDataNotAvailable(dataError: DataError) {
                travelDestinationDialog?.showErrorGettingStores()
                travelDestinationDialog?.showGettingStoresProgress(false)
                travelDestinationDialog?.setEnableSwitch(true)
                travelDestinationDialog?.setEnableListClick(true)
                travelDestinationDialog?.setSwitchUnchecked()
            }
        }

        if (destinationTravelStores.isEmpty()) {
            clockViewModel.trackEmptyStores()
        }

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
                    title = context.getString(R.string.destination_site),
                    destinationList = listOf(store)
                )
                siteSelectorView.setData(siteSelectorData)

                val confirmationDialogData = ConfirmationDialogData(
                    title = context.getString(R.string.start_travel),
                    contentView = siteSelectorView,
                    confirmButtonText = context.getString(R.string.start_travel),
                    cancelButtonText = context.getString(R.string.cancel),
                    buttonsBackground = R.color.primary_medium
                )

                val confirmationDialog = ConfirmationDialogFragment(
                    context,
                    confirmationDialogData,
                    object : ConfirmationDialogListener {
                        override fun onConfirm() {
                            // The sheet is closed before travel starts.
                            travelDestinationDialog?.dismiss()
                            clockViewModel.startTravel(store)
                        }

                        override fun onCancel() {
                        }
                    })
                confirmationDialog.show()
            },
            object : SearchableSitesBottomSheet.LoadStoresCallback {
                override fun onCheckSwitch() {
                    clockViewModel.getStoresForTravel(callback)
                }
            })
        // commitAllowingStateLoss lets this run after state is saved, at the cost of the sheet not
        // being restored.
        parentFragmentManager.beginTransaction()
            .add(travelDestinationDialog!!, SearchableSitesBottomSheet.TAG)
            .commitAllowingStateLoss()
    }
}
