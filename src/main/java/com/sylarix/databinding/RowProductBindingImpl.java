/*
 * Binds one product row to a LockItem, a RowProductVM and a position, showing the lock name and an
 * expand arrow and sending clicks on six views to view-model handlers. Each setter stores its
 * value, sets a bit in mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the object's lock, then writes only the views the bits select. LockItem is also
 * registered for change notifications, so its whole-object changes mark the row dirty again. Each
 * click listener carries a source id from 1 to 6, and _internalCallbackOnClick maps that id to a
 * handler using the fields' values at click time.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.generated.callback.OnClickListener;
import com.sylarix.lock.model.LockItem;
import com.sylarix.product.viewmodel.RowProductVM;

public class RowProductBindingImpl extends RowProductBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps view ids to slots in the bindings array that mapBindings fills; slots 7 to 12 hold
        // views that have an id but no expression and are passed straight to the base constructor.
        sViewsWithIds.put(R.id.card_image, 7);
        sViewsWithIds.put(R.id.image, 8);
        sViewsWithIds.put(R.id.lock_state, 9);
        sViewsWithIds.put(R.id.tv_software_version, 10);
        sViewsWithIds.put(R.id.iv_software_version_update, 11);
        sViewsWithIds.put(R.id.user_action_layout, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback27;
    @Nullable
    private final android.view.View.OnClickListener mCallback25;
    @Nullable
    private final android.view.View.OnClickListener mCallback26;
    @Nullable
    private final android.view.View.OnClickListener mCallback23;
    @Nullable
    private final android.view.View.OnClickListener mCallback24;
    @Nullable
    private final android.view.View.OnClickListener mCallback22;

    public RowProductBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the size of the bindings array: slots 0 to 6 for views found by their binding tags
        // plus slots 7 to 12 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RowProductBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the LockItem, registered as field 0
        // in setLockItem, is watched.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to locate this view; from here on
        // the view is reached through this field.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.name.setTag(null);
        this.rightArrow.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback27 = new OnClickListener(this, 6);
        // The second argument is the source id that _internalCallbackOnClick switches on; it does
        // not follow the field-name order, e.g. mCallback22 carries 1 and mCallback27 carries 6.
        mCallback25 = new OnClickListener(this, 4);
        mCallback26 = new OnClickListener(this, 5);
        mCallback23 = new OnClickListener(this, 2);
        mCallback24 = new OnClickListener(this, 3);
        mCallback22 = new OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with the single full-refresh bit
        // before the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x8 is the full-refresh bit: it falls inside the 0x9 mask, so it refreshes the name
            // and arrow, and on its own it gates listener attachment. Assigning rather than OR-ing
            // drops other pending bits, but 0x8 already covers every view this class writes.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x2 and 0x4, even though executeBindings
            // writes no view for those alone.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setRowProductVM((RowProductVM) variable);
        }
        else if (15 == variableId) {
            setLockItem((LockItem) variable);
        }
        else if (34 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRowProductVM(@Nullable RowProductVM RowProductVM) {
        // The view model is not observed and feeds no view in executeBindings; it is only read
        // when a click arrives.
        this.mRowProductVM = RowProductVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setLockItem(@Nullable LockItem LockItem) {
        // Moves the observer for local field 0 to the new item, so only the current item's
        // notifications reach onFieldChange; passing null leaves nothing observed.
        updateRegistration(0, LockItem);
        this.mLockItem = LockItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable Integer Position) {
        // Position feeds no view; it is only handed to onOnlineClick in click case 6.
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the LockItem registered in setLockItem; any other field id
                // reports no change.
                return onChangeLockItem((LockItem) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLockItem(LockItem LockItem, int fieldId) {
        // field id 0 means the whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class to schedule a rebind. A notification naming a
            // single property (nonzero fieldId) returns false and schedules nothing.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The three variable fields are copied to locals before the flags are taken, so the pass
        // works on one consistent read of each.
        long dirtyFlags = 0;
        boolean lockItemIsExpand = false;
        String androidXDatabindingViewDataBindingSafeUnboxLockItemLockname = null;
        java.lang.Integer position = mPosition;
        com.sylarix.lock.model.LockItem lockItem = mLockItem;
        com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
        android.graphics.drawable.Drawable androidViewViewRightArrowAndroidDrawableIcRightArrowGrayRightArrowAndroidDrawableIcRightArrowRedRightArrow = null;

        synchronized(this) {
            // Taking and clearing the bits under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // 0x9 joins the lockItem bit 0x1 and the full-refresh bit 0x8. After setLockItem alone,
        // dirtyFlags is 0x1 and 0x1 & 0x9 is nonzero, so name and arrow are recomputed; after
        // setPosition alone, 0x4 & 0x9 is 0 and nothing is read.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item the name stays null and expand stays false, so the text is set
                // to null and the gray arrow is shown.
                if (lockItem != null) {
                    // read lockItem.isExpand()
                    lockItemIsExpand = lockItem.isExpand();
                    // read lockItem.lockname
                    androidXDatabindingViewDataBindingSafeUnboxLockItemLockname = lockItem.getLockname();
                }
            // Records on the local copy which arrow branch was taken: 0x20 for expanded (red),
            // 0x10 for collapsed (gray).
            if((dirtyFlags & 0x9L) != 0) {
                if(lockItemIsExpand) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read lockItem.isExpand() ? @drawable/ic_right_arrow_red : @drawable/ic_right_arrow_gray
                androidViewViewRightArrowAndroidDrawableIcRightArrowGrayRightArrowAndroidDrawableIcRightArrowRedRightArrow = (lockItemIsExpand) ? (getDrawableFromResource(rightArrow, R.drawable.ic_right_arrow_red)) : (getDrawableFromResource(rightArrow, R.drawable.ic_right_arrow_gray));
        }
        // Listeners are attached only on a full refresh, including the one the constructor starts;
        // they never change, so variable updates do not reattach them.
        if ((dirtyFlags & 0x8L) != 0) {

            // The root row gets source 1 (item click), the arrow gets 2, and the four inner
            // layouts get sources 3 to 6.
            this.mboundView0.setOnClickListener(mCallback22);
            this.mboundView3.setOnClickListener(mCallback24);
            this.mboundView4.setOnClickListener(mCallback25);
            this.mboundView5.setOnClickListener(mCallback26);
            this.mboundView6.setOnClickListener(mCallback27);
            this.rightArrow.setOnClickListener(mCallback23);
        }
        // Same mask as the read above, so views are written only in passes where their values were
        // just computed.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, androidXDatabindingViewDataBindingSafeUnboxLockItemLockname);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.rightArrow, androidViewViewRightArrowAndroidDrawableIcRightArrowGrayRightArrowAndroidDrawableIcRightArrowRedRightArrow);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads the fields at click time, so a click after a rebind acts on the current
        // item. A null view model drops the click, and a null item is passed on unchanged.
        switch(sourceId) {
            case 1: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    rowProductVM.onItemClick(callbackArg_0, lockItem);
                }
                break;
            }
            case 2: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    rowProductVM.onArrowClick(callbackArg_0, lockItem);
                }
                break;
            }
            case 3: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    rowProductVM.onShareAccessClick(callbackArg_0, lockItem);
                }
                break;
            }
            case 4: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    rowProductVM.onHistoryClick(callbackArg_0, lockItem);
                }
                break;
            }
            case 5: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    rowProductVM.onEditClick(callbackArg_0, lockItem);
                }
                break;
            }
            case 6: {
                // lockItem
                com.sylarix.lock.model.LockItem lockItem = mLockItem;
                // position
                java.lang.Integer position = mPosition;
                // rowProductVM
                com.sylarix.product.viewmodel.RowProductVM rowProductVM = mRowProductVM;
                // rowProductVM != null
                boolean rowProductVMJavaLangObjectNull = false;



                rowProductVMJavaLangObjectNull = (rowProductVM) != (null);
                if (rowProductVMJavaLangObjectNull) {




                    // Only this handler also receives the position, which is the boxed Integer as
                    // last set and may be null.
                    rowProductVM.onOnlineClick(callbackArg_0, lockItem, position);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lockItem
        flag 1 (0x2L): rowProductVM
        flag 2 (0x4L): position
        flag 3 (0x8L): null
        flag 4 (0x10L): lockItem.expand ? @drawable/ic_right_arrow_red : @drawable/ic_right_arrow_gray
        flag 5 (0x20L): lockItem.expand ? @drawable/ic_right_arrow_red : @drawable/ic_right_arrow_gray
    flag mapping end*/
}
