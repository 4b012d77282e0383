/*
 * Drives a shift-selection and clock-in screen: for one store it loads the menu of job options,
 * then the user's shifts (and, when enabled, service orders) or the store's assignments, and sorts
 * them into available, upcoming and on-demand entries held in LiveData. setStore starts the chain:
 * setMenuOptions fetches the menu off the main thread, processMenu records the on-demand, project,
 * exterior-service and janitorial options, and then arrangeShifts or getShiftsByStore runs. After
 * shifts arrive, a Timer re-runs arrangeShifts every five seconds so shifts move between the lists
 * as time passes. setSelectedShift decides whether clock-in can go ahead or a selector dialog must
 * first pick a service order, project type or exterior-service type. doClockIn checks the
 * geofence, builds the request from the selected shift and the chosen proof, service performance
 * and viso details, and ends with geofence registration or snapshot handling.
 */
package com.zenlerel.ui.shifts

import android.app.Application
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.LoadDataCallback
import com.zenlerel.data.SaveDataCallback
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.model.Assignment
import com.zenlerel.data.model.Clock
import com.zenlerel.data.model.DataError
import com.zenlerel.data.model.JobCode
import com.zenlerel.data.model.Menu
import com.zenlerel.data.model.Option
import com.zenlerel.data.model.ProofOfServiceItem
import com.zenlerel.data.model.ServiceOrderResponse
import com.zenlerel.data.model.ServicePerformance
import com.zenlerel.data.model.ShiftResponse
import com.zenlerel.data.model.SimpleUser
import com.zenlerel.data.model.SnackbarMessage
import com.zenlerel.data.model.Store
import com.zenlerel.data.model.User
import com.zenlerel.data.model.VisoDetailsResponse
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.domain.FeatureFlags
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.service.snapshot.SnapshotService
import com.zenlerel.domain.useCases.GetMenu
import com.zenlerel.domain.useCases.clock.ClockIn
import com.zenlerel.domain.useCases.forms.GetForm
import com.zenlerel.domain.useCases.forms.GetProofOfServiceItem
import com.zenlerel.domain.useCases.geofence.AddGeofence
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.geofence.RemoveAllGeofence
import com.zenlerel.domain.useCases.stores.GetAssignmentByStore
import com.zenlerel.domain.useCases.stores.GetServiceOrdersByStore
import com.zenlerel.domain.useCases.stores.GetShiftsByStore
import com.zenlerel.domain.useCases.stores.GetStore
import com.zenlerel.domain.useCases.user.GetUser
import com.zenlerel.domain.useCases.user.IsHSSEmployee
import com.zenlerel.shiftCap.ShiftCapAlerts
import com.zenlerel.ui.clock.ClockInOutErrorData
import com.zenlerel.ui.dialog.confirmation.ConfirmationDialogType
import com.zenlerel.ui.shifts.selector.SelectorDialogEvent
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PresenceDateUtils
import com.zenlerel.utils.PresenceNetworkUtils
import com.zenlerel.utils.SingleLiveEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import com.zenlerel.utils.formatted
import com.zenlerel.domain.model.GeofenceStatusResult
import java.util.ArrayList
import java.util.Date
import java.util.LinkedHashMap
import java.util.Timer
import java.util.TimerTask
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * getUser is used only while init runs and is not kept; the full User comes from userRepository
 * instead.
 */
