/*
 * Acts as the app's single data gateway: it fronts a local store, a remote API, shared
 * preferences, analytics and a logger that persists entries through the local store. Callers get
 * data either as LiveData read straight from local storage or through
 * LoadDataCallback/SaveDataCallback pairs that wrap remote calls and write their results locally.
 * Clock punches, proof-of-completion forms and their images are first saved locally and then
 * uploaded one at a time by a self-continuing chain: each successful upload re-reads the queue and
 * sends the next item, while a failure stops the chain until a later save restarts it. Preferences
 * hold the shared state this chain and the store refresh depend on: current and geofence-exit
 * locations, the JWT, the simple user and refresh timestamps.
 */
package com.zenlerel.data;

import android.content.Context;
import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.maps.model.LatLng;
import com.google.maps.android.SphericalUtil;
import com.zenlerel.AppExecutors;
import com.zenlerel.data.factory.DataErrorFactory;
import com.zenlerel.data.local.AppLocalDataSource;
import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.model.ApiImageResponse;
import com.zenlerel.data.model.ApiResponse;
import com.zenlerel.data.model.Clock;
import com.zenlerel.data.model.ClockImage;
import com.zenlerel.data.model.ClockImageHistory;
import com.zenlerel.data.model.ClockProofOfCompletion;
import com.zenlerel.data.model.ClockProofOfCompletionHistory;
import com.zenlerel.data.model.ConfigResponse;
import com.zenlerel.data.model.DataError;
import com.zenlerel.data.model.DeviceLocation;
import com.zenlerel.data.model.LogEntry;
import com.zenlerel.data.model.LogMetada;
import com.zenlerel.data.model.LoginResponse;
import com.zenlerel.data.model.Menu;
import com.zenlerel.data.model.NewsItem;
import com.zenlerel.data.model.Option;
import com.zenlerel.data.model.ProofOfCompletion;
import com.zenlerel.data.model.ProofOfCompletionIndex;
import com.zenlerel.data.model.PunchJobType;
import com.zenlerel.data.model.Question;
import com.zenlerel.data.model.SimpleUser;
import com.zenlerel.data.model.Store;
import com.zenlerel.data.model.User;
import com.zenlerel.data.model.UserStores;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.AppRemoteDataSource;
import com.zenlerel.location.LocationSettings;
import com.zenlerel.location.LocationUpdatesService;
import com.zenlerel.ui.proofofcompletion.ProofImageItem;
import com.zenlerel.ui.proofofcompletion.ProofQuestionItem;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.AppUtils;
import com.zenlerel.utils.ClockUtils;
import com.zenlerel.utils.PresenceDateUtils;
import com.zenlerel.utils.PresenceNetworkUtils;
import com.zenlerel.utils.SingleLiveEvent;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import timber.log.Timber;

/**
 * Process-wide singleton; every method delegates to the injected sources, so the object holds
 * almost no state of its own beyond the LiveData below.
 */
public class DataRepository {

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully constructed
     * object to other threads.
     */
    private static volatile DataRepository sInstance;
    /**
     * In-memory mirror of the debug-options preference, seeded in the constructor and updated
     * together with the preference in setDebugOptionsEnabled.
     */
    private MutableLiveData<Boolean> mDebugOptionsEnabled = new MutableLiveData<>();
    /**
     * Fired once after each successful remote store load, after the stores and their proof forms
     * have been written locally.
     */
    private SingleLiveEvent<Void> mStoresUpdate = new SingleLiveEvent<>();
    private final Context mContext;
    private final AppLocalDataSource mLocalDataSource;
    private final AppRemoteDataSource mRemoteDataSource;
    private final AppPreferences mAppPreferences;
    private final AppAnalytics mAppAnalytics;
    /**
     * Built in the constructor with mLocalDataSource::saveLog, so every logInfo/logError below
     * ends up as a stored log entry that sendDiagnosticLogs can later read back.
     */
    private AppLogger mAppLogger;

    private DataRepository(
            @NonNull final Context context,
            @NonNull final AppLocalDataSource localDataSource,
            @NonNull final AppRemoteDataSource remoteDataSource,
            @NonNull final AppPreferences appPreferences,
            @NonNull final AppAnalytics appAnalytics
    ) {
        mContext = context;
        mLocalDataSource = localDataSource;
        mRemoteDataSource = remoteDataSource;
        mAppPreferences = appPreferences;
        mAppAnalytics = appAnalytics;
        // Needs mLocalDataSource assigned first, because the method reference binds the saveLog
        // target at this point.
        mAppLogger = AppLogger.getInstance(mContext, mLocalDataSource::saveLog);
        // postValue rather than setValue because LiveData only allows setValue on the main thread,
        // and this constructor may run elsewhere.
        mDebugOptionsEnabled.postValue(mAppPreferences.getDebugOptionsEnabled());
    }

    /**
     * Only the first call's arguments are used; later calls return the existing instance and
     * ignore what they are passed.
     */
    public static DataRepository getInstance(Context context, AppLocalDataSource localDataSource, AppRemoteDataSource remoteDataSource, AppPreferences preferences, AppAnalytics appAnalytics) {
        if (sInstance == null) {
            synchronized (DataRepository.class) {
                if (sInstance == null) {
                    sInstance = new DataRepository(context, localDataSource, remoteDataSource, preferences, appAnalytics);
                }
            }
        }
        return sInstance;
    }

    /**
     * Teardown runs in this order: the logout is tracked while user data still exists, background
     * work and the location service are stopped so they cannot write new data, and only then are
     * preferences and the database wiped.
     */
    public void clearData() {
        mAppAnalytics.trackLogout();
        DataRepositoryWorkerManager.cancelWork(mContext);
        LocationUpdatesService.stopService(mContext);
        mAppPreferences.clearAllKeys();
        mLocalDataSource.clearAllData();
    }

    /**
     * On success the response's user, proof form and menu are persisted before the caller hears
     * about it, so the caller can read them locally at once.
     */
    public void login(SimpleUser simpleUser, SaveDataCallback<LoginResponse> callback) {
        mRemoteDataSource.login(simpleUser, new LoadDataCallback<LoginResponse>() {

            @Override
            public void onDataLoaded(LoginResponse loginResponse) {
                // Must run before cleanAuthData on the next lines, because it copies the token out
                // of the response into preferences.
                saveUserData(simpleUser, loginResponse);
                mAppAnalytics.trackLogin(simpleUser);
                // Applied before the response is logged and handed to the caller, so both see it
                // only after cleanAuthData has run.
                loginResponse.cleanAuthData();
                mAppLogger.logInfo("Login Success", loginResponse);
                callback.onDataSaved(loginResponse);
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppAnalytics.trackLoginError(simpleUser);
                mAppLogger.logError("Login Error", e);
                callback.onDataNotSaved(e);
            }
        });
    }

    /**
     * The user record kept locally is the vendor or the employee half of the response, chosen by
     * the flag on the SimpleUser used to log in; the token and that SimpleUser go to preferences,
     * which later getUser calls rely on.
     */
    public void saveUserData(SimpleUser currentSimpleUser, LoginResponse loginResponse) {
        User currentUser = currentSimpleUser.isVendor() ? loginResponse.getVendor() : loginResponse.getEmployee();
        mLocalDataSource.saveUser(currentUser);
        mLocalDataSource.saveProofOfCompletion(loginResponse.getProofOfCompletion());
        mLocalDataSource.saveMenuTree(loginResponse.getMenu());
        mAppPreferences.setJwtToken(loginResponse.getToken());
        mAppPreferences.setSimpleUser(currentSimpleUser);
    }

