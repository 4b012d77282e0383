/*
 * Builds SelectShiftViewModel instances for Dagger from twenty-two dependencies, each reached
 * through a javax.inject.Provider. The constructor and create() only store the providers, and
 * nothing is resolved until get() runs. get() calls every provider once and hands the results to
 * newInstance(), which invokes the view model constructor. Because the providers are read again on
 * each get(), one factory can be kept and asked repeatedly, with any sharing of dependencies
 * decided by whatever supplied the providers. The argument order is the same in the constructor,
 * create(), get() and newInstance(), and it follows SelectShiftViewModel's constructor.
 */
package com.zenlerel.ui.shifts;

import android.app.Application;

import com.zenlerel.AppExecutors;
import com.zenlerel.data.logger.AppLogger;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.domain.FeatureFlags;
import com.zenlerel.domain.repository.UserRepository;
import com.zenlerel.domain.service.snapshot.SnapshotService;
import com.zenlerel.domain.useCases.GetMenu;
import com.zenlerel.domain.useCases.clock.ClockIn;
import com.zenlerel.domain.useCases.forms.GetForm;
import com.zenlerel.domain.useCases.forms.GetProofOfServiceItem;
import com.zenlerel.domain.useCases.geofence.AddGeofence;
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus;
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence;
import com.zenlerel.domain.useCases.stores.GetAssignmentByStore;
import com.zenlerel.domain.useCases.stores.GetServiceOrdersByStore;
import com.zenlerel.domain.useCases.stores.GetShiftsByStore;
import com.zenlerel.domain.useCases.stores.GetStore;
import com.zenlerel.domain.useCases.user.GetUser;
import com.zenlerel.domain.useCases.user.IsHSSEmployee;
import com.zenlerel.utils.AppAnalytics;
import com.zenlerel.utils.PresenceNetworkUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory contract, whose single get() returns a ready view model on each
 * call; two get() calls yield two separate SelectShiftViewModel objects, since newInstance()
 * always uses new.
 */
public final class SelectShiftViewModel_Factory implements Factory<SelectShiftViewModel> {
  /**
   * The factory keeps providers rather than their values, so each get() asks them afresh, and it
   * never caches a result itself.
   */
  private final Provider<Application> applicationProvider;

  private final Provider<AppAnalytics> appAnalyticsProvider;

  private final Provider<AppExecutors> executorsProvider;

  private final Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider;

  private final Provider<AppPreferences> appPreferencesProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<ClockIn> clockInProvider;

  private final Provider<GetStore> getStoreProvider;

  private final Provider<RemoveAllGeofence> removeAllGeofenceProvider;

  private final Provider<AddGeofence> addGeofenceUseCaseProvider;

  /**
   * The field is named for a geofence check but holds the GetGeofenceStatus use case; get() passes
   * its value as the isInsideGeofence argument of newInstance().
   */
  private final Provider<GetGeofenceStatus> isInsideGeofenceProvider;

  private final Provider<FeatureFlags> featureFlagsProvider;

  private final Provider<SnapshotService> snapshotServiceProvider;

  private final Provider<GetUser> getUserProvider;

  private final Provider<IsHSSEmployee> isHSSEmployeeProvider;

  private final Provider<GetAssignmentByStore> getAssignmentByStoreProvider;

  private final Provider<GetProofOfServiceItem> getProofOfServiceItemProvider;

  private final Provider<GetShiftsByStore> getShiftsByStoreProvider;

  private final Provider<GetServiceOrdersByStore> getServiceOrdersByStoreProvider;

  private final Provider<AppLogger> appLoggerProvider;

  private final Provider<GetForm> getFormProvider;

  private final Provider<GetMenu> getMenuProvider;

  /**
   * Stores all twenty-two providers without calling any of them, so building the factory does not
   * yet construct any dependency.
   */
  public SelectShiftViewModel_Factory(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppExecutors> executorsProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ClockIn> clockInProvider,
      Provider<GetStore> getStoreProvider, Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<AddGeofence> addGeofenceUseCaseProvider,
      Provider<GetGeofenceStatus> isInsideGeofenceProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<SnapshotService> snapshotServiceProvider,
      Provider<GetUser> getUserProvider, Provider<IsHSSEmployee> isHSSEmployeeProvider,
      Provider<GetAssignmentByStore> getAssignmentByStoreProvider,
      Provider<GetProofOfServiceItem> getProofOfServiceItemProvider,
      Provider<GetShiftsByStore> getShiftsByStoreProvider,
      Provider<GetServiceOrdersByStore> getServiceOrdersByStoreProvider,
      Provider<AppLogger> appLoggerProvider, Provider<GetForm> getFormProvider,
      Provider<GetMenu> getMenuProvider) {
    // No provider is checked for null here; a null one shows up only as a NullPointerException
    // once get() calls it.
    this.applicationProvider = applicationProvider;
    this.appAnalyticsProvider = appAnalyticsProvider;
    this.executorsProvider = executorsProvider;
    this.presenceNetworkUtilsProvider = presenceNetworkUtilsProvider;
    this.appPreferencesProvider = appPreferencesProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.clockInProvider = clockInProvider;
    this.getStoreProvider = getStoreProvider;
    this.removeAllGeofenceProvider = removeAllGeofenceProvider;
    this.addGeofenceUseCaseProvider = addGeofenceUseCaseProvider;
    this.isInsideGeofenceProvider = isInsideGeofenceProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.snapshotServiceProvider = snapshotServiceProvider;
    this.getUserProvider = getUserProvider;
    this.isHSSEmployeeProvider = isHSSEmployeeProvider;
    this.getAssignmentByStoreProvider = getAssignmentByStoreProvider;
    this.getProofOfServiceItemProvider = getProofOfServiceItemProvider;
    this.getShiftsByStoreProvider = getShiftsByStoreProvider;
    this.getServiceOrdersByStoreProvider = getServiceOrdersByStoreProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.getFormProvider = getFormProvider;
    this.getMenuProvider = getMenuProvider;
  }

