/*
 * Builds the contact us binding from an inflated root. It finds the root ScrollView and six child
 * views by id, hands the children to the base class, and then marks itself dirty so a rebind is
 * scheduled. Setting the model only stores it, and a rebind only clears the dirty flags.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.BR;
import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.contact_us.ContactUsViewModel;

/**
 * Holds the contactUsVmodel variable, which no expression reads, so binding only clears the
 * dirty flags.
 */
public class FragmentContactUsBindingImpl extends FragmentContactUsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.message, 1);
        sViewsWithIds.put(R.id.btn_send, 2);
        sViewsWithIds.put(R.id.btn_cancel, 3);
        sViewsWithIds.put(R.id.facebool, 4);
        sViewsWithIds.put(R.id.whats, 5);
        sViewsWithIds.put(R.id.call, 6);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    /**
     * The 7 passed to mapBindings is the slot count: the root in slot 0 plus the six ids mapped
     * above, in slots 1 to 6.
     */
    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the base constructor's order, not in slot order. For example,
        // btnCancel comes first and is read from slot 3, where R.id.btn_cancel was mapped. The 0
        // means no observable fields are watched.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[1]
            , (android.widget.Button) bindings[5]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // The root's tag is cleared, and then setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 1 is set, and flag 0 for contactUsVmodel stays clear. Any nonzero
                // value makes hasPendingBindings true until executeBindings runs.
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
        if (BR.contactUsVmodel == variableId) {
            // A variable that is not a ContactUsViewModel makes this cast throw
            // ClassCastException; null passes through and is stored.
            setContactUsVmodel((ContactUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactUsVmodel(@Nullable ContactUsViewModel contactUsVmodel) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mContactUsVmodel = contactUsVmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag under the same lock that the other flag readers use.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactUsVmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
