/*
 * Binds the multiple_images_dialog_fragment layout to a MultipleImagesDialog, whose one bound
 * expression shows the index text view when the dialog has more than one image URL. setDialog sets
 * bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2. executeBindings takes and clears
 * the bits and recomputes the visibility when either is set. The URL list is read once per pass
 * and is not observed.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

import java.util.List;

public class MultipleImagesDialogFragmentBindingImpl extends MultipleImagesDialogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Four views are found by resource id at positions 2 to 5. The root at 0 and the index
        // view at 1 are found through their tags, which are set to null after mapping.
        sViewsWithIds.put(R.id.recyclerView, 2);
        sViewsWithIds.put(R.id.top_baseline, 3);
        sViewsWithIds.put(R.id.bottom_baseline, 4);
        sViewsWithIds.put(R.id.back_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MultipleImagesDialogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MultipleImagesDialogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so changes to the image list after a pass do not update the
        // index until setDialog or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.index.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone is enough for a full pass because executeBindings tests 0x3, which
                // includes it.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted; other ids return false.
        if (3 == variableId) {
            setDialog((com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, notifies observers of property 3 and requests a rebind, so the index
     * visibility is recomputed for the new dialog; a null dialog yields false.
     */
    @Override
    public void setDialog(@Nullable com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a setDialog that arrives during the pass is kept
        // for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.dialog.mutiple_images.MultipleImagesDialog dialog = mDialog;
        List<String> dialogImageUrls = null;
        boolean hasMultipleImages = false;

        // Worked cases: a null dialog or a null list gives false, a list of one URL gives false
        // because 1 > 1 fails, and two URLs give true.
        if ((dirtyFlags & 0x3L) != 0) {
            if(dialog != null) {
                // read dialog.imageUrls
                dialogImageUrls = dialog.getImageUrls();
            }
            // the index is only shown when there is more than one image
            hasMultipleImages = dialogImageUrls != null && dialogImageUrls.size() > 1;
        }
        // Written only when a bit was set, so a pass with nothing dirty leaves the view untouched.
        if ((dirtyFlags & 0x3L) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.index, hasMultipleImages);
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
