/*
 * Binds the internet-mode lock detail layout to a LockItem and an InternetModeLockDetailVM. Each
 * setter stores its variable, sets a dirty bit (0x1 for the item, 0x2 for the view model) and
 * requests a rebind. executeBindings later takes and clears the bits under the lock and pushes
 * only the affected values into the views. The item is also observed as local field 0, so its own
 * change notifications set bit 0x1 through onFieldChange. Back and refresh clicks go through
 * reusable listener objects that hold the view model, while the four action buttons share fixed
 * callbacks that reach _internalCallbackOnClick with a source id and read both variables at click
 * time.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

/**
 * Implements OnClickListener.Listener so the fixed callbacks made in the constructor can route
 * clicks back here, each tagged with its source id.
 */
public class ActivityInternetModeLockDetailBindingImpl extends ActivityInternetModeLockDetailBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views have an id but no binding expression; each maps to its slot in the bindings
        // array (9 to 17), after slots 0 to 8, which hold the root and the bound views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_offline_note, 9);
        sViewsWithIds.put(R.id.iv_online_status, 10);
        sViewsWithIds.put(R.id.tv_online_status, 11);
        sViewsWithIds.put(R.id.card_image, 12);
        sViewsWithIds.put(R.id.tv_wifi_state, 13);
        sViewsWithIds.put(R.id.lock_should_be_online, 14);
        sViewsWithIds.put(R.id.ll_repair, 15);
        sViewsWithIds.put(R.id.ll_repairshem, 16);
        sViewsWithIds.put(R.id.ll_update, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // listeners
    private OnClickListenerImpl mInternetModeLockDetailVMOnClickViewRefreshAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mInternetModeLockDetailVMOnClickBackAndroidViewViewOnClickListener;
    @Nullable
    private final android.view.View.OnClickListener mCallback39;
    @Nullable
    private final android.view.View.OnClickListener mCallback37;
    @Nullable
    private final android.view.View.OnClickListener mCallback40;
    @Nullable
    private final android.view.View.OnClickListener mCallback38;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityInternetModeLockDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the layout into 18 slots, one past the highest index used in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityInternetModeLockDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the lock item, field 0, is observed.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the layout tags used to find these views during mapping, now that the references
        // have been captured.
        this.btnBack.setTag(null);
        this.btnOnlineUnlock.setTag(null);
        this.btnRefresh.setTag(null);
        this.btnRepair.setTag(null);
        this.btnRepairshem.setTag(null);
        this.btnUpdateFirmware.setTag(null);
        this.image.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new com.sylarix.generated.callback.OnClickListener(this, 3);
        mCallback37 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        mCallback40 = new com.sylarix.generated.callback.OnClickListener(this, 4);
        mCallback38 = new com.sylarix.generated.callback.OnClickListener(this, 2);
        // Starts from the full-refresh bit so the first executeBindings sets every listener, the
        // image and the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because it falls inside both the 0x5 and the 0x6 masks in
                // executeBindings, so every branch runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including leftovers from the initial -1, means a rebind is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 15 is the lock item and 6 the view model; any other id returns false so the caller can
        // tell the variable was not applied here.
        if (15 == variableId) {
            setLockItem((com.sylarix.lock.model.LockItem) variable);
        }
        else if (6 == variableId) {
            setInternetModeLockDetailVM((com.sylarix.lock.viewmodel.InternetModeLockDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLockItem(@Nullable com.sylarix.lock.model.LockItem LockItem) {
        // Moves observation from any previous item to the new one, so later property changes on it
        // arrive at onFieldChange with local id 0.
        updateRegistration(0, LockItem);
        this.mLockItem = LockItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setInternetModeLockDetailVM(@Nullable com.sylarix.lock.viewmodel.InternetModeLockDetailVM InternetModeLockDetailVM) {
        this.mInternetModeLockDetailVM = InternetModeLockDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the lock item, exists; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLockItem((com.sylarix.lock.model.LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(com.sylarix.lock.model.LockItem LockItem, int fieldId) {
        // Only field id 0 marks the item dirty; a notification for any other field id returns
        // false and triggers no rebind.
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
        // Reading and zeroing the flags in one locked step means a setter that runs during this
        // pass sets fresh bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockItemLockpic = null;
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        com.sylarix.lock.viewmodel.InternetModeLockDetailVM internetModeLockDetailVM = mInternetModeLockDetailVM;
        java.lang.String lockItemLockname = null;
        OnClickListenerImpl1 listenerSetterSingleton_1 = null;
        OnClickListenerImpl listenerSetterSingleton = null;

        // Runs when the item changed or on a full refresh. With a null item both strings stay
        // null, and null is passed to the image and text setters. Example: setLockItem alone
        // leaves flags at 0x1, which passes this mask but not 0x6, so the listeners are left as
        // they are.
        if ((dirtyFlags & 0x5L) != 0) {



                if (lockItem != null) {
                    // read lockItem.lockpic
                    lockItemLockpic = lockItem.getLockpic();
                    // read lockItem.lockname
                    lockItemLockname = lockItem.getLockname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // When the view model is null, both listener locals stay null, so the back and
                // refresh buttons lose their click handlers.
                if (internetModeLockDetailVM != null) {
                    // read internetModeLockDetailVM::onClickViewRefresh
                    listenerSetterSingleton = (mInternetModeLockDetailVMOnClickViewRefreshAndroidViewViewOnClickListener == null ? (mInternetModeLockDetailVMOnClickViewRefreshAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mInternetModeLockDetailVMOnClickViewRefreshAndroidViewViewOnClickListener).setValue(internetModeLockDetailVM);
                    // read internetModeLockDetailVM::onClickBack
                    listenerSetterSingleton_1 = (mInternetModeLockDetailVMOnClickBackAndroidViewViewOnClickListener == null ? (mInternetModeLockDetailVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mInternetModeLockDetailVMOnClickBackAndroidViewViewOnClickListener).setValue(internetModeLockDetailVM);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(listenerSetterSingleton_1);
            this.btnRefresh.setOnClickListener(listenerSetterSingleton);
        }
        // The four action buttons use callbacks that never change, so they are attached only on a
        // full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.btnOnlineUnlock.setOnClickListener(mCallback37);
            this.btnRepair.setOnClickListener(mCallback38);
            this.btnRepairshem.setOnClickListener(mCallback39);
            this.btnUpdateFirmware.setOnClickListener(mCallback40);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.sylarix.custombinding.CustomBinding.lockImage(this.image, lockItemLockpic);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, lockItemLockname);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // internetModeLockDetailVM != null
        boolean internetModeLockDetailVMJavaLangObjectNull = false;
        // internetModeLockDetailVM
        com.sylarix.lock.viewmodel.InternetModeLockDetailVM internetModeLockDetailVM = mInternetModeLockDetailVM;
        // lockItem
        com.sylarix.lock.model.LockItem lockItem = mLockItem;



        // Each case calls the matching view model handler with the clicked view and the current
        // item, which may be null; a null view model drops the click.
        switch(sourceId) {
            case 1: {
                // internetModeLockDetailVM != null
                internetModeLockDetailVMJavaLangObjectNull = (internetModeLockDetailVM) != (null);
                if (internetModeLockDetailVMJavaLangObjectNull) {



                    internetModeLockDetailVM.onClickUnlock(callbackArg_0, lockItem);
                }
                break;
            }
            case 3: {
                // internetModeLockDetailVM != null
                internetModeLockDetailVMJavaLangObjectNull = (internetModeLockDetailVM) != (null);
                if (internetModeLockDetailVMJavaLangObjectNull) {



                    internetModeLockDetailVM.onClickRepairShem(callbackArg_0, lockItem);
                }
                break;
            }
            case 2: {
                // internetModeLockDetailVM != null
                internetModeLockDetailVMJavaLangObjectNull = (internetModeLockDetailVM) != (null);
                if (internetModeLockDetailVMJavaLangObjectNull) {



                    internetModeLockDetailVM.onClickRepair(callbackArg_0, lockItem);
                }
                break;
            }
            case 4: {
                // internetModeLockDetailVM != null
                internetModeLockDetailVMJavaLangObjectNull = (internetModeLockDetailVM) != (null);
                if (internetModeLockDetailVMJavaLangObjectNull) {



                    internetModeLockDetailVM.onClickUpdateFirmware(callbackArg_0, lockItem);
                }
                break;
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.InternetModeLockDetailVM value;
        /**
         * Returns null instead of this when given null, so the caller hands the button no listener
         * rather than one whose onClick would call through null.
         */
        public OnClickListenerImpl setValue(com.sylarix.lock.viewmodel.InternetModeLockDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickViewRefresh(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.lock.viewmodel.InternetModeLockDetailVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.lock.viewmodel.InternetModeLockDetailVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
}
