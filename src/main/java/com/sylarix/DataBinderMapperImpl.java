/*
 * Connects layout resources to the binding classes built for them, and answers the reverse name
 * lookups that the data binding runtime asks its mapper for. A call to getDataBinder turns an
 * Android layout resource id into a small internal id through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks that the inflated root view carries a tag and picks one of two helper methods by the
 * block of 50 the internal id falls in. That helper builds the matching binding only when the tag
 * equals the exact string expected for that layout. getLayoutId goes the other way, from a tag
 * string to a resource id, through InnerLayoutIdLookup, and convertBrIdToString turns a variable
 * id into its name through InnerBrLookup. Every table is static, filled once by a static
 * initializer and only read after that.
 */
package com.sylarix;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sylarix.databinding.ActivityAddContactBindingImpl;
import com.sylarix.databinding.ActivityAddFphandNameBindingImpl;
import com.sylarix.databinding.ActivityAddFpnameBindingImpl;
import com.sylarix.databinding.ActivityAddLockBindingImpl;
import com.sylarix.databinding.ActivityAddMorseCodeBindingImpl;
import com.sylarix.databinding.ActivityAddShareAccessBindingImpl;
import com.sylarix.databinding.ActivityAlertMobileNumberBindingImpl;
import com.sylarix.databinding.ActivityChangePasswordBindingImpl;
import com.sylarix.databinding.ActivityContactListBindingImpl;
import com.sylarix.databinding.ActivityDataSyncBindingImpl;
import com.sylarix.databinding.ActivityEditContactBindingImpl;
import com.sylarix.databinding.ActivityEditLockBindingImpl;
import com.sylarix.databinding.ActivityEditShareAccessBindingImpl;
import com.sylarix.databinding.ActivityEmailVerificationBindingImpl;
import com.sylarix.databinding.ActivityEnrollFpBindingImpl;
import com.sylarix.databinding.ActivityFingerPrintBindingImpl;
import com.sylarix.databinding.ActivityForgotPasswordBindingImpl;
import com.sylarix.databinding.ActivityForgotPasswordVerifyBindingImpl;
import com.sylarix.databinding.ActivityHistoryBindingImpl;
import com.sylarix.databinding.ActivityHotspotSettingBindingImpl;
import com.sylarix.databinding.ActivityInternetModeLockDetailBindingImpl;
import com.sylarix.databinding.ActivityLiveHistoryUpdateBindingImpl;
import com.sylarix.databinding.ActivityLockDetailBindingImpl;
import com.sylarix.databinding.ActivityLockSettingBindingImpl;
import com.sylarix.databinding.ActivityLoginBindingImpl;
import com.sylarix.databinding.ActivityMainBindingImpl;
import com.sylarix.databinding.ActivityMobileInternetWarningBindingImpl;
import com.sylarix.databinding.ActivityMyProfileBindingImpl;
import com.sylarix.databinding.ActivityOnlineModeSettingBindingImpl;
import com.sylarix.databinding.ActivityOtpBindingImpl;
import com.sylarix.databinding.ActivityRegisterBindingImpl;
import com.sylarix.databinding.ActivityShareAccessListBindingImpl;
import com.sylarix.databinding.ActivitySharedLockDetailBindingImpl;
import com.sylarix.databinding.ActivitySplashBindingImpl;
import com.sylarix.databinding.ActivityStaticContentBindingImpl;
import com.sylarix.databinding.ActivityTutorialBindingImpl;
import com.sylarix.databinding.ActivityUpdateEmailOrMobileBindingImpl;
import com.sylarix.databinding.ActivityUserFingerListBindingImpl;
import com.sylarix.databinding.ActivityWifiLockSettingBindingImpl;
import com.sylarix.databinding.ConnectWifiToAddFpActivityBindingImpl;
import com.sylarix.databinding.DialogInfoImageBindingImpl;
import com.sylarix.databinding.DialogLockAddSuccessBindingImpl;
import com.sylarix.databinding.FragmentAccountBindingImpl;
import com.sylarix.databinding.FragmentFingerprintHistoryBindingImpl;
import com.sylarix.databinding.FragmentInternetHistoryBindingImpl;
import com.sylarix.databinding.FragmentProductListBindingImpl;
import com.sylarix.databinding.FragmentShareHistoryBindingImpl;
import com.sylarix.databinding.FragmentSharedLockListBindingImpl;
import com.sylarix.databinding.FragmentWifiHistoryBindingImpl;
import com.sylarix.databinding.RowContactBindingImpl;
import com.sylarix.databinding.RowCustomTabBindingImpl;
import com.sylarix.databinding.RowFingerPrintHistoryBindingImpl;
import com.sylarix.databinding.RowFingerprintBindingImpl;
import com.sylarix.databinding.RowLoadingBindingImpl;
import com.sylarix.databinding.RowProductBindingImpl;
import com.sylarix.databinding.RowShareAccessBindingImpl;
import com.sylarix.databinding.RowSharedLockBindingImpl;
import com.sylarix.databinding.RowTutorialBindingImpl;
import com.sylarix.databinding.RowUserfingerlistBindingImpl;
import com.sylarix.databinding.RowWifiHistoryBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Knows 60 layouts, each with three matching pieces that must stay in step: an internal id
 * constant, a put in the static block that links that id to the resource id, and a switch case
 * that checks the tag and builds the binding class. Adding a layout means adding all three, plus a
 * tag entry in InnerLayoutIdLookup; leaving one out makes that layout quietly resolve to null or 0
 * instead of failing loudly.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids run from 1 to 60 with no gaps, in the same order as the puts in the static block.
   * The value 0 is kept free on purpose, because SparseIntArray.get returns 0 for a missing key,
   * and getDataBinder reads that 0 as an unknown layout. Any renumbering must keep ids 1 to 50
   * inside internalGetViewDataBinding0 and 51 to 60 inside internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ACTIVITYADDCONTACT = 1;

  private static final int LAYOUT_ACTIVITYADDFPHANDNAME = 2;

  private static final int LAYOUT_ACTIVITYADDFPNAME = 3;

  private static final int LAYOUT_ACTIVITYADDLOCK = 4;

  private static final int LAYOUT_ACTIVITYADDMORSECODE = 5;

  private static final int LAYOUT_ACTIVITYADDSHAREACCESS = 6;

  private static final int LAYOUT_ACTIVITYALERTMOBILENUMBER = 7;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWORD = 8;

  private static final int LAYOUT_ACTIVITYCONTACTLIST = 9;

  private static final int LAYOUT_ACTIVITYDATASYNC = 10;

  private static final int LAYOUT_ACTIVITYEDITCONTACT = 11;

  private static final int LAYOUT_ACTIVITYEDITLOCK = 12;

  private static final int LAYOUT_ACTIVITYEDITSHAREACCESS = 13;

  private static final int LAYOUT_ACTIVITYEMAILVERIFICATION = 14;

  private static final int LAYOUT_ACTIVITYENROLLFP = 15;

  /**
   * activity_finger_print gets id 16 and is not the same layout as row_fingerprint (53) or
   * row_finger_print_history (52); each of the three has its own id, tag string and binding class.
   */
  private static final int LAYOUT_ACTIVITYFINGERPRINT = 16;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORD = 17;

  private static final int LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY = 18;

  private static final int LAYOUT_ACTIVITYHISTORY = 19;

  private static final int LAYOUT_ACTIVITYHOTSPOTSETTING = 20;

  private static final int LAYOUT_ACTIVITYINTERNETMODELOCKDETAIL = 21;

  private static final int LAYOUT_ACTIVITYLIVEHISTORYUPDATE = 22;

  private static final int LAYOUT_ACTIVITYLOCKDETAIL = 23;

  private static final int LAYOUT_ACTIVITYLOCKSETTING = 24;

  private static final int LAYOUT_ACTIVITYLOGIN = 25;

  private static final int LAYOUT_ACTIVITYMAIN = 26;

  private static final int LAYOUT_ACTIVITYMOBILEINTERNETWARNING = 27;

  private static final int LAYOUT_ACTIVITYMYPROFILE = 28;

  private static final int LAYOUT_ACTIVITYONLINEMODESETTING = 29;

  private static final int LAYOUT_ACTIVITYOTP = 30;

  private static final int LAYOUT_ACTIVITYREGISTER = 31;

  private static final int LAYOUT_ACTIVITYSHAREACCESSLIST = 32;

  private static final int LAYOUT_ACTIVITYSHAREDLOCKDETAIL = 33;

  private static final int LAYOUT_ACTIVITYSPLASH = 34;

  private static final int LAYOUT_ACTIVITYSTATICCONTENT = 35;

  private static final int LAYOUT_ACTIVITYTUTORIAL = 36;

  private static final int LAYOUT_ACTIVITYUPDATEEMAILORMOBILE = 37;

  private static final int LAYOUT_ACTIVITYUSERFINGERLIST = 38;

  private static final int LAYOUT_ACTIVITYWIFILOCKSETTING = 39;

  /**
   * The only layout whose name does not begin with activity_, dialog_, fragment_ or row_; it still
   * takes the next id in sequence, 40, and the order only has to match the static block, not any
   * naming pattern.
   */
  private static final int LAYOUT_CONNECTWIFITOADDFPACTIVITY = 40;

  private static final int LAYOUT_DIALOGINFOIMAGE = 41;

  private static final int LAYOUT_DIALOGLOCKADDSUCCESS = 42;

  private static final int LAYOUT_FRAGMENTACCOUNT = 43;

  private static final int LAYOUT_FRAGMENTFINGERPRINTHISTORY = 44;

  private static final int LAYOUT_FRAGMENTINTERNETHISTORY = 45;

  private static final int LAYOUT_FRAGMENTPRODUCTLIST = 46;

  private static final int LAYOUT_FRAGMENTSHAREHISTORY = 47;

  private static final int LAYOUT_FRAGMENTSHAREDLOCKLIST = 48;

  private static final int LAYOUT_FRAGMENTWIFIHISTORY = 49;

  /**
   * Last id of the first block: (50 - 1) / 50 = 0, so row_contact is handled by
   * internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ROWCONTACT = 50;

  /**
   * First id of the second block: (51 - 1) / 50 = 1, so row_custom_tab and every later row layout
   * go to internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ROWCUSTOMTAB = 51;

  private static final int LAYOUT_ROWFINGERPRINTHISTORY = 52;

  private static final int LAYOUT_ROWFINGERPRINT = 53;

  private static final int LAYOUT_ROWLOADING = 54;

  private static final int LAYOUT_ROWPRODUCT = 55;

  private static final int LAYOUT_ROWSHAREACCESS = 56;

  private static final int LAYOUT_ROWSHAREDLOCK = 57;

  private static final int LAYOUT_ROWTUTORIAL = 58;

  private static final int LAYOUT_ROWUSERFINGERLIST = 59;

  /**
   * Highest internal id, 60. It also sets the count that the capacities of both lookup tables
   * match.
   */
  private static final int LAYOUT_ROWWIFIHISTORY = 60;

  /**
   * Keyed by the generated R.layout resource id and holding the internal id, sized for the 60 puts
   * below. Resource ids are large values chosen by the build, which is why a sparse map is used
   * here rather than an array indexed directly by them.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(60);

  static {
    // Each put pairs a resource id with its internal constant. A layout missing here makes
    // getDataBinder return null for it even if a switch case exists, because the lookup then
    // yields 0 and the > 0 check fails.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_contact, LAYOUT_ACTIVITYADDCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_fphand_name, LAYOUT_ACTIVITYADDFPHANDNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_fpname, LAYOUT_ACTIVITYADDFPNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_lock, LAYOUT_ACTIVITYADDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_morse_code, LAYOUT_ACTIVITYADDMORSECODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_add_share_access, LAYOUT_ACTIVITYADDSHAREACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_alert_mobile_number, LAYOUT_ACTIVITYALERTMOBILENUMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_change_password, LAYOUT_ACTIVITYCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_contact_list, LAYOUT_ACTIVITYCONTACTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_data_sync, LAYOUT_ACTIVITYDATASYNC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_edit_contact, LAYOUT_ACTIVITYEDITCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_edit_lock, LAYOUT_ACTIVITYEDITLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_edit_share_access, LAYOUT_ACTIVITYEDITSHAREACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_email_verification, LAYOUT_ACTIVITYEMAILVERIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_enroll_fp, LAYOUT_ACTIVITYENROLLFP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_finger_print, LAYOUT_ACTIVITYFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_forgot_password, LAYOUT_ACTIVITYFORGOTPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_forgot_password_verify, LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_history, LAYOUT_ACTIVITYHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_hotspot_setting, LAYOUT_ACTIVITYHOTSPOTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_internet_mode_lock_detail, LAYOUT_ACTIVITYINTERNETMODELOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_live_history_update, LAYOUT_ACTIVITYLIVEHISTORYUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_lock_detail, LAYOUT_ACTIVITYLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_lock_setting, LAYOUT_ACTIVITYLOCKSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_mobile_internet_warning, LAYOUT_ACTIVITYMOBILEINTERNETWARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_my_profile, LAYOUT_ACTIVITYMYPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_online_mode_setting, LAYOUT_ACTIVITYONLINEMODESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_otp, LAYOUT_ACTIVITYOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_share_access_list, LAYOUT_ACTIVITYSHAREACCESSLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_shared_lock_detail, LAYOUT_ACTIVITYSHAREDLOCKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_static_content, LAYOUT_ACTIVITYSTATICCONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_tutorial, LAYOUT_ACTIVITYTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_update_email_or_mobile, LAYOUT_ACTIVITYUPDATEEMAILORMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_user_finger_list, LAYOUT_ACTIVITYUSERFINGERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.activity_wifi_lock_setting, LAYOUT_ACTIVITYWIFILOCKSETTING);
    // Fills slot 40 just like the activity_ entries above it; the position in this block carries
    // no meaning of its own, only the constant it is paired with does.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.connect_wifi_to_add_fp_activity, LAYOUT_CONNECTWIFITOADDFPACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.dialog_info_image, LAYOUT_DIALOGINFOIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.dialog_lock_add_success, LAYOUT_DIALOGLOCKADDSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_fingerprint_history, LAYOUT_FRAGMENTFINGERPRINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_internet_history, LAYOUT_FRAGMENTINTERNETHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_product_list, LAYOUT_FRAGMENTPRODUCTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_share_history, LAYOUT_FRAGMENTSHAREHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_shared_lock_list, LAYOUT_FRAGMENTSHAREDLOCKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.fragment_wifi_history, LAYOUT_FRAGMENTWIFIHISTORY);
    // The 50th entry and the last one routed to the first helper; everything after it lands in the
    // second helper through the block arithmetic in getDataBinder.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_contact, LAYOUT_ROWCONTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_custom_tab, LAYOUT_ROWCUSTOMTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_finger_print_history, LAYOUT_ROWFINGERPRINTHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_fingerprint, LAYOUT_ROWFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_loading, LAYOUT_ROWLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_product, LAYOUT_ROWPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_share_access, LAYOUT_ROWSHAREACCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_shared_lock, LAYOUT_ROWSHAREDLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_tutorial, LAYOUT_ROWTUTORIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_userfingerlist, LAYOUT_ROWUSERFINGERLIST);
    // The last put, id 60. Reading the table after this block sees all 60 entries, since a static
    // initializer runs to completion before the class is used.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sylarix.R.layout.row_wifi_history, LAYOUT_ROWWIFIHISTORY);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its own layout and otherwise throws IllegalArgumentException naming the layout and the tag it
   * got. An id outside 1 to 50 falls through to null. The caller has already rejected a null tag,
   * and because each check is written as literal.equals(tag), a tag of another type, such as an
   * Integer, simply fails the match and leads to the exception.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Example: activity_login has internal id 25, so case 25 runs. A view tagged
    // "layout/activity_login_0" gets an ActivityLoginBindingImpl, while a view tagged
    // "layout/activity_main_0" gets the exception, because that view was inflated from a different
    // layout than the id passed in.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDCONTACT: {
        // The comparison starts from the string literal, so equals is called on a known String and
        // not on the tag object; a tag whose own equals behaves differently cannot change the
        // outcome.
        if ("layout/activity_add_contact_0".equals(tag)) {
          // A new binding is built over the given view on every call, with the component passed
          // through unchanged; nothing is cached, so two calls for the same view give two distinct
          // binding objects.
          return new ActivityAddContactBindingImpl(component, view);
        }
        // The message joins the received tag through string concatenation, so it shows whatever
        // toString gives for the object actually found on the view, which helps spot which layout
        // was really inflated.
        throw new IllegalArgumentException("The tag for activity_add_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFPHANDNAME: {
        if ("layout/activity_add_fphand_name_0".equals(tag)) {
          return new ActivityAddFphandNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fphand_name is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDFPNAME: {
        if ("layout/activity_add_fpname_0".equals(tag)) {
          return new ActivityAddFpnameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_fpname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDLOCK: {
        if ("layout/activity_add_lock_0".equals(tag)) {
          return new ActivityAddLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYADDMORSECODE: {
        if ("layout/activity_add_morse_code_0".equals(tag)) {
          return new ActivityAddMorseCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_morse_code is invalid. Received: " + tag);
      }
      // Tag strings follow the layout file name with a layout/ prefix and an _0 suffix; the
      // literal here must match the key for the same layout in InnerLayoutIdLookup character for
      // character.
      case  LAYOUT_ACTIVITYADDSHAREACCESS: {
        if ("layout/activity_add_share_access_0".equals(tag)) {
          return new ActivityAddShareAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_add_share_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYALERTMOBILENUMBER: {
        if ("layout/activity_alert_mobile_number_0".equals(tag)) {
          return new ActivityAlertMobileNumberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_alert_mobile_number is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWORD: {
        if ("layout/activity_change_password_0".equals(tag)) {
          return new ActivityChangePasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCONTACTLIST: {
        if ("layout/activity_contact_list_0".equals(tag)) {
          return new ActivityContactListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_contact_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDATASYNC: {
        if ("layout/activity_data_sync_0".equals(tag)) {
          return new ActivityDataSyncBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_data_sync is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITCONTACT: {
        if ("layout/activity_edit_contact_0".equals(tag)) {
          return new ActivityEditContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_contact is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITLOCK: {
        if ("layout/activity_edit_lock_0".equals(tag)) {
          return new ActivityEditLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITSHAREACCESS: {
        if ("layout/activity_edit_share_access_0".equals(tag)) {
          return new ActivityEditShareAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_share_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEMAILVERIFICATION: {
        if ("layout/activity_email_verification_0".equals(tag)) {
          return new ActivityEmailVerificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_email_verification is invalid. Received: " + tag);
      }
      // activity_enroll_fp, id 15, builds ActivityEnrollFpBindingImpl; the class name is the
      // layout name in camel case with BindingImpl appended, the same rule every case here
      // follows.
      case  LAYOUT_ACTIVITYENROLLFP: {
        if ("layout/activity_enroll_fp_0".equals(tag)) {
          return new ActivityEnrollFpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_enroll_fp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFINGERPRINT: {
        if ("layout/activity_finger_print_0".equals(tag)) {
          return new ActivityFingerPrintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_finger_print is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORD: {
        if ("layout/activity_forgot_password_0".equals(tag)) {
          return new ActivityForgotPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFORGOTPASSWORDVERIFY: {
        if ("layout/activity_forgot_password_verify_0".equals(tag)) {
          return new ActivityForgotPasswordVerifyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_forgot_password_verify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHISTORY: {
        if ("layout/activity_history_0".equals(tag)) {
          return new ActivityHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOTSPOTSETTING: {
        if ("layout/activity_hotspot_setting_0".equals(tag)) {
          return new ActivityHotspotSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hotspot_setting is invalid. Received: " + tag);
      }
      // A long name like activity_internet_mode_lock_detail works no differently; only the
      // equality of the whole tag string decides the branch, with no prefix or partial matching.
      case  LAYOUT_ACTIVITYINTERNETMODELOCKDETAIL: {
        if ("layout/activity_internet_mode_lock_detail_0".equals(tag)) {
          return new ActivityInternetModeLockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_internet_mode_lock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLIVEHISTORYUPDATE: {
        if ("layout/activity_live_history_update_0".equals(tag)) {
          return new ActivityLiveHistoryUpdateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_live_history_update is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKDETAIL: {
        if ("layout/activity_lock_detail_0".equals(tag)) {
          return new ActivityLockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOCKSETTING: {
        if ("layout/activity_lock_setting_0".equals(tag)) {
          return new ActivityLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_lock_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // activity_main, id 26, follows the same pattern; a tag mismatch here throws just as it does
      // for any other layout, with no fallback to a default binding.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMOBILEINTERNETWARNING: {
        if ("layout/activity_mobile_internet_warning_0".equals(tag)) {
          return new ActivityMobileInternetWarningBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mobile_internet_warning is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYPROFILE: {
        if ("layout/activity_my_profile_0".equals(tag)) {
          return new ActivityMyProfileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_profile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYONLINEMODESETTING: {
        if ("layout/activity_online_mode_setting_0".equals(tag)) {
          return new ActivityOnlineModeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_online_mode_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOTP: {
        if ("layout/activity_otp_0".equals(tag)) {
          return new ActivityOtpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_otp is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREACCESSLIST: {
        if ("layout/activity_share_access_list_0".equals(tag)) {
          return new ActivityShareAccessListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share_access_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHAREDLOCKDETAIL: {
        if ("layout/activity_shared_lock_detail_0".equals(tag)) {
          return new ActivitySharedLockDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_shared_lock_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTATICCONTENT: {
        if ("layout/activity_static_content_0".equals(tag)) {
          return new ActivityStaticContentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_static_content is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTUTORIAL: {
        if ("layout/activity_tutorial_0".equals(tag)) {
          return new ActivityTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUPDATEEMAILORMOBILE: {
        if ("layout/activity_update_email_or_mobile_0".equals(tag)) {
          return new ActivityUpdateEmailOrMobileBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_update_email_or_mobile is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERFINGERLIST: {
        if ("layout/activity_user_finger_list_0".equals(tag)) {
          return new ActivityUserFingerListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_finger_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWIFILOCKSETTING: {
        if ("layout/activity_wifi_lock_setting_0".equals(tag)) {
          return new ActivityWifiLockSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wifi_lock_setting is invalid. Received: " + tag);
      }
      // connect_wifi_to_add_fp_activity builds ConnectWifiToAddFpActivityBindingImpl, following
      // the same camel case rule even though activity comes at the end of the name.
      case  LAYOUT_CONNECTWIFITOADDFPACTIVITY: {
        if ("layout/connect_wifi_to_add_fp_activity_0".equals(tag)) {
          return new ConnectWifiToAddFpActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for connect_wifi_to_add_fp_activity is invalid. Received: " + tag);
      }
      // Dialog layouts are bound exactly like activity layouts; the mapper makes no difference
      // between screen kinds, only between internal ids.
      case  LAYOUT_DIALOGINFOIMAGE: {
        if ("layout/dialog_info_image_0".equals(tag)) {
          return new DialogInfoImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_info_image is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOCKADDSUCCESS: {
        if ("layout/dialog_lock_add_success_0".equals(tag)) {
          return new DialogLockAddSuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_lock_add_success is invalid. Received: " + tag);
      }
      // Fragment layouts, ids 43 to 49, take the same path; the fragment side only supplies the
      // view and the resource id.
      case  LAYOUT_FRAGMENTACCOUNT: {
        if ("layout/fragment_account_0".equals(tag)) {
          return new FragmentAccountBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTFINGERPRINTHISTORY: {
        if ("layout/fragment_fingerprint_history_0".equals(tag)) {
          return new FragmentFingerprintHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fingerprint_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTINTERNETHISTORY: {
        if ("layout/fragment_internet_history_0".equals(tag)) {
          return new FragmentInternetHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_internet_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTLIST: {
        if ("layout/fragment_product_list_0".equals(tag)) {
          return new FragmentProductListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREHISTORY: {
        if ("layout/fragment_share_history_0".equals(tag)) {
          return new FragmentShareHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_share_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHAREDLOCKLIST: {
        if ("layout/fragment_shared_lock_list_0".equals(tag)) {
          return new FragmentSharedLockListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shared_lock_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWIFIHISTORY: {
        if ("layout/fragment_wifi_history_0".equals(tag)) {
          return new FragmentWifiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_history is invalid. Received: " + tag);
      }
      // Id 50 is the last case in this helper; it must stay here because the block arithmetic
      // sends it to helper 0.
      case  LAYOUT_ROWCONTACT: {
        if ("layout/row_contact_0".equals(tag)) {
          return new RowContactBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_contact is invalid. Received: " + tag);
      }
    }
    // Reached only for an id with no case above. getDataBinder sends only ids 1 to 50 here, and
    // every one of them has a case, so on that path this line is not reached.
    return null;
  }

  /**
   * Builds the binding for internal ids 51 to 60 under the same rules as
   * internalGetViewDataBinding0: an exact tag match gives a new binding, a mismatch throws
   * IllegalArgumentException, and an id with no case gives null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // Id 51 opens this switch. An id from 1 to 50 passed to this helper would match no case and
      // give null, which is why the caller must route by block.
      case  LAYOUT_ROWCUSTOMTAB: {
        if ("layout/row_custom_tab_0".equals(tag)) {
          return new RowCustomTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_custom_tab is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWFINGERPRINTHISTORY: {
        if ("layout/row_finger_print_history_0".equals(tag)) {
          return new RowFingerPrintHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_finger_print_history is invalid. Received: " + tag);
      }
      // row_fingerprint, id 53, and row_finger_print_history, id 52, are separate cases with
      // separate tag strings; confusing the two names would send a view to the wrong case and
      // throw.
      case  LAYOUT_ROWFINGERPRINT: {
        if ("layout/row_fingerprint_0".equals(tag)) {
          return new RowFingerprintBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_fingerprint is invalid. Received: " + tag);
      }
      // row_loading, id 54, is bound the same way as the content rows; its view still needs the
      // exact tag, or the exception is thrown.
      case  LAYOUT_ROWLOADING: {
        if ("layout/row_loading_0".equals(tag)) {
          return new RowLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_loading is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWPRODUCT: {
        if ("layout/row_product_0".equals(tag)) {
          return new RowProductBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHAREACCESS: {
        if ("layout/row_share_access_0".equals(tag)) {
          return new RowShareAccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_share_access is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWSHAREDLOCK: {
        if ("layout/row_shared_lock_0".equals(tag)) {
          return new RowSharedLockBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_shared_lock is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWTUTORIAL: {
        if ("layout/row_tutorial_0".equals(tag)) {
          return new RowTutorialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_tutorial is invalid. Received: " + tag);
      }
      case  LAYOUT_ROWUSERFINGERLIST: {
        if ("layout/row_userfingerlist_0".equals(tag)) {
          return new RowUserfingerlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_userfingerlist is invalid. Received: " + tag);
      }
      // Id 60, the highest internal id. A layout added after this would need id 61, which still
      // falls in block 1 by (61 - 1) / 50 = 1.
      case  LAYOUT_ROWWIFIHISTORY: {
        if ("layout/row_wifi_history_0".equals(tag)) {
          return new RowWifiHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for row_wifi_history is invalid. Received: " + tag);
      }
    }
    // Only an id with no case above reaches this line; the caller sends ids 51 to 60 here, and
    // each of them has a case.
    return null;
  }

  /**
   * Entry point for a single inflated root view. It returns null for a resource id this mapper
   * does not know and throws for a known layout whose view has no tag or the wrong tag. Returning
   * null lets the caller move on to another mapper, while throwing stops a mismatched view from
   * getting the wrong binding.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown resource id gives 0 from SparseIntArray.get, the value reserved for layouts
    // missing from the table.
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // The tag is read from the root view only; it is the string the helpers compare against to
      // confirm which layout produced the view.
      Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose view has no tag cannot be checked, so it fails here before either
        // helper is chosen, rather than going on to build a binding unchecked.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are split into groups of 50, one helper method per group
      switch((internalId - 1) / 50) {
        // Block 0 holds internal ids 1 to 50: for id 25, (25 - 1) / 50 = 0, and for id 50, 49 / 50
        // = 0.
        case 0: {
          return internalGetViewDataBinding0(component, view, internalId, tag);
        }
        // Block 1 holds ids 51 to 60: for id 60, (60 - 1) / 50 = 1. An id of 101 or more would
        // give block 2, which has no case here and would fall through to null.
        case 1: {
          return internalGetViewDataBinding1(component, view, internalId, tag);
        }
      }
    }
    // Reached for an unknown resource id; it also stands as the end of the method after a block
    // value that matches neither case.
    return null;
  }

  /**
   * Overload for a layout whose root is made of several views. It returns null for a null or empty
   * array. For a known layout it checks the tag of the first view only and throws if that tag is
   * missing; after that check every path ends in null, since no case in this method builds a
   * binding from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below is never read from an empty or null array.
    if(views == null || views.length == 0) {
      return null;
    }
    int internalId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(internalId > 0) {
      // Only the first view's tag is read; the other views in the array are not examined.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a tag string into the resource id of its layout, returning 0
   * for a null or unknown tag, the same value SparseIntArray uses for "absent".
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning 0 here answers a null tag without touching the table.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/row_product_0" gives R.layout.row_product. A tag not in the table gives
    // null from HashMap.get, which the next line turns into 0 instead of unboxing it.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable id into its name. Example: 33 gives "mainVM" and 0 gives "_all". An id with
   * no entry gives null from SparseArray.get, which is returned as is with no error.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one relies on; here that is one mapper from the library's base
   * adapters package, made fresh on every call and held in a list sized for exactly one entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class: by the Java class initialization rules its table is built the first time
   * convertBrIdToString reads sKeys, not when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * Holds 71 entries, ids 0 to 70, with no gaps. Keys are small consecutive integers, so the
     * sparse map stays compact.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(72);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "productListVM");
      // Lookups are exact and case sensitive, so "OTPVM" (2) and "oTPVM" (50) are separate
      // entries; the same holds for 9 and 61, and for 6 and 19. A rename must deal with each id on
      // its own.
      sKeys.put(2, "OTPVM");
      sKeys.put(3, "shareAccessListVM");
      sKeys.put(4, "rowProductVM");
      sKeys.put(5, "loginVM");
      sKeys.put(6, "InternetModeLockDetailVM");
      sKeys.put(7, "emailVerificationVM");
      sKeys.put(8, "updateEmailOrMobileVM");
      sKeys.put(9, "OTPBoxSelector");
      sKeys.put(10, "changePasswordVM");
      sKeys.put(11, "registerVM");
      sKeys.put(12, "editLockVM");
      sKeys.put(13, "historyVM");
      sKeys.put(14, "rowFingerPrintHistoryVM");
      sKeys.put(15, "lockItem");
      sKeys.put(16, "rowContact");
      sKeys.put(17, "userFingerListVM");
      sKeys.put(18, "sharedLockDetailVM");
      sKeys.put(19, "internetModeLockDetailVM");
      sKeys.put(20, "profile");
      sKeys.put(21, "lockSettingVM");
      sKeys.put(22, "forgotPasswordVM");
      sKeys.put(23, "lockDetailVM");
      sKeys.put(24, "rowFingerPrintVM");
      sKeys.put(25, "addFPNameVM");
      sKeys.put(26, "staticContentVM");
      sKeys.put(27, "addFPHandNameVM");
      sKeys.put(28, "unlockHistoryItem");
      sKeys.put(29, "rowSharedLockVM");
      sKeys.put(30, "shareAccessItem");
      sKeys.put(31, "hotSpotSettingVm");
      sKeys.put(32, "contactItem");
      sKeys.put(33, "mainVM");
      sKeys.put(34, "position");
      sKeys.put(35, "tutorialModel");
      sKeys.put(36, "accountVM");
      sKeys.put(37, "sharedLockItem");
      sKeys.put(38, "forgotPasswordVerifyVM");
      sKeys.put(39, "alertMobileNumberVM");
      sKeys.put(40, "onlineModeSettingVM");
      sKeys.put(41, "internetHistoryVM");
      sKeys.put(42, "sharedLockListVM");
      sKeys.put(43, "title");
      sKeys.put(44, "connectWifiVM");
      sKeys.put(45, "myProfileVM");
      sKeys.put(46, "addMorseCodeVM");
      sKeys.put(47, "contactListVM");
      sKeys.put(48, "editShareAccessVM");
      // Names are kept exactly as written; a lookup by id returns this precise spelling, and
      // nothing here normalizes or checks it.
      sKeys.put(49, "wifilocakSettingvm");
      sKeys.put(50, "oTPVM");
      sKeys.put(51, "rowWifiHistoryVM");
      sKeys.put(52, "shareHistoryVM");
      sKeys.put(53, "fingerPrintVM");
      sKeys.put(54, "rowTutorialVM");
      sKeys.put(55, "splashVM");
      sKeys.put(56, "message");
      sKeys.put(57, "addLockVM");
      sKeys.put(58, "addContactVM");
      sKeys.put(59, "addShareAccessVM");
      sKeys.put(60, "rowUserFingerListVM");
      sKeys.put(61, "oTPBoxSelector");
      sKeys.put(62, "tutorialVM");
      sKeys.put(63, "hotSpotName");
      sKeys.put(64, "editContactVM");
      sKeys.put(65, "registerRequest");
      sKeys.put(66, "wifiHistoryVM");
      sKeys.put(67, "livehistoryupdatevm");
      sKeys.put(68, "fingerprintHistoryVM");
      sKeys.put(69, "fingerPrint");
      sKeys.put(70, "rowShareAccessVM");
    }
  }

  /**
   * Nested holder built the first time getLayoutId reads sKeys. Its keys must be identical to the
   * tag literals in the two helpers, or getLayoutId and getDataBinder would disagree about which
   * tag belongs to which layout.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Sized for the 60 tag strings below, one per layout, each mapped to the same resource id that
     * INTERNAL_LAYOUT_ID_LOOKUP uses as a key.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(60);

    static {
      // Example round trip: getLayoutId("layout/activity_add_contact_0") gives
      // R.layout.activity_add_contact. Passing that id to getDataBinder gives internal id 1, which
      // then accepts a view carrying this same tag.
      sKeys.put("layout/activity_add_contact_0", com.sylarix.R.layout.activity_add_contact);
      sKeys.put("layout/activity_add_fphand_name_0", com.sylarix.R.layout.activity_add_fphand_name);
      sKeys.put("layout/activity_add_fpname_0", com.sylarix.R.layout.activity_add_fpname);
      sKeys.put("layout/activity_add_lock_0", com.sylarix.R.layout.activity_add_lock);
      sKeys.put("layout/activity_add_morse_code_0", com.sylarix.R.layout.activity_add_morse_code);
      sKeys.put("layout/activity_add_share_access_0", com.sylarix.R.layout.activity_add_share_access);
      sKeys.put("layout/activity_alert_mobile_number_0", com.sylarix.R.layout.activity_alert_mobile_number);
      sKeys.put("layout/activity_change_password_0", com.sylarix.R.layout.activity_change_password);
      sKeys.put("layout/activity_contact_list_0", com.sylarix.R.layout.activity_contact_list);
      sKeys.put("layout/activity_data_sync_0", com.sylarix.R.layout.activity_data_sync);
      sKeys.put("layout/activity_edit_contact_0", com.sylarix.R.layout.activity_edit_contact);
      sKeys.put("layout/activity_edit_lock_0", com.sylarix.R.layout.activity_edit_lock);
      sKeys.put("layout/activity_edit_share_access_0", com.sylarix.R.layout.activity_edit_share_access);
      sKeys.put("layout/activity_email_verification_0", com.sylarix.R.layout.activity_email_verification);
      sKeys.put("layout/activity_enroll_fp_0", com.sylarix.R.layout.activity_enroll_fp);
      sKeys.put("layout/activity_finger_print_0", com.sylarix.R.layout.activity_finger_print);
      sKeys.put("layout/activity_forgot_password_0", com.sylarix.R.layout.activity_forgot_password);
      sKeys.put("layout/activity_forgot_password_verify_0", com.sylarix.R.layout.activity_forgot_password_verify);
      sKeys.put("layout/activity_history_0", com.sylarix.R.layout.activity_history);
      sKeys.put("layout/activity_hotspot_setting_0", com.sylarix.R.layout.activity_hotspot_setting);
      sKeys.put("layout/activity_internet_mode_lock_detail_0", com.sylarix.R.layout.activity_internet_mode_lock_detail);
      sKeys.put("layout/activity_live_history_update_0", com.sylarix.R.layout.activity_live_history_update);
      sKeys.put("layout/activity_lock_detail_0", com.sylarix.R.layout.activity_lock_detail);
      sKeys.put("layout/activity_lock_setting_0", com.sylarix.R.layout.activity_lock_setting);
      sKeys.put("layout/activity_login_0", com.sylarix.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", com.sylarix.R.layout.activity_main);
      sKeys.put("layout/activity_mobile_internet_warning_0", com.sylarix.R.layout.activity_mobile_internet_warning);
      sKeys.put("layout/activity_my_profile_0", com.sylarix.R.layout.activity_my_profile);
      sKeys.put("layout/activity_online_mode_setting_0", com.sylarix.R.layout.activity_online_mode_setting);
      sKeys.put("layout/activity_otp_0", com.sylarix.R.layout.activity_otp);
      sKeys.put("layout/activity_register_0", com.sylarix.R.layout.activity_register);
      sKeys.put("layout/activity_share_access_list_0", com.sylarix.R.layout.activity_share_access_list);
      sKeys.put("layout/activity_shared_lock_detail_0", com.sylarix.R.layout.activity_shared_lock_detail);
      sKeys.put("layout/activity_splash_0", com.sylarix.R.layout.activity_splash);
      sKeys.put("layout/activity_static_content_0", com.sylarix.R.layout.activity_static_content);
      sKeys.put("layout/activity_tutorial_0", com.sylarix.R.layout.activity_tutorial);
      sKeys.put("layout/activity_update_email_or_mobile_0", com.sylarix.R.layout.activity_update_email_or_mobile);
      sKeys.put("layout/activity_user_finger_list_0", com.sylarix.R.layout.activity_user_finger_list);
      sKeys.put("layout/activity_wifi_lock_setting_0", com.sylarix.R.layout.activity_wifi_lock_setting);
      sKeys.put("layout/connect_wifi_to_add_fp_activity_0", com.sylarix.R.layout.connect_wifi_to_add_fp_activity);
      sKeys.put("layout/dialog_info_image_0", com.sylarix.R.layout.dialog_info_image);
      sKeys.put("layout/dialog_lock_add_success_0", com.sylarix.R.layout.dialog_lock_add_success);
      sKeys.put("layout/fragment_account_0", com.sylarix.R.layout.fragment_account);
      sKeys.put("layout/fragment_fingerprint_history_0", com.sylarix.R.layout.fragment_fingerprint_history);
      sKeys.put("layout/fragment_internet_history_0", com.sylarix.R.layout.fragment_internet_history);
      sKeys.put("layout/fragment_product_list_0", com.sylarix.R.layout.fragment_product_list);
      sKeys.put("layout/fragment_share_history_0", com.sylarix.R.layout.fragment_share_history);
      sKeys.put("layout/fragment_shared_lock_list_0", com.sylarix.R.layout.fragment_shared_lock_list);
      sKeys.put("layout/fragment_wifi_history_0", com.sylarix.R.layout.fragment_wifi_history);
      sKeys.put("layout/row_contact_0", com.sylarix.R.layout.row_contact);
      sKeys.put("layout/row_custom_tab_0", com.sylarix.R.layout.row_custom_tab);
      sKeys.put("layout/row_finger_print_history_0", com.sylarix.R.layout.row_finger_print_history);
      sKeys.put("layout/row_fingerprint_0", com.sylarix.R.layout.row_fingerprint);
      sKeys.put("layout/row_loading_0", com.sylarix.R.layout.row_loading);
      sKeys.put("layout/row_product_0", com.sylarix.R.layout.row_product);
      sKeys.put("layout/row_share_access_0", com.sylarix.R.layout.row_share_access);
      sKeys.put("layout/row_shared_lock_0", com.sylarix.R.layout.row_shared_lock);
      sKeys.put("layout/row_tutorial_0", com.sylarix.R.layout.row_tutorial);
      sKeys.put("layout/row_userfingerlist_0", com.sylarix.R.layout.row_userfingerlist);
      // The 60th and last tag entry, matching internal id 60. Adding a layout means adding its tag
      // here too, or getLayoutId returns 0 for it.
      sKeys.put("layout/row_wifi_history_0", com.sylarix.R.layout.row_wifi_history);
    }
  }
}
