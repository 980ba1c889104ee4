/*
 * Turns an inflated root view and a layout resource id into the matching generated binding object
 * for this module's sixteen layouts. It also maps root-view tags back to layout resources. A
 * static table first converts the resource id into a small local code. getDataBinder then switches
 * on that code and checks the root view's tag before it constructs the binding. Layouts missing
 * from the table yield null or 0, which leaves them to the mapper returned by collectDependencies.
 * The table is filled once in the static initializer, before any lookup can run.
 */
package com.pelreza;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelreza.databinding.ActivityAuthBindingImpl;
import com.pelreza.databinding.ActivityEIdBindingImpl;
import com.pelreza.databinding.ActivitySignUpBindingImpl;
import com.pelreza.databinding.FragmentAuthSsoUrlBindingImpl;
import com.pelreza.databinding.FragmentBottomSheetWebviewBindingImpl;
import com.pelreza.databinding.FragmentEParakstsBindingImpl;
import com.pelreza.databinding.FragmentManageEidsBindingImpl;
import com.pelreza.databinding.FragmentModalOtpInfoBindingImpl;
import com.pelreza.databinding.FragmentSignicatIdAuthBindingImpl;
import com.pelreza.databinding.FragmentValidationWebBindingImpl;
import com.pelreza.databinding.FragmentVerifyOtpPhoneBindingImpl;
import com.pelreza.databinding.ItemDocumentLevelBindingImpl;
import com.pelreza.databinding.ItemEidToolBindingImpl;
import com.pelreza.databinding.LayoutVerificationCodeInputBindingImpl;
import com.pelreza.databinding.ModalLockedFeaturesBindingImpl;
import com.pelreza.databinding.RemindersFragmentBindingImpl;

import java.util.ArrayList;
import java.util.List;

