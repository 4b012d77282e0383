/*
 * Binds an Agreement and an AgreementClickListener to one row layout. Each setter stores its
 * value, sets a dirty bit under synchronized(this) and asks for a rebind; executeBindings later
 * takes and clears the bits, writes the title and subtitle text, and attaches the row click
 * callback. A tap on the root layout comes back through _internalCallbackOnClick, which passes the
 * current agreement to the listener only when a listener is set.
 */
package com.zenlerel.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zenlerel.R;

public class ItemAgreementBindingImpl extends ItemAgreementBinding implements com.zenlerel.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These are the id-bearing views that have no expression, mapped to their slots in the
        // bindings array. Slots 0, 1 and 2 hold the root, the title and the subtitle, which the
        // constructor reads.
        sViewsWithIds.put(R.id.statusChip, 3);
        sViewsWithIds.put(R.id.actionText, 4);
        sViewsWithIds.put(R.id.arrowIcon, 5);
        sViewsWithIds.put(R.id.signedLabel, 6);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemAgreementBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the view tree once into a 7-slot array (indices 0 to 6) and passes it to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemAgreementBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, so onFieldChange has
        // nothing to handle. The arguments follow the superclass parameter order, not slot order,
        // so slot 4 comes first.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags the layout used to mark these bound views, now that the views are held
        // in fields.
        this.agreementSubtitle.setTag(null);
        this.agreementTitle.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind() on the same view can find it.
        setRootTag(root);
        // listeners
        mCallback1 = new com.zenlerel.generated.callback.OnClickListener(this, 1);
        // Builds the callback first, then sets the dirty bits and schedules the first pass, which
        // attaches mCallback1; the pass needs the callback to exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 0x4 rather than OR-ing bits in. For example, 0x4 & 0x6 = 0x4,
                // which is nonzero, so the pass still writes both texts, and 0x4 & 0x4 attaches
                // the click callback.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks only this binding's own bits, because there are no included bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 2 selects clickListener and id 1 selects agreement. Any other id changes nothing and
        // returns false. A value of the wrong type throws ClassCastException at the cast.
        if (2 == variableId) {
            setClickListener((com.zenlerel.ui.attestation.AgreementClickListener) variable);
        }
        else if (1 == variableId) {
            setAgreement((com.zenlerel.domain.attestation.Agreement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.zenlerel.ui.attestation.AgreementClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No mask in executeBindings tests bit 0x1, so a new listener changes no view. The
            // click callback reads mClickListener when the tap happens.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setAgreement(@Nullable com.zenlerel.domain.attestation.Agreement Agreement) {
        this.mAgreement = Agreement;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so the next pass reads the title and subtitle
            // again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock. A setter that runs during this pass then
        // sets fresh bits for the next pass, and its change is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zenlerel.ui.attestation.AgreementClickListener clickListener = mClickListener;
        com.zenlerel.domain.attestation.Agreement agreement = mAgreement;
        java.lang.String agreementSubTitleText = null;
        java.lang.String agreementTitleText = null;
        com.zenlerel.data.model.LocalizedString agreementSubTitle = null;
        com.zenlerel.data.model.LocalizedString agreementTitle = null;

        // Each read is guarded: a null agreement, title or subtitle leaves the text null, and that
        // null goes to setText.
        if ((dirtyFlags & 0x6L) != 0) {
            if (agreement != null) {
                // read agreement.subTitle
                agreementSubTitle = agreement.getSubTitle();
                // read agreement.title
                agreementTitle = agreement.getTitle();
            }


            if (agreementSubTitle != null) {
                // read agreement.subTitle.text
                agreementSubTitleText = agreementSubTitle.getText();
            }
            if (agreementTitle != null) {
                // read agreement.title.text
                agreementTitleText = agreementTitle.getText();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementSubtitle, agreementSubTitleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.agreementTitle, agreementTitleText);
        }
        // Only bit 0x4, set by invalidateAll, attaches the callback. A later agreement or listener
        // change does not attach it again.
        if ((dirtyFlags & 0x4L) != 0) {

            this.mboundView0.setOnClickListener(mCallback1);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.zenlerel.ui.attestation.AgreementClickListener clickListener = mClickListener;
        // Copies the fields to locals so the null check and the call see the same listener. The
        // agreement may be null and is passed on as it is.
        com.zenlerel.domain.attestation.Agreement agreement = mAgreement;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;



        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {


            clickListener.onAgreementClick(agreement);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickListener
        flag 1 (0x2L): agreement
        flag 2 (0x4L): null
    flag mapping end*/
}
