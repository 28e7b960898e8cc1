/*
 * Binds the product list layout to a ProductListVM. Four Buttons forward clicks to the view model,
 * while five more views, found by id, are handed to the superclass as public fields. The
 * constructor takes a ten-slot array from mapBindings, with slots 0 to 4 found by tag and slots 5
 * to 9 by id, clears the tags and schedules the first pass. Setting the view model sets dirty bit
 * 0x1 and requests a rebind. executeBindings snapshots and clears the flags under the lock, then
 * gives each Button a cached listener retargeted to the view model, or null when none is set.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class FragmentProductListBindingImpl extends FragmentProductListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 5 to 9 are reached by view id while slots 0 to 4 hold tagged views, so these
        // numbers must stay above 4 and below the array size of 10 used in the constructor.
        sViewsWithIds.put(R.id.header_layout, 5);
        sViewsWithIds.put(R.id.search_layout, 6);
        sViewsWithIds.put(R.id.search_text, 7);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 8);
        sViewsWithIds.put(R.id.recyclerView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mProductListVMOnClickShowSearchViewAndroidViewViewOnClickListener;
    /**
     * Each cached listener is created on the first pass with a non-null view model and reused on
     * later passes.
     */
    private OnClickListenerImpl1 mProductListVMOnClickAddAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mProductListVMOnClickSearchBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mProductListVMOnClickSearchAndroidViewViewOnClickListener;

    public FragmentProductListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentProductListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: bindings[9] holds the view mapped from R.id.recyclerView and becomes the
        // recyclerView argument, second in the superclass parameter list.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[8]
            );
        // Slots 0 to 4 hold the root and the four Buttons; each cast must match the view type or
        // construction throws ClassCastException.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Sets dirty bits 0x3 so the first pass runs even with no view model, which leaves all
        // four Buttons without click listeners until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 1, the same id setProductListVM announces. A wrong object type under
        // that id throws ClassCastException.
        if (1 == variableId) {
            setProductListVM((com.sylarix.product.viewmodel.ProductListVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductListVM(@Nullable com.sylarix.product.viewmodel.ProductListVM ProductListVM) {
        this.mProductListVM = ProductListVM;
        synchronized(this) {
            // For example, an idle binding goes from 0x0 to 0x1, which the 0x3 mask in
            // executeBindings picks up on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no observable fields are registered; returning false means no rebind
        // starts from here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing under the lock lets a setter that runs during the pass set a new bit
        // and trigger another pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The local copy keeps all four listeners pointed at the same view model within one pass.
        com.sylarix.product.viewmodel.ProductListVM productListVM = mProductListVM;
        android.view.View.OnClickListener productListVMOnClickShowSearchViewAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener productListVMOnClickAddAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener productListVMOnClickSearchBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener productListVMOnClickSearchAndroidViewViewOnClickListener = null;

        // Either bit, 0x1 from the setter or 0x2 from invalidateAll, selects this branch.
        if ((dirtyFlags & 0x3L) != 0) {
            if (productListVM != null) {
                // Creates the cached listener lazily or reuses it. setValue returns the listener
                // here because productListVM is non-null in this branch.
                productListVMOnClickShowSearchViewAndroidViewViewOnClickListener = (((mProductListVMOnClickShowSearchViewAndroidViewViewOnClickListener == null) ? (mProductListVMOnClickShowSearchViewAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mProductListVMOnClickShowSearchViewAndroidViewViewOnClickListener).setValue(productListVM));
                productListVMOnClickAddAndroidViewViewOnClickListener = (((mProductListVMOnClickAddAndroidViewViewOnClickListener == null) ? (mProductListVMOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mProductListVMOnClickAddAndroidViewViewOnClickListener).setValue(productListVM));
                productListVMOnClickSearchBackAndroidViewViewOnClickListener = (((mProductListVMOnClickSearchBackAndroidViewViewOnClickListener == null) ? (mProductListVMOnClickSearchBackAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mProductListVMOnClickSearchBackAndroidViewViewOnClickListener).setValue(productListVM));
                productListVMOnClickSearchAndroidViewViewOnClickListener = (((mProductListVMOnClickSearchAndroidViewViewOnClickListener == null) ? (mProductListVMOnClickSearchAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mProductListVMOnClickSearchAndroidViewViewOnClickListener).setValue(productListVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Buttons 1 to 4 call onClickShowSearchView, onClickAdd, onClickSearchBack and
            // onClickSearch. With a null view model each Button receives null and stops handling
            // clicks.
            this.mboundView1.setOnClickListener(productListVMOnClickShowSearchViewAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(productListVMOnClickAddAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(productListVMOnClickSearchBackAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(productListVMOnClickSearchAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.product.viewmodel.ProductListVM value;
        /**
         * Returns null for a null view model, so the result can go straight to setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.sylarix.product.viewmodel.ProductListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This listener is attached only after setValue got a non-null view model, so value is
            // set whenever this runs.
            this.value.onClickShowSearchView(arg0); 
        }
    }
    /**
     * Same pattern, attached to mboundView2 and forwarding to onClickAdd.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.product.viewmodel.ProductListVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.product.viewmodel.ProductListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickAdd(arg0); 
        }
    }
    /**
     * Attached to mboundView3 and forwarding to onClickSearchBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.product.viewmodel.ProductListVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.product.viewmodel.ProductListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearchBack(arg0); 
        }
    }
    /**
     * Attached to mboundView4 and forwarding to onClickSearch.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.product.viewmodel.ProductListVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.product.viewmodel.ProductListVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSearch(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productListVM
        flag 1 (0x2L): null
    flag mapping end*/
}
