/*
 * Backs the help screen: builds an app info label, counts taps on the version label to enable
 * debug options, and forwards diagnostic reports to the repository. It exposes a loading flag plus
 * dialog and snackbar events through LiveData for HelpFragment to observe.
 */
package com.zenlerel.ui.help;

import android.app.Application;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zenlerel.R;
import com.zenlerel.data.DataRepository;
import com.zenlerel.data.DataRepositoryFactory;
import com.zenlerel.data.LoadDataCallback;
import com.zenlerel.data.model.DataError;
import com.zenlerel.data.model.SnackbarMessage;
import com.zenlerel.utils.AppUtils;
import com.zenlerel.utils.SingleLiveEvent;

import java.util.Locale;

public class HelpViewModel extends AndroidViewModel {

    /**
     * Number of version-label taps needed to turn on debug options.
     */
    private static final Integer ENABLE_DEBUG_OPTIONS_CLICKS = 10;

    private SingleLiveEvent<Void> mShowDiagnosticDialogEvent = new SingleLiveEvent<>();

    private MutableLiveData<Boolean> mLoadingLogs = new MutableLiveData<>();

    private SingleLiveEvent<SnackbarMessage> mSnackbarEvent = new SingleLiveEvent<>();

    private DataRepository mRepository;

    private String mAppInfo;
    /**
     * Starts at 0 in the constructor and is never reset.
     */
    private int mVersionClickCounter;

    public HelpViewModel(@NonNull Application application) {
        super(application);

        mRepository = DataRepositoryFactory.get(application);

        final String appName = AppUtils.getApplicationName(application);
        final int appVersionCode = AppUtils.getVersionCode(application);
        final String appVersionName = AppUtils.getVersionName(application);

        // For example, "App 1.2.0 (Build: 42)"; Locale.US keeps the build number in ASCII digits
        // whatever the device locale.
        mAppInfo = String.format(Locale.US, "%s %s (Build: %d)",
                appName, appVersionName, appVersionCode);

        mVersionClickCounter = 0;

        // Starts false so any bound loading indicator is hidden at first.
        mLoadingLogs.setValue(false);
    }

    public void onFileReportClick() {
        mShowDiagnosticDialogEvent.call();
    }

    public String getAppInfo() {
        return mAppInfo;
    }

    /**
     * Called to count the number of times user tapped on version label.
     * Once the count reaches ENABLE_DEBUG_OPTIONS_CLICKS, debug options are enabled.
     */
    public void countVersionClick() {
        // Pre-increment means the tenth tap reaches 10 and enables debug options. Every later tap
        // also passes the check, so it enables them and shows the toast again.
        if (++mVersionClickCounter >= ENABLE_DEBUG_OPTIONS_CLICKS) {
            mRepository.setDebugOptionsEnabled(true);
            Toast.makeText(getApplication(), getString(R.string.debug_options_enabled),
                    Toast.LENGTH_LONG).show();
        }
    }

    public SingleLiveEvent<Void> getShowDiagnosticDialogEvent() {
        return mShowDiagnosticDialogEvent;
    }

    public MutableLiveData<Boolean> getLoadingLogs() {
        return mLoadingLogs;
    }

    public void sendDiagnostic(String subject, String description, String sendTo) {
        // Set before the request; both callbacks reset it to false, so the indicator clears on
        // success and on failure.
        mLoadingLogs.setValue(true);
        mRepository.sendDiagnosticLogs(subject, description, sendTo, new LoadDataCallback<String>() {

            @Override
            public void onDataLoaded(String result) {
                mLoadingLogs.setValue(false);
                // The repository's result string is shown as the snackbar text.
                showSnackbarMessage(new SnackbarMessage(result));
            }

            @Override
            public void onDataNotAvailable(DataError error) {
                mLoadingLogs.setValue(false);
                // The error details are not shown; the user gets a generic retry message styled as
                // an error.
                showSnackbarMessage(new SnackbarMessage(
                        R.string.oops_error_try_again,
                        SnackbarMessage.SNACKBAR_ERROR));
            }
        });
    }

    public SingleLiveEvent<SnackbarMessage> getSnackbarEvent() {
        return mSnackbarEvent;
    }

    private String getString(int resId) {
        return getApplication().getString(resId);
    }

    private void showSnackbarMessage(SnackbarMessage message) {
        mSnackbarEvent.setValue(message);
    }
}