  /**
   * Java evaluates method arguments left to right, so the providers are called in field order,
   * from applicationProvider to getMenuProvider. If one of them throws, the providers after it are
   * not called and no view model is created.
   */
  @Override
  public SelectShiftViewModel get() {
    return newInstance(applicationProvider.get(), appAnalyticsProvider.get(), executorsProvider.get(), presenceNetworkUtilsProvider.get(), appPreferencesProvider.get(), userRepositoryProvider.get(), clockInProvider.get(), getStoreProvider.get(), removeAllGeofenceProvider.get(), addGeofenceUseCaseProvider.get(), isInsideGeofenceProvider.get(), featureFlagsProvider.get(), snapshotServiceProvider.get(), getUserProvider.get(), isHSSEmployeeProvider.get(), getAssignmentByStoreProvider.get(), getProofOfServiceItemProvider.get(), getShiftsByStoreProvider.get(), getServiceOrdersByStoreProvider.get(), appLoggerProvider.get(), getFormProvider.get(), getMenuProvider.get());
  }

  /**
   * Static counterpart of the constructor with the identical parameter list; it returns a new
   * factory on every call, not a shared one.
   */
  public static SelectShiftViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<AppAnalytics> appAnalyticsProvider, Provider<AppExecutors> executorsProvider,
      Provider<PresenceNetworkUtils> presenceNetworkUtilsProvider,
      Provider<AppPreferences> appPreferencesProvider,
      Provider<UserRepository> userRepositoryProvider, Provider<ClockIn> clockInProvider,
      Provider<GetStore> getStoreProvider, Provider<RemoveAllGeofence> removeAllGeofenceProvider,
      Provider<AddGeofence> addGeofenceUseCaseProvider,
      Provider<GetGeofenceStatus> isInsideGeofenceProvider,
      Provider<FeatureFlags> featureFlagsProvider, Provider<SnapshotService> snapshotServiceProvider,
      Provider<GetUser> getUserProvider, Provider<IsHSSEmployee> isHSSEmployeeProvider,
      Provider<GetAssignmentByStore> getAssignmentByStoreProvider,
      Provider<GetProofOfServiceItem> getProofOfServiceItemProvider,
      Provider<GetShiftsByStore> getShiftsByStoreProvider,
      Provider<GetServiceOrdersByStore> getServiceOrdersByStoreProvider,
      Provider<AppLogger> appLoggerProvider, Provider<GetForm> getFormProvider,
      Provider<GetMenu> getMenuProvider) {
    // The providers are passed through unchanged, in the same order as the constructor's
    // parameters, so the constructor and this method must stay aligned.
    return new SelectShiftViewModel_Factory(applicationProvider, appAnalyticsProvider, executorsProvider, presenceNetworkUtilsProvider, appPreferencesProvider, userRepositoryProvider, clockInProvider, getStoreProvider, removeAllGeofenceProvider, addGeofenceUseCaseProvider, isInsideGeofenceProvider, featureFlagsProvider, snapshotServiceProvider, getUserProvider, isHSSEmployeeProvider, getAssignmentByStoreProvider, getProofOfServiceItemProvider, getShiftsByStoreProvider, getServiceOrdersByStoreProvider, appLoggerProvider, getFormProvider, getMenuProvider);
  }

  /**
   * Builds the view model directly from dependencies that are already resolved, for callers
   * holding instances instead of providers; get() also routes through here, so both paths
   * construct the view model the same way.
   */
  public static SelectShiftViewModel newInstance(Application application,
      AppAnalytics appAnalytics, AppExecutors executors, PresenceNetworkUtils presenceNetworkUtils,
      AppPreferences appPreferences, UserRepository userRepository, ClockIn clockIn,
      GetStore getStore, RemoveAllGeofence removeAllGeofence, AddGeofence addGeofenceUseCase,
      GetGeofenceStatus isInsideGeofence, FeatureFlags featureFlags,
      SnapshotService snapshotService, GetUser getUser, IsHSSEmployee isHSSEmployee,
      GetAssignmentByStore getAssignmentByStore, GetProofOfServiceItem getProofOfServiceItem,
      GetShiftsByStore getShiftsByStore, GetServiceOrdersByStore getServiceOrdersByStore,
      AppLogger appLogger, GetForm getForm, GetMenu getMenu) {
    // Arguments go straight to the view model constructor in parameter order; this method adds no
    // checks of its own and keeps no reference to the object it returns.
    return new SelectShiftViewModel(application, appAnalytics, executors, presenceNetworkUtils, appPreferences, userRepository, clockIn, getStore, removeAllGeofence, addGeofenceUseCase, isInsideGeofence, featureFlags, snapshotService, getUser, isHSSEmployee, getAssignmentByStore, getProofOfServiceItem, getShiftsByStore, getServiceOrdersByStore, appLogger, getForm, getMenu);
  }
}
