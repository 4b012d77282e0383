/*
 * Callback interface with one method that receives the View on which a done action happened.
 */
package com.zenlerel.ui.proofofcompletion;

import android.view.View;

public interface ProofQuestionAdapterListener {
    void onDoneAction(View view);
}
