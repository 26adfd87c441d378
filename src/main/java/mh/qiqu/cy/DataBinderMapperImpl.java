/*
 * Turns an inflated root view plus a layout resource id into the matching binding object for one
 * of 42 layouts, and answers the reverse lookups that a DataBinderMapper must provide. A layout id
 * first goes through a SparseIntArray that maps the R.layout value to a small positive number. A
 * switch on that number then checks the root view's tag against the exact string expected for that
 * layout before building the binding. A second table, built lazily in a nested class, maps those
 * same tag strings back to R.layout ids, and a third maps binding ids to names. All tables are
 * static and filled once in static initializers, and the methods here only read them, so adding a
 * layout means keeping the constant, both tables and the switch case in step.
 */
package mh.qiqu.cy;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import mh.qiqu.cy.databinding.ActivityAfterSaleBindingImpl;
import mh.qiqu.cy.databinding.ActivityAfterSaleDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivityAfterSaleTypeBindingImpl;
import mh.qiqu.cy.databinding.ActivityBlindBoxDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivityBlindBoxHistoryBindingImpl;
import mh.qiqu.cy.databinding.ActivityBoxAllianceBindingImpl;
import mh.qiqu.cy.databinding.ActivityBoxAllianceTipsBindingImpl;
import mh.qiqu.cy.databinding.ActivityCompanyNameBindingImpl;
import mh.qiqu.cy.databinding.ActivityDataEditBindingImpl;
import mh.qiqu.cy.databinding.ActivityDayCheckInBindingImpl;
import mh.qiqu.cy.databinding.ActivityDeliveryAddressBindingImpl;
import mh.qiqu.cy.databinding.ActivityDrawGiftBindingImpl;
import mh.qiqu.cy.databinding.ActivityDrawLotteryBindingImpl;
import mh.qiqu.cy.databinding.ActivityEditAddressBindingImpl;
import mh.qiqu.cy.databinding.ActivityExchangeGoodsBindingImpl;
import mh.qiqu.cy.databinding.ActivityFeedBackBindingImpl;
import mh.qiqu.cy.databinding.ActivityIntegralDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivityLoginBindingImpl;
import mh.qiqu.cy.databinding.ActivityMainBindingImpl;
import mh.qiqu.cy.databinding.ActivityMyCollectionBindingImpl;
import mh.qiqu.cy.databinding.ActivityMyOrderBindingImpl;
import mh.qiqu.cy.databinding.ActivityMyPrizeBindingImpl;
import mh.qiqu.cy.databinding.ActivityMyPrizeHistoryBindingImpl;
import mh.qiqu.cy.databinding.ActivityOrderDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivityPaymentBindingImpl;
import mh.qiqu.cy.databinding.ActivityPointRechargeBindingImpl;
import mh.qiqu.cy.databinding.ActivityProductDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivitySearchMallBindingImpl;
import mh.qiqu.cy.databinding.ActivitySearchMyOrderBindingImpl;
import mh.qiqu.cy.databinding.ActivitySetBindingImpl;
import mh.qiqu.cy.databinding.ActivityShowdownManiaBindingImpl;
import mh.qiqu.cy.databinding.ActivitySplashBindingImpl;
import mh.qiqu.cy.databinding.ActivitySurpriseBoxBindingImpl;
import mh.qiqu.cy.databinding.ActivitySystemMessageBindingImpl;
import mh.qiqu.cy.databinding.ActivitySystemMessageDetailsBindingImpl;
import mh.qiqu.cy.databinding.ActivityTakeCargoBindingImpl;
import mh.qiqu.cy.databinding.FragmentBlindBoxBindingImpl;
import mh.qiqu.cy.databinding.FragmentMallBindingImpl;
import mh.qiqu.cy.databinding.FragmentMyBindingImpl;
import mh.qiqu.cy.databinding.FragmentOrderCellBindingImpl;
import mh.qiqu.cy.databinding.FragmentStashBindingImpl;
import mh.qiqu.cy.databinding.MfrMessageLayoutBindingImpl;

