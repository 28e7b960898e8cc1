/*
 * Implements the edit-lock binding: it shows LockItem's name in the input field, writes the user's
 * edits back into the item, and routes the back, save and image-area clicks to EditLockVM. Setters
 * mark bits in mDirtyFlags and request a rebind, and executeBindings refreshes only the views
 * whose bits are set. The LockItem is registered as an observable, so its own change notices set
 * the same bit as replacing it does. Save and image clicks go through two fixed callback objects
 * that look up the current view model and item at click time.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.lock.model.LockItem;
import com.sylarix.lock.viewmodel.EditLockVM;

public class ActivityEditLockBindingImpl extends ActivityEditLockBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Reused listener that forwards to onClickBack; setValue re-points it whenever a new view
     * model is bound.
     */
    private OnClickListenerImpl mEditLockVMOnClickBackAndroidViewViewOnClickListener;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views placed at slots 6 to 8, after bound views 0 to 5, in the array that
        // mapBindings fills.
        sViewsWithIds.put(R.id.card_image, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.lock_name_textInput, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final Button mboundView5;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback32;
    @Nullable
    private final android.view.View.OnClickListener mCallback31;

    public ActivityEditLockBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditLockBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the observed LockItem.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            );
        this.btnBack.setTag(null);
        this.lockName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.sylarix.generated.callback.OnClickListener(this, 2);
        // _internalCallbackOnClick routes source id 1 to onClickLockImage and id 2 to onClickSave,
        // reading the current variables at click time, so these two objects are created once and
        // never rebound.
        mCallback31 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overrides the all-ones initial value with 0x4, which intersects the masks 0x6,
                // 0x5 and 0x4 and so runs every branch on the first pass.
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
        // Dispatches the numeric variable ids this layout uses to the typed setters; unknown ids
        // return false.
        if (12 == variableId) {
            setEditLockVM((com.sylarix.lock.viewmodel.EditLockVM) variable);
        }
        else if (15 == variableId) {
            setLockItem((com.sylarix.lock.model.LockItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditLockVM(@Nullable EditLockVM EditLockVM) {
        this.mEditLockVM = EditLockVM;
        synchronized(this) {
            // Bit 0x2 rebuilds only the back listener; 0x2 & 0x5 is 0, so the name field is left
            // alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Override
    public void setLockItem(@Nullable LockItem LockItem) {
        // Moves the observer in local slot 0 from the previous item to this one, so change notices
        // from the new item reach onFieldChange.
        updateRegistration(0, LockItem);
        this.mLockItem = LockItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the LockItem that setLockItem registers.
                return onChangeLockItem((com.sylarix.lock.model.LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(LockItem lockItem, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the item sets bit 0x1 and asks for a rebind by returning true;
            // any other property notice is ignored, so the name field does not refresh for it.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock, so bits set by a concurrent setter survive
        // until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String lockItemLockname = null;
        com.sylarix.lock.viewmodel.EditLockVM editLockVM = mEditLockVM;
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        android.view.View.OnClickListener editLockVMOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x6 covers a new view model (0x2) or initial setup (0x4). A null view model leaves
        // the listener null, which removes both back handlers.
        if ((dirtyFlags & 0x6L) != 0) {



                if (editLockVM != null) {
                    // read editLockVM::onClickBack
                    editLockVMOnClickBackAndroidViewViewOnClickListener = (((mEditLockVMOnClickBackAndroidViewViewOnClickListener == null) ? (mEditLockVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mEditLockVMOnClickBackAndroidViewViewOnClickListener).setValue(editLockVM));
                }
        }
        // Mask 0x5 covers a new or changed LockItem (0x1) or initial setup; a null item passes a
        // null name to the field.
        if ((dirtyFlags & 0x5L) != 0) {



                if (lockItem != null) {
                    // read lockItem.lockname
                    lockItemLockname = lockItem.getLockname();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(editLockVMOnClickBackAndroidViewViewOnClickListener);
            // The button at slot 4 shares the back handler with btnBack.
            this.mboundView4.setOnClickListener(editLockVMOnClickBackAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lockName, lockItemLockname);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Setup-only work: the text watcher that feeds lockNameandroidTextAttrChanged and the
            // two fixed callbacks are attached once, because none of them depend on which view
            // model or item is bound.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lockName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lockNameandroidTextAttrChanged);
            this.mboundView2.setOnClickListener(mCallback31);
            this.mboundView5.setOnClickListener(mCallback32);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private EditLockVM value;
        /**
         * Returns null for a null view model, so the result can go straight into
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(EditLockVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClickBack(view); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editLockVM
        com.sylarix.lock.viewmodel.EditLockVM editLockVM = mEditLockVM;
        // lockItem
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        // editLockVM != null
        boolean editLockVMJavaLangObjectNull = false;



        // Each click reads mEditLockVM and mLockItem afresh and passes the item along. With no
        // view model bound the click does nothing, while a null item is still passed through. For
        // example, clicking the button at slot 5 (source id 2) calls onClickSave(view, item), and
        // clicking the image area at slot 2 (source id 1) calls onClickLockImage.
        switch(sourceId) {
            case 2: {
                // editLockVM != null
                editLockVMJavaLangObjectNull = (editLockVM) != (null);
                if (editLockVMJavaLangObjectNull) {


                    editLockVM.onClickSave(callbackArg_0, lockItem);
                }
                break;
            }
            case 1: {
                // editLockVM != null
                editLockVMJavaLangObjectNull = (editLockVM) != (null);
                if (editLockVMJavaLangObjectNull) {


                    editLockVM.onClickLockImage(callbackArg_0, lockItem);
                }
                break;
            }
        }
    }
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener lockNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Copies the field's text into the bound LockItem's name on each edit; with no item bound,
        // the text is not stored. If the item then reports the change with field id 0, bit 0x1
        // triggers a rebind that pushes the name back into the field.
        @Override
        public void onChange() {
            // Inverse of lockItem.lockname
            //         is lockItem.setLockname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lockName);
            // localize variables for thread safety
            // lockItem != null
            boolean lockItemJavaLangObjectNull = false;
            // lockItem
            com.sylarix.lock.model.LockItem lockItem = mLockItem;
            // lockItem != null
            lockItemJavaLangObjectNull = (lockItem) != (null);
            if (lockItemJavaLangObjectNull) {




                lockItem.setLockname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockItem
        flag 1 (0x2L): editLockVM
        flag 2 (0x4L): null
    flag mapping end*/
}
