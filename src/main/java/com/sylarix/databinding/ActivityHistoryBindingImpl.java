/*
 * Wires the single id-less button of activity_history to HistoryVM.onClickBack. Setting the model,
 * directly or through setVariable, stores it, sets dirty bit 0 and requests a rebind.
 * executeBindings takes and clears the flags under the lock, then points a cached listener at the
 * current model and installs it on the button. A null model installs no listener. The tab strip
 * and pager are only located for the superclass fields.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityHistoryBindingImpl extends ActivityHistoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Tab and pager take slots 2 and 3. Slot 1, the button, has no id, so mapBindings finds it
        // by its binding tag.
        sViewsWithIds.put(R.id.tab, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    // listeners
    private OnClickListenerImpl mHistoryVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root, the button, the tab strip and the pager.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.tabs.TabLayout) bindings[2]
            , (com.sylarix.util.NonSwipeableViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        // Removes the binding tag once the button has been captured into its field.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets both flag bits and schedules the first pass, so the button is processed even with
        // no model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x3 is bit 0 (the model) plus bit 1, which only invalidation sets.
                mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction, because the flags start with every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 13 is handled, the same id later passed to notifyPropertyChanged. Any
        // other id returns false.
        if (13 == variableId) {
            setHistoryVM((com.sylarix.history.viewmodel.HistoryVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHistoryVM(@Nullable com.sylarix.history.viewmodel.HistoryVM HistoryVM) {
        this.mHistoryVM = HistoryVM;
        synchronized(this) {
            // ORs in bit 0, so an outstanding bit 1 is kept until the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property callbacks on this binding before the view update runs.
        notifyPropertyChanged(13);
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
        // Taking and clearing the flags in one locked step keeps a model change made during the
        // pass for a following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A single read, so the listener is built from the model as it was at the start of the
        // pass.
        com.sylarix.history.viewmodel.HistoryVM historyVM = mHistoryVM;
        android.view.View.OnClickListener historyVMOnClickBackAndroidViewViewOnClickListener = null;

        // Example: after setHistoryVM(vm) the flags are 0x1, and 0x1 & 0x3 = 1, so the listener is
        // pointed at vm. With flags 0 the button is left unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            if (historyVM != null) {
                // Creates the listener once, then reuses it; setValue returns the instance because
                // the model is non-null here.
                historyVMOnClickBackAndroidViewViewOnClickListener = (((mHistoryVMOnClickBackAndroidViewViewOnClickListener == null) ? (mHistoryVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHistoryVMOnClickBackAndroidViewViewOnClickListener).setValue(historyVM));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null listener here clears the button's earlier handler, so clearing the model
            // detaches the click.
            this.mboundView1.setOnClickListener(historyVMOnClickBackAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.history.viewmodel.HistoryVM value;
        /**
         * Returns this for a non-null model and null otherwise, suitable for passing straight to
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(com.sylarix.history.viewmodel.HistoryVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to onClickBack on the model set by the most recent pass.
            this.value.onClickBack(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): historyVM
        flag 1 (0x2L): null
    flag mapping end*/
}
