/*
 * Connects the fingerprint hand-and-finger layout to an AddFPHandNameVM and a title string. Four
 * buttons and views forward clicks to the view model: back, choose hand, choose finger and submit.
 * The dirty flags hold three bits: 0x1 for the view model, 0x2 for the title and 0x4 for full
 * invalidation. executeBindings rebuilds listeners only when bit 0x1 or 0x4 is set, and it sets
 * text only when bit 0x2 or 0x4 is set. The listener holders are created once and then retargeted
 * on later rebinds.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

public class ActivityAddFphandNameBindingImpl extends ActivityAddFphandNameBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No view is located by id alone. All six are bound views, found through their binding
        // tags, so no id map is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.Button mboundView5;
    // listeners
    private OnClickListenerImpl mAddFPHandNameVMOnClickBackAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mAddFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mAddFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mAddFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener;

    public ActivityAddFphandNameBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 the root, 1 the back button, 2 the title view, 3 hand, 4 finger and 5 the
        // submit button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityAddFphandNameBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 becomes finger and slot 3 becomes hand; swapping them would send each view's
        // clicks to the other handler.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // finger and hand are bound views too, so their binding tags are cleared like those of the
        // private views.
        this.finger.setTag(null);
        this.hand.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass runs with all bits set, so the title text and all four listeners are
        // applied even if no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x7 sets all three bits: view model, title and the full-invalidation bit.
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
        // 27 is addFPHandNameVM's id and 43 is title's, matching the ids each setter notifies. A
        // value of the wrong type fails its cast with ClassCastException.
        if (27 == variableId) {
            setAddFPHandNameVM((com.sylarix.fingerprint.viewmodel.AddFPHandNameVM) variable);
        }
        else if (43 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddFPHandNameVM(@Nullable com.sylarix.fingerprint.viewmodel.AddFPHandNameVM AddFPHandNameVM) {
        this.mAddFPHandNameVM = AddFPHandNameVM;
        synchronized(this) {
            // Bit 0 alone makes the next pass rebuild listeners but not the title text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        this.mTitle = Title;
        synchronized(this) {
            // Bit 1 alone makes the next pass update the title text but skip the listeners.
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
        // Snapshot and clear happen together under the lock, so a change made during this pass
        // sets a fresh bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.sylarix.fingerprint.viewmodel.AddFPHandNameVM addFPHandNameVM = mAddFPHandNameVM;
        java.lang.String title = mTitle;
        android.view.View.OnClickListener addFPHandNameVMOnClickBackAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener addFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the view model bit plus the full-invalidation bit. For example, after
        // setTitle alone the flags are 0x2, and 0x2 & 0x5 is 0, so this block and the next are
        // skipped and the listeners stay as they were.
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null view model all four locals stay null, so each view below has its click
            // listener removed.
            if (addFPHandNameVM != null) {
                addFPHandNameVMOnClickBackAndroidViewViewOnClickListener = (((mAddFPHandNameVMOnClickBackAndroidViewViewOnClickListener == null) ? (mAddFPHandNameVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mAddFPHandNameVMOnClickBackAndroidViewViewOnClickListener).setValue(addFPHandNameVM));
                addFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener = (((mAddFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener == null) ? (mAddFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mAddFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener).setValue(addFPHandNameVM));
                addFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener = (((mAddFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener == null) ? (mAddFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mAddFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener).setValue(addFPHandNameVM));
                addFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener = (((mAddFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener == null) ? (mAddFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mAddFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener).setValue(addFPHandNameVM));
            }
        }
        // Each view takes the listener that matches its role: slot 1 back, hand, finger and slot 5
        // submit.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView1.setOnClickListener(addFPHandNameVMOnClickBackAndroidViewViewOnClickListener);
            this.hand.setOnClickListener(addFPHandNameVMOnClickChooseHandAndroidViewViewOnClickListener);
            this.finger.setOnClickListener(addFPHandNameVMOnClickChooseFingerAndroidViewViewOnClickListener);
            this.mboundView5.setOnClickListener(addFPHandNameVMOnClickSubmitAndroidViewViewOnClickListener);
        }
        // Mask 0x6 is the title bit plus full invalidation. After setAddFPHandNameVM alone the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the text is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // The adapter skips the update when the new text equals the current text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, title);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value;
        public OnClickListenerImpl setValue(com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value) {
            this.value = value;
            // Returning null for a null target lets the caller pass the result straight to
            // setOnClickListener to clear it.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the hand view's click listener.
            this.value.onClickChooseHand(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the finger view's click listener.
            this.value.onClickChooseFinger(arg0); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value;
        public OnClickListenerImpl3 setValue(com.sylarix.fingerprint.viewmodel.AddFPHandNameVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Called from the button in slot 5.
            this.value.onClickSubmit(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addFPHandNameVM
        flag 1 (0x2L): title
        flag 2 (0x4L): null
    flag mapping end*/
}