@HiltViewModel
class SelectShiftViewModel @Inject constructor(
  application: Application,
  internal val appAnalytics: AppAnalytics,
  private val executors: AppExecutors,
  private val presenceNetworkUtils: PresenceNetworkUtils,
  private val appPreferences: AppPreferences,
  private val userRepository: UserRepository,
  private val clockIn: ClockIn,
  private val getStore: GetStore,
  private val removeAllGeofence: RemoveAllGeofence,
  private val addGeofenceUseCase: AddGeofence,
  private val isInsideGeofence: GetGeofenceStatus,
  private val featureFlags: FeatureFlags,
  private val snapshotService: SnapshotService,
  getUser: GetUser,
  private val isHSSEmployee: IsHSSEmployee,
  private val getAssignmentByStore: GetAssignmentByStore,
  internal val getProofOfServiceItem: GetProofOfServiceItem,
  private val getShiftsByStore: GetShiftsByStore,
  private val getServiceOrdersByStore: GetServiceOrdersByStore,
  private val appLogger: AppLogger,
  internal val getForm: GetForm,
  private val getMenu: GetMenu
) : AndroidViewModel(application) {

  /**
   * Supplies the radius rule and the geofence owner in doClockIn and attemptToAddGeofence, and the
   * vendor or employee ids in clock-in error text.
   */
  var user: User? = null
  /**
   * Set by setStoreInfo or setStore; getServiceOrdersByStore and loadAssignments do nothing while
   * it is null.
   */
  private var storeId: String? = null
  /**
   * Chooses which on-demand flag of an option applies in processMenu and setSelectedShift; it must
   * be set before the menu is processed to affect onDemandOptions.
   */
  var isStrictShiftSite = false
  /**
   * Written from the IO coroutine in setMenuOptions; isOnMenu and setPrompt read it, and shifts
   * are only fetched from processMenu, after it is set.
   */
  private var userMenu: Menu? = null
  /**
   * Cleared by setSelectedShift; before clock-in its workStartDate is overwritten from
   * servicePerformanceSelected.
   */
  internal var proofSelected: ProofOfServiceItem? = null
  /**
   * Cleared by setSelectedShift; when it is marked unknown, doClockIn sends the literal id
   * "unknown" instead of its id.
   */
  private var servicePerformanceSelected: ServicePerformance? = null
  /**
   * doClockIn filters this object's questions down to the checked ones in place before sending it.
   */
  internal val visoDetailsLiveData = MutableLiveData<VisoDetailsResponse>()

  /**
   * Menu options offered without a planned shift; filled by processMenu and turned into
   * placeholder shifts by arrangeShifts.
   */
  private val onDemandOptions = ArrayList<Option>()
  /**
   * One placeholder shift per on-demand option, reused across refreshes; keeping the same object
   * lets setSelectedShift recognise the exterior-service placeholder by equality.
   */
  private val onDemandShifts = LinkedHashMap<Option, ShiftResponse>()
  /**
   * Each of these three is the last menu option of its kind seen by processMenu; projectOption and
   * exteriorServiceOption are found by their submenu type.
   */
  private var projectOption: Option? = null
  private var exteriorServiceOption: Option? = null
  /**
   * Supplies the default job type for shifts that arrive without one.
   */
  private var janitorialOption: Option? = null
  /**
   * Shifts loaded for the store; off-menu shifts are removed during the first arrangement, so
   * refreshes only see the rest.
   */
  private var shifts: MutableList<ShiftResponse>? = null
  /**
   * Holds only service orders that have a projectType; stays null until a load returns data.
   */
  private var serviceOrders: List<ServiceOrderResponse>? = null
  /**
   * Set by setStoreInfo: the first triggers service-order loading and makes the project option
   * on-demand; the second withholds project types on non-strict sites.
   */
  private var projectSoFeatureEnabled = false
  private var projectSoHideOnDemand = false
  /**
   * Created anew in doAfterShiftsLoaded after each shift load; cancelTimer and finalize stop it.
   */
  private var refreshTimer: Timer? = null
  /**
   * When non-empty, arrangeShifts shows only these assignments and skips shift handling entirely.
   */
  private var assignments: List<Assignment>? = null

  /**
   * LiveData
   */
  val availableShifts = MediatorLiveData<List<ShiftResponse>>()
  val upcomingShifts = MediatorLiveData<List<ShiftResponse>>()
  /**
   * True only for a non-HSS employee with no shift currently in its clock-in window.
   */
  val notPlanedShiftAvailable = MediatorLiveData<Boolean>()
  val selectedShift = MediatorLiveData<ShiftResponse>()
  /**
   * Set false whenever setSelectedShift needs a selector dialog before clock-in, true otherwise.
   */
  val clockInAvailable = MediatorLiveData<Boolean>()
  val showLoading = MediatorLiveData<Boolean>()
  val simpleUser = MutableLiveData<SimpleUser?>()
  val isVendor = MutableLiveData<Boolean>()
  val storeName = MutableLiveData<String>()
  val selectorDialogEvent = SingleLiveEvent<SelectorDialogEvent>()
  val showStrictShiftDescripEvent = SingleLiveEvent<Unit>()
  val showLoadListErrorAlertEvent = SingleLiveEvent<ConfirmationDialogType>()
  val selectedStore = MutableLiveData<Store?>()

  /**
   * LiveEvent
   */
  val clockingInDialogEvent = SingleLiveEvent<Boolean>()
  val clockInCompleteEvent = SingleLiveEvent<Unit>()
  val showClockInErrorAlertEvent = SingleLiveEvent<ClockInOutErrorData>()
  val showLoadServiceOrdersErrorAlertEvent = SingleLiveEvent<Unit>()

  /**
   * Each new value re-runs setSelectTitle and setSearchHint through the sources added in init; it
   * is exposed through getServicePerformanceCandidates.
   */
  private val servicePerformanceCandidates = MutableLiveData<List<ServicePerformance>>()

  /**
   * Both titles are always set together by setSelectTitle.
   */
  private val selectTitleLiveData = MediatorLiveData<String?>()
  private val titleLiveData = MutableLiveData<String>()

  val showUpcoming = MediatorLiveData<Boolean?>()
  val snackbarEvent = SingleLiveEvent<SnackbarMessage?>()
  val userLabel = MediatorLiveData<String?>()

  val searchHint = MediatorLiveData<String?>()

  /**
   * `user` is set only if this lookup succeeds. Read earlier, or after a failure, it is null:
   * createClockInErrorData then prints its fields as "-", and doClockIn reports the clock-in as
   * failed.
   */
  init {
    viewModelScope.launch {
      try {
        user = userRepository.getUser()!!
      } catch (t: Throwable) {
        Timber.e("Could not obtain user $t")
      }
    }

    // The sources are registered before isVendor is assigned below; MediatorLiveData delivers the
    // current value once observers become active, so the titles and showUpcoming are computed
    // then.
    selectTitleLiveData.addSource(isVendor) { setSelectTitle() }
    showUpcoming.addSource(isVendor) { setShowUpcoming() }
    selectTitleLiveData.addSource(servicePerformanceCandidates) { setSelectTitle() }
    searchHint.addSource(servicePerformanceCandidates) { setSearchHint() }

    simpleUser.value = getUser.getSimpleUser()
    // The local name shadows the user property; it is the simple user, used only for the vendor
    // flag and the label.
    val user = getUser.getSimpleUser()
    isVendor.value = user?.isVendor
    user?.let { setUserLabel(it) }
    // Called directly because its only source is servicePerformanceCandidates, which has no value
    // yet.
    setSearchHint()
  }

  /**
   * A null isVendor counts as not a vendor here only through the explicit false check, so
   * showUpcoming stays false until the vendor flag is known.
   */
  private fun setShowUpcoming() {
    showUpcoming.value = (isVendor.value == false) && !isHSSEmployee()
  }

  /**
   * Vendor wording takes precedence over HSS wording; for example a vendor who is also HSS gets
   * the job titles.
   */
  private fun setSelectTitle() {
    if (isVendor.value == true) {
      titleLiveData.setValue(getString(R.string.job_selection))
      selectTitleLiveData.setValue(getString(R.string.available_jobs))
    } else if (isHSSEmployee()) {
      titleLiveData.value = getString(R.string.assignment_selection)
      selectTitleLiveData.value = getString(R.string.select_assignment)
    } else {
      titleLiveData.value = getString(R.string.shift_selection)
      selectTitleLiveData.value = getString(R.string.available_shifts)
    }
  }

  private fun setSearchHint() {
    if (isHSSEmployee()) {
      searchHint.value = getString(R.string.search_assignment)
    } else {
      searchHint.value = getString(R.string.search_job_type_or_shift)
    }
  }

  /**
   * The menu is fetched on the IO dispatcher and results are handed back to the main thread before
   * LiveData is touched with setValue. CancellationException is rethrown so clearing the view
   * model is not reported as a load error; any other failure shows the list error alert.
   */
  private fun setMenuOptions(storeId: String) {
    showLoading.value = true
    viewModelScope.launch(Dispatchers.IO) {
      try {
        val menu = getMenu(storeId)
        userMenu = menu
        executors.mainThread().execute {
          showLoading.value = false
          processMenu(menu)
        }
      } catch (cancellationException: CancellationException) {
        throw cancellationException // Important to propagate cancellation
      } catch (t: Throwable) {
        t.printStackTrace()
        executors.mainThread().execute {
          showLoading.value = false
          showLoadListErrorAlert()
        }
      }
    }
  }

  /**
   * Records values only; nothing is loaded until setStore.
   */
  fun setStoreInfo(storeId: String, projectSoFeatureEnabled: Boolean, projectSoHideOnDemand: Boolean) {
    this.storeId = storeId
    this.projectSoFeatureEnabled = projectSoFeatureEnabled
    this.projectSoHideOnDemand = projectSoHideOnDemand
  }

  /**
   * Starts three independent loads: the menu (which then leads to shifts), assignments for HSS
   * employees, and the store details. A failed store lookup leaves selectedStore unchanged, and
   * doClockIn treats a null store as not near the jobsite.
   */
  fun setStore(storeId: String) {
    this.storeId = storeId
    setMenuOptions(storeId)
    if (isHSSEmployee()) {
      loadAssignments()
    }
    getStore.getStore(storeId, object : LoadDataCallback<Store> {
      override fun onDataLoaded(data: Store) {
        selectedStore.value = data
        storeName.value = data.name ?: ""
      }

      override fun onDataNotAvailable(error: DataError?) {
        /*Nothing to do*/
      }
    })
  }

  /**
   * Vendors and HSS employees have no shifts to load and return at once. A null list is handled
   * like a failed load. With the project feature on, arrangement waits until the service-order
   * load finishes, whether it succeeds or fails.
   */
  fun getShiftsByStore() {
    val simpleUser = simpleUser.value
    if (simpleUser?.isVendor == true || isHSSEmployee()) return

    showLoading.value = true
    getShiftsByStore.invoke(storeId, object : LoadDataCallback<List<ShiftResponse>?> {
      override fun onDataLoaded(data: List<ShiftResponse>?) {
        if (data == null) {
          showLoadListErrorAlert()
          appLogger.logError("Shift List is null")
          appAnalytics.trackShiftsLoadedByStoreError("Shift List is null")
          showLoading.value = false
        } else {
          appAnalytics.trackShiftsLoadedByStore(storeId, isStrictShiftSite)

          shifts = data.toMutableList()
          if (projectSoFeatureEnabled) {
            getServiceOrdersByStore {
              doAfterShiftsLoaded()
            }
          } else {
            doAfterShiftsLoaded()
          }
        }
      }

      override fun onDataNotAvailable(error: DataError?) {
        showLoadListErrorAlert()
        appLogger.logError(error!!.operation)
        appAnalytics.trackShiftsLoadedByStoreError(error.operation)
        showLoading.value = false
      }
    })
  }

  /**
   * The first arrangement runs in non-refresh mode so dates, prompts and menu filtering are
   * applied once before the timer's refresh passes.
   */
  private fun doAfterShiftsLoaded() {
    arrangeShifts(false)
    refreshTimer = Timer()
    scheduleRefreshTimer()
    showLoading.value = false
  }

  /**
   * Returns null when the project feature is off, so the selector dialogs then carry no message.
   */
  private fun createNoServiceOrderMessage(showProjectTypes: Boolean): String? {
    return if (projectSoFeatureEnabled) {
      if (showProjectTypes) {
        getString(R.string.no_planned_projects_available) + " " + getString(R.string.select_a_project_type)
      } else {
        getString(R.string.no_planned_projects_available)
      }
    } else {
      null
    }
  }

  fun showLoadServiceOrdersErrorAlert() {
    showLoadServiceOrdersErrorAlertEvent.call()
  }

  /**
   * Does nothing when storeId is null, and the callback is then not invoked. The callback runs
   * before the error handling in both outcomes, so shift arrangement continues even when service
   * orders fail to load.
   */
  fun getServiceOrdersByStore(onServiceOrdersLoaded: (() -> Unit)? = null) {
    storeId?.let {
      getServiceOrdersByStore.invoke(it, object : LoadDataCallback<List<ServiceOrderResponse>?> {
        override fun onDataLoaded(data: List<ServiceOrderResponse>?) {
          serviceOrders = data?.filter { so -> so.projectType != null }
          onServiceOrdersLoaded?.invoke()
          if (data == null) {
            showLoadServiceOrdersErrorAlert()
            appLogger.logError("Service Orders List is null")
            appAnalytics.trackServiceOrdersLoadedByStoreError("Service Orders List is null")
          } else {
            appAnalytics.trackServiceOrdersLoadedByStore(it, data.size)
          }
        }

        override fun onDataNotAvailable(error: DataError?) {
          onServiceOrdersLoaded?.invoke()
          val operation = error?.operation ?: "Unknown Error"
          appLogger.logError(operation)
          appAnalytics.trackServiceOrdersLoadedByStoreError(operation)
          showLoadServiceOrdersErrorAlert()
        }
      })
    }
  }

  /**
   * First run after 10 seconds, then every 5 seconds. TimerTask runs on the timer's own thread, so
   * arrangeShifts is posted to the main looper because it uses setValue.
   */
  private fun scheduleRefreshTimer() {
    refreshTimer?.schedule(
      object : TimerTask() {
        override fun run() {
          Handler(Looper.getMainLooper()).post { this@SelectShiftViewModel.arrangeShifts(true) }
        }
      },
      10_000L,
      5_000L
    )
  }

  /**
   * On success the assignments replace any earlier list and the screen is rearranged; a failure is
   * only logged.
   */
  private fun loadAssignments() {
    storeId?.let {
      getAssignmentByStore(it, object : LoadDataCallback<List<Assignment>> {
        override fun onDataLoaded(data: List<Assignment>) {
          assignments = data
          arrangeShifts(false)
        }

        override fun onDataNotAvailable(error: DataError?) {
          if (error != null) {
            appLogger.logError(error.operation)
          }
        }
      })
    }
  }

  /**
   * Builds the lists in one pass. The on-demand set starts with every on-demand option keyed by
   * value; a current shift removes its job type's option, unless a project option exists and this
   * is a project shift, so project clock-in stays offered. A shift is current when now is after
   * its start minus the early minutes and not after its start plus the late minutes. For example,
   * a 9:00 start with 15 early and 30 late minutes is upcoming at 8:40, current at 8:50 and
   * omitted at 9:31. Placeholders for the remaining options follow the real shifts.
   */
  private fun arrangeShifts(isRefreshing: Boolean) {
    val shiftsToShow = ArrayList<ShiftResponse>()

    if (assignments != null && assignments!!.isNotEmpty()) {
      for (assignment in assignments!!) {
        val shift = ShiftResponse()
        shift.assignment = assignment
        shiftsToShow.add(shift)
      }

      availableShifts.setValue(shiftsToShow)
      return
    }

    val upcoming = ArrayList<ShiftResponse>()
    val onDemandOptionsSet = LinkedHashMap<String?, Option>()
    for (option in onDemandOptions) {
      onDemandOptionsSet[option.value] = option
    }

    val hiddenShifts = ArrayList<ShiftResponse>()
    for (shift in shifts ?: emptyList<ShiftResponse>()) {
      if (shift.startsAt == null || shift.startsAt!!.isEmpty()) {
        continue
      }
      // These steps mutate the kept shift objects, so they run only on the first pass and
      // refreshes reuse the result.
      if (!isRefreshing) {
        if (shift.jobType == null && janitorialOption != null) {
          shift.jobType = JobCode(janitorialOption!!.value, janitorialOption!!.prompt?.cleanedPrompt)
        }
        shift.fixDatesFormat()
        if (!isOnMenu(shift)) {
          hiddenShifts.add(shift)
          appAnalytics.trackShiftHidden(shift)
          continue
        }
      }
      if (isActual(shift)) {
        if (!isPrevious(shift)) {
          if (!isRefreshing) {
            setPrompt(shift)
          }
          shiftsToShow.add(shift)
          if (projectOption == null || !isProjectShift(shift)) {
            onDemandOptionsSet.remove(shift.jobType!!.cleanedCode())
          }
        }
      } else {
        if (!isRefreshing) {
          setPrompt(shift)
        }
        upcoming.add(shift)
      }
    }
    // Refreshes skip the menu check, so removing hidden shifts here keeps them from showing up on
    // later passes.
    shifts?.removeAll(hiddenShifts)

    val currentUser = simpleUser.value
    // Computed before placeholders are appended, so only real shifts count.
    notPlanedShiftAvailable.setValue(shiftsToShow.isEmpty() && currentUser?.isEmployee == true && !isHSSEmployee())

    // Holds the number of real current shifts, taken before the placeholders are added.
    val onDemandCount = shiftsToShow.size
    for (option in onDemandOptionsSet.values) {
      // A placeholder is built once per option; later passes reuse the cached object.
      if (!onDemandShifts.containsKey(option)) {
        val shift = ShiftResponse()
        shift.jobType = JobCode(option.value, option.prompt?.cleanedPrompt)
        shift.isGeofenceEnabled = option.geofenceEnabled
        shift.jobType?.isProjectType = option == projectOption
        onDemandShifts[option] = shift

      }
      shiftsToShow.add(onDemandShifts[option]!!)
    }

    availableShifts.setValue(shiftsToShow)

    // Upcoming shifts are ordered by realStart, earliest first.
    upcoming.sortWith { shift1: ShiftResponse, shift2: ShiftResponse ->
      shift1.realStart.compareTo(shift2.realStart)
    }
    upcomingShifts.setValue(upcoming)

    if (!isRefreshing) {
      appAnalytics.trackShiftsShowed(
        onDemandCount,
        onDemandShifts.size,
        upcoming.size,
        isStrictShiftSite,
        storeId,
        storeName.value
      )
    }
  }

  /**
   * Takes the display name from the menu option whose value matches the job code, ignoring case,
   * and returns early if none matches. For a project shift it also names the project type from the
   * project submenu and marks the job type as a project type. A shift still without a job type
   * gets the janitorial option with the localized janitorial name.
   */
  private fun setPrompt(shift: ShiftResponse) {
    userMenu?.let { menu ->
      if (menu.hasOptions() && shift.jobType != null && shift.jobType?.code!!.isNotEmpty()) {
        val option = menu.options!!.find { shift.jobType!!.code.equals(it.value, true) } ?: return
        shift.jobType!!.name = option.prompt?.cleanedPrompt
        if (projectOption != null &&
          shift.jobType!!.code.equals(
            projectOption!!.value, true
          ) && shift.projectType != null && projectOption!!.subMenu != null &&
          projectOption!!.subMenu?.options != null
        ) {
          val projectOption = projectOption!!.subMenu?.options!!
            .find { it.value.equals(shift.projectType?.code, true) } ?: return
          shift.projectType!!.name = projectOption.prompt?.cleanedPrompt
          shift.jobType!!.isProjectType = true
        }
      }
    }

    if (shift.jobType == null && janitorialOption != null) {
      shift.jobType = JobCode(janitorialOption!!.value, getString(R.string.janitorial))
    }
  }

  /**
   * Minutes are scaled by 60,000 to milliseconds; with a 9:00 start and 15 early minutes the
   * window opens at 8:45.
   */
  private fun isActual(shift: ShiftResponse): Boolean {
    val start = shift.startsAtTime - shift.allowableEarlyClockInMinutes * 60_000L
    return PresenceDateUtils.actualTime() > start
  }

  /**
   * With a 9:00 start and 30 late minutes, the shift counts as previous after 9:30.
   */
  private fun isPrevious(shift: ShiftResponse): Boolean {
    val end = shift.startsAtTime + shift.allowableLateClockInMinutes * 60_000L
    return PresenceDateUtils.actualTime() > end
  }

  /**
   * A project-coded shift without a fixed project type, service order or assignment needs a
   * selector. Project types may be offered on a non-strict site when the option allows it and the
   * store does not hide on-demand, on a strict site when the option allows it, or for any vendor.
   * Loaded service orders are shown if there are any or project types are not allowed, with an
   * "other" entry added when they are; otherwise the project-type picker appears if allowed. If
   * neither applies, clock-in stays unavailable with no dialog. An exterior-service shift needs a
   * type picker when its type is unset or manual or it is the on-demand placeholder, and it has no
   * assignment.
   */
  fun setSelectedShift(shift: ShiftResponse) {
    selectedShift.value = shift
    proofSelected = null
    servicePerformanceSelected = null

    if (shift.jobType?.code.equals(projectOption?.value, true) &&
      (shift.projectType == null || shift.projectType!!.manual) &&
      (shift.serviceOrder == null && shift.assignment == null)
    ) {
      clockInAvailable.value = false

      val showProjectTypes = (!isStrictShiftSite && projectOption!!.onDemandAllowedNotStrictSites &&
        !projectSoHideOnDemand) || (isStrictShiftSite && projectOption!!.onDemandAllowedStrictSites ||
        isVendor.value == true)
      val message = createNoServiceOrderMessage(showProjectTypes)
      serviceOrders?.let {
        if (it.isNotEmpty() || !showProjectTypes) {
          val options = if (showProjectTypes) {
            val other = ServiceOrderResponse()
            other.projectType = JobCode("other", getString(R.string.other))
            other.isOther = true
            // The message is passed only when the service-order list is empty.
            serviceOrders!! + other
          } else {
            serviceOrders!!
          }
          selectorDialogEvent.setValue(
            SelectorDialogEvent.ServiceOrder(getString(R.string.select_a_project),
              options,
              if (serviceOrders!!.isEmpty()) message else null,
              getString(R.string.clock_in),
              ContextCompat.getDrawable(getApplication(), R.drawable.ic_clock_in)
            )
          )

          return
        }
      }
      if (showProjectTypes) {
        clockInAvailable.value = false

        selectorDialogEvent.value = SelectorDialogEvent.ProjectType(
          getString(R.string.select_project_type_title),
          projectOption!!.subMenu?.options!!,
          message,
          getString(R.string.clock_in),
          ContextCompat.getDrawable(getApplication(), R.drawable.ic_clock_in)
        )
      }
    } else if (shift.jobType?.code.equals(exteriorServiceOption?.value, true) && exteriorServiceOption?.subMenu != null &&
      (shift.exteriorServiceType == null || shift.exteriorServiceType!!.manual || onDemandShifts[exteriorServiceOption] != null &&
        shift == onDemandShifts[exteriorServiceOption]) && shift.assignment == null) {
      clockInAvailable.value = false
      selectorDialogEvent.value = SelectorDialogEvent.ExteriorServiceType(
        getString(R.string.select_exterior_service_type_title),
        exteriorServiceOption!!.subMenu?.options!!,
        getString(R.string.clock_in),
        ContextCompat.getDrawable(getApplication(), R.drawable.ic_clock_in)
      )
    } else {
      clockInAvailable.value = true
    }
  }

  /**
   * Shows the same project-type picker without a message; it needs projectOption and its submenu
   * to be set.
   */
  fun showProjectTypes() {
    selectorDialogEvent.value = SelectorDialogEvent.ProjectType(
      getString(R.string.select_project_type_title),
      projectOption!!.subMenu?.options!!,
      null,
      getString(R.string.clock_in),
      ContextCompat.getDrawable(getApplication(), R.drawable.ic_clock_in)
    )
  }

  /**
   * Compares exactly, unlike the case-insensitive job-code matches in setPrompt and isOnMenu.
   */
  private fun isProjectShift(shift: ShiftResponse): Boolean {
    return shift.jobType?.cleanedCode() == projectOption?.value
  }

  /**
   * Matches one fixed option value, ignoring case; processMenu uses it to make this option
   * on-demand when the project feature is on.
   */
  private fun isProjectOption(option: Option): Boolean {
    return option.value.equals("30", ignoreCase = true)
  }

  private fun isJanitorialOption(option: Option): Boolean {
    return option.value.equals("00", ignoreCase = true)
  }

  /**
   * Option values are trimmed of leading and trailing whitespace and control characters, then
   * compared with the cleaned code, ignoring case. Returns false when there is no menu, the menu
   * has no options, or the shift has no job type.
   */
  private fun isOnMenu(shift: ShiftResponse): Boolean {
    if (userMenu != null && userMenu!!.hasOptions()) {
      for (option in userMenu!!.options!!) {
        if (shift.jobType != null && option.value!!.trim { it <= ' ' }
            .equals(shift.jobType?.cleanedCode(), ignoreCase = true)) {
          return true
        }
      }
    }

    return false
  }

  /**
   * Options without a prompt are skipped. An option becomes on-demand for any vendor, when the
   * site type's on-demand flag allows it, or when it is the project option and the project feature
   * is on. An option that qualifies for none of these can still become the project,
   * exterior-service or janitorial option. A null or empty menu ends the chain here, so no shifts
   * are loaded.
   */
  private fun processMenu(menu: Menu?) {
    val userMenu = menu

    if (userMenu != null && userMenu.hasOptions()) {
      for (option in userMenu.options!!) {
        if (option.prompt == null) {
          continue
        }
        if ((simpleUser.value != null && simpleUser.value!!.isVendor) ||
          (!isStrictShiftSite && option.onDemandAllowedNotStrictSites) ||
          (isStrictShiftSite && option.onDemandAllowedStrictSites) ||
          (isProjectOption(option) && projectSoFeatureEnabled)) {
          onDemandOptions.add(option)
        }
        if (option.hasSubmenu()) {
          if (option.subMenu != null && option.subMenu!!.isProjectTypesMenu()) {
            projectOption = option
          } else if (option.subMenu != null && option.subMenu!!.isExteriorServicesTypesMenu()) {
            exteriorServiceOption = option
          }
        } else if (isJanitorialOption(option)) {
          janitorialOption = option
        }
      }

      // Vendors and HSS employees have no shift list, so they go straight to arrangement: vendors
      // get on-demand placeholders, HSS employees their assignments once loaded.
      if (simpleUser.value?.isVendor == true || isHSSEmployee()) {
        arrangeShifts(false)
      } else {
        getShiftsByStore()
      }
    }
  }

  /**
   * Vendors are labelled with vendor and crew ids, everyone else with the employee number.
   */
  private fun setUserLabel(user: SimpleUser) {
    val label: String
    if (user.isVendor) {
      label = String.format(getString(R.string.vendor_info), user.vendorId, user.crewId)
    } else {
      label = String.format(getString(R.string.employee_info), user.employeeNumber)
    }
    userLabel.value = label
  }

  fun showStrictShiftDescrip() {
    showStrictShiftDescripEvent.call()
  }

  /**
   * Uses postValue, so it can be called off the main thread; the shift wording uses the same
   * employee and non-HSS test as notPlanedShiftAvailable.
   */
  fun showLoadListErrorAlert() {
    if (simpleUser.value?.isEmployee == true && !isHSSEmployee()) {
      showLoadListErrorAlertEvent.postValue(ConfirmationDialogType.ERROR_LOAD_SHIFTS)
    } else {
      showLoadListErrorAlertEvent.postValue(ConfirmationDialogType.ERROR_LOAD_JOBS)
    }
  }

  internal fun getString(resId: Int): String {
    return getApplication<Application>().getString(resId)
  }

  /**
   * The store part reads "address (id)", with "-" for a missing piece; a store with no address and
   * id 12 gives "- (12)". The vendor template is chosen from simpleUser, while the ids come from
   * the full user.
   */
  internal fun createClockInErrorData(errorMessage: String): ClockInOutErrorData {
    val jobType = selectedShift.value?.jobType?.name ?: "N/A"
    val dateTime = Date().formatted("MMM dd hh:mm a")
    val store: Store? = selectedStore.value
    val storeLocation = (if (store?.address == null) "-" else store.address!!) +
      " (" + (if (store?.id == null) "-" else store.id!!) + ")"
    val content = if (simpleUser.value?.isVendor == true) {
      String.format(
        getString(R.string.note_dialog_content_vendor),
        dateTime,
        storeLocation,
        jobType,
        user?.vendorIdent ?: "-",
        user?.crewId ?: "-"
      )
    } else {
      String.format(
        getString(R.string.note_dialog_content_employee),
        dateTime,
        storeLocation,
        jobType,
        user?.employeeNumber ?: "-"
      )
    }

    return ClockInOutErrorData(errorMessage, content)
  }

  protected fun finalize() {
    if (refreshTimer != null) {
      refreshTimer!!.cancel()
    }
  }

  /**
   * A cancelled Timer accepts no new tasks, but the next shift load creates a fresh one.
   */
  fun cancelTimer() {
    if (refreshTimer != null) {
      refreshTimer!!.cancel()
    }
  }

  /**
   * Returns at once while a clock-in dialog is already showing. Without a store it reports not
   * being near the jobsite; without a selected shift it returns silently; without the full user it
   * shows an error. The geofence check runs only when a device location is known. Success returns
   * to the main thread to finish directly or through snapshot handling; failure is passed to
   * DataNotSavedCallback after an internet check.
   */
  fun doClockIn() {
    val value = clockingInDialogEvent.value
    if (value == true) return

    ShiftCapAlerts.dismissAllShiftCapNotifications(getApplication())
    val store = selectedStore.value
    var geofenceStatusResult: GeofenceStatusResult? = null
    if (store != null) {
      val shift = selectedShift.value ?: return
      val deviceLocation = appPreferences.currentLocation
      val latLng = store.latLng
      val user = user ?: run {
        showClockInErrorAlertEvent.postValue(createClockInErrorData(getString(R.string.oops_error_try_again)))
        return
      }
      val availableRadiusInMeters = store.getAvailableRadiusInMeters(appPreferences, user)
      if (deviceLocation != null) {
        geofenceStatusResult = isInsideGeofence(
          latLng,
          availableRadiusInMeters.toFloat(),
          deviceLocation.toLocation()
        )
      }
      // A geofence failure also fires clockInCompleteEvent, ending the clock-in attempt on screen.
      if (geofenceStatusResult != null && !geofenceStatusResult.isInside) {
        appAnalytics.trackClockCreationError("clock-in", store, "too_far_clock_in_error")
        showClockInErrorAlertEvent.postValue(
          createClockInErrorData(getString(R.string.error_clock_in_geofence))
        )
        clockInCompleteEvent.call()
        return
      }
      val jobTypeId = shift.jobType?.code
      val projectTypeId = shift.projectType?.code
      val exteriorServiceTypeId = shift.exteriorServiceType?.code
      val assignmentId = shift.assignment?.assignmentIdent
      val shiftIds = shift.shiftIds
      val serviceOrderId = shift.serviceOrder?.soNumber
      var servicePerformanceId = servicePerformanceSelected?.id
      if (servicePerformanceSelected != null && servicePerformanceSelected!!.isUnknown) {
        servicePerformanceId = "unknown"
      }
      val visoDetails = visoDetailsLiveData.value
      visoDetails?.questions = visoDetails?.questions?.filter { it.checked }.orEmpty()

      // Setting this before the request is what makes the re-entry check at the top of doClockIn
      // block a second tap.
      clockingInDialogEvent.setValue(true)
      // With no service performance selected, the proof's workStartDate is set to null.
      proofSelected?.workStartDate = servicePerformanceSelected?.workStartDate

      clockIn.invoke(
        store, jobTypeId, projectTypeId, exteriorServiceTypeId,
        null, false,
        assignmentId, shiftIds, proofSelected, servicePerformanceId, serviceOrderId, visoDetails,
        object : SaveDataCallback<Clock?> {
        override fun onDataSaved(createdClock: Clock?) {
          executors.mainThread().execute {
            if (createdClock?.snapshotId == null) {
              doAfterClockInActions()
            } else {
              handleSnapshot(createdClock)
            }
          }
        }

        override fun onDataNotSaved(error: DataError?) {
          presenceNetworkUtils.isInternetAvailable(
            getApplication(),
            DataNotSavedCallback(this@SelectShiftViewModel, error)
          )
        }
      })
    } else {
      showSnackbarMessage(SnackbarMessage(R.string.not_near_jobsite))
      clockInCompleteEvent.call()
    }
  }

  /**
   * Uses postValue and callFromBackground because this can run on the IO coroutine started by
   * handleSnapshot.
   */
  private fun doAfterClockInActions() {
    attemptToAddGeofence()
    clockingInDialogEvent.postValue(false)
    clockInCompleteEvent.callFromBackground()
  }

  /**
   * Announces with a broadcast under a fixed action name that snapshots are required, then
   * finishes like an ordinary clock-in.
   */
  internal fun doAfterSnapshotsActions(clock: Clock) {
    val i = Intent()
    i.action = "SNAPSHOTS_REQUIRED"
    getApplication<Application>().applicationContext.sendBroadcast(i)
    appAnalytics.trackSnapshotRequired(clock)
    doAfterClockInActions()
  }

  /**
   * The feature flag picks the form flow; the new one runs newShowForm inside an IO coroutine.
   */
  private fun handleSnapshot(clock: Clock) {
    if (featureFlags.isNewFormFlowEnabled()) {
      viewModelScope.launch(Dispatchers.IO) { newShowForm(clock) }
    } else {
      oldShowForm(clock)
    }
  }

  /**
   * The preload outcome is ignored; success and failure both continue to the snapshot actions.
   */
  internal fun oldShowForm(clock: Clock) {
    snapshotService.preLoadSnapshot(clock, object : LoadDataCallback<ProofOfServiceItem?> {
      override fun onDataLoaded(data: ProofOfServiceItem?) {
        doAfterSnapshotsActions(clock)
      }

      override fun onDataNotAvailable(error: DataError?) {
        doAfterSnapshotsActions(clock)
      }

    })
  }

  private fun showSnackbarMessage(message: SnackbarMessage) {
    snackbarEvent.value = message
  }

  /**
   * Only for geofence-enabled shifts. All existing geofences are removed first, so if the store is
   * null none remain afterwards.
   */
  private fun attemptToAddGeofence() {
    if (selectedShift.value != null && selectedShift.value!!.isGeofenceEnabled) {
      removeAllGeofence.invoke(true)
      if (selectedStore.value != null) {
        addGeofenceUseCase(selectedStore.value!!, user, 2)
      }
    }
  }

  fun getProofSelected(): ProofOfServiceItem? = proofSelected

  /**
   * setSelectedShift clears this, so it has to be set after a shift is chosen to reach doClockIn.
   */
  fun setProofSelected(proofSelected: ProofOfServiceItem?) {
    this.proofSelected = proofSelected
  }

  fun getServicePerformanceCandidates(): MutableLiveData<List<ServicePerformance>> {
    return servicePerformanceCandidates
  }

  fun getTitleLiveData(): MutableLiveData<String> {
    return titleLiveData
  }

  fun getSelectTitleLiveData(): MediatorLiveData<String?> {
    return selectTitleLiveData
  }

  fun getServicePerformanceSelected(): ServicePerformance? {
    return servicePerformanceSelected
  }

  fun setServicePerformanceSelected(servicePerformanceSelected: ServicePerformance?) {
    this.servicePerformanceSelected = servicePerformanceSelected
  }

  fun getVisoDetailsLiveData(): MutableLiveData<VisoDetailsResponse> = visoDetailsLiveData
}
