/*
 * Maps this app's data-binding layouts to their binding classes for the androidx data-binding
 * runtime, and maps tag strings back to layout resource ids. A layout resource id passes through
 * INTERNAL_LAYOUT_ID_LOOKUP to a local number from 1 to 84. getDataBinder switches on that number,
 * checks the root view's tag against the one string that layout accepts, and constructs the
 * matching binding; numbers above 50 go on to internalGetViewDataBinding1. getLayoutId goes the
 * other way, from a tag to a resource id, through InnerLayoutIdLookup, and convertBrIdToString
 * reads InnerBrLookup. All tables are static, filled once during class initialization and only
 * read afterwards. collectDependencies adds six more mappers from other packages.
 */
package com.lorvirex.rent;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.databinding.ActivityAboutUsBindingImpl;
import com.lorvirex.rent.databinding.ActivityAccountSafeBindingImpl;
import com.lorvirex.rent.databinding.ActivityAddCzrBindingImpl;
import com.lorvirex.rent.databinding.ActivityBindMobileBindingImpl;
import com.lorvirex.rent.databinding.ActivityCarDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityCarEvaAllBindingImpl;
import com.lorvirex.rent.databinding.ActivityCopyBindingImpl;
import com.lorvirex.rent.databinding.ActivityCzrInfoBindingImpl;
import com.lorvirex.rent.databinding.ActivityDmfBindingImpl;
import com.lorvirex.rent.databinding.ActivityFeedbackBindingImpl;
import com.lorvirex.rent.databinding.ActivityForgetPwdBindingImpl;
import com.lorvirex.rent.databinding.ActivityHbShareDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityHdtcBindingImpl;
import com.lorvirex.rent.databinding.ActivityHdtcDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityHelpCenterBindingImpl;
import com.lorvirex.rent.databinding.ActivityInvoiceApplyBindingImpl;
import com.lorvirex.rent.databinding.ActivityInvoiceDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityInvoiceTtBindingImpl;
import com.lorvirex.rent.databinding.ActivityInvoiceTtManagerBindingImpl;
import com.lorvirex.rent.databinding.ActivityJfBindingImpl;
import com.lorvirex.rent.databinding.ActivityJfDkBindingImpl;
import com.lorvirex.rent.databinding.ActivityKjOrderDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityLauncherBindingImpl;
import com.lorvirex.rent.databinding.ActivityMainBindingImpl;
import com.lorvirex.rent.databinding.ActivityMapSelectStoreBindingImpl;
import com.lorvirex.rent.databinding.ActivityMessageDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityMessageListBindingImpl;
import com.lorvirex.rent.databinding.ActivityMobileRegLoginBindingImpl;
import com.lorvirex.rent.databinding.ActivityMobileUpdateBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderApplyInvoiceBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderCreateBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderEvaBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderReturnAddressRecordBindingImpl;
import com.lorvirex.rent.databinding.ActivityOrderXzDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityPayBindingImpl;
import com.lorvirex.rent.databinding.ActivityPayQrBindingImpl;
import com.lorvirex.rent.databinding.ActivityPaySuccessBindingImpl;
import com.lorvirex.rent.databinding.ActivityPicture2BindingImpl;
import com.lorvirex.rent.databinding.ActivityPictureBindingImpl;
import com.lorvirex.rent.databinding.ActivityPreLoginBindingImpl;
import com.lorvirex.rent.databinding.ActivityQbDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityQbListBindingImpl;
import com.lorvirex.rent.databinding.ActivityQbMyListBindingImpl;
import com.lorvirex.rent.databinding.ActivitySelectCarModeBindingImpl;
import com.lorvirex.rent.databinding.ActivitySelectCityBindingImpl;
import com.lorvirex.rent.databinding.ActivitySelectOrderBindingImpl;
import com.lorvirex.rent.databinding.ActivitySelectStartAndEndDateBindingImpl;
import com.lorvirex.rent.databinding.ActivitySelectStoreBindingImpl;
import com.lorvirex.rent.databinding.ActivitySettingBindingImpl;
import com.lorvirex.rent.databinding.ActivityStoreLyBindingImpl;
import com.lorvirex.rent.databinding.ActivityStoreMobileListBindingImpl;
import com.lorvirex.rent.databinding.ActivityTeslaControlBindingImpl;
import com.lorvirex.rent.databinding.ActivityTghdBindingImpl;
import com.lorvirex.rent.databinding.ActivityThirdPlatformBindingImpl;
import com.lorvirex.rent.databinding.ActivityThirdPlatformSfxBindingImpl;
import com.lorvirex.rent.databinding.ActivityTxtContentViewBindingImpl;
import com.lorvirex.rent.databinding.ActivityUpdateReturnAddressBindingImpl;
import com.lorvirex.rent.databinding.ActivityUseGuideBindingImpl;
import com.lorvirex.rent.databinding.ActivityUserAuthBindingImpl;
import com.lorvirex.rent.databinding.ActivityUserinfoBindingImpl;
import com.lorvirex.rent.databinding.ActivityVipBuyBindingImpl;
import com.lorvirex.rent.databinding.ActivityVipDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityVipUseDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityWdhbBindingImpl;
import com.lorvirex.rent.databinding.ActivityWebContentViewBindingImpl;
import com.lorvirex.rent.databinding.ActivityWechatH5BindingImpl;
import com.lorvirex.rent.databinding.ActivityWjdcBindingImpl;
import com.lorvirex.rent.databinding.ActivityWzDetailBindingImpl;
import com.lorvirex.rent.databinding.ActivityWzInfoBindingImpl;
import com.lorvirex.rent.databinding.ActivityXzRecordBindingImpl;
import com.lorvirex.rent.databinding.ActivityYhqBindingImpl;
import com.lorvirex.rent.databinding.ActivityYhqGetBindingImpl;
import com.lorvirex.rent.databinding.ActivityYjZfbBindingImpl;
import com.lorvirex.rent.databinding.ActivityYqhyBindingImpl;
import com.lorvirex.rent.databinding.FrageHelpListBindingImpl;
import com.lorvirex.rent.databinding.FragmentCenterBindingImpl;
import com.lorvirex.rent.databinding.FragmentHbBindingImpl;
import com.lorvirex.rent.databinding.FragmentMessageBindingImpl;
import com.lorvirex.rent.databinding.FragmentOrderStatusBindingImpl;
import com.lorvirex.rent.databinding.FragmentTgBindingImpl;
import com.lorvirex.rent.databinding.IncludeCommonTitleBindingImpl;
import com.lorvirex.rent.databinding.IncludeCommonTitleSaveBindingImpl;
import com.lorvirex.rent.databinding.IncludeSelectedDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper so the runtime can ask it for bindings by layout id or by tag. It keeps
 * no instance fields, so every instance gives the same answers from the shared static tables, and
 * creating several instances changes nothing.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers run without gaps from 1 to 84, in the same order as the switch cases and
   * the static puts below. None may be 0, because SparseIntArray.get returns 0 for a missing key
   * and getDataBinder treats anything not above 0 as an unknown layout. Two layouts with the same
   * number would both reach the first case carrying that number, and the second layout's tag would
   * then always be rejected.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTSAFE = 2;

  private static final int LAYOUT_ACTIVITYADDCZR = 3;

  private static final int LAYOUT_ACTIVITYBINDMOBILE = 4;

  private static final int LAYOUT_ACTIVITYCARDETAIL = 5;

  private static final int LAYOUT_ACTIVITYCAREVAALL = 6;

  private static final int LAYOUT_ACTIVITYCOPY = 7;

  private static final int LAYOUT_ACTIVITYCZRINFO = 8;

  private static final int LAYOUT_ACTIVITYDMF = 9;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 10;

  private static final int LAYOUT_ACTIVITYFORGETPWD = 11;

  private static final int LAYOUT_ACTIVITYHBSHAREDETAIL = 12;

  private static final int LAYOUT_ACTIVITYHDTC = 13;

  private static final int LAYOUT_ACTIVITYHDTCDETAIL = 14;

  private static final int LAYOUT_ACTIVITYHELPCENTER = 15;

  private static final int LAYOUT_ACTIVITYINVOICEAPPLY = 16;

  private static final int LAYOUT_ACTIVITYINVOICEDETAIL = 17;

  private static final int LAYOUT_ACTIVITYINVOICETT = 18;

  private static final int LAYOUT_ACTIVITYINVOICETTMANAGER = 19;

  private static final int LAYOUT_ACTIVITYJF = 20;

  private static final int LAYOUT_ACTIVITYJFDK = 21;

  private static final int LAYOUT_ACTIVITYKJORDERDETAIL = 22;

  private static final int LAYOUT_ACTIVITYLAUNCHER = 23;

  /**
   * Number 24 is a worked case: R.layout.activity_main is put into the lookup with 24,
   * getDataBinder's switch reaches the case for 24, and a view tagged "layout/activity_main_0"
   * yields a new ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 24;

  private static final int LAYOUT_ACTIVITYMAPSELECTSTORE = 25;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 26;

  private static final int LAYOUT_ACTIVITYMESSAGELIST = 27;

  private static final int LAYOUT_ACTIVITYMOBILEREGLOGIN = 28;

  private static final int LAYOUT_ACTIVITYMOBILEUPDATE = 29;

  private static final int LAYOUT_ACTIVITYORDERAPPLYINVOICE = 30;

  private static final int LAYOUT_ACTIVITYORDERCREATE = 31;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 32;

  private static final int LAYOUT_ACTIVITYORDEREVA = 33;

  private static final int LAYOUT_ACTIVITYORDERRETURNADDRESSRECORD = 34;

  private static final int LAYOUT_ACTIVITYORDERXZDETAIL = 35;

  private static final int LAYOUT_ACTIVITYPAY = 36;

  private static final int LAYOUT_ACTIVITYPAYQR = 37;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 38;

  private static final int LAYOUT_ACTIVITYPICTURE = 39;

  private static final int LAYOUT_ACTIVITYPICTURE2 = 40;

  private static final int LAYOUT_ACTIVITYPRELOGIN = 41;

  private static final int LAYOUT_ACTIVITYQBDETAIL = 42;

  private static final int LAYOUT_ACTIVITYQBLIST = 43;

  private static final int LAYOUT_ACTIVITYQBMYLIST = 44;

  private static final int LAYOUT_ACTIVITYSELECTCARMODE = 45;

  private static final int LAYOUT_ACTIVITYSELECTCITY = 46;

  private static final int LAYOUT_ACTIVITYSELECTORDER = 47;

  private static final int LAYOUT_ACTIVITYSELECTSTARTANDENDDATE = 48;

  private static final int LAYOUT_ACTIVITYSELECTSTORE = 49;

  /**
   * Number 50 is the last one handled inside getDataBinder's own switch. Numbers 51 and above
   * reach internalGetViewDataBinding1 through the default branch. A new layout numbered above 50
   * needs its case in that second method, and one numbered 50 or below needs it in the first, or
   * it will fall into the wrong switch and get null.
   */
  private static final int LAYOUT_ACTIVITYSETTING = 50;

  /**
   * First number served by internalGetViewDataBinding1. That method holds 34 cases, for numbers 51
   * through 84, in the same order as these constants.
   */
  private static final int LAYOUT_ACTIVITYSTORELY = 51;

  private static final int LAYOUT_ACTIVITYSTOREMOBILELIST = 52;

  private static final int LAYOUT_ACTIVITYTESLACONTROL = 53;

  private static final int LAYOUT_ACTIVITYTGHD = 54;

  private static final int LAYOUT_ACTIVITYTHIRDPLATFORM = 55;

  private static final int LAYOUT_ACTIVITYTHIRDPLATFORMSFX = 56;

  private static final int LAYOUT_ACTIVITYTXTCONTENTVIEW = 57;

  private static final int LAYOUT_ACTIVITYUPDATERETURNADDRESS = 58;

  private static final int LAYOUT_ACTIVITYUSEGUIDE = 59;

  private static final int LAYOUT_ACTIVITYUSERAUTH = 60;

  private static final int LAYOUT_ACTIVITYUSERINFO = 61;

  private static final int LAYOUT_ACTIVITYVIPBUY = 62;

  private static final int LAYOUT_ACTIVITYVIPDETAIL = 63;

  private static final int LAYOUT_ACTIVITYVIPUSEDETAIL = 64;

  private static final int LAYOUT_ACTIVITYWDHB = 65;

  private static final int LAYOUT_ACTIVITYWEBCONTENTVIEW = 66;

  private static final int LAYOUT_ACTIVITYWECHATH5 = 67;

  private static final int LAYOUT_ACTIVITYWJDC = 68;

  private static final int LAYOUT_ACTIVITYWZDETAIL = 69;

  private static final int LAYOUT_ACTIVITYWZINFO = 70;

  private static final int LAYOUT_ACTIVITYXZRECORD = 71;

  private static final int LAYOUT_ACTIVITYYHQ = 72;

  private static final int LAYOUT_ACTIVITYYHQGET = 73;

  private static final int LAYOUT_ACTIVITYYJZFB = 74;

  private static final int LAYOUT_ACTIVITYYQHY = 75;

  /**
   * The numbers from here on cover layouts whose names begin with frage_, fragment_ or include_
   * instead of activity_. They go through exactly the same lookup and tag check as the activity
   * layouts. No code path treats them differently.
   */
  private static final int LAYOUT_FRAGEHELPLIST = 76;

  private static final int LAYOUT_FRAGMENTCENTER = 77;

  private static final int LAYOUT_FRAGMENTHB = 78;

  private static final int LAYOUT_FRAGMENTMESSAGE = 79;

  private static final int LAYOUT_FRAGMENTORDERSTATUS = 80;

  private static final int LAYOUT_FRAGMENTTG = 81;

  private static final int LAYOUT_INCLUDECOMMONTITLE = 82;

  private static final int LAYOUT_INCLUDECOMMONTITLESAVE = 83;

  /**
   * Highest local number. It equals the count of layouts and the initial capacity given to both
   * INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys. A new layout would take 85 and need a
   * matching put in both tables and a case in internalGetViewDataBinding1.
   */
  private static final int LAYOUT_INCLUDESELECTEDDATE = 84;

  /**
   * Turns R.layout resource ids, which are arbitrary large ints and unusable as array indexes,
   * into the dense numbers above. SparseIntArray keeps its keys sorted and answers get by binary
   * search, returning 0 for any key never put. The capacity of 84 matches the number of puts in
   * the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(84);

  static {
    // The field is declared before this block, so it is already constructed when these puts run in
    // textual order during class initialization. Each put pairs one layout resource with its local
    // number, here R.layout.activity_about_us with 1. A layout left out of these puts is never
    // bound by getDataBinder, even if a switch case for its number exists.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_safe, LAYOUT_ACTIVITYACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_czr, LAYOUT_ACTIVITYADDCZR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_mobile, LAYOUT_ACTIVITYBINDMOBILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_detail, LAYOUT_ACTIVITYCARDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_car_eva_all, LAYOUT_ACTIVITYCAREVAALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_copy, LAYOUT_ACTIVITYCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_czr_info, LAYOUT_ACTIVITYCZRINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dmf, LAYOUT_ACTIVITYDMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_forget_pwd, LAYOUT_ACTIVITYFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hb_share_detail, LAYOUT_ACTIVITYHBSHAREDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hdtc, LAYOUT_ACTIVITYHDTC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_hdtc_detail, LAYOUT_ACTIVITYHDTCDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_help_center, LAYOUT_ACTIVITYHELPCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_apply, LAYOUT_ACTIVITYINVOICEAPPLY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_detail, LAYOUT_ACTIVITYINVOICEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_tt, LAYOUT_ACTIVITYINVOICETT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invoice_tt_manager, LAYOUT_ACTIVITYINVOICETTMANAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jf, LAYOUT_ACTIVITYJF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_jf_dk, LAYOUT_ACTIVITYJFDK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kj_order_detail, LAYOUT_ACTIVITYKJORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_launcher, LAYOUT_ACTIVITYLAUNCHER);
    // The order of these puts affects only readability. SparseIntArray places each key in sorted
    // position on insert, so lookups work the same whatever order the layouts are listed in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_map_select_store, LAYOUT_ACTIVITYMAPSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_list, LAYOUT_ACTIVITYMESSAGELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_reg_login, LAYOUT_ACTIVITYMOBILEREGLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mobile_update, LAYOUT_ACTIVITYMOBILEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_apply_invoice, LAYOUT_ACTIVITYORDERAPPLYINVOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_create, LAYOUT_ACTIVITYORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_eva, LAYOUT_ACTIVITYORDEREVA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_return_address_record, LAYOUT_ACTIVITYORDERRETURNADDRESSRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_xz_detail, LAYOUT_ACTIVITYORDERXZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay, LAYOUT_ACTIVITYPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_qr, LAYOUT_ACTIVITYPAYQR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture, LAYOUT_ACTIVITYPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_picture2, LAYOUT_ACTIVITYPICTURE2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_login, LAYOUT_ACTIVITYPRELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qb_detail, LAYOUT_ACTIVITYQBDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qb_list, LAYOUT_ACTIVITYQBLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_qb_my_list, LAYOUT_ACTIVITYQBMYLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_car_mode, LAYOUT_ACTIVITYSELECTCARMODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_city, LAYOUT_ACTIVITYSELECTCITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_order, LAYOUT_ACTIVITYSELECTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_start_and_end_date, LAYOUT_ACTIVITYSELECTSTARTANDENDDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_select_store, LAYOUT_ACTIVITYSELECTSTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_ly, LAYOUT_ACTIVITYSTORELY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_store_mobile_list, LAYOUT_ACTIVITYSTOREMOBILELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tesla_control, LAYOUT_ACTIVITYTESLACONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tghd, LAYOUT_ACTIVITYTGHD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_platform, LAYOUT_ACTIVITYTHIRDPLATFORM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_platform_sfx, LAYOUT_ACTIVITYTHIRDPLATFORMSFX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_txt_content_view, LAYOUT_ACTIVITYTXTCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_update_return_address, LAYOUT_ACTIVITYUPDATERETURNADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_guide, LAYOUT_ACTIVITYUSEGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_auth, LAYOUT_ACTIVITYUSERAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_buy, LAYOUT_ACTIVITYVIPBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_detail, LAYOUT_ACTIVITYVIPDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip_use_detail, LAYOUT_ACTIVITYVIPUSEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wdhb, LAYOUT_ACTIVITYWDHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_content_view, LAYOUT_ACTIVITYWEBCONTENTVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_h5, LAYOUT_ACTIVITYWECHATH5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wjdc, LAYOUT_ACTIVITYWJDC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_detail, LAYOUT_ACTIVITYWZDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wz_info, LAYOUT_ACTIVITYWZINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_xz_record, LAYOUT_ACTIVITYXZRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhq, LAYOUT_ACTIVITYYHQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yhq_get, LAYOUT_ACTIVITYYHQGET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yj_zfb, LAYOUT_ACTIVITYYJZFB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_yqhy, LAYOUT_ACTIVITYYQHY);
    // Layouts not named activity_ are registered the same way. The table records only a resource
    // id and a number, and carries nothing that tells activities, fragments or included layouts
    // apart.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.frage_help_list, LAYOUT_FRAGEHELPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_center, LAYOUT_FRAGMENTCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_hb, LAYOUT_FRAGMENTHB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_message, LAYOUT_FRAGMENTMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_status, LAYOUT_FRAGMENTORDERSTATUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tg, LAYOUT_FRAGMENTTG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title, LAYOUT_INCLUDECOMMONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_common_title_save, LAYOUT_INCLUDECOMMONTITLESAVE);
    // Last of the 84 puts. Putting the same key twice would replace the earlier number rather than
    // add a second entry, and the table would hold fewer than 84 layouts.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_selected_date, LAYOUT_INCLUDESELECTEDDATE);
  }

  /**
   * Builds the binding for a single root view inflated from layoutId. An unknown id gives null
   * before the tag is read. A known id requires a non-null tag that exactly equals the string its
   * case expects; otherwise an exception is thrown. Example: R.layout.activity_pay maps to 36,
   * case 36 accepts only "layout/activity_pay_0", and a match returns a new ActivityPayBindingImpl
   * built from component and view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId that no put in the static block registered comes back as 0 here, because that
    // is SparseIntArray's default for a missing key.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only numbers above 0 are known layouts. Anything else skips the tag check completely and
    // reaches the null at the end.
    if(localizedLayoutId > 0) {
      // The tag is read once and used both by this switch and by internalGetViewDataBinding1
      // through the default branch, so both methods compare the same object.
      final Object tag = view.getTag();
      // A known layout with no tag can match no case, so the method fails at once with a
      // RuntimeException. A caller passing an unknown layout gets null instead, so the two
      // situations can be told apart.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case ends in either a return or a throw, so no case falls through to the next.
      // Numbers not listed here, which the lookup only produces as 51 to 84, go to the default.
      switch(localizedLayoutId) {
        // Case pattern: number 1 with tag "layout/activity_about_us_0" returns a fresh
        // ActivityAboutUsBindingImpl. Each call constructs a new binding object, and nothing is
        // cached between calls.
        case  LAYOUT_ACTIVITYABOUTUS: {
          // The literal is the receiver of equals, so a tag that is not a String simply fails the
          // check. The earlier null check decides that a missing tag raises RuntimeException, not
          // this case's IllegalArgumentException.
          if ("layout/activity_about_us_0".equals(tag)) {
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A wrong tag throws IllegalArgumentException naming the layout and the tag received.
          // For example, tag "layout/activity_about_us_1" gives a message ending in "Received:
          // layout/activity_about_us_1", and there is no fallback to another layout.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        // Case 2 follows the same shape. The braces around each case body only scope it, and no
        // variable is shared between cases.
        case  LAYOUT_ACTIVITYACCOUNTSAFE: {
          if ("layout/activity_account_safe_0".equals(tag)) {
            return new ActivityAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDCZR: {
          if ("layout/activity_add_czr_0".equals(tag)) {
            return new ActivityAddCzrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_czr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBINDMOBILE: {
          if ("layout/activity_bind_mobile_0".equals(tag)) {
            return new ActivityBindMobileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bind_mobile is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCARDETAIL: {
          if ("layout/activity_car_detail_0".equals(tag)) {
            return new ActivityCarDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCAREVAALL: {
          if ("layout/activity_car_eva_all_0".equals(tag)) {
            return new ActivityCarEvaAllBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_car_eva_all is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOPY: {
          if ("layout/activity_copy_0".equals(tag)) {
            return new ActivityCopyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_copy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCZRINFO: {
          if ("layout/activity_czr_info_0".equals(tag)) {
            return new ActivityCzrInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_czr_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDMF: {
          if ("layout/activity_dmf_0".equals(tag)) {
            return new ActivityDmfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dmf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFORGETPWD: {
          if ("layout/activity_forget_pwd_0".equals(tag)) {
            return new ActivityForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_forget_pwd is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHBSHAREDETAIL: {
          if ("layout/activity_hb_share_detail_0".equals(tag)) {
            return new ActivityHbShareDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hb_share_detail is invalid. Received: " + tag);
        }
        // activity_hdtc (13) and activity_hdtc_detail (14) share a prefix, but full string
        // equality keeps their tags apart. "layout/activity_hdtc_detail_0" fails case 13 and
        // succeeds only in case 14.
        case  LAYOUT_ACTIVITYHDTC: {
          if ("layout/activity_hdtc_0".equals(tag)) {
            return new ActivityHdtcBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hdtc is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHDTCDETAIL: {
          if ("layout/activity_hdtc_detail_0".equals(tag)) {
            return new ActivityHdtcDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_hdtc_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHELPCENTER: {
          if ("layout/activity_help_center_0".equals(tag)) {
            return new ActivityHelpCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_help_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEAPPLY: {
          if ("layout/activity_invoice_apply_0".equals(tag)) {
            return new ActivityInvoiceApplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_apply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICEDETAIL: {
          if ("layout/activity_invoice_detail_0".equals(tag)) {
            return new ActivityInvoiceDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_detail is invalid. Received: " + tag);
        }
        // Numbers 18 and 19 are likewise prefix-related names. Swapping the two literals between
        // these neighbouring cases would make both layouts throw at runtime, since each case
        // accepts only its own tag.
        case  LAYOUT_ACTIVITYINVOICETT: {
          if ("layout/activity_invoice_tt_0".equals(tag)) {
            return new ActivityInvoiceTtBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_tt is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVOICETTMANAGER: {
          if ("layout/activity_invoice_tt_manager_0".equals(tag)) {
            return new ActivityInvoiceTtManagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invoice_tt_manager is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJF: {
          if ("layout/activity_jf_0".equals(tag)) {
            return new ActivityJfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jf is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJFDK: {
          if ("layout/activity_jf_dk_0".equals(tag)) {
            return new ActivityJfDkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_jf_dk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKJORDERDETAIL: {
          if ("layout/activity_kj_order_detail_0".equals(tag)) {
            return new ActivityKjOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kj_order_detail is invalid. Received: " + tag);
        }
        // The binding constructor receives component and view unchanged. This method does no setup
        // of its own beyond picking which constructor to call.
        case  LAYOUT_ACTIVITYLAUNCHER: {
          if ("layout/activity_launcher_0".equals(tag)) {
            return new ActivityLauncherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_launcher is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAPSELECTSTORE: {
          if ("layout/activity_map_select_store_0".equals(tag)) {
            return new ActivityMapSelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_map_select_store is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
          if ("layout/activity_message_detail_0".equals(tag)) {
            return new ActivityMessageDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGELIST: {
          if ("layout/activity_message_list_0".equals(tag)) {
            return new ActivityMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEREGLOGIN: {
          if ("layout/activity_mobile_reg_login_0".equals(tag)) {
            return new ActivityMobileRegLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_reg_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMOBILEUPDATE: {
          if ("layout/activity_mobile_update_0".equals(tag)) {
            return new ActivityMobileUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mobile_update is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERAPPLYINVOICE: {
          if ("layout/activity_order_apply_invoice_0".equals(tag)) {
            return new ActivityOrderApplyInvoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_apply_invoice is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERCREATE: {
          if ("layout/activity_order_create_0".equals(tag)) {
            return new ActivityOrderCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAIL: {
          if ("layout/activity_order_detail_0".equals(tag)) {
            return new ActivityOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDEREVA: {
          if ("layout/activity_order_eva_0".equals(tag)) {
            return new ActivityOrderEvaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_eva is invalid. Received: " + tag);
        }
        // The longest tag in this switch still goes through one equals call. The tag is never
        // split into a layout name and a suffix, so only the exact literal passes.
        case  LAYOUT_ACTIVITYORDERRETURNADDRESSRECORD: {
          if ("layout/activity_order_return_address_record_0".equals(tag)) {
            return new ActivityOrderReturnAddressRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_return_address_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERXZDETAIL: {
          if ("layout/activity_order_xz_detail_0".equals(tag)) {
            return new ActivityOrderXzDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_xz_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAY: {
          if ("layout/activity_pay_0".equals(tag)) {
            return new ActivityPayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYQR: {
          if ("layout/activity_pay_qr_0".equals(tag)) {
            return new ActivityPayQrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_qr is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYSUCCESS: {
          if ("layout/activity_pay_success_0".equals(tag)) {
            return new ActivityPaySuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
        }
        // activity_picture and activity_picture2 have distinct numbers, 39 and 40, and distinct
        // tags. Because the check is full equality, the tag of one never satisfies the case of the
        // other, even though one name begins with the other.
        case  LAYOUT_ACTIVITYPICTURE: {
          if ("layout/activity_picture_0".equals(tag)) {
            return new ActivityPictureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPICTURE2: {
          if ("layout/activity_picture2_0".equals(tag)) {
            return new ActivityPicture2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_picture2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRELOGIN: {
          if ("layout/activity_pre_login_0".equals(tag)) {
            return new ActivityPreLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQBDETAIL: {
          if ("layout/activity_qb_detail_0".equals(tag)) {
            return new ActivityQbDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qb_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQBLIST: {
          if ("layout/activity_qb_list_0".equals(tag)) {
            return new ActivityQbListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qb_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYQBMYLIST: {
          if ("layout/activity_qb_my_list_0".equals(tag)) {
            return new ActivityQbMyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_qb_my_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCARMODE: {
          if ("layout/activity_select_car_mode_0".equals(tag)) {
            return new ActivitySelectCarModeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_car_mode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTCITY: {
          if ("layout/activity_select_city_0".equals(tag)) {
            return new ActivitySelectCityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_city is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTORDER: {
          if ("layout/activity_select_order_0".equals(tag)) {
            return new ActivitySelectOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_order is invalid. Received: " + tag);
        }
        // Case 48 needs the whole literal "layout/activity_select_start_and_end_date_0". A tag
        // that differs in any character, including the trailing _0, lands in the
        // IllegalArgumentException below.
        case  LAYOUT_ACTIVITYSELECTSTARTANDENDDATE: {
          if ("layout/activity_select_start_and_end_date_0".equals(tag)) {
            return new ActivitySelectStartAndEndDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_start_and_end_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELECTSTORE: {
          if ("layout/activity_select_store_0".equals(tag)) {
            return new ActivitySelectStoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_select_store is invalid. Received: " + tag);
        }
        // Last case kept in this switch, number 50. Any number above it is handled by the default
        // that follows.
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        // The default passes along component, view and the tag already checked for null, so the
        // second method does not read or check the tag again.
        default:
          // layouts past the first fifty are resolved by the second lookup
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
    }
    // Reached only when localizedLayoutId is 0 or below, meaning layoutId was not in the table.
    // Every known number leaves earlier through a case or the default.
    return null;
  }

  /**
   * Holds the cases for numbers 51 to 84 and is called only from getDataBinder's default branch,
   * with a tag already known to be non-null. It applies the same exact-match rule. For instance,
   * internalId 81, reached from R.layout.fragment_tg, needs tag "layout/fragment_tg_0" and yields
   * a new FragmentTgBindingImpl.
   */
  private  ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // This switch has no default, so an internalId that matches none of its cases leaves the
    // switch and gets null.
    switch(internalId) {
          // Number 51, the first one handled here. As in the first method, a match constructs a
          // new binding from the caller's component and view.
          case  LAYOUT_ACTIVITYSTORELY: {
            if ("layout/activity_store_ly_0".equals(tag)) {
              return new ActivityStoreLyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_ly is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYSTOREMOBILELIST: {
            if ("layout/activity_store_mobile_list_0".equals(tag)) {
              return new ActivityStoreMobileListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_store_mobile_list is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTESLACONTROL: {
            if ("layout/activity_tesla_control_0".equals(tag)) {
              return new ActivityTeslaControlBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tesla_control is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTGHD: {
            if ("layout/activity_tghd_0".equals(tag)) {
              return new ActivityTghdBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_tghd is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTHIRDPLATFORM: {
            if ("layout/activity_third_platform_0".equals(tag)) {
              return new ActivityThirdPlatformBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_third_platform is invalid. Received: " + tag);
          }
          // Number 56's tag is number 55's layout name with _sfx added. Each of the two cases
          // still accepts only its own full string.
          case  LAYOUT_ACTIVITYTHIRDPLATFORMSFX: {
            if ("layout/activity_third_platform_sfx_0".equals(tag)) {
              return new ActivityThirdPlatformSfxBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_third_platform_sfx is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYTXTCONTENTVIEW: {
            if ("layout/activity_txt_content_view_0".equals(tag)) {
              return new ActivityTxtContentViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_txt_content_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUPDATERETURNADDRESS: {
            if ("layout/activity_update_return_address_0".equals(tag)) {
              return new ActivityUpdateReturnAddressBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_update_return_address is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSEGUIDE: {
            if ("layout/activity_use_guide_0".equals(tag)) {
              return new ActivityUseGuideBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_use_guide is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERAUTH: {
            if ("layout/activity_user_auth_0".equals(tag)) {
              return new ActivityUserAuthBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_user_auth is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYUSERINFO: {
            if ("layout/activity_userinfo_0".equals(tag)) {
              return new ActivityUserinfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIPBUY: {
            if ("layout/activity_vip_buy_0".equals(tag)) {
              return new ActivityVipBuyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_buy is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIPDETAIL: {
            if ("layout/activity_vip_detail_0".equals(tag)) {
              return new ActivityVipDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYVIPUSEDETAIL: {
            if ("layout/activity_vip_use_detail_0".equals(tag)) {
              return new ActivityVipUseDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_vip_use_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWDHB: {
            if ("layout/activity_wdhb_0".equals(tag)) {
              return new ActivityWdhbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wdhb is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBCONTENTVIEW: {
            if ("layout/activity_web_content_view_0".equals(tag)) {
              return new ActivityWebContentViewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_web_content_view is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWECHATH5: {
            if ("layout/activity_wechat_h5_0".equals(tag)) {
              return new ActivityWechatH5BindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wechat_h5 is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWJDC: {
            if ("layout/activity_wjdc_0".equals(tag)) {
              return new ActivityWjdcBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wjdc is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWZDETAIL: {
            if ("layout/activity_wz_detail_0".equals(tag)) {
              return new ActivityWzDetailBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wz_detail is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWZINFO: {
            if ("layout/activity_wz_info_0".equals(tag)) {
              return new ActivityWzInfoBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_wz_info is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYXZRECORD: {
            if ("layout/activity_xz_record_0".equals(tag)) {
              return new ActivityXzRecordBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_xz_record is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYHQ: {
            if ("layout/activity_yhq_0".equals(tag)) {
              return new ActivityYhqBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yhq is invalid. Received: " + tag);
          }
          // The _0 suffix comes after the full layout name, so "layout/activity_yhq_get_0" reaches
          // case 73 and never satisfies case 72, whose literal is "layout/activity_yhq_0".
          case  LAYOUT_ACTIVITYYHQGET: {
            if ("layout/activity_yhq_get_0".equals(tag)) {
              return new ActivityYhqGetBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yhq_get is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYJZFB: {
            if ("layout/activity_yj_zfb_0".equals(tag)) {
              return new ActivityYjZfbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yj_zfb is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYYQHY: {
            if ("layout/activity_yqhy_0".equals(tag)) {
              return new ActivityYqhyBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_yqhy is invalid. Received: " + tag);
          }
          // The tag literal repeats the layout name exactly as it appears in
          // R.layout.frage_help_list. The two must agree character for character, or every view of
          // this layout is rejected.
          case  LAYOUT_FRAGEHELPLIST: {
            if ("layout/frage_help_list_0".equals(tag)) {
              return new FrageHelpListBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for frage_help_list is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTCENTER: {
            if ("layout/fragment_center_0".equals(tag)) {
              return new FragmentCenterBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_center is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTHB: {
            if ("layout/fragment_hb_0".equals(tag)) {
              return new FragmentHbBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_hb is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTMESSAGE: {
            if ("layout/fragment_message_0".equals(tag)) {
              return new FragmentMessageBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTORDERSTATUS: {
            if ("layout/fragment_order_status_0".equals(tag)) {
              return new FragmentOrderStatusBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_order_status is invalid. Received: " + tag);
          }
          case  LAYOUT_FRAGMENTTG: {
            if ("layout/fragment_tg_0".equals(tag)) {
              return new FragmentTgBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for fragment_tg is invalid. Received: " + tag);
          }
          // Numbers 82 and 83 again differ only by a suffix, _save. Their tags are compared in
          // full, so each included title layout gets only its own binding class.
          case  LAYOUT_INCLUDECOMMONTITLE: {
            if ("layout/include_common_title_0".equals(tag)) {
              return new IncludeCommonTitleBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_common_title is invalid. Received: " + tag);
          }
          case  LAYOUT_INCLUDECOMMONTITLESAVE: {
            if ("layout/include_common_title_save_0".equals(tag)) {
              return new IncludeCommonTitleSaveBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_common_title_save is invalid. Received: " + tag);
          }
          // Number 84, the last case. Adding a layout after it needs a new constant, a put in both
          // lookup tables and a case here; leaving out any one of these makes the layout
          // unbindable or rejected.
          case  LAYOUT_INCLUDESELECTEDDATE: {
            if ("layout/include_selected_date_0".equals(tag)) {
              return new IncludeSelectedDateBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for include_selected_date is invalid. Received: " + tag);
          }
    }
    // Returned when internalId matches no case. getDataBinder passes this null straight back to
    // its caller.
    return null;
  }

  /**
   * Variant for a binding that spans several root views. A null or empty array gives null. For a
   * known layoutId, the first view's tag must be non-null or a RuntimeException is thrown. Beyond
   * those checks it constructs nothing, and every other path ends in null, since no layout here
   * has a case for several roots.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Both checks come before views[0] is read, so a null array and a zero-length array return
    // null instead of raising a NullPointerException or an index error.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same table lookup as the single-view method. Unknown ids skip the tag check and go straight
    // to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined. Tags on any later views in the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every call that does not throw ends here, whether or not the layout is known.
    return null;
  }

  /**
   * Reverse lookup from a tag string to an R.layout id, the inverse of the tags the cases in
   * getDataBinder accept. A null tag, or any string not among the 84 keys, gives 0. For example,
   * "layout/activity_main_0" gives R.layout.activity_main, while "layout/activity_main_1" gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 here without touching InnerLayoutIdLookup, so that table is not
    // initialized for such a call.
    if (tag == null) {
      return 0;
    }
    // The first call that gets this far initializes InnerLayoutIdLookup and fills its 84 entries.
    // Later calls only read the map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. Mapping it to 0 here, instead of unboxing it directly,
    // keeps an unknown tag from throwing a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a BR id into its name through InnerBrLookup. Only id 0 is present, giving "_all"; any
   * other id returns null, because SparseArray.get yields null for a key that was never put.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns mappers from six other packages alongside this one. Each call builds a new ArrayList
   * holding new mapper instances, so a caller may keep or change the result without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 6 equals the number of adds below, so the list never has to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(6);
    // The androidx base-adapters mapper is added first. The order of the adds is the order of the
    // returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.darsh.multipleimageselect.DataBinderMapperImpl());
    result.add(new com.lib.common.DataBinderMapperImpl());
    result.add(new com.zlylib.fileselectorlib.DataBinderMapperImpl());
    result.add(new org.devio.takephoto.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested static holder. It is initialized only when convertBrIdToString first reads sKeys, not
   * when DataBinderMapperImpl itself loads.
   */
  private static class InnerBrLookup {
    /**
     * The capacity of 1 matches the single entry put in the block below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Second holder, read only by getLayoutId. Its 84 string keys are built on that method's first
   * non-null call, so a process that only asks for bindings never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(84) rounds its table up to 128 buckets, with a resize threshold of 96 at the
     * default load factor of 0.75, so the 84 puts below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(84);

    static {
      // Each key is the literal that the matching case in getDataBinder accepts, and each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to that case's number. For example,
      // "layout/activity_about_us_0" gives R.layout.activity_about_us, which maps to 1, whose case
      // accepts that same tag.
      sKeys.put("layout/activity_about_us_0", com.lorvirex.rent.R.layout.activity_about_us);
      sKeys.put("layout/activity_account_safe_0", com.lorvirex.rent.R.layout.activity_account_safe);
      sKeys.put("layout/activity_add_czr_0", com.lorvirex.rent.R.layout.activity_add_czr);
      sKeys.put("layout/activity_bind_mobile_0", com.lorvirex.rent.R.layout.activity_bind_mobile);
      sKeys.put("layout/activity_car_detail_0", com.lorvirex.rent.R.layout.activity_car_detail);
      sKeys.put("layout/activity_car_eva_all_0", com.lorvirex.rent.R.layout.activity_car_eva_all);
      sKeys.put("layout/activity_copy_0", com.lorvirex.rent.R.layout.activity_copy);
      sKeys.put("layout/activity_czr_info_0", com.lorvirex.rent.R.layout.activity_czr_info);
      sKeys.put("layout/activity_dmf_0", com.lorvirex.rent.R.layout.activity_dmf);
      sKeys.put("layout/activity_feedback_0", com.lorvirex.rent.R.layout.activity_feedback);
      sKeys.put("layout/activity_forget_pwd_0", com.lorvirex.rent.R.layout.activity_forget_pwd);
      sKeys.put("layout/activity_hb_share_detail_0", com.lorvirex.rent.R.layout.activity_hb_share_detail);
      sKeys.put("layout/activity_hdtc_0", com.lorvirex.rent.R.layout.activity_hdtc);
      sKeys.put("layout/activity_hdtc_detail_0", com.lorvirex.rent.R.layout.activity_hdtc_detail);
      sKeys.put("layout/activity_help_center_0", com.lorvirex.rent.R.layout.activity_help_center);
      sKeys.put("layout/activity_invoice_apply_0", com.lorvirex.rent.R.layout.activity_invoice_apply);
      sKeys.put("layout/activity_invoice_detail_0", com.lorvirex.rent.R.layout.activity_invoice_detail);
      sKeys.put("layout/activity_invoice_tt_0", com.lorvirex.rent.R.layout.activity_invoice_tt);
      sKeys.put("layout/activity_invoice_tt_manager_0", com.lorvirex.rent.R.layout.activity_invoice_tt_manager);
      sKeys.put("layout/activity_jf_0", com.lorvirex.rent.R.layout.activity_jf);
      sKeys.put("layout/activity_jf_dk_0", com.lorvirex.rent.R.layout.activity_jf_dk);
      sKeys.put("layout/activity_kj_order_detail_0", com.lorvirex.rent.R.layout.activity_kj_order_detail);
      sKeys.put("layout/activity_launcher_0", com.lorvirex.rent.R.layout.activity_launcher);
      // Keys must stay in step with the switch literals. Renaming a tag in only one place would
      // make getLayoutId return an id whose case then rejects that very tag, or return 0 for a tag
      // the case would accept.
      sKeys.put("layout/activity_main_0", com.lorvirex.rent.R.layout.activity_main);
      sKeys.put("layout/activity_map_select_store_0", com.lorvirex.rent.R.layout.activity_map_select_store);
      sKeys.put("layout/activity_message_detail_0", com.lorvirex.rent.R.layout.activity_message_detail);
      sKeys.put("layout/activity_message_list_0", com.lorvirex.rent.R.layout.activity_message_list);
      sKeys.put("layout/activity_mobile_reg_login_0", com.lorvirex.rent.R.layout.activity_mobile_reg_login);
      sKeys.put("layout/activity_mobile_update_0", com.lorvirex.rent.R.layout.activity_mobile_update);
      sKeys.put("layout/activity_order_apply_invoice_0", com.lorvirex.rent.R.layout.activity_order_apply_invoice);
      sKeys.put("layout/activity_order_create_0", com.lorvirex.rent.R.layout.activity_order_create);
      sKeys.put("layout/activity_order_detail_0", com.lorvirex.rent.R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_eva_0", com.lorvirex.rent.R.layout.activity_order_eva);
      sKeys.put("layout/activity_order_return_address_record_0", com.lorvirex.rent.R.layout.activity_order_return_address_record);
      sKeys.put("layout/activity_order_xz_detail_0", com.lorvirex.rent.R.layout.activity_order_xz_detail);
      sKeys.put("layout/activity_pay_0", com.lorvirex.rent.R.layout.activity_pay);
      sKeys.put("layout/activity_pay_qr_0", com.lorvirex.rent.R.layout.activity_pay_qr);
      sKeys.put("layout/activity_pay_success_0", com.lorvirex.rent.R.layout.activity_pay_success);
      sKeys.put("layout/activity_picture_0", com.lorvirex.rent.R.layout.activity_picture);
      sKeys.put("layout/activity_picture2_0", com.lorvirex.rent.R.layout.activity_picture2);
      sKeys.put("layout/activity_pre_login_0", com.lorvirex.rent.R.layout.activity_pre_login);
      sKeys.put("layout/activity_qb_detail_0", com.lorvirex.rent.R.layout.activity_qb_detail);
      sKeys.put("layout/activity_qb_list_0", com.lorvirex.rent.R.layout.activity_qb_list);
      sKeys.put("layout/activity_qb_my_list_0", com.lorvirex.rent.R.layout.activity_qb_my_list);
      sKeys.put("layout/activity_select_car_mode_0", com.lorvirex.rent.R.layout.activity_select_car_mode);
      sKeys.put("layout/activity_select_city_0", com.lorvirex.rent.R.layout.activity_select_city);
      sKeys.put("layout/activity_select_order_0", com.lorvirex.rent.R.layout.activity_select_order);
      sKeys.put("layout/activity_select_start_and_end_date_0", com.lorvirex.rent.R.layout.activity_select_start_and_end_date);
      sKeys.put("layout/activity_select_store_0", com.lorvirex.rent.R.layout.activity_select_store);
      // com.lorvirex.rent.R is the same class as the bare R used in INTERNAL_LAYOUT_ID_LOOKUP,
      // since this class is in that package, so both tables use identical resource ids.
      sKeys.put("layout/activity_setting_0", com.lorvirex.rent.R.layout.activity_setting);
      // From here the entries correspond to the layouts numbered 51 and above. The split between
      // the two switch methods plays no part in this map, which holds all 84 layouts in one flat
      // table.
      sKeys.put("layout/activity_store_ly_0", com.lorvirex.rent.R.layout.activity_store_ly);
      sKeys.put("layout/activity_store_mobile_list_0", com.lorvirex.rent.R.layout.activity_store_mobile_list);
      sKeys.put("layout/activity_tesla_control_0", com.lorvirex.rent.R.layout.activity_tesla_control);
      sKeys.put("layout/activity_tghd_0", com.lorvirex.rent.R.layout.activity_tghd);
      sKeys.put("layout/activity_third_platform_0", com.lorvirex.rent.R.layout.activity_third_platform);
      sKeys.put("layout/activity_third_platform_sfx_0", com.lorvirex.rent.R.layout.activity_third_platform_sfx);
      sKeys.put("layout/activity_txt_content_view_0", com.lorvirex.rent.R.layout.activity_txt_content_view);
      sKeys.put("layout/activity_update_return_address_0", com.lorvirex.rent.R.layout.activity_update_return_address);
      sKeys.put("layout/activity_use_guide_0", com.lorvirex.rent.R.layout.activity_use_guide);
      sKeys.put("layout/activity_user_auth_0", com.lorvirex.rent.R.layout.activity_user_auth);
      sKeys.put("layout/activity_userinfo_0", com.lorvirex.rent.R.layout.activity_userinfo);
      sKeys.put("layout/activity_vip_buy_0", com.lorvirex.rent.R.layout.activity_vip_buy);
      sKeys.put("layout/activity_vip_detail_0", com.lorvirex.rent.R.layout.activity_vip_detail);
      sKeys.put("layout/activity_vip_use_detail_0", com.lorvirex.rent.R.layout.activity_vip_use_detail);
      sKeys.put("layout/activity_wdhb_0", com.lorvirex.rent.R.layout.activity_wdhb);
      sKeys.put("layout/activity_web_content_view_0", com.lorvirex.rent.R.layout.activity_web_content_view);
      sKeys.put("layout/activity_wechat_h5_0", com.lorvirex.rent.R.layout.activity_wechat_h5);
      sKeys.put("layout/activity_wjdc_0", com.lorvirex.rent.R.layout.activity_wjdc);
      sKeys.put("layout/activity_wz_detail_0", com.lorvirex.rent.R.layout.activity_wz_detail);
      sKeys.put("layout/activity_wz_info_0", com.lorvirex.rent.R.layout.activity_wz_info);
      sKeys.put("layout/activity_xz_record_0", com.lorvirex.rent.R.layout.activity_xz_record);
      sKeys.put("layout/activity_yhq_0", com.lorvirex.rent.R.layout.activity_yhq);
      sKeys.put("layout/activity_yhq_get_0", com.lorvirex.rent.R.layout.activity_yhq_get);
      sKeys.put("layout/activity_yj_zfb_0", com.lorvirex.rent.R.layout.activity_yj_zfb);
      sKeys.put("layout/activity_yqhy_0", com.lorvirex.rent.R.layout.activity_yqhy);
      sKeys.put("layout/frage_help_list_0", com.lorvirex.rent.R.layout.frage_help_list);
      sKeys.put("layout/fragment_center_0", com.lorvirex.rent.R.layout.fragment_center);
      sKeys.put("layout/fragment_hb_0", com.lorvirex.rent.R.layout.fragment_hb);
      sKeys.put("layout/fragment_message_0", com.lorvirex.rent.R.layout.fragment_message);
      sKeys.put("layout/fragment_order_status_0", com.lorvirex.rent.R.layout.fragment_order_status);
      sKeys.put("layout/fragment_tg_0", com.lorvirex.rent.R.layout.fragment_tg);
      sKeys.put("layout/include_common_title_0", com.lorvirex.rent.R.layout.include_common_title);
      sKeys.put("layout/include_common_title_save_0", com.lorvirex.rent.R.layout.include_common_title_save);
      // Last of the 84 puts. A duplicate key would replace the earlier value and leave the map
      // with fewer than 84 entries, so one tag would then resolve to the wrong layout.
      sKeys.put("layout/include_selected_date_0", com.lorvirex.rent.R.layout.include_selected_date);
    }
  }
}
