/*
 * Drives the proof image cell from a ProofImageItem and a ProofImageAdapterListener. It toggles
 * four views' visibility from the item's type checks, loads the item's file into the photo, and
 * forwards clicks to the listener. Each setter sets a bit in mDirtyFlags and requests a rebind:
 * 0x1 for the item, 0x2 for the listener and 0x4 for a full invalidation. executeBindings then
 * applies only the work those bits require. There are no observable fields, so nothing outside the
 * two setters triggers a refresh.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProofImageItemBindingImpl extends ProofImageItemBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        // No views are registered by ID, so every slot of the bindings array is filled without an
        // ID table.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * mapBindings fills 6 slots: root frame 0, clickable row 1, two frames 2 and 3, photo 4 and
     * delete frame 5.
     */
    public ProofImageItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ProofImageItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 declares no observable fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.proofDeleteImage.setTag(null);
        this.proofPhoto.setTag(null);
        // Source ID 2 belongs to the delete frame's callback and ID 1 to the row callback.
        // _internalCallbackOnClick branches on these IDs.
        setRootTag(root);
        // listeners
        mCallback7 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        mCallback6 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Sets mDirtyFlags to 0x4, so the first binding pass both attaches the click listeners and
        // reads the item.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Variable 6 is the item and 7 the click listener, the same IDs each setter notifies.
        // Other IDs return false.
        if (6 == variableId) {
            setItem((com.zenlerel.ui.proofofcompletion.ProofImageItem) variable);
        }
        else if (7 == variableId) {
            setItemClickListener((com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.zenlerel.ui.proofofcompletion.ProofImageItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 falls within mask 0x5, so a new item refreshes visibility and photo but
            // leaves the click listeners as they are.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setItemClickListener(@Nullable com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener ItemClickListener) {
        this.mItemClickListener = ItemClickListener;
        synchronized(this) {
            // Bit 0x2 matches no mask in executeBindings, so changing the listener alone updates
            // no views. Clicks pick up the new listener at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No LiveData or observable fields are tracked here, so field changes never mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears the flags under the lock, so a setter called during binding leaves
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.proofofcompletion.ProofImageItem item = mItem;
        boolean itemIsImageType = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsCameraOrGalleryType = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsImageType = false;
        boolean itemIsCameraType = false;
        boolean itemIsCameraOrGalleryType = false;
        com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener itemClickListener = mItemClickListener;
        boolean androidxDatabindingViewDataBindingSafeUnboxItemIsCameraType = false;
        java.io.File itemGetFile = null;


        // 0x5 is bits 0x1 and 0x4. For example, setItem sets 0x1, and 0x1 & 0x5 is nonzero, so the
        // item is reread.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null item, all three checks stay false and the file stays null, so false
                // is passed for every visibility call.
                if (item != null) {
                    // read item.isCameraOrGalleryType()
                    itemIsCameraOrGalleryType = item.isCameraOrGalleryType();
                    // read item.isImageType()
                    itemIsImageType = item.isImageType();
                    // read item.isCameraType()
                    itemIsCameraType = item.isCameraType();
                    // read item.getFile()
                    itemGetFile = item.getFile();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isCameraOrGalleryType())
                androidxDatabindingViewDataBindingSafeUnboxItemIsCameraOrGalleryType = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCameraOrGalleryType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isImageType())
                androidxDatabindingViewDataBindingSafeUnboxItemIsImageType = androidx.databinding.ViewDataBinding.safeUnbox(itemIsImageType);
                // read androidx.databinding.ViewDataBinding.safeUnbox(item.isCameraType())
                androidxDatabindingViewDataBindingSafeUnboxItemIsCameraType = androidx.databinding.ViewDataBinding.safeUnbox(itemIsCameraType);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The camera-or-gallery check drives the frame at slot 2, the camera check the frame
            // at slot 3, and the image check both the delete frame and the photo.
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView2, androidxDatabindingViewDataBindingSafeUnboxItemIsCameraOrGalleryType);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView3, androidxDatabindingViewDataBindingSafeUnboxItemIsCameraType);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.proofDeleteImage, androidxDatabindingViewDataBindingSafeUnboxItemIsImageType);
            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.proofPhoto, androidxDatabindingViewDataBindingSafeUnboxItemIsImageType);
            // The file is applied whenever the item is refreshed, including null when no item is
            // bound.
            com.zenlerel.utils.PresenceBindingUtils.setFile(this.proofPhoto, itemGetFile);
        }
        // Listeners are attached only on a full invalidation (0x4). The callbacks read mItem and
        // mItemClickListener when clicked, so later updates need no reattachment.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView1.setOnClickListener(mCallback6);
            this.proofDeleteImage.setOnClickListener(mCallback7);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ID 2 is the delete frame and 1 the row. Each branch passes the current item,
        // which may be null, to the listener.
        switch(sourceId) {
            case 2: {
                // item
                com.zenlerel.ui.proofofcompletion.ProofImageItem item = mItem;
                // itemClickListener
                com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener itemClickListener = mItemClickListener;

                // If no listener is set, the delete click is ignored.
                if (itemClickListener != null) {
                    // read itemClickListener.onDeleteItemClick(item)
                    itemClickListener.onDeleteItemClick(item);
                }
                break;
            }
            case 1: {
                // item
                com.zenlerel.ui.proofofcompletion.ProofImageItem item = mItem;
                // itemClickListener
                com.zenlerel.ui.proofofcompletion.ProofImageAdapterListener itemClickListener = mItemClickListener;

                // If no listener is set, the row click is ignored.
                if (itemClickListener != null) {
                    // read itemClickListener.onItemClick(item)
                    itemClickListener.onItemClick(item);
                }
                break;
            }
        }
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
