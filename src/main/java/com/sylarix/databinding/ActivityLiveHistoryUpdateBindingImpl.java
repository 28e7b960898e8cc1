/*
 * Connects the live history update layout to a LiveHistoryUpdateVM so the back button calls the
 * view model's onClickBack. Setting the view model marks bit 0x2 and requests a rebind, and
 * executeBindings then reads and clears the dirty bits and attaches or removes the back listener.
 * The lock item is stored for its getter, but no view reads it here, and the switch, the radio
 * group and the radio buttons are only captured by id.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

public class ActivityLiveHistoryUpdateBindingImpl extends ActivityLiveHistoryUpdateBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // These views are mapped by id only, to slots 2 to 5; slot 0 is the root and slot 1 the
        // bound back button.
        sViewsWithIds.put(R.id.swt_history_off, 2);
        sViewsWithIds.put(R.id.rg_history, 3);
        sViewsWithIds.put(R.id.rb_live_history, 4);
        sViewsWithIds.put(R.id.rb_time_history, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mLivehistoryupdatevmOnClickBackAndroidViewViewOnClickListener;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityLiveHistoryUpdateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root, the back button and the four id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityLiveHistoryUpdateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.Switch) bindings[2]
            );
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and invalidateAll replaces that with 0x4, which
        // falls inside the 0x6 mask, so the first rebind sets the back listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 15 is the lock item and 67 the view model; any other id returns false.
        if (15 == variableId) {
            setLockItem((com.sylarix.lock.model.LockItem) variable);
        }
        else if (67 == variableId) {
            setLivehistoryupdatevm((com.sylarix.lock.viewmodel.LiveHistoryUpdateVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockItem(@Nullable com.sylarix.lock.model.LockItem LockItem) {
        // Only stores the item: no dirty bit, notification or rebind follows, and the item is not
        // registered for observation.
        this.mLockItem = LockItem;
    }
    @Override
    public void setLivehistoryupdatevm(@Nullable com.sylarix.lock.viewmodel.LiveHistoryUpdateVM livehistoryupdatevm) {
        this.mLivehistoryupdatevm = livehistoryupdatevm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLockItem((com.sylarix.lock.model.LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(com.sylarix.lock.model.LockItem LockItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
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
        com.sylarix.lock.viewmodel.LiveHistoryUpdateVM livehistoryupdatevm = mLivehistoryupdatevm;
        OnClickListenerImpl listenerSetterSingleton = null;

        // Bit 0x2 (a new view model) or 0x4 (a full refresh) triggers the listener update; with a
        // null view model the local stays null and btnBack loses its handler.
        if ((dirtyFlags & 0x6L) != 0) {



                if (livehistoryupdatevm != null) {
                    // read livehistoryupdatevm::onClickBack
                    listenerSetterSingleton = (mLivehistoryupdatevmOnClickBackAndroidViewViewOnClickListener == null ? (mLivehistoryupdatevmOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mLivehistoryupdatevmOnClickBackAndroidViewViewOnClickListener).setValue(livehistoryupdatevm);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(listenerSetterSingleton);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.LiveHistoryUpdateVM value;
        /**
         * Returning null for a null view model keeps a listener that would call through null off
         * the button; a non-null value reuses this same instance on later rebinds.
         */
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.LiveHistoryUpdateVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
}
