/*
 * Abstract binding for the row_tutorial layout: it holds the ImageView reference and the
 * TutorialModel and RowTutorialVM variables, and offers static inflate and bind factories that
 * pass the layout to DataBindingUtil. A subclass supplies the setters and writes into the
 * protected fields that the getters return.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.launch.model.TutorialModel;
import com.sylarix.launch.viewmodel.RowTutorialVM;

public abstract class RowTutorialBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;
    /**
     * Written only by the subclass setter; the getter returns whatever was last set, possibly
     * null.
     */
    @Bindable
    protected TutorialModel mTutorialModel;
    @Bindable
    protected RowTutorialVM mRowTutorialVM;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks, handed on to
     * ViewDataBinding.
     */
    protected RowTutorialBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }
    public abstract void setTutorialModel(@Nullable TutorialModel tutorialModel);
    @Nullable
    public TutorialModel getTutorialModel() {
        return mTutorialModel;
    }
    public abstract void setRowTutorialVM(@Nullable RowTutorialVM rowTutorialVM);
    @Nullable
    public RowTutorialVM getRowTutorialVM() {
        return mRowTutorialVM;
    }
    @NonNull
    public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent held by DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<RowTutorialBinding>inflate(inflater, R.layout.row_tutorial, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RowTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the row to a
        // container.
        return androidx.databinding.DataBindingUtil.<RowTutorialBinding>inflate(inflater, R.layout.row_tutorial, null, false, bindingComponent);
    }
    public static RowTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static RowTutorialBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must have been inflated from row_tutorial; the result is cast to this type.
        return (RowTutorialBinding)bind(bindingComponent, view, R.layout.row_tutorial);
    }

}
