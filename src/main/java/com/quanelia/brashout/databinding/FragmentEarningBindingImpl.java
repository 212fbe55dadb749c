/*
 * Builds the earning binding. mapBindings fills fifteen slots: the root ScrollView in slot 0 and
 * the fourteen mapped text views in slots 1 to 14. The private constructor forwards the text views
 * to the base class in alphabetical field order. It then marks the binding dirty and schedules a
 * rebind, which resets the flag and changes no view.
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
public class FragmentEarningBindingImpl extends FragmentEarningBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each bound id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // The ids come in groups of four: order in slots 1 to 4, order_tyaar in 5 to 8 and
        // fast_order in 9 to 12. The two totals follow in slots 13 and 14.
        sViewsWithIds.put(R.id.order, 1);
        sViewsWithIds.put(R.id.price_order, 2);
        sViewsWithIds.put(R.id.totalpricecompany, 3);
        sViewsWithIds.put(R.id.totalpricedelgate, 4);
        sViewsWithIds.put(R.id.order_tyaar, 5);
        sViewsWithIds.put(R.id.order_tyaar_price, 6);
        sViewsWithIds.put(R.id.order_tyaar_totalpricecompany, 7);
        sViewsWithIds.put(R.id.order_tyaar_totalpricedelgate, 8);
        sViewsWithIds.put(R.id.fast_order, 9);
        sViewsWithIds.put(R.id.fast_order_price, 10);
        sViewsWithIds.put(R.id.fast_order_totalpricecompany, 11);
        sViewsWithIds.put(R.id.fast_order_totalpricedelgate, 12);
        sViewsWithIds.put(R.id.total_earning_company, 13);
        sViewsWithIds.put(R.id.total_earning_delgate, 14);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentEarningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is the highest slot, 14, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentEarningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base's alphabetical order, so slots are read out of sequence.
        // fastOrder comes first and reads slot 9, order comes fifth and reads slot 1, and
        // totalpricedelgate comes last and reads slot 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 0 is set, the one flag this binding keeps.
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
            // True is returned for every id, though nothing is stored.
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
            // Runs on the rebind scheduled by invalidateAll and only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
