/*
 * Binds the OTP screen's views to a view model and an observable box selector. Setters and the
 * selector's change callbacks set bits in mDirtyFlags. executeBindings later consumes those bits
 * to push each box's text and filled or empty background and to point the click listeners at the
 * view model. On the first pass it also installs the text watchers and the send-area click
 * listener. Typing in a box flows back two ways: an inverse listener writes the text into the
 * selector, and an OnTextChanged callback forwards the change to the matching OTPVM method.
 */
package com.sylarix.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.sylarix.R;
import com.sylarix.generated.callback.OnClickListener;
import com.sylarix.generated.callback.OnTextChanged;
import com.sylarix.launch.model.OTPBoxSelector;
import com.sylarix.launch.viewmodel.OTPVM;

/**
 * Implementing both listener interfaces lets the shared OnTextChanged and OnClickListener adapters
 * call back here with a numeric source id.
 */
public class ActivityOtpBindingImpl extends ActivityOtpBinding implements OnClickListener.Listener, OnTextChanged.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, giving each a slot in the bindings
     * array. Slots 0 to 8 hold the views that do carry bindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put( R.id.header_layout, 9 );
        sViewsWithIds.put( R.id.tv_title, 10 );
        sViewsWithIds.put( R.id.tv_msg, 11 );
        sViewsWithIds.put( R.id.tv_otp_remaining_seconds, 12 );
    }

    // views
    @NonNull
    private final RelativeLayout mboundView0;
    // variables
    private OnClickListenerImpl mOTPVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener;
    /**
     * These holders are created lazily, once each, and reused afterwards; a rebind only swaps the
     * view model they call.
     */
    private OnClickListenerImpl1 mOTPVMOnClickResendOTPAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mOTPVMOnClickBackAndroidViewViewOnClickListener;
    /**
     * Two-way text binding for box one: each edit copies otp1's text into the selector's
     * letter-one text. While no selector is set, the edit is dropped.
     */
    private InverseBindingListener otp1androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
            String otpBoxSelectorLetterOneText = TextViewBindingAdapter.getTextString(otp1);
            boolean otpBoxSelectorJavaLangObjectNull = (otpBoxSelector) != (null);
            if (otpBoxSelectorJavaLangObjectNull) {
                otpBoxSelector.setLetterOneText(otpBoxSelectorLetterOneText);
            }
        }
    };
    /**
     * Same pattern as box one, writing box two's text into the selector's letter-two text.
     */
    private InverseBindingListener otp2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
            String otpBoxSelectorLetterTwoText = TextViewBindingAdapter.getTextString(otp2);
            boolean otpBoxSelectorJavaLangObjectNull = (otpBoxSelector) != (null);
            if (otpBoxSelectorJavaLangObjectNull) {
                otpBoxSelector.setLetterTwoText(otpBoxSelectorLetterTwoText);
            }
        }
    };
    /**
     * Same pattern, feeding box three's text into letter-three text.
     */
    private InverseBindingListener otp3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
            String otpBoxSelectorLetterThreeText = TextViewBindingAdapter.getTextString(otp3);
            boolean otpBoxSelectorJavaLangObjectNull = (otpBoxSelector) != (null);
            if (otpBoxSelectorJavaLangObjectNull) {
                otpBoxSelector.setLetterThreeText(otpBoxSelectorLetterThreeText);
            }
        }
    };
    /**
     * Same pattern, feeding box four's text into letter-four text.
     */
    private InverseBindingListener otp4androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // localize variables for thread safety
            OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
            String otpBoxSelectorLetterFourText = TextViewBindingAdapter.getTextString(otp4);
            boolean otpBoxSelectorJavaLangObjectNull = (otpBoxSelector) != (null);
            if (otpBoxSelectorJavaLangObjectNull) {
                otpBoxSelector.setLetterFourText(otpBoxSelectorLetterFourText);
            }
        }
    };
    // listeners
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback44;
    /**
     * Source ids fixed in the constructor are 1 to 4 for boxes one to four and 5 for the send
     * area; the _internalCallback methods switch on them.
     */
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback47;
    @Nullable
    private final View.OnClickListener mCallback48;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback45;
    @Nullable
    private final TextViewBindingAdapter.OnTextChanged mCallback46;
    // dirty flag: 0x1 otpBoxSelector, 0x2 otpVM, 0x4 initial binding
    private long mDirtyFlags = -1L;


    /**
     * Fixed slots in the bindings array: 0 is the root, 1 the back button, 2 to 5 the four boxes,
     * 6 the send area, 7 the resend text, 8 the skip text, and 9 to 12 the id-only views. The
     * binding tags are cleared once the views are mapped.
     */
    private ActivityOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super( bindingComponent, root, 1
               , (Button) bindings[1]
               , (RelativeLayout) bindings[9]
               , (EditText) bindings[2]
               , (EditText) bindings[3]
               , (EditText) bindings[4]
               , (EditText) bindings[5]
               , (RelativeLayout) bindings[6]
               , (TextView) bindings[8]
               , (TextView) bindings[11]
               , (TextView) bindings[12]
               , (TextView) bindings[7]
               , (TextView) bindings[10]
        );
        this.btnBack.setTag( null );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag( null );
        this.otp1.setTag( null );
        this.otp2.setTag( null );
        this.otp3.setTag( null );
        this.otp4.setTag( null );
        this.rlSendOtp.setTag( null );
        this.skipTv.setTag( null );
        this.tvResendOtp.setTag( null );
        // Stores this binding on the root view so DataBindingUtil can find it again from that
        // view.
        setRootTag( root );
        // listeners
        mCallback44 = new OnTextChanged( this, 1 );
        mCallback47 = new OnTextChanged( this, 4 );
        mCallback48 = new OnClickListener( this, 5 );
        mCallback45 = new OnTextChanged( this, 2 );
        mCallback46 = new OnTextChanged( this, 3 );
        // Schedules the first pass. Its 0x4 bit falls inside both the 0x5 and 0x6 masks, so every
        // block in executeBindings runs that time.
        invalidateAll();
    }

    public ActivityOtpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 13-slot array, indices 0 to 12, matching the
        // slots used by the other constructor.
        this( bindingComponent, root, ViewDataBinding.mapBindings( bindingComponent, root, 13, sIncludes, sViewsWithIds ));
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The value is assigned rather than OR-ed, which drops other pending bits; 0x4 alone
            // already forces every block to run.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or change notification until executeBindings reads and
            // zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable  Object variable) {
        boolean variableSet = true;
        // Id 9 selects the box selector and id 2 the view model. Any other id returns false and
        // changes nothing. A value of the wrong type fails at the cast.
        if (9 == variableId) {
            setOTPBoxSelector( (OTPBoxSelector) variable );
        } else if (2 == variableId) {
            setOTPVM( (OTPVM) variable );
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOTPBoxSelector(@Nullable OTPBoxSelector otpBoxSelector) {
        // Slot 0 stops observing the previous selector and starts observing the new one, so its
        // changes reach onFieldChange. The view model is never registered, so only calling
        // setOTPVM refreshes its listeners.
        updateRegistration( 0, otpBoxSelector );
        this.mOTPBoxSelector = otpBoxSelector;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the variable changed. requestRebind then schedules
        // executeBindings instead of running it at once.
        notifyPropertyChanged( 9 );
        super.requestRebind();
    }
    @Override
    public void setOTPVM(@Nullable OTPVM otpVM) {
        this.mOTPVM = otpVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged( 2 );
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the box selector, is observed.
        switch (localFieldId) {
            case 0 :
                return onChangeOTPBoxSelector( (OTPBoxSelector) object, fieldId );
        }
        return false;
    }
    private boolean onChangeOTPBoxSelector(OTPBoxSelector otpBoxSelector, int fieldId) {
        // Only field id 0, a change to all properties, marks the selector dirty and returns true
        // to request a rebind. A notification for one named property returns false and schedules
        // nothing.
        switch (fieldId) {
            // any property of the selector changed
            case 0:
            {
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
        // The flags are taken and zeroed under the lock. Changes that arrive during this pass set
        // fresh bits for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
        OTPVM otpVM = mOTPVM;
        String otpBoxSelectorLetterThreeText = null;
        String otpBoxSelectorLetterFourText = null;
        String otpBoxSelectorLetterTwoText = null;
        String otpBoxSelectorLetterOneText = null;
        boolean otpBoxSelectorLetterThree = false;
        boolean otpBoxSelectorLetterTwo = false;
        boolean otpBoxSelectorLetterFour = false;
        boolean otpBoxSelectorLetterOne = false;
        int otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBg = 0;
        Drawable otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = null;
        int otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBg = 0;
        Drawable otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = null;
        int otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBg = 0;
        Drawable otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = null;
        int otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBg = 0;
        Drawable otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = null;
        OnClickListenerImpl otpVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 otpVMOnClickResendOTPAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 otpVMOnClickBackAndroidViewViewOnClickListener = null;

        // 0x5 covers a changed selector (0x1) or the first binding (0x4).
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null selector, every text stays null and every letter flag false. All
                // four boxes are then cleared and given the empty background.
                if (otpBoxSelector != null) {
                    // read otpBoxSelector.letterThree
                    otpBoxSelectorLetterThree = otpBoxSelector.getLetterThree();
                    // read otpBoxSelector.letterThreeText
                    otpBoxSelectorLetterThreeText = otpBoxSelector.getLetterThreeText();
                    // read otpBoxSelector.letterTwo
                    otpBoxSelectorLetterTwo = otpBoxSelector.getLetterTwo();
                    // read otpBoxSelector.letterTwoText
                    otpBoxSelectorLetterTwoText = otpBoxSelector.getLetterTwoText();
                    // read otpBoxSelector.letterFourText
                    otpBoxSelectorLetterFourText = otpBoxSelector.getLetterFourText();
                    // read otpBoxSelector.letterFour
                    otpBoxSelectorLetterFour = otpBoxSelector.getLetterFour();
                    // read otpBoxSelector.letterOneText
                    otpBoxSelectorLetterOneText = otpBoxSelector.getLetterOneText();
                    // read otpBoxSelector.letterOne
                    otpBoxSelectorLetterOne = otpBoxSelector.getLetterOne();
                }


            // Branch bits are set on the local copy only: 0x10 or 0x8 for letter three filled or
            // empty, 0x400 or 0x200 for letter two, 0x40 or 0x20 for letter four, 0x100 or 0x80
            // for letter one.
            if((dirtyFlags & 0x5L) != 0) {
                if(otpBoxSelectorLetterThree) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(otpBoxSelectorLetterTwo) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(otpBoxSelectorLetterFour) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            if((dirtyFlags & 0x5L) != 0) {
                if(otpBoxSelectorLetterOne) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                    // filled boxes get the "entered" background, empty ones the empty background
                    otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBg = (otpBoxSelectorLetterThree) ? (R.drawable.otp_text_entered_box_bg) : (R.drawable.otp_empty_box_bg);
                    otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBg = (otpBoxSelectorLetterTwo) ? (R.drawable.otp_text_entered_box_bg) : (R.drawable.otp_empty_box_bg);
                    otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBg = (otpBoxSelectorLetterFour) ? (R.drawable.otp_text_entered_box_bg) : (R.drawable.otp_empty_box_bg);
                    otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBg = (otpBoxSelectorLetterOne) ? (R.drawable.otp_text_entered_box_bg) : (R.drawable.otp_empty_box_bg);
                // Each id resolves against its own box's context. For example, letterThree true
                // yields otp_text_entered_box_bg as otp3's drawable.
                otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = getDrawableFromResource(otp3, otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBg);
                otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = getDrawableFromResource(otp2, otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBg);
                otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = getDrawableFromResource(otp4, otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBg);
                otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg = getDrawableFromResource(otp1, otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBg);
        }

        // 0x6 covers a changed view model (0x2) or the first binding. With a null view model the
        // three locals stay null.
        if (((dirtyFlags & 0x6L) != 0) && (otpVM != null)) {
            // otpVM::onClickSkipMobileNumberVerify
            if(mOTPVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener == null) {
                mOTPVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            // setValue retargets the reused holder. It returns null for a null view model, so that
            // click listener is cleared below.
            otpVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener = mOTPVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener .setValue( otpVM );
            // otpVM::onClickResendOTP
            if(mOTPVMOnClickResendOTPAndroidViewViewOnClickListener == null) {
                mOTPVMOnClickResendOTPAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            otpVMOnClickResendOTPAndroidViewViewOnClickListener = mOTPVMOnClickResendOTPAndroidViewViewOnClickListener .setValue( otpVM );
            // otpVM::onClickBack
            if(mOTPVMOnClickBackAndroidViewViewOnClickListener == null) {
                mOTPVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl2();
            }
            otpVMOnClickBackAndroidViewViewOnClickListener = mOTPVMOnClickBackAndroidViewViewOnClickListener .setValue( otpVM );
        }
        // Listeners are assigned even when null, so a removed view model also detaches the back,
        // skip and resend handlers.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnBack.setOnClickListener( otpVMOnClickBackAndroidViewViewOnClickListener );
            this.skipTv.setOnClickListener( otpVMOnClickSkipMobileNumberVerifyAndroidViewViewOnClickListener );
            this.tvResendOtp.setOnClickListener( otpVMOnClickResendOTPAndroidViewViewOnClickListener );
        }
        // The library's setText adapter leaves a box untouched when the text is unchanged. This
        // stops a box from being rewritten with its own just-typed text.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp1, otpBoxSelectorLetterOneText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otp1, otp1drawableOtpTextEnteredBoxBgOtp1drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp2, otpBoxSelectorLetterTwoText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otp2, otp2drawableOtpTextEnteredBoxBgOtp2drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp3, otpBoxSelectorLetterThreeText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otp3, otp3drawableOtpTextEnteredBoxBgOtp3drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.otp4, otpBoxSelectorLetterFourText);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.otp4, otp4drawableOtpTextEnteredBoxBgOtp4drawableOtpEmptyBoxBgDrawableOtpEmptyBoxBg);
        }
        // Runs only on the first pass. These listeners read mOTPVM and mOTPBoxSelector when an
        // event fires, so later variable changes need no reinstall.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback44, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otp1androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp2, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback45, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otp2androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp3, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback46, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otp3androidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.otp4, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)mCallback47, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, otp4androidTextAttrChanged);
            this.rlSendOtp.setOnClickListener(mCallback48);
        }
    }

    @Override
    public final void _internalCallbackOnTextChanged(int sourceId , CharSequence callbackArg_0, int callbackArg_1, int callbackArg_2, int callbackArg_3) {
        // localize variables for thread safety
        com.sylarix.launch.viewmodel.OTPVM otpvm = mOTPVM;
        // Events arriving while no view model is set are dropped. Source id 1 maps to letter one,
        // 2 to letter two, 3 to letter three and 4 to letter four.
        boolean otpvmJavaLangObjectNull = false;

        switch(sourceId) {
            case 1: {
                otpvmJavaLangObjectNull = (otpvm) != null;
                if (otpvmJavaLangObjectNull) {
                    otpvm.letterOneTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 4: {
                otpvmJavaLangObjectNull = (otpvm) != null;
                if (otpvmJavaLangObjectNull) {
                    otpvm.letterFourTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 2: {
                otpvmJavaLangObjectNull = (otpvm) != null;
                if (otpvmJavaLangObjectNull) {
                    otpvm.letterTwoTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
            case 3: {
                otpvmJavaLangObjectNull = (otpvm) != null;
                if (otpvmJavaLangObjectNull) {
                    otpvm.letterThreeTextChanged(callbackArg_0, callbackArg_1, callbackArg_2, callbackArg_3);
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        OTPVM otpVM = mOTPVM;
        OTPBoxSelector otpBoxSelector = mOTPBoxSelector;
        boolean otpVMJavaLangObjectNull = (otpVM) != null;
        if (otpVMJavaLangObjectNull) {
            otpVM.onClickOTPVerify(callbackArg_0, otpBoxSelector);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * onClick dereferences value without a check. The holder is attached only after setValue
         * returned it, which happens only for a non-null view model.
         */
        private com.sylarix.launch.viewmodel.OTPVM value;
        public OnClickListenerImpl setValue(com.sylarix.launch.viewmodel.OTPVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickSkipMobileNumberVerify(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onClickResendOTP.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.OTPVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.launch.viewmodel.OTPVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickResendOTP(arg0);
        }
    }
    /**
     * Same holder pattern, forwarding clicks to onClickBack.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.sylarix.launch.viewmodel.OTPVM value;
        public OnClickListenerImpl2 setValue(com.sylarix.launch.viewmodel.OTPVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0);
        }
    }
}
