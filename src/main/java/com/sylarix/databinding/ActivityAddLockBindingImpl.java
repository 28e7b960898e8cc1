/*
 * Binds the add-lock layout by wiring its two buttons' clicks to the current AddLockVM. Setting
 * the VM sets a dirty bit and asks for a rebind. The later executeBindings pass reads and clears
 * the bits under the object lock, then creates or reuses one small listener per button and passes
 * it to setOnClickListener. mDirtyFlags is the state shared by the setter, invalidateAll,
 * hasPendingBindings and executeBindings. The constructor ends with invalidateAll so that the
 * first pass binds everything.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddLockBindingImpl extends ActivityAddLockBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to fixed slots in the array that mapBindings fills. Slots 0 to 2 hold
        // the root and the two buttons, so these ids take slots 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.qr_code, 3);
        sViewsWithIds.put(R.id.add_lock_tap_to_scan, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mAddLockVMOnClickBackAndroidViewViewOnClickListener;
    /**
     * Together with the field above, caches the listener objects: each is made on the first bind
     * with a non-null VM and reused afterwards, with only its target swapped.
     */
    private OnClickListenerImpl1 mAddLockVMOnClickAddLockAndroidViewViewOnClickListener;

    public ActivityAddLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array to cover slots 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        // Each setTag(null) clears the tag that mapBindings used to find that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that view can
        // find it.
        setRootTag(root);
        // Sets both dirty bits and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0 (the VM) and bit 1 (whole-binding invalidation), replacing the
                // all-ones start value.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass of executeBindings is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 57 is the id this binding accepts for its VM; any other id returns false and the value
        // is ignored. A non-AddLockVM object under id 57 throws ClassCastException on the cast.
        if (57 == variableId) {
            setAddLockVM((com.sylarix.lock.viewmodel.AddLockVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddLockVM(@Nullable com.sylarix.lock.viewmodel.AddLockVM AddLockVM) {
        this.mAddLockVM = AddLockVM;
        synchronized(this) {
            // ORs in bit 0 so that a pending invalidation bit is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property-change callbacks registered on this binding for id 57, then schedules
        // executeBindings instead of running it inline.
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no observable is tracked and the result is always false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.viewmodel.AddLockVM addLockVM = mAddLockVM;
        android.view.View.OnClickListener addLockVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addLockVMOnClickAddLockAndroidViewViewOnClickListener = null;

        // Either bit leads to a full rebind. For example, after setAddLockVM alone the flags are
        // 0x1, 0x1 & 0x3 = 0x1, and both listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null VM both locals stay null, and the buttons below get null listeners,
            // which drops any earlier click handling.
            if (addLockVM != null) {
                addLockVMOnClickBackAndroidViewViewOnClickListener = (((mAddLockVMOnClickBackAndroidViewViewOnClickListener == null) ? (mAddLockVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddLockVMOnClickBackAndroidViewViewOnClickListener).setValue(addLockVM));
                addLockVMOnClickAddLockAndroidViewViewOnClickListener = (((mAddLockVMOnClickAddLockAndroidViewViewOnClickListener == null) ? (mAddLockVMOnClickAddLockAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddLockVMOnClickAddLockAndroidViewViewOnClickListener).setValue(addLockVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 runs onClickBack and mboundView2 runs onClickAddLock.
            this.mboundView1.setOnClickListener(addLockVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(addLockVMOnClickAddLockAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.AddLockVM value;
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.AddLockVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the VM. executeBindings installs this listener only
            // after setValue has received a non-null VM.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.AddLockVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.AddLockVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to onClickAddLock, under the same non-null rule as the back listener.
            this.value.onClickAddLock(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addLockVM
        flag 1 (0x2L): null
    flag mapping end*/
}
