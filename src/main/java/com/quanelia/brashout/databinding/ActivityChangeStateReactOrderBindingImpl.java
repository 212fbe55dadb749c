/*
 * Concrete binding for the activity_change_state_react_order layout. Unlike the finish screen's
 * binding, the root RelativeLayout found in slot 0 is exposed publicly as changeStateReact instead
 * of being kept in a private field. The static table assigns the other four view ids to slots 1 to
 * 4, and the private constructor casts the mapped array into the superclass fields. invalidateAll
 * then flags the binding dirty and requests a rebind, and with no variables or observed fields
 * executeBindings only clears that flag.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;

public class ActivityChangeStateReactOrderBindingImpl extends ActivityChangeStateReactOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.imageCat4, 2);
        sViewsWithIds.put(R.id.state, 3);
        sViewsWithIds.put(R.id.back_request, 4);
    }

    public ActivityChangeStateReactOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityChangeStateReactOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // changeStateReact receives bindings[0], the root, while image receives slot 1; with five
        // views and five slots, every array entry is used.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            );
        // The root's tag is cleared after mapping, since its slot in the array is already filled.
        changeStateReact.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // mDirtyFlags starts as all ones and the constructor's invalidateAll narrows it to 0x1, so
        // the binding reports pending work from construction until executeBindings sets it to 0.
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
            return variableSet;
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
