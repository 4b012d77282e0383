/*
 * Wraps the app database in one shared instance that runs most reads and writes on the disk I/O
 * executor and reports results through load, save and clear callbacks. Some methods post their
 * callback to the main thread, while others call it directly on the disk thread, so callers must
 * not assume which thread they are on. LiveData getters hand back DAO queries unchanged, and the
 * `...Sync` getters run their query on whatever thread calls them. Multi-table writes, such as the
 * menu tree, proofs of completion and clock proofs, are done as ordered steps inside a single disk
 * task. A shared SingleLiveEvent lets other parts of the app signal that local data has been
 * updated.
 */
package com.zenlerel.data.local;

import androidx.lifecycle.LiveData;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.ClearDataCallback;
import com.zenlerel.data.LoadDataCallback;
import com.zenlerel.data.SaveDataCallback;
import com.zenlerel.data.factory.DataErrorFactory;
import com.zenlerel.data.local.dto.MenuWithOptionsDto;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.ClockImage;
import com.zenlerel.data.model.ClockImageHistory;
import com.zenlerel.data.model.ClockProofOfCompletion;
import com.zenlerel.data.model.ClockProofOfCompletionHistory;
import com.zenlerel.data.model.LogEntry;
import com.zenlerel.data.model.Menu;
import com.zenlerel.data.model.NewsItem;
import com.zenlerel.data.model.Option;
import com.zenlerel.data.model.ProofForm;
import com.zenlerel.data.model.ProofOfCompletion;
import com.zenlerel.data.model.ProofOfCompletionIndex;
import com.zenlerel.data.model.Question;
import com.zenlerel.data.model.SimpleUser;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.User;
import com.zenlerel.utils.SingleLiveEvent;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class AppLocalDataSource {
    /**
     * Marked volatile so the double-checked lock in getInstance never lets another thread see a
     * half-built instance.
     */
    private static volatile AppLocalDataSource sInstance;
    private AppExecutors mAppExecutors;
    private AppDatabase mDatabase;
    /**
     * Carries no payload: observers only learn that an update happened, and callUpdateEvent is
     * what fires it.
     */
    private SingleLiveEvent<Void> mUpdateEvent;

    private AppLocalDataSource(AppExecutors appExecutors, AppDatabase appDatabase) {
        mAppExecutors = appExecutors;
        mDatabase = appDatabase;
        mUpdateEvent = new SingleLiveEvent<>();
    }

    /**
     * Only the first call's executors and database are used. Every later call returns the same
     * instance and ignores its arguments.
     */
    public static AppLocalDataSource getInstance(AppExecutors appExecutors, AppDatabase appDatabase) {
        if (sInstance == null) {
            synchronized (AppLocalDataSource.class) {
                if (sInstance == null) {
                    sInstance = new AppLocalDataSource(appExecutors, appDatabase);
                }
            }
        }
        return sInstance;
    }

    /**
     * Empties each listed table in the order shown, in one disk task. There is no callback, so the
     * caller cannot tell when the deletes have finished.
     */
    public void clearAllData() {
        Runnable deleteRunnable = () -> {
            Timber.i("Attempting to delete all tables.");
            mDatabase.clockDao().deleteAll();
            mDatabase.clockImageDao().deleteAll();
            mDatabase.clockQuestionDao().deleteAll();
            mDatabase.clockProofOfCompletionDao().deleteAll();
            mDatabase.logDao().deleteAll();
            mDatabase.menuDao().deleteAll();
            mDatabase.optionDao().deleteAll();
            mDatabase.storeDao().deleteAll();
            mDatabase.userDao().deleteAll();
            mDatabase.proffOfCompletionDao().deleteAll();
            mDatabase.questionDao().deleteAll();
            mDatabase.proffOfCompletionIndexDao().deleteAll();
            Timber.i("All tables deleted.");
        };
        mAppExecutors.diskIO().execute(deleteRunnable);
    }

    public SingleLiveEvent<Void> getUpdateEvent() {
        return mUpdateEvent;
    }

    public void callUpdateEvent() {
        mUpdateEvent.call();
    }

    /**
     * Rejects a clock whose punch type matches the most recently stored clock, so a type cannot be
     * saved twice in a row. When nothing is stored yet, any type is accepted. Both callbacks run
     * on the disk thread.
     */
    public void saveClock(Clock clock, SaveDataCallback<Clock> callback) {
        Runnable saveClock = () -> {
            Clock lastClock = mDatabase.clockDao().getLastClockSync();
            if (lastClock != null && clock.isSamePunchType(lastClock)) {
                callback.onDataNotSaved(DataErrorFactory.getLocalDataError(String.format("Unable to save a clock of the same type (%s) of the current clock", clock.getPunchType())));
            } else {
                // The insert returns the new row id. Only a positive id counts as success, and it
                // is written back onto the clock before the callback runs.
                long result = mDatabase.clockDao().insert(clock);
                if (result > 0) {
                    clock.setId(result);
                    callback.onDataSaved(clock);
                } else {
                    callback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to save a clock!"));
                }
            }
        };
        mAppExecutors.diskIO().execute(saveClock);
    }

    /**
     * Runs its callback on the disk thread. An empty result is reported through onDataNotAvailable
     * rather than as an empty list.
     */
    public void getNotSentClocks(LoadDataCallback<List<Clock>> callback) {
        Runnable getNotSent = () -> {
            List<Clock> pendingClocks = mDatabase.clockDao().getNotSent();
            if (pendingClocks.size() > 0) {
                // Copy the store's proof requirement onto each clock
                for (Clock clock : pendingClocks) {
                    // Looks up the store by the clock's customer id. If no such store exists, the
                    // clock's proof flag keeps whatever value it already had.
                    Store store = mDatabase.storeDao().get(clock.getCustomerId());
                    if (store != null) {
                        clock.setStoreProofRequired(store.isProofRequired());
                    }
                }
                callback.onDataLoaded(pendingClocks);
            } else {
                callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No clocks to send!"));
            }
        };
        mAppExecutors.diskIO().execute(getNotSent);
    }

    /**
     * Unlike saveClock, this posts its result to the main thread. An empty clock table is reported
     * as not available.
     */
    public void getLastClock(LoadDataCallback<Clock> clockCallback) {
        Runnable lastClockRunnable = () -> {
            Clock lastClock = mDatabase.clockDao().getLastClockSync();
            mAppExecutors.mainThread().execute(() -> {
                if (lastClock != null) {
                    clockCallback.onDataLoaded(lastClock);
                } else {
                    clockCallback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get last clock"));
                }
            });
        };
        mAppExecutors.diskIO().execute(lastClockRunnable);
    }

    public LiveData<Clock> getLastClock() {
        return mDatabase.clockDao().getLastClock();
    }

    /**
     * Runs the query on the calling thread and returns null when no clock is stored.
     */
    public Clock getLastClockSync() {
        return mDatabase.clockDao().getLastClockSync();
    }

    /**
     * The update result is the number of rows changed, so 0 means no stored clock matched. The
     * error passes the clock back, and both callbacks run on the disk thread.
     */
    public void updateClock(Clock clock, SaveDataCallback<Clock> saveDataCallback) {
        Runnable clockUpdateRunnable = () -> {
            int result = mDatabase.clockDao().update(clock);
            if (result > 0) {
                saveDataCallback.onDataSaved(clock);
            } else {
                saveDataCallback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update clock!", clock));
            }
        };
        mAppExecutors.diskIO().execute(clockUpdateRunnable);
    }

    public LiveData<List<Clock>> getNotSentClocksLiveData() {
        return mDatabase.clockDao().getNotSentLiveData();
    }

    public LiveData<List<ClockProofOfCompletion>> getNotSentClockProofsLiveData() {
        return mDatabase.clockProofOfCompletionDao().getNotSentLiveData();
    }

    public LiveData<List<Clock>> getPunchHistory() {
        return mDatabase.clockDao().getPunchHistory();
    }

    public LiveData<List<ClockImageHistory>> getImageHistory() {
        return mDatabase.clockImageDao().getImageHistory();
    }

    public LiveData<List<ClockProofOfCompletionHistory>> getProofHistory() {
        return mDatabase.clockProofOfCompletionDao().getProofHistory();
    }

    /**
     * Clears only the clock table, then reports completion on the main thread once the delete has
     * run.
     */
    public void clearClocks(ClearDataCallback callback) {
        Runnable clearClocks = () -> {
            mDatabase.clockDao().deleteAll();
            mAppExecutors.mainThread().execute(() -> callback.onDataCleared());
        };
        mAppExecutors.diskIO().execute(clearClocks);
    }

    /**
     * Only a null result counts as unavailable. An empty log table is still delivered to
     * onDataLoaded as an empty list.
     */
    public void getLogs(LoadDataCallback<List<LogEntry>> callback) {
        Runnable getLogs = () -> {
            List<LogEntry> logs = mDatabase.logDao().getAll();
            mAppExecutors.mainThread().execute(() -> {
                if (logs != null) {
                    callback.onDataLoaded(logs);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get logs"));
                }
            });
        };
        mAppExecutors.diskIO().execute(getLogs);
    }

    /**
     * Wraps the single entry in a one-item list so it can reuse the batch insert. This is
     * fire-and-forget, with no callback.
     */
    public void saveLog(LogEntry log) {
        List<LogEntry> logs = new ArrayList<>();
        logs.add(log);
        saveLogs(logs);
    }

    private void saveLogs(List<LogEntry> logs) {
        Runnable saveLogs = () -> {
            mDatabase.logDao().insertAll(logs);
        };
        mAppExecutors.diskIO().execute(saveLogs);
    }

    /**
     * The DTO pairs a menu row with its option rows. The options are set on the menu before it is
     * delivered on the main thread.
     */
    public void getMenuWithOptions(String itemName, LoadDataCallback<Menu> callback) {
        Runnable getMenuOptions = () -> {
            MenuWithOptionsDto menuDto = mDatabase.menuDao().get(itemName);
            mAppExecutors.mainThread().execute(() -> {
                if (menuDto != null) {
                    Menu menu = menuDto.getMenu();
                    menu.setOptions(menuDto.getOptions());
                    callback.onDataLoaded(menu);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError(String.format("Unable to getMenuWithOptions: %s", itemName)));
                }
            });
        };
        mAppExecutors.diskIO().execute(getMenuOptions);
    }

    public void findMenuWithOptionValueParent(String menuName, LoadDataCallback<Menu> callback) {
        Runnable getMenu = () -> {
            Menu menu = mDatabase.menuDao().findMenuWithOptionValueParent(menuName);
            mAppExecutors.mainThread().execute(() -> {
                if (menu != null) {
                    callback.onDataLoaded(menu);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError(String.format("Unable to findMenuWithOptionValueParent: %s", menuName)));
                }
            });
        };
        mAppExecutors.diskIO().execute(getMenu);
    }

    /**
     * Replaces the whole stored menu tree. The save is queued from inside the clearing task's
     * callback, so it only starts after options and menus have been deleted. Nothing tells the
     * caller when the new tree is fully written.
     */
    public void saveMenuTree(Menu mainMenu) {
        clearMenusAndOptions(() -> {
            saveMenusAndOptions(mainMenu);
        });
    }

    /**
     * Deletes options before menus. The callback is optional and, when given, runs on the disk
     * thread right after the deletes.
     */
    private void clearMenusAndOptions(ClearDataCallback callback) {
        Runnable deleteMenusAndOptions = () -> {
            mDatabase.optionDao().deleteAll();
            mDatabase.menuDao().deleteAll();
            if (callback != null) {
                callback.onDataCleared();
            }
        };
        mAppExecutors.diskIO().execute(deleteMenusAndOptions);
    }

    /**
     * Queues the recursive save as its own disk task. When called from saveMenuTree it is
     * submitted while the clearing task is still running.
     */
    private void saveMenusAndOptions(Menu mainMenu) {
        Runnable saveMenusAndOptions = () -> saveMenu(mainMenu);
        mAppExecutors.diskIO().execute(saveMenusAndOptions);
    }

    /**
     * Stamps each option with its menu's code so the option rows link back to that menu. The same
     * list is changed in place and returned.
     */
    private List<Option> addParentToOptions(Menu menu) {
        List<Option> options = menu.getOptions();
        for (Option option : options) {
            option.setMenuCodeParent(menu.getCode());
        }
        return options;
    }

    /**
     * Saves the tree depth-first. The menu row goes in first, then its options, and each option
     * that has a sub menu recurses back here. Example: a main menu whose option opens a sub menu
     * with two options writes menu, option, sub menu, then those two options.
     */
    private void saveMenu(Menu menu) {
        mDatabase.menuDao().insert(menu);
        if (menu.hasOptions()) {
            saveOptions(addParentToOptions(menu));
        }
    }

    public LiveData<List<Option>> getOptions() {
        return mDatabase.optionDao().getAll();
    }

    /**
     * Records on each option whether it has a sub menu before the batch insert, so the stored rows
     * keep that flag even though the sub menu object itself is saved separately.
     */
    private void saveOptions(List<Option> options) {
        for (int i = 0; i < options.size(); i++) {
            options.get(i).setHasSubmenu(options.get(i).getSubMenu() != null);
        }
        mDatabase.optionDao().insertAll(options);
        for (Option option : options) {
            if (option.getSubMenu() != null) {
                Menu subMenu = option.getSubMenu();
                // Links the child menu to the option that opens it by storing that option's value
                // on the sub menu. The sub menu's own options are then given the sub menu's code
                // through saveMenu.
                subMenu.setOptionValueParent(option.getValue());
                saveMenu(subMenu);
            }
        }
    }

    public LiveData<List<Store>> getStores() {
        return mDatabase.storeDao().getAll();
    }

    /**
     * Posts the store, or a not-available error when no store has that customer id, to the main
     * thread.
     */
    public void getStore(String customerId, LoadDataCallback<Store> callback) {
        Runnable getStore = () -> {
            Store store = mDatabase.storeDao().get(customerId);
            mAppExecutors.mainThread().execute(() -> {
                if (store != null) {
                    callback.onDataLoaded(store);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Store."));
                }
            });
        };
        mAppExecutors.diskIO().execute(getStore);
    }

    /**
     * Runs the lookup on the calling thread and returns null when nothing matches.
     */
    public Store getStoreSync(String customerId) {
        return mDatabase.storeDao().get(customerId);
    }

    /**
     * Replaces the store list in one disk task. If the latest clock is a clock-in, that clock's
     * store is spared from the delete, so lookups by its customer id, as in getNotSentClocks and
     * getClockProofOfCompletionsNotSent, keep finding it while the shift is open.
     */
    public void saveStores(List<Store> stores) {
        Runnable saveStores = () -> {
            //Delete old stores but check for any clocks sync before doing this
            Clock lastClock = mDatabase.clockDao().getLastClockSync();
            if (lastClock != null && lastClock.isClockIn()) {
                mDatabase.storeDao().deleteAllMinus(lastClock.getCustomerId());
            } else {
                mDatabase.storeDao().deleteAll();
            }
            mDatabase.storeDao().insertAll(stores);
        };
        mAppExecutors.diskIO().execute(saveStores);
    }

    /**
     * Vendors are matched by vendor id and everyone else by employee number. The LiveData comes
     * straight from the DAO.
     */
    public LiveData<User> getUser(SimpleUser user) {
        String userIdent = user.isVendor() ? user.getVendorId() : user.getEmployeeNumber();
        return user.isVendor() ? getVendor(userIdent) : getEmployee(userIdent);
    }

    private LiveData<User> getVendor(String vendorId) {
        return mDatabase.userDao().getVendor(vendorId);
    }

    private LiveData<User> getEmployee(String employeeNumber) {
        return mDatabase.userDao().getEmployee(employeeNumber);
    }

    /**
     * Same choice of key as the LiveData overload. The result or error is delivered on the main
     * thread.
     */
    public void getUser(SimpleUser user, LoadDataCallback<User> callback) {
        String userIdent = user.isVendor() ? user.getVendorId() : user.getEmployeeNumber();
        if (user.isVendor()) {
            getVendor(userIdent, callback);
        } else {
            getEmployee(userIdent, callback);
        }
    }

    private void getVendor(String vendorId, LoadDataCallback<User> callback) {
        Runnable getVendor = () -> {
            User vendor = mDatabase.userDao().getVendorSync(vendorId);
            mAppExecutors.mainThread().execute(() -> {
                if (vendor != null) {
                    callback.onDataLoaded(vendor);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Vendor."));
                }
            });
        };
        mAppExecutors.diskIO().execute(getVendor);
    }

    private void getEmployee(String employeeNumber, LoadDataCallback<User> callback) {
        Runnable getEmployee = () -> {
            User employee = mDatabase.userDao().getEmployeeSync(employeeNumber);
            mAppExecutors.mainThread().execute(() -> {
                if (employee != null) {
                    callback.onDataLoaded(employee);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get Employee."));
                }
            });
        };
        mAppExecutors.diskIO().execute(getEmployee);
    }

    /**
     * Returns null for a null user. Otherwise it queries on the calling thread by vendor id or
     * employee number.
     */
    public User getUserSync(SimpleUser user) {
        if (user != null) {
            String userIdent = user.isVendor() ? user.getVendorId() : user.getEmployeeNumber();
            return user.isVendor() ? getVendorSync(userIdent) : getEmployeeSync(userIdent);
        }
        return null;
    }

    private User getVendorSync(String vendorId) {
        return mDatabase.userDao().getVendorSync(vendorId);
    }

    private User getEmployeeSync(String employeeNumber) {
        return mDatabase.userDao().getEmployeeSync(employeeNumber);
    }

    /**
     * Acts as an upsert. An existing row is found by the user's vendor ident or employee number,
     * and its id is copied onto the new user so the update replaces that row. If none is found, a
     * new row is inserted. There is no callback.
     */
    public void saveUser(User user) {
        Runnable saveUser = () -> {
            User oldUser = user.isVendor() ? mDatabase.userDao().getVendorSync(user.getVendorIdent()) : mDatabase.userDao().getEmployeeSync(user.getEmployeeNumber());
            if (oldUser != null) {
                user.setId(oldUser.getId());
                mDatabase.userDao().update(user);
            } else {
                mDatabase.userDao().insert(user);
            }
        };
        mAppExecutors.diskIO().execute(saveUser);
    }

    /**
     * Deletes every stored row for this proof's key and then writes the new ones, in one disk
     * task. Saving the same key twice therefore leaves one copy, not two.
     */
    public void saveProofOfCompletion(ProofOfCompletion proof) {
        Runnable saveProof = () -> {
            deleteProofOfCompletionInternal(proof);
            saveProofOfCompletionInternal(proof);
        };
        mAppExecutors.diskIO().execute(saveProof);
    }

    /**
     * Repeats the delete-then-save for each form's proof inside a single disk task, in list order.
     */
    public void saveProofOfCompletions(List<ProofForm> proofForms) {
        Runnable saveProofs = () -> {
            for (ProofForm form : proofForms) {
                ProofOfCompletion proof = form.getProofOfCompletion();
                deleteProofOfCompletionInternal(proof);
                saveProofOfCompletionInternal(proof);
            }
        };
        mAppExecutors.diskIO().execute(saveProofs);
    }

    /**
     * Removes the index rows, the proof row and the question rows that share the proof key, so a
     * fresh save starts from nothing for that key.
     */
    private void deleteProofOfCompletionInternal(ProofOfCompletion proofOfCompletion) {
        String key = proofOfCompletion.getProofOfCompletionKey();
        mDatabase.proffOfCompletionIndexDao().deleteWithProofOfCompetionKey(key);
        mDatabase.proffOfCompletionDao().deleteWithProofOfCompletionKey(key);
        mDatabase.questionDao().deleteWithProofOfCompletionKey(key);
    }

    /**
     * Writes nothing unless both images and questions are non-null. When called after the delete,
     * that leaves no rows for the key at all.
     */
    private void saveProofOfCompletionInternal(ProofOfCompletion proofOfCompletion) {
        if (proofOfCompletion.getImages() != null && proofOfCompletion.getQuestions() != null) {
            String key = proofOfCompletion.getProofOfCompletionKey();
            List<ProofOfCompletionIndex> proofOfCompletionIndices = new ArrayList<>();
            // Null group id or service type lists are treated as empty, which picks the branch
            // below.
            List<Long> groupIds = proofOfCompletion.getParentGroupIds() != null ? proofOfCompletion.getParentGroupIds() : new ArrayList<>();
            List<String> serviceTypes = proofOfCompletion.getServiceTypes() != null ? proofOfCompletion.getServiceTypes() : new ArrayList<>();
            // With both lists present, one index row is built per pair. For example, 2 group ids
            // and 3 service types give 6 rows. With only one list, there is one row per entry.
            // With neither, there is a single key-only row.
            if (groupIds.size() > 0 && serviceTypes.size() > 0) {
                for (Long groupId : proofOfCompletion.getParentGroupIds()) {
                    for (String serviceType : proofOfCompletion.getServiceTypes()) {
                        ProofOfCompletionIndex poci = new ProofOfCompletionIndex();
                        poci.setParentGroupId(groupId);
                        poci.setServiceType(serviceType);
                        poci.setProofOfCompletionKey(key);
                        proofOfCompletionIndices.add(poci);
                    }
                }
            } else if (groupIds.size() > 0) {
                for (Long groupId : proofOfCompletion.getParentGroupIds()) {
                    ProofOfCompletionIndex poci = new ProofOfCompletionIndex();
                    poci.setParentGroupId(groupId);
                    poci.setProofOfCompletionKey(key);
                    proofOfCompletionIndices.add(poci);
                }
            } else if (serviceTypes.size() > 0) {
                for (String serviceType : proofOfCompletion.getServiceTypes()) {
                    ProofOfCompletionIndex poci = new ProofOfCompletionIndex();
                    poci.setServiceType(serviceType);
                    poci.setProofOfCompletionKey(key);
                    proofOfCompletionIndices.add(poci);
                }
            } else {
                // Neither group ids nor service types: index by key only
                ProofOfCompletionIndex poci = new ProofOfCompletionIndex();
                poci.setProofOfCompletionKey(key);
                proofOfCompletionIndices.add(poci);
            }
            // Index rows go in first, then the proof row, then the questions, each tagged with the
            // same key so deleteProofOfCompletionInternal can find them all again.
            mDatabase.proffOfCompletionIndexDao().insertAll(proofOfCompletionIndices);
            mDatabase.proffOfCompletionDao().insert(proofOfCompletion);

            List<Question> questions = proofOfCompletion.getQuestions();
            for (Question question : questions) {
                question.setProofOfCompletionKey(key);
            }
            mDatabase.questionDao().insertAll(questions);
        }
    }

    /**
     * Returns the first index row the three lookups find, posting it to the main thread. It
     * reports not available only when all three come back null.
     */
    public void findProofOfCompletion(long groupId, String serviceType, LoadDataCallback<ProofOfCompletionIndex> callback) {
        // Search by group and service type, then by group only, then by service type only
        Runnable getProof = () -> {
            ProofOfCompletionIndex proofOfCompletionIndex = mDatabase.proffOfCompletionIndexDao().get(groupId, serviceType);
            if (proofOfCompletionIndex == null) {
                proofOfCompletionIndex = mDatabase.proffOfCompletionIndexDao().get(groupId);
            }
            if (proofOfCompletionIndex == null) {
                proofOfCompletionIndex = mDatabase.proffOfCompletionIndexDao().get(serviceType);
            }
            // Copied into an effectively final variable because the main-thread lambda cannot
            // capture the reassigned local.
            ProofOfCompletionIndex finalProofOfCompletionIndex = proofOfCompletionIndex;
            mAppExecutors.mainThread().execute(() -> {
                if (finalProofOfCompletionIndex != null) {
                    callback.onDataLoaded(finalProofOfCompletionIndex);
                } else {
                    callback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No ProofOfCompletionKey found!"));
                }
            });
        };
        mAppExecutors.diskIO().execute(getProof);
    }

    public LiveData<ProofOfCompletion> getProofOfCompletion(String proofKey) {
        return mDatabase.proffOfCompletionDao().getByProofOfCompletionKey(proofKey);
    }

    public LiveData<List<Question>> getProofQuestions(String proofKey) {
        return mDatabase.questionDao().getByProofOfCompletionKey(proofKey);
    }

    /**
     * Callback runs on the disk thread. Each pending clock proof is filled in with its clock's
     * images and questions, the clock's presence service id and customer id, and its store's
     * parent group id and proof-required flag. If the clock is missing, the defaults are 0 and an
     * empty string. If the store is missing, they are 0 and false.
     */
    public void getClockProofOfCompletionsNotSent(LoadDataCallback<List<ClockProofOfCompletion>> proofCallback) {
        Runnable getPending = () -> {
            List<ClockProofOfCompletion> clockProofOfCompletions = mDatabase.clockProofOfCompletionDao().getNotSent();
            if (clockProofOfCompletions.size() > 0) {
                // Fetch complete data
                for (ClockProofOfCompletion clockProofOfCompletion : clockProofOfCompletions) {
                    clockProofOfCompletion.setImages(mDatabase.clockImageDao().getClockImages(clockProofOfCompletion.getClockId()));
                    clockProofOfCompletion.setQuestions(mDatabase.clockQuestionDao().getClockQuestions(clockProofOfCompletion.getClockId()));
                    Clock clock = mDatabase.clockDao().get(clockProofOfCompletion.getClockId());
                    Store store = clock != null ? mDatabase.storeDao().get(clock.getCustomerId()) : null;
                    clockProofOfCompletion.setPresenceServiceId(clock != null ? clock.getPresenceServiceId() : 0);
                    clockProofOfCompletion.setCustomerId(clock != null ? clock.getCustomerId() : "");
                    clockProofOfCompletion.setParentGroupId(store != null ? store.getParentGroupId() : 0);
                    clockProofOfCompletion.setStoreProofRequired(store != null && store.isProofRequired());
                }
                proofCallback.onDataLoaded(clockProofOfCompletions);
            } else {
                proofCallback.onDataNotAvailable(DataErrorFactory.getLocalDataError("No ClockProofOfCompletions to send!"));
            }
        };
        mAppExecutors.diskIO().execute(getPending);
    }

    /**
     * Inserts the proof, its images and its questions as three separate DAO calls, then posts the
     * outcome to the main thread. Success needs a positive proof id plus at least one image id and
     * one question id.
     */
    public void saveClockProofOfCompletion(ClockProofOfCompletion proofOfCompletion, SaveDataCallback<ClockProofOfCompletion> callback) {
        Runnable saveClockProof = () -> {
            long proofId = mDatabase.clockProofOfCompletionDao().insert(proofOfCompletion);
            long[] imageIds = mDatabase.clockImageDao().insertAll(proofOfCompletion.getImages());
            long[] questionIds = mDatabase.clockQuestionDao().insertAll(proofOfCompletion.getQuestions());
            boolean success = proofId > 0 && imageIds.length > 0 && questionIds.length > 0;
            mAppExecutors.mainThread().execute(() -> {
                if (success) {
                    proofOfCompletion.setId(proofId);
                    callback.onDataSaved(proofOfCompletion);
                } else {
                    // Picks the message in order of priority: image failure first, then question
                    // failure, and only then a generic error that carries the proof itself.
                    String message;
                    if (imageIds.length == 0) {
                        // A null image list yields the fixed text. Otherwise the message names how
                        // many images there were and the clock id.
                        message = proofOfCompletion.getImages() != null ?
                                String.format("Unable to save %s ClockImages for Clock %s!", proofOfCompletion.getImages().size(), proofOfCompletion.getClockId()) :
                                "No ClockImages!";
                        callback.onDataNotSaved(DataErrorFactory.getLocalDataError(message));
                    } else {
                        if (questionIds.length == 0) {
                            message = proofOfCompletion.getQuestions() != null ?
                                    String.format("Unable to save %s ClockQuestions for Clock %s!", proofOfCompletion.getQuestions().size(), proofOfCompletion.getClockId()) :
                                    "No ClockQuestions!";
                            callback.onDataNotSaved(DataErrorFactory.getLocalDataError(message));
                        } else {
                            message = "Unable to save ClockProofOfCompletion!";
                            callback.onDataNotSaved(DataErrorFactory.getLocalDataError(message, proofOfCompletion));
                        }
                    }
                }
            });
        };
        mAppExecutors.diskIO().execute(saveClockProof);
    }

    /**
     * The update result is the number of rows changed, so 0 means no matching row. Both callbacks
     * run on the disk thread, and the error carries the proof.
     */
    public void updateClockProofOfCompletion(ClockProofOfCompletion proofOfCompletion, SaveDataCallback<ClockProofOfCompletion> dataCallback) {
        Runnable clockProofUpdateRunnable = () -> {
            int result = mDatabase.clockProofOfCompletionDao().update(proofOfCompletion);
            if (result > 0) {
                dataCallback.onDataSaved(proofOfCompletion);
            } else {
                dataCallback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update ClockProofOfCompletion!", proofOfCompletion));
            }
        };
        mAppExecutors.diskIO().execute(clockProofUpdateRunnable);
    }

    /**
     * Same pattern as updateClockProofOfCompletion, applied to one clock image row, with callbacks
     * on the disk thread.
     */
    public void updateClockImage(ClockImage clockImage, SaveDataCallback<ClockImage> dataCallback) {
        Runnable clockImageUpdateRunnable = () -> {
            int result = mDatabase.clockImageDao().update(clockImage);
            if (result > 0) {
                dataCallback.onDataSaved(clockImage);
            } else {
                dataCallback.onDataNotSaved(DataErrorFactory.getLocalDataError("Unable to update ClockImage!", clockImage));
            }
        };
        mAppExecutors.diskIO().execute(clockImageUpdateRunnable);
    }

    /**
     * Runs on the calling thread and returns the int the DAO reports for the delete.
     */
    public int deleteOldLogs() {
        return mDatabase.logDao().deleteOld();
    }

    /**
     * Batch-inserts the news items on the disk thread with no callback, so callers cannot tell
     * when the write has finished.
     */
    public void saveNews(List<NewsItem> news) {
        Runnable saveNewsRunnable = () -> mDatabase.newsItemDao().insertAll(news);
        mAppExecutors.diskIO().execute(saveNewsRunnable);
    }

    /**
     * Delivers only the ids of the stored news items, on the disk thread. A null result is not
     * available, while an empty table is delivered as an empty list.
     */
    public void getAllNews(LoadDataCallback<List<Integer>> dataCallback) {
        Runnable loadAllNews = () -> {
            List<NewsItem> newsItems = mDatabase.newsItemDao().getAll();
            if (newsItems == null) {
                dataCallback.onDataNotAvailable(DataErrorFactory.getLocalDataError("Unable to get all news!"));
            } else {
                List<Integer> ids = new ArrayList<>();
                for (NewsItem newsItem : newsItems) {
                    ids.add(newsItem.getId());
                }
                dataCallback.onDataLoaded(ids);
            }
        };
        mAppExecutors.diskIO().execute(loadAllNews);
    }
}
