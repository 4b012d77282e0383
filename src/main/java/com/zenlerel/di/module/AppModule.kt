/*
 * Supplies the app's dependency graph to Dagger by binding domain interfaces to data-layer classes
 * and building the objects that need construction code: the Room database, the executors, the
 * coroutine dispatchers and one Retrofit client per remote API. Every remote service is built by
 * the shared getService helper. It gives each service its own OkHttp client with the same
 * interceptor chain and adds the auth interceptor only when one is passed. The auth interceptor
 * talks to an AppService built without it, which keeps the graph free of a cycle. One AppAnalytics
 * instance is handed out under each narrower analytics interface, and every @Singleton provider
 * shares a single instance app-wide.
 */
package com.zenlerel.di.module

import android.content.Context
import android.content.Intent
import android.widget.Toast
import androidx.room.Room
import androidx.room.RoomDatabase
import com.chuckerteam.chucker.api.ChuckerInterceptor
import com.google.gson.GsonBuilder
import com.zenlerel.AppExecutors
import com.zenlerel.R
import com.zenlerel.data.ImageUploaderFactory
import com.zenlerel.data.clock.repository.ClockAlertRepository
import com.zenlerel.data.clock.repository.ClockDataRepository
import com.zenlerel.data.clock.repository.ClockLocalDataSource
import com.zenlerel.data.clock.service.ClockRemoteService
import com.zenlerel.data.config.ConfigDataRepository
import com.zenlerel.data.forms.FormAnalytics
import com.zenlerel.data.forms.FormRemoteService
import com.zenlerel.data.forms.dataSource.FormLocalDataSource
import com.zenlerel.data.forms.dataSource.FormRemoteDataSource
import com.zenlerel.data.forms.repository.FormDataRepository
import com.zenlerel.data.forms.repository.FormRepository
import com.zenlerel.data.geofence.GeofenceDataRepository
import com.zenlerel.data.local.AppDatabase
import com.zenlerel.data.local.dataSource.AppLocalDataSource
import com.zenlerel.data.logger.AppLogger
import com.zenlerel.data.login.service.LoginService
import com.zenlerel.data.networkAnalytics.dataSource.NetworkAnalyticsDataSource
import com.zenlerel.data.networkAnalytics.repository.NetworkAnalyticsDataRepository
import com.zenlerel.data.networkAnalytics.repository.NetworkAnalyticsRepository
import com.zenlerel.data.preference.AppPreferences
import com.zenlerel.data.proofOfCompletion.ProofOfCompletionDataRepository
import com.zenlerel.data.remote.AgreementApiService
import com.zenlerel.data.remote.AppRemoteDataSource
import com.zenlerel.data.remote.AppService
import com.zenlerel.data.remote.AuthInterceptor
import com.zenlerel.data.remote.FormsApiService
import com.zenlerel.data.remote.NetworkDataStatsInterceptor
import com.zenlerel.data.remote.NetworkStatsAnalytics
import com.zenlerel.data.remote.S3RemoteDataSource
import com.zenlerel.data.remote.TicketService
import com.zenlerel.data.remote.TimeoutInterceptor
import com.zenlerel.data.remote.TipService
import com.zenlerel.data.remote.UpdaterInterceptor
import com.zenlerel.data.repository.agreement.AgreementDataRepository
import com.zenlerel.data.repository.audits.AuditsDataRepository
import com.zenlerel.data.repository.menu.MenuAnalytics
import com.zenlerel.data.repository.menu.MenuDataRepository
import com.zenlerel.data.repository.menu.MenuLocalDataSource
import com.zenlerel.data.repository.menu.MenuRemoteDataSource
import com.zenlerel.data.repository.menu.MenuRemoteService
import com.zenlerel.data.repository.ticket.TicketDataRepository
import com.zenlerel.data.repository.ticket.TicketLocalDataSource
import com.zenlerel.data.repository.ticket.TicketLocalSource
import com.zenlerel.data.repository.ticket.TicketRemoteDataSource
import com.zenlerel.data.repository.ticket.TicketRemoteSource
import com.zenlerel.data.repository.tip.TipDataRepository
import com.zenlerel.data.repository.tip.TipLocalDataSource
import com.zenlerel.data.repository.tip.TipLocalSource
import com.zenlerel.data.repository.tip.TipRemoteDataSource
import com.zenlerel.data.repository.tip.TipRemoteSource
import com.zenlerel.data.screenshot.ScreenshotDataRepository
import com.zenlerel.data.screenshot.dataSource.ImageFileDataSource
import com.zenlerel.data.screenshot.dataSource.ScreenshotLocalDataSource
import com.zenlerel.data.stores.UserStoresRepository
import com.zenlerel.data.timeCard.dataSource.local.TimeCardLocalDataSource
import com.zenlerel.data.timeCard.dataSource.remote.TimeCardRemoteDataSource
import com.zenlerel.data.timeCard.repository.LaborDataRepository
import com.zenlerel.data.timeCard.repository.TimeCardLocalDataRepository
import com.zenlerel.data.user.UserDataRepository
import com.zenlerel.domain.analytics.AuditsAnalytics
import com.zenlerel.domain.analytics.ProofOfCompletionAnalytics
import com.zenlerel.domain.analytics.ScreenshotAnalytics
import com.zenlerel.domain.analytics.TimeCardAnalytics
import com.zenlerel.domain.analytics.TipsAnalytics
import com.zenlerel.domain.repository.LaborRepository
import com.zenlerel.domain.repository.ScreenshotRepository
import com.zenlerel.domain.repository.TicketRepository
import com.zenlerel.domain.repository.TipRepository
import com.zenlerel.domain.repository.UserRepository
import com.zenlerel.domain.repository.agreement.AgreementRepository
import com.zenlerel.domain.repository.audits.AuditsRepository
import com.zenlerel.domain.repository.clock.AlertsRepository
import com.zenlerel.domain.repository.clock.ClockRepository
import com.zenlerel.domain.repository.config.ConfigRepository
import com.zenlerel.domain.repository.debug.DebugLocalRepository
import com.zenlerel.domain.repository.debug.DebugRepository
import com.zenlerel.domain.repository.geofence.GeofenceRepository
import com.zenlerel.domain.repository.menu.MenuRepository
import com.zenlerel.domain.repository.proofOfCompletion.ProofOfCompletionRepository
import com.zenlerel.domain.repository.stores.StoresRepository
import com.zenlerel.domain.repository.timeCard.TimeCardLocalRepository
import com.zenlerel.domain.service.clock.ClockService
import com.zenlerel.domain.service.debug.DebugOptions
import com.zenlerel.domain.service.debug.DebugOptionsService
import com.zenlerel.domain.service.forms.FormService
import com.zenlerel.domain.service.forms.FormsService
import com.zenlerel.domain.service.geofence.GeofenceLocation
import com.zenlerel.domain.service.geofence.GeofenceLocationService
import com.zenlerel.domain.service.geofence.GeofenceReceiver
import com.zenlerel.domain.service.geofence.GeofenceReceiverService
import com.zenlerel.domain.service.snapshot.SnapshotService
import com.zenlerel.domain.service.snapshot.SnapshotsService
import com.zenlerel.domain.service.stores.StoresService
import com.zenlerel.domain.service.stores.UserStoresService
import com.zenlerel.domain.service.timeCard.LaborDataService
import com.zenlerel.domain.service.timeCard.LaborService
import com.zenlerel.domain.service.travel.TravelService
import com.zenlerel.domain.service.travel.TravelWarningsService
import com.zenlerel.domain.uptime.ShiftUptimeTracker
import com.zenlerel.domain.useCases.clock.GetLastClock
import com.zenlerel.domain.useCases.clock.SaveClockProofOfCompletion
import com.zenlerel.domain.useCases.clock.SendClock
import com.zenlerel.domain.useCases.geofence.GetDistanceBetween
import com.zenlerel.domain.useCases.geofence.GetGeofenceStatus
import com.zenlerel.domain.useCases.updateEvent.CallUpdateEvent
import com.zenlerel.location.LocationSettingsManager
import com.zenlerel.shiftCap.ShiftCapUtils
import com.zenlerel.ui.login.LoginActivity
import com.zenlerel.utils.AppAnalytics
import com.zenlerel.utils.PermissionStatusUtil
import com.zenlerel.utils.PresenceNetworkUtils
import dagger.Binds
import dagger.Lazy
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import java.io.InputStream
import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.security.cert.CertificateException
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.util.concurrent.Executors
import javax.inject.Singleton
import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.X509TrustManager
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@Module
abstract class AppModule {

