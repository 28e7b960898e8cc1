/*
 * Connects the add-contact layout to an AddContactVM, so the Back and Save buttons call the view
 * model's onClickBack and onClickSave. Setting the variable sets a dirty bit and asks for a
 * rebind. executeBindings later takes and clears the dirty bits under the lock, then attaches or
 * removes the listeners. The two listener holders are kept across rebinds and only have their
 * target swapped, so a new view model does not create new listener objects.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddContactBindingImpl extends ActivityAddContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The two text fields are found by id and go to slots 4 and 3 of the array mapBindings
        // fills. Slots 0 to 2 are the root and the two buttons, which are bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.username, 3);
        sViewsWithIds.put(R.id.email, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // listeners
    private OnClickListenerImpl mAddContactVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddContactVMOnClickSaveAndroidViewViewOnClickListener;

    public ActivityAddContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and returns an array of 5 views, indexed as the private
        // constructor reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityAddContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields, so onFieldChange has nothing to watch. Slot 4 is email and
        // slot 3 is username, matching the id map above.
        super(bindingComponent, root, 0
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's binding tag from each bound view once it has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so a later lookup of the binding from that root
        // finds this instance.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs even if no view model is ever set;
        // in that case both buttons get null listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 sets bit 0 (the view model) and bit 1, the bit used only for full
                // invalidation; executeBindings tests both bits together.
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
        // 58 is the variable id for addContactVM, the same id the setter notifies. A value of
        // another type fails the cast with ClassCastException, and any other id returns false.
        if (58 == variableId) {
            setAddContactVM((com.sylarix.contacts.viewmodel.AddContactVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddContactVM(@Nullable com.sylarix.contacts.viewmodel.AddContactVM AddContactVM) {
        this.mAddContactVM = AddContactVM;
        synchronized(this) {
            // Set under the lock because executeBindings reads and clears the flags under the same
            // lock.
            mDirtyFlags |= 0x1L;
        }
        // Observers hear of the change first; the rebind itself is scheduled rather than run in
        // this call.
        notifyPropertyChanged(58);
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
        // Snapshot and clear happen together, so a setter called while bindings run sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.contacts.viewmodel.AddContactVM addContactVM = mAddContactVM;
        android.view.View.OnClickListener addContactVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addContactVMOnClickSaveAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null view model both listener locals stay null, so the buttons below have
            // their listeners removed.
            if (addContactVM != null) {
                // Reuses the cached holder and only swaps its target; the holder is created the
                // first time a non-null view model is bound.
                addContactVMOnClickBackAndroidViewViewOnClickListener = (((mAddContactVMOnClickBackAndroidViewViewOnClickListener == null) ? (mAddContactVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddContactVMOnClickBackAndroidViewViewOnClickListener).setValue(addContactVM));
                addContactVMOnClickSaveAndroidViewViewOnClickListener = (((mAddContactVMOnClickSaveAndroidViewViewOnClickListener == null) ? (mAddContactVMOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddContactVMOnClickSaveAndroidViewViewOnClickListener).setValue(addContactVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView1.setOnClickListener(addContactVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(addContactVMOnClickSaveAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.contacts.viewmodel.AddContactVM value;
        public OnClickListenerImpl setValue(com.sylarix.contacts.viewmodel.AddContactVM value) {
            this.value = value;
            // Returning null for a null view model lets the result go straight to
            // setOnClickListener, clearing the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set whenever this listener is attached, since setValue returns null, and
            // nothing is attached, for a null target.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.contacts.viewmodel.AddContactVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.contacts.viewmodel.AddContactVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSave(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addContactVM
        flag 1 (0x2L): null
    flag mapping end*/
}
