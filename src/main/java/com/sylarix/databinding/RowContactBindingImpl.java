/*
 * Drives one contact row: it shows the contact's email and name from a ContactItem and sends
 * clicks on the row and on the edit icon to a RowContact, together with that item. Setters store
 * the value, set a dirty bit under the lock and ask for a rebind; executeBindings then snapshots
 * and clears the bits and uses them to choose which views to refresh. Click listeners are built
 * once in the constructor and attached on the first full pass. They read the fields only when a
 * click arrives, so later setter calls change the handler without reattaching anything.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class RowContactBindingImpl extends RowContactBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only contact_image is found by id; it goes to index 4, after the root at 0 and the three
        // tagged views at 1 to 3, hence a count of 5.
        sViewsWithIds.put(R.id.contact_image, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback43;
    @Nullable
    private final android.view.View.OnClickListener mCallback42;

    public RowContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RowContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots map to views as 1 username, 2 email, 3 edit, 4 contact image; the argument
        // order follows the parent constructor, not the slots.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.edit.setTag(null);
        this.email.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mCallback43 = new com.sylarix.generated.callback.OnClickListener(this, 2);
        mCallback42 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 has no variable behind it and is the only bit that attaches the click
                // listeners; it also lies inside the 0x6 mask, so the first pass sets the texts as
                // well.
                mDirtyFlags = 0x4L;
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
        if (16 == variableId) {
            setRowContact((com.sylarix.contacts.viewmodel.RowContact) variable);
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
    public void setRowContact(@Nullable com.sylarix.contacts.viewmodel.RowContact RowContact) {
        this.mRowContact = RowContact;
        synchronized(this) {
            // Bit 0x1 lies outside both masks tested in executeBindings, so a new RowContact
            // refreshes no view; clicks still pick it up because the callback reads the field when
            // it runs.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }
    @Override
    public void setContactItem(@Nullable com.sylarix.contacts.model.ContactItem ContactItem) {
        this.mContactItem = ContactItem;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.contacts.viewmodel.RowContact rowContact = mRowContact;
        java.lang.String contactItemContactemail = null;
        java.lang.String contactItemContactname = null;
        com.sylarix.contacts.model.ContactItem contactItem = mContactItem;

        // Worked case: after only setContactItem the snapshot is 0x2. 0x2 & 0x6 is 0x2, so the
        // texts update, and 0x2 & 0x4 is 0, so the listeners are not set again. A null item leaves
        // both strings null, and null is passed to both text views.
        if ((dirtyFlags & 0x6L) != 0) {



                if (contactItem != null) {
                    // read contactItem.contactemail
                    contactItemContactemail = contactItem.getContactemail();
                    // read contactItem.contactname
                    contactItemContactname = contactItem.getContactname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.email, contactItemContactemail);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, contactItemContactname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener objects never change, so they are attached only on a full pass: the
            // edit icon with source id 2, the row root with source id 1.
            this.edit.setOnClickListener(mCallback43);
            this.mboundView0.setOnClickListener(mCallback42);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // rowContact
                com.sylarix.contacts.viewmodel.RowContact rowContact = mRowContact;
                // contactItem
                com.sylarix.contacts.model.ContactItem contactItem = mContactItem;
                // rowContact != null
                boolean rowContactJavaLangObjectNull = false;



                // With no RowContact set, a row click does nothing; the ContactItem is passed on
                // even when it is null.
                rowContactJavaLangObjectNull = (rowContact) != (null);
                if (rowContactJavaLangObjectNull) {




                    rowContact.onClickItem(callbackArg_0, contactItem);
                }
                break;
            }
            case 2: {
                // rowContact
                com.sylarix.contacts.viewmodel.RowContact rowContact = mRowContact;
                // contactItem
                com.sylarix.contacts.model.ContactItem contactItem = mContactItem;
                // rowContact != null
                boolean rowContactJavaLangObjectNull = false;



                rowContactJavaLangObjectNull = (rowContact) != (null);
                if (rowContactJavaLangObjectNull) {




                    // Same guard as the row case, but for a click on the edit icon, and the edit
                    // handler receives the item.
                    rowContact.onClickEdit(callbackArg_0, contactItem);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rowContact
        flag 1 (0x2L): contactItem
        flag 2 (0x4L): null
    flag mapping end*/
}
