/*
 * Abstract binding for row_wifi_history: it exposes five text views (date, description, latitude,
 * longitude, name) and a RelativeLayout as public final fields, and holds UnlockHistoryItem and
 * RowWifiHistoryVM variables. Static inflate and bind factories go through DataBindingUtil with
 * R.layout.row_wifi_history. A subclass supplies the setters and the binding logic, and the
 * getters here only return what that subclass stored.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.history.model.UnlockHistoryItem;
import com.sylarix.history.viewmodel.RowWifiHistoryVM;

public abstract class RowWifiHistoryBinding extends ViewDataBinding {
    @NonNull
    public final TextView date;
    @NonNull
    public final TextView lockDescription;
    @NonNull
    public final TextView lockLocationLat;
    @NonNull
    public final TextView lockLocationLong;
    @NonNull
    public final TextView lockName;
    @NonNull
    public final RelativeLayout sharedLockImage;
    /**
     * Protected so the subclass setter can write it; null until set.
     */
    @Bindable
    protected UnlockHistoryItem mUnlockHistoryItem;
    @Bindable
    protected RowWifiHistoryVM mRowWifiHistoryVM;

    /**
     * The six views are stored exactly as passed; five share the TextView type, so a subclass that
     * swaps arguments still compiles but fills the wrong fields.
     */
    protected RowWifiHistoryBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView date
        , @NonNull TextView lockDescription
        , @NonNull TextView lockLocationLat
        , @NonNull TextView lockLocationLong
        , @NonNull TextView lockName
        , @NonNull RelativeLayout sharedLockImage
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.lockDescription = lockDescription;
        this.lockLocationLat = lockLocationLat;
        this.lockLocationLong = lockLocationLong;
        this.lockName = lockName;
        this.sharedLockImage = sharedLockImage;
    }
    public abstract void setUnlockHistoryItem(@Nullable UnlockHistoryItem unlockHistoryItem);
    @Nullable
    public UnlockHistoryItem getUnlockHistoryItem() {
        return mUnlockHistoryItem;
    }
    public abstract void setRowWifiHistoryVM(@Nullable RowWifiHistoryVM rowWiFiHistoryVM);
    @Nullable
    public RowWifiHistoryVM getRowWifiHistoryVM() {
        return mRowWifiHistoryVM;
    }
    @NonNull
    public static RowWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The parent supplies layout params, and attachToRoot decides whether the row is added to
        // it.
        return androidx.databinding.DataBindingUtil.<RowWifiHistoryBinding>inflate(inflater, R.layout.row_wifi_history, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowWifiHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowWifiHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Null parent and no attach, so the caller must add the row to a container.
        return androidx.databinding.DataBindingUtil.<RowWifiHistoryBinding>inflate(inflater, R.layout.row_wifi_history, null, false, bindingComponent);
    }
    public static RowWifiHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowWifiHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from row_wifi_history; the result is cast to this type.
        return (RowWifiHistoryBinding)bind(bindingComponent, view, R.layout.row_wifi_history);
    }

}