    /**
     * Singleton scope gives every ScreenshotRepository injection the same ScreenshotDataRepository
     * instance, so any state it holds is shared across screens.
     */
    @Binds
    @Singleton
    abstract fun bindScreenshotRepository(
        screenshotDataRepository: ScreenshotDataRepository
    ): ScreenshotRepository

    @Binds
    @Singleton
    abstract fun bindAuditsDataRepository(
        auditsDataRepository: AuditsDataRepository
    ): AuditsRepository

    @Binds
    @Singleton
    abstract fun provideGeofenceLocation(
        geofenceLocationService: GeofenceLocationService
    ): GeofenceLocation

    /**
     * No scope is set here, so each injection gets a fresh GeofenceReceiverService unless that
     * class declares a scope of its own. The same holds for the geofence repository below.
     */
    @Binds
    abstract fun bindGeofenceReceiver(
        geofenceReceiverService: GeofenceReceiverService
    ): GeofenceReceiver

    @Binds
    abstract fun bindGeofenceRepository(
        geofenceDataRepository: GeofenceDataRepository
    ): GeofenceRepository

    @Binds
    @Singleton
    abstract fun bindTravelWarningService(
        travelWarningsService: TravelWarningsService
    ): TravelService

    /**
     * The ticket repository and its local and remote sources are bound without a scope, so their
     * state is not shared between injections unless their own classes are scoped.
     */
    @Binds
    abstract fun bindTicketRepository(
        ticketRepository: TicketDataRepository
    ): TicketRepository

