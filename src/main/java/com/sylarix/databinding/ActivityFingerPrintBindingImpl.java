/*
 * Wires the activity_finger_print views to a FingerPrintVM. The public constructor fills a 35-slot
 * array through mapBindings: slots 0–12 hold the root and the twelve views the layout binds
 * expressions to, and slots 13–34 hold the id'd views listed in sViewsWithIds. Ten image views get
 * fixed OnClickListener callbacks that route through _internalCallbackOnClick and read
 * mFingerPrintVM at click time. The back button and fab instead get cached wrapper listeners that
 * capture the FingerPrintVM during executeBindings. Two dirty bits drive this: 0x1 means
 * setFingerPrintVM ran, 0x2 means invalidateAll ran, and executeBindings rebinds only what the set
 * bits require.
 */
package com.sylarix.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;
import com.sylarix.fingerprint.viewmodel.FingerPrintVM;

public class ActivityFingerPrintBindingImpl extends ActivityFingerPrintBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 13–34 to views that carry ids but no bound expressions. The private
        // constructor's casts read these exact slots, so any change here must be matched there.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tr_right_hand_list_title, 13);
        sViewsWithIds.put(R.id.right_five, 14);
        sViewsWithIds.put(R.id.tv_right_five, 15);
        sViewsWithIds.put(R.id.right_four, 16);
        sViewsWithIds.put(R.id.tv_right_four, 17);
        sViewsWithIds.put(R.id.right_three, 18);
        sViewsWithIds.put(R.id.tv_right_three, 19);
        sViewsWithIds.put(R.id.right_two, 20);
        sViewsWithIds.put(R.id.tv_right_two, 21);
        sViewsWithIds.put(R.id.right_one, 22);
        sViewsWithIds.put(R.id.tv_right_one, 23);
        sViewsWithIds.put(R.id.tr_left_hand_list_title, 24);
        sViewsWithIds.put(R.id.left_five, 25);
        sViewsWithIds.put(R.id.tv_left_five, 26);
        sViewsWithIds.put(R.id.left_four, 27);
        sViewsWithIds.put(R.id.tv_left_four, 28);
        sViewsWithIds.put(R.id.left_three, 29);
        sViewsWithIds.put(R.id.tv_left_three, 30);
        sViewsWithIds.put(R.id.left_two, 31);
        sViewsWithIds.put(R.id.tv_left_two, 32);
        sViewsWithIds.put(R.id.left_one, 33);
        sViewsWithIds.put(R.id.tv_left_one, 34);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Fixed click callbacks, one per image view. Each is built with its own source id so
     * _internalCallbackOnClick can tell which view fired, and none is reassigned after
     * construction.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private OnClickListenerImpl mFingerPrintVMOnClickAddAndroidViewViewOnClickListener;
    /**
     * These wrappers, together with the one above, are reused across rebinds, so a new
     * FingerPrintVM only updates their value instead of allocating new listeners. Each is created
     * the first time a non-null FingerPrintVM is bound.
     */
    private OnClickListenerImpl1 mFingerPrintVMOnClickBackAndroidViewViewOnClickListener;

    public ActivityFingerPrintBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 slots: the root at 0, the bound views at 1–12 and the id'd views at 13–34.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityFingerPrintBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent constructor. For example, bindings[1] is btnBack,
        // bindings[12] is fab, bindings[2] is ivRightFive and bindings[11] is ivLeftOne.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TableRow) bindings[24]
            , (android.widget.TableRow) bindings[13]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            );
        // Resets the tags the bound views carried for lookup by mapBindings, now that each view is
        // held in a field.
        this.btnBack.setTag(null);
        this.fab.setTag(null);
        this.ivLeftFive.setTag(null);
        this.ivLeftFour.setTag(null);
        this.ivLeftOne.setTag(null);
        this.ivLeftThree.setTag(null);
        this.ivLeftTwo.setTag(null);
        this.ivRightFive.setTag(null);
        this.ivRightFour.setTag(null);
        this.ivRightOne.setTag(null);
        this.ivRightThree.setTag(null);
        this.ivRightTwo.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding as root's tag, which is how the library finds an existing binding
        // for that view.
        setRootTag(root);
        // listeners
        mCallback2 = new com.sylarix.generated.callback.OnClickListener(this, 2);
        mCallback9 = new com.sylarix.generated.callback.OnClickListener(this, 9);
        mCallback1 = new com.sylarix.generated.callback.OnClickListener(this, 1);
        mCallback8 = new com.sylarix.generated.callback.OnClickListener(this, 8);
        mCallback7 = new com.sylarix.generated.callback.OnClickListener(this, 7);
        mCallback6 = new com.sylarix.generated.callback.OnClickListener(this, 6);
        mCallback5 = new com.sylarix.generated.callback.OnClickListener(this, 5);
        mCallback4 = new com.sylarix.generated.callback.OnClickListener(this, 4);
        mCallback10 = new com.sylarix.generated.callback.OnClickListener(this, 10);
        mCallback3 = new com.sylarix.generated.callback.OnClickListener(this, 3);
        // Runs after every mCallback field is assigned, so the first executeBindings never
        // attaches a null callback to an image view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 alone, the bit that attaches the ten image-view
                // callbacks. A pending 0x1 is dropped, but 0x2 by itself still passes the 0x3
                // mask, so the back and fab listeners are rebound too.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction, when every bit is set, until executeBindings clears
            // the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 53 is the only variable id this binding accepts. Any other id returns false, so the
        // caller knows the variable was not consumed.
        if (53 == variableId) {
            setFingerPrintVM((FingerPrintVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFingerPrintVM(@Nullable FingerPrintVM FingerPrintVM) {
        this.mFingerPrintVM = FingerPrintVM;
        synchronized(this) {
            // Sets bit 0x1, which reaches the back and fab listeners through the 0x3 mask but not
            // the image-view callbacks under 0x2. Those callbacks need no rebind because they read
            // mFingerPrintVM when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the flags under the lock. A setFingerPrintVM that arrives during this
        // pass therefore sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once, so both listeners below are built from the same FingerPrintVM even
        // if the field is replaced mid-pass.
        FingerPrintVM fingerPrintVM = mFingerPrintVM;
        OnClickListenerImpl fingerPrintVMOnClickAddAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 fingerPrintVMOnClickBackAndroidViewViewOnClickListener = null;

        // Either bit passes this mask: 0x1 from setFingerPrintVM or 0x2 from invalidateAll. With a
        // null FingerPrintVM, both locals stay null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (fingerPrintVM != null) {
                    // reuse the cached listener wrappers, creating them on first use
                    if (mFingerPrintVMOnClickAddAndroidViewViewOnClickListener == null) {
                        mFingerPrintVMOnClickAddAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself for a non-null value, so the view
                    // receives the cached instance, which now holds the new FingerPrintVM.
                    fingerPrintVMOnClickAddAndroidViewViewOnClickListener = mFingerPrintVMOnClickAddAndroidViewViewOnClickListener.setValue(fingerPrintVM);
                    if (mFingerPrintVMOnClickBackAndroidViewViewOnClickListener == null) {
                        mFingerPrintVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    fingerPrintVMOnClickBackAndroidViewViewOnClickListener = mFingerPrintVMOnClickBackAndroidViewViewOnClickListener.setValue(fingerPrintVM);
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null listener here clears whatever listener the view had from an earlier non-null
            // FingerPrintVM.
            this.btnBack.setOnClickListener(fingerPrintVMOnClickBackAndroidViewViewOnClickListener);
            this.fab.setOnClickListener(fingerPrintVMOnClickAddAndroidViewViewOnClickListener);
        }
        // Only a full invalidation reattaches the image-view callbacks. For example, flags of 0x1
        // after setFingerPrintVM skip this block, while the 0x2 set by the constructor runs it
        // once.
        if ((dirtyFlags & 0x2L) != 0) {

            // Source ids run 1–5 for ivRightFive, ivRightFour, ivRightThree, ivRightTwo and
            // ivRightOne, and 6–10 for the ivLeft views in the same order.
            this.ivLeftFive.setOnClickListener(mCallback6);
            this.ivLeftFour.setOnClickListener(mCallback7);
            this.ivLeftOne.setOnClickListener(mCallback10);
            this.ivLeftThree.setOnClickListener(mCallback8);
            this.ivLeftTwo.setOnClickListener(mCallback9);
            this.ivRightFive.setOnClickListener(mCallback1);
            this.ivRightFour.setOnClickListener(mCallback2);
            this.ivRightOne.setOnClickListener(mCallback5);
            this.ivRightThree.setOnClickListener(mCallback3);
            this.ivRightTwo.setOnClickListener(mCallback4);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids 1 to 10 all take the same path: read mFingerPrintVM, skip the click if it is
        // null, otherwise call onClickDelete. Which image view was pressed reaches onClickDelete
        // only through the view argument.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                // Checking at click time matters because a click can arrive before any
                // FingerPrintVM is set or after it has been set back to null.
                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // fingerPrintVM != null
                boolean fingerPrintVMJavaLangObjectNull = false;
                // fingerPrintVM
                FingerPrintVM fingerPrintVM = mFingerPrintVM;



                fingerPrintVMJavaLangObjectNull = (fingerPrintVM) != (null);
                if (fingerPrintVMJavaLangObjectNull) {




                    // Same null-guarded call as the other nine sources; ivLeftOne is the view
                    // wired to id 10.
                    fingerPrintVM.onClickDelete(callbackArg_0);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Wrapper attached to fab; onClick forwards to onClickAdd on the FingerPrintVM stored by the
     * latest setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private FingerPrintVM value;
        public OnClickListenerImpl setValue(FingerPrintVM value) {
            this.value = value;
            // Returning null for a null value makes executeBindings clear the view's listener, so
            // onClick is only attached after a non-null value has been stored.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClickAdd(arg0); 
        }
    }
    /**
     * Same pattern for btnBack, forwarding to onClickBack.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private FingerPrintVM value;
        public OnClickListenerImpl1 setValue(FingerPrintVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
             this.value.onClickBack(arg0); 
        }
    }
}
