/*
 * Binds the Morse-code entry layout by routing three buttons' clicks (back, delete, submit) to the
 * current AddMorseCodeVM. A VM change sets a dirty bit and asks for a rebind. executeBindings then
 * snapshots and clears mDirtyFlags under the object lock and rebuilds all three listeners from one
 * shared check. The long and short buttons and the text field sit in id-mapped slots and are only
 * exposed to callers; nothing in this binding sets listeners on them. The constructor's closing
 * invalidateAll makes sure the first pass runs.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddMorseCodeBindingImpl extends ActivityAddMorseCodeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Gives the id'd views slots 4, 5 and 6 in the array mapBindings builds, after the root
        // and the three bound buttons in slots 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.morse_code, 4);
        sViewsWithIds.put(R.id.tv_morse_short, 5);
        sViewsWithIds.put(R.id.tv_morse_long, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // listeners
    private OnClickListenerImpl mAddMorseCodeVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener;
    /**
     * These three cached listeners are made on the first bind with a non-null VM and kept
     * afterwards; a later VM only replaces the target each one calls.
     */
    private OnClickListenerImpl2 mAddMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityAddMorseCodeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 sizes the bindings array for slots 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityAddMorseCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are handed on by id, not by position: the EditText is slot 4, the long button slot
        // 6 and the short button slot 5, matching the id map above.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Each setTag(null) removes the tag by which mapBindings located that view.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        // Records this binding on the root view so a later lookup for that view returns it.
        setRootTag(root);
        // Puts both dirty bits on and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 tracks the VM and bit 1 the full invalidation; 0x3 sets both and replaces
                // the all-ones value set at construction.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero mask means executeBindings has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 46 is the only variable id accepted; other ids return false with no effect. A value of
        // the wrong type under 46 fails the cast with ClassCastException.
        if (46 == variableId) {
            setAddMorseCodeVM((com.sylarix.lock.viewmodel.AddMorseCodeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddMorseCodeVM(@Nullable com.sylarix.lock.viewmodel.AddMorseCodeVM AddMorseCodeVM) {
        this.mAddMorseCodeVM = AddMorseCodeVM;
        synchronized(this) {
            // OR keeps any invalidation bit already pending.
            mDirtyFlags |= 0x1L;
        }
        // Fires the property-change callback for id 46 before scheduling the rebind, so observers
        // see the new VM reference first, while the views are updated later.
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observables (count 0), this always answers false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask inside the lock leaves any change made during this pass
            // as fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.lock.viewmodel.AddMorseCodeVM addMorseCodeVM = mAddMorseCodeVM;
        android.view.View.OnClickListener addMorseCodeVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener = null;

        // Both the VM bit and the invalidation bit fall inside 0x3, so either one rebuilds every
        // listener. For example, flags 0x2 from invalidateAll give 0x2 & 0x3 = 0x2.
        if ((dirtyFlags & 0x3L) != 0) {
            // For a null VM the three locals stay null, and the buttons below lose any earlier
            // listener.
            if (addMorseCodeVM != null) {
                addMorseCodeVMOnClickBackAndroidViewViewOnClickListener = (((mAddMorseCodeVMOnClickBackAndroidViewViewOnClickListener == null) ? (mAddMorseCodeVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddMorseCodeVMOnClickBackAndroidViewViewOnClickListener).setValue(addMorseCodeVM));
                addMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener = (((mAddMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener == null) ? (mAddMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener).setValue(addMorseCodeVM));
                addMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener = (((mAddMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener == null) ? (mAddMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener).setValue(addMorseCodeVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // mboundView1 maps to onClickBack, mboundView2 to onClickDelete and mboundView3 to
            // onClickSubmit.
            this.mboundView1.setOnClickListener(addMorseCodeVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(addMorseCodeVMOnClickDeleteAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(addMorseCodeVMOnClickSubmitAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.AddMorseCodeVM value;
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.AddMorseCodeVM value) {
            this.value = value;
            // Yields null for a null VM, so the result can go straight to setOnClickListener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the VM. The listener is only installed after a non-null
            // setValue.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.AddMorseCodeVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.AddMorseCodeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickDelete; it is installed only for a non-null VM, like the back listener.
            this.value.onClickDelete(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.AddMorseCodeVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.lock.viewmodel.AddMorseCodeVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onClickSubmit under the same non-null rule.
            this.value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addMorseCodeVM
        flag 1 (0x2L): null
    flag mapping end*/
}
