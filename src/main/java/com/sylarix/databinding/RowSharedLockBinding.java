/*
 * Declares the base binding for the row_shared_lock layout: five views with ids as public final
 * fields, a RowSharedLockVM and a SharedLockItem as bindable variables, and static inflate and
 * bind factories. Every factory ends in DataBindingUtil with R.layout.row_shared_lock. Overloads
 * without a DataBindingComponent use DataBindingUtil.getDefaultComponent(). The variable setters
 * are abstract and are left to a concrete subclass.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.sharedlock.model.SharedLockItem;
import com.sylarix.sharedlock.viewmodel.RowSharedLockVM;

public abstract class RowSharedLockBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView expiredStatus;
    @NonNull
    public final TextView lockDescription;
    @NonNull
    public final TextView lockName;
    @NonNull
    public final LinearLayout sharedLockImage;
    @Bindable
    protected RowSharedLockVM mRowSharedLockVM;
    @Bindable
    protected SharedLockItem mSharedLockItem;

    /**
     * Views are assigned once here from the subclass's mapped bindings, and _localFieldCount tells
     * the base class how many observed fields the subclass tracks.
     */
    protected RowSharedLockBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , TextView date
        , TextView expiredStatus
        , TextView lockDescription
        , TextView lockName
        , LinearLayout sharedLockImage
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.expiredStatus = expiredStatus;
        this.lockDescription = lockDescription;
        this.lockName = lockName;
        this.sharedLockImage = sharedLockImage;
    }
    public abstract void setRowSharedLockVM(@Nullable RowSharedLockVM rowSharedLockVM);
    @Nullable
    public RowSharedLockVM getRowSharedLockVM() {
        return mRowSharedLockVM;
    }
    public abstract void setSharedLockItem(@Nullable SharedLockItem sharedLockItem);
    @Nullable
    public SharedLockItem getSharedLockItem() {
        return mSharedLockItem;
    }
    @NonNull
    public static RowSharedLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing root supplies layout parameters, and attachToRoot decides whether the inflated
        // row is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSharedLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowSharedLockBinding)DataBindingUtil.<RowSharedLockBinding>inflate(inflater, R.layout.row_shared_lock, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowSharedLockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowSharedLockBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return (RowSharedLockBinding)DataBindingUtil.<RowSharedLockBinding>inflate(inflater, R.layout.row_shared_lock, null, false, bindingComponent);
    }
    public static RowSharedLockBinding bind(@NonNull View view) {
        // Wraps a view that is already inflated, expected to come from row_shared_lock, instead of
        // inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowSharedLockBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to ViewDataBinding's static bind helper with this layout's id; the cast
        // narrows its result to this type.
        return (RowSharedLockBinding)bind(bindingComponent, view, R.layout.row_shared_lock);
    }
}