    public String getJwtToken() {
        return mAppPreferences.getJwtToken();
    }

    public LiveData<List<Store>> getStores() {
        return mLocalDataSource.getStores();
    }

    /**
     * Result arrives through the callback from the local source; no remote call is made here.
     */
    public void findProofOfCompletionKey(long customerId, String version, LoadDataCallback<ProofOfCompletionIndex> callback) {
        mLocalDataSource.findProofOfCompletion(customerId, version, callback);
    }

    /**
     * Shortcut for the form stored under the fixed default key, as opposed to per-customer forms
     * saved by loadStores.
     */
    public LiveData<ProofOfCompletion> getDefaultProofOfCompletion() {
        return getProofOfCompletion(ProofOfCompletion.DEFAULT_PROOF_OF_COMPLETION_KEY);
    }

    public LiveData<ProofOfCompletion> getProofOfCompletion(String key) {
        return mLocalDataSource.getProofOfCompletion(key);
    }

    public LiveData<List<Question>> getDefaultProofQuestions() {
        return getProofQuestions(ProofOfCompletion.DEFAULT_PROOF_OF_COMPLETION_KEY);
    }

    public LiveData<List<Question>> getProofQuestions(String key) {
        return mLocalDataSource.getProofQuestions(key);
    }

    /**
     * Non-forced refresh: only fetches when the stored stores are considered old.
     */
    public void loadStores(LoadDataCallback<Boolean> callback) {
        loadStores(false, callback);
    }

    /**
     * Fetches stores near the last saved location when the stored data is old or forceUpdate is
     * set, saves them with their proof forms and reports true; it reports false when no fetch was
     * needed or no location is known. The callback may be null, as the clock senders pass null to
     * force a background reload.
     */
    public void loadStores(boolean forceUpdate, LoadDataCallback<Boolean> callback) {
        getUser(new LoadDataCallback<User>() {

            @Override
            public void onDataLoaded(User user) {
                // The refresh interval comes from the stored user record, so a missing user ends
                // in the error branch below without any network call.
                int refreshStoresMillis = user.getRefreshStoresInMilliseconds();
                boolean shouldLoadData = mAppPreferences.storesHaveOldData(refreshStoresMillis) || forceUpdate;
                DeviceLocation location = mAppPreferences.getCurrentLocation();

                // Even a forced update is skipped when no location has been saved yet, because the
                // remote query needs a position.
                if (shouldLoadData && location != null) {
                    LogMetada metadata = new LogMetada();
                    metadata.setDeviceLocation(location);
                    mAppLogger.logInfo("Get Stores Start", metadata);
                    mRemoteDataSource.loadStores(location, new LoadDataCallback<UserStores>() {

                        @Override
                        public void onDataLoaded(UserStores userStores) {
                            mAppAnalytics.trackRefreshStores();
                            LogMetada metadata = new LogMetada();
                            metadata.setListSize(userStores.getStores().size());
                            mAppLogger.logInfo("Get Stores Success", metadata);
                            // Stores and proof forms are saved before the timestamp is set and the
                            // event fired, so observers of mStoresUpdate read the new rows.
                            mLocalDataSource.saveStores(userStores.getStores());
                            mLocalDataSource.saveProofOfCompletions(userStores.getProofForms());
                            mAppPreferences.setCurrentTimestampStores();
                            mStoresUpdate.call();
                            if (callback != null) callback.onDataLoaded(true);
                        }

                        @Override
                        public void onDataNotAvailable(DataError e) {
                            mAppAnalytics.trackRefreshStoresError();
                            mAppLogger.logError("Get Stores Error", e);
                            if (callback != null) callback.onDataNotAvailable(e);
                        }
                    });
                } else if (callback != null) {
                    // Reached both when the data is still fresh and when the location is missing;
                    // the caller cannot tell these apart.
                    callback.onDataLoaded(false);
                }
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppAnalytics.trackRefreshStoresError();
                mAppLogger.logError("Get Stores Error", e);
                if (callback != null) callback.onDataNotAvailable(e);
            }
        });
    }

    public String getUserToken() {
        return mAppPreferences.getJwtToken();
    }

    public void saveCurrentLocationSettings(LocationSettings locationSettings) {
        mAppLogger.logInfo("Location Settings Changed", locationSettings);
        mAppPreferences.setCurrentLocationSettings(locationSettings);
    }

    public DeviceLocation getCurrentLocation() {
        return mAppPreferences.getCurrentLocation();
    }

    /**
     * Saves the newest device location and, when it has moved farther from the previous one than
     * the user's refresh radius, clears the stores timestamp. A null result from
     * DeviceLocation.build only logs, and the stored location stays unchanged.
     */
    public void saveCurrentLocation(Location location) {
        DeviceLocation newLocation = DeviceLocation.build(location);

        if (newLocation != null) {
            // Read before setCurrentLocation below, so the comparison and the distance use the
            // previous fix, not the one being saved.
            DeviceLocation oldLocation = getCurrentLocation();

            // Repeated positions go only to Timber; changed positions go to the app logger, which
            // persists them, keeping stored logs limited to real moves.
            if (oldLocation != null && oldLocation.isSameLocation(newLocation)) {
                Timber.i("Location Update %s", newLocation.toString());
            } else {
                mAppLogger.logInfo("Location Update", newLocation);
            }

            if (oldLocation != null) {
                // Great-circle distance in meters between the new and old fix, taken before the
                // async user lookup so the callback uses these fixed values.
                double distance = SphericalUtil.computeDistanceBetween(
                        new LatLng(newLocation.getLatitude(), newLocation.getLongitude()),
                        new LatLng(oldLocation.getLatitude(), oldLocation.getLongitude()));

                getUser(new LoadDataCallback<User>() {
                    @Override
                    public void onDataLoaded(User user) {
                        // Example: an old fix 800 m away with a 500 m radius clears the timestamp
                        // that setCurrentTimestampStores sets after a store load; at 300 m nothing
                        // changes.
                        if (distance > user.getRefreshStoresRadiusInMeters()) {
                            Timber.i("Clearing CurrentTimestampStores");
                            mAppPreferences.clearCurrentTimestampStores();
                        }
                    }

                    @Override
                    public void onDataNotAvailable(DataError e) {
                    }
                });
            }

            mAppPreferences.setCurrentLocation(newLocation);
        } else {
            mAppLogger.logInfo("Location Update is null, no locations are available");
        }
    }

    public DeviceLocation getGeofenceExitLocation() {
        return mAppPreferences.getGeofenceExitLocation();
    }

    /**
     * A null location is logged and ignored, so an earlier exit point stays in place.
     */
    public void saveGeofenceExitLocation(DeviceLocation location) {
        if (location != null) {
            mAppPreferences.setGeofenceExitLocation(location);
        } else {
            mAppLogger.logInfo("Geofence's Exit Location Update is null, no locations are available");
        }
    }

    /**
     * Converts the platform Location first; a null result from build takes the logging branch of
     * the overload above.
     */
    public void saveGeofenceExitLocation(Location location) {
        saveGeofenceExitLocation(DeviceLocation.build(location));
    }

