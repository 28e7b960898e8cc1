/*
 * Binds the static content screen: a back Button gets a click listener from a StaticContentVM, and
 * a TextView shows the title string. The two setters each set their own bit in mDirtyFlags and
 * request a rebind; executeBindings reads and clears the bits, then touches only the views whose
 * bits are set. The progress bar and web view are located by id and handed to the base class but
 * never written here. One listener object is kept and reused across passes, refreshed with the
 * current model each time.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityStaticContentBindingImpl extends ActivityStaticContentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the progress bar and web view ids to slots 3 and 4 of the bindings array; slots 0
        // to 2 come from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    // listeners
    private OnClickListenerImpl mStaticContentVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityStaticContentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root, button, text view, progress bar and web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityStaticContentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 go to the base class's public fields in declaration order.
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each setTag(null) clears the tag mapBindings used to find that view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits, so the first pass sets both the click listener and the
                // title.
                mDirtyFlags = 0x7L;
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
        // Id 26 sets the model and id 43 the title; any other id returns false.
        if (26 == variableId) {
            setStaticContentVM((com.sylarix.webpage.viewmodel.StaticContentVM) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStaticContentVM(@Nullable com.sylarix.webpage.viewmodel.StaticContentVM StaticContentVM) {
        this.mStaticContentVM = StaticContentVM;
        synchronized(this) {
            // Bit 0x1 marks the model, read later through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 0x2 marks the title, read later through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(43);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.webpage.viewmodel.StaticContentVM staticContentVM = mStaticContentVM;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener staticContentVMOnClickBackAndroidViewViewOnClickListener = null;

        // 0x5 is the model bit plus the invalidate-all bit; a title-only change sets 0x2, and 0x2
        // & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if (staticContentVM != null) {
                // Creates the listener once and then reuses it, pointing it at the current model;
                // if the model is null the local stays null.
                staticContentVMOnClickBackAndroidViewViewOnClickListener = (((mStaticContentVMOnClickBackAndroidViewViewOnClickListener == null) ? (mStaticContentVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mStaticContentVMOnClickBackAndroidViewViewOnClickListener).setValue(staticContentVM));
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener here removes any earlier click handler from the button.
            this.mboundView1.setOnClickListener(staticContentVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Runs when the title bit or the invalidate-all bit is set, e.g. 0x2 & 0x6 is nonzero
            // after setTitle.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.webpage.viewmodel.StaticContentVM value;
        /**
         * Returns null for a null model so the caller installs no listener, otherwise returns
         * itself.
         */
        public OnClickListenerImpl setValue(com.sylarix.webpage.viewmodel.StaticContentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's onClickBack.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): staticContentVM
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
