/*
 * Declares the binding for the row_custom_tab layout, which exposes a single ImageView and has no
 * bindable variables. The inflate overloads create the layout through DataBindingUtil and cast it
 * to this type. The two-argument form passes no parent and does not attach, and the bind overloads
 * wrap a view that is already inflated. Each overload without a DataBindingComponent passes the
 * default one.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RowCustomTabBinding extends ViewDataBinding {
    @NonNull
    public final ImageView tabImage;

    /**
     * The local field count tells the base class how many observable fields it may watch; the
     * subclass in this document passes 0.
     */
    protected RowCustomTabBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView tabImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabImage = tabImage;
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent component) {
        // When attachToRoot is true the new view is added to root; when false, root, if present,
        // only supplies the layout params.
        return (RowCustomTabBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_custom_tab,
                    root, attachToRoot, component);
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCustomTabBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent component) {
        return (RowCustomTabBinding) DataBindingUtil.inflate(inflater, com.sylarix.R.layout.row_custom_tab,
                null, false, component);
    }

    public static RowCustomTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowCustomTabBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (RowCustomTabBinding)bind(component, view, com.sylarix.R.layout.row_custom_tab);
    }
}
