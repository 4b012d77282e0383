/*
 * Concrete binding for fragment_tips_detail whose one bound expression hides the toolbar when
 * isLoggedIn is true. Two dirty bits record a changed isLoggedIn value and a full invalidate.
 * setIsLoggedIn and invalidateAll set these bits and request a rebind. executeBindings clears them
 * and, when either bit was set, recomputes and applies the toolbar visibility. Since there are no
 * observable fields, onFieldChange never reports a change.
 */
package com.zenlerel.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class FragmentTipsDetailBindingImpl extends FragmentTipsDetailBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slots 0 and 1 are the root and the toolbar cast in the
        // private constructor.
        sViewsWithIds.put(R.id.tip_text, 2);
        sViewsWithIds.put(R.id.divider, 3);
        sViewsWithIds.put(R.id.content_scroll, 4);
        sViewsWithIds.put(R.id.content_linear_layout, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentTipsDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTipsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, since the only input is a plain boolean.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ScrollView) bindings[4]
            , (android.view.View) bindings[3]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mainToolbar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the toolbar gets its visibility in the first pass even if setIsLoggedIn is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is enough, because the 0x3 mask in executeBindings covers both bits.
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
        // 5 is the id used for isLoggedIn, the same one sent by notifyPropertyChanged. The cast
        // from Object unboxes a Boolean, so null throws NullPointerException and another type
        // throws ClassCastException.
        if (5 == variableId) {
            setIsLoggedIn((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoggedIn(boolean IsLoggedIn) {
        this.mIsLoggedIn = IsLoggedIn;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields, every call falls through to false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and then zeroing inside the lock keeps any bit set during this pass for the next
        // one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isLoggedIn = mIsLoggedIn;
        int isLoggedInViewGONEViewVISIBLE = 0;

        // Either bit triggers the update. For example, setIsLoggedIn(true) sets 0x1 and yields
        // View.GONE, while the first pass after construction has 0x2 and uses the default false,
        // yielding View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read isLoggedIn ? View.GONE : View.VISIBLE
                isLoggedInViewGONEViewVISIBLE = (isLoggedIn) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Uses the same mask, so the toolbar is touched only when the value was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mainToolbar.setVisibility(isLoggedInViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isLoggedIn
        flag 1 (0x2L): null
    flag mapping end*/
}
