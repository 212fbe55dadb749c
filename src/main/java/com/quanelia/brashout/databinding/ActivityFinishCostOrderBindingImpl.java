/*
 * Binds the cost-entry layout to its views. The static table gives each id a slot, mapBindings
 * fills a 10-slot array from the inflated tree, and the private constructor casts those slots into
 * the superclass fields, with the ScrollView root in slot 0. The layout has no variables or
 * observed fields, so the dirty-flag methods only track one whole-layout flag, which invalidateAll
 * sets and executeBindings clears without touching any view.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;

public class ActivityFinishCostOrderBindingImpl extends ActivityFinishCostOrderBinding  {

    /**
     * Null because the layout has no included layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each key is a view id and each value is its slot in the bindings array; slot 0 is kept
        // for the root, so numbering starts at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.enter_price_product, 1);
        sViewsWithIds.put(R.id.enter_price_delivery, 2);
        sViewsWithIds.put(R.id.show_total_cost, 3);
        sViewsWithIds.put(R.id.show_lay_cost, 4);
        sViewsWithIds.put(R.id.enter_total_cost, 5);
        sViewsWithIds.put(R.id.enter_discound, 6);
        sViewsWithIds.put(R.id.enter_all_cost_after_deduct, 7);
        sViewsWithIds.put(R.id.enter_payment_price, 8);
        sViewsWithIds.put(R.id.confirm_btn, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityFinishCostOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count: nine ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityFinishCostOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slot numbers from sViewsWithIds, in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it from the view.
        setRootTag(root);
        // Marks the layout dirty so that the first rebind pass runs.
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
        synchronized(this) {
            // True from construction, or from any invalidateAll, until executeBindings clears the
            // flags.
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
        // No observable fields are bound, so no change ever asks for a rebind.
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
