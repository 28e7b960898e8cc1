/*
 * Connects the fingerprint naming layout to an AddFPNameVM, so the back and next buttons call the
 * view model's onClickBack and onClickNext. setAddFPNameVM sets dirty bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock, then attaches fresh targets
 * to the two cached listener holders or removes the listeners when the view model is null. The
 * name field is looked up by id only and has no binding expression.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddFpnameBindingImpl extends ActivityAddFpnameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The name field goes to slot 3; slots 0 to 2 are the root and the two buttons, found
        // through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mAddFPNameVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddFPNameVMOnClickNextAndroidViewViewOnClickListener;

    public ActivityAddFpnameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indexed as the private constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddFpnameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to react to and always
        // returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs the first pass with every bit set, so the buttons get their listeners, or null
        // ones, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0 (the view model) and bit 1, the bit used only for full
                // invalidation.
                mDirtyFlags = 0x3L;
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
        // 25 is addFPNameVM's id, the same id the setter notifies. A value of another type fails
        // the cast with ClassCastException, and any other id returns false.
        if (25 == variableId) {
            setAddFPNameVM((com.sylarix.fingerprint.viewmodel.AddFPNameVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFPNameVM(@Nullable com.sylarix.fingerprint.viewmodel.AddFPNameVM AddFPNameVM) {
        this.mAddFPNameVM = AddFPNameVM;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen together, so a setter called during this pass sets a bit for
        // the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.fingerprint.viewmodel.AddFPNameVM addFPNameVM = mAddFPNameVM;
        android.view.View.OnClickListener addFPNameVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addFPNameVMOnClickNextAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both locals stay null, so both buttons have their click
            // listeners removed.
            if (addFPNameVM != null) {
                addFPNameVMOnClickBackAndroidViewViewOnClickListener = (((mAddFPNameVMOnClickBackAndroidViewViewOnClickListener == null) ? (mAddFPNameVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddFPNameVMOnClickBackAndroidViewViewOnClickListener).setValue(addFPNameVM));
                addFPNameVMOnClickNextAndroidViewViewOnClickListener = (((mAddFPNameVMOnClickNextAndroidViewViewOnClickListener == null) ? (mAddFPNameVMOnClickNextAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddFPNameVMOnClickNextAndroidViewViewOnClickListener).setValue(addFPNameVM));
            }
        }
        // Uses the same 0x3 mask as the block above, so listeners are replaced only when the view
        // model changed or everything was invalidated.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(addFPNameVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(addFPNameVMOnClickNextAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPNameVM value;
        public OnClickListenerImpl setValue(com.sylarix.fingerprint.viewmodel.AddFPNameVM value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPNameVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.fingerprint.viewmodel.AddFPNameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the button in slot 2; value is set whenever this listener is attached.
            this.value.onClickNext(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFPNameVM
        flag 1 (0x2L): null
    flag mapping end*/
}
