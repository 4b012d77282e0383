package com.zenlerel.ui.clock

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.location.Geofence
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.Store
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.geofence.GeofenceCallback
import com.zenlerel.domain.useCases.config.FetchConfig
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.tips.PreFetchTipsUseCase
import com.zenlerel.ui.dialog.choice.ChoiceDialogOption
import com.zenlerel.ui.dialog.choice.SingleChoiceDialogEvent
import com.zenlerel.ui.main.TravelSharedMethods
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.SingleLiveEvent
import java.util.concurrent.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

// Members used here but declared in other parts of the class:
//   fun onClockInClick(fromTravel: Boolean)
//   private fun doClockOut(store: Store, clock: Clock, fromTravel: Boolean, shiftCapClockOutTime: String?, otherDestination: Boolean, isClockInSentCallback: SaveDataCallback<Void?>)
//   fun registerGeofenceReceiver()
//   private fun getString(resId: Int): String
//   private fun getString(resId: Int, vararg formatArgs: Any?): String
//   val completeConfigEvent: SingleLiveEvent<Unit>
class ClockViewModel(application: Application) :
    AndroidViewModel(application),
    GeofenceCallback {

    private val travelSharedMethods: TravelSharedMethods

    private var intendedStopStore: Store? = null

    // Pending action for stop travel confirmation (stored to execute after confirmation)
    private var pendingStopTravelAction: (() -> Unit)? = null

    private val appAnalytics: AppAnalytics
    private val fetchConfig: FetchConfig
    private val getStore: GetStore
    private val appPreferences: AppPreferences
    private val appLogger: AppLogger

    // region - Observed LiveData
    val travelBroadcastEvent: MutableLiveData<Boolean> = MutableLiveData(false)
    val autoEndTravelBroadcastEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()
    val travelDestination: MutableLiveData<Store> = MutableLiveData()
    val currentClock: MediatorLiveData<Clock> = MediatorLiveData()

    //stop travel
    val showEndTravelConfirmationEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showMultipleSelectionEndTravel: SingleLiveEvent<SingleChoiceDialogEvent> = SingleLiveEvent()
    val showSameLocation: SingleLiveEvent<Unit> = SingleLiveEvent()
    val showAnyLocationConfirmation: SingleLiveEvent<Unit> = SingleLiveEvent()
    val wrongLocationDestination: SingleLiveEvent<Store> = SingleLiveEvent()
    val proofOfLocationMethod: SingleLiveEvent<String?> = SingleLiveEvent()


    private val travelingToLabel: MutableLiveData<String> = MutableLiveData()
    val travelingToName: MutableLiveData<String> = MutableLiveData()

    val travelStarted: MediatorLiveData<Boolean> = MediatorLiveData()
    val updateMapCamera: SingleLiveEvent<LatLngBounds> = SingleLiveEvent()

    // Geofence live data
    val geofenceExitEvent: SingleLiveEvent<Unit> = SingleLiveEvent()
    val geofenceAutoClockOut: SingleLiveEvent<Unit> = SingleLiveEvent()

    val isTravelTimeExceeded: MutableLiveData<Boolean> = MutableLiveData()

    private val nearStores: MediatorLiveData<List<Store>> = MediatorLiveData()


    //initialize config
    private val preFetchTipsUseCase: PreFetchTipsUseCase

    /* region Stop Travel */

    private fun attemptToStopTravel() {
        // The checks run from most to least specific. A near store that matches the saved
        // destination wins even when other stores are also near.
        if (destinationIsNear()) {
            showEndTravelConfirmation {
                stopTravel(
                    false,
                    object : SaveDataCallback<Void?> {
                        override fun onDataSaved(data: Void?) {
                            onClockInClick(true)
                        }

                        override fun onDataNotSaved(dataError: DataError?) {}
                    }
                )
            }
        } else if (thereIsMultipleNearStores()) {
            showMultipleDestinationsModal()
        } else {
            if (thereIsOneNearStore()) {
                // A count of exactly 1 means the list is non-null and holds one element.
                val storeNear = nearStores.value!![0]!!
                if (isInitialStore(storeNear)) {
                    showSameLocation.call()
                } else {
                    intendedStopStore = storeNear
                    wrongLocationDestination.postValue(storeNear)
                }
            } else {
                // A null list is not treated as empty, so when no near-store list has been set, no
                // dialog is shown at all.
                if (noStoresNear()) {
                    showAnyLocationConfirmation.call()
                }
            }
        }
    }

    private fun showEndTravelConfirmation(action: () -> Unit) {
        // Only the latest action is kept. A second request before confirmation replaces the first
        // one.
        pendingStopTravelAction = action
        showEndTravelConfirmationEvent.call()
    }

    fun executePendingStopTravelAction() {
        // The action runs first and is then cleared, so each confirmation runs it at most once.
        // With nothing pending, this does nothing.
        pendingStopTravelAction?.invoke()
        pendingStopTravelAction = null
    }

    fun stopInSelectedStore(selectedFromList: Boolean) {
        // An earlier wrong-location pick takes priority over the selected destination. If neither
        // is set, the call does nothing.
        val stopStore = intendedStopStore ?: travelDestination.value ?: return
        val isSameLocation = isInitialStore(stopStore)

        if (!isSameLocation) {
            if (!selectedFromList) {
                wrongLocationDestination.postValue(stopStore)
            } else {
                stopTravel(true, object : SaveDataCallback<Void?> {
                    override fun onDataSaved(data: Void?) {
                        onClockInClick(true)
                    }

                    override fun onDataNotSaved(dataError: DataError?) {}
                })
            }
        } else {
            showSameLocation.call()
        }
    }

    private fun showMultipleDestinationsModal() {
        val data = SingleChoiceDialogEvent()
        data.key = 4
        data.title = getString(R.string.select_travel_store_type_title)
        data.options = optionsForStores
        showMultipleSelectionEndTravel.value = data
    }

    private val nearStoresCount: Int
        get() = nearStores.value?.size ?: 0

    private fun thereIsOneNearStore(): Boolean {
        return nearStoresCount == 1
    }

    private fun thereIsMultipleNearStores(): Boolean {
        return nearStoresCount > 1
    }

    fun stopTravel(
        otherDestination: Boolean,
        isClockInSentCallback: SaveDataCallback<Void?>
    ) {
        // After this is cleared, destinationIsNear() returns false until a new destination id is
        // saved.
        appPreferences.travelDestinationId = null

        travelBroadcastEvent.value = false
        autoEndTravelBroadcastEvent.value = false
        registerGeofenceReceiver()

        // Throws if there is no current clock, so callers must only stop travel while a clock is
        // loaded.
        val clock = currentClock.value!!
        val storeId = clock.customerId

        val startTravelTime = PresenceDateUtils.getDateFromISO8601String(clock.travel?.startTravelTimestamp)?.time
        val endTravelTime = PresenceDateUtils.getDateFromISO8601String(PresenceDateUtils.iSO8601StringForCurrentDate)?.time

        // Travel time is added only when both timestamps parse. For example, a start 45 minutes
        // before now adds 2,700,000 if the values are epoch milliseconds.
        if (startTravelTime != null && endTravelTime != null) {
            appPreferences.addAccumulatedTravelTime(endTravelTime - startTravelTime)
        }

        // This is read after the addition, so it includes the travel that just ended.
        isTravelTimeExceeded.value = appPreferences.isTravelTimeExceeded

        if (!otherDestination) {
            appAnalytics.trackStopTravelOnSelectedLocation(clock.travel, false)
        } else {
            // With several near stores, the analytics name comes from the store picked by the
            // user. With exactly one, it comes from that store. With none, nothing is tracked.
            if (nearStores.value != null && nearStores.value!!.size > 1 && intendedStopStore != null) {
                appAnalytics.trackStopTravelOnAnotherLocation(
                    clock.travel,
                    intendedStopStore?.name,
                )
            } else if (nearStores.value != null && nearStores.value!!.size == 1) {
                appAnalytics.trackStopTravelOnAnotherLocation(
                    clock.travel,
                    nearStores.value!![0].name,
                )
            }
        }

        // The clock-out goes to the store of the clock, not to the stop store. The callback
        // reports to the caller only through doClockOut.
        getStore.getStore(storeId, object : LoadDataCallback<Store> {

            override fun onDataLoaded(store: Store) {
                doClockOut(
                    store,
                    clock,
                    true,
                    null,
                    otherDestination,
                    isClockInSentCallback,
                )
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                Timber.e("Store of current clock not available")
                // A null value tells observers that the store could not be loaded.
                proofOfLocationMethod.setValue(null)

                if (dataError != null) {
                    appLogger.logError(dataError.operation)
                }
            }

        })

        // This is set right after the store request is issued, whether or not the load succeeds.
        appPreferences.checkTravelTime = false
    }

    private fun noStoresNear(): Boolean {
        return nearStores.value != null && nearStores.value!!.isEmpty()
    }

    private val optionsForStores: ArrayList<ChoiceDialogOption<Any?>>
        /**
         * Get stores info to show in the end travel store selection dialog
         */
        get() {
            val options = ArrayList<ChoiceDialogOption<Any?>>()

            for (store in nearStores.value ?: ArrayList()) {
                // Stores without a name still appear, with an empty label.
                val storeName = store.name ?: ""
                options.add(ChoiceDialogOption(storeName, store, false))
            }

            return options
        }
    // endregion

    private fun isInitialStore(store: Store?): Boolean {
        val storeName = if (currentClock.value != null)
            currentClock.value!!.storeName
        else
            null

        // The match is by name, not id. If the clock is set and both names are null, they count as
        // equal. With no clock, the result is always false.
        return currentClock.value != null && store?.name == storeName
    }

    private fun destinationIsNear(): Boolean {
        val travelDestinationId = appPreferences.travelDestinationId

        // Both a saved destination id and a near-store list are required. Otherwise the
        // destination is never considered near.
        if (nearStores.value != null && travelDestinationId != null) {
            for (location in nearStores.value!!) {
                if (location.id == travelDestinationId) return true
            }
        }

        return false
    }

    fun setSelectedEndTravelStore(store: Store) {
        travelDestination.value = store
    }

    private fun updateTravelState(currentClock: Clock?) {
        if (userIsTraveling()) {
            travelStarted.setValue(true)

            if (currentClock?.travel?.travelingTo != null) {
                travelingToLabel.value = String.format(
                    getString(R.string.traveling_to_value),
                    currentClock.travel!!.travelingTo!!.address, " - " + currentClock.travel!!.travelingTo!!.city
                )
            } else {
                travelingToLabel.value = String.format(
                    getString(R.string.traveling_to_value),
                    currentClock?.travel?.travelingTo?.address, ""
                )
            }

            val name = currentClock?.travel?.travelingTo?.name
            // The name is only written when present. Otherwise the previous name stays shown.
            name?.let {
                travelingToName.value = currentClock?.travel?.travelingTo?.name ?: ""
            }
        } else {
            travelStarted.value = false
        }
    }

    fun userIsTraveling(): Boolean {
        return travelSharedMethods.userIsTraveling(currentClock.value)
    }

    private fun showTwoLocationsOnMap(source: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(source)
        // Requires the current clock and its store location to be non-null.
        builder.include(currentClock.value!!.storeLocation!!.latLng)
        updateMapCamera.setValue(builder.build())
    }
    /* endregion */

    /* region GeofenceCallback methods */
    override fun onTransition(transition: Int) {
        // Only exits raise an event. Enter and dwell transitions are ignored.
        if (transition == Geofence.GEOFENCE_TRANSITION_EXIT) {
            geofenceExitEvent.call()
        }
    }

    override fun onAutoClockOut() {
        geofenceAutoClockOut.call()
    }
    //endregion

    // region get configuration
    fun checkConfig() {
        viewModelScope.launch {
            try {
                fetchConfig(false)
                completeConfigEvent.call()
            }catch (e: CancellationException){
                throw e
            }catch (e: Throwable){
                completeConfigEvent.call()
            }
        }
        // This runs in its own coroutine, so the tips prefetch does not delay the config result.
        // Its exceptions are not caught by the handlers above.
        viewModelScope.launch {
            preFetchTipsUseCase()
        }
    }
    //endregion

    companion object
}