    public void clearGeofenceExitLocation() {
        mAppPreferences.clearGeofenceExitLocation();
    }

    public SimpleUser getSimpleUser() {
        return mAppPreferences.getSimpleUser();
    }

    /**
     * The menu root depends on the logged-in SimpleUser; Menu.getMenuCodeParent derives the parent
     * code from it.
     */
    public void getUserMenu(LoadDataCallback<Menu> callback) {
        SimpleUser simpleUser = getSimpleUser();

        String menuCodeParent = Menu.getMenuCodeParent(simpleUser);

        mLocalDataSource.getMenuWithOptions(menuCodeParent, callback);
    }

    /**
     * Two local lookups: first the menu whose parent is the chosen option's value, then that
     * menu's own code is used to load its options. A failure of the first lookup goes straight to
     * the caller.
     */
    public void getSubmenu(Option option, LoadDataCallback<Menu> callback) {
        String optionValue = option.getValue();

        mLocalDataSource.findMenuWithOptionValueParent(optionValue, new LoadDataCallback<Menu>() {
            @Override
            public void onDataLoaded(Menu menu) {
                String menuCodeParent = menu.getCode();
                mLocalDataSource.getMenuWithOptions(menuCodeParent, callback);
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                callback.onDataNotAvailable(e);
            }
        });
    }

    /**
     * With no logged-in user this returns a LiveData that never holds a value, so observers just
     * see nothing.
     */
    public LiveData<User> getUser() {
        SimpleUser simpleUser = getSimpleUser();
        if (simpleUser != null) {
            return mLocalDataSource.getUser(simpleUser);
        }
        mAppLogger.logError("Unable to Get Current User");
        return new MutableLiveData<>();
    }

    /**
     * Fails through the callback with a local DataError when no SimpleUser is stored; most async
     * flows below start here and abort on that error.
     */
    public void getUser(LoadDataCallback<User> callback) {
        SimpleUser simpleUser = getSimpleUser();
        if (simpleUser != null) {
            mLocalDataSource.getUser(simpleUser, callback);
        } else {
            DataError error = DataErrorFactory.getLocalDataError("Unable to Get Current User");
            mAppLogger.logError(error);
            callback.onDataNotAvailable(error);
        }
    }

    /**
     * Blocking read; returns null when no user is logged in, so callers must check.
     */
    @WorkerThread
    public User getUserSync() {
        SimpleUser simpleUser = getSimpleUser();
        if (simpleUser != null) {
            return mLocalDataSource.getUserSync(simpleUser);
        }
        mAppLogger.logError("Unable to Get Current User");
        return null;
    }

    /**
     * Reads, modifies and writes back the whole SimpleUser in preferences; it expects a user to be
     * logged in.
     */
    public void saveCrewId(String crewId) {
        SimpleUser prevUser = getSimpleUser();
        prevUser.setCrewId(crewId);
        mAppPreferences.setSimpleUser(prevUser);
    }

    public void saveUser(User user) {
        mLocalDataSource.saveUser(user);
    }

    public LiveData<Boolean> getDebugOptionsEnabled() {
        return mDebugOptionsEnabled;
    }

    public boolean isDebugOptionsEnabled() {
        return mAppPreferences.getDebugOptionsEnabled();
    }

    /**
     * setValue is used, so this must be called on the main thread; the preference is written
     * afterwards with the same value.
     */
    public void setDebugOptionsEnabled(boolean active) {
        mDebugOptionsEnabled.setValue(active);
        mAppPreferences.setDebugOptionsEnabled(active);
    }

    public boolean isEmployeeEnabled() {
        return mAppPreferences.isEmployeeEnabled();
    }

    public boolean isEmployeeWarningEnabled() {
        return mAppPreferences.isEmployeeWarningEnabled();
    }

    public int getDebugMaxRadius() {
        return mAppPreferences.getDebugMaxRadius();
    }

    public void setDebugMaxRadius(int radius) {
        mAppPreferences.setDebugMaxRadius(radius);
    }

    public long getDebugPunchMaxAge() {
        return mAppPreferences.getDebugPunchMaxAgeInMillis();
    }

    public void setDebugPunchMaxAge(long punchMaxAge) {
        mAppPreferences.setDebugPunchMaxAgeInMillis(punchMaxAge);
    }

    public boolean isLocationDisclosureShown() {
        return mAppPreferences.isLocationDisclosureShown();
    }

    public void setLocationDisclosureShown(boolean shown) {
        mAppPreferences.setLocationDisclosureShown(shown);
    }

    public void getStore(String customerId, LoadDataCallback<Store> callback) {
        mLocalDataSource.getStore(customerId, callback);
    }

    @WorkerThread
    public Store getStoreSync(@NonNull final String customerId) {
        return mLocalDataSource.getStoreSync(customerId);
    }

    public void getLastClock(LoadDataCallback<Clock> callback) {
        mLocalDataSource.getLastClock(callback);
    }

    public LiveData<Clock> getLastClock() {
        return mLocalDataSource.getLastClock();
    }

    @WorkerThread
    public Clock getLastClockSync() {
        return mLocalDataSource.getLastClockSync();
    }

    /**
     * Starts a new clock from the given job details; the other punch kinds below copy those
     * details from an earlier clock instead.
     */
    public void saveClockIn(Store store, String jobCode, String projectType, String exteriorServiceType) {
        saveClock("clock-in", store, jobCode, projectType, exteriorServiceType, false);
    }

    /**
     * autoClockOut lets saveClock use a stored geofence-exit location without the recency and
     * distance checks.
     */
    public void saveClockOut(Clock lastClockIn, Store store, boolean autoClockOut) {
        saveClock("clock-out", lastClockIn, store, autoClockOut);
    }

    public void saveClockInForNewJob(Clock lastClock, Store store) {
        saveClock("clock-in-for-new-job", lastClock, store, false);
    }

    public void saveClockStateReset(Clock lastClock, Store store) {
        saveClock("clock-state-reset", lastClock, store, false);
    }

    /**
     * Copies job code, project type and exterior service type from the earlier clock so follow-up
     * punches stay tied to the same job.
     */
    private void saveClock(String punchType, Clock lastClock, Store store, boolean autoClockOut) {
        saveClock(punchType, store, lastClock.getPunchJobType().getJobCode(), lastClock.getProjectType(), lastClock.getExteriorServiceType(), autoClockOut);
    }

