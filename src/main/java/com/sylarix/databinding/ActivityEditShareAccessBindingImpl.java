/*
 * Binds the share-access editing screen to an EditShareAccessVM and a ShareAccessItem. Each setter
 * stores its variable, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later
 * snapshots and clears those bits and touches only the views that depend on what changed. The
 * texts show the item's start date, end date and guest name, and five click targets forward to
 * matching view-model handlers through reusable listener objects. One button instead routes
 * through _internalCallbackOnClick to onClickUpdate with the current item. Bit 0x4, set by
 * invalidateAll, forces every part to rebind.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sylarix.R;

/**
 * Implements the callback Listener so that mCallback21 can call back into
 * _internalCallbackOnClick.
 */
public class ActivityEditShareAccessBindingImpl extends ActivityEditShareAccessBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the ids of views that are only exposed as fields to binding slots 10 to 20, and
        // mapBindings uses it to place them in the array. Slots 0 to 9 hold the views this class
        // writes to, and the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sendto, 10);
        sViewsWithIds.put(R.id.right_arrow, 11);
        sViewsWithIds.put(R.id.one_time, 12);
        sViewsWithIds.put(R.id.temporary, 13);
        sViewsWithIds.put(R.id.permanent, 14);
        sViewsWithIds.put(R.id.start_date_label, 15);
        sViewsWithIds.put(R.id.right_arrow_start_date, 16);
        sViewsWithIds.put(R.id.start_date_layout_border, 17);
        sViewsWithIds.put(R.id.end_date_label, 18);
        sViewsWithIds.put(R.id.right_arrow_end_date, 19);
        sViewsWithIds.put(R.id.end_date_layout_border, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Row at slot 3 that receives the view model's share-to click handler; it has no public field
     * in the base class.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    /**
     * Button at slot 9 that gets mCallback21, the update click, whichever variables are set.
     */
    @NonNull
    private final android.widget.Button mboundView9;
    // bindings
    private com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl mEditShareAccessVMOnClickStartDateAndroidViewViewOnClickListener;
    /**
     * Each cached listener object in these fields is created on first need and reused on later
     * rebinds. setValue only swaps the view model it calls.
     */
    private com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl1 mEditShareAccessVMOnClickEndDateAndroidViewViewOnClickListener;
    private com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl2 mEditShareAccessVMOnClickBackAndroidViewViewOnClickListener;
    private com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl3 mEditShareAccessVMOnClickShareToAndroidViewViewOnClickListener;
    private com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl4 mEditShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener;
    /**
     * Fixed listener for the update button, built once in the constructor. It does not hold the
     * view model, which is read only when the click happens.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback21;
    // dirty flags: all bits set until the first invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityEditShareAccessBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 21 views, one per slot 0 to 20, using sViewsWithIds for the id-only
        // slots. It then hands the array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityEditShareAccessBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers in these casts must match sViewsWithIds; for example, endDateLabel reads
        // slot 18, which sViewsWithIds assigns to R.id.end_date_label. A local field count of 0
        // means no observable fields are watched, consistent with onFieldChange returning false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.view.View) bindings[20]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.Switch) bindings[12]
            , (android.widget.Switch) bindings[14]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.view.View) bindings[17]
            , (android.widget.Switch) bindings[13]
            );
        // Clears the tag on every view in slots 0 to 9 now that the slot array holds them.
        this.btnBack.setTag(null);
        this.endDate.setTag(null);
        this.endDateLayout.setTag(null);
        this.ivShareAccDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        this.name.setTag(null);
        this.startDate.setTag(null);
        this.startDateLayout.setTag(null);
        setRootTag(root);
        // listeners
        mCallback21 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial flags with 0x4 and requests the first rebind, which
        // applies every block of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Pending 0x1 or 0x2 bits are dropped because 0x4 alone
                // already selects every block, since both masks 0x5 and 0x6 include it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after any setter or invalidateAll call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id: 30 goes to the item setter and 48 to the view-model setter.
        // Any other id returns false, and a value of the wrong type throws ClassCastException at
        // the cast.
        if (30 == variableId) {
            setShareAccessItem((com.sylarix.sharedlock.model.ShareAccessItem) variable);
        }
        else if (48 == variableId) {
            setEditShareAccessVM((com.sylarix.sharedlock.viewmodel.EditShareAccessVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShareAccessItem(@Nullable com.sylarix.sharedlock.model.ShareAccessItem ShareAccessItem) {
        // Bit 0x1 marks the item as changed. Several setter calls before the rebind runs
        // accumulate in mDirtyFlags and are applied in one pass.
        this.mShareAccessItem = ShareAccessItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setEditShareAccessVM(@Nullable com.sylarix.sharedlock.viewmodel.EditShareAccessVM EditShareAccessVM) {
        // Bit 0x2 marks the view model, so the next pass rebinds only the click listeners and
        // leaves the texts alone.
        this.mEditShareAccessVM = EditShareAccessVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind; updates
        // come only through the setters.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the same lock the setters use. A setter running during
        // this pass therefore sets bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String shareAccessItemEnddate = null;
        java.lang.String shareAccessItemGuestname = null;
        java.lang.String shareAccessItemStartdate = null;
        com.sylarix.sharedlock.model.ShareAccessItem shareAccessItem = mShareAccessItem;
        com.sylarix.sharedlock.viewmodel.EditShareAccessVM editShareAccessVM = mEditShareAccessVM;
        com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl editShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = null;
        com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl1 editShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = null;
        com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl2 editShareAccessVMOnClickBackAndroidViewViewOnClickListener = null;
        com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl3 editShareAccessVMOnClickShareToAndroidViewViewOnClickListener = null;
        com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl4 editShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener = null;

        // Mask 0x5 means the item changed or a full invalidation. For example, after
        // setShareAccessItem alone the flags are 0x1: 0x1 & 0x5 is nonzero, so the texts are
        // rebound, while 0x1 & 0x6 is zero, so the listeners stay as they are.
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null item the three strings stay null, and the date and name texts are
                // then set to null.
                if (shareAccessItem != null) {
                    // read shareAccessItem.enddate
                    shareAccessItemEnddate = shareAccessItem.getEnddate();
                    // read shareAccessItem.guestname
                    shareAccessItemGuestname = shareAccessItem.getGuestname();
                    // read shareAccessItem.startdate
                    shareAccessItemStartdate = shareAccessItem.getStartdate();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // A null view model leaves all five listener locals null, so the later block
                // removes the click handlers from those views. Otherwise each cached listener is
                // created once and retargeted with setValue.
                if (editShareAccessVM != null) {
                    // read editShareAccessVM::onClickStartDate
                    editShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = (((mEditShareAccessVMOnClickStartDateAndroidViewViewOnClickListener == null) ? (mEditShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl()) : mEditShareAccessVMOnClickStartDateAndroidViewViewOnClickListener).setValue(editShareAccessVM));
                    // read editShareAccessVM::onClickEndDate
                    editShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = (((mEditShareAccessVMOnClickEndDateAndroidViewViewOnClickListener == null) ? (mEditShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl1()) : mEditShareAccessVMOnClickEndDateAndroidViewViewOnClickListener).setValue(editShareAccessVM));
                    // read editShareAccessVM::onClickBack
                    editShareAccessVMOnClickBackAndroidViewViewOnClickListener = (((mEditShareAccessVMOnClickBackAndroidViewViewOnClickListener == null) ? (mEditShareAccessVMOnClickBackAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl2()) : mEditShareAccessVMOnClickBackAndroidViewViewOnClickListener).setValue(editShareAccessVM));
                    // read editShareAccessVM::onClickShareTo
                    editShareAccessVMOnClickShareToAndroidViewViewOnClickListener = (((mEditShareAccessVMOnClickShareToAndroidViewViewOnClickListener == null) ? (mEditShareAccessVMOnClickShareToAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl3()) : mEditShareAccessVMOnClickShareToAndroidViewViewOnClickListener).setValue(editShareAccessVM));
                    // read editShareAccessVM::onClickSharedAccessDelete
                    editShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener = (((mEditShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener == null) ? (mEditShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityEditShareAccessBindingImpl.OnClickListenerImpl4()) : mEditShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener).setValue(editShareAccessVM));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // Each view gets the listener for its own handler: back, end date, delete, share-to on
            // mboundView3, and start date.
            this.btnBack.setOnClickListener(editShareAccessVMOnClickBackAndroidViewViewOnClickListener);
            this.endDateLayout.setOnClickListener(editShareAccessVMOnClickEndDateAndroidViewViewOnClickListener);
            this.ivShareAccDelete.setOnClickListener(editShareAccessVMOnClickSharedAccessDeleteAndroidViewViewOnClickListener);
            this.mboundView3.setOnClickListener(editShareAccessVMOnClickShareToAndroidViewViewOnClickListener);
            this.startDateLayout.setOnClickListener(editShareAccessVMOnClickStartDateAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Runs for item changes or full invalidation, writing the values read above or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.endDate, shareAccessItemEnddate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, shareAccessItemGuestname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startDate, shareAccessItemStartdate);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Only on full invalidation, since the update callback never changes and reads its
            // variables at click time.
            this.mboundView9.setOnClickListener(mCallback21);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // editShareAccessVM
        com.sylarix.sharedlock.viewmodel.EditShareAccessVM editShareAccessVM = mEditShareAccessVM;
        // shareAccessItem
        com.sylarix.sharedlock.model.ShareAccessItem shareAccessItem = mShareAccessItem;
        // editShareAccessVM != null
        boolean editShareAccessVMJavaLangObjectNull = false;



        editShareAccessVMJavaLangObjectNull = (editShareAccessVM != null);
        // With no view model set, the click does nothing. Otherwise onClickUpdate gets the clicked
        // view and the current item, which may be null.
        if (editShareAccessVMJavaLangObjectNull) {





            editShareAccessVM.onClickUpdate(callbackArg_0, shareAccessItem);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target view model, replaced on each rebind through setValue. onClick calls it without a
         * null check; executeBindings calls setValue only with a non-null view model, and a null
         * argument returns null rather than this object.
         */
        private com.sylarix.sharedlock.viewmodel.EditShareAccessVM value;
        public OnClickListenerImpl setValue(com.sylarix.sharedlock.viewmodel.EditShareAccessVM value) {
            this.value = value;
            // Returning null for a null view model means the caller installs no listener rather
            // than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickStartDate(arg0); 
        }
    }
    /**
     * Same pattern as OnClickListenerImpl, forwarding to onClickEndDate; it is installed on
     * endDateLayout.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.EditShareAccessVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.sharedlock.viewmodel.EditShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickEndDate(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickBack; it is installed on btnBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.EditShareAccessVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.sharedlock.viewmodel.EditShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickShareTo; it is installed on the row mboundView3.
     */
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.EditShareAccessVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.sharedlock.viewmodel.EditShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickShareTo(arg0); 
        }
    }
    /**
     * Same pattern, forwarding to onClickSharedAccessDelete; it is installed on ivShareAccDelete.
     */
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.EditShareAccessVM value;
        public OnClickListenerImpl4 setValue(com.sylarix.sharedlock.viewmodel.EditShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSharedAccessDelete(arg0); 
        }
    }
}