    @Binds
    abstract fun bindTicketLocalSource(
        ticketLocalDataSource: TicketLocalDataSource
    ): TicketLocalSource

    @Binds
    abstract fun bindTicketRemoteSource(
        ticketRemoteDataSource: TicketRemoteDataSource
    ): TicketRemoteSource

    /**
     * The tip bindings follow the same unscoped pattern as the ticket bindings, covering the
     * repository and its local and remote sources.
     */
    @Binds
    abstract fun bindTipRepository(
        tipDataRepository: TipDataRepository
    ): TipRepository

    @Binds
    abstract fun bindTipLocalSource(
        tipLocalDataSource: TipLocalDataSource
    ): TipLocalSource

    @Binds
    abstract fun bindTipRemoteSource(
        tipRemoteDataSource: TipRemoteDataSource
    ): TipRemoteSource

    /**
     * Singleton scope means AuthInterceptor, StoresService and FormsService all receive the same
     * UserDataRepository instance.
     */
    @Binds
    @Singleton
    abstract fun bindUserRepository(
        userDataRepository: UserDataRepository
    ): UserRepository

    companion object {

        /**
         * The repository is built by hand from AgreementApiService, which
         * provideAgreementApiService creates with the authenticating client.
         */
        @Provides
        @Singleton
        fun provideAgreementRepository(
            agreementApiService: AgreementApiService
        ): AgreementRepository {
            return AgreementDataRepository(agreementApiService)
        }

        /**
         * The screenshot data source wraps the singleton AppDatabase, so it shares the database's
         * single connection pool.
         */
        @Provides
        @Singleton
        fun provideScreenshotLocalDataSource(
            appDatabase: AppDatabase
        ) = ScreenshotLocalDataSource(appDatabase)

        /**
         * Holds a strong reference to the PermissionStatusUtil built in providePermissionUtils. It
         * is assigned only there, through the also block.
         */
        private var permissionStatusUtil: PermissionStatusUtil? = null

        /**
         * The graph exposes a WeakReference rather than the util itself, so consumers must call
         * get() and handle a null result. The provider is a singleton, so there is one
         * WeakReference. While the companion field above holds the same instance, get() keeps
         * returning it.
         */
        @Provides
        @Singleton
        fun providePermissionUtils(
            appAnalytics: AppAnalytics,
            locationSettingsManager: LocationSettingsManager,
            getLastClock: GetLastClock,
            appPreferences: AppPreferences
        ) = WeakReference<PermissionStatusUtil>(PermissionStatusUtil(
            appAnalytics,
            locationSettingsManager,
            getLastClock,
            appPreferences
        ).also { permissionStatusUtil = it })

        /**
         * Image uploads reach S3RemoteDataSource through the injected ImageUploaderFactory rather
         * than through a Retrofit service from this module.
         */
        @Provides
        @Singleton
        fun provideS3RemoteDataSource(
            imageUploaderFactory: ImageUploaderFactory
        ) = S3RemoteDataSource(imageUploaderFactory)

        /**
         * Built once per process under the database name "presence". Room chains the listed steps
         * from the stored schema version up to the version declared on AppDatabase. For example, a
         * database stored at 47 with a declared version of 50 runs 47_48, then 48_49, then 49_50.
         * No destructive fallback is set here, so raising the declared version without adding its
         * migration makes Room fail when it opens the database.
         */
        @Provides
        @Singleton
        fun provideDatabase(
            @ApplicationContext appContext: Context
        ): AppDatabase = Room
            .databaseBuilder(appContext, AppDatabase::class.java, "presence")
            .addCallback(object : RoomDatabase.Callback() {})
            .addMigrations(
                AppDatabase.MIGRATION_1_2,
                AppDatabase.MIGRATION_2_3,
                AppDatabase.MIGRATION_3_4,
                AppDatabase.MIGRATION_4_5,
                AppDatabase.MIGRATION_5_6,
                AppDatabase.MIGRATION_6_7,
                AppDatabase.MIGRATION_7_8,
                AppDatabase.MIGRATION_8_9,
                AppDatabase.MIGRATION_9_10,
                AppDatabase.MIGRATION_10_11,
                AppDatabase.MIGRATION_11_12,
                AppDatabase.MIGRATION_12_13,
                AppDatabase.MIGRATION_13_14,
                AppDatabase.MIGRATION_14_15,
                AppDatabase.MIGRATION_15_16,
                AppDatabase.MIGRATION_16_17,
                AppDatabase.MIGRATION_17_18,
                AppDatabase.MIGRATION_18_19,
                AppDatabase.MIGRATION_19_20,
                AppDatabase.MIGRATION_20_21,
                AppDatabase.MIGRATION_21_22,
                AppDatabase.MIGRATION_22_23,
                AppDatabase.MIGRATION_23_24,
                AppDatabase.MIGRATION_24_25,
                AppDatabase.MIGRATION_25_26,
                AppDatabase.MIGRATION_26_27,
                AppDatabase.MIGRATION_27_28,
                AppDatabase.MIGRATION_28_29,
                AppDatabase.MIGRATION_29_30,
                AppDatabase.MIGRATION_30_31,
                AppDatabase.MIGRATION_31_32,
                AppDatabase.MIGRATION_32_33,
                AppDatabase.MIGRATION_33_34,
                AppDatabase.MIGRATION_34_35,
                AppDatabase.MIGRATION_35_36,
                AppDatabase.MIGRATION_36_37,
                AppDatabase.MIGRATION_37_38,
                AppDatabase.MIGRATION_38_39,
                AppDatabase.MIGRATION_39_40,
                AppDatabase.MIGRATION_40_41,
                AppDatabase.MIGRATION_41_42,
                AppDatabase.MIGRATION_42_43,
                AppDatabase.MIGRATION_43_44,
                AppDatabase.MIGRATION_44_45,
                AppDatabase.MIGRATION_45_46,
                AppDatabase.MIGRATION_46_47,
                AppDatabase.MIGRATION_47_48,
                AppDatabase.MIGRATION_48_49,
                AppDatabase.MIGRATION_49_50
            ).build()

        /**
         * The four executors are passed by position, so their order must match the AppExecutors
         * constructor. The two pools are capped at three threads each. Because the provider is a
         * singleton, these threads are created once and live for the whole process.
         */
        @Provides
        @Singleton
        fun provideExecutors(): AppExecutors = AppExecutors(
            Executors.newSingleThreadExecutor(),
            Executors.newFixedThreadPool(3),
            Executors.newFixedThreadPool(3),
            AppExecutors.MainThreadExecutor()
        )

        /**
         * UpdaterInterceptor receives a callback that it can run from an OkHttp thread. The Lazy
         * wrapper means CallUpdateEvent is not built until the first callback fires, and the same
         * Lazy returns that instance on every later get().
         */
        @Provides
        @Singleton
        fun provideUpdaterInterceptor(
            @ApplicationContext context: Context,
            appExecutors: AppExecutors,
            callUpdateEvent: Lazy<CallUpdateEvent>
        ) = UpdaterInterceptor(context) {
            // The update event is posted to the main-thread executor, not run on the network
            // thread that triggered it, so any UI work it does happens on the main looper.
            appExecutors.mainThread().execute {
                callUpdateEvent.get().invoke()
            }
        }

        /**
         * The AppService injected here carries the ServiceWithoutAuthInterceptor qualifier. This
         * is because provideService needs this AuthInterceptor to build the authenticated service,
         * and depending on that service would form a cycle that Dagger rejects at compile time.
         * The trailing lambda receives the request URL when the interceptor reports an expired
         * token.
         */
        @Provides
        @Singleton
        fun provideAuthInterceptor(
            @ApplicationContext context: Context,
            appExecutors: AppExecutors,
            @ServiceWithoutAuthInterceptor service: AppService,
            callUpdateEvent: Lazy<CallUpdateEvent>,
            userRepository: UserRepository,
            appAnalytics: Lazy<AppAnalytics>,
            appPreferences: AppPreferences
        ) = AuthInterceptor(
            service,
            userRepository,
            appPreferences
        ) { url ->
            appExecutors.mainThread().execute {
                // The update event fires before the expiry is logged, and the url passed in from
                // the interceptor is recorded with the analytics event.
                callUpdateEvent.get().invoke()
                appAnalytics.get().trackTokenExpiredError(url)
                // Toast needs a thread with a Looper. That is why this whole block runs through
                // the main-thread executor instead of on the OkHttp thread.
                Toast.makeText(
                    context,
                    context.getString(R.string.error_token_expired),
                    Toast.LENGTH_LONG
                ).show()
                // The activity is started from the application context, not an Activity.
                val intent = LoginActivity.newIntent(context)
                // FLAG_ACTIVITY_NEW_TASK is required when starting an activity from a non-Activity
                // context. FLAG_ACTIVITY_CLEAR_TASK finishes every activity already in that task,
                // so Back from the login screen cannot return to earlier screens.
                intent.flags =
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                context.startActivity(intent)
            }
        }

        /**
         * This is the authenticated AppService. Repositories and data sources ask for it with the
         * ServiceWithAuthInterceptor qualifier, and it carries both the auth and the updater
         * interceptors.
         */
        @Provides
        @Singleton
        @ServiceWithAuthInterceptor
        fun provideService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): AppService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                AppService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * Passing null for the auth interceptor leaves it out of the chain, while the updater and
         * the shared interceptors stay. AuthInterceptor depends on this service.
         */
        @Provides
        @Singleton
        @ServiceWithoutAuthInterceptor
        fun provideServiceWithoutAuthInterceptor(
            @ApplicationContext context: Context,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): AppService =
            getService(
                context,
                null,
                updaterInterceptor,
                AppService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * Each provider like this one calls getService, which builds a new OkHttpClient.
         * TipService therefore gets its own connection pool and dispatcher rather than sharing one
         * with the other services.
         */
        @Provides
        @Singleton
        fun provideTipsService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): TipService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                TipService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * TicketService uses the same authenticated chain and base URL as TipService, but its
         * client is built separately.
         */
        @Provides
        @Singleton
        fun provideTicketService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): TicketService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                TicketService::class.java,
                networkStatsAnalytics,
                networkRepository
            )


        /**
         * FormsApiService and the FormRemoteService provided below are separate Retrofit
         * interfaces. Both are created against the same base URL and interceptor chain.
         */
        @Provides
        @Singleton
        fun provideFormsApiService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): FormsApiService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                FormsApiService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * AgreementApiService is created here and consumed by provideAgreementRepository at the
         * top of the companion.
         */
        @Provides
        @Singleton
        fun provideAgreementApiService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): AgreementApiService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                AgreementApiService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        @Provides
        @Singleton
        fun provideFormService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): FormRemoteService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                FormRemoteService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * MenuRemoteService is the last authenticated Retrofit interface. Like the others, it goes
         * through getService with the auth interceptor present.
         */
        @Provides
        @Singleton
        fun provideMenuService(
            @ApplicationContext context: Context,
            authInterceptor: AuthInterceptor,
            updaterInterceptor: UpdaterInterceptor,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): MenuRemoteService =
            getService(
                context,
                authInterceptor,
                updaterInterceptor,
                MenuRemoteService::class.java,
                networkStatsAnalytics,
                networkRepository
            )

        /**
         * Builds a Retrofit implementation of the service interface on a new OkHttp client. A null
         * authInterceptor or updaterInterceptor is simply left out of the chain. The same context,
         * analytics and repository feed the network stats interceptor for every service.
         */
        private fun <T> getService(
            context: Context,
            authInterceptor: AuthInterceptor?,
            updaterInterceptor: UpdaterInterceptor?,
            service: Class<T>,
            networkStatsAnalytics: NetworkStatsAnalytics,
            networkRepository: NetworkAnalyticsRepository
        ): T {
            // Level NONE makes the logging interceptor pass traffic through without writing
            // anything. Raising it here affects every service, because all of them are built by
            // this helper.
            val logging = HttpLoggingInterceptor()
            logging.level = HttpLoggingInterceptor.Level.NONE
            // Chucker records each request and response made through this client so they can be
            // inspected on the device.
            val chuckerInterceptor = ChuckerInterceptor(context)

            // A separate TimeoutInterceptor and NetworkDataStatsInterceptor are created on each
            // call, so no state is shared between services through these objects.
            val timeoutInterceptor = TimeoutInterceptor()
            val networkInterceptor =
                NetworkDataStatsInterceptor(
                    context,
                    networkStatsAnalytics,
                    networkRepository
                )

            // Application interceptors see the request in the order they are added and the
            // response in reverse order. With auth present, the request passes logging, Chucker,
            // timeout, network stats, auth and then updater. Any change auth or updater makes to
            // the request is therefore not seen by the four interceptors before them.
            val clientBuilder = OkHttpClient.Builder()
            clientBuilder.addInterceptor(logging)
            clientBuilder.addInterceptor(chuckerInterceptor)
            clientBuilder.addInterceptor(timeoutInterceptor)
            clientBuilder.addInterceptor(networkInterceptor)
            // The unauthenticated service passes null, so this step is skipped and the chain ends
            // with the updater interceptor.
            authInterceptor?.let { clientBuilder.addInterceptor(it) }
            updaterInterceptor?.let { clientBuilder.addInterceptor(it) }

            // Only fields annotated with @Expose are serialized or parsed. A model field without
            // the annotation stays at its default value after parsing and is left out of request
            // bodies.
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()

            // The base URL comes from the presence.server system property when it is set, and
            // falls back to a fixed default otherwise. Retrofit rejects a base URL whose path does
            // not end in a slash, so a property value with a path must end with "/".
            return Retrofit.Builder()
                .client(clientBuilder.build())
                .baseUrl(System.getProperty("presence.server") ?: "https://service.example")
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
                .create(service)
        }

        /**
         * The dispatcher providers are unscoped, but Dispatchers.Default, IO and Main are single
         * objects anyway. Only the qualifier decides which one an injection receives.
         */
        @Provides
        @DefaultDispatcher
        fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

        @Provides
        @IODispatcher
        fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

        @Provides
        @MainDispatcher
        fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

        /**
         * The return type compiles only because AppAnalytics implements TimeCardAnalytics. Every
         * analytics provider below returns this same singleton under a narrower interface.
         */
        @Provides
        @Singleton
        fun provideTimeCardAnalytics(appAnalytics: AppAnalytics): TimeCardAnalytics = appAnalytics

        @Provides
        @Singleton
        fun provideTipsAnalytics(appAnalytics: AppAnalytics): TipsAnalytics = appAnalytics

        @Provides
        @Singleton
        fun provideScreenshotAnalytics(appAnalytics: AppAnalytics): ScreenshotAnalytics = appAnalytics

        /**
         * Every getService call needs this repository. It must therefore not depend on any
         * Retrofit service from this module, and its inputs are only the context, the preferences
         * and a database-backed data source.
         */
        @Provides
        @Singleton
        fun provideNetworkAnalyticsRepository(
            @ApplicationContext context: Context,
            preferences: AppPreferences,
            dataSource: NetworkAnalyticsDataSource
        ): NetworkAnalyticsRepository = NetworkAnalyticsDataRepository(context, dataSource, preferences)

        /**
         * The network stats data source writes through the shared AppDatabase, tying network
         * analytics to the Room schema and its migrations above.
         */
        @Provides
        @Singleton
        fun provideNetworkAnalyticsDataSource(dataBase: AppDatabase): NetworkAnalyticsDataSource =
            NetworkAnalyticsDataSource(dataBase)

        /**
         * NetworkStatsAnalytics is the same AppAnalytics instance, and each
         * NetworkDataStatsInterceptor created in getService reports to it.
         */
        @Provides
        @Singleton
        fun provideNetworkStatsAnalytics(appAnalytics: AppAnalytics): NetworkStatsAnalytics = appAnalytics

        /**
         * LaborDataRepository combines the remote and local time-card sources with preferences and
         * analytics. The remote source uses the authenticated AppService.
         */
        @Provides
        @Singleton
        fun provideLaborRepository(
            remoteDataSource: TimeCardRemoteDataSource,
            localDataSource: TimeCardLocalDataSource,
            preferences: AppPreferences,
            timeCardAnalytics: TimeCardAnalytics
        ): LaborRepository = LaborDataRepository(
            remoteDataSource,
            localDataSource,
            preferences,
            timeCardAnalytics
        )

        /**
         * LaborService wraps the singleton LaborRepository, so every caller shares its state.
         */
        @Provides
        @Singleton
        fun provideLaborService(
            @ApplicationContext context: Context,
            laborRepository: LaborRepository
        ): LaborService = LaborDataService(context, laborRepository)

        /**
         * The local time-card repository is backed only by AppPreferences, not by the database.
         */
        @Provides
        @Singleton
        fun provideTimeCardLocalRepository(
            preferences: AppPreferences
        ): TimeCardLocalRepository =
            TimeCardLocalDataRepository(preferences)

        /**
         * The local time-card data source wraps the shared AppDatabase and feeds the labor
         * repository.
         */
        @Provides
        @Singleton
        fun provideTimeCardLocalDataSource(appDatabase: AppDatabase) =
            TimeCardLocalDataSource(appDatabase)

        /**
         * Requests from this data source pass through AuthInterceptor, because it takes the
         * qualified authenticated service.
         */
        @Provides
        @Singleton
        fun provideTimeCardRemoteDataSource(
            @ServiceWithAuthInterceptor service: AppService
        ) = TimeCardRemoteDataSource(service)

        @Provides
        @Singleton
        fun provideLoginService(
            @ServiceWithAuthInterceptor appService: AppService
        ): LoginService = LoginService(appService)

        /**
         * ConfigDataRepository receives both the authenticated AppService and
         * ImageUploaderFactory, so configuration work can reach both the API and the upload path.
         */
        @Provides
        @Singleton
        fun provideConfigRepository(
            @ServiceWithAuthInterceptor appService: AppService,
            appPreferences: AppPreferences,
            imageUploaderFactory: ImageUploaderFactory,
            @ApplicationContext context: Context
        ): ConfigRepository =
            ConfigDataRepository(appService, appPreferences, imageUploaderFactory, context)

        @Provides
        @Singleton
        fun provideProofOfCompletionAnalytics(appAnalytics: AppAnalytics): ProofOfCompletionAnalytics =
            appAnalytics

        @Provides
        @Singleton
        fun provideFormAnalytics(appAnalytics: AppAnalytics): FormAnalytics =
            appAnalytics

        @Provides
        @Singleton
        fun provideAuditsAnalytics(appAnalytics: AppAnalytics): AuditsAnalytics =
            appAnalytics

        @Provides
        @Singleton
        fun provideMenuAnalytics(appAnalytics: AppAnalytics): MenuAnalytics =
            appAnalytics

        /**
         * ClockDataRepository reads local clock data through ClockLocalDataSource and also
         * receives the logger, analytics and preferences.
         */
        @Provides
        @Singleton
        fun provideClockRepository(
            appAnalytics: AppAnalytics,
            appPreferences: AppPreferences,
            appLogger: AppLogger,
            clockLocalDataSource: ClockLocalDataSource,
            @ApplicationContext context: Context
        ): ClockRepository =
            ClockDataRepository(appAnalytics, appPreferences, appLogger, clockLocalDataSource, context)

        /**
         * UserStoresRepository gets the shared executors, the authenticated AppService and the
         * database, so store data can come from either the network or Room.
         */
        @Provides
        @Singleton
        fun provideStoresRepository(
            appExecutors: AppExecutors,
            appPreferences: AppPreferences,
            @ServiceWithAuthInterceptor appService: AppService,
            database: AppDatabase
        ): StoresRepository = UserStoresRepository(
            appExecutors,
            appPreferences,
            appService,
            database
        )


        /**
         * UserStoresService depends on ProofOfCompletionRepository, which is provided further
         * down. Dagger resolves this from the type, not from the order of declaration.
         */
        @Provides
        @Singleton
        fun provideStoresService(
            appLogger: AppLogger,
            appPreferences: AppPreferences,
            appAnalytics: AppAnalytics,
            userRepository: UserRepository,
            storesRepository: StoresRepository,
            proofOfCompletionRepository: ProofOfCompletionRepository
        ): StoresService =
            UserStoresService(
                appLogger, appPreferences, appAnalytics, userRepository,
                storesRepository, proofOfCompletionRepository
            )

        /**
         * The fully qualified AppLocalDataSource names the same type that is imported above.
         * Building ClockService first builds StoresService and its repositories, since it depends
         * on them.
         */
        @Provides
        @Singleton
        fun provideClockService(
            @ApplicationContext context: Context,
            appAnalytics: AppAnalytics,
            appPreferences: AppPreferences,
            shiftCapUtils: ShiftCapUtils,
            clockRepository: ClockRepository,
            localDataSource: com.zenlerel.data.local.dataSource.AppLocalDataSource,
            clockRemoteService: ClockRemoteService,
            presenceNetworkUtils: PresenceNetworkUtils,
            appLogger: AppLogger,
            storesService: StoresService,
            imageUploaderFactory: ImageUploaderFactory,
            getDistanceBetween: GetDistanceBetween,
            getGeofenceStatus: GetGeofenceStatus,
            shiftUptimeTracker: ShiftUptimeTracker
        ): ClockService =
            ClockService(
                context,
                appAnalytics,
                appPreferences,
                shiftCapUtils,
                clockRepository,
                localDataSource,
                clockRemoteService,
                presenceNetworkUtils,
                appLogger,
                storesService,
                imageUploaderFactory,
                getDistanceBetween,
                getGeofenceStatus,
                shiftUptimeTracker
            )

        /**
         * SendClock receives the same ClockService, ClockRepository and StoresService singletons
         * that other consumers get, so their state is shared with the clock screens.
         */
        @Provides
        @Singleton
        fun provideSendClock(
            appLogger: AppLogger,
            appAnalytics: AppAnalytics,
            clockRepository: ClockRepository,
            presenceNetworkUtils: PresenceNetworkUtils,
            clockService: ClockService,
            storesService: StoresService,
            @ApplicationContext context: Context
        ) = SendClock(
            appLogger,
            appAnalytics,
            clockRepository,
            presenceNetworkUtils,
            clockService,
            storesService,
            context
        )

        /**
         * Proof-of-completion data goes through AppDatabase, and work runs on the shared
         * AppExecutors.
         */
        @Provides
        @Singleton
        fun provideProofOfCompletionRepository(
            appExecutors: AppExecutors,
            database: AppDatabase
        ): ProofOfCompletionRepository =
            ProofOfCompletionDataRepository(
                appExecutors,
                database
            )

        /**
         * FormService reaches the network through AppRemoteDataSource, whose binding is not
         * declared in this module.
         */
        @Provides
        @Singleton
        fun provideFormsService(
            @ApplicationContext context: Context,
            userRepository: UserRepository,
            appAnalytics: AppAnalytics,
            appRemoteDataSource: AppRemoteDataSource
        ): FormsService = FormService(context, userRepository, appAnalytics, appRemoteDataSource)

        /**
         * SnapshotsService draws from the ticket and clock repositories, the local data source and
         * the forms service. The ticket repository is unscoped and may be a fresh instance here.
         */
        @Provides
        @Singleton
        fun provideSnapshotService(
            ticketRepository: TicketRepository,
            clockRepository: ClockRepository,
            localDataSource: AppLocalDataSource,
            formsService: FormsService
        ): SnapshotService =
            SnapshotsService(
                ticketRepository,
                clockRepository,
                localDataSource,
                formsService
            )

        /**
         * SaveClockProofOfCompletion writes through AppLocalDataSource and reports to analytics
         * and the logger.
         */
        @Provides
        @Singleton
        fun provideSaveClockProofOfCompletion(
            localDataSource: AppLocalDataSource,
            appLogger: AppLogger,
            appAnalytics: AppAnalytics,
            @ApplicationContext context: Context
        ): SaveClockProofOfCompletion = SaveClockProofOfCompletion(
            localDataSource,
            appLogger,
            appAnalytics,
            context
        )

        /**
         * The IODispatcher qualifier selects Dispatchers.IO for FormDataRepository. Without it,
         * Dagger could not choose among the three dispatcher bindings.
         */
        @Provides
        @Singleton
        fun provideFormRepository(
            @ApplicationContext context: Context,
            formRemoteDataSource: FormRemoteDataSource,
            localDataSource: FormLocalDataSource,
            @IODispatcher ioDispatcher: CoroutineDispatcher,
            s3RemoteDataSource: S3RemoteDataSource,
            imageFileDataSource: ImageFileDataSource,
            formAnalytics: FormAnalytics,
            appPreferences: AppPreferences
        ): FormRepository = FormDataRepository(
            context,
            formRemoteDataSource,
            localDataSource,
            ioDispatcher,
            s3RemoteDataSource,
            imageFileDataSource,
            formAnalytics,
            appPreferences
        )

        /**
         * Clock alerts live only in AppPreferences. No database or network access is involved.
         */
        @Provides
        @Singleton
        fun provideAlertsRepository(
            appPreferences: AppPreferences
        ): AlertsRepository = ClockAlertRepository(appPreferences)

        /**
         * DebugRepository and DebugOptions are separate singletons. Both are backed by the same
         * AppPreferences, so values written through one are readable through the other via the
         * stored preferences.
         */
        @Provides
        @Singleton
        fun provideDebugRepository(
            appPreferences: AppPreferences
        ): DebugRepository = DebugLocalRepository(appPreferences)

        @Provides
        @Singleton
        fun provideDebugOptions(
            appPreferences: AppPreferences
        ): DebugOptions = DebugOptionsService(appPreferences)

        /**
         * MenuDataRepository combines the remote and local menu sources with preferences and
         * analytics.
         */
        @Provides
        @Singleton
        fun provideMenuRepository(
            remoteDataSource: MenuRemoteDataSource,
            localDataSource: MenuLocalDataSource,
            appPreferences: AppPreferences,
            menuAnalytics: MenuAnalytics
        ): MenuRepository = MenuDataRepository(
            remoteDataSource,
            localDataSource,
            appPreferences,
            menuAnalytics
        )

        /**
         * Reads a certificate bundled as a raw resource and builds a trust manager around it,
         * followed by a TLS SSLContext. Every exception inside the block is caught at the end, so
         * the method always returns normally.
         */
        private fun setupProxy(context: Context, clientBuilder: OkHttpClient.Builder) {
            try {
                // Parses the resource as a single X.509 certificate. Malformed data raises a
                // CertificateException, which the outer catch swallows.
                val cf: CertificateFactory = CertificateFactory.getInstance("X.509")
                val caInput: InputStream = context.resources.openRawResource(R.raw.cert)
                val ca: X509Certificate =
                    cf.generateCertificate(caInput) as X509Certificate

                // Trust manager that only accepts chains signed by the bundled certificate
                val trustManagerFactory =
                    arrayOf<TrustManager>(
                        object : X509TrustManager {
                            // Client and server checks apply the same rule. The authType argument
                            // is ignored in both.
                            override fun checkClientTrusted(
                                chain: Array<out X509Certificate>?,
                                authType: String?
                            ) = verifyChain(chain)

                            override fun checkServerTrusted(
                                chain: Array<out X509Certificate>?,
                                authType: String?
                            ) = verifyChain(chain)

                            // Reports the bundled certificate as the only accepted issuer.
                            override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf(ca)

                            private fun verifyChain(chain: Array<out X509Certificate>?) {
                                // The chain passes if at least one certificate verifies against
                                // the bundled key. verify throws on a signature mismatch, which
                                // counts as false here. For example, a chain of a leaf that fails
                                // and an intermediate that passes is accepted. A null chain
                                // becomes an empty list, and any() on it is false.
                                val signedByCa = chain.orEmpty().any { cert ->
                                    try {
                                        cert.verify(ca.publicKey)
                                        true
                                    } catch (e: Exception) {
                                        false
                                    }
                                }
                                // Throwing CertificateException is how an X509TrustManager rejects
                                // a chain, so the TLS handshake using this manager fails at this
                                // point.
                                if (!signedByCa) {
                                    throw CertificateException("Certificate chain is not signed by the bundled certificate")
                                }
                            }
                        }
                    )

                // Create an SSLContext that uses our TrustManager
                val sslContext: SSLContext = SSLContext.getInstance("TLS")
                sslContext.init(null, trustManagerFactory, SecureRandom())

            } catch (e: Exception) {
                // Failures are only printed here. A missing or malformed certificate therefore
                // leaves no trust manager set up and raises no error for the caller.
                e.printStackTrace()
            }
        }
    }
}