    /**
     * Builds a Clock from the store, job data, location and app build details, saves it locally
     * and, once saved, starts the upload queue. Nothing happens at all when no SimpleUser is
     * stored, and a failed user lookup is only logged.
     */
    private void saveClock(String punchType, Store store, String jobCode, String projectType, String exteriorServiceType, boolean autoClockOut) {
        SimpleUser currentUser = getSimpleUser();

        if (currentUser != null) {
            LoadDataCallback<User> getUserCallback = new LoadDataCallback<User>() {

                @Override
                public void onDataLoaded(User user) {
                    Clock clock = new Clock();
                    clock.setPunchType(punchType);
                    // Clocks of the new-job and state-reset kinds are created already marked as
                    // sent, and the check is made after setPunchType so it reflects the type just
                    // assigned.
                    clock.setSent(clock.isClockInForNewJob() || clock.isClockStateReset());
                    clock.setCustomerId(store.getId());
                    clock.setStoreName(store.getName());
                    clock.setStoreAddress(store.getFullAddress());
                    clock.setStoreLocation(store.getDeviceLocation());
                    clock.setStoreProofRequired(store.isProofRequired());

                    PunchJobType punchJobType = new PunchJobType();
                    punchJobType.setJobCode(jobCode);
                    clock.setPunchJobType(punchJobType);
                    clock.setProjectType(projectType);
                    clock.setExteriorServiceType(exteriorServiceType);

                    DeviceLocation currentLocation = getCurrentLocation();
                    DeviceLocation geofenceExitLocation = getGeofenceExitLocation();

                    // Both distances default to 0, which matters for the comparison below when a
                    // location is missing.
                    double distanceOnClockOut = 0.0d;
                    double distanceOnGeofenceExit = 0.0d;
                    boolean canUseGeofenceExitLocation = false;

                    // Only clock-outs may be back-dated to the geofence exit; other punch kinds
                    // always use the current time and position.
                    if (clock.isClockOut()) {
                        if (currentLocation != null) {
                            distanceOnClockOut = SphericalUtil.computeDistanceBetween(
                                    currentLocation.getLatLng(), store.getLatLng());
                        }

                        if (geofenceExitLocation != null) {
                            distanceOnGeofenceExit = SphericalUtil.computeDistanceBetween(
                                    geofenceExitLocation.getLatLng(), store.getLatLng());
                        }

                        // The exit point is used on an auto clock-out, or when it passes
                        // isFromTwoMinutesAgo and the user is now at least as far from the store
                        // as at the exit. Example: now 300 m away, exited at 120 m, recently: the
                        // exit point wins. With no current location distanceOnClockOut stays 0, so
                        // a manual clock-out uses the exit point only when its own distance is
                        // also 0.
                        canUseGeofenceExitLocation = (autoClockOut && geofenceExitLocation != null)
                                || (geofenceExitLocation != null
                                && PresenceDateUtils.isFromTwoMinutesAgo(geofenceExitLocation.getTimestamp())
                                && distanceOnClockOut >= distanceOnGeofenceExit);

                    }

                    // When the exit point is chosen, the punch time becomes the exit timestamp,
                    // the clock is flagged as auto and never as too far, because the position
                    // recorded is where the user left.
                    if (canUseGeofenceExitLocation) {
                        clock.setPunchAt(PresenceDateUtils.getISO8601StringForDate(new Date(geofenceExitLocation.getTimestamp())));
                        clock.setDeviceLocation(geofenceExitLocation);
                        clock.setTooFarClockOut(false);
                        clock.setAutoClockOut(true);
                    } else {
                        clock.setPunchAt(PresenceDateUtils.getISO8601StringForCurrentDate());
                        clock.setDeviceLocation(currentLocation);
                        // The too-far flag applies only to clock-outs and is decided by ClockUtils
                        // from the current location, user and store.
                        clock.setTooFarClockOut(clock.isClockOut() && ClockUtils.tooFarClockOut(mContext, currentLocation, user, store));
                        clock.setAutoClockOut(false);
                    }

                    // Measured from whichever location the clock ended up with; 0 when no location
                    // is known. sendClock recomputes it before uploading.
                    clock.setDistanceToStoreInMeters(clock.getDeviceLocation() != null
                            ? SphericalUtil.computeDistanceBetween(clock.getDeviceLocation().getLatLng(), store.getLatLng()) : 0.0d);

                    // createdAt is always now, even when punchAt was back-dated to the geofence
                    // exit.
                    clock.setCreatedAt(PresenceDateUtils.getISO8601StringForCurrentDate());

                    // Only vendor users carry vendor ident and crew data on their clocks.
                    if (user.isVendor()) {
                        clock.setVendorIdent(user.getVendorIdent());
                        clock.setCrewData(user.getCrewId());
                    }
                    clock.setBuildNumber(String.valueOf(AppUtils.getVersionCode(mContext)));
                    clock.setVersionApp(AppUtils.getVersionName(mContext));
                    clock.setOs(AppUtils.getOsVersion());

                    // Cleared for every new clock, used or not, so a stale exit point cannot be
                    // applied to a later clock-out.
                    clearGeofenceExitLocation();

                    SaveDataCallback<Clock> callback = new SaveDataCallback<Clock>() {

                        @Override
                        public void onDataSaved(Clock savedClock) {
                            // A null saved clock is treated as nothing saved: no tracking and no
                            // upload is started.
                            if (savedClock != null) {
                                mAppAnalytics.trackClockCreation(savedClock);
                                mAppLogger.logClockCreation(savedClock);
                                // Each new clock kicks the upload queue, which is how the chain
                                // restarts after an earlier failure stopped it.
                                sendClocks();
                            }
                        }

                        @Override
                        public void onDataNotSaved(DataError e) {
                            mAppAnalytics.trackClockCreationError(clock);
                            mAppLogger.logError(e.getOperation());
                            mAppLogger.logClockCreationError(clock);
                        }
                    };
                    mLocalDataSource.saveClock(clock, callback);
                }

                @Override
                public void onDataNotAvailable(DataError e) {
                    mAppLogger.logError(e);
                }
            };
            mLocalDataSource.getUser(getSimpleUser(), getUserCallback);
        }
    }

    /**
     * Entry point of the upload chain: sends only the first not-sent clock, and continues with the
     * next through updateClock(..., true) after a success. When the local source reports no
     * clocks, the chain moves on to proof-of-completion uploads.
     */
    public void sendClocks() {
        mAppLogger.logInfo("Attempt to send remaining Clocks");
        mLocalDataSource.getNotSentClocks(new LoadDataCallback<List<Clock>>() {
            @Override
            public void onDataLoaded(List<Clock> clocks) {
                // An empty or null list ends the chain quietly; only onDataNotAvailable leads on
                // to the proofs.
                if (clocks != null && clocks.size() > 0) {
                    sendClock(clocks.get(0));
                }
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppLogger.logInfo("No Clocks to send");
                sendClockProofOfCompletions();
            }
        });
    }

