/*
 * Connects the views of a FrameLayout-rooted layout to the typed fields declared by
 * ActivityDetailsOrderDelegateBinding. The static table gives each view id a slot number.
 * mapBindings walks the inflated tree once and fills a 30-entry array by those slots, and the
 * private constructor casts each entry into its superclass field. Construction ends by marking the
 * binding dirty and requesting a rebind. executeBindings later only resets the flag, so
 * hasPendingBindings goes from true back to false without any view being touched.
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
public class ActivityDetailsOrderDelegateBindingImpl extends ActivityDetailsOrderDelegateBinding  {

    /**
     * Stays null, so mapBindings has no included layouts to set up.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 29 with no gaps. The size passed to mapBindings must be one more
        // than the highest slot.
        sViewsWithIds.put(R.id.enter_order_id, 1);
        sViewsWithIds.put(R.id.enter_name, 2);
        sViewsWithIds.put(R.id.enter_phone, 3);
        sViewsWithIds.put(R.id.btn_call, 4);
        sViewsWithIds.put(R.id.len_address_client, 5);
        sViewsWithIds.put(R.id.enter_address, 6);
        sViewsWithIds.put(R.id.btn_location, 7);
        sViewsWithIds.put(R.id.len_order_tyaar, 8);
        sViewsWithIds.put(R.id.address_from, 9);
        sViewsWithIds.put(R.id.btn_location1, 10);
        sViewsWithIds.put(R.id.address_TO, 11);
        sViewsWithIds.put(R.id.btn_location2, 12);
        sViewsWithIds.put(R.id.order_name, 13);
        sViewsWithIds.put(R.id.phone_reviever, 14);
        sViewsWithIds.put(R.id.btn_call_reciever, 15);
        sViewsWithIds.put(R.id.order_price, 16);
        sViewsWithIds.put(R.id.len_fast_order, 17);
        sViewsWithIds.put(R.id.enter_order, 18);
        sViewsWithIds.put(R.id.len_image_order, 19);
        sViewsWithIds.put(R.id.image_product, 20);
        sViewsWithIds.put(R.id.delegate_price, 21);
        sViewsWithIds.put(R.id.enter_notes, 22);
        sViewsWithIds.put(R.id.accept_skip_lay, 23);
        sViewsWithIds.put(R.id.accept_btn, 24);
        sViewsWithIds.put(R.id.skip_btn, 25);
        sViewsWithIds.put(R.id.arrive_lay, 26);
        sViewsWithIds.put(R.id.arrive_btn, 27);
        sViewsWithIds.put(R.id.don_lay, 28);
        sViewsWithIds.put(R.id.don_btn, 29);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityDetailsOrderDelegateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 30 is slot 0 for the root plus slots 1 to 29, one for each id in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    /**
     * The 0 tells the superclass there are no observable fields to watch, which is why
     * onFieldChange has no cases.
     */
    private ActivityDetailsOrderDelegateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slot numbers from sViewsWithIds, in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.Button) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (android.widget.Button) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[25]
            );
        // Slot 0 always holds the root. It has no public field here and is kept only so its tag
        // can be cleared.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the layout tag that data binding used to locate this root.
        this.mboundView0.setTag(null);
        // Stores this binding as the root's tag so the data binding library can find the binding
        // again from the view.
        setRootTag(root);
        // Field initializers run right after super returns, so this call replaces mDirtyFlags's
        // all-ones start value with 0x1 and schedules the first pass.
        invalidateAll();
    }

    /**
     * Sets only bit 0, the single flag this layout uses, then asks the base class to run the
     * bindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings sets mDirtyFlags to zero. It reads the
     * flags under the same lock that the writers take.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is checked or stored, and the result is true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Nothing is observed, so no case matches and false is returned; field changes never trigger a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Zeroing the flags under the lock is the whole pass; no view is updated.
     */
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
