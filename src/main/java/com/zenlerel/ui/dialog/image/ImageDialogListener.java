/*
 * Callback an image dialog uses to report deletion of a proof image item.
 */
package com.zenlerel.ui.dialog.image;

import com.zenlerel.ui.proofofcompletion.ProofImageItem;

public interface ImageDialogListener {
    void onDelete(ProofImageItem proofImageItem);
}
