/*
 * Turns a layout resource id plus an inflated root view into the matching typed binding object for
 * the 39 layouts of this package, and turns root-view tags back into layout ids. A layout id first
 * goes through INTERNAL_LAYOUT_ID_LOOKUP to get a small local id from 1 to 39, and the switch in
 * getDataBinder uses that local id to choose which constructor to call. Before it builds anything,
 * getDataBinder checks that the root view's tag is the exact tag string that layout expects.
 * InnerLayoutIdLookup holds the reverse map from tag string to layout id, and InnerBrLookup maps
 * binding-variable ids to names. All of these tables are static, filled once, and only read
 * afterwards.
 */
package com.solnevia.yunduan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.solnevia.yunduan.databinding.ActivityAccelerateBindingImpl;
import com.solnevia.yunduan.databinding.ActivityBaseBindingImpl;
import com.solnevia.yunduan.databinding.ActivityBatteryBindingImpl;
import com.solnevia.yunduan.databinding.ActivityChatBindingImpl;
import com.solnevia.yunduan.databinding.ActivityCollectionBindingImpl;
import com.solnevia.yunduan.databinding.ActivityDeepCleanBindingImpl;
import com.solnevia.yunduan.databinding.ActivityFeedbackBindingImpl;
import com.solnevia.yunduan.databinding.ActivityInviteBindingImpl;
import com.solnevia.yunduan.databinding.ActivityLoginBindingImpl;
import com.solnevia.yunduan.databinding.ActivityLuckyDrawBindingImpl;
import com.solnevia.yunduan.databinding.ActivityMainBindingImpl;
import com.solnevia.yunduan.databinding.ActivityNetworkOptimizeBindingImpl;
import com.solnevia.yunduan.databinding.ActivityNetworkTestBindingImpl;
import com.solnevia.yunduan.databinding.ActivityPhoneCoolBindingImpl;
import com.solnevia.yunduan.databinding.ActivityPreventCnBindingImpl;
import com.solnevia.yunduan.databinding.ActivityRecordBindingImpl;
import com.solnevia.yunduan.databinding.ActivityRubbishBindingImpl;
import com.solnevia.yunduan.databinding.ActivitySafetyInspectionBindingImpl;
import com.solnevia.yunduan.databinding.ActivitySearchBindingImpl;
import com.solnevia.yunduan.databinding.ActivitySettingBindingImpl;
import com.solnevia.yunduan.databinding.ActivitySnapUpBindingImpl;
import com.solnevia.yunduan.databinding.ActivitySnapUpListBindingImpl;
import com.solnevia.yunduan.databinding.ActivityTipsBindingImpl;
import com.solnevia.yunduan.databinding.ActivityWeChatCleanBindingImpl;
import com.solnevia.yunduan.databinding.ActivityWebViewBindingImpl;
import com.solnevia.yunduan.databinding.ActivityWifiInfoBindingImpl;
import com.solnevia.yunduan.databinding.ActivityWithdrawalBindingImpl;
import com.solnevia.yunduan.databinding.ChatItemBindingImpl;
import com.solnevia.yunduan.databinding.FragmentBaseBindingImpl;
import com.solnevia.yunduan.databinding.FragmentBlindboxBindingImpl;
import com.solnevia.yunduan.databinding.FragmentDeepCleanBindingImpl;
import com.solnevia.yunduan.databinding.FragmentGameBindingImpl;
import com.solnevia.yunduan.databinding.FragmentHomepageBindingImpl;
import com.solnevia.yunduan.databinding.FragmentHomepageChildBindingImpl;
import com.solnevia.yunduan.databinding.FragmentMyBindingImpl;
import com.solnevia.yunduan.databinding.FragmentSafetyInspectionBindingImpl;
import com.solnevia.yunduan.databinding.FragmentWifiBindingImpl;
import com.solnevia.yunduan.databinding.InviteTopBindingImpl;
import com.solnevia.yunduan.databinding.SnapupFragmentItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Maps layout resource ids and root-view tags to the binding classes in
 * com.solnevia.yunduan.databinding. All 39 layouts have exactly one binding class and one accepted tag
 * each. Layouts outside this package are handled by the mappers listed in collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local ids from 1 to 39 must stay distinct and greater than zero, because
   * SparseIntArray.get returns 0 for a missing key and getDataBinder treats 0 as "not one of
   * ours". To add a layout you need a new constant here, a put in the static block below, a case
   * in the switch, and a tag entry in InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ACTIVITYACCELERATE = 1;

  private static final int LAYOUT_ACTIVITYBASE = 2;

  private static final int LAYOUT_ACTIVITYBATTERY = 3;

  private static final int LAYOUT_ACTIVITYCHAT = 4;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 5;

  private static final int LAYOUT_ACTIVITYDEEPCLEAN = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYINVITE = 8;

  private static final int LAYOUT_ACTIVITYLOGIN = 9;

  private static final int LAYOUT_ACTIVITYLUCKYDRAW = 10;

  private static final int LAYOUT_ACTIVITYMAIN = 11;

  private static final int LAYOUT_ACTIVITYNETWORKOPTIMIZE = 12;

  private static final int LAYOUT_ACTIVITYNETWORKTEST = 13;

  private static final int LAYOUT_ACTIVITYPHONECOOL = 14;

  private static final int LAYOUT_ACTIVITYPREVENTCN = 15;

  private static final int LAYOUT_ACTIVITYRECORD = 16;

  private static final int LAYOUT_ACTIVITYRUBBISH = 17;

  private static final int LAYOUT_ACTIVITYSAFETYINSPECTION = 18;

  private static final int LAYOUT_ACTIVITYSEARCH = 19;

  private static final int LAYOUT_ACTIVITYSETTING = 20;

  private static final int LAYOUT_ACTIVITYSNAPUP = 21;

  private static final int LAYOUT_ACTIVITYSNAPUPLIST = 22;

  private static final int LAYOUT_ACTIVITYTIPS = 23;

  private static final int LAYOUT_ACTIVITYWECHATCLEAN = 24;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 25;

  private static final int LAYOUT_ACTIVITYWIFIINFO = 26;

  private static final int LAYOUT_ACTIVITYWITHDRAWAL = 27;

  private static final int LAYOUT_CHATITEM = 28;

  private static final int LAYOUT_FRAGMENTBASE = 29;

  private static final int LAYOUT_FRAGMENTBLINDBOX = 30;

  private static final int LAYOUT_FRAGMENTDEEPCLEAN = 31;

  private static final int LAYOUT_FRAGMENTGAME = 32;

  private static final int LAYOUT_FRAGMENTHOMEPAGE = 33;

  private static final int LAYOUT_FRAGMENTHOMEPAGECHILD = 34;

  private static final int LAYOUT_FRAGMENTMY = 35;

  private static final int LAYOUT_FRAGMENTSAFETYINSPECTION = 36;

  private static final int LAYOUT_FRAGMENTWIFI = 37;

  private static final int LAYOUT_INVITETOP = 38;

  private static final int LAYOUT_SNAPUPFRAGMENTITEM = 39;

  /**
   * Maps each R.layout id to its local id. The 39 passed in is only the starting capacity, not a
   * limit, so more entries can be put without failing.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(39);

  static {
    // R.layout ids are resource integers whose values are not small or contiguous, so they cannot
    // index a switch directly. This block converts each one into the dense local id once, when the
    // class is first loaded.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_accelerate, LAYOUT_ACTIVITYACCELERATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_base, LAYOUT_ACTIVITYBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_battery, LAYOUT_ACTIVITYBATTERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deep_clean, LAYOUT_ACTIVITYDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_invite, LAYOUT_ACTIVITYINVITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lucky_draw, LAYOUT_ACTIVITYLUCKYDRAW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_optimize, LAYOUT_ACTIVITYNETWORKOPTIMIZE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_network_test, LAYOUT_ACTIVITYNETWORKTEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_phone_cool, LAYOUT_ACTIVITYPHONECOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_prevent_cn, LAYOUT_ACTIVITYPREVENTCN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubbish, LAYOUT_ACTIVITYRUBBISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_safety_inspection, LAYOUT_ACTIVITYSAFETYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snap_up, LAYOUT_ACTIVITYSNAPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_snap_up_list, LAYOUT_ACTIVITYSNAPUPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_tips, LAYOUT_ACTIVITYTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_we_chat_clean, LAYOUT_ACTIVITYWECHATCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wifi_info, LAYOUT_ACTIVITYWIFIINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_withdrawal, LAYOUT_ACTIVITYWITHDRAWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.chat_item, LAYOUT_CHATITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_base, LAYOUT_FRAGMENTBASE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_blindbox, LAYOUT_FRAGMENTBLINDBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_deep_clean, LAYOUT_FRAGMENTDEEPCLEAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_game, LAYOUT_FRAGMENTGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage, LAYOUT_FRAGMENTHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_homepage_child, LAYOUT_FRAGMENTHOMEPAGECHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_safety_inspection, LAYOUT_FRAGMENTSAFETYINSPECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.invite_top, LAYOUT_INVITETOP);
    // The last entry, so the table holds 39 pairs, one for each constant. A layout id that is left
    // out of this block always makes getDataBinder return null, even if a case for it exists in
    // the switch.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.snapup_fragment_item, LAYOUT_SNAPUPFRAGMENTITEM);
  }

  /**
   * Looks up the local id, checks the root view's tag, and then constructs the binding class for
   * that layout. The result is a new binding built on the given view, or null when the layout id
   * is not known here. It throws if a known layout comes with a missing tag or a wrong tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that was never put in the table comes back as 0. Any value above 0 is one of the
    // constants from 1 to 39.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only layouts known to this mapper reach the tag check. An unknown id skips straight to the
    // final return null without calling view.getTag(), so for such ids the view is never touched.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known. A null view would fail at this call with a
      // NullPointerException, but only for known layout ids.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a variant, so this stops with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // There is one case for each local id from 1 to 39, and each case either returns a new
      // binding or throws. So for a known id, control never leaves the switch and never reaches
      // the final return null.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYACCELERATE: {
          // The literal is the receiver of equals, so a tag of another type (an Integer, for
          // example) simply does not match. The comparison is exact and case-sensitive, so a tag
          // such as "layout/activity_accelerate_1" is rejected.
          if ("layout/activity_accelerate_0".equals(tag)) {
            return new ActivityAccelerateBindingImpl(component, view);
          }
          // The message includes the tag that was received, which shows which root view carried
          // the wrong tag. The exception is unchecked, so callers do not have to declare or catch
          // it.
          throw new IllegalArgumentException("The tag for activity_accelerate is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBASE: {
          if ("layout/activity_base_0".equals(tag)) {
            return new ActivityBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_base is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBATTERY: {
          if ("layout/activity_battery_0".equals(tag)) {
            return new ActivityBatteryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_battery is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHAT: {
          if ("layout/activity_chat_0".equals(tag)) {
            return new ActivityChatBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTION: {
          if ("layout/activity_collection_0".equals(tag)) {
            return new ActivityCollectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPCLEAN: {
          if ("layout/activity_deep_clean_0".equals(tag)) {
            return new ActivityDeepCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deep_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYINVITE: {
          if ("layout/activity_invite_0".equals(tag)) {
            return new ActivityInviteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLUCKYDRAW: {
          if ("layout/activity_lucky_draw_0".equals(tag)) {
            return new ActivityLuckyDrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lucky_draw is invalid. Received: " + tag);
        }
        // Worked example: R.layout.activity_main maps to local id 11, which selects this case. A
        // root tagged "layout/activity_main_0" yields a new ActivityMainBindingImpl(component,
        // view). Any other non-null tag throws the IllegalArgumentException below.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKOPTIMIZE: {
          if ("layout/activity_network_optimize_0".equals(tag)) {
            return new ActivityNetworkOptimizeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_optimize is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYNETWORKTEST: {
          if ("layout/activity_network_test_0".equals(tag)) {
            return new ActivityNetworkTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_network_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPHONECOOL: {
          if ("layout/activity_phone_cool_0".equals(tag)) {
            return new ActivityPhoneCoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_phone_cool is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPREVENTCN: {
          if ("layout/activity_prevent_cn_0".equals(tag)) {
            return new ActivityPreventCnBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_prevent_cn is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORD: {
          if ("layout/activity_record_0".equals(tag)) {
            return new ActivityRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRUBBISH: {
          if ("layout/activity_rubbish_0".equals(tag)) {
            return new ActivityRubbishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_rubbish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSAFETYINSPECTION: {
          if ("layout/activity_safety_inspection_0".equals(tag)) {
            return new ActivitySafetyInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_safety_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPUP: {
          if ("layout/activity_snap_up_0".equals(tag)) {
            return new ActivitySnapUpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_up is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPUPLIST: {
          if ("layout/activity_snap_up_list_0".equals(tag)) {
            return new ActivitySnapUpListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_up_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIPS: {
          if ("layout/activity_tips_0".equals(tag)) {
            return new ActivityTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWECHATCLEAN: {
          if ("layout/activity_we_chat_clean_0".equals(tag)) {
            return new ActivityWeChatCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_we_chat_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIFIINFO: {
          if ("layout/activity_wifi_info_0".equals(tag)) {
            return new ActivityWifiInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_wifi_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWITHDRAWAL: {
          if ("layout/activity_withdrawal_0".equals(tag)) {
            return new ActivityWithdrawalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_withdrawal is invalid. Received: " + tag);
        }
        // This case follows the same pattern as the activity and fragment cases. The switch treats
        // every layout the same way, whatever its name prefix, so a layout used for rows or items
        // is checked and built exactly like a screen layout.
        case  LAYOUT_CHATITEM: {
          if ("layout/chat_item_0".equals(tag)) {
            return new ChatItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for chat_item is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBASE: {
          if ("layout/fragment_base_0".equals(tag)) {
            return new FragmentBaseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_base is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBLINDBOX: {
          if ("layout/fragment_blindbox_0".equals(tag)) {
            return new FragmentBlindboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_blindbox is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEEPCLEAN: {
          if ("layout/fragment_deep_clean_0".equals(tag)) {
            return new FragmentDeepCleanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deep_clean is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGAME: {
          if ("layout/fragment_game_0".equals(tag)) {
            return new FragmentGameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_game is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGE: {
          if ("layout/fragment_homepage_0".equals(tag)) {
            return new FragmentHomepageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEPAGECHILD: {
          if ("layout/fragment_homepage_child_0".equals(tag)) {
            return new FragmentHomepageChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_homepage_child is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSAFETYINSPECTION: {
          if ("layout/fragment_safety_inspection_0".equals(tag)) {
            return new FragmentSafetyInspectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_safety_inspection is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWIFI: {
          if ("layout/fragment_wifi_0".equals(tag)) {
            return new FragmentWifiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + tag);
        }
        case  LAYOUT_INVITETOP: {
          if ("layout/invite_top_0".equals(tag)) {
            return new InviteTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for invite_top is invalid. Received: " + tag);
        }
        case  LAYOUT_SNAPUPFRAGMENTITEM: {
          if ("layout/snapup_fragment_item_0".equals(tag)) {
            return new SnapupFragmentItemBindingImpl(component, view);
          }
          // The final case. Because every case ends in return or throw, a fall-through between
          // cases can never happen, even though there are no break statements.
          throw new IllegalArgumentException("The tag for snapup_fragment_item is invalid. Received: " + tag);
        }
      }
    }
    // This is reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * The overload for several root views. It never builds a binding: it returns null for every
   * input. For a known layout it still requires a tag on the first view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is done, so views[0] below is always
    // safe to read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload, where 0 means the layout is not handled here.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. The other elements of the array are never read, and
      // the tag's value is not compared against anything.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // The only way this method fails: a known layout whose first root view has no tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for unknown layouts, and also for known layouts whose first view has a tag, so a
    // non-null result is never returned.
    return null;
  }

  /**
   * The reverse of the tag check in getDataBinder: it gives the R.layout id for a root-view tag,
   * or 0 when the tag is null or not registered.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check comes first, so a null tag returns 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup.sKeys here is the first access that loads that nested class and
    // fills its map, so the map costs nothing until a tag is looked up.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The missing-key null becomes 0, which is the same value that means "unknown" elsewhere in
    // this class. A found Integer is unboxed to its layout id.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name for a binding-variable id. The table has one entry, so 0 returns "_all" and
   * every other id returns null, because SparseArray.get gives null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and runs its static initializer.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list with new mapper instances on every call, so callers can keep or change the
   * list without affecting later calls. The order is fixed: the base-adapters mapper first, then
   * the refresh-layout library's mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two add calls below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The mapper for the data binding base adapters library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The refresh-layout library's mapper. If that library is removed from the build, this line
    // stops compiling and must be removed with it.
    result.add(new cn.bingoogolapple.refreshlayout.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested so that its table is filled only when convertBrIdToString first reads sKeys, as Java
   * initializes a nested class on its first use.
   */
  private static class InnerBrLookup {
    /**
     * A capacity of 1 matches the single entry put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only binding-variable id this table names.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map used by getLayoutId. Like InnerBrLookup, it is filled on first
   * access rather than when the outer class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 39 gives a 64-slot table with
     * a resize threshold of 48. All 39 tags therefore fit without any rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(39);

    static {
      // Each key must be the exact string that the matching switch case in getDataBinder tests
      // for. If the two drift apart, getLayoutId returns a layout whose binding would then reject
      // the same tag.
      sKeys.put("layout/activity_accelerate_0", R.layout.activity_accelerate);
      sKeys.put("layout/activity_base_0", R.layout.activity_base);
      sKeys.put("layout/activity_battery_0", R.layout.activity_battery);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_deep_clean_0", R.layout.activity_deep_clean);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_invite_0", R.layout.activity_invite);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_lucky_draw_0", R.layout.activity_lucky_draw);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_network_optimize_0", R.layout.activity_network_optimize);
      sKeys.put("layout/activity_network_test_0", R.layout.activity_network_test);
      sKeys.put("layout/activity_phone_cool_0", R.layout.activity_phone_cool);
      sKeys.put("layout/activity_prevent_cn_0", R.layout.activity_prevent_cn);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_rubbish_0", R.layout.activity_rubbish);
      sKeys.put("layout/activity_safety_inspection_0", R.layout.activity_safety_inspection);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_snap_up_0", R.layout.activity_snap_up);
      sKeys.put("layout/activity_snap_up_list_0", R.layout.activity_snap_up_list);
      sKeys.put("layout/activity_tips_0", R.layout.activity_tips);
      sKeys.put("layout/activity_we_chat_clean_0", R.layout.activity_we_chat_clean);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/activity_wifi_info_0", R.layout.activity_wifi_info);
      sKeys.put("layout/activity_withdrawal_0", R.layout.activity_withdrawal);
      sKeys.put("layout/chat_item_0", R.layout.chat_item);
      sKeys.put("layout/fragment_base_0", R.layout.fragment_base);
      sKeys.put("layout/fragment_blindbox_0", R.layout.fragment_blindbox);
      sKeys.put("layout/fragment_deep_clean_0", R.layout.fragment_deep_clean);
      sKeys.put("layout/fragment_game_0", R.layout.fragment_game);
      sKeys.put("layout/fragment_homepage_0", R.layout.fragment_homepage);
      sKeys.put("layout/fragment_homepage_child_0", R.layout.fragment_homepage_child);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_safety_inspection_0", R.layout.fragment_safety_inspection);
      sKeys.put("layout/fragment_wifi_0", R.layout.fragment_wifi);
      sKeys.put("layout/invite_top_0", R.layout.invite_top);
      // The last of the 39 tags. Each tag string here maps to one layout id, and each layout id
      // appears only once.
      sKeys.put("layout/snapup_fragment_item_0", R.layout.snapup_fragment_item);
    }
  }
}