import strings.StringTable;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because the lookup below returns 0 for an unknown layout id, so 0 must
   * stay free to mean "not handled here". Each code must be unique and must match exactly one case
   * of the switch in getDataBinder.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYEID = 2;

  private static final int LAYOUT_ACTIVITYSIGNUP = 3;

  private static final int LAYOUT_FRAGMENTAUTHSSOURL = 4;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW = 5;

  private static final int LAYOUT_FRAGMENTEPARAKSTS = 6;

  private static final int LAYOUT_FRAGMENTMANAGEEIDS = 7;

  private static final int LAYOUT_FRAGMENTSIGNICATIDAUTH = 8;

  private static final int LAYOUT_FRAGMENTVALIDATIONWEB = 9;

  private static final int LAYOUT_ITEMDOCUMENTLEVEL = 10;

  private static final int LAYOUT_ITEMEIDTOOL = 11;

  private static final int LAYOUT_LAYOUTVERIFICATIONCODEINPUT = 12;

  private static final int LAYOUT_MODALLOCKEDFEATURES = 13;

  private static final int LAYOUT_REMINDERSFRAGMENT = 14;

  private static final int LAYOUT_FRAGMENTMODALOTPINFO = 15;

  private static final int LAYOUT_FRAGMENTVERIFYOTPPHONE = 16;

  /**
   * SparseIntArray.get returns 0 for a missing key. Capacity 16 matches the number of entries
   * added below.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // Keys are the Android resource ids of the layouts and values are the local codes above.
    // Adding a layout needs an entry here, a case in getDataBinder and a case in getLayoutId;
    // without the entry here, its binding is never created.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_e_id, LAYOUT_ACTIVITYEID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_auth_sso_url, LAYOUT_FRAGMENTAUTHSSOURL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_webview, LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_e_paraksts, LAYOUT_FRAGMENTEPARAKSTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_manage_eids, LAYOUT_FRAGMENTMANAGEEIDS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_signicat_id_auth, LAYOUT_FRAGMENTSIGNICATIDAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validation_web, LAYOUT_FRAGMENTVALIDATIONWEB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_document_level, LAYOUT_ITEMDOCUMENTLEVEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_eid_tool, LAYOUT_ITEMEIDTOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_verification_code_input, LAYOUT_LAYOUTVERIFICATIONCODEINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.modal_locked_features, LAYOUT_MODALLOCKEDFEATURES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.reminders_fragment, LAYOUT_REMINDERSFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modal_otp_info, LAYOUT_FRAGMENTMODALOTPINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_otp_phone, LAYOUT_FRAGMENTVERIFYOTPPHONE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.activity_auth yields 1 and selects the first case. A layout id that was
    // never put into the table yields 0, so the if is skipped and the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A view with no tag for a layout this mapper owns makes the method throw rather than return
      // null, so the caller cannot mistake it for a layout this mapper does not handle.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAUTH: {
          // Calling equals on the constant rather than on the tag needs no cast and stays false
          // for a tag that is not a String. Any tag other than the exact expected one throws
          // IllegalArgumentException, with the received tag in the message.
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEID: {
          if ("layout/activity_e_id_0".equals(tag)) {
            return new ActivityEIdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_e_id is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHSSOURL: {
          if ("layout/fragment_auth_sso_url_0".equals(tag)) {
            return new FragmentAuthSsoUrlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_auth_sso_url is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETWEBVIEW: {
          if ("layout/fragment_bottom_sheet_webview_0".equals(tag)) {
            return new FragmentBottomSheetWebviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_webview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEPARAKSTS: {
          if ("layout/fragment_e_paraksts_0".equals(tag)) {
            return new FragmentEParakstsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_e_paraksts is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMANAGEEIDS: {
          if ("layout/fragment_manage_eids_0".equals(tag)) {
            return new FragmentManageEidsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_manage_eids is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNICATIDAUTH: {
          if ("layout/fragment_signicat_id_auth_0".equals(tag)) {
            return new FragmentSignicatIdAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signicat_id_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATIONWEB: {
          if ("layout/fragment_validation_web_0".equals(tag)) {
            return new FragmentValidationWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validation_web is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOCUMENTLEVEL: {
          if ("layout/item_document_level_0".equals(tag)) {
            return new ItemDocumentLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_document_level is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEIDTOOL: {
          if ("layout/item_eid_tool_0".equals(tag)) {
            return new ItemEidToolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_eid_tool is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTVERIFICATIONCODEINPUT: {
          if ("layout/layout_verification_code_input_0".equals(tag)) {
            return new LayoutVerificationCodeInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_verification_code_input is invalid. Received: " + tag);
        }
        case  LAYOUT_MODALLOCKEDFEATURES: {
          if ("layout/modal_locked_features_0".equals(tag)) {
            return new ModalLockedFeaturesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for modal_locked_features is invalid. Received: " + tag);
        }
        case  LAYOUT_REMINDERSFRAGMENT: {
          // This case compares the tag with an entry from StringTable instead of a literal. That
          // entry must equal the tag on the root view, or creating this binding fails with the
          // exception below.
          if (StringTable.get(3174).equals(tag)) {
            return new RemindersFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for reminders_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMODALOTPINFO: {
          if ("layout/fragment_modal_otp_info_0".equals(tag)) {
            return new FragmentModalOtpInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modal_otp_info is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYOTPPHONE: {
          if ("layout/fragment_verify_otp_phone_0".equals(tag)) {
            return new FragmentVerifyOtpPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_otp_phone is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from the lookup table; null tells the caller that this
    // mapper does not own the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout only the first view's tag is checked. A missing tag throws, while a
    // present tag falls through to the null return, so no binding is ever built from a view array
    // here.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * The layout whose root carries the tag "layout/<name>_0"; 0 for a tag of no layout here.
   */
  @Override
  public int getLayoutId(String tag) {
    // The guard is needed because a switch on a null String throws NullPointerException.
    if (tag == null) {
      return 0;
    }
    // A String switch matches only on exact equality. For example, "layout/item_eid_tool_0"
    // returns R.layout.item_eid_tool, while "layout/item_eid_tool_1" or any unlisted tag returns
    // 0.
    switch (tag) {
      case "layout/activity_auth_0": return R.layout.activity_auth;
      case "layout/activity_e_id_0": return R.layout.activity_e_id;
      case "layout/activity_sign_up_0": return R.layout.activity_sign_up;
      case "layout/fragment_auth_sso_url_0": return R.layout.fragment_auth_sso_url;
      case "layout/fragment_bottom_sheet_webview_0": return R.layout.fragment_bottom_sheet_webview;
      case "layout/fragment_e_paraksts_0": return R.layout.fragment_e_paraksts;
      case "layout/fragment_manage_eids_0": return R.layout.fragment_manage_eids;
      case "layout/fragment_signicat_id_auth_0": return R.layout.fragment_signicat_id_auth;
      case "layout/fragment_validation_web_0": return R.layout.fragment_validation_web;
      case "layout/item_document_level_0": return R.layout.item_document_level;
      case "layout/item_eid_tool_0": return R.layout.item_eid_tool;
      case "layout/layout_verification_code_input_0": return R.layout.layout_verification_code_input;
      case "layout/modal_locked_features_0": return R.layout.modal_locked_features;
      case "layout/reminders_fragment_0": return R.layout.reminders_fragment;
      case "layout/fragment_modal_otp_info_0": return R.layout.fragment_modal_otp_info;
      case "layout/fragment_verify_otp_phone_0": return R.layout.fragment_verify_otp_phone;
      default: return 0;
    }
  }

  /**
   * The variable ids are written as numbers in the bindings and no name table is kept, so no name
   * is known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Builds a new one-element list on each call, holding the base adapters mapper from the data
    // binding library, so a layout not found here can be looked up there. The capacity of 1
    // matches the single entry added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
