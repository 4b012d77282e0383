package com.zenlerel.ui.clock

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.navigation.NavDeepLinkRequest
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.LocationSource
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.zenlerel.R
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.ui.dialog.DialogUtils
import com.zenlerel.ui.dialog.confirmation.ConfirmDialogResultKeys
import com.zenlerel.ui.dialog.manager.DialogHost
import com.zenlerel.ui.dialog.manager.DialogManager
import com.zenlerel.ui.dialog.message.MessageDialogType
import com.zenlerel.ui.dialog.message.PermissionsHandler
import com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog
import com.zenlerel.ui.home.HomeFragment
import com.zenlerel.ui.tips.SettingDestinations
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.IntentUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.getDeepLinkDestinationId
import com.zenlerel.utils.isDeepLinkInBackstack
import com.zenlerel.utils.isVisible
import dagger.hilt.android.AndroidEntryPoint
import java.net.URLDecoder
import java.util.regex.Pattern
import javax.inject.Inject

@AndroidEntryPoint
class ClockFragment : Hilt_ClockFragment(), LocationSource,
    OnGlobalLayoutAndMapReadyListener, DialogHost {

    private var map: GoogleMap? = null

    val MAX_TIMEOUT_COUNT = 3

    var INIT_TIMEOUT_COUNT = 0
        private set
    private var mapFragment: SupportMapFragment? = null

    private var currentClock: Clock? = null

    private lateinit var clockViewModel: ClockViewModel

    private lateinit var permissionsHandler: PermissionsHandler

    private var pendingPermissionDialogType: MessageDialogType? = null

    private var lastClockError: ClockInOutErrorData? = null

    @Inject
    lateinit var analytics: AppAnalytics

    @Inject
    lateinit var dialogManager: DialogManager

    @Inject
    lateinit var appPreferences: AppPreferences

    @Inject
    lateinit var presenceNetworkUtils: PresenceNetworkUtils

    @Inject
    lateinit var shiftCapAlerts: ShiftCapAlerts

    private var snapshotToShow: ProofOfServiceItem? = null

    private var onLocationChangedListener: LocationSource.OnLocationChangedListener? = null
    private var travelPolyline: Polyline? = null

    companion object

    /**
     * The map hands over this listener when its location layer is enabled. It is kept until
     * deactivate clears it.
     */
    override fun activate(onLocationChangedListenerParam: LocationSource.OnLocationChangedListener) {
        this.onLocationChangedListener = onLocationChangedListenerParam
    }

    override fun deactivate() {
        this.onLocationChangedListener = null
    }

    private fun showTravelLine(selectedStore: Store?) {
        val pattern: List<PatternItem> = listOf(Dash(30f), Gap(20f))

        // The dashed line runs from the selected store to the current clock's store location, with
        // 30 px dashes and 20 px gaps. A zIndex of 1 draws it above overlays left at the default
        // of 0.
        val polylineOptions = PolylineOptions()
            .pattern(pattern)
            .color(requireContext().resources.getColor(R.color.accent))
            .add(LatLng(selectedStore!!.latitude, selectedStore.longitude))
            .zIndex(1f)
            .add(
                LatLng(
                    currentClock!!.storeLocation!!.latitude,
                    currentClock!!.storeLocation!!.longitude
                )
            )
        // Without a map the polyline stays null, so the next traveling status tries to draw it
        // again.
        if (map != null) travelPolyline = map?.addPolyline(polylineOptions)
    }

    private fun changePolylineStatus(isTraveling: Boolean?) {
        // A null status leaves the line as it is. A line is added only when none exists, so
        // repeated true values never stack duplicate polylines.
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

    private fun updateMapCamera(bounds: LatLngBounds) {
        // This bounds overload needs the map view to have been laid out, so the camera is moved
        // only while the map view is visible.
        if (mapFragment?.view?.isVisible() == true) {
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, 0)
            map?.animateCamera(cu)
        }
    }

    private fun handleImageDeepLink(link: String) {
        val linkWithoutDeepLink = link.replace("presenceapp://image", "")
        val pattern = Pattern.compile("\\[([^\\]]+)\\]")
        val matcher = pattern.matcher(linkWithoutDeepLink)
        if (matcher.find()) {
            val imageUrl = URLDecoder.decode(matcher.group(1), "UTF-8")
            // The split runs after decoding, so an encoded comma (%2C) also separates URLs.
            val urls = imageUrl.split(",") // one URL per image
            // Only one image dialog exists under this tag at a time.
            DialogUtils.removePreviousDialog(parentFragmentManager, MultipleImagesDialog.TAG)
            val dialog = MultipleImagesDialog(urls)
            dialog.isCancelable = false
            dialog.show(parentFragmentManager, MultipleImagesDialog.TAG)
        }
    }

    private fun handleDeepLink(link: String) {
        val navDeepLinkRequest = NavDeepLinkRequest.Builder
            .fromUri(Uri.parse(link))
            .build()
        try {
            // If the target is already on the back stack, it is popped inclusively and navigated
            // to again, so only one copy remains. A null destination id leaves navigation
            // unchanged.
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

    private fun handleDefaultLink(link: String) {
        try {
            // Any failure here, such as no app able to handle the URI, is swallowed and nothing
            // opens.
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        } catch (_: Exception) {
        }
    }

    private fun handleDeepLinkIntent(link: String) {
        // Anything left after the prefix that matches no case does nothing.
        // "notification_settings" is accepted alongside the enum value.
        val linkWithoutDeepLink = link.replace("presenceapp://intent?intent=", "")
        try {
            when (linkWithoutDeepLink) {
                SettingDestinations.NOTIFICATION_SETTINGS.paramValue, "notification_settings" -> {
                    IntentUtils.openNotificationsSettings(requireActivity())
                }

                // The camera case opens the app settings page, the same as SETTINGS.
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
        onDialogResult("clock_out_simple") { result ->
            if (result == "accepted")
                clockViewModel.attemptToClockOut(false, false)
        }

        onDialogResult("clock_out_overlay") { result ->
            val homeFragment = findHomeFragment()
            // The overlay is hidden whatever the result.
            homeFragment?.showDialogOverlay(false)

            if (result == "accepted") {
                // A missing snapshot form is shown first, and clock out proceeds only when none is
                // missing.
                clockViewModel.getMissingSnapshot { missingSnapshot ->
                    if (missingSnapshot != null) {
                        snapshotToShow = missingSnapshot
                        getSubmitFormViewModel().showForm(missingSnapshot)
                    } else {
                        clockViewModel.attemptToClockOut(false, false)
                    }
                }
            }
        }

        // Missing Snapshots Dialog
        onDialogResult("missing_snapshots") { result ->
            if (result == "accepted") {
                // The accept result navigates to snapshots only when the grandparent fragment is a
                // HomeFragment.
                val navView = this.parentFragment?.parentFragment
                if (navView is HomeFragment) navView.navigateToSnapshots()
            } else if (result == "rejected") {
                // Rejecting the missing-snapshot prompt clocks out with the second flag set,
                // unlike the plain confirmation.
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
                runStartupSequence(shouldShowNews = true)
            }
        }

        // Clock in failed: copy the error to the clipboard
        onDialogResult("clock_in_failed") { result ->
            if (result == "accepted") {
                // Without a stored error nothing is copied.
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
        // Bound to viewLifecycleOwner, so each listener is dropped when the view is destroyed.
        // Registering the same request key again replaces the earlier listener rather than adding
        // a second one.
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
        // Returns the first type whose tag equals the given one, or null if none matches.
        return MessageDialogType.entries.find { PermissionsHandler.tagForType(it) == tag }
    }

    // endregion

}
