/*
 * Connects the user-fingerprint list layout to a UserFingerListVM and points the back button and
 * the floating add button at the view model's onClickBack and onClickAdd handlers. Setting the
 * view model raises a dirty bit and requests a rebind. executeBindings then snapshots the flags,
 * reuses or creates one cached listener per handler holding the current view model, and attaches
 * those listeners. mDirtyFlags is shared between the setters and executeBindings and is only
 * touched under the instance lock. The recycler view gets no binding here and is only located by
 * its id.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityUserFingerListBindingImpl extends ActivityUserFingerListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // recyclerView has no binding expression, so mapBindings finds it by id and stores it at
        // slot 3. Slots 0 to 2 (root, back button, fab) are located through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerView, 3);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Cached listener instances, created on the first bind with a non-null view model and reused
     * on every later bind.
     */
    private OnClickListenerImpl mUserFingerListVMOnClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mUserFingerListVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityUserFingerListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills an array of 4 views, indexed as given by
        // sViewsWithIds and the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityUserFingerListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Clears the binding tags once the views are mapped; setRootTag then links the root view
        // back to this binding.
        this.btnBack.setTag(null);
        this.fab.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones initial flag value with just the invalidate bit 0x2 and
        // schedules the first bind, so the listener block runs even before a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means rebind everything, and bit 0x1 means the view model changed.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the 0x2 left by invalidateAll, counts as a pending bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than 17, so a caller setting variables generically learns
        // this layout does not use that variable.
        boolean variableSet = true;
        // binding variable id of userFingerListVM
        if (17 == variableId) {
            setUserFingerListVM((com.sylarix.fingerprint.viewmodel.UserFingerListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUserFingerListVM(@Nullable com.sylarix.fingerprint.viewmodel.UserFingerListVM UserFingerListVM) {
        this.mUserFingerListVM = UserFingerListVM;
        synchronized(this) {
            // The bit is raised under the lock before the rebind request. executeBindings
            // snapshots and clears the flags under the same lock, so it cannot miss this change.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under the lock, so a bit raised after this point stays set and
        // triggers the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.fingerprint.viewmodel.UserFingerListVM userFingerListVM = mUserFingerListVM;
        OnClickListenerImpl userFingerListVMOnClickAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 userFingerListVMOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both bits. For example, after the constructor (0x2) and a
        // setUserFingerListVM call (0x1) the snapshot is 0x3, and both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model both locals stay null, so the setOnClickListener calls
                // below remove any earlier click handlers.
                if (userFingerListVM != null) {
                    // read userFingerListVM::onClickAdd
                    userFingerListVMOnClickAddAndroidViewViewOnClickListener = (((mUserFingerListVMOnClickAddAndroidViewViewOnClickListener == null) ? (mUserFingerListVMOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mUserFingerListVMOnClickAddAndroidViewViewOnClickListener).setValue(userFingerListVM));
                    // read userFingerListVM::onClickBack
                    userFingerListVMOnClickBackAndroidViewViewOnClickListener = (((mUserFingerListVMOnClickBackAndroidViewViewOnClickListener == null) ? (mUserFingerListVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mUserFingerListVMOnClickBackAndroidViewViewOnClickListener).setValue(userFingerListVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.btnBack.setOnClickListener(userFingerListVMOnClickBackAndroidViewViewOnClickListener);
            this.fab.setOnClickListener(userFingerListVMOnClickAddAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.UserFingerListVM value;
        public OnClickListenerImpl setValue(com.sylarix.fingerprint.viewmodel.UserFingerListVM value) {
            this.value = value;
            // Returning null for a null view model lets the caller pass the result straight to
            // setOnClickListener to clear the handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Relies on value being non-null, because executeBindings only attaches this listener
            // after setValue received a non-null view model.
            this.value.onClickAdd(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.UserFingerListVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.fingerprint.viewmodel.UserFingerListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
