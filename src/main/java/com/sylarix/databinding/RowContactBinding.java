/*
 * Declares the row_contact binding type: it holds the four views the layout exposes and two
 * bindable values, a RowContact and a ContactItem, that a concrete subclass pushes into them. The
 * inflate overloads inflate row_contact through DataBindingUtil and cast the result, and the bind
 * overloads wrap a view that is already inflated. Each overload without a component argument
 * passes the default DataBindingComponent. The setters are abstract so the subclass can set its
 * own dirty bits and request a rebind; the getters only return the stored field, null before any
 * set.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.contacts.model.ContactItem;
import com.sylarix.contacts.viewmodel.RowContact;

public abstract class RowContactBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contactImage;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView username;
    /**
     * Set by the subclass setter and read when a click arrives, so the handler used is whichever
     * one was stored last.
     */
    @Bindable
    protected RowContact mRowContact;
    /**
     * Supplies the email and name shown in the row and is passed along with each click.
     */
    @Bindable
    protected ContactItem mContactItem;

    protected RowContactBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, RelativeLayout contactImage,
            ImageView edit, TextView email, TextView username) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.edit = edit;
        this.email = email;
        this.username = username;
    }

    public abstract void setRowContact(@Nullable RowContact rowContact);

    @Nullable
    public RowContact getRowContact() {
        return mRowContact;
    }

    public abstract void setContactItem(@Nullable ContactItem contactItem);

    @Nullable
    public ContactItem getContactItem() {
        return mContactItem;
    }

    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast holds only when the inflated row_contact layout yields a RowContactBinding;
        // attachToRoot decides whether the new view is added to root or only sized against it.
        return (RowContactBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_contact,
                    root, attachToRoot, component);
    }

    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowContactBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent the root view is not attached to anything, so the caller must add it to a
        // container itself.
        return (RowContactBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_contact,
                null, false, component);
    }

    public static RowContactBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowContactBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowContactBinding)bind(component, view, com.sylarix.R.layout.row_contact);
    }
}
