/*
 * Binds thirteen child views and the DrawerLayout root of one layout to the fields of
 * ActivityHomeBinding. mapBindings fills 14 slots from the id table. Here slot 0 becomes the
 * public drawerLayout field rather than a private root field, so the constructor clears the root's
 * tag through that field. Binding state is a single dirty bit that construction sets and
 * executeBindings clears.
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
public class ActivityHomeBindingImpl extends ActivityHomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Stays null, so mapBindings has no included layouts to set up.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 13. Slot 0 is left for the root, which is why 14 is passed to
        // mapBindings.
        sViewsWithIds.put(R.id.menu, 1);
        sViewsWithIds.put(R.id.notification, 2);
        sViewsWithIds.put(R.id.notificationsBadge, 3);
        sViewsWithIds.put(R.id.btncall, 4);
        sViewsWithIds.put(R.id.navigation, 5);
        sViewsWithIds.put(R.id.orders_delgate, 6);
        sViewsWithIds.put(R.id.change_language, 7);
        sViewsWithIds.put(R.id.engterLanguage, 8);
        sViewsWithIds.put(R.id.about_app, 9);
        sViewsWithIds.put(R.id.contact_us, 10);
        sViewsWithIds.put(R.id.rate_app, 11);
        sViewsWithIds.put(R.id.share_app, 12);
        sViewsWithIds.put(R.id.log_out, 13);
    }

    public ActivityHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 covers slot 0 for the root plus the thirteen ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] goes to the drawerLayout argument, so the root gets no separate private field.
     */
    private ActivityHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts use the slot numbers from sViewsWithIds, in superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (androidx.drawerlayout.widget.DrawerLayout) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[5]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // The root is also drawerLayout; this clears the layout tag used to locate it.
        this.drawerLayout.setTag(null);
        // Stores this binding on the root so the library can look the binding up from the view.
        setRootTag(root);
        // Runs after mDirtyFlags's all-ones initializer, resets it to 0x1 and schedules the first
        // pass.
        invalidateAll();
    }

    /**
     * Sets bit 0, the only flag, and asks the base class to run the bindings later.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings sets the flags to zero.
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
     * No variable id is stored, and the result is true for any id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No fields are observed, so no case matches and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Clears the dirty bit and updates no view.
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