    /**
     * Writes the lastSent time locally first and makes the network request only after that write
     * succeeds, so the stored row reflects the attempt before any response arrives.
     */
    private void sendClock(Clock nonSentClock) {
        if (nonSentClock.isSending()) {
            mAppLogger.logInfo("Already sending last Clock!", nonSentClock);
        } else {
            SaveDataCallback<Clock> callback = new SaveDataCallback<Clock>() {

                @Override
                public void onDataSaved(Clock savedClock) {
                    mAppLogger.logInfo("Sending Clock", savedClock);
                    DeviceLocation currentLocation = savedClock.getDeviceLocation();
                    // Recomputed from the stored device and store locations right before sending;
                    // 0 when the clock has no device location.
                    savedClock.setDistanceToStoreInMeters(currentLocation != null
                            ? SphericalUtil.computeDistanceBetween(currentLocation.getLatLng(), savedClock.getStoreLocation().getLatLng()) : 0.0d);
                    mAppAnalytics.trackClockRequest(savedClock);
                    mRemoteDataSource.sendClock(savedClock, new LoadDataCallback<ApiResponse>() {

                        @Override
                        public void onDataLoaded(ApiResponse response) {
                            // The retry counter is increased on success too, so it counts
                            // attempts, not failures.
                            savedClock.increaseRestries();
                            savedClock.setSent(true);
                            savedClock.setPresenceServiceId(response.getId());
                            // sendNext=true: once the sent flag and server id are stored,
                            // sendClocks runs again for the next clock.
                            updateClock(savedClock, true);
                            mAppAnalytics.trackClockRequestSuccess(savedClock);
                            mAppLogger.logInfo("Clock sent", savedClock);
                        }

                        @Override
                        public void onDataNotAvailable(DataError e) {
                            // A failure is judged by connectivity: with internet the attempt
                            // counts and may mark the clock failed; without it only the state is
                            // saved and the retry count stays the same.
                            PresenceNetworkUtils.isInternetAvailable(mContext, isAvailable -> {
                                if (isAvailable) {
                                    /*
                                        If we have an error, we have internet available,
                                        so increase retries and set failed depending on error
                                     */
                                    savedClock.increaseRestries();
                                    // Bad requests settle the clock at once: a duplicate is
                                    // accepted as sent, an invalid clock or any other API error
                                    // marks it failed with a note.
                                    if (e != null && e.isApiBadRequest()) {
                                        if (e.isDuplicatedClockError()) {
                                            savedClock.setSent(true);
                                            savedClock.setNote("DUPLICATED_CLOCK_SUCCESSFUL");
                                            mAppAnalytics.trackDuplicatedClockError(savedClock);
                                        } else if (e.isApiInvalidClockError()) {
                                            savedClock.setFailed(true);
                                            savedClock.setNote("INVALID_CLOCK");
                                            mAppAnalytics.trackClockInvalidError(savedClock);
                                        } else {
                                            savedClock.setFailed(true);
                                            savedClock.setNote(e.getApiErrorMessage());
                                            mAppAnalytics.trackClockRequestError(savedClock);
                                        }
                                    } else {
                                        // Other errors, such as server or network ones, mark the
                                        // clock failed only once tooManyRetries holds.
                                        if (savedClock.tooManyRetries()) {
                                            savedClock.setFailed(true);
                                            savedClock.setNote("TOO_MANY_RETRIES");
                                        }
                                        mAppAnalytics.trackClockRequestError(savedClock);
                                    }

                                    mAppLogger.logError(String.format("Clock send failed %s times", savedClock.getRetries()), e);
                                    // sendNext=false stops the chain here; it resumes when a later
                                    // clock or proof save calls sendClocks.
                                    updateClock(savedClock, false);
                                    // A forced store reload runs after an online failure, with no
                                    // callback since nobody waits on it.
                                    loadStores(true, null);
                                } else {
                                    updateClock(savedClock, false);
                                    mAppAnalytics.trackClockRequestError(savedClock);
                                    mAppLogger.logError("Send Clock failed - No Internet");
                                }
                            });
                        }
                    });
                }

                @Override
                public void onDataNotSaved(DataError e) {
                    mAppLogger.logError(e);
                    mAppLogger.logError("Clock attempt to send fail on update clock state.");
                }
            };

            nonSentClock.setLastSent(PresenceDateUtils.getISO8601StringForCurrentDate());
            updateClock(nonSentClock, callback);
        }
    }

    /**
     * Second stage of the chain, reached when no clocks are pending: takes the first not-sent
     * proof and sends its images before the proof itself.
     */
    private void sendClockProofOfCompletions() {
        mAppLogger.logInfo("Attempt to send remaining ClockProofOfCompletions");
        mLocalDataSource.getClockProofOfCompletionsNotSent(new LoadDataCallback<List<ClockProofOfCompletion>>() {
            @Override
            public void onDataLoaded(List<ClockProofOfCompletion> clocksProofsOfCompletion) {
                if (clocksProofsOfCompletion != null && clocksProofsOfCompletion.size() > 0) {
                    sendClockProofOfCompletion(clocksProofsOfCompletion.get(0));
                }
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppLogger.logInfo("No ClockProofOfCompletions to send");
            }
        });
    }

    /**
     * A proof is uploaded only once all its images are sent; until then each call sends just its
     * first unsent image, and a successful image upload calls sendClockProofOfCompletions again,
     * which picks the same proof for its next image.
     */
    private void sendClockProofOfCompletion(ClockProofOfCompletion notSent) {
        if (notSent.isSending()) {
            mAppLogger.logInfo("Already sending last ClockProofOfCompletion!", notSent);
        } else if (notSent.hasClockImagesNotSent()) {
            sendImage(notSent.getFistClockImageNotSent());
        } else {
            SaveDataCallback<ClockProofOfCompletion> callback = new SaveDataCallback<ClockProofOfCompletion>() {

                @Override
                public void onDataSaved(ClockProofOfCompletion savedClockProof) {
                    mAppLogger.logInfo("Sending ClockProofOfCompletion", savedClockProof);
                    mAppAnalytics.trackClockProofOfCompletionRequest(savedClockProof);
                    mRemoteDataSource.addClockProofOfCompletion(savedClockProof, new LoadDataCallback<ApiResponse>() {

                        @Override
                        public void onDataLoaded(ApiResponse response) {
                            // As with clocks, the counter goes up on success as well.
                            savedClockProof.increaseRestries();
                            savedClockProof.setSent(true);
                            // sendNext=true continues with the next pending proof.
                            updateClockProofOfCompletion(savedClockProof, true);
                            mAppAnalytics.trackClockProofOfCompletionRequestSuccess(savedClockProof);
                            mAppLogger.logInfo("ClockProofOfCompletion sent", savedClockProof);
                        }

                        @Override
                        public void onDataNotAvailable(DataError e) {
                            PresenceNetworkUtils.isInternetAvailable(mContext, isAvailable -> {
                                if (isAvailable) {
                                    savedClockProof.increaseRestries();
                                    // Any bad request marks the proof failed; only the note and
                                    // the analytics event differ for the invalid-clock case.
                                    if (e != null && e.isApiBadRequest()) {
                                        if (e.isApiInvalidClockError()) {
                                            savedClockProof.setFailed(true);
                                            savedClockProof.setNote("INVALID_CLOCK_PROOF_OF_COMPLETION");
                                            mAppAnalytics.trackClockProofOfCompletionInvalidError(savedClockProof);
                                        } else {
                                            savedClockProof.setFailed(true);
                                            savedClockProof.setNote(e.getApiErrorMessage());
                                            mAppAnalytics.trackClockProofOfCompletionRequestError(savedClockProof);
                                        }
                                    } else {
                                        // Non-bad-request errors fail the proof only after too
                                        // many retries; it otherwise stays queued for a later run.
                                        if (savedClockProof.tooManyRetries()) {
                                            savedClockProof.setFailed(true);
                                            savedClockProof.setNote("TOO_MANY_RETRIES");
                                        }
                                        mAppAnalytics.trackClockProofOfCompletionRequestError(savedClockProof);
                                    }

                                    mAppLogger.logError(String.format("ClockProofOfCompletion send failed %s times", savedClockProof.getRetries()), e);
                                    updateClockProofOfCompletion(savedClockProof, false);
                                    // Like clock failures, an online failure stops the chain and
                                    // forces a store reload.
                                    loadStores(true, null);
                                } else {
                                    updateClockProofOfCompletion(savedClockProof, false);
                                    mAppAnalytics.trackClockProofOfCompletionRequestError(savedClockProof);
                                    mAppLogger.logError("Send ClockProofOfCompletion failed - No Internet");
                                }
                            });
                        }
                    });
                }

                @Override
                public void onDataNotSaved(DataError e) {
                    mAppLogger.logError(e);
                    mAppLogger.logError("ClockProofOfCompletion attempt to send fail on update ClockProofOfCompletion state.");
                }
            };

            notSent.setLastSent(PresenceDateUtils.getISO8601StringForCurrentDate());
            updateClockProofOfCompletion(notSent, callback);
        }
    }

