/*
 * Binds the ticket list screen so that its empty-list TextView shows a message chosen by the view
 * model's isVendor LiveData. Setting the view model, or a change in that LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes the bits, re-reads isVendor and
 * picks one of two string resources. The swipe-to-refresh layout and the recycler view are only
 * located here and receive no bindings.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.databinding.ViewDataBinding;

import com.zenlerel.R;

public class FragmentTicketListBindingImpl extends FragmentTicketListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the refresh layout and the recycler, at indices 2 and 3, are found by id; the root
        // at 0 and the TextView at 1 are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.swipe_to_refresh, 2);
        sViewsWithIds.put(R.id.ticket_recycler, 3);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public FragmentTicketListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, notItemsText, swipe_to_refresh and ticket_recycler.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentTicketListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, observes isVendor.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.notItemsText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies within mask 0x7, so the next pass recomputes and sets the message.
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
        // 9 is the only variable id accepted; any other id returns false.
        if (9 == variableId) {
            setViewModel((com.zenlerel.ui.ticket.TicketListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.zenlerel.ui.ticket.TicketListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 also lies within 0x7, so a new view model re-reads isVendor and re-registers
            // its observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsVendor((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsVendor(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsVendor, int fieldId) {
        // Only fieldId 0, the LiveData's own change, is acted on; bit 0x1 requests the same full
        // recompute as the other bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving mid-pass sets fresh bits for
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsVendor = null;
        java.lang.String notItemsTextAndroidStringEmptyTicketListMessage = null;
        com.zenlerel.ui.ticket.TicketListViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsVendor = false;

        // Each bit this binding sets (0x1, 0x2, 0x4) falls within 0x7, so any pending change
        // recomputes the message.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isVendor
                    viewModelIsVendor = viewModel.isVendor();
                }
                // Called even with a null LiveData, so slot 0 tracks whatever the current view
                // model supplies.
                updateLiveDataRegistration(0, viewModelIsVendor);


                // safeUnbox turns a null value into false, so a missing view model, a null
                // LiveData or an unset value all yield false.
                if (viewModelIsVendor != null) {
                    // read viewModel.isVendor.getValue()
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsVendor = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsVendor.getValue());
                }
            if((dirtyFlags & 0x7L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsVendor) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isVendor) ? @string/empty_ticket_list_message_vendor : @string/empty_ticket_list_message_employee
                notItemsTextAndroidStringEmptyTicketListMessage = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsVendor) ? (notItemsText.getResources().getString(R.string.empty_ticket_list_message_vendor)) : (notItemsText.getResources().getString(R.string.empty_ticket_list_message_employee)));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: a view model whose isVendor holds true yields
            // empty_ticket_list_message_vendor, while false or null yields
            // empty_ticket_list_message_employee; both strings are read from the TextView's
            // resources.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.notItemsText, notItemsTextAndroidStringEmptyTicketListMessage);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
