/*
 * Declares the binding for row_finger_print_history. It holds five text views (date, description,
 * latitude, longitude and name), a RelativeLayout for the lock image, and two bindable values, a
 * RowFingerPrintHistoryVM and an UnlockHistoryItem. The abstract setters leave dirty tracking and
 * rebinding to the concrete subclass; the getters return whatever was last stored, or null before
 * any set. The static inflate overloads inflate the layout through DataBindingUtil and cast it,
 * and the bind overloads wrap an existing view. Each overload without a DataBindingComponent uses
 * the default one.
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

import com.sylarix.history.model.UnlockHistoryItem;
import com.sylarix.history.viewmodel.RowFingerPrintHistoryVM;

public abstract class RowFingerPrintHistoryBinding extends ViewDataBinding {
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
    @Bindable
    protected RowFingerPrintHistoryVM mRowFingerPrintHistoryVM;
    /**
     * Source of every text shown in the row; while it is null, all five text views receive null.
     */
    @Bindable
    protected UnlockHistoryItem mUnlockHistoryItem;

    /**
     * The arguments are in alphabetical order of view name, which differs from the array slots the
     * subclass takes them from.
     */
    protected RowFingerPrintHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
            TextView date, TextView lockDescription, TextView lockLocationLat, TextView lockLocationLong,
            TextView lockName, RelativeLayout sharedLockImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.date = date;
        this.lockDescription = lockDescription;
        this.lockLocationLat = lockLocationLat;
        this.lockLocationLong = lockLocationLong;
        this.lockName = lockName;
        this.sharedLockImage = sharedLockImage;
    }

    public abstract void setRowFingerPrintHistoryVM(@Nullable RowFingerPrintHistoryVM rowFingerPrintHistoryVM);

    @Nullable
    public RowFingerPrintHistoryVM getRowFingerPrintHistoryVM() {
        return mRowFingerPrintHistoryVM;
    }

    public abstract void setUnlockHistoryItem(@Nullable UnlockHistoryItem unlockHistoryItem);

    @Nullable
    public UnlockHistoryItem getUnlockHistoryItem() {
        return mUnlockHistoryItem;
    }

    @NonNull
    public static RowFingerPrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFingerPrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // The cast relies on the inflated layout producing this binding type; attachToRoot decides
        // whether the view is added to root.
        return (RowFingerPrintHistoryBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_finger_print_history,
                    root, attachToRoot, component);
    }

    @NonNull
    public static RowFingerPrintHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFingerPrintHistoryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        // With no parent and no attach, the caller must add the returned root view to a container
        // itself.
        return (RowFingerPrintHistoryBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_finger_print_history,
                null, false, component);
    }

    public static RowFingerPrintHistoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowFingerPrintHistoryBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        // Passing the layout id with the view binds it as row_finger_print_history before the
        // result is cast to this type.
        return (RowFingerPrintHistoryBinding)bind(component, view, com.sylarix.R.layout.row_finger_print_history);
    }
}
