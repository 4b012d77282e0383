/*
 * Prepares a clock's snapshot by chaining asynchronous steps. The snapshot is read from local
 * storage and its form URL is fetched through the forms service. Form fields are then merged into
 * it, and the ticket and the clock are saved in that order before the caller is notified. State
 * passes only through the shared snapshot and clock objects, which are changed in place. The
 * caller's callback is optional, and every step handles it being null.
 */
package com.zenlerel.domain.service.snapshot

import com.google.gson.Gson
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.forms.FormResponse
import com.zenlerel.data.model.forms.GetFormUrlResponse
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.domain.service.forms.FormsService

import javax.inject.Inject

class SnapshotsService @Inject constructor(
    private val ticketRepository: TicketRepository,
    private val clockRepository: ClockRepository,
    private val localDataSource: AppLocalDataSource,
    private val formsService: FormsService
) : SnapshotService{

    /**
     * The clock is saved only after the ticket update succeeds. Both outcomes of the clock save
     * report the snapshot as loaded, so only a failed ticket update reaches onDataNotAvailable.
     */
    override fun updateSnapshotAndClock(snapshot: ProofOfServiceItem, clock: Clock, callback: LoadDataCallback<ProofOfServiceItem>?){
        ticketRepository.updateTicket(snapshot, object : LoadDataCallback<Int> {
            override fun onDataLoaded(data: Int) {
                updateClock(clock, object: SaveDataCallback<Clock> {
                    override fun onDataSaved(data: Clock?) {
                        callback?.onDataLoaded(snapshot)
                    }

                    override fun onDataNotSaved(dataError: DataError?) {
                        callback?.onDataLoaded(snapshot)
                    }
                })
            }

            override fun onDataNotAvailable(dataError: DataError?) {
                callback?.onDataNotAvailable(dataError)
            }
        })
    }

    override fun preLoadSnapshot(clock: Clock, callback: LoadDataCallback<ProofOfServiceItem>?){
        // With no snapshot id, nothing is loaded and the callback is never invoked.
        clock.snapshotId?.let {
            localDataSource.getProofOfServiceItem(it, object : LoadDataCallback<ProofOfServiceItem> {
                override fun onDataLoaded(snapshot: ProofOfServiceItem) {
                    formsService.getFormUrl(
                        snapshot, callback = object : LoadDataCallback<GetFormUrlResponse?> {
                            override fun onDataLoaded(data: GetFormUrlResponse?) {

                                val mappedSnapshot = mapSnapshotInfo(snapshot, data)
                                updateSnapshotAndClock(mappedSnapshot, clock, callback)
                            }

                            override fun onDataNotAvailable(serverDataError: DataError?) {
                                // When the form fetch fails, the snapshot is still marked as
                                // loaded and saved with the clock. The caller then gets the server
                                // error, whatever the outcome of the save.
                                snapshot.firstLoad = true
                                updateSnapshotAndClock(snapshot, clock, object : LoadDataCallback<ProofOfServiceItem?> {
                                    override fun onDataLoaded(data: ProofOfServiceItem?) {
                                        callback?.onDataNotAvailable(serverDataError)
                                    }

                                    override fun onDataNotAvailable(dataError: DataError?) {
                                        callback?.onDataNotAvailable(serverDataError)
                                    }
                                })
                            }
                        }
                    )
                }

                override fun onDataNotAvailable(dataError: DataError?) {
                    // A snapshot missing from local storage is reported as a successful load of
                    // null; the cast lets the non-null callback type accept it.
                    @Suppress("UNCHECKED_CAST")
                    (callback as LoadDataCallback<ProofOfServiceItem?>?)?.onDataLoaded(null)
                }
            })
        }
    }

    private fun updateClock(clock: Clock, callback: SaveDataCallback<Clock>){
        // Casts the callback to the nullable-clock form that is passed to the repository.
        clockRepository.updateClock(clock, callback as SaveDataCallback<Clock?>)
    }

    override fun mapSnapshotInfo(
        snapshot: ProofOfServiceItem,
        data: GetFormUrlResponse?
    ): ProofOfServiceItem {
        // Changes and returns the same snapshot object; with null data, it comes back unchanged.
        data?.let {
            val gson = Gson()
            // The form payload is turned into a string and parsed as JSON; a null parse result
            // leaves the snapshot untouched.
            val formResponse = gson.fromJson(
                data.form.toString(),
                FormResponse::class.java
            )
            if (formResponse != null) {
                snapshot.steps = formResponse.steps ?: 1
                val currentStep = formResponse.currentStep ?: 1
                // The signed count is one less than the current step: currentStep 3 gives 2, and a
                // missing currentStep gives 0. Missing steps default to 1.
                snapshot.signedCount = currentStep - 1
                snapshot.formTitle = formResponse.title
                snapshot.formUrl = data.url
                if (data.clientSetup != null) {
                    snapshot.clientSetup = data.clientSetup.toString()
                }
                snapshot.form = data.form.toString()
                snapshot.firstLoad = true
            }
            return snapshot
        }

        return snapshot
    }


}
