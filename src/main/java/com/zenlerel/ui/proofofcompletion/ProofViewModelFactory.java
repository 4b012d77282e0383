/*
 * Builds ProofViewModel instances, which need an Application and a proof-of-completion key that
 * the default ViewModelProvider factory cannot supply. The constructor captures both values and
 * create passes them on.
 */
package com.zenlerel.ui.proofofcompletion;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ProofViewModelFactory implements ViewModelProvider.Factory {

    private String mProofOfCompletionKey;
    private Application mApplication;

    public ProofViewModelFactory(@NonNull Application application, String proofOfCompletionKey) {
        mApplication = application;
        mProofOfCompletionKey = proofOfCompletionKey;
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // modelClass is ignored and the result is an unchecked cast, so callers must request
        // ProofViewModel only.
        return (T) new ProofViewModel(mApplication, mProofOfCompletionKey);
    }
}
