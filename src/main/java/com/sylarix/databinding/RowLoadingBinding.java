/*
 * Typed holder for the loading row layout, whose only exposed view is its progress bar. Instances
 * come from the static inflate overloads, which inflate R.layout.row_loading through
 * DataBindingUtil, or from bind on a view already inflated from that layout. The layout declares
 * no bindable values, so the class has no setters or getters beyond the view field.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public abstract class RowLoadingBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;

    /**
     * Receives the progress bar already located by the subclass; _localFieldCount is handed to the
     * base class unchanged.
     */
    protected RowLoadingBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                ProgressBar progressBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil; the four-argument overload takes an
        // explicit one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowLoadingBinding>inflate(inflater, R.layout.row_loading, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent and false mean the returned root is detached, so the caller must add it to
        // a container.
        return DataBindingUtil.<RowLoadingBinding>inflate(inflater, R.layout.row_loading, null, false, bindingComponent);
    }

    public static RowLoadingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowLoadingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding by the row_loading layout id and casts the result to this type.
        return (RowLoadingBinding) bind(bindingComponent, view, R.layout.row_loading);
    }
}
