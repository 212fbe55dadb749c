/*
 * Maps Android layout resource ids and view tag strings to binding classes for the data binding
 * library. A static SparseIntArray turns each R.layout id into a local number from 1 to 34.
 * getDataBinder switches on that number, checks the root view's tag against the expected
 * "layout/<name>_0" string and builds the matching BindingImpl. getLayoutId runs the reverse path,
 * from a tag string back to the R.layout id, through a HashMap held in a nested class, and
 * convertBrIdToString names binding variables by id. Layouts not found here yield null or 0, and
 * collectDependencies adds the base adapters mapper alongside this one.
 */
package com.quanelia.brashout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quanelia.brashout.databinding.ActivityChangeStateFinishBindingImpl;
import com.quanelia.brashout.databinding.ActivityChangeStateReactOrderBindingImpl;
import com.quanelia.brashout.databinding.ActivityConfirmSendRateBindingImpl;
import com.quanelia.brashout.databinding.ActivityDetailsOrderDelegateBindingImpl;
import com.quanelia.brashout.databinding.ActivityFinishCostOrderBindingImpl;
import com.quanelia.brashout.databinding.ActivityFinishDelegateOrderBindingImpl;
import com.quanelia.brashout.databinding.ActivityHomeBindingImpl;
import com.quanelia.brashout.databinding.ActivityImageProductBindingImpl;
import com.quanelia.brashout.databinding.ActivityLoginBindingImpl;
import com.quanelia.brashout.databinding.ActivityMessageSignupBindingImpl;
import com.quanelia.brashout.databinding.ActivityNextPageSignupBindingImpl;
import com.quanelia.brashout.databinding.ActivityNotificationsBindingImpl;
import com.quanelia.brashout.databinding.ActivityRateClientBindingImpl;
import com.quanelia.brashout.databinding.ActivitySignUpBindingImpl;
import com.quanelia.brashout.databinding.FragmentAboutAppBindingImpl;
import com.quanelia.brashout.databinding.FragmentAccountBindingImpl;
import com.quanelia.brashout.databinding.FragmentAllDelegateOrdersBindingImpl;
import com.quanelia.brashout.databinding.FragmentContactUsBindingImpl;
import com.quanelia.brashout.databinding.FragmentDateTrabBindingImpl;
import com.quanelia.brashout.databinding.FragmentDatesBindingImpl;
import com.quanelia.brashout.databinding.FragmentDetailsOrderBindingImpl;
import com.quanelia.brashout.databinding.FragmentDoneOrdersTabBindingImpl;
import com.quanelia.brashout.databinding.FragmentEarningBindingImpl;
import com.quanelia.brashout.databinding.FragmentEditAccountBindingImpl;
import com.quanelia.brashout.databinding.FragmentFinishOrderDelgateBindingImpl;
import com.quanelia.brashout.databinding.FragmentLanguageBindingImpl;
import com.quanelia.brashout.databinding.FragmentMapBindingImpl;
import com.quanelia.brashout.databinding.FragmentNewOrderDelegateBindingImpl;
import com.quanelia.brashout.databinding.FragmentNewOrdersTabBindingImpl;
import com.quanelia.brashout.databinding.FragmentNotificationBindingImpl;
import com.quanelia.brashout.databinding.FragmentReactOrderDelgateBindingImpl;
import com.quanelia.brashout.databinding.FragmentReactOrdersTabBindingImpl;
import com.quanelia.brashout.databinding.FragmentRequestsBindingImpl;
import com.quanelia.brashout.databinding.FragmentSelectDateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Instances hold no state of their own; every table is static and filled once when this class or
 * one of its nested holder classes is first initialized, so later lookups only read those tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, which
   * leaves 0 free to mean that the layout is not handled by this mapper.
   */
  private static final int LAYOUT_ACTIVITYCHANGESTATEFINISH = 1;

  private static final int LAYOUT_ACTIVITYCHANGESTATEREACTORDER = 2;

  private static final int LAYOUT_ACTIVITYCONFIRMSENDRATE = 3;

  private static final int LAYOUT_ACTIVITYDETAILSORDERDELEGATE = 4;

  private static final int LAYOUT_ACTIVITYFINISHCOSTORDER = 5;

  private static final int LAYOUT_ACTIVITYFINISHDELEGATEORDER = 6;

  private static final int LAYOUT_ACTIVITYHOME = 7;

  private static final int LAYOUT_ACTIVITYIMAGEPRODUCT = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYMESSAGESIGNUP = 10;

  private static final int LAYOUT_ACTIVITYNEXTPAGESIGNUP = 11;

  private static final int LAYOUT_ACTIVITYNOTIFICATIONS = 12;

  private static final int LAYOUT_ACTIVITYRATECLIENT = 13;

  private static final int LAYOUT_ACTIVITYSIGNUP = 14;

  private static final int LAYOUT_FRAGMENTABOUTAPP = 15;

  private static final int LAYOUT_FRAGMENTACCOUNT = 16;

  private static final int LAYOUT_FRAGMENTALLDELEGATEORDERS = 17;

  private static final int LAYOUT_FRAGMENTCONTACTUS = 18;

  /**
   * FRAGMENTDATES is 20 and FRAGMENTDATETRAB is 19 even though they are declared in this order.
   * Each number only has to be unique and match both its lookup entry and its switch case, so
   * declaration order has no effect.
   */
  private static final int LAYOUT_FRAGMENTDATES = 20;

  private static final int LAYOUT_FRAGMENTDATETRAB = 19;

  private static final int LAYOUT_FRAGMENTDETAILSORDER = 21;

  private static final int LAYOUT_FRAGMENTDONEORDERSTAB = 22;

  private static final int LAYOUT_FRAGMENTEARNING = 23;

  private static final int LAYOUT_FRAGMENTEDITACCOUNT = 24;

  private static final int LAYOUT_FRAGMENTFINISHORDERDELGATE = 25;

  private static final int LAYOUT_FRAGMENTLANGUAGE = 26;

  private static final int LAYOUT_FRAGMENTMAP = 27;

  private static final int LAYOUT_FRAGMENTNEWORDERDELEGATE = 28;

  private static final int LAYOUT_FRAGMENTNEWORDERSTAB = 29;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 30;

  private static final int LAYOUT_FRAGMENTREACTORDERDELGATE = 31;

  private static final int LAYOUT_FRAGMENTREACTORDERSTAB = 32;

  private static final int LAYOUT_FRAGMENTREQUESTS = 33;

  /**
   * 34 is the highest local number and also the count of layouts, the same figure used as the
   * initial capacity of INTERNAL_LAYOUT_ID_LOOKUP and of InnerLayoutIdLookup.sKeys.
   */
  private static final int LAYOUT_FRAGMENTSELECTDATE = 34;

  /**
   * Keyed by R.layout resource id and valued by the local constants above. SparseIntArray stores
   * plain ints without boxing, and the initial capacity of 34 holds every entry the static block
   * puts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(34);

  static {
    // Each put pairs a layout resource with its local number. A layout missing here gets 0 from
    // the lookup, so getDataBinder returns null for it even if it has a case in the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_state_finish, LAYOUT_ACTIVITYCHANGESTATEFINISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_state_react_order, LAYOUT_ACTIVITYCHANGESTATEREACTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_confirm_send_rate, LAYOUT_ACTIVITYCONFIRMSENDRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_details_order_delegate, LAYOUT_ACTIVITYDETAILSORDERDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_cost_order, LAYOUT_ACTIVITYFINISHCOSTORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_finish_delegate_order, LAYOUT_ACTIVITYFINISHDELEGATEORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_product, LAYOUT_ACTIVITYIMAGEPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_signup, LAYOUT_ACTIVITYMESSAGESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_next_page_signup, LAYOUT_ACTIVITYNEXTPAGESIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notifications, LAYOUT_ACTIVITYNOTIFICATIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rate_client, LAYOUT_ACTIVITYRATECLIENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sign_up, LAYOUT_ACTIVITYSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_about_app, LAYOUT_FRAGMENTABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_delegate_orders, LAYOUT_FRAGMENTALLDELEGATEORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_contact_us, LAYOUT_FRAGMENTCONTACTUS);
    // fragment_date_trab is put before fragment_dates, matching its lower local number 19;
    // insertion order into the SparseIntArray does not affect lookups.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_date_trab, LAYOUT_FRAGMENTDATETRAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dates, LAYOUT_FRAGMENTDATES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_details_order, LAYOUT_FRAGMENTDETAILSORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_done_orders_tab, LAYOUT_FRAGMENTDONEORDERSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_earning, LAYOUT_FRAGMENTEARNING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_account, LAYOUT_FRAGMENTEDITACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_finish_order_delgate, LAYOUT_FRAGMENTFINISHORDERDELGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_language, LAYOUT_FRAGMENTLANGUAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_map, LAYOUT_FRAGMENTMAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_order_delegate, LAYOUT_FRAGMENTNEWORDERDELEGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_new_orders_tab, LAYOUT_FRAGMENTNEWORDERSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_react_order_delgate, LAYOUT_FRAGMENTREACTORDERDELGATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_react_orders_tab, LAYOUT_FRAGMENTREACTORDERSTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_requests, LAYOUT_FRAGMENTREQUESTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_select_date, LAYOUT_FRAGMENTSELECTDATE);
  }

  /**
   * Builds the binding for a single root view. It returns null when layoutId is not in
   * INTERNAL_LAYOUT_ID_LOOKUP, meaning this mapper has no binding for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Unknown ids come back as 0, the SparseIntArray default, so the check below is the only test
    // of whether the layout belongs to this mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Any value above 0 is one of the 34 local constants, and each of those has its own case
    // below.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A view with no tag fails at once with a RuntimeException and never reaches a case, because
      // every case needs a tag to compare.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Worked example: for R.layout.activity_login the lookup gives 9, so the
      // LAYOUT_ACTIVITYLOGIN case runs. A tag of "layout/activity_login_0" yields a new
      // ActivityLoginBindingImpl, and any other tag, such as another layout's tag, throws an
      // IllegalArgumentException that names the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCHANGESTATEFINISH: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and reaches the IllegalArgumentException instead of a ClassCastException.
          if ("layout/activity_change_state_finish_0".equals(tag)) {
            return new ActivityChangeStateFinishBindingImpl(component, view);
          }
          // Each case ends in either a return or a throw, so no case falls through into the next
          // one.
          throw new IllegalArgumentException("The tag for activity_change_state_finish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHANGESTATEREACTORDER: {
          if ("layout/activity_change_state_react_order_0".equals(tag)) {
            return new ActivityChangeStateReactOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_change_state_react_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCONFIRMSENDRATE: {
          if ("layout/activity_confirm_send_rate_0".equals(tag)) {
            return new ActivityConfirmSendRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_confirm_send_rate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDETAILSORDERDELEGATE: {
          if ("layout/activity_details_order_delegate_0".equals(tag)) {
            return new ActivityDetailsOrderDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_details_order_delegate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHCOSTORDER: {
          if ("layout/activity_finish_cost_order_0".equals(tag)) {
            return new ActivityFinishCostOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_cost_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFINISHDELEGATEORDER: {
          if ("layout/activity_finish_delegate_order_0".equals(tag)) {
            return new ActivityFinishDelegateOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_finish_delegate_order is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new ActivityHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYIMAGEPRODUCT: {
          if ("layout/activity_image_product_0".equals(tag)) {
            return new ActivityImageProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_image_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESSAGESIGNUP: {
          if ("layout/activity_message_signup_0".equals(tag)) {
            return new ActivityMessageSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_message_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNEXTPAGESIGNUP: {
          if ("layout/activity_next_page_signup_0".equals(tag)) {
            return new ActivityNextPageSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_next_page_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNOTIFICATIONS: {
          if ("layout/activity_notifications_0".equals(tag)) {
            return new ActivityNotificationsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_notifications is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRATECLIENT: {
          if ("layout/activity_rate_client_0".equals(tag)) {
            return new ActivityRateClientBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rate_client is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSIGNUP: {
          if ("layout/activity_sign_up_0".equals(tag)) {
            return new ActivitySignUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sign_up is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTABOUTAPP: {
          if ("layout/fragment_about_app_0".equals(tag)) {
            return new FragmentAboutAppBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALLDELEGATEORDERS: {
          if ("layout/fragment_all_delegate_orders_0".equals(tag)) {
            return new FragmentAllDelegateOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_delegate_orders is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONTACTUS: {
          if ("layout/fragment_contact_us_0".equals(tag)) {
            return new FragmentContactUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_contact_us is invalid. Received: " + tag);
        }
        // Case order does not matter to a switch; this case for local number 19 sits before the
        // one for 20, in the same order as the lookup entries.
        case  LAYOUT_FRAGMENTDATETRAB: {
          if ("layout/fragment_date_trab_0".equals(tag)) {
            return new FragmentDateTrabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_trab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDATES: {
          if ("layout/fragment_dates_0".equals(tag)) {
            return new FragmentDatesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dates is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDETAILSORDER: {
          if ("layout/fragment_details_order_0".equals(tag)) {
            return new FragmentDetailsOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_details_order is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDONEORDERSTAB: {
          if ("layout/fragment_done_orders_tab_0".equals(tag)) {
            return new FragmentDoneOrdersTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_done_orders_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEARNING: {
          if ("layout/fragment_earning_0".equals(tag)) {
            return new FragmentEarningBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_earning is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITACCOUNT: {
          if ("layout/fragment_edit_account_0".equals(tag)) {
            return new FragmentEditAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFINISHORDERDELGATE: {
          if ("layout/fragment_finish_order_delgate_0".equals(tag)) {
            return new FragmentFinishOrderDelgateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_finish_order_delgate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLANGUAGE: {
          if ("layout/fragment_language_0".equals(tag)) {
            return new FragmentLanguageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_language is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMAP: {
          if ("layout/fragment_map_0".equals(tag)) {
            return new FragmentMapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_map is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORDERDELEGATE: {
          if ("layout/fragment_new_order_delegate_0".equals(tag)) {
            return new FragmentNewOrderDelegateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_order_delegate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNEWORDERSTAB: {
          if ("layout/fragment_new_orders_tab_0".equals(tag)) {
            return new FragmentNewOrdersTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_new_orders_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTORDERDELGATE: {
          if ("layout/fragment_react_order_delgate_0".equals(tag)) {
            return new FragmentReactOrderDelgateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_react_order_delgate is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREACTORDERSTAB: {
          if ("layout/fragment_react_orders_tab_0".equals(tag)) {
            return new FragmentReactOrdersTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_react_orders_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREQUESTS: {
          if ("layout/fragment_requests_0".equals(tag)) {
            return new FragmentRequestsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_requests is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSELECTDATE: {
          if ("layout/fragment_select_date_0".equals(tag)) {
            return new FragmentSelectDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_date is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is unknown, because every known id either returns a binding
    // or throws inside its case.
    return null;
  }

  /**
   * Variant for a binding built from several root views. For every input that does not throw it
   * returns null, because no layout in this mapper has a multi-view case.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty arrays return null before any lookup, so views[0] below is never read out of
    // bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same lookup as the single-view method, so an unknown layout skips the tag check and
    // goes straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. For a known layout, a first view with no tag throws
      // a RuntimeException, as in the single-view method.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Turns a tag string back into its R.layout id, the inverse of the tag check in getDataBinder;
   * for example, "layout/fragment_map_0" gives R.layout.fragment_map.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 without touching InnerLayoutIdLookup, and 0 is also the answer for any
    // tag that is not in the map.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys initializes that nested class, so its map is
    // built on the first getLayoutId call rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, because unboxing a null Integer would throw a
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for an id from InnerBrLookup; for example, 3 gives "loginVariable".
   * Ids outside 0 to 3 get null from SparseArray.get.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult alongside this one. A new base adapters mapper instance is
   * created on every call, and the list has exactly one element.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Written fully qualified because that class has the same simple name as this one.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding variable names by id in its own nested class, so the table is built only on
   * the first convertBrIdToString call.
   */
  private static class InnerBrLookup {
    /**
     * Keys are plain int ids, so they are not boxed, and a lookup for an absent id returns null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Ids 0 to 3 fill all four slots of the initial capacity. Names are stored exactly as given,
      // so convertBrIdToString(1) returns "aboutUsVmodel".
      sKeys.put(0, "_all");
      sKeys.put(1, "aboutUsVmodel");
      sKeys.put(2, "contactUsVmodel");
      sKeys.put(3, "loginVariable");
    }
  }

  /**
   * Kept in a nested class so the 34-entry HashMap is built only when getLayoutId first reads it.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the exact tag strings that getDataBinder compares against, and values are R.layout
     * ids. This map and INTERNAL_LAYOUT_ID_LOOKUP must list the same 34 layouts, or getLayoutId
     * and getDataBinder will disagree about which layouts exist.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(34);

    static {
      // The ids here are written fully qualified while the static block above uses R directly;
      // both refer to the same R class in this package.
      sKeys.put("layout/activity_change_state_finish_0", com.quanelia.brashout.R.layout.activity_change_state_finish);
      sKeys.put("layout/activity_change_state_react_order_0", com.quanelia.brashout.R.layout.activity_change_state_react_order);
      sKeys.put("layout/activity_confirm_send_rate_0", com.quanelia.brashout.R.layout.activity_confirm_send_rate);
      sKeys.put("layout/activity_details_order_delegate_0", com.quanelia.brashout.R.layout.activity_details_order_delegate);
      sKeys.put("layout/activity_finish_cost_order_0", com.quanelia.brashout.R.layout.activity_finish_cost_order);
      sKeys.put("layout/activity_finish_delegate_order_0", com.quanelia.brashout.R.layout.activity_finish_delegate_order);
      sKeys.put("layout/activity_home_0", com.quanelia.brashout.R.layout.activity_home);
      sKeys.put("layout/activity_image_product_0", com.quanelia.brashout.R.layout.activity_image_product);
      sKeys.put("layout/activity_login_0", com.quanelia.brashout.R.layout.activity_login);
      sKeys.put("layout/activity_message_signup_0", com.quanelia.brashout.R.layout.activity_message_signup);
      sKeys.put("layout/activity_next_page_signup_0", com.quanelia.brashout.R.layout.activity_next_page_signup);
      sKeys.put("layout/activity_notifications_0", com.quanelia.brashout.R.layout.activity_notifications);
      sKeys.put("layout/activity_rate_client_0", com.quanelia.brashout.R.layout.activity_rate_client);
      sKeys.put("layout/activity_sign_up_0", com.quanelia.brashout.R.layout.activity_sign_up);
      sKeys.put("layout/fragment_about_app_0", com.quanelia.brashout.R.layout.fragment_about_app);
      sKeys.put("layout/fragment_account_0", com.quanelia.brashout.R.layout.fragment_account);
      sKeys.put("layout/fragment_all_delegate_orders_0", com.quanelia.brashout.R.layout.fragment_all_delegate_orders);
      sKeys.put("layout/fragment_contact_us_0", com.quanelia.brashout.R.layout.fragment_contact_us);
      sKeys.put("layout/fragment_date_trab_0", com.quanelia.brashout.R.layout.fragment_date_trab);
      sKeys.put("layout/fragment_dates_0", com.quanelia.brashout.R.layout.fragment_dates);
      sKeys.put("layout/fragment_details_order_0", com.quanelia.brashout.R.layout.fragment_details_order);
      sKeys.put("layout/fragment_done_orders_tab_0", com.quanelia.brashout.R.layout.fragment_done_orders_tab);
      sKeys.put("layout/fragment_earning_0", com.quanelia.brashout.R.layout.fragment_earning);
      sKeys.put("layout/fragment_edit_account_0", com.quanelia.brashout.R.layout.fragment_edit_account);
      sKeys.put("layout/fragment_finish_order_delgate_0", com.quanelia.brashout.R.layout.fragment_finish_order_delgate);
      sKeys.put("layout/fragment_language_0", com.quanelia.brashout.R.layout.fragment_language);
      sKeys.put("layout/fragment_map_0", com.quanelia.brashout.R.layout.fragment_map);
      sKeys.put("layout/fragment_new_order_delegate_0", com.quanelia.brashout.R.layout.fragment_new_order_delegate);
      sKeys.put("layout/fragment_new_orders_tab_0", com.quanelia.brashout.R.layout.fragment_new_orders_tab);
      sKeys.put("layout/fragment_notification_0", com.quanelia.brashout.R.layout.fragment_notification);
      sKeys.put("layout/fragment_react_order_delgate_0", com.quanelia.brashout.R.layout.fragment_react_order_delgate);
      sKeys.put("layout/fragment_react_orders_tab_0", com.quanelia.brashout.R.layout.fragment_react_orders_tab);
      sKeys.put("layout/fragment_requests_0", com.quanelia.brashout.R.layout.fragment_requests);
      sKeys.put("layout/fragment_select_date_0", com.quanelia.brashout.R.layout.fragment_select_date);
    }
  }
}
