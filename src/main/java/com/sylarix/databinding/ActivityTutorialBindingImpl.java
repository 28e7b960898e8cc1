/*
 * Binds the tutorial screen's layout to a TutorialVM, and its only bound behaviour is sending
 * clicks on two views to the view model's onClickSkip. The constructor looks up the view
 * references once. Setting the view model or invalidating raises a bit in mDirtyFlags and requests
 * a rebind. executeBindings later takes and clears those bits under the object's lock and
 * reattaches the listener. One OnClickListenerImpl is created on first need and reused across
 * rebinds, with the current view model swapped into it each time.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityTutorialBindingImpl extends ActivityTutorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Puts these two views at slots 3 and 4 of the array that mapBindings fills. Slots 0 to 2
        // hold the views found through layout tags, which is why the constructor asks for 5 slots
        // in total.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.circle_indicator, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    private com.sylarix.databinding.ActivityTutorialBindingImpl.OnClickListenerImpl mTutorialVMOnClickSkipAndroidViewViewOnClickListener;

    public ActivityTutorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTutorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.sylarix.util.CircleIndicator) bindings[4]
            , (androidx.viewpager.widget.ViewPager) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts from the full-rebind bit, so the first executeBindings attaches the listener even
        // if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of ORing. 0x2 alone already matches the 0x3 mask in
                // executeBindings, so a pending 0x1 bit needs no keeping.
                mDirtyFlags = 0x2L;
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
        // Only variable id 62 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows the value was not applied.
        if (62 == variableId) {
            setTutorialVM((com.sylarix.launch.viewmodel.TutorialVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTutorialVM(@Nullable com.sylarix.launch.viewmodel.TutorialVM TutorialVM) {
        this.mTutorialVM = TutorialVM;
        synchronized(this) {
            // Only marks the view model as changed. The listener is updated later, in
            // executeBindings, not here.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(62);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and resets them in one locked step, so a change made during binding
            // sets new bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.launch.viewmodel.TutorialVM tutorialVM = mTutorialVM;
        com.sylarix.databinding.ActivityTutorialBindingImpl.OnClickListenerImpl tutorialVMOnClickSkipAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null view model the local stays null, so both views get a null click
                // listener and any earlier one is removed.
                if (tutorialVM != null) {
                    // read tutorialVM::onClickSkip(android.view.View)
                    tutorialVMOnClickSkipAndroidViewViewOnClickListener = (((mTutorialVMOnClickSkipAndroidViewViewOnClickListener == null) ? (mTutorialVMOnClickSkipAndroidViewViewOnClickListener = new com.sylarix.databinding.ActivityTutorialBindingImpl.OnClickListenerImpl()) : mTutorialVMOnClickSkipAndroidViewViewOnClickListener).setValue(tutorialVM));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setOnClickListener(tutorialVMOnClickSkipAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(tutorialVMOnClickSkipAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.TutorialVM value;
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.TutorialVM value) {
            this.value = value;
            // Returning null for a null value lets the caller pass the result straight to
            // setOnClickListener to clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkip(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tutorialVM
        flag 1 (0x2L): null
    flag mapping end*/
}
