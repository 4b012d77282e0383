/*
 * Declares the Dagger component tree Hilt walks for the app. SingletonC is the root, and
 * ActivityRetainedC and ServiceC hang from it. ActivityRetainedC is the parent of ActivityC and
 * ViewModelC, ActivityC of FragmentC and ViewC, and FragmentC of ViewWithFragmentC. A parent
 * reaches each child only through the builder modules at the top: each one attaches the child
 * subcomponent and exposes its Builder under the Hilt builder interface that Hilt's component
 * managers request. Scope annotations make scoped bindings live once per component instance, and
 * the view model key set and view model map are split between ActivityRetainedC and ViewModelC.
 */
package com.zenlerel;

import androidx.lifecycle.ViewModel;
import dagger.Binds;
import dagger.Component;
import dagger.Module;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltViewModelAssistedMap;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivitySavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;
import dagger.multibindings.Multibinds;
import java.util.Map;
import javax.inject.Provider;
import javax.inject.Singleton;

/**
 * The Hilt component tree of PresenceApp, as Hilt's processor would generate it; Dagger generates
 * DaggerPresenceApp_HiltComponents_SingletonC from it. Each entry point, view model and worker in
 * the build has one line: its injector in the component it is installed in, its view model
 * modules (BindsModule in ViewModelC, KeyModule in ActivityRetainedC), its worker module in
 * SingletonC.
 */
public final class PresenceApp_HiltComponents {
  /**
   * Holds nested declarations only; the private constructor keeps the outer class from being
   * instantiated.
   */
  private PresenceApp_HiltComponents() {
  }

  /**
   * SingletonC lists this module, so the subcomponents attribute makes ServiceC a child of the
   * root, and the binding below lets ServiceComponentManager build one ServiceC per injected
   * service.
   */
  @Module(subcomponents = ServiceC.class)
  @DisableInstallInCheck
  abstract interface ServiceCBuilderModule {
    /**
     * Aliases Hilt's ServiceComponentBuilder to ServiceC.Builder, so a request for the Hilt
     * interface receives the builder of this subcomponent; no builder instance is created here.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }

  /**
   * Listed in SingletonC, so ActivityRetainedC is built from the root; the root hands out its
   * builder through the ActivityRetainedComponentBuilderEntryPoint it implements.
   */
  @Module(subcomponents = ActivityRetainedC.class)
  @DisableInstallInCheck
  abstract interface ActivityRetainedCBuilderModule {
    /**
     * A request for ActivityRetainedComponentBuilder resolves to ActivityRetainedC.Builder.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Listed only in ActivityRetainedC, so every ActivityC is a child of a retained component and
   * can see its bindings, the view model key set among them.
   */
  @Module(subcomponents = ActivityC.class)
  @DisableInstallInCheck
  abstract interface ActivityCBuilderModule {
    /**
     * A request for ActivityComponentBuilder resolves to ActivityC.Builder.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Also listed in ActivityRetainedC, so ViewModelC is a sibling of ActivityC. View model bindings
   * can use ActivityRetainedScoped objects but cannot reach ActivityScoped ones.
   */
  @Module(subcomponents = ViewModelC.class)
  @DisableInstallInCheck
  abstract interface ViewModelCBuilderModule {
    /**
     * A request for ViewModelComponentBuilder resolves to ViewModelC.Builder.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Listed in ActivityC, so a ViewC belongs to an activity's component and sees activity bindings
   * but no fragment ones.
   */
  @Module(subcomponents = ViewC.class)
  @DisableInstallInCheck
  abstract interface ViewCBuilderModule {
    /**
     * A request for ViewComponentBuilder resolves to ViewC.Builder.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Listed in ActivityC, so each FragmentC is a child of its host activity's component.
   */
  @Module(subcomponents = FragmentC.class)
  @DisableInstallInCheck
  abstract interface FragmentCBuilderModule {
    /**
     * A request for FragmentComponentBuilder resolves to FragmentC.Builder.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Listed in FragmentC, so ViewWithFragmentC sees fragment bindings as well as activity ones,
   * unlike ViewC.
   */
  @Module(subcomponents = ViewWithFragmentC.class)
  @DisableInstallInCheck
  abstract interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder resolves to ViewWithFragmentC.Builder.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * The committed *ViewModel_HiltModules.KeyModule entries carry no @HiltViewModelMap.KeySet
   * qualifier; the key set that Hilt's view model factories read is this map.
   */
  @Module
  @DisableInstallInCheck
  abstract interface ViewModelKeysModule {
    @Multibinds
    Map<Class<?>, Boolean> viewModelKeys();

