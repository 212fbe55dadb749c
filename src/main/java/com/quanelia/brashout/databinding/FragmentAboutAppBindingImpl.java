/*
 * Builds the about screen's binding from the array that mapBindings fills: the root ScrollView
 * goes in slot 0 and the text view in slot 1. The view model can be set directly or through
 * setVariable by its BR id. invalidateAll marks bit 0x2 and requests a rebind, hasPendingBindings
 * reports any nonzero flag, and executeBindings only clears the flags because no expression reads
 * the model.
 */
package com.quanelia.brashout.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.R;
import com.quanelia.brashout.activities.fragments.about_app.AboutUsViewModel;

/**
 * The layout uses no expression, so the view model is only kept for getAboutUsVmodel.
 */
public class FragmentAboutAppBindingImpl extends FragmentAboutAppBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root; each bound id has its own slot.
        sViewsWithIds = new android.util.SparseIntArray();
        // about_text gets slot 1, which is why the constructor casts bindings[1] to TextView.
        sViewsWithIds.put(R.id.about_text, 1);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentAboutAppBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the slot count, the root plus one id; it must grow whenever an id is added to
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private FragmentAboutAppBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Removes the root's layout tag before setRootTag records this binding on the root itself.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starting dirty lets the first scheduled pass run and clear the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Uses bit 1 (0x2) because the flag mapping assigns bit 0 to aboutUsVmodel.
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
        // Any other id leaves the model untouched and returns false, so a caller can tell the
        // variable was not taken.
        if (com.quanelia.brashout.BR.aboutUsVmodel == variableId) {
            setAboutUsVmodel((AboutUsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model; the fragment fills the views from its live data.
     */
    public void setAboutUsVmodel(@Nullable AboutUsViewModel aboutUsVmodel) {
        this.mAboutUsVmodel = aboutUsVmodel;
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
            // Clearing under the same lock as invalidateAll keeps the flags consistent when both
            // run on different threads.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutUsVmodel
        flag 1 (0x2L): null
    flag mapping end*/
}
