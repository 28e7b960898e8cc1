/*
 * Implements the edit-contact binding: it pushes ContactItem's name and email into the two text
 * fields, routes clicks on the back, delete and update buttons to EditContactVM, and writes text
 * the user types back into the ContactItem. Each setter records which variable changed as a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits and
 * refreshes only the views tied to them. Bit 0x4 is the one-time setup raised by invalidateAll,
 * and that setup also installs the text watchers that drive the two inverse listeners.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.contacts.model.ContactItem;
import com.sylarix.contacts.viewmodel.EditContactVM;

public class ActivityEditContactBindingImpl extends ActivityEditContactBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry ids but no binding expression; they get slots 7 and 8, after bound views 0
     * to 6, so mapBindings can place them in the same array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Listener objects created once and then re-pointed at each new EditContactVM by setValue,
     * rather than reallocated on every rebind.
     */
    private OnClickListenerImpl mEditContactVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mEditContactVMOnClickContactDeleteAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mEditContactVMOnClickUpdateAndroidViewViewOnClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.email_textInput, 7);
        sViewsWithIds.put(R.id.username_textInput, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView5;
    @NonNull
    private final Button mboundView6;

    public ActivityEditContactBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks mapBindings for 9 slots: bound views 0 to 6 plus the two id-only input layouts at 7
        // and 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditContactBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable object is registered, so changes made inside a
        // ContactItem reach the views only when a setter or invalidateAll runs again.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        // Clears the tags that let mapBindings locate each bound view, now that the views are held
        // in fields.
        this.btnBack.setTag(null);
        this.email.setTag(null);
        this.ivContactDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with 0x4, so the first executeBindings runs
        // every branch once, since 0x4 intersects the masks 0x5, 0x6 and 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from a setter or from invalidateAll, means executeBindings
            // still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps the numeric variable ids this layout uses to the two typed setters. Any other id
        // returns false, so a caller can tell the variable does not belong here. A value of the
        // wrong type fails at the cast.
        if (64 == variableId) {
            setEditContactVM((com.sylarix.contacts.viewmodel.EditContactVM) variable);
        }
        else if (32 == variableId) {
            setContactItem((com.sylarix.contacts.model.ContactItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditContactVM(@Nullable EditContactVM EditContactVM) {
        this.mEditContactVM = EditContactVM;
        synchronized(this) {
            // Bit 0x1 makes the next executeBindings rebuild the click listeners but skip the text
            // fields, because 0x1 & 0x6 is 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    @Override
    public void setContactItem(@Nullable ContactItem ContactItem) {
        this.mContactItem = ContactItem;
        synchronized(this) {
            // Bit 0x2 refreshes only the text fields; 0x2 & 0x5 is 0, so the click listeners stay
            // as they are.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This layout has no local field ids, so every change notification is reported as
        // unhandled.
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and resets the flags under the lock, so a setter that runs during this pass sets
        // bits for the next pass instead of having them lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contactItemContactemail = null;
        // Reads both variables into locals once, so the whole pass works on one consistent pair
        // even if a setter replaces them meanwhile.
        com.sylarix.contacts.viewmodel.EditContactVM editContactVM = mEditContactVM;
        java.lang.String contactItemContactname = null;
        com.sylarix.contacts.model.ContactItem contactItem = mContactItem;
        android.view.View.OnClickListener editContactVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editContactVMOnClickContactDeleteAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener editContactVMOnClickUpdateAndroidViewViewOnClickListener = null;

        // Mask 0x5 covers a new view model (0x1) or initial setup (0x4). With a null view model
        // the listener locals stay null, and the buttons below lose their click handlers.
        if ((dirtyFlags & 0x5L) != 0) {



                if (editContactVM != null) {
                    // read editContactVM::onClickBack
                    editContactVMOnClickBackAndroidViewViewOnClickListener = (((mEditContactVMOnClickBackAndroidViewViewOnClickListener == null) ? (mEditContactVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditContactVMOnClickBackAndroidViewViewOnClickListener).setValue(editContactVM));
                    // read editContactVM::onClickContactDelete
                    editContactVMOnClickContactDeleteAndroidViewViewOnClickListener = (((mEditContactVMOnClickContactDeleteAndroidViewViewOnClickListener == null) ? (mEditContactVMOnClickContactDeleteAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mEditContactVMOnClickContactDeleteAndroidViewViewOnClickListener).setValue(editContactVM));
                    // read editContactVM::onClickUpdate
                    editContactVMOnClickUpdateAndroidViewViewOnClickListener = (((mEditContactVMOnClickUpdateAndroidViewViewOnClickListener == null) ? (mEditContactVMOnClickUpdateAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mEditContactVMOnClickUpdateAndroidViewViewOnClickListener).setValue(editContactVM));
                }
        }
        // Mask 0x6 covers a new contact (0x2) or initial setup. With a null contact both strings
        // stay null and are passed to the fields as null.
        if ((dirtyFlags & 0x6L) != 0) {



                if (contactItem != null) {
                    // read contactItem.contactemail
                    contactItemContactemail = contactItem.getContactemail();
                    // read contactItem.contactname
                    contactItemContactname = contactItem.getContactname();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.btnBack.setOnClickListener(editContactVMOnClickBackAndroidViewViewOnClickListener);
            this.ivContactDelete.setOnClickListener(editContactVMOnClickContactDeleteAndroidViewViewOnClickListener);
            // The button at slot 5 shares the back listener with btnBack, so both run onClickBack;
            // the button at slot 6 runs onClickUpdate.
            this.mboundView5.setOnClickListener(editContactVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView6.setOnClickListener(editContactVMOnClickUpdateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, contactItemContactemail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, contactItemContactname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on the 0x4 pass, so each field gets its watcher once. After the text
            // changes, the watcher invokes the matching inverse listener, which copies the text
            // into whatever ContactItem is bound at that moment.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.email, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, emailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.username, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, usernameandroidTextAttrChanged);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditContactVM value;
        /**
         * Stores the view model and returns this listener, or returns null when given null, so the
         * caller can pass the result straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(EditContactVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls the view model that was stored at the last rebind, not one read at click time.
            this.value.onClickBack(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private EditContactVM value;
        public OnClickListenerImpl1 setValue(EditContactVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickContactDelete(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private EditContactVM value;
        public OnClickListenerImpl2 setValue(EditContactVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickUpdate(view); 
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener emailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the user edits the email field. It reads the field's text and, if a
        // ContactItem is bound, stores that text as the contact email; with no item bound, the
        // edit is not stored anywhere.
        @Override
        public void onChange() {
            // Inverse of contactItem.contactemail
            //         is contactItem.setContactemail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(email);
            // localize variables for thread safety
            // contactItem
            com.sylarix.contacts.model.ContactItem contactItem = mContactItem;
            // contactItem != null
            boolean contactItemJavaLangObjectNull = false;



            contactItemJavaLangObjectNull = (contactItem) != (null);
            if (contactItemJavaLangObjectNull) {




                contactItem.setContactemail(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same two-way path for the username field, writing into the contact name instead.
     */
    private androidx.databinding.InverseBindingListener usernameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of contactItem.contactname
            //         is contactItem.setContactname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(username);
            // localize variables for thread safety
            // contactItem
            com.sylarix.contacts.model.ContactItem contactItem = mContactItem;
            // contactItem != null
            boolean contactItemJavaLangObjectNull = false;



            contactItemJavaLangObjectNull = (contactItem) != (null);
            if (contactItemJavaLangObjectNull) {




                contactItem.setContactname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): editContactVM
        flag 1 (0x2L): contactItem
        flag 2 (0x4L): null
    flag mapping end*/
}
