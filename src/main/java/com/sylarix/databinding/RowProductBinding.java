/*
 * Gives typed access to the views of the product row layout and holds three bindable values: a row
 * view model, a LockItem and a nullable Integer position. Instances come from the static inflate
 * overloads, which inflate R.layout.row_product through DataBindingUtil, or from bind on a view
 * already inflated from that layout. The three setters are abstract, so storing each value and
 * scheduling the rebind that applies it are left to the subclass. The getters return whatever was
 * last stored, null included.
 */
package com.sylarix.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.lock.model.LockItem;
import com.sylarix.product.viewmodel.RowProductVM;

public abstract class RowProductBinding extends ViewDataBinding {
    /**
     * Each view field is assigned once, in the constructor, from references the subclass supplies.
     */
    @NonNull
    public final CardView cardImage;
    @NonNull
    public final ImageView image;
    @NonNull
    public final ImageView ivSoftwareVersionUpdate;
    @NonNull
    public final ImageView lockState;
    @NonNull
    public final TextView name;
    @NonNull
    public final ImageButton rightArrow;
    @NonNull
    public final TextView tvSoftwareVersion;
    @NonNull
    public final LinearLayout userActionLayout;

    @Bindable
    protected RowProductVM mRowProductVM;
    @Bindable
    protected LockItem mLockItem;
    /**
     * Boxed so that it can be null; code that unboxes it must check for null first.
     */
    @Bindable
    protected Integer mPosition;

    /**
     * The view parameters arrive in the same order the fields are declared, and each one is stored
     * into its matching field.
     */
    protected RowProductBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
                                CardView cardImage,
                                ImageView image,
                                ImageView ivSoftwareVersionUpdate,
                                ImageView lockState,
                                TextView name,
                                ImageButton rightArrow,
                                TextView tvSoftwareVersion,
                                LinearLayout userActionLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardImage = cardImage;
        this.image = image;
        this.ivSoftwareVersionUpdate = ivSoftwareVersionUpdate;
        this.lockState = lockState;
        this.name = name;
        this.rightArrow = rightArrow;
        this.tvSoftwareVersion = tvSoftwareVersion;
        this.userActionLayout = userActionLayout;
    }

    public abstract void setRowProductVM(@Nullable RowProductVM RowProductVM);

    @Nullable
    public RowProductVM getRowProductVM() {
        return mRowProductVM;
    }

    public abstract void setLockItem(@Nullable LockItem LockItem);

    @Nullable
    public LockItem getLockItem() {
        return mLockItem;
    }

    public abstract void setPosition(@Nullable Integer Position);

    @Nullable
    public Integer getPosition() {
        return mPosition;
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component from DataBindingUtil; pass a different one through
        // the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<RowProductBinding>inflate(inflater, R.layout.row_product, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowProductBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must add the returned
        // root view to a container.
        return DataBindingUtil.<RowProductBinding>inflate(inflater, R.layout.row_product, null, false, bindingComponent);
    }

    public static RowProductBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static RowProductBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Resolves the binding by the row_product layout id and casts the result to this type.
        return (RowProductBinding) bind(bindingComponent, view, R.layout.row_product);
    }
}
