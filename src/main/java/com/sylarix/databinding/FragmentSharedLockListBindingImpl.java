/*
 * Connects the shared-lock list layout to its view model with a dirty-flag word. The constructor
 * maps three views by index, stores them and calls invalidateAll. setSharedLockListVM, or
 * setVariable with id 42, stores the model, sets bit 0x1 and requests a rebind. executeBindings
 * then clears the flags under the object's lock; it sets no view property, so the model is kept
 * only as a variable.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class FragmentSharedLockListBindingImpl extends FragmentSharedLockListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root LinearLayout, slot 1 the SwipeRefreshLayout, slot 2 the RecyclerView;
        // the constructor passes bindings[2] first because the parent takes recyclerView before
        // swipeRefreshLayout.
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSharedLockListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, one for the root and one for each view listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentSharedLockListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so a later bind on that view returns this object.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 marks the view model bit and the full-refresh bit; the constructor's call
                // replaces the all-ones start value.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still due; the read is locked like every write to the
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
        // Only id 42 is accepted, matching the id setSharedLockListVM reports; other ids return
        // false.
        if (42 == variableId) {
            setSharedLockListVM((com.sylarix.sharedlock.viewmodel.SharedLockListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSharedLockListVM(@Nullable com.sylarix.sharedlock.viewmodel.SharedLockListVM SharedLockListVM) {
        this.mSharedLockListVM = SharedLockListVM;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is tracked (the local field count passed up is 0), so a change never
        // triggers a rebind here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy and reset happen in one locked step, so a setter call during the pass marks
            // a fresh rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.sharedlock.viewmodel.SharedLockListVM sharedLockListVM = mSharedLockListVM;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sharedLockListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
