/*
 * Builds a DataRepository from four parts: a local source over the app database and shared
 * executors, a remote source over a Retrofit service, preferences and analytics, each taken from
 * its getInstance. The remote service's OkHttp client chains logging, Chucker and then the
 * optional auth and updater interceptors in that order. The interceptor listeners call
 * get(context) again when they fire, so this factory is re-entered from network callbacks.
 * getAuthInterceptorService builds a second service that has no auth interceptor.
 */
package com.zenlerel.data;

import android.content.Context;
import android.content.Intent;

import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.zenlerel.AppExecutors;
import com.zenlerel.data.local.AppDatabase;
import com.zenlerel.data.local.AppLocalDataSource;
import com.zenlerel.data.preference.AppPreferences;
import com.zenlerel.data.remote.AppRemoteDataSource;
import com.zenlerel.data.remote.AppService;
import com.zenlerel.data.remote.AuthInterceptor;
import com.zenlerel.data.remote.UpdaterInterceptor;
import com.zenlerel.ui.login.LoginIntentManager;
import com.zenlerel.utils.AppAnalytics;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Pull dependencies of {@link DataRepository} and construct it.
 *
 */
public class DataRepositoryFactory {
  /**
   * Each call builds a new OkHttp client, new interceptors and a new Retrofit service for the
   * remote argument before DataRepository.getInstance receives them.
   */
  public static DataRepository get(Context context) {
    return DataRepository.getInstance(context,
        getLocalDataSource(context), // Local data source
        getRemoteDataSource(context),// Remote data source
        getPreferences(context), 
        getAppAnalytics(context)
    );
  }

  private static AppLocalDataSource getLocalDataSource(Context context) {
    return AppLocalDataSource.getInstance(
        AppExecutors.getInstance(), AppDatabase.getInstance(context)
    );
  }


  private static AppRemoteDataSource getRemoteDataSource(Context context) {
    return AppRemoteDataSource.getInstance(
        getService(context, getAuthInterceptor(context), getUpdaterInterceptor(context))
    );
  }


  private static AppService getService(Context context, AuthInterceptor authInterceptor, UpdaterInterceptor updaterInterceptor) {
    HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
    // With Level.NONE the logging interceptor stays in the chain but writes nothing.
    logging.setLevel(HttpLoggingInterceptor.Level.NONE);

    // Chucker records the HTTP traffic that passes through it so it can be inspected inside the
    // app.
    ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor(context);

    // Application interceptors run in the order they are added: logging first, then Chucker, then
    // auth, then updater.
    OkHttpClient.Builder httpClient = new OkHttpClient.Builder()
        .addInterceptor(logging)
        .addInterceptor(chuckerInterceptor);

    // A null auth interceptor is passed only by getAuthInterceptorService, which leaves it out of
    // the chain.
    if (authInterceptor != null)
      httpClient.addInterceptor(authInterceptor);

    if (updaterInterceptor != null)
      httpClient.addInterceptor(updaterInterceptor);

    // Only fields marked @Expose are serialized or parsed, so unannotated fields in request and
    // response models are skipped.
    Gson gson = new GsonBuilder()
            .excludeFieldsWithoutExposeAnnotation()
            .create();

    // The system property presence.server, when set, points the service at another server (the
    // backend stand-in in runs and tests).
    Retrofit retrofit = new Retrofit.Builder()
        .client(httpClient.build())
        .baseUrl(System.getProperty("presence.server", "https://api.example"))
        .addConverterFactory(GsonConverterFactory.create(gson))
        .build();

    return retrofit.create(AppService.class);
  }


  private static AppPreferences getPreferences(Context context) {
    return AppPreferences.getInstance(context);
  }

  private static AppAnalytics getAppAnalytics(Context context) {
    return AppAnalytics.getInstance(context);
  }

  private static AuthInterceptor getAuthInterceptor( final Context context ) {
    AuthInterceptor authInterceptor = new AuthInterceptor(context);

    // The listener can be called from an OkHttp worker thread, so clearing data and starting the
    // login screen are posted to the main thread.
    authInterceptor.setListener(() -> {
      Runnable runLogin = () -> {
        // This goes through get(context), so a full new dependency chain is built just to reach
        // clearData.
        DataRepositoryFactory.get(context).clearData(); // Clear the user data on the local db.

        Intent loginIntent = LoginIntentManager.newIntent(context);
        // NEW_TASK lets a non-Activity context start the activity, and CLEAR_TASK removes the
        // existing task so Back cannot return to screens from before login.
        loginIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(loginIntent);
      };

      AppExecutors.getInstance().mainThread().execute(runLogin);
    });
    return authInterceptor;
  }

  private static UpdaterInterceptor getUpdaterInterceptor( final Context context ) {
    UpdaterInterceptor updaterInterceptor = new UpdaterInterceptor(context);

    // As with the auth listener, the update event is moved from the network thread to the main
    // thread.
    updaterInterceptor.setListener(() -> {
      Runnable updaterEvent = () -> {
        DataRepositoryFactory.get(context).callUpdateEvent();
      };
      AppExecutors.getInstance().mainThread().execute(updaterEvent);
    });

    return updaterInterceptor;
  }

  /**
   * Requests made through this service never fire the login redirect because no auth interceptor
   * is attached, but they still pass through the updater interceptor.
   */
  public static AppService getAuthInterceptorService(Context context) {
    return getService(context, null, getUpdaterInterceptor(context));
  }
}
