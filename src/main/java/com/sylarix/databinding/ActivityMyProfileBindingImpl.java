/*
 * Binds the my-profile screen's views to a Profile model and a MyProfileVM. Each setter records a
 * dirty bit under the object's lock and asks for a rebind. executeBindings later takes and clears
 * those bits and refreshes only the affected views: it pulls five Profile strings into text views
 * and wires the click listeners. Edits in the email, mobile, first-name and last-name fields flow
 * back into the current Profile through text-change listeners, while the username view is filled
 * one way only. Clicks on the profile image, the two edit buttons and the update button go by id
 * into _internalCallbackOnClick, which forwards them to the view model together with the current
 * profile.
 */
package com.sylarix.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.sylarix.R;

/**
 * Implements the callback Listener so the four id-numbered click listeners built in the
 * constructor can call back into _internalCallbackOnClick.
 */
public class ActivityMyProfileBindingImpl extends ActivityMyProfileBinding implements com.sylarix.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; these six views get slots 12 to 17 of
     * the 18 slots the public constructor asks mapBindings to fill.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.card_image, 12);
        sViewsWithIds.put(R.id.pro_image, 13);
        sViewsWithIds.put(R.id.email_textInput, 14);
        sViewsWithIds.put(R.id.mobile_number_textInput, 15);
        sViewsWithIds.put(R.id.first_name_textInput, 16);
        sViewsWithIds.put(R.id.last_name_textInput, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLinearLayout;
    /**
     * The root layout, update button, change-password button and profile image layout live only in
     * this class; the private constructor takes them from slots 0, 10, 11 and 2.
     */
    @NonNull
    private final android.widget.Button updateButton;
    @NonNull
    private final android.widget.Button changePasswordButton;
    @NonNull
    private final android.widget.RelativeLayout profileImageLayout;
    // variables
    private OnClickListenerImpl mMyProfileVMOnClickBackAndroidViewViewOnClickListener;
    /**
     * The back and change-password listener wrappers are created lazily in executeBindings and
     * then reused, with setValue pointing them at whichever view model is current.
     */
    private OnClickListenerImpl1 mMyProfileVMOnClickChangePasswordAndroidViewViewOnClickListener;
    /**
     * Runs when the email field's text changes, through the watcher attached on the first binding
     * pass; it copies the text into the current profile's email, and when no profile is set the
     * typed text is not stored anywhere.
     */
    private androidx.databinding.InverseBindingListener etMyprofileEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfile.emailid
            //         is mProfile.setEmailid((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMyprofileEmail);
            // localize variables for thread safety
            // mProfile
            com.sylarix.account.model.Profile mProfile = ActivityMyProfileBindingImpl.this.mProfile;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.setEmailid(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back as the email listener, for the mobile-number field into setMobileno; a null
     * profile again drops the text.
     */
    private androidx.databinding.InverseBindingListener etMyprofileMobileNumberandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfile.mobileno
            //         is mProfile.setMobileno((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etMyprofileMobileNumber);
            // localize variables for thread safety
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;
            // mProfile
            com.sylarix.account.model.Profile mProfile = ActivityMyProfileBindingImpl.this.mProfile;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.setMobileno(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the first-name field into setFirstname.
     */
    private androidx.databinding.InverseBindingListener firstNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfile.firstname
            //         is mProfile.setFirstname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(firstName);
            // localize variables for thread safety
            // mProfile
            com.sylarix.account.model.Profile mProfile = ActivityMyProfileBindingImpl.this.mProfile;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.setFirstname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    /**
     * Same write-back for the last-name field into setLastname; the username view has no such
     * listener.
     */
    private androidx.databinding.InverseBindingListener lastNameandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mProfile.lastname
            //         is mProfile.setLastname((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(lastName);
            // localize variables for thread safety
            // mProfile
            com.sylarix.account.model.Profile mProfile = ActivityMyProfileBindingImpl.this.mProfile;
            // mProfile != null
            boolean mProfileJavaLangObjectNull = false;



            mProfileJavaLangObjectNull = (mProfile) != (null);
            if (mProfileJavaLangObjectNull) {




                mProfile.setLastname(((java.lang.String) (callbackArg_0)));
            }
        }
    };
    // dirty bits: 0x1 profile, 0x2 myProfileVM, 0x4 initial bind
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mMobileEditCallback;
    /**
     * Each of these is built with this binding and a source id; _internalCallbackOnClick maps id 1
     * to the profile image, 2 to email edit, 3 to mobile edit and 4 to update.
     */
    @Nullable
    private final android.view.View.OnClickListener mUpdateCallback;
    @Nullable
    private final android.view.View.OnClickListener mProfileImageCallback;
    @Nullable
    private final android.view.View.OnClickListener mEmailEditCallback;

    public ActivityMyProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Sizes the bindings array at 18 slots, one more than the highest slot used (17); adding a
        // view with a higher slot means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityMyProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields: only the profile, in field 0, is watched
        // for changes. The remaining arguments hand each slot's view to the base class fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[14]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[8]
            , (com.google.android.material.textfield.TextInputLayout) bindings[16]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[7]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (com.google.android.material.textfield.TextInputLayout) bindings[17]
            , (com.google.android.material.textfield.TextInputLayout) bindings[15]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[3]
            );
        // Tags are cleared once every view has been located, and setRootTag then marks the root so
        // the binding can be found from it.
        this.btnBack.setTag(null);
        this.etMyprofileEmail.setTag(null);
        this.etMyprofileMobileNumber.setTag(null);
        this.firstName.setTag(null);
        this.ibEmailEdit.setTag(null);
        this.ibMobileEdit.setTag(null);
        this.lastName.setTag(null);
        this.rootLinearLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLinearLayout.setTag(null);
        this.updateButton = (android.widget.Button) bindings[10];
        this.updateButton.setTag(null);
        this.changePasswordButton = (android.widget.Button) bindings[11];
        this.changePasswordButton.setTag(null);
        this.profileImageLayout = (android.widget.RelativeLayout) bindings[2];
        this.profileImageLayout.setTag(null);
        this.username.setTag(null);
        setRootTag(root);
        // listeners
        mMobileEditCallback = new com.sylarix.generated.callback.OnClickListener(this, 3);
        mUpdateCallback = new com.sylarix.generated.callback.OnClickListener(this, 4);
        mProfileImageCallback = new com.sylarix.generated.callback.OnClickListener(this, 1);
        mEmailEditCallback = new com.sylarix.generated.callback.OnClickListener(this, 2);
        // Marks everything dirty and schedules the first binding pass, which is the pass that
        // attaches the watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because the initial-bind bit alone selects every
                // branch of executeBindings: 0x4 & 0x5 and 0x4 & 0x6 are both 0x4, so text,
                // listeners and watchers are all bound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter whose pass has not run
            // yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 20 and 45 are the same ids the setters pass to notifyPropertyChanged; any other id
        // is ignored and reported as not set.
        if (20 == variableId) {
            setProfile((com.sylarix.account.model.Profile) variable);
        }
        else if (45 == variableId) {
            setMyProfileVM((com.sylarix.account.viewmodel.MyProfileVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProfile(@Nullable com.sylarix.account.model.Profile Profile) {
        // Registers the profile as observed local field 0, replacing the previous profile's
        // registration, so its change notifications reach onFieldChange.
        updateRegistration(0, Profile);
        this.mProfile = Profile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMyProfileVM(@Nullable com.sylarix.account.viewmodel.MyProfileVM MyProfileVM) {
        // The view model is only stored, not observed, so changes inside it never mark this
        // binding dirty; only calling this setter again rebinds the listeners.
        this.mMyProfileVM = MyProfileVM;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the profile registered in setProfile; no other field is
                // observed, so any other id returns false.
                return onChangeProfile((com.sylarix.account.model.Profile) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfile(com.sylarix.account.model.Profile Profile, int fieldId) {
        // Only a whole-object notification (field id 0) marks the profile dirty; a notification
        // for a single property returns false and leaves the text views unchanged.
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
        // The flags are read and zeroed in one locked step, so a setter that runs during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String profileFirstname = null;
        java.lang.String profileMobileno = null;
        java.lang.String profileLastname = null;
        java.lang.String profileUsername = null;
        com.sylarix.account.model.Profile profile = mProfile;
        com.sylarix.account.viewmodel.MyProfileVM myProfileVM = mMyProfileVM;
        java.lang.String profileEmailid = null;
        OnClickListenerImpl myProfileVMOnClickBackAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 myProfileVMOnClickChangePasswordAndroidViewViewOnClickListener = null;

        // Runs when the profile changed or on the first pass; with no profile all five strings
        // stay null and the text views are set to null text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (profile != null) {
                    // read profile.firstname
                    profileFirstname = profile.getFirstname();
                    // read profile.mobileno
                    profileMobileno = profile.getMobileno();
                    // read profile.lastname
                    profileLastname = profile.getLastname();
                    // read profile.emailid
                    profileEmailid = profile.getEmailid();
                    // read profile.username
                    profileUsername = profile.getUsername();
                }
        }

        // Runs when the view model changed or on the first pass; with no view model both locals
        // stay null, and the back and change-password buttons then lose their listeners.
        if ((dirtyFlags & 0x6L) != 0) {

                if (myProfileVM != null) {
                    // read (myProfileVM::onClickBack)
                    if (mMyProfileVMOnClickBackAndroidViewViewOnClickListener == null) {
                        mMyProfileVMOnClickBackAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns the wrapper itself here because the view model is non-null;
                    // the same instance is reused on later passes.
                    myProfileVMOnClickBackAndroidViewViewOnClickListener = mMyProfileVMOnClickBackAndroidViewViewOnClickListener.setValue(myProfileVM);
                    // read (myProfileVM::onClickChangePassword)
                    if (mMyProfileVMOnClickChangePasswordAndroidViewViewOnClickListener == null) {
                        mMyProfileVMOnClickChangePasswordAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    myProfileVMOnClickChangePasswordAndroidViewViewOnClickListener = mMyProfileVMOnClickChangePasswordAndroidViewViewOnClickListener.setValue(myProfileVM);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.btnBack.setOnClickListener(myProfileVMOnClickBackAndroidViewViewOnClickListener);
            this.changePasswordButton.setOnClickListener(myProfileVMOnClickChangePasswordAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // TextViewBindingAdapter.setText leaves a view alone when its text already equals the
            // new value, so text written back by a watcher does not reset the field and loop.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyprofileEmail, profileEmailid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etMyprofileMobileNumber, profileMobileno);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstName, profileFirstname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.lastName, profileLastname);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.username, profileUsername);
        }
        // The watchers and id-based click listeners depend on neither variable, so they are
        // attached only on the first pass.
        if ((dirtyFlags & 0x4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMyprofileEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMyprofileEmailandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etMyprofileMobileNumber, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etMyprofileMobileNumberandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.firstName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, firstNameandroidTextAttrChanged);
            this.ibEmailEdit.setOnClickListener(mEmailEditCallback);
            this.ibMobileEdit.setOnClickListener(mMobileEditCallback);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.lastName, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, lastNameandroidTextAttrChanged);
            this.updateButton.setOnClickListener(mUpdateCallback);
            this.profileImageLayout.setOnClickListener(mProfileImageCallback);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Wraps a MyProfileVM as the back-button listener; executeBindings only attaches it after
         * giving it a non-null model, which onClick relies on.
         */
        private com.sylarix.account.viewmodel.MyProfileVM value;
        /**
         * Returns null for a null model, so the result can go straight to setOnClickListener and
         * clear the listener.
         */
        public OnClickListenerImpl setValue(com.sylarix.account.viewmodel.MyProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickBack(arg0); 
        }
    }
    /**
     * Same wrapper for the change-password button, forwarding clicks to onClickChangePassword.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.sylarix.account.viewmodel.MyProfileVM value;
        public OnClickListenerImpl1 setValue(com.sylarix.account.viewmodel.MyProfileVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClickChangePassword(arg0); 
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies the view model and profile into locals and ignores the click when no
        // view model is set; otherwise it passes the clicked view and the current profile, which
        // may be null.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mMyProfileVM
                com.sylarix.account.viewmodel.MyProfileVM mMyProfileVM = this.mMyProfileVM;
                // mProfile
                com.sylarix.account.model.Profile mProfile = this.mProfile;
                // mMyProfileVM != null
                boolean mMyProfileVMJavaLangObjectNull = false;



                mMyProfileVMJavaLangObjectNull = (mMyProfileVM) != (null);
                if (mMyProfileVMJavaLangObjectNull) {




                    // The view model receives the profile as it is now, including any edits the
                    // text watchers have already written back.
                    mMyProfileVM.onClickProfileImage(callbackArg_0, mProfile);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mProfile
                com.sylarix.account.model.Profile mProfile = this.mProfile;
                // mMyProfileVM
                com.sylarix.account.viewmodel.MyProfileVM mMyProfileVM = this.mMyProfileVM;
                // mMyProfileVM != null
                boolean mMyProfileVMJavaLangObjectNull = false;



                mMyProfileVMJavaLangObjectNull = (mMyProfileVM) != (null);
                if (mMyProfileVMJavaLangObjectNull) {




                    // Email edit button, source id 2.
                    mMyProfileVM.onClickEmailEdit(callbackArg_0, mProfile);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mProfile
                com.sylarix.account.model.Profile mProfile = this.mProfile;
                // mMyProfileVM
                com.sylarix.account.viewmodel.MyProfileVM mMyProfileVM = this.mMyProfileVM;
                // mMyProfileVM != null
                boolean mMyProfileVMJavaLangObjectNull = false;



                mMyProfileVMJavaLangObjectNull = (mMyProfileVM) != (null);
                if (mMyProfileVMJavaLangObjectNull) {




                    // Mobile edit button, source id 3.
                    mMyProfileVM.onClickMobileEdit(callbackArg_0, mProfile);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mMyProfileVM
                com.sylarix.account.viewmodel.MyProfileVM mMyProfileVM = this.mMyProfileVM;
                // mProfile
                com.sylarix.account.model.Profile mProfile = this.mProfile;
                // mMyProfileVM != null
                boolean mMyProfileVMJavaLangObjectNull = false;



                mMyProfileVMJavaLangObjectNull = (mMyProfileVM) != (null);
                if (mMyProfileVMJavaLangObjectNull) {




                    // Update button, source id 4; the profile carries the edited field values at
                    // click time.
                    mMyProfileVM.onClickUpdate(callbackArg_0, mProfile);
                }
                break;
            }
        }
    }
}
