/*
 * Builds the order details binding. mapBindings walks the inflated root once and fills a 21-slot
 * array with the root ScrollView and the twenty views whose ids are mapped in the static block.
 * The private constructor casts each slot to its type and hands the views to the base class in its
 * parameter order. It then schedules one rebind, which only clears the dirty flag because no
 * variables or expressions exist.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;

/**
 * This layout has no variables or expressions, so binding only clears the dirty flag.
 */
public class FragmentDetailsOrderBindingImpl extends FragmentDetailsOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers follow the order below, 1 to 20, with no gaps, so the highest slot plus one
        // equals the 21 passed to mapBindings.
        sViewsWithIds.put(R.id.enter_code, 1);
        sViewsWithIds.put(R.id.enter_name, 2);
        sViewsWithIds.put(R.id.enter_phone, 3);
        sViewsWithIds.put(R.id.enter_address, 4);
        sViewsWithIds.put(R.id.btn_call, 5);
        sViewsWithIds.put(R.id.btn_location, 6);
        sViewsWithIds.put(R.id.recyclerView, 7);
        sViewsWithIds.put(R.id.len_writ_order, 8);
        sViewsWithIds.put(R.id.enter_product_else, 9);
        sViewsWithIds.put(R.id.line_else, 10);
        sViewsWithIds.put(R.id.enter_price_product, 11);
        sViewsWithIds.put(R.id.enter_price_delivery, 12);
        sViewsWithIds.put(R.id.enter_all_cost, 13);
        sViewsWithIds.put(R.id.accept_skip_lay, 14);
        sViewsWithIds.put(R.id.accept_btn, 15);
        sViewsWithIds.put(R.id.skip_btn, 16);
        sViewsWithIds.put(R.id.arrive_lay, 17);
        sViewsWithIds.put(R.id.arrive_btn, 18);
        sViewsWithIds.put(R.id.don_lay, 19);
        sViewsWithIds.put(R.id.don_btn, 20);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDetailsOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Changing the id list means changing this count and the slot reads in the private
        // constructor together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDetailsOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. For example, acceptBtn, first in
        // the base's order, reads slot 15, where R.id.accept_btn was put; skipBtn, last, reads
        // slot 16.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[15]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.Button) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.Button) bindings[16]
            );
        // The root is cast to ScrollView, so a layout with another root type throws
        // ClassCastException here.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; after construction, hasPendingBindings stays true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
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
            // Any variable id is accepted, and nothing is stored.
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
            // Resetting to 0 is the whole rebind; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