/**
 * Implements the DataBinderMapper lookups for this package's layouts; it declares no instance
 * fields, since every table is static, so any number of instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal layout numbers run from 1 to 42 without gaps; 0 is never used because
   * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats anything not above 0
   * as an unknown layout, so a new layout must take a fresh positive number.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALE = 1;

  private static final int LAYOUT_ACTIVITYAFTERSALEDETAILS = 2;

  private static final int LAYOUT_ACTIVITYAFTERSALETYPE = 3;

  private static final int LAYOUT_ACTIVITYBLINDBOXDETAILS = 4;

  private static final int LAYOUT_ACTIVITYBLINDBOXHISTORY = 5;

  private static final int LAYOUT_ACTIVITYBOXALLIANCE = 6;

  private static final int LAYOUT_ACTIVITYBOXALLIANCETIPS = 7;

  private static final int LAYOUT_ACTIVITYCOMPANYNAME = 8;

  private static final int LAYOUT_ACTIVITYDATAEDIT = 9;

  private static final int LAYOUT_ACTIVITYDAYCHECKIN = 10;

  private static final int LAYOUT_ACTIVITYDELIVERYADDRESS = 11;

  private static final int LAYOUT_ACTIVITYDRAWGIFT = 12;

  private static final int LAYOUT_ACTIVITYDRAWLOTTERY = 13;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 14;

  private static final int LAYOUT_ACTIVITYEXCHANGEGOODS = 15;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 16;

  private static final int LAYOUT_ACTIVITYINTEGRALDETAILS = 17;

  private static final int LAYOUT_ACTIVITYLOGIN = 18;

  private static final int LAYOUT_ACTIVITYMAIN = 19;

  private static final int LAYOUT_ACTIVITYMYCOLLECTION = 20;

  private static final int LAYOUT_ACTIVITYMYORDER = 21;

  private static final int LAYOUT_ACTIVITYMYPRIZE = 22;

  private static final int LAYOUT_ACTIVITYMYPRIZEHISTORY = 23;

  private static final int LAYOUT_ACTIVITYORDERDETAILS = 24;

  private static final int LAYOUT_ACTIVITYPAYMENT = 25;

  private static final int LAYOUT_ACTIVITYPOINTRECHARGE = 26;

  private static final int LAYOUT_ACTIVITYPRODUCTDETAILS = 27;

  private static final int LAYOUT_ACTIVITYSEARCHMALL = 28;

  private static final int LAYOUT_ACTIVITYSEARCHMYORDER = 29;

  private static final int LAYOUT_ACTIVITYSET = 30;

  private static final int LAYOUT_ACTIVITYSHOWDOWNMANIA = 31;

  private static final int LAYOUT_ACTIVITYSPLASH = 32;

  private static final int LAYOUT_ACTIVITYSURPRISEBOX = 33;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGE = 34;

  private static final int LAYOUT_ACTIVITYSYSTEMMESSAGEDETAILS = 35;

  private static final int LAYOUT_ACTIVITYTAKECARGO = 36;

  private static final int LAYOUT_FRAGMENTBLINDBOX = 37;

  private static final int LAYOUT_FRAGMENTMALL = 38;

  private static final int LAYOUT_FRAGMENTMY = 39;

  private static final int LAYOUT_FRAGMENTORDERCELL = 40;

  private static final int LAYOUT_FRAGMENTSTASH = 41;

  /**
   * The highest number, 42, equals the count of layouts and the initial capacity given to both
   * lookup tables below.
   */
  private static final int LAYOUT_MFRMESSAGELAYOUT = 42;

  /**
   * Maps R.layout resource ids, which are large and scattered ints, to the dense numbers above
   * that serve as case labels in getDataBinder; the capacity of 42 matches the 42 puts, so the
   * array does not grow while the static block runs.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class is initialized; a layout left out here is never bound by
    // getDataBinder even if it has a switch case, because its lookup would yield 0.
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_after_sale, LAYOUT_ACTIVITYAFTERSALE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_after_sale_details, LAYOUT_ACTIVITYAFTERSALEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_after_sale_type, LAYOUT_ACTIVITYAFTERSALETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_blind_box_details, LAYOUT_ACTIVITYBLINDBOXDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_blind_box_history, LAYOUT_ACTIVITYBLINDBOXHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_box_alliance, LAYOUT_ACTIVITYBOXALLIANCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_box_alliance_tips, LAYOUT_ACTIVITYBOXALLIANCETIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_company_name, LAYOUT_ACTIVITYCOMPANYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_data_edit, LAYOUT_ACTIVITYDATAEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_day_check_in, LAYOUT_ACTIVITYDAYCHECKIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_delivery_address, LAYOUT_ACTIVITYDELIVERYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_draw_gift, LAYOUT_ACTIVITYDRAWGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_draw_lottery, LAYOUT_ACTIVITYDRAWLOTTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_exchange_goods, LAYOUT_ACTIVITYEXCHANGEGOODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_feed_back, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_integral_details, LAYOUT_ACTIVITYINTEGRALDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_my_collection, LAYOUT_ACTIVITYMYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_my_prize, LAYOUT_ACTIVITYMYPRIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_my_prize_history, LAYOUT_ACTIVITYMYPRIZEHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_order_details, LAYOUT_ACTIVITYORDERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_payment, LAYOUT_ACTIVITYPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_point_recharge, LAYOUT_ACTIVITYPOINTRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_product_details, LAYOUT_ACTIVITYPRODUCTDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_search_mall, LAYOUT_ACTIVITYSEARCHMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_search_my_order, LAYOUT_ACTIVITYSEARCHMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_set, LAYOUT_ACTIVITYSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_showdown_mania, LAYOUT_ACTIVITYSHOWDOWNMANIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_surprise_box, LAYOUT_ACTIVITYSURPRISEBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_system_message, LAYOUT_ACTIVITYSYSTEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_system_message_details, LAYOUT_ACTIVITYSYSTEMMESSAGEDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.activity_take_cargo, LAYOUT_ACTIVITYTAKECARGO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.fragment_blind_box, LAYOUT_FRAGMENTBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.fragment_mall, LAYOUT_FRAGMENTMALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.fragment_order_cell, LAYOUT_FRAGMENTORDERCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.fragment_stash, LAYOUT_FRAGMENTSTASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(mh.qiqu.cy.R.layout.mfr_message_layout, LAYOUT_MFRMESSAGELAYOUT);
  }

  /**
   * Binds a single root view by resolving layoutId to an internal number and requiring the view's
   * tag to equal the exact string for that layout. Example: R.layout.activity_login looks up 18,
   * the tag must be "layout/activity_login_0", and a new ActivityLoginBindingImpl built on
   * component and view is returned. Unknown layout ids return null without touching the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layoutId absent from the table yields 0, the SparseIntArray default.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive numbers are known layouts; for 0 the view is never inspected, so a view
    // without a tag passes silently here.
    if(localizedLayoutId > 0) {
      // The view is dereferenced only after a known layout is confirmed, so a null view with a
      // known layout id throws NullPointerException here.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag fails with a RuntimeException before any
      // comparison, distinct from the IllegalArgumentException thrown for a wrong tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case follows one pattern: compare the tag, construct the binding on a match,
      // otherwise throw. No case falls through and there is no default; every value stored in the
      // lookup table, 1 through 42, has a case, so a known layout never leaves this switch
      // normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYAFTERSALE: {
          // The string literal is the receiver of equals, so a tag that is not a String, or a
          // String with any other text or suffix, simply fails the match instead of throwing a
          // ClassCastException.
          if ("layout/activity_after_sale_0".equals(tag)) {
            return new ActivityAfterSaleBindingImpl(component, view);
          }
          // The received tag is appended through string concatenation, that is its toString, so
          // the message shows what was actually found, for example "Received:
          // layout/activity_main_0" on a view meant for activity_after_sale.
          throw new IllegalArgumentException("The tag for activity_after_sale is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALEDETAILS: {
          if ("layout/activity_after_sale_details_0".equals(tag)) {
            return new ActivityAfterSaleDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYAFTERSALETYPE: {
          if ("layout/activity_after_sale_type_0".equals(tag)) {
            return new ActivityAfterSaleTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_after_sale_type is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXDETAILS: {
          if ("layout/activity_blind_box_details_0".equals(tag)) {
            return new ActivityBlindBoxDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBLINDBOXHISTORY: {
          if ("layout/activity_blind_box_history_0".equals(tag)) {
            return new ActivityBlindBoxHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_blind_box_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXALLIANCE: {
          if ("layout/activity_box_alliance_0".equals(tag)) {
            return new ActivityBoxAllianceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_alliance is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOXALLIANCETIPS: {
          if ("layout/activity_box_alliance_tips_0".equals(tag)) {
            return new ActivityBoxAllianceTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_box_alliance_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPANYNAME: {
          if ("layout/activity_company_name_0".equals(tag)) {
            return new ActivityCompanyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_company_name is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDATAEDIT: {
          if ("layout/activity_data_edit_0".equals(tag)) {
            return new ActivityDataEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_data_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDAYCHECKIN: {
          if ("layout/activity_day_check_in_0".equals(tag)) {
            return new ActivityDayCheckInBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_day_check_in is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELIVERYADDRESS: {
          if ("layout/activity_delivery_address_0".equals(tag)) {
            return new ActivityDeliveryAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delivery_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWGIFT: {
          if ("layout/activity_draw_gift_0".equals(tag)) {
            return new ActivityDrawGiftBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_gift is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRAWLOTTERY: {
          if ("layout/activity_draw_lottery_0".equals(tag)) {
            return new ActivityDrawLotteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_draw_lottery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITADDRESS: {
          if ("layout/activity_edit_address_0".equals(tag)) {
            return new ActivityEditAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEXCHANGEGOODS: {
          if ("layout/activity_exchange_goods_0".equals(tag)) {
            return new ActivityExchangeGoodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_exchange_goods is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feed_back_0".equals(tag)) {
            return new ActivityFeedBackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed_back is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINTEGRALDETAILS: {
          if ("layout/activity_integral_details_0".equals(tag)) {
            return new ActivityIntegralDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_integral_details is invalid. Received: " + tag);
        }
        // Mismatch example: inflating activity_login but tagging the root "layout/activity_main_0"
        // reaches this case with number 18, fails the equals and throws IllegalArgumentException
        // naming activity_login.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYCOLLECTION: {
          if ("layout/activity_my_collection_0".equals(tag)) {
            return new ActivityMyCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYORDER: {
          if ("layout/activity_my_order_0".equals(tag)) {
            return new ActivityMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIZE: {
          if ("layout/activity_my_prize_0".equals(tag)) {
            return new ActivityMyPrizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMYPRIZEHISTORY: {
          if ("layout/activity_my_prize_history_0".equals(tag)) {
            return new ActivityMyPrizeHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_prize_history is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYORDERDETAILS: {
          if ("layout/activity_order_details_0".equals(tag)) {
            return new ActivityOrderDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_order_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAYMENT: {
          if ("layout/activity_payment_0".equals(tag)) {
            return new ActivityPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOINTRECHARGE: {
          if ("layout/activity_point_recharge_0".equals(tag)) {
            return new ActivityPointRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_point_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRODUCTDETAILS: {
          if ("layout/activity_product_details_0".equals(tag)) {
            return new ActivityProductDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMALL: {
          if ("layout/activity_search_mall_0".equals(tag)) {
            return new ActivitySearchMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHMYORDER: {
          if ("layout/activity_search_my_order_0".equals(tag)) {
            return new ActivitySearchMyOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_my_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSET: {
          if ("layout/activity_set_0".equals(tag)) {
            return new ActivitySetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSHOWDOWNMANIA: {
          if ("layout/activity_showdown_mania_0".equals(tag)) {
            return new ActivityShowdownManiaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_showdown_mania is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSURPRISEBOX: {
          if ("layout/activity_surprise_box_0".equals(tag)) {
            return new ActivitySurpriseBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_surprise_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGE: {
          if ("layout/activity_system_message_0".equals(tag)) {
            return new ActivitySystemMessageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMESSAGEDETAILS: {
          if ("layout/activity_system_message_details_0".equals(tag)) {
            return new ActivitySystemMessageDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_message_details is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAKECARGO: {
          if ("layout/activity_take_cargo_0".equals(tag)) {
            return new ActivityTakeCargoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_take_cargo is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLINDBOX: {
          if ("layout/fragment_blind_box_0".equals(tag)) {
            return new FragmentBlindBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blind_box is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMALL: {
          if ("layout/fragment_mall_0".equals(tag)) {
            return new FragmentMallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mall is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORDERCELL: {
          if ("layout/fragment_order_cell_0".equals(tag)) {
            return new FragmentOrderCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_order_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTASH: {
          if ("layout/fragment_stash_0".equals(tag)) {
            return new FragmentStashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_stash is invalid. Received: " + tag);
        }
        // Like every other case, the expected tag is "layout/" plus the resource name unchanged
        // plus "_0", here mfr_message_layout as it stands.
        case  LAYOUT_MFRMESSAGELAYOUT: {
          if ("layout/mfr_message_layout_0".equals(tag)) {
            return new MfrMessageLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for mfr_message_layout is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId is not in the lookup table; a known layout either returns a
    // binding or throws inside the switch.
    return null;
  }

  /**
   * Overload taking an array of root views. It validates the array and the first view's tag, then
   * returns null for every layout, since the switch below has no cases.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before the table lookup, so views[0] below is never read
    // out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload: 0 for any id not in the table, which skips straight
    // to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and a missing tag throws for any known layout even
      // though no binding can result.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // With no case labels, control always leaves the switch and reaches the null return.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check in getDataBinder: converts a tag such as "layout/fragment_mall_0"
   * into R.layout.fragment_mall. Missing and unknown tags both give 0, matching the absence value
   * of the layout table, so callers see one value for not found.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early on null also leaves the nested lookup class uninitialized until a real tag
    // arrives.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys triggers that class's static initializer, so
    // the 42-entry map is built on demand and only once, under the JVM's class-initialization
    // locking.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed Integer is unboxed only after the null check, which avoids a NullPointerException
    // for unknown tags.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding id to its name. Only id 0 is registered, mapping to "_all"; any other id
   * returns null because SparseArray.get yields null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns further mappers to consult alongside this one; each call allocates new instances, and
   * the list, sized 2, holds exactly the two entries added below in that order.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // Mapper from the androidx data binding base adapters package.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Written with its full package name because it shares the simple name DataBinderMapperImpl
    // with this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class so the id-to-name table is created only when convertBrIdToString first runs; Java
   * initializes a nested class on first use, not together with its outer class.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only entry; any further id that needs a name needs its own put here.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Lazily initialized holder for the tag-to-layout map, loaded on the first getLayoutId call with
   * a non-null tag.
   */
  private static class InnerLayoutIdLookup {
    /**
     * An initial capacity of 42 gives HashMap a 64-slot table with a resize threshold of 48 at the
     * default load factor, so the 42 puts below never trigger a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Keys must match, character for character, the literals compared in getDataBinder; a key
      // here without a matching case, or a case without a key, makes getLayoutId and getDataBinder
      // disagree about a layout.
      sKeys.put("layout/activity_after_sale_0", mh.qiqu.cy.R.layout.activity_after_sale);
      sKeys.put("layout/activity_after_sale_details_0", mh.qiqu.cy.R.layout.activity_after_sale_details);
      sKeys.put("layout/activity_after_sale_type_0", mh.qiqu.cy.R.layout.activity_after_sale_type);
      sKeys.put("layout/activity_blind_box_details_0", mh.qiqu.cy.R.layout.activity_blind_box_details);
      sKeys.put("layout/activity_blind_box_history_0", mh.qiqu.cy.R.layout.activity_blind_box_history);
      sKeys.put("layout/activity_box_alliance_0", mh.qiqu.cy.R.layout.activity_box_alliance);
      sKeys.put("layout/activity_box_alliance_tips_0", mh.qiqu.cy.R.layout.activity_box_alliance_tips);
      sKeys.put("layout/activity_company_name_0", mh.qiqu.cy.R.layout.activity_company_name);
      sKeys.put("layout/activity_data_edit_0", mh.qiqu.cy.R.layout.activity_data_edit);
      sKeys.put("layout/activity_day_check_in_0", mh.qiqu.cy.R.layout.activity_day_check_in);
      sKeys.put("layout/activity_delivery_address_0", mh.qiqu.cy.R.layout.activity_delivery_address);
      sKeys.put("layout/activity_draw_gift_0", mh.qiqu.cy.R.layout.activity_draw_gift);
      sKeys.put("layout/activity_draw_lottery_0", mh.qiqu.cy.R.layout.activity_draw_lottery);
      sKeys.put("layout/activity_edit_address_0", mh.qiqu.cy.R.layout.activity_edit_address);
      sKeys.put("layout/activity_exchange_goods_0", mh.qiqu.cy.R.layout.activity_exchange_goods);
      sKeys.put("layout/activity_feed_back_0", mh.qiqu.cy.R.layout.activity_feed_back);
      sKeys.put("layout/activity_integral_details_0", mh.qiqu.cy.R.layout.activity_integral_details);
      sKeys.put("layout/activity_login_0", mh.qiqu.cy.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", mh.qiqu.cy.R.layout.activity_main);
      sKeys.put("layout/activity_my_collection_0", mh.qiqu.cy.R.layout.activity_my_collection);
      sKeys.put("layout/activity_my_order_0", mh.qiqu.cy.R.layout.activity_my_order);
      sKeys.put("layout/activity_my_prize_0", mh.qiqu.cy.R.layout.activity_my_prize);
      sKeys.put("layout/activity_my_prize_history_0", mh.qiqu.cy.R.layout.activity_my_prize_history);
      sKeys.put("layout/activity_order_details_0", mh.qiqu.cy.R.layout.activity_order_details);
      sKeys.put("layout/activity_payment_0", mh.qiqu.cy.R.layout.activity_payment);
      sKeys.put("layout/activity_point_recharge_0", mh.qiqu.cy.R.layout.activity_point_recharge);
      sKeys.put("layout/activity_product_details_0", mh.qiqu.cy.R.layout.activity_product_details);
      sKeys.put("layout/activity_search_mall_0", mh.qiqu.cy.R.layout.activity_search_mall);
      sKeys.put("layout/activity_search_my_order_0", mh.qiqu.cy.R.layout.activity_search_my_order);
      sKeys.put("layout/activity_set_0", mh.qiqu.cy.R.layout.activity_set);
      sKeys.put("layout/activity_showdown_mania_0", mh.qiqu.cy.R.layout.activity_showdown_mania);
      sKeys.put("layout/activity_splash_0", mh.qiqu.cy.R.layout.activity_splash);
      sKeys.put("layout/activity_surprise_box_0", mh.qiqu.cy.R.layout.activity_surprise_box);
      sKeys.put("layout/activity_system_message_0", mh.qiqu.cy.R.layout.activity_system_message);
      sKeys.put("layout/activity_system_message_details_0", mh.qiqu.cy.R.layout.activity_system_message_details);
      sKeys.put("layout/activity_take_cargo_0", mh.qiqu.cy.R.layout.activity_take_cargo);
      sKeys.put("layout/fragment_blind_box_0", mh.qiqu.cy.R.layout.fragment_blind_box);
      sKeys.put("layout/fragment_mall_0", mh.qiqu.cy.R.layout.fragment_mall);
      sKeys.put("layout/fragment_my_0", mh.qiqu.cy.R.layout.fragment_my);
      sKeys.put("layout/fragment_order_cell_0", mh.qiqu.cy.R.layout.fragment_order_cell);
      sKeys.put("layout/fragment_stash_0", mh.qiqu.cy.R.layout.fragment_stash);
      // Last of 42 entries, one per constant above; the count must stay equal to the layout
      // table's, so every known layout resolves in both directions.
      sKeys.put("layout/mfr_message_layout_0", mh.qiqu.cy.R.layout.mfr_message_layout);
    }
  }
}
