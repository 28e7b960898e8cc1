/*
 * Declares the base binding for the row_share_access layout: the four views with ids as public
 * final fields, a ShareAccessItem and a RowShareAccessVM as bindable variables, and static inflate
 * and bind factories. Every factory ends in DataBindingUtil with R.layout.row_share_access, and
 * overloads without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The setters
 * are abstract, so a concrete subclass such as RowShareAccessBindingImpl stores the value, marks
 * it dirty and requests a rebind.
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
import com.sylarix.sharedlock.model.ShareAccessItem;
import com.sylarix.sharedlock.viewmodel.RowShareAccessVM;

public abstract class RowShareAccessBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout contactImage;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final TextView email;
    @NonNull
    public final TextView username;
    @Bindable
    protected ShareAccessItem mShareAccessItem;
    @Bindable
    protected RowShareAccessVM mRowShareAccessVM;

    /**
     * Views are assigned once here from the subclass's mapped bindings; _localFieldCount tells the
     * base class how many observed fields the subclass tracks.
     */
    protected RowShareAccessBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , RelativeLayout contactImage
        , ImageView edit
        , TextView email
        , TextView username
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contactImage = contactImage;
        this.edit = edit;
        this.email = email;
        this.username = username;
    }
    public abstract void setShareAccessItem(@Nullable ShareAccessItem shareAccessItem);
    @Nullable
    public ShareAccessItem getShareAccessItem() {
        return mShareAccessItem;
    }
    public abstract void setRowShareAccessVM(@Nullable RowShareAccessVM rowShareAccessVM);
    @Nullable
    public RowShareAccessVM getRowShareAccessVM() {
        return mRowShareAccessVM;
    }
    @NonNull
    public static RowShareAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowShareAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowShareAccessBinding)DataBindingUtil.<RowShareAccessBinding>inflate(inflater, R.layout.row_share_access, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowShareAccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowShareAccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowShareAccessBinding)DataBindingUtil.<RowShareAccessBinding>inflate(inflater, R.layout.row_share_access, null, false, bindingComponent);
    }
    /**
     * Wraps a view that is already inflated instead of inflating a new one; the view is expected
     * to come from row_share_access.
     */
    public static RowShareAccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowShareAccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind helper with this layout's id; the cast
        // narrows its result to this type.
        return (RowShareAccessBinding)bind(bindingComponent, view, R.layout.row_share_access);
    }
}
