/*
 * Gives typed access to the views of the fingerprint row layout and holds the two bindable values
 * that layout reads: a row view model and a FingerPrintItem. Callers get an instance from one of
 * the static inflate methods, which inflate R.layout.row_fingerprint, or from bind on a view
 * already inflated from that layout. Both paths go through DataBindingUtil, which returns the
 * concrete subclass for that layout. The setters are abstract, so the subclass stores each value
 * and schedules the rebind that pushes it into the views. The getters here only return the stored
 * fields.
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
import com.sylarix.fingerprint.viewmodel.RowFingerPrintVM;

public abstract class RowFingerprintBinding extends ViewDataBinding {

    @NonNull
    public final RelativeLayout cardImage;
    @NonNull
    public final ImageView edit;
    @NonNull
    public final ImageView ivFidDelete;
    @NonNull
    public final TextView name;

    /**
     * Written by the subclass setter; null is accepted, and the getter then returns null.
     */
    @Bindable
    protected RowFingerPrintVM mRowFingerPrintVM;
    @Bindable
    protected FingerPrintItem mFingerPrint;

    /**
     * The view references are supplied by the subclass after it maps the inflated layout;
     * _localFieldCount goes to the base class as the number of values it observes for changes.
     */
    protected RowFingerprintBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                    RelativeLayout cardImage,
                                    ImageView edit, ImageView ivFidDelete, TextView name) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.edit = edit;
        this.ivFidDelete = ivFidDelete;
        this.name = name;
    }

    public abstract void setRowFingerPrintVM(@Nullable RowFingerPrintVM RowFingerPrintVM);

    @Nullable
    public RowFingerPrintVM getRowFingerPrintVM() {
        return mRowFingerPrintVM;
    }

    public abstract void setFingerPrint(@Nullable FingerPrintItem FingerPrintItem);

    @Nullable
    public FingerPrintItem getFingerPrint() {
        return mFingerPrint;
    }

    @NonNull
    public static RowFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; use the four-argument
        // overload to pass a different one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowFingerprintBinding>inflate(inflater, R.layout.row_fingerprint, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowFingerprintBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return DataBindingUtil.<RowFingerprintBinding>inflate(inflater, R.layout.row_fingerprint, null, false, bindingComponent);
    }

    public static RowFingerprintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowFingerprintBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // ViewDataBinding.bind resolves the binding by the row_fingerprint layout id, and the
        // result is cast to this type.
        return (RowFingerprintBinding) bind(bindingComponent, view, R.layout.row_fingerprint);
    }
}
