/*
 * Merges three repository history streams (punches, images and proofs of completion) into one
 * sorted list of PunchHistoryItem for display. Each repository LiveData feeds its own mediator
 * through a mapping method that turns raw records into display items. The combined mediator
 * listens to those three mediators and rebuilds the whole list whenever any of them changes.
 * Status text and icon follow the same rule in all three mappers: failed wins, then sent, else
 * pending.
 */
package com.zenlerel.ui.punchhistory;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.zenlerel.R;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.ClockImageHistory;
import com.zenlerel.data.model.ClockProofOfCompletionHistory;
import com.zenlerel.utils.PresenceDateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PunchHistoryViewModel extends AndroidViewModel {

    private DataRepository mRepository;

    /**
     * Combined, sorted list exposed to the UI, recomputed from the three per-source mediators
     * below.
     */
    private MediatorLiveData<List<PunchHistoryItem>> mHistoryItems;
    /**
     * Per-source display lists; each holds null until its repository source first emits.
     */
    private MediatorLiveData<List<PunchHistoryItem>> mPunchHistoryItems;
    private MediatorLiveData<List<PunchHistoryItem>> mImageHistoryItems;
    private MediatorLiveData<List<PunchHistoryItem>> mProofHistoryItems;

    public PunchHistoryViewModel(@NonNull Application application) {
        super(application);

        mHistoryItems = new MediatorLiveData<>();
        mPunchHistoryItems = new MediatorLiveData<>();
        mImageHistoryItems = new MediatorLiveData<>();
        mProofHistoryItems = new MediatorLiveData<>();

        mRepository = DataRepositoryFactory.get(application);

        // These callbacks run only while mHistoryItems has an active observer, because
        // mHistoryItems is what observes these mediators in turn.
        mPunchHistoryItems.addSource(mRepository.getPunchHistory(), clocks -> setPunchHistoryItems(clocks));
        mImageHistoryItems.addSource(mRepository.getImageHistory(), imageHistories -> setImageHistoryItems(imageHistories));
        mProofHistoryItems.addSource(mRepository.getProofHistory(), proofHistories -> setProofHistoryItems(proofHistories));

        // All three sources trigger the same rebuild, which reads the current values rather than
        // the changed list passed in.
        mHistoryItems.addSource(mPunchHistoryItems, punchHistoryItems -> setHistoryItems());
        mHistoryItems.addSource(mImageHistoryItems, punchHistoryItems -> setHistoryItems());
        mHistoryItems.addSource(mProofHistoryItems, punchHistoryItems -> setHistoryItems());
    }

    public LiveData<List<PunchHistoryItem>> getHistoryItems() {
        return mHistoryItems;
    }


    /**
     * Converts each Clock into a display item and publishes a new list that replaces the previous
     * one entirely. Because LiveData.setValue is used, this must run on the main thread.
     */
    public void setPunchHistoryItems(List<Clock> clocks) {
        ArrayList<PunchHistoryItem> historyItems = new ArrayList<>();

        for (Clock clock : clocks) {
            PunchHistoryItem punchHistoryItem = new PunchHistoryItem();

            punchHistoryItem.setType(clock.getPunchType());
            punchHistoryItem.setStore(clock.getStoreName());
            punchHistoryItem.setFailed(clock.isFailed());
            punchHistoryItem.setLocation(clock.getDeviceLocation().getLatLng().toString());
            punchHistoryItem.setNote(clock.getNote());

            // Failed takes precedence over sent, so a record that is both shows failed. For
            // example, failed=false with sent=true gives complete, and both false gives pending.
            punchHistoryItem.setStatus(clock.isFailed() ? getString(R.string.failed) : (clock.isSent() ? getString(R.string.complete) : getString(R.string.pending)));
            // The parsed date drives sorting, and the formatted string is only for display; the
            // debug-options flag is passed to the formatter.
            punchHistoryItem.setDateToCompare(PresenceDateUtils.getDateFromISO8601String(clock.getPunchAt()));
            punchHistoryItem.setDate(PresenceDateUtils.formatPunchDateString(clock.getPunchAt(), mRepository.isDebugOptionsEnabled()));
            punchHistoryItem.setIconResId(clock.isFailed() ? R.drawable.ic_punch_failed : (clock.isSent() ? R.drawable.ic_punch_sent : R.drawable.ic_punch_pending));

            historyItems.add(punchHistoryItem);
        }

        mPunchHistoryItems.setValue(historyItems);
    }

    /**
     * Same mapping as for punches, with a fixed image type label and the taken-at time as the
     * date.
     */
    public void setImageHistoryItems(List<ClockImageHistory> imageHistories) {
        ArrayList<PunchHistoryItem> historyItems = new ArrayList<>();

        for (ClockImageHistory imageHistory : imageHistories) {
            PunchHistoryItem punchHistoryItem = new PunchHistoryItem();

            punchHistoryItem.setType(getString(R.string.image));
            punchHistoryItem.setStore(imageHistory.getStoreName());
            punchHistoryItem.setFailed(imageHistory.isFailed());
            punchHistoryItem.setLocation(imageHistory.getDeviceLocation().getLatLng().toString());
            punchHistoryItem.setNote(imageHistory.getNote());

            punchHistoryItem.setStatus(imageHistory.isFailed() ? getString(R.string.failed) : (imageHistory.isSent() ? getString(R.string.complete) : getString(R.string.pending)));
            punchHistoryItem.setDateToCompare(PresenceDateUtils.getDateFromISO8601String(imageHistory.getTakenAt()));
            punchHistoryItem.setDate(PresenceDateUtils.formatPunchDateString(imageHistory.getTakenAt(), mRepository.isDebugOptionsEnabled()));
            punchHistoryItem.setIconResId(imageHistory.isFailed() ? R.drawable.ic_image_failed : (imageHistory.isSent() ? R.drawable.ic_image_sent : R.drawable.ic_image_pending));

            historyItems.add(punchHistoryItem);
        }

        mImageHistoryItems.setValue(historyItems);
    }


    /**
     * Proof records set no location, so their items keep PunchHistoryItem's default for it; the
     * submit-at time is the date.
     */
    public void setProofHistoryItems(List<ClockProofOfCompletionHistory> proofHistories) {
        ArrayList<PunchHistoryItem> historyItems = new ArrayList<>();

        for (ClockProofOfCompletionHistory proofHistory : proofHistories) {
            PunchHistoryItem punchHistoryItem = new PunchHistoryItem();

            punchHistoryItem.setType(getString(R.string.proof));
            punchHistoryItem.setStore(proofHistory.getStoreName());
            punchHistoryItem.setFailed(proofHistory.isFailed());
            punchHistoryItem.setNote(proofHistory.getNote());

            punchHistoryItem.setStatus(proofHistory.isFailed() ? getString(R.string.failed) : (proofHistory.isSent() ? getString(R.string.complete) : getString(R.string.pending)));
            punchHistoryItem.setDateToCompare(PresenceDateUtils.getDateFromISO8601String(proofHistory.getSubmitAt()));
            punchHistoryItem.setDate(PresenceDateUtils.formatPunchDateString(proofHistory.getSubmitAt(), mRepository.isDebugOptionsEnabled()));
            punchHistoryItem.setIconResId(proofHistory.isFailed() ? R.drawable.ic_proof_failed : (proofHistory.isSent() ? R.drawable.ic_proof_sent : R.drawable.ic_proof_pending));

            historyItems.add(punchHistoryItem);
        }

        mProofHistoryItems.setValue(historyItems);
    }

    /**
     * Joins the punch, image and proof lists in that order, treats a source that has not emitted
     * yet as empty, then sorts. Example: punches emit 2 items before the others, so the merged
     * list has 2. When images then emit 1, the rebuild reads all three values and publishes 3.
     */
    private void setHistoryItems() {
        ArrayList<PunchHistoryItem> historyItems = new ArrayList<>();

        historyItems.addAll(mPunchHistoryItems.getValue() != null ? mPunchHistoryItems.getValue() : new ArrayList<>());
        historyItems.addAll(mImageHistoryItems.getValue() != null ? mImageHistoryItems.getValue() : new ArrayList<>());
        historyItems.addAll(mProofHistoryItems.getValue() != null ? mProofHistoryItems.getValue() : new ArrayList<>());

        // The comparator sets the order; the join order matters only for items it ranks equal,
        // since Collections.sort is stable.
        Collections.sort(historyItems, PunchHistoryItem.PunchHistoryItemComparator);

        mHistoryItems.setValue(historyItems);
    }

    /**
     * Resolves resources through the Application, since an AndroidViewModel holds no Activity
     * context.
     */
    private String getString(int id) {
        return getApplication().getString(id);
    }

}
