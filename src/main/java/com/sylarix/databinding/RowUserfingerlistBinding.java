/*
 * Abstract binding for the row_userfingerlist layout: it exposes the card layout, edit and delete
 * icons, and name text as public final fields. It keeps FingerPrintItem and RowUserFingerListVM
 * variables for a subclass to set, and offers static inflate and bind factories over
 * DataBindingUtil. Callers either inflate a new row or bind an existing view, then set the
 * variables through the abstract setters.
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

import com.sylarix.R;
import com.sylarix.fingerprint.model.FingerPrintItem;
import com.sylarix.fingerprint.viewmodel.RowUserFingerListVM;

public abstract class RowUserfingerlistBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout cardImage;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView ivFidDelete;
    @NonNull
    public final TextView name;
    /**
     * Written by the subclass setter; the getter returns the last value stored, possibly null.
     */
    @Bindable
    protected FingerPrintItem mFingerPrint;
    @Bindable
    protected RowUserFingerListVM mRowUserFingerListVM;

    /**
     * The view references arrive already resolved and are stored unchanged; _localFieldCount goes
     * to ViewDataBinding as the number of observed objects.
     */
    protected RowUserfingerlistBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull RelativeLayout cardImage
        , @NonNull ImageView edit
        , @NonNull ImageView ivFidDelete
        , @NonNull TextView name
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.edit = edit;
        this.ivFidDelete = ivFidDelete;
        this.name = name;
    }
    public abstract void setFingerPrint(@Nullable FingerPrintItem fingerPrint);
    @Nullable
    public FingerPrintItem getFingerPrint() {
        return mFingerPrint;
    }
    public abstract void setRowUserFingerListVM(@Nullable RowUserFingerListVM rowUserFingerListVM);
    @Nullable
    public RowUserFingerListVM getRowUserFingerListVM() {
        return mRowUserFingerListVM;
    }
    @NonNull
    public static RowUserfingerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowUserfingerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowUserfingerlistBinding>inflate(inflater, R.layout.row_userfingerlist, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowUserfingerlistBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowUserfingerlistBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach: the row is inflated standalone and the caller must add it to
        // a container.
        return androidx.databinding.DataBindingUtil.<RowUserfingerlistBinding>inflate(inflater, R.layout.row_userfingerlist, null, false, bindingComponent);
    }
    public static RowUserfingerlistBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowUserfingerlistBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from row_userfingerlist; the result is cast to this type.
        return (RowUserfingerlistBinding)bind(bindingComponent, view, R.layout.row_userfingerlist);
    }

}