    /**
     * Resolves the qualified key set to the same multibinding as the unqualified one, so every
     * entry from a KeyModule in ActivityRetainedC is visible to Hilt's factory.
     */
    @Binds
    @HiltViewModelMap.KeySet
    Map<Class<?>, Boolean> hiltViewModelKeys(Map<Class<?>, Boolean> viewModelKeys);
  }

  /**
   * The committed *ViewModel_HiltModules.BindsModule entries carry no @HiltViewModelMap
   * qualifier; the view model map that HiltViewModelFactory reads is this map.
   */
  @Module
  @DisableInstallInCheck
  abstract interface ViewModelMapModule {
    /**
     * The map is declared with ViewModel values; Dagger then also offers the same map with
     * Provider values, which the next method consumes.
     */
    @Multibinds
    Map<Class<?>, ViewModel> viewModels();

    /**
     * Uses providers instead of instances, so when the factory asks for one view model class only
     * that provider runs, and the other view models in the map are not built.
     */
    @Binds
    @HiltViewModelMap
    Map<Class<?>, Provider<ViewModel>> hiltViewModelMap(Map<Class<?>, Provider<ViewModel>> viewModels);

    @Multibinds
    @HiltViewModelAssistedMap
    Map<Class<?>, Object> hiltViewModelAssistedMap();
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          androidx.hilt.work.HiltWrapper_WorkerFactoryModule.class,
          com.zenlerel.di.module.AppModule.class,
          com.zenlerel.worker.ClockWorker_HiltModule.class,
          com.zenlerel.ui.main.EndWarningWorker_HiltModule.class,
          com.zenlerel.domain.service.forms.FormWorker_HiltModule.class,
          com.zenlerel.domain.geofence.GeofenceWorker_HiltModule.class,
          com.zenlerel.worker.GpsStateCheckWorker_HiltModule.class,
          com.zenlerel.worker.ScreenshotsUploaderWorker_HiltModule.class,
          com.zenlerel.worker.ServiceRunningWorker_HiltModule.class,
          com.zenlerel.ui.snapshot.SnapshotReminderWorker_HiltModule.class,
      }
  )
  @Singleton
  public abstract static class SingletonC implements
      com.zenlerel.PresenceApp_GeneratedInjector,
      com.zenlerel.shiftCap.AppUpdatedBroadcastReceiver_GeneratedInjector,
      com.zenlerel.shiftCap.ShiftCapBroadcastReceiver_GeneratedInjector,
      com.zenlerel.domain.geofence.GeofenceRegisterBroadcastReceiver_GeneratedInjector,
      com.zenlerel.utils.AppAnalyticsInterface,
      com.zenlerel.domain.uptime.ShiftUptimeTrackerInterface,
      com.zenlerel.ui.common.SearchableSitesBottomSheetEntryPoint,
      FragmentGetContextFix.FragmentGetContextFixEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
      ServiceComponentManager.ServiceComponentBuilderEntryPoint,
      SingletonComponent,
      GeneratedComponent {
  }

  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements
      com.zenlerel.location.LocationUpdatesService_GeneratedInjector,
      ServiceComponent,
      GeneratedComponent {
    /**
     * The builder that ServiceCBuilderModule binds; Hilt passes it the service instance before
     * build.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ServiceComponentBuilder {
    }
  }

  /**
   * Lives on the activity's retained lifecycle, which survives configuration changes. It holds the
   * view model key set, made from ViewModelKeysModule plus each KeyModule, along with the builders
   * for ActivityC and ViewModelC. Keep this list in step with the BindsModule list in ViewModelC:
   * the key set decides which classes Hilt's factory handles, and the map in ViewModelC supplies
   * them.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_ActivitySavedStateHandleModule.class,
          ViewModelKeysModule.class,
          com.zenlerel.ui.punchhistory.ActivityHistoryViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.toDoList.audits.AuditsViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.clock.ClockViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.shifts.SelectShiftViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.attestation.BreakRuleViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.debug.DebugViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.forms.FormSubmissionViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.forms.FormViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.helpcenter.HelpCenterViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.home.HomeViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.login.LoginEmployeeViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.login.LoginVendorViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.login.LoginViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.forms.MainFormViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.main.MainViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.dialog.pin_validation.PinValidationDialogViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.profileMenu.ProfileMenuViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.proofofcompletion.ProofViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.attestation.RuleInfoViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.settings.SettingsViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.snapshot.SnapshotViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.start.StartViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.forms.SubmitFormViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.ticket.TicketListViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.ticket.TicketsCounterViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.timeCards.TimeCardPeriodDetailsViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.timeCards.TimeCardsPeriodsViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.tips.TipsDetailViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.tips.TipsViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.toDoList.ToDoViewModel_HiltModules.KeyModule.class,
          com.zenlerel.ui.attestation.WaiverDetailViewModel_HiltModules.KeyModule.class,
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements
      ActivityRetainedComponent,
      ActivityComponentManager.ActivityComponentBuilderEntryPoint,
      HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
      GeneratedComponent {
    // The builder bound in ActivityRetainedCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * One per activity. Its four injectors cover the app's injected activities.
   * DefaultViewModelFactories.ActivityEntryPoint lets each activity's default view model factory
   * come from Hilt, and the two builder entry points let fragments and views create their child
   * components.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements
      com.zenlerel.ui.start.StartActivity_GeneratedInjector,
      com.zenlerel.ui.login.LoginActivity_GeneratedInjector,
      com.zenlerel.ui.main.MainActivity_GeneratedInjector,
      com.zenlerel.ui.tips.TipsDetailActivity_GeneratedInjector,
      ActivityComponent,
      DefaultViewModelFactories.ActivityEntryPoint,
      HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint,
      FragmentComponentManager.FragmentComponentBuilderEntryPoint,
      ViewComponentManager.ViewComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder bound in ActivityCBuilderModule.
    @Subcomponent.Builder
    abstract interface Builder extends ActivityComponentBuilder {
    }
  }

  @Subcomponent(
      modules = {
          ViewModelMapModule.class,
          com.zenlerel.ui.punchhistory.ActivityHistoryViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.toDoList.audits.AuditsViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.clock.ClockViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.shifts.SelectShiftViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.attestation.BreakRuleViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.debug.DebugViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.forms.FormSubmissionViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.forms.FormViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.helpcenter.HelpCenterViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.home.HomeViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.login.LoginEmployeeViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.login.LoginVendorViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.login.LoginViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.forms.MainFormViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.main.MainViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.dialog.pin_validation.PinValidationDialogViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.profileMenu.ProfileMenuViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.proofofcompletion.ProofViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.attestation.RuleInfoViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.settings.SettingsViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.snapshot.SnapshotViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.start.StartViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.forms.SubmitFormViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.ticket.TicketListViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.ticket.TicketsCounterViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.timeCards.TimeCardPeriodDetailsViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.timeCards.TimeCardsPeriodsViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.tips.TipsDetailViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.tips.TipsViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.toDoList.ToDoViewModel_HiltModules.BindsModule.class,
          com.zenlerel.ui.attestation.WaiverDetailViewModel_HiltModules.BindsModule.class,
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements
      ViewModelComponent,
      HiltViewModelFactory.ViewModelFactoriesEntryPoint,
      GeneratedComponent {
    // The builder bound in ViewModelCBuilderModule; Hilt passes it the SavedStateHandle and the
    // retained lifecycle.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements
      ViewComponent,
      GeneratedComponent {
    /**
     * The builder bound in ViewCBuilderModule.
     */
    @Subcomponent.Builder
    abstract interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * One per fragment. Its injectors cover the app's injected fragments, and
   * DefaultViewModelFactories.FragmentEntryPoint routes each fragment's default view model factory
   * through Hilt. Its only module is ViewWithFragmentCBuilderModule, so views created with a
   * fragment get a child component.
   */
  @Subcomponent(
      modules = {
          ViewWithFragmentCBuilderModule.class,
      }
  )
  @FragmentScoped
  public abstract static class FragmentC implements
      com.zenlerel.ui.login.LoginEmployeeFragment_GeneratedInjector,
      com.zenlerel.ui.login.LoginVendorFragment_GeneratedInjector,
      com.zenlerel.ui.home.HomeFragment_GeneratedInjector,
      com.zenlerel.ui.profileMenu.ProfileMenuFragment_GeneratedInjector,
      com.zenlerel.ui.settings.SettingsFragment_GeneratedInjector,
      com.zenlerel.ui.debug.DebugFragment_GeneratedInjector,
      com.zenlerel.ui.helpcenter.HelpCenterFragment_GeneratedInjector,
      com.zenlerel.ui.tips.TipsFragment_GeneratedInjector,
      com.zenlerel.ui.tips.TipsDetailFragment_GeneratedInjector,
      com.zenlerel.ui.attestation.BreakRuleFragment_GeneratedInjector,
      com.zenlerel.ui.attestation.RuleInfoFragment_GeneratedInjector,
      com.zenlerel.ui.attestation.WaiverDetailFragment_GeneratedInjector,
      com.zenlerel.ui.punchhistory.ActivityHistoryFragment_GeneratedInjector,
      com.zenlerel.ui.timeCards.TimeCardsFragment_GeneratedInjector,
      com.zenlerel.ui.timeCards.PayPeriodDetailFragment_GeneratedInjector,
      com.zenlerel.ui.dialog.message.MessageDialogFragment_GeneratedInjector,
      com.zenlerel.ui.snapshot.SnapshotFragment_GeneratedInjector,
      com.zenlerel.ui.ticket.TicketListFragment_GeneratedInjector,
      com.zenlerel.ui.forms.FormSubmissionFragment_GeneratedInjector,
      com.zenlerel.ui.toDoList.ToDoListFragment_GeneratedInjector,
      com.zenlerel.ui.toDoList.audits.AuditsFragment_GeneratedInjector,
      com.zenlerel.ui.clock.ClockFragment_GeneratedInjector,
      com.zenlerel.ui.proofofcompletion.ProofFragment_GeneratedInjector,
      com.zenlerel.ui.forms.FormFragment_GeneratedInjector,
      com.zenlerel.ui.shifts.SelectShiftFragment_GeneratedInjector,
      com.zenlerel.ui.toDoList.audits.DueAuditsListFragment_GeneratedInjector,
      com.zenlerel.ui.toDoList.audits.OptionalAuditsListFragment_GeneratedInjector,
      FragmentComponent,
      DefaultViewModelFactories.FragmentEntryPoint,
      ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint,
      GeneratedComponent {
    // The builder bound in FragmentCBuilderModule.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements
      ViewWithFragmentComponent,
      GeneratedComponent {
    /**
     * The builder bound in ViewWithFragmentCBuilderModule.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }
}