    /**
     * Same save-then-send pattern as sendClock; on success the server's URL and size are stored on
     * the image and the proof stage is re-entered.
     */
    private void sendImage(ClockImage notSentClockImage) {
        if (notSentClockImage.isSending()) {
            mAppLogger.logInfo("Already sending last ClockImage!", notSentClockImage);
        } else {
            SaveDataCallback<ClockImage> callback = new SaveDataCallback<ClockImage>() {

                @Override
                public void onDataSaved(ClockImage savedClockImage) {
                    mAppLogger.logInfo("Sending ClockImage", savedClockImage);
                    mAppAnalytics.trackClockImageRequest(savedClockImage);
                    mRemoteDataSource.addImage(savedClockImage, new LoadDataCallback<ApiImageResponse>() {

                        @Override
                        public void onDataLoaded(ApiImageResponse response) {
                            // A null response leaves the image untouched and ends the chain
                            // without error handling.
                            if (response != null) {
                                savedClockImage.increaseRestries();
                                savedClockImage.setSent(true);
                                savedClockImage.setUrl(response.getUrl());
                                savedClockImage.setWidth(response.getWidth());
                                savedClockImage.setHeight(response.getHeight());
                                mAppAnalytics.trackClockImageRequestSuccess(savedClockImage);
                                mAppLogger.logInfo("ClockImage Sent", savedClockImage);
                                // The proof queue is resumed only after the sent state is stored,
                                // so the next pass sees this image as sent.
                                updateClockImage(savedClockImage, new SaveDataCallback<ClockImage>() {
                                    @Override
                                    public void onDataSaved(ClockImage savedClockImage) {
                                        sendClockProofOfCompletions();
                                    }

                                    @Override
                                    public void onDataNotSaved(DataError e) {
                                        mAppLogger.logError(e);
                                        mAppLogger.logError("ClockImage attempt to send fail at update ClockImage state");
                                    }
                                });
                            }
                        }

                        @Override
                        public void onDataNotAvailable(DataError e) {
                            PresenceNetworkUtils.isInternetAvailable(mContext, isAvailable -> {
                                if (isAvailable) {
                                    savedClockImage.increaseRestries();
                                    // Bad requests fail the image at once, other errors only after
                                    // too many retries, mirroring the clock rules.
                                    if (e != null && e.isApiBadRequest()) {
                                        if (e.isApiInvalidClockError()) {
                                            savedClockImage.setFailed(true);
                                            savedClockImage.setNote("INVALID_CLOCK_IMAGE");
                                            mAppAnalytics.trackClockImageInvalidError(savedClockImage);
                                        } else {
                                            savedClockImage.setFailed(true);
                                            savedClockImage.setNote(e.getApiErrorMessage());
                                            mAppAnalytics.trackClockImageRequestError(savedClockImage);
                                        }
                                    } else {
                                        if (savedClockImage.tooManyRetries()) {
                                            savedClockImage.setFailed(true);
                                            savedClockImage.setNote("TOO_MANY_RETRIES");
                                        }
                                        mAppAnalytics.trackClockImageRequestError(savedClockImage);
                                    }

                                    mAppLogger.logError(String.format("ClockImage send failed %s times", savedClockImage.getRetries()), e);
                                    // Unlike clock and proof failures, an image failure does not
                                    // force a store reload.
                                    updateClockImage(savedClockImage);
                                } else {
                                    updateClockImage(savedClockImage);
                                    mAppAnalytics.trackClockImageRequestError(savedClockImage);
                                    mAppLogger.logError("Send ClockImage failed - No Internet");
                                }
                            });
                        }
                    });
                }

                @Override
                public void onDataNotSaved(DataError e) {
                    mAppLogger.logError(e);
                    mAppLogger.logError("ClockImage attempt to send fail on update ClockImage state.");
                }
            };

            notSentClockImage.setLastSent(PresenceDateUtils.getISO8601StringForCurrentDate());
            updateClockImage(notSentClockImage, callback);
        }
    }

    /**
     * sendNext=true is how a successful upload continues the clock chain; failures pass false so
     * the chain stops.
     */
    private void updateClock(Clock clockState, boolean sendNext) {
        updateClock(clockState, new SaveDataCallback<Clock>() {

            @Override
            public void onDataSaved(Clock clock) {
                // Logs the state passed in, not the object handed back by the local source.
                mAppLogger.logInfo("Clock updated!", clockState);
                if (sendNext) sendClocks();
            }

            @Override
            public void onDataNotSaved(DataError e) {
                mAppLogger.logError(e);
            }
        });
    }

    private void updateClock(Clock clockState, SaveDataCallback<Clock> callback) {
        mLocalDataSource.updateClock(clockState, callback);
    }

    /**
     * Persist-only variant: saving the image state does not continue any chain.
     */
    private void updateClockImage(ClockImage clockImage) {
        updateClockImage(clockImage, new SaveDataCallback<ClockImage>() {
            @Override
            public void onDataSaved(ClockImage savedClockImage) {
                mAppLogger.logInfo("ClockImage updated!", clockImage);
            }

            @Override
            public void onDataNotSaved(DataError e) {
                mAppLogger.logError(e);
            }
        });
    }

    private void updateClockImage(ClockImage clockImage, SaveDataCallback<ClockImage> callback) {
        mLocalDataSource.updateClockImage(clockImage, callback);
    }

    /**
     * Builds a proof tied to the clock's id and the store, stamped with the current time, saves it
     * locally, tells the caller, then starts the upload queue. Because sendClocks handles pending
     * clocks first, this proof is uploaded only after any unsent clocks.
     */
    public void saveClockProofOfCompletion(Clock clockState, Store store, List<ProofImageItem> proofImages, List<ProofQuestionItem> proofQuestions, SaveDataCallback<ClockProofOfCompletion> saveDataCallback) {
        ClockProofOfCompletion proof = new ClockProofOfCompletion();
        proof.setClockId(clockState.getId());
        proof.setCustomerId(store.getId());
        proof.setParentGroupId(store.getParentGroupId());
        proof.addProofImageItems(proofImages);
        proof.addProofQuestionItems(proofQuestions);
        proof.setSubmitAt(PresenceDateUtils.getISO8601StringForCurrentDate());

        mLocalDataSource.saveClockProofOfCompletion(proof, new SaveDataCallback<ClockProofOfCompletion>() {
            @Override
            public void onDataSaved(ClockProofOfCompletion savedProof) {
                mAppLogger.logInfo("ClockProofOfCompletion saved!", savedProof);
                mAppAnalytics.trackClockProofOfCompletionCreation(proof);
                // The caller is notified before the upload starts, so it does not wait for the
                // network.
                saveDataCallback.onDataSaved(savedProof);
                sendClocks();
            }

            @Override
            public void onDataNotSaved(DataError e) {
                mAppLogger.logError(e);
                saveDataCallback.onDataNotSaved(e);
                mAppAnalytics.trackClockProofOfCompletionCreationError(proof);
            }
        });
    }

