/*
 * Binds the login layout. mapBindings fills six slots, the ScrollView root in slot 0 and the five
 * id'd views in slots 1 to 5, and the constructor passes them to the superclass fields in its
 * parameter order. The dirty flags have two bits, 0x1 for loginVariable and 0x2 for the whole
 * layout; invalidateAll sets only 0x2, and executeBindings clears both without touching any view.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;

/**
 * The layout declares the loginVariable variable but binds no expression to it, so setting it only
 * stores it.
 */
public class ActivityLoginBindingImpl extends ActivityLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These slot numbers feed the casts below; for example, pass_id is slot 2 and becomes the
        // third view argument.
        sViewsWithIds.put(R.id.phone_id, 1);
        sViewsWithIds.put(R.id.pass_id, 2);
        sViewsWithIds.put(R.id.show_password, 3);
        sViewsWithIds.put(R.id.btn_login, 4);
        sViewsWithIds.put(R.id.new_account, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: five ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slot numbers from sViewsWithIds, in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 1 only and leaves the loginVariable bit 0 unset.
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
        // Any other id returns false, which tells the caller this layout has no such variable.
        if (com.quanelia.brashout.BR.loginVariable == variableId) {
            // The cast throws ClassCastException if the value is not a LoginViewModel; null passes
            // through.
            setLoginVariable((com.quanelia.brashout.activities.activities.login.LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginVariable(@Nullable com.quanelia.brashout.activities.activities.login.LoginViewModel loginVariable) {
        // The value is only stored: no dirty bit is set and no rebind is requested, since no
        // expression reads it.
        this.mLoginVariable = loginVariable;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observable fields, so this always returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits at once; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginVariable
        flag 1 (0x2L): null
    flag mapping end*/
}
