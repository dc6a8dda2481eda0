/*
 * Maps this module's 47 layout resource ids and view tags to their data-binding classes, and maps
 * binding variable ids to names. A layout id first goes through INTERNAL_LAYOUT_ID_LOOKUP to get a
 * local number from 1 to 47. getDataBinder switches on that number, checks the root view's tag
 * against the expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes
 * the other way, from such a tag back to the layout resource id, through InnerLayoutIdLookup, and
 * convertBrIdToString reads names from InnerBrLookup. Layouts or ids this class does not know give
 * null or 0, and collectDependencies lists three further mappers from other packages. All tables
 * are static, filled once in static initializers, and there is no instance state.
 */
package com.sky.leaf.mall;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sky.leaf.mall.databinding.ActivityChargeCenterBindingImpl;
import com.sky.leaf.mall.databinding.ActivityErrorBindingImpl;
import com.sky.leaf.mall.databinding.ActivityMainBindingImpl;
import com.sky.leaf.mall.databinding.ActivityTestBindingImpl;
import com.sky.leaf.mall.databinding.ActivityWelcomeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentAboutUsBindingImpl;
import com.sky.leaf.mall.databinding.FragmentAddressEditBindingImpl;
import com.sky.leaf.mall.databinding.FragmentAddressListBindingImpl;
import com.sky.leaf.mall.databinding.FragmentAppVersionBindingImpl;
import com.sky.leaf.mall.databinding.FragmentCategoryListBindingImpl;
import com.sky.leaf.mall.databinding.FragmentChargeVipBindingImpl;
import com.sky.leaf.mall.databinding.FragmentChargeVipDetailBindingImpl;
import com.sky.leaf.mall.databinding.FragmentCollectBindingImpl;
import com.sky.leaf.mall.databinding.FragmentCommonListBindingImpl;
import com.sky.leaf.mall.databinding.FragmentGoodsDetailBindingImpl;
import com.sky.leaf.mall.databinding.FragmentHomeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentIntegralBindingImpl;
import com.sky.leaf.mall.databinding.FragmentKefuBindingImpl;
import com.sky.leaf.mall.databinding.FragmentListBindingImpl;
import com.sky.leaf.mall.databinding.FragmentLoginBindingImpl;
import com.sky.leaf.mall.databinding.FragmentLookinfoBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMainBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMeTianyeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMoreChargeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMyIncomesBindingImpl;
import com.sky.leaf.mall.databinding.FragmentMyWithdrawBindingImpl;
import com.sky.leaf.mall.databinding.FragmentNotifyTotalBindingImpl;
import com.sky.leaf.mall.databinding.FragmentOrderConfirmBindingImpl;
import com.sky.leaf.mall.databinding.FragmentOrderDetailBindingImpl;
import com.sky.leaf.mall.databinding.FragmentPhoneCardBindingImpl;
import com.sky.leaf.mall.databinding.FragmentProductChargeBindingImpl;
import com.sky.leaf.mall.databinding.FragmentProductNextSetBindingImpl;
import com.sky.leaf.mall.databinding.FragmentRegisterBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSearchBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSettingBindingImpl;
import com.sky.leaf.mall.databinding.FragmentShareAriticleBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSimCardDetailBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSimCardSubmitBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSuggestPageBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSuggestSubmitBindingImpl;
import com.sky.leaf.mall.databinding.FragmentSystemBindingImpl;
import com.sky.leaf.mall.databinding.FragmentTakeSimCardBindingImpl;
import com.sky.leaf.mall.databinding.FragmentViewpagerBindingImpl;
import com.sky.leaf.mall.databinding.FragmentWebBindingImpl;
import com.sky.leaf.mall.databinding.IncludeListBindingImpl;
import com.sky.leaf.mall.databinding.IncludeRecyclerviewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local numbers run from 1 to 47 with no gaps, and none is 0. SparseIntArray.get answers 0 for a
   * missing key, and getDataBinder treats any value not above 0 as a layout it does not handle. A
   * new layout needs four things: its own unused positive number here, an entry in
   * INTERNAL_LAYOUT_ID_LOOKUP, a switch case in getDataBinder and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYCHARGECENTER = 1;

  private static final int LAYOUT_ACTIVITYERROR = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYTEST = 4;

  private static final int LAYOUT_ACTIVITYWELCOME = 5;

  /**
   * Activity layouts took 1 to 5, and fragment layouts take 6 through 45 in alphabetical order of
   * their layout names, matching the order of the put calls below. The order has no effect on
   * lookup; only the uniqueness of each value matters.
   */
  private static final int LAYOUT_FRAGMENTABOUTUS = 6;

  private static final int LAYOUT_FRAGMENTADDRESSEDIT = 7;

  private static final int LAYOUT_FRAGMENTADDRESSLIST = 8;

  private static final int LAYOUT_FRAGMENTAPPVERSION = 9;

  private static final int LAYOUT_FRAGMENTCATEGORYLIST = 10;

  private static final int LAYOUT_FRAGMENTCHARGEVIP = 11;

  private static final int LAYOUT_FRAGMENTCHARGEVIPDETAIL = 12;

  private static final int LAYOUT_FRAGMENTCOLLECT = 13;

  private static final int LAYOUT_FRAGMENTCOMMONLIST = 14;

  private static final int LAYOUT_FRAGMENTGOODSDETAIL = 15;

  private static final int LAYOUT_FRAGMENTHOME = 16;

  private static final int LAYOUT_FRAGMENTINTEGRAL = 17;

  private static final int LAYOUT_FRAGMENTKEFU = 18;

  private static final int LAYOUT_FRAGMENTLIST = 19;

  private static final int LAYOUT_FRAGMENTLOGIN = 20;

  private static final int LAYOUT_FRAGMENTLOOKINFO = 21;

  private static final int LAYOUT_FRAGMENTMAIN = 22;

  private static final int LAYOUT_FRAGMENTME = 23;

  private static final int LAYOUT_FRAGMENTMETIANYE = 24;

  private static final int LAYOUT_FRAGMENTMORECHARGE = 25;

  private static final int LAYOUT_FRAGMENTMYINCOMES = 26;

  private static final int LAYOUT_FRAGMENTMYWITHDRAW = 27;

  private static final int LAYOUT_FRAGMENTNOTIFYTOTAL = 28;

  private static final int LAYOUT_FRAGMENTORDERCONFIRM = 29;

  private static final int LAYOUT_FRAGMENTORDERDETAIL = 30;

  private static final int LAYOUT_FRAGMENTPHONECARD = 31;

  private static final int LAYOUT_FRAGMENTPRODUCTCHARGE = 32;

  private static final int LAYOUT_FRAGMENTPRODUCTNEXTSET = 33;

  private static final int LAYOUT_FRAGMENTREGISTER = 34;

  private static final int LAYOUT_FRAGMENTSEARCH = 35;

  private static final int LAYOUT_FRAGMENTSETTING = 36;

  private static final int LAYOUT_FRAGMENTSHAREARICTLE = 37;

  private static final int LAYOUT_FRAGMENTSIMCARDDETAIL = 38;

  private static final int LAYOUT_FRAGMENTSIMCARDSUBMIT = 39;

  private static final int LAYOUT_FRAGMENTSUGGESTPAGE = 40;

  private static final int LAYOUT_FRAGMENTSUGGESTSUBMIT = 41;

  private static final int LAYOUT_FRAGMENTSYSTEM = 42;

  private static final int LAYOUT_FRAGMENTTAKESIMCARD = 43;

  private static final int LAYOUT_FRAGMENTVIEWPAGER = 44;

  private static final int LAYOUT_FRAGMENTWEB = 45;

  /**
   * The two include layouts end the range. The last value, 47, equals the number of layouts, which
   * is also the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_INCLUDELIST = 46;

  private static final int LAYOUT_INCLUDERECYCLERVIEW = 47;

  /**
   * Keys are the app's R.layout resource ids and values are the local numbers above. As a
   * SparseIntArray it stores plain ints and returns 0 for any layout id not put in the static
   * block below, which is the not-handled signal both getDataBinder methods rely on.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(47);

  static {
    // Filled once when the class is initialized and never changed afterwards. Each resource id
    // maps to exactly one local number; a second put for the same resource id would silently
    // replace the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.activity_charge_center, LAYOUT_ACTIVITYCHARGECENTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.activity_error, LAYOUT_ACTIVITYERROR);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_address_edit, LAYOUT_FRAGMENTADDRESSEDIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_address_list, LAYOUT_FRAGMENTADDRESSLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_app_version, LAYOUT_FRAGMENTAPPVERSION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_charge_vip, LAYOUT_FRAGMENTCHARGEVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_charge_vip_detail, LAYOUT_FRAGMENTCHARGEVIPDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_collect, LAYOUT_FRAGMENTCOLLECT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_common_list, LAYOUT_FRAGMENTCOMMONLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_goods_detail, LAYOUT_FRAGMENTGOODSDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_integral, LAYOUT_FRAGMENTINTEGRAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_kefu, LAYOUT_FRAGMENTKEFU);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_list, LAYOUT_FRAGMENTLIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_lookinfo, LAYOUT_FRAGMENTLOOKINFO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_main, LAYOUT_FRAGMENTMAIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_me, LAYOUT_FRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_me_tianye, LAYOUT_FRAGMENTMETIANYE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_more_charge, LAYOUT_FRAGMENTMORECHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_my_incomes, LAYOUT_FRAGMENTMYINCOMES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_my_withdraw, LAYOUT_FRAGMENTMYWITHDRAW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_notify_total, LAYOUT_FRAGMENTNOTIFYTOTAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_order_confirm, LAYOUT_FRAGMENTORDERCONFIRM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_order_detail, LAYOUT_FRAGMENTORDERDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_phone_card, LAYOUT_FRAGMENTPHONECARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_product_charge, LAYOUT_FRAGMENTPRODUCTCHARGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_product_next_set, LAYOUT_FRAGMENTPRODUCTNEXTSET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_setting, LAYOUT_FRAGMENTSETTING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_share_ariticle, LAYOUT_FRAGMENTSHAREARICTLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_sim_card_detail, LAYOUT_FRAGMENTSIMCARDDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_sim_card_submit, LAYOUT_FRAGMENTSIMCARDSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_suggest_page, LAYOUT_FRAGMENTSUGGESTPAGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_suggest_submit, LAYOUT_FRAGMENTSUGGESTSUBMIT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_system, LAYOUT_FRAGMENTSYSTEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_take_sim_card, LAYOUT_FRAGMENTTAKESIMCARD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_viewpager, LAYOUT_FRAGMENTVIEWPAGER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.fragment_web, LAYOUT_FRAGMENTWEB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.include_list, LAYOUT_INCLUDELIST);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.sky.leaf.mall.R.layout.include_recyclerview, LAYOUT_INCLUDERECYCLERVIEW);
  }

  /**
   * Builds the binding for a single root view inflated from one of this module's layouts. The
   * layout id becomes a local number, and 0 (not in the table) skips everything and returns null.
   * Otherwise the view's tag must be non-null and exactly equal to that layout's string. For
   * example, R.layout.fragment_home gives 16, the tag must be "layout/fragment_home_0", and a
   * FragmentHomeBindingImpl is created over component and view. A wrong tag throws
   * IllegalArgumentException naming the layout and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is only examined after this test, so a layout id from elsewhere returns null even
    // when the view has no tag.
    if(localizedLayoutId > 0) {
      // The tag is compared with equals called on the string literal, so a tag object of another
      // type just fails the comparison and reaches the IllegalArgumentException rather than a
      // ClassCastException.
      final Object tag = view.getTag();
      // A missing tag gets its own plain RuntimeException before the switch, so it is reported
      // ahead of any per-layout mismatch message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local number from 1 to 47 has a case here, and every case either returns or throws.
      // A value read from the table therefore never falls out of this switch.
      switch(localizedLayoutId) {
        // Each case accepts only the tag ending in _0 for its own layout. Any other string,
        // including a valid tag of a different layout, is rejected.
        case  LAYOUT_ACTIVITYCHARGECENTER: {
          if ("layout/activity_charge_center_0".equals(tag)) {
            return new ActivityChargeCenterBindingImpl(component, view);
          }
          // For example, a view tagged "layout/fragment_web_0" passed with
          // activity_charge_center's layout id produces the message "The tag for
          // activity_charge_center is invalid. Received: layout/fragment_web_0".
          throw new IllegalArgumentException("The tag for activity_charge_center is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYERROR: {
          if ("layout/activity_error_0".equals(tag)) {
            return new ActivityErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new ActivityTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new ActivityWelcomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSEDIT: {
          if ("layout/fragment_address_edit_0".equals(tag)) {
            return new FragmentAddressEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDRESSLIST: {
          if ("layout/fragment_address_list_0".equals(tag)) {
            return new FragmentAddressListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_address_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAPPVERSION: {
          if ("layout/fragment_app_version_0".equals(tag)) {
            return new FragmentAppVersionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_app_version is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEVIP: {
          if ("layout/fragment_charge_vip_0".equals(tag)) {
            return new FragmentChargeVipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHARGEVIPDETAIL: {
          if ("layout/fragment_charge_vip_detail_0".equals(tag)) {
            return new FragmentChargeVipDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_charge_vip_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECT: {
          if ("layout/fragment_collect_0".equals(tag)) {
            return new FragmentCollectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONLIST: {
          if ("layout/fragment_common_list_0".equals(tag)) {
            return new FragmentCommonListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOODSDETAIL: {
          if ("layout/fragment_goods_detail_0".equals(tag)) {
            return new FragmentGoodsDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goods_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTEGRAL: {
          if ("layout/fragment_integral_0".equals(tag)) {
            return new FragmentIntegralBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_integral is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTKEFU: {
          if ("layout/fragment_kefu_0".equals(tag)) {
            return new FragmentKefuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_kefu is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLIST: {
          if ("layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKINFO: {
          if ("layout/fragment_lookinfo_0".equals(tag)) {
            return new FragmentLookinfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lookinfo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAIN: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMETIANYE: {
          if ("layout/fragment_me_tianye_0".equals(tag)) {
            return new FragmentMeTianyeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_tianye is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECHARGE: {
          if ("layout/fragment_more_charge_0".equals(tag)) {
            return new FragmentMoreChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYINCOMES: {
          if ("layout/fragment_my_incomes_0".equals(tag)) {
            return new FragmentMyIncomesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_incomes is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYWITHDRAW: {
          if ("layout/fragment_my_withdraw_0".equals(tag)) {
            return new FragmentMyWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFYTOTAL: {
          if ("layout/fragment_notify_total_0".equals(tag)) {
            return new FragmentNotifyTotalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notify_total is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCONFIRM: {
          if ("layout/fragment_order_confirm_0".equals(tag)) {
            return new FragmentOrderConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERDETAIL: {
          if ("layout/fragment_order_detail_0".equals(tag)) {
            return new FragmentOrderDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPHONECARD: {
          if ("layout/fragment_phone_card_0".equals(tag)) {
            return new FragmentPhoneCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_phone_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTCHARGE: {
          if ("layout/fragment_product_charge_0".equals(tag)) {
            return new FragmentProductChargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_charge is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRODUCTNEXTSET: {
          if ("layout/fragment_product_next_set_0".equals(tag)) {
            return new FragmentProductNextSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_product_next_set is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCH: {
          if ("layout/fragment_search_0".equals(tag)) {
            return new FragmentSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTING: {
          if ("layout/fragment_setting_0".equals(tag)) {
            return new FragmentSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSHAREARICTLE: {
          if ("layout/fragment_share_ariticle_0".equals(tag)) {
            return new FragmentShareAriticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_share_ariticle is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMCARDDETAIL: {
          if ("layout/fragment_sim_card_detail_0".equals(tag)) {
            return new FragmentSimCardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_card_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIMCARDSUBMIT: {
          if ("layout/fragment_sim_card_submit_0".equals(tag)) {
            return new FragmentSimCardSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sim_card_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTPAGE: {
          if ("layout/fragment_suggest_page_0".equals(tag)) {
            return new FragmentSuggestPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUGGESTSUBMIT: {
          if ("layout/fragment_suggest_submit_0".equals(tag)) {
            return new FragmentSuggestSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_suggest_submit is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSYSTEM: {
          if ("layout/fragment_system_0".equals(tag)) {
            return new FragmentSystemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_system is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTAKESIMCARD: {
          if ("layout/fragment_take_sim_card_0".equals(tag)) {
            return new FragmentTakeSimCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_take_sim_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWPAGER: {
          if ("layout/fragment_viewpager_0".equals(tag)) {
            return new FragmentViewpagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_viewpager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEB: {
          if ("layout/fragment_web_0".equals(tag)) {
            return new FragmentWebBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_web is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDELIST: {
          if ("layout/include_list_0".equals(tag)) {
            return new IncludeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_list is invalid. Received: " + tag);
        }
        // include_recyclerview is the only layout whose binding constructor takes a View array,
        // and it is the only case the array overload below also handles.
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The single view is wrapped in a one-element array, so both getDataBinder overloads
            // reach the same constructor with the same shape of argument.
            return new IncludeRecyclerviewBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP. Null means this mapper
    // does not handle the layout, unlike a missing or bad tag, which throws.
    return null;
  }

  /**
   * Array form, for bindings that span several root views. A null or empty array returns null
   * before any lookup. Only the first view's tag is checked, and only include_recyclerview is
   * accepted. For any other of the 47 layouts the switch has no case, so the method returns null
   * instead of throwing; for example, R.layout.fragment_home with a correctly tagged view still
   * yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] carries the tag that is checked; the other elements go to the constructor
      // unexamined. A null first element makes getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_INCLUDERECYCLERVIEW: {
          if ("layout/include_recyclerview_0".equals(tag)) {
            // The whole array goes to the constructor, not just the tagged first view.
            return new IncludeRecyclerviewBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for include_recyclerview is invalid. Received: " + tag);
        }
      }
    }
    // Covers both an unknown layout id and a known layout that has no case in this overload.
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: a tag such as "layout/fragment_login_0" maps to
   * R.layout.fragment_login. Returns 0 for a null tag and for any string not in
   * InnerLayoutIdLookup, including a known layout name with a suffix other than _0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys is what first initializes that nested class and fills its
    // map. The map is therefore built on the first call that reaches this line, not when this
    // outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null from the HashMap, which is turned into 0 here instead of being
    // unboxed and throwing NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name registered for a binding variable id; for example, 5 gives "model" and 0
   * gives "_all". Any id outside 0 to 9 gives null, because SparseArray.get returns null for a
   * missing key. The first call initializes InnerBrLookup, just as getLayoutId initializes
   * InnerLayoutIdLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call holding three other mappers. One comes from the androidx data
   * binding base adapters package, and the others come from the com.chad.library and com.sky.leaf
   * packages. Since the list is built fresh, a caller may keep or change it without affecting
   * later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 3 matches the three add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.sky.leaf.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the table behind convertBrIdToString. As a nested class with its own static initializer,
   * it is filled only when sKeys is first read.
   */
  private static class InnerBrLookup {
    /**
     * Initial capacity 10 equals the ten ids put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Ids run from 0 to 9 with no gaps. Id 0 is the "_all" entry, and the remaining names follow
      // in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "addressBean");
      sKeys.put(3, "click");
      sKeys.put(4, "goodBean");
      sKeys.put(5, "model");
      sKeys.put(6, "ruleBean");
      sKeys.put(7, "user");
      sKeys.put(8, "viewmodel");
      sKeys.put(9, "vm");
    }
  }

  /**
   * Holds the tag-to-layout map read by getLayoutId, and is initialized on first access like
   * InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(47);

    static {
      // Each key is the same "layout/<name>_0" string that getDataBinder accepts for that layout.
      // Each value is the same R.layout id used as a key in INTERNAL_LAYOUT_ID_LOOKUP. The three
      // tables must stay in step, or getLayoutId would yield ids that getDataBinder rejects or
      // returns null for.
      sKeys.put("layout/activity_charge_center_0", com.sky.leaf.mall.R.layout.activity_charge_center);
      sKeys.put("layout/activity_error_0", com.sky.leaf.mall.R.layout.activity_error);
      sKeys.put("layout/activity_main_0", com.sky.leaf.mall.R.layout.activity_main);
      sKeys.put("layout/activity_test_0", com.sky.leaf.mall.R.layout.activity_test);
      sKeys.put("layout/activity_welcome_0", com.sky.leaf.mall.R.layout.activity_welcome);
      sKeys.put("layout/fragment_about_us_0", com.sky.leaf.mall.R.layout.fragment_about_us);
      sKeys.put("layout/fragment_address_edit_0", com.sky.leaf.mall.R.layout.fragment_address_edit);
      sKeys.put("layout/fragment_address_list_0", com.sky.leaf.mall.R.layout.fragment_address_list);
      sKeys.put("layout/fragment_app_version_0", com.sky.leaf.mall.R.layout.fragment_app_version);
      sKeys.put("layout/fragment_category_list_0", com.sky.leaf.mall.R.layout.fragment_category_list);
      sKeys.put("layout/fragment_charge_vip_0", com.sky.leaf.mall.R.layout.fragment_charge_vip);
      sKeys.put("layout/fragment_charge_vip_detail_0", com.sky.leaf.mall.R.layout.fragment_charge_vip_detail);
      sKeys.put("layout/fragment_collect_0", com.sky.leaf.mall.R.layout.fragment_collect);
      sKeys.put("layout/fragment_common_list_0", com.sky.leaf.mall.R.layout.fragment_common_list);
      sKeys.put("layout/fragment_goods_detail_0", com.sky.leaf.mall.R.layout.fragment_goods_detail);
      sKeys.put("layout/fragment_home_0", com.sky.leaf.mall.R.layout.fragment_home);
      sKeys.put("layout/fragment_integral_0", com.sky.leaf.mall.R.layout.fragment_integral);
      sKeys.put("layout/fragment_kefu_0", com.sky.leaf.mall.R.layout.fragment_kefu);
      sKeys.put("layout/fragment_list_0", com.sky.leaf.mall.R.layout.fragment_list);
      sKeys.put("layout/fragment_login_0", com.sky.leaf.mall.R.layout.fragment_login);
      sKeys.put("layout/fragment_lookinfo_0", com.sky.leaf.mall.R.layout.fragment_lookinfo);
      sKeys.put("layout/fragment_main_0", com.sky.leaf.mall.R.layout.fragment_main);
      sKeys.put("layout/fragment_me_0", com.sky.leaf.mall.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_tianye_0", com.sky.leaf.mall.R.layout.fragment_me_tianye);
      sKeys.put("layout/fragment_more_charge_0", com.sky.leaf.mall.R.layout.fragment_more_charge);
      sKeys.put("layout/fragment_my_incomes_0", com.sky.leaf.mall.R.layout.fragment_my_incomes);
      sKeys.put("layout/fragment_my_withdraw_0", com.sky.leaf.mall.R.layout.fragment_my_withdraw);
      sKeys.put("layout/fragment_notify_total_0", com.sky.leaf.mall.R.layout.fragment_notify_total);
      sKeys.put("layout/fragment_order_confirm_0", com.sky.leaf.mall.R.layout.fragment_order_confirm);
      sKeys.put("layout/fragment_order_detail_0", com.sky.leaf.mall.R.layout.fragment_order_detail);
      sKeys.put("layout/fragment_phone_card_0", com.sky.leaf.mall.R.layout.fragment_phone_card);
      sKeys.put("layout/fragment_product_charge_0", com.sky.leaf.mall.R.layout.fragment_product_charge);
      sKeys.put("layout/fragment_product_next_set_0", com.sky.leaf.mall.R.layout.fragment_product_next_set);
      sKeys.put("layout/fragment_register_0", com.sky.leaf.mall.R.layout.fragment_register);
      sKeys.put("layout/fragment_search_0", com.sky.leaf.mall.R.layout.fragment_search);
      sKeys.put("layout/fragment_setting_0", com.sky.leaf.mall.R.layout.fragment_setting);
      sKeys.put("layout/fragment_share_ariticle_0", com.sky.leaf.mall.R.layout.fragment_share_ariticle);
      sKeys.put("layout/fragment_sim_card_detail_0", com.sky.leaf.mall.R.layout.fragment_sim_card_detail);
      sKeys.put("layout/fragment_sim_card_submit_0", com.sky.leaf.mall.R.layout.fragment_sim_card_submit);
      sKeys.put("layout/fragment_suggest_page_0", com.sky.leaf.mall.R.layout.fragment_suggest_page);
      sKeys.put("layout/fragment_suggest_submit_0", com.sky.leaf.mall.R.layout.fragment_suggest_submit);
      sKeys.put("layout/fragment_system_0", com.sky.leaf.mall.R.layout.fragment_system);
      sKeys.put("layout/fragment_take_sim_card_0", com.sky.leaf.mall.R.layout.fragment_take_sim_card);
      sKeys.put("layout/fragment_viewpager_0", com.sky.leaf.mall.R.layout.fragment_viewpager);
      sKeys.put("layout/fragment_web_0", com.sky.leaf.mall.R.layout.fragment_web);
      sKeys.put("layout/include_list_0", com.sky.leaf.mall.R.layout.include_list);
      // include_recyclerview, the one layout with an array-taking binding, is registered here like
      // the others, so getLayoutId resolves its tag in the same way.
      sKeys.put("layout/include_recyclerview_0", com.sky.leaf.mall.R.layout.include_recyclerview);
    }
  }
}