    /**
     * sendNext=true re-enters sendClockProofOfCompletions for the next pending proof.
     */
    private void updateClockProofOfCompletion(ClockProofOfCompletion clockProofOfCompletion, boolean sendNext) {
        updateClockProofOfCompletion(clockProofOfCompletion, new SaveDataCallback<ClockProofOfCompletion>() {
            @Override
            public void onDataSaved(ClockProofOfCompletion proof) {
                mAppLogger.logInfo("ClockProofOfCompletion updated!", clockProofOfCompletion);
                if (sendNext) sendClockProofOfCompletions();
            }

            @Override
            public void onDataNotSaved(DataError e) {
                mAppLogger.logError(e);
            }
        });
    }

    private void updateClockProofOfCompletion(ClockProofOfCompletion clockProofOfCompletion, SaveDataCallback<ClockProofOfCompletion> callback) {
        mLocalDataSource.updateClockProofOfCompletion(clockProofOfCompletion, callback);
    }

    /**
     * Reads all stored log entries, has the logger pack them with the user's name, email and
     * description into one entry, and sends it; the callback receives the server's message on
     * success.
     */
    public void sendDiagnosticLogs(String name, String email, String description, LoadDataCallback<String> callback) {

        mLocalDataSource.getLogs(new LoadDataCallback<List<LogEntry>>() {
            @Override
            public void onDataLoaded(List<LogEntry> logs) {
                LogEntry logEntry = mAppLogger.getDiagnosticLogEntry(name, email, description, logs);
                mRemoteDataSource.sendLog(logEntry, new LoadDataCallback<ApiResponse>() {
                    @Override
                    public void onDataLoaded(ApiResponse response) {
                        callback.onDataLoaded(response.getMessage());
                        mAppAnalytics.trackLogRequestSuccess(logEntry);
                        mAppLogger.logInfo("Diagnostic Log Sent!");
                    }

                    @Override
                    public void onDataNotAvailable(DataError e) {
                        callback.onDataNotAvailable(e);
                        mAppAnalytics.trackLogRequestError(logEntry);
                        mAppLogger.logInfo("Diagnostic Log Failed to Send!", e);
                    }
                });
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                callback.onDataNotAvailable(e);
                mAppLogger.logInfo("Diagnostic Log Failed", e);
            }
        });
    }

    @Nullable
    public String getMockLocation() {
        return mAppPreferences.getMockLocation();
    }

    public void setMockLocation(@Nullable final String mockLocation) {
        mAppPreferences.setMockLocation(mockLocation);
    }

    public SingleLiveEvent<Void> getStoresUpdate() {
        return mStoresUpdate;
    }

    /**
     * Only records the change; it does not itself trigger any uploads.
     */
    public void connectivityChange(boolean isConnected) {
        mAppAnalytics.trackInternetStatusChange(isConnected);
        mAppLogger.logInfo("Connectivity Changed: " + isConnected);
    }

    public boolean shouldCheckInitDistance() {
        return mAppPreferences.getCheckInitDistance();
    }

    public void resetCheckInitDistance() {
        mAppPreferences.setCheckInitDistance(false);
    }

    /**
     * Runs only when a user is logged in and preferences say context logs are due.
     */
    public void sendContextLogs() {
        if (getSimpleUser() != null && mAppPreferences.mustSendContextLogs()) {
            Timber.d("Attempting to send context logs.");
            // The timestamp is updated before the request and regardless of its result, so a
            // failed send is not retried within the same call.
            mAppPreferences.setCurrentTimestampContextLogs();
            LogEntry logEntry = mAppLogger.getContextLogEntry();
            // The logger may return null, in which case nothing is sent.
            if (logEntry != null) {
                mRemoteDataSource.sendLog(logEntry, new LoadDataCallback<ApiResponse>() {
                    @Override
                    public void onDataLoaded(ApiResponse response) {
                        mAppAnalytics.trackLogRequestSuccess(logEntry);
                        mAppLogger.logInfo("Context Log Sent!", logEntry);
                    }

                    @Override
                    public void onDataNotAvailable(DataError e) {
                        mAppAnalytics.trackLogRequestError(logEntry);
                        mAppLogger.logInfo("Context Log Failed to Send!", e);
                    }
                });
            }
        }
    }

    public LiveData<List<Clock>> getPunchHistory() {
        return mLocalDataSource.getPunchHistory();
    }

    public LiveData<List<ClockImageHistory>> getImageHistory() {
        return mLocalDataSource.getImageHistory();
    }

    public LiveData<List<ClockProofOfCompletionHistory>> getProofHistory() {
        return mLocalDataSource.getProofHistory();
    }

    public LiveData<List<Clock>> getNotSentClocksLiveData() {
        return mLocalDataSource.getNotSentClocksLiveData();
    }

    public LiveData<List<ClockProofOfCompletion>> getNotSentClockProofsLiveData() {
        return mLocalDataSource.getNotSentClockProofsLiveData();
    }

    /**
     * Reports through the callback whether any of the given clocks was punched longer ago than the
     * allowed age. The limit comes from the debug preference when debug options are on, else from
     * the user record. An empty list, or a failed user lookup, yields false.
     */
    public void containsOldNotSentClock(List<Clock> clocks, LoadDataCallback<Boolean> loadDataCallback) {
        getUser(new LoadDataCallback<User>() {
            @Override
            public void onDataLoaded(final User user) {
                mAppLogger.logInfo("Check Contains Old Not Sent Clock Start");
                boolean isOldNotSentClock = false;

                for (Clock clock : clocks) {
                    Date punchDate = PresenceDateUtils.getDateFromISO8601String(clock.getPunchAt());
                    long maxPunchAge = isDebugOptionsEnabled()
                            ? getDebugPunchMaxAge()
                            : user.getMaxPunchAgeInMilliseconds();

                    // Example: punchAt 10:00, limit one hour, now 11:30: 11:00 is before 11:30, so
                    // the clock is old. Clocks whose punchAt cannot be parsed are skipped.
                    if (punchDate != null && (punchDate.getTime() + maxPunchAge < System.currentTimeMillis())) {
                        isOldNotSentClock = true;
                        break;
                    }
                }
                String message = String.format("Check Contains Old Not Sent Clock Done, isOldNotSentClock=%s", isOldNotSentClock);
                mAppLogger.logInfo(message);
                if (loadDataCallback != null) {
                    loadDataCallback.onDataLoaded(isOldNotSentClock);
                }
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppLogger.logError("Check Contains Old Not Sent Clock Fail");
                if (loadDataCallback != null) {
                    loadDataCallback.onDataLoaded(false);
                }
            }
        });
    }

