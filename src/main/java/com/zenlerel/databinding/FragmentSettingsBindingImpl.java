/*
 * Binds the settings screen's six views to a SettingsViewModel: a sync-time TextView, a loading
 * ProgressBar, an app-info TextView and two clickable LinearLayouts. Setting the view model, or a
 * change in one of its two observed LiveData values, sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings later takes and clears those bits and refreshes only the views whose
 * mask they hit. Clicks on the two layouts come back through _internalCallbackOnClick, which
 * forwards them to the view model by source id.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding  implements com.zenlerel.generated.callback.OnClickListener.Listener {

    /**
     * Both are null, so there are no included layouts and no views mapped by id alone; all six
     * bound views are located through their binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    /**
     * Each listener wraps this binding with a source id, 1 or 2, which _internalCallbackOnClick
     * uses to tell the two clickable layouts apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private final android.view.View.OnClickListener mCallback19;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: index 0 is the root LinearLayout, and indices 1 to 5 are the views cast in
        // the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 observes formattedLastSyncDateTime and slot 1 observes
        // isLoadingStores, matching the ids used in updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback18 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        mCallback19 = new com.zenlerel.generated.callback.OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value. 0x8 lies in every
                // mask in executeBindings (0xd, 0xe, 0xc and 0x8), so this one bit forces every
                // view, including the click listeners, to refresh on the next pass.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setViewModel or a LiveData change, means
            // executeBindings has not yet consumed it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 9 is the only variable id this binding accepts; any other id returns false and leaves
        // state unchanged.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 lies in masks 0xd, 0xe and 0xc, so a new view model re-reads all three
            // values and re-registers both LiveData observers, but leaves the click listeners as
            // they are.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration; returning true marks the
        // binding for another pass, and false ignores the event.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFormattedLastSyncDateTime((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsLoadingStores((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelFormattedLastSyncDateTime(androidx.lifecycle.LiveData<java.lang.String> ViewModelFormattedLastSyncDateTime, int fieldId) {
        // Only fieldId 0, the LiveData's own change, is acted on. Bit 0x1 hits only mask 0xd, so
        // just the sync-time text is refreshed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsLoadingStores(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsLoadingStores, int fieldId) {
        // Bit 0x2 hits only mask 0xe, so only the progress bar's visibility is recomputed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change arriving during this pass sets
        // fresh bits and schedules a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsLoadingStoresGetValue = null;
        java.lang.String viewModelAppInfo = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsLoadingStores = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelFormattedLastSyncDateTime = null;
        java.lang.String viewModelFormattedLastSyncDateTimeGetValue = null;
        com.zenlerel.ui.settings.SettingsViewModel viewModel = mViewModel;

        // Example: if only isLoadingStores changed, dirtyFlags is 0x2. Then 0x2 & 0xd and 0x2 &
        // 0xc are both 0, so only the block under 0xe reads the view model and only the
        // ProgressBar is updated.
        if ((dirtyFlags & 0xfL) != 0) {



                if ((dirtyFlags & 0xdL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.formattedLastSyncDateTime
                            viewModelFormattedLastSyncDateTime = viewModel.getFormattedLastSyncDateTime();
                        }
                        // Called even when the LiveData is null, so slot 0 follows whatever the
                        // current view model supplies; with a null view model the text becomes
                        // null.
                        updateLiveDataRegistration(0, viewModelFormattedLastSyncDateTime);


                        if (viewModelFormattedLastSyncDateTime != null) {
                            // read viewModel.formattedLastSyncDateTime.getValue()
                            viewModelFormattedLastSyncDateTimeGetValue = viewModelFormattedLastSyncDateTime.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {
                        if (viewModel != null) {
                            // read viewModel.isLoadingStores
                            viewModelIsLoadingStores = viewModel.getIsLoadingStores();
                        }
                        updateLiveDataRegistration(1, viewModelIsLoadingStores);


                        if (viewModelIsLoadingStores != null) {
                            // read viewModel.isLoadingStores.getValue()
                            viewModelIsLoadingStoresGetValue = viewModelIsLoadingStores.getValue();
                        }
                }
                // appInfo is a plain value rather than LiveData, so it is refreshed only when the
                // view model is set or everything is invalidated.
                if ((dirtyFlags & 0xcL) != 0) {



                                if (viewModel != null) {
                                    // read viewModel.appInfo
                                    viewModelAppInfo = viewModel.getAppInfo();
                                }
                }
        }
        // The listeners are final and never change, so they are attached only on a full
        // invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

            this.mboundView1.setOnClickListener(mCallback18);
            this.mboundView4.setOnClickListener(mCallback19);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelFormattedLastSyncDateTimeGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            com.zenlerel.utils.PresenceBindingUtils.goneUnless(this.mboundView3, viewModelIsLoadingStoresGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelAppInfo);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.zenlerel.ui.settings.SettingsViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;


        // mViewModel is read once into a local so the null check and the call use the same object;
        // with no view model, a click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // Source id 1 is the listener on mboundView1 and source id 2 the one on mboundView4,
            // as set up in the constructor.
            switch(sourceId) {
                case 2: {
                    viewModel.countVersionClick();
                    break;
                }
                case 1: {
                    viewModel.onSyncStoresClick();
                    break;
                }
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
