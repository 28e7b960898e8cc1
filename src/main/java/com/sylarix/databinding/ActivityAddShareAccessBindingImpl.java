/*
 * Binds the share-access layout to an AddShareAccessVM by attaching five click listeners, for the
 * back button, the share-to row, the save button and the start- and end-date rows, that forward
 * each click to a matching method on the model. Construction resolves the views through
 * mapBindings, then invalidateAll marks everything dirty and requests a rebind.
 * setAddShareAccessVM sets bit 0x1 of mDirtyFlags, and executeBindings later snapshots and clears
 * the flags under the lock before it builds or clears the listeners. The five nested listener
 * classes are cached per binding and only have their target model swapped on each rebind.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddShareAccessBindingImpl extends ActivityAddShareAccessBinding  {

    /**
     * No included sub-layouts, so mapBindings is given null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slots 6 to 19 come from here, while
        // slots 0 to 5 are views found without an id entry in this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sendto, 6);
        sViewsWithIds.put(R.id.name, 7);
        sViewsWithIds.put(R.id.right_arrow, 8);
        sViewsWithIds.put(R.id.one_time, 9);
        sViewsWithIds.put(R.id.temporary, 10);
        sViewsWithIds.put(R.id.permanent, 11);
        sViewsWithIds.put(R.id.start_date_label, 12);
        sViewsWithIds.put(R.id.start_date, 13);
        sViewsWithIds.put(R.id.right_arrow_start_date, 14);
        sViewsWithIds.put(R.id.vw_start_date_divder, 15);
        sViewsWithIds.put(R.id.end_date_label, 16);
        sViewsWithIds.put(R.id.end_date, 17);
        sViewsWithIds.put(R.id.right_arrow_end_date, 18);
        sViewsWithIds.put(R.id.vw_end_date_divder, 19);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Root LinearLayout at slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    /**
     * Save button at slot 5; it has no public field, so its click listener is set through this
     * reference.
     */
    @NonNull
    private final android.widget.Button mboundView5;
    /**
     * Cached listener objects, created on the first rebind that sees a non-null model and then
     * reused, with only their target model replaced.
     */
    private OnClickListenerImpl mAddShareAccessVMOnClickEndDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddShareAccessVMOnClickShareToAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAddShareAccessVMOnClickStartDateAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAddShareAccessVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl4 mAddShareAccessVMOnClickSaveAndroidViewViewOnClickListener;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityAddShareAccessBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the size of the bindings array, covering slots 0 through 19 used in the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityAddShareAccessBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local observable fields, since this binding reads no observable model properties, only
        // method references.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Switch) bindings[9]
            , (android.widget.Switch) bindings[11]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.Switch) bindings[10]
            , (android.view.View) bindings[19]
            , (android.view.View) bindings[15]
            );
        // Clears the tags on slot 0 to 5 views that mapBindings used to find them, so they are not
        // mistaken for unbound views later.
        this.btnBack.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.rlEndDate.setTag(null);
        this.rlStartDate.setTag(null);
        // Stores this binding on the root view so bind and getBinding can find it again.
        setRootTag(root);
        // Resets the all-ones initial flags to the full-invalidate bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; executeBindings tests mask 0x3, so this
                // reattaches every listener even before a model is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags, and again
            // after each setter call.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 59: binding variable id of addShareAccessVM
        if (59 == variableId) {
            // Id 59 selects the model; a value of another type throws ClassCastException here, and
            // any other id makes the method return false.
            setAddShareAccessVM((com.sylarix.sharedlock.viewmodel.AddShareAccessVM) variable);
        }
        else {
            // Unknown ids are reported back rather than thrown, so callers can try several
            // bindings.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAddShareAccessVM(@Nullable com.sylarix.sharedlock.viewmodel.AddShareAccessVM AddShareAccessVM) {
        // The field is written before the lock, and executeBindings reads it after taking its own
        // flag snapshot.
        this.mAddShareAccessVM = AddShareAccessVM;
        synchronized(this) {
            // Bit 0x1 marks the model as changed; it is ORed so a pending invalidate-all bit is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its addShareAccessVM property, id 59, changed.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered there is never a field change to handle, so no
        // rebind is triggered.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a setter racing with this pass sets fresh bits
            // that trigger the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.sharedlock.viewmodel.AddShareAccessVM addShareAccessVM = mAddShareAccessVM;
        android.view.View.OnClickListener addShareAccessVMOnClickSaveAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addShareAccessVMOnClickShareToAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addShareAccessVMOnClickBackAndroidViewViewOnClickListener = null;

        // Mask 0x3 is model-changed or invalidate-all; for example, after invalidateAll the flags
        // are 0x2, 0x2 & 0x3 is non-zero, so the listeners are rebuilt.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model all five locals stay null, and the block below then removes
                // every click listener.
                if (addShareAccessVM != null) {
                    // read AddShareAccessVM::onClickEndDate(android.view.View)
                    if (mAddShareAccessVMOnClickEndDateAndroidViewViewOnClickListener == null) {
                        mAddShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the cached listener itself when the model is non-null, so
                    // the same object is reattached with a new target.
                    addShareAccessVMOnClickEndDateAndroidViewViewOnClickListener = mAddShareAccessVMOnClickEndDateAndroidViewViewOnClickListener.setValue(addShareAccessVM);
                    // read AddShareAccessVM::onClickShareTo(android.view.View)
                    if (mAddShareAccessVMOnClickShareToAndroidViewViewOnClickListener == null) {
                        mAddShareAccessVMOnClickShareToAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    addShareAccessVMOnClickShareToAndroidViewViewOnClickListener = mAddShareAccessVMOnClickShareToAndroidViewViewOnClickListener.setValue(addShareAccessVM);
                    // read AddShareAccessVM::onClickStartDate(android.view.View)
                    if (mAddShareAccessVMOnClickStartDateAndroidViewViewOnClickListener == null) {
                        mAddShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    addShareAccessVMOnClickStartDateAndroidViewViewOnClickListener = mAddShareAccessVMOnClickStartDateAndroidViewViewOnClickListener.setValue(addShareAccessVM);
                    // read AddShareAccessVM::onClickBack(android.view.View)
                    if (mAddShareAccessVMOnClickBackAndroidViewViewOnClickListener == null) {
                        mAddShareAccessVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                    }
                    addShareAccessVMOnClickBackAndroidViewViewOnClickListener = mAddShareAccessVMOnClickBackAndroidViewViewOnClickListener.setValue(addShareAccessVM);
                    // read AddShareAccessVM::onClickSave(android.view.View)
                    if (mAddShareAccessVMOnClickSaveAndroidViewViewOnClickListener == null) {
                        mAddShareAccessVMOnClickSaveAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                    }
                    addShareAccessVMOnClickSaveAndroidViewViewOnClickListener = mAddShareAccessVMOnClickSaveAndroidViewViewOnClickListener.setValue(addShareAccessVM);
                }
        }
        // Same mask as above, so listeners are only touched on a pass that also recomputed them.
        if ((dirtyFlags & 0x3L) != 0) {

            // Each view gets the listener for its action: back, share-to row, save, end-date row
            // and start-date row.
            this.btnBack.setOnClickListener(addShareAccessVMOnClickBackAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(addShareAccessVMOnClickShareToAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(addShareAccessVMOnClickSaveAndroidViewViewOnClickListener);
            this.rlEndDate.setOnClickListener(addShareAccessVMOnClickEndDateAndroidViewViewOnClickListener);
            this.rlStartDate.setOnClickListener(addShareAccessVMOnClickStartDateAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target model, replaced on each rebind rather than creating a new listener.
         */
        private com.sylarix.sharedlock.viewmodel.AddShareAccessVM value;
        public OnClickListenerImpl setValue(com.sylarix.sharedlock.viewmodel.AddShareAccessVM value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the view's listener in the
            // same assignment.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and its view to the model's end-date handler.
            this.value.onClickEndDate(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.AddShareAccessVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.sharedlock.viewmodel.AddShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's share-to handler.
            this.value.onClickShareTo(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.AddShareAccessVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.sharedlock.viewmodel.AddShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's start-date handler.
            this.value.onClickStartDate(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.AddShareAccessVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.sharedlock.viewmodel.AddShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's back handler.
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.sylarix.sharedlock.viewmodel.AddShareAccessVM value;
        public OnClickListenerImpl4 setValue(com.sylarix.sharedlock.viewmodel.AddShareAccessVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards to the model's save handler.
            this.value.onClickSave(arg0); 
        }
    }
}