    /**
     * Same age check as for clocks, applied to each proof's submitAt with the same limit.
     */
    public void containsOldNotSentProofs(List<ClockProofOfCompletion> clocksProofsOfCompletion, LoadDataCallback<Boolean> loadDataCallback) {
        getUser(new LoadDataCallback<User>() {
            @Override
            public void onDataLoaded(final User user) {
                mAppLogger.logInfo("Check Contains Old Not Sent Proofs Start");
                boolean isOldNotSentProofs = false;

                for (ClockProofOfCompletion proof : clocksProofsOfCompletion) {
                    Date submitAt = PresenceDateUtils.getDateFromISO8601String(proof.getSubmitAt());
                    long maxPunchAge = isDebugOptionsEnabled()
                            ? getDebugPunchMaxAge()
                            : user.getMaxPunchAgeInMilliseconds();
                    // Stops at the first proof older than the limit; unparseable submitAt values
                    // never count as old.
                    if (submitAt != null && (submitAt.getTime() + maxPunchAge < System.currentTimeMillis())) {
                        isOldNotSentProofs = true;
                        break;
                    }
                }
                String message = String.format("Check Contains Old Not Sent Proofs Done, isOldNotSentProofs=%s", isOldNotSentProofs);
                mAppLogger.logInfo(message);
                if (loadDataCallback != null) {
                    loadDataCallback.onDataLoaded(isOldNotSentProofs);
                }
            }

            @Override
            public void onDataNotAvailable(DataError e) {
                mAppLogger.logError("Check Contains Old Not Sent Proofs Fail");
                if (loadDataCallback != null) {
                    loadDataCallback.onDataLoaded(false);
                }
            }
        });
    }

    public void clearClocks(@Nullable final ClearDataCallback clearDataCallback) {
        mLocalDataSource.clearClocks(clearDataCallback);
    }

    public void callUpdateEvent() {
        mLocalDataSource.callUpdateEvent();
    }

    public SingleLiveEvent<Void> getUpdateEvent() {
        return mLocalDataSource.getUpdateEvent();
    }

    public long getTimestampStores() {
        return mAppPreferences.getTimestampStores();
    }

    /**
     * Collapses the result to a boolean: any success means true, any error false, with no detail
     * on why.
     */
    public void checkVersion(@NotNull final LoadDataCallback<Boolean> loadDataCallback) {
        mRemoteDataSource.checkVersion(new LoadDataCallback<ApiResponse>() {
            @Override
            public void onDataLoaded(ApiResponse result) {
                loadDataCallback.onDataLoaded(true);
            }

            @Override
            public void onDataNotAvailable(DataError error) {
                loadDataCallback.onDataLoaded(false);
            }
        });
    }

    public void trackClockedInNotificationAdded() {
        mAppAnalytics.trackClockedInNotificationAdded();
        mAppLogger.logInfo("ClockedInNotificationAdded");
    }

    public void trackClockedInNotificationRemoved() {
        mAppAnalytics.trackClockedInNotificationRemoved();
        mAppLogger.logInfo("ClockedInNotificationRemoved");
    }

    public void logInfo(@NotNull final String log, Object object) {
        mAppLogger.logInfo(log, object);
    }

    public void logError(@NotNull final String log) {
        mAppLogger.logError(log);
    }

    public void logError(@NotNull final String log, @NotNull Object object) {
        mAppLogger.logError(log, object);
    }

    /**
     * Blocking: the local delete runs on the calling thread and returns how many entries were
     * removed.
     */
    public void deleteOldLogs() {
        int deletedLogs = mLocalDataSource.deleteOldLogs();
        mAppAnalytics.trackDeleteOldLogsSuccess(deletedLogs);
        mAppLogger.logInfo(String.format("DeleteOldLogs result: %s", deletedLogs));
    }

    /**
     * Hands the deletion to the worker manager instead of running it now.
     */
    public void scheduleDeleteOldLogs() {
        DataRepositoryWorkerManager.enqueueWork(mContext);
    }

    public void trackUsingCustomProofForm(@NotNull final String formVersionId) {
        mAppAnalytics.trackUsingCustomProofForm(formVersionId);
    }

    public int getAttemptsLocationCheckAfterReturnWindow() {
        return mAppPreferences.getAttemptsLocationCheckAfterReturnWindow();
    }

    public void incAttemptsLocationCheckAfterReturnWindow() {
        mAppPreferences.incAttemptsLocationCheckAfterReturnWindow();
    }

    public void fetchConfig(@NotNull final LoadDataCallback<ConfigResponse> loadDataCallback) {
        // 6 hours in release builds, 5 minutes otherwise
        int maxAgeConfigMillis = AppUtils.isRelease()
                ? 21600000
                : 300000;

        // When the stored config is still fresh, no request is made and onDataNotAvailable gets a
        // null error, so callers must accept null.
        if (!mAppPreferences.configHasOldData(maxAgeConfigMillis)) {
            loadDataCallback.onDataNotAvailable(null);
            return;
        }

        mRemoteDataSource.fetchConfig(new LoadDataCallback<ConfigResponse>() {
            @Override
            public void onDataLoaded(ConfigResponse response) {
                // A null response turns both flags off instead of leaving the old values in place.
                boolean employeeEnabled = response != null && response.isEmployeeEnabled();
                boolean employeeWarningEnabled = response != null && response.isEmployeeWarningEnabled();
                mAppPreferences.setEmployeeEnabled(employeeEnabled);
                mAppPreferences.setEmployeeWarningEnabled(employeeWarningEnabled);
                // The config timestamp moves only after a successful fetch, so failures are
                // retried on the next call.
                mAppPreferences.setCurrentTimestampConfig();
                loadDataCallback.onDataLoaded(response);
            }

            @Override
            public void onDataNotAvailable(DataError error) {
                loadDataCallback.onDataNotAvailable(error);
            }
        });
    }

    public void fetchNews(@NonNull final LoadDataCallback<List<NewsItem>> callback) {
        // 1 hour in release builds, 5 minutes otherwise
        int maxAgeNewsMillis = AppUtils.isRelease()
                ? 3600000
                : 300000;

        // Fresh news also ends in onDataNotAvailable with a null error, the same convention as
        // fetchConfig.
        if (!mAppPreferences.newsHasOldData(maxAgeNewsMillis)) {
            callback.onDataNotAvailable(null);
            return;
        }

        mRemoteDataSource.fetchNews(new LoadDataCallback<List<NewsItem>>() {
            @Override
            public void onDataLoaded(List<NewsItem> newsItems) {

                // Keeps only items whose id is not already stored, tracks each as shown and saves
                // them. Example: remote ids 1, 2, 3 with 1 and 2 stored gives a list holding item
                // 3 only.
                LoadDataCallback<List<Integer>> saveNews = new LoadDataCallback<List<Integer>>() {
                    @Override
                    public void onDataLoaded(List<Integer> currentIds) {
                        final List<NewsItem> toSave = new ArrayList<>();
                        for (NewsItem newsItem : newsItems) {
                            if (!currentIds.contains(newsItem.getId())) {
                                mAppAnalytics.trackShowNews(newsItem);
                                toSave.add(newsItem);
                            }
                        }

                        // Set even when nothing new was found, so the next fetch waits a full
                        // interval.
                        mAppPreferences.setCurrentTimestampNews();
                        mLocalDataSource.saveNews(toSave);
                        // Success is posted to the main thread; the error paths call back on
                        // whichever thread the sources use.
                        AppExecutors.getInstance().mainThread().execute(() -> callback.onDataLoaded(toSave));
                    }

                    @Override
                    public void onDataNotAvailable(DataError error) {
                        callback.onDataNotAvailable(error);
                    }
                };

                mLocalDataSource.getAllNews(saveNews);
            }

            @Override
            public void onDataNotAvailable(DataError error) {
                mAppAnalytics.trackGetNewsRequestError(error.getApiErrorMessage());
                callback.onDataNotAvailable(error);
            }
        });
    }

}
