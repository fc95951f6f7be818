/*
 * Maps each layout of this package to its binding class and answers the reverse lookups the data
 * binding library asks for. A static table turns each registered R.layout id into a small local id
 * from 1 to 40. getDataBinder switches on that local id, checks the root view's tag against the
 * expected "layout/<name>_0" string and constructs the matching binding. getLayoutId goes the
 * other way, from such a tag string to the R.layout id, and convertBrIdToString turns a numeric
 * binding property id into its name. All tables are static, filled once during class
 * initialisation and only read afterwards.
 */
package com.torteria.boxx;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torteria.boxx.databinding.ActivityMainBindingImpl;
import com.torteria.boxx.databinding.FragmentAccountBindingImpl;
import com.torteria.boxx.databinding.FragmentAchievementsBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetCalendarBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetErrorBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetPhotoSelectorBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetProgramActionBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetSelectorBindingImpl;
import com.torteria.boxx.databinding.FragmentBottomSheetTargetSelectorBindingImpl;
import com.torteria.boxx.databinding.FragmentConnectContainerBindingImpl;
import com.torteria.boxx.databinding.FragmentDiscoverContainerBindingImpl;
import com.torteria.boxx.databinding.FragmentEditGoalsBindingImpl;
import com.torteria.boxx.databinding.FragmentEditUserDetailsBindingImpl;
import com.torteria.boxx.databinding.FragmentEditWorkoutPreferenceBindingImpl;
import com.torteria.boxx.databinding.FragmentEffortZoneTestBindingImpl;
import com.torteria.boxx.databinding.FragmentFailedPaymentBindingImpl;
import com.torteria.boxx.databinding.FragmentGoalsAndStreaksBindingImpl;
import com.torteria.boxx.databinding.FragmentIntroBindingImpl;
import com.torteria.boxx.databinding.FragmentLoginSignupBindingImpl;
import com.torteria.boxx.databinding.FragmentMeBindingImpl;
import com.torteria.boxx.databinding.FragmentMeContainerBindingImpl;
import com.torteria.boxx.databinding.FragmentMoreBindingImpl;
import com.torteria.boxx.databinding.FragmentMoreContainerBindingImpl;
import com.torteria.boxx.databinding.FragmentProfileBindingImpl;
import com.torteria.boxx.databinding.FragmentScheduleBindingImpl;
import com.torteria.boxx.databinding.FragmentScorecardBindingImpl;
import com.torteria.boxx.databinding.FragmentSubscriptionEndedBindingImpl;
import com.torteria.boxx.databinding.FragmentSubscriptionSheetBindingImpl;
import com.torteria.boxx.databinding.FragmentTimeSelectorDialogBindingImpl;
import com.torteria.boxx.databinding.FragmentTodayContainerBindingImpl;
import com.torteria.boxx.databinding.FragmentTrackerSetupBindingImpl;
import com.torteria.boxx.databinding.FragmentUserChooseHandBindingImpl;
import com.torteria.boxx.databinding.FragmentUserDetailsBindingImpl;
import com.torteria.boxx.databinding.FragmentUserGoalsBindingImpl;
import com.torteria.boxx.databinding.FragmentUserPreferencePagerBindingImpl;
import com.torteria.boxx.databinding.FragmentValidatePunchPodsBindingImpl;
import com.torteria.boxx.databinding.LayoutAchievementsCellBindingImpl;
import com.torteria.boxx.databinding.ViewDeleteAccountDialogBindingImpl;
import com.torteria.boxx.databinding.ViewEditScheduledClassDialogBindingImpl;
import com.torteria.boxx.databinding.ViewReauthenticateDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each public method overrides the library's DataBinderMapper. The class has no instance fields,
 * so any number of instances share the same static tables and behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats any value of 0 or less as an unknown layout. A new constant must be
   * positive and distinct from the others, or two switch cases would carry the same label and fail
   * to compile.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_FRAGMENTACCOUNT = 2;

  private static final int LAYOUT_FRAGMENTACHIEVEMENTS = 3;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETCALENDAR = 4;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETERROR = 5;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPHOTOSELECTOR = 6;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETPROGRAMACTION = 7;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR = 8;

  private static final int LAYOUT_FRAGMENTBOTTOMSHEETTARGETSELECTOR = 9;

  private static final int LAYOUT_FRAGMENTCONNECTCONTAINER = 10;

  private static final int LAYOUT_FRAGMENTDISCOVERCONTAINER = 11;

  private static final int LAYOUT_FRAGMENTEDITGOALS = 12;

  private static final int LAYOUT_FRAGMENTEDITUSERDETAILS = 13;

  private static final int LAYOUT_FRAGMENTEDITWORKOUTPREFERENCE = 14;

  private static final int LAYOUT_FRAGMENTEFFORTZONETEST = 15;

  private static final int LAYOUT_FRAGMENTFAILEDPAYMENT = 16;

  private static final int LAYOUT_FRAGMENTGOALSANDSTREAKS = 17;

  private static final int LAYOUT_FRAGMENTINTRO = 18;

  private static final int LAYOUT_FRAGMENTLOGINSIGNUP = 19;

  /**
   * LAYOUT_FRAGMENTME (20) and LAYOUT_FRAGMENTMECONTAINER (21) name different layouts. The
   * numbering follows the alphabetical order of layout names, but the code relies only on each
   * value being unique and positive.
   */
  private static final int LAYOUT_FRAGMENTME = 20;

  private static final int LAYOUT_FRAGMENTMECONTAINER = 21;

  private static final int LAYOUT_FRAGMENTMORE = 22;

  private static final int LAYOUT_FRAGMENTMORECONTAINER = 23;

  private static final int LAYOUT_FRAGMENTPROFILE = 24;

  private static final int LAYOUT_FRAGMENTSCHEDULE = 25;

  private static final int LAYOUT_FRAGMENTSCORECARD = 26;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONENDED = 27;

  private static final int LAYOUT_FRAGMENTSUBSCRIPTIONSHEET = 28;

  private static final int LAYOUT_FRAGMENTTIMESELECTORDIALOG = 29;

  private static final int LAYOUT_FRAGMENTTODAYCONTAINER = 30;

  private static final int LAYOUT_FRAGMENTTRACKERSETUP = 31;

  private static final int LAYOUT_FRAGMENTUSERCHOOSEHAND = 32;

  private static final int LAYOUT_FRAGMENTUSERDETAILS = 33;

  private static final int LAYOUT_FRAGMENTUSERGOALS = 34;

  private static final int LAYOUT_FRAGMENTUSERPREFERENCEPAGER = 35;

  private static final int LAYOUT_FRAGMENTVALIDATEPUNCHPODS = 36;

  private static final int LAYOUT_LAYOUTACHIEVEMENTSCELL = 37;

  private static final int LAYOUT_VIEWDELETEACCOUNTDIALOG = 38;

  private static final int LAYOUT_VIEWEDITSCHEDULEDCLASSDIALOG = 39;

  /**
   * 40 is the highest local id and equals the number of registered layouts. It is the same figure
   * used as the initial capacity of both lookup tables.
   */
  private static final int LAYOUT_VIEWREAUTHENTICATEDIALOG = 40;

  /**
   * Keys are R.layout resource ids of this package and values are the local ids above. The
   * capacity of 40 only avoids regrowth while the static block fills it; the array still grows if
   * more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(40);

  static {
    // A layout left out of this block is never bound by this mapper, even if a switch case exists
    // for it, because getDataBinder then reads 0 and returns null.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_achievements, LAYOUT_FRAGMENTACHIEVEMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_calendar, LAYOUT_FRAGMENTBOTTOMSHEETCALENDAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_error, LAYOUT_FRAGMENTBOTTOMSHEETERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_photo_selector, LAYOUT_FRAGMENTBOTTOMSHEETPHOTOSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_program_action, LAYOUT_FRAGMENTBOTTOMSHEETPROGRAMACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_selector, LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_bottom_sheet_target_selector, LAYOUT_FRAGMENTBOTTOMSHEETTARGETSELECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_connect_container, LAYOUT_FRAGMENTCONNECTCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_container, LAYOUT_FRAGMENTDISCOVERCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_goals, LAYOUT_FRAGMENTEDITGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_user_details, LAYOUT_FRAGMENTEDITUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_workout_preference, LAYOUT_FRAGMENTEDITWORKOUTPREFERENCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_effort_zone_test, LAYOUT_FRAGMENTEFFORTZONETEST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_failed_payment, LAYOUT_FRAGMENTFAILEDPAYMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_goals_and_streaks, LAYOUT_FRAGMENTGOALSANDSTREAKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_intro, LAYOUT_FRAGMENTINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login_signup, LAYOUT_FRAGMENTLOGINSIGNUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me_container, LAYOUT_FRAGMENTMECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more_container, LAYOUT_FRAGMENTMORECONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_schedule, LAYOUT_FRAGMENTSCHEDULE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_scorecard, LAYOUT_FRAGMENTSCORECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_ended, LAYOUT_FRAGMENTSUBSCRIPTIONENDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_subscription_sheet, LAYOUT_FRAGMENTSUBSCRIPTIONSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time_selector_dialog, LAYOUT_FRAGMENTTIMESELECTORDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_today_container, LAYOUT_FRAGMENTTODAYCONTAINER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_tracker_setup, LAYOUT_FRAGMENTTRACKERSETUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_choose_hand, LAYOUT_FRAGMENTUSERCHOOSEHAND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_goals, LAYOUT_FRAGMENTUSERGOALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_preference_pager, LAYOUT_FRAGMENTUSERPREFERENCEPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_validate_punch_pods, LAYOUT_FRAGMENTVALIDATEPUNCHPODS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_achievements_cell, LAYOUT_LAYOUTACHIEVEMENTSCELL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_delete_account_dialog, LAYOUT_VIEWDELETEACCOUNTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_edit_scheduled_class_dialog, LAYOUT_VIEWEDITSCHEDULEDCLASSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_reauthenticate_dialog, LAYOUT_VIEWREAUTHENTICATEDIALOG);
  }

  /**
   * Builds the binding for a single root view by resource id to local id, local id to case, tag
   * check, then constructor. For example, R.layout.fragment_me finds local id 20 and reaches the
   * LAYOUT_FRAGMENTME case. If the view's tag equals "layout/fragment_me_0", the method returns a
   * new FragmentMeBindingImpl for that view and component. With any other tag it throws
   * IllegalArgumentException naming fragment_me and the tag received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id not registered in the table yields 0, which skips the whole block and ends in the null
    // at the bottom instead of an exception.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so views of layouts not
      // registered in this class may be untagged without error. A registered layout whose root has
      // no tag fails at once with a RuntimeException.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape: compare the tag, construct on a match, throw on a mismatch.
      // Adding a layout needs a new local id constant, a put in INTERNAL_LAYOUT_ID_LOOKUP, a case
      // here and a tag entry in InnerLayoutIdLookup. Leaving out any of these makes a lookup in
      // one direction or the other miss. Every value stored in the table has a case, so a
      // registered id never leaves the switch without returning or throwing.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYMAIN: {
          // The constant string is the receiver of equals, so a tag of any type is compared
          // without a cast. A non-String tag, or a tag ending in a suffix other than _0, counts as
          // a mismatch.
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          // The message embeds the received tag through string concatenation, which calls its
          // toString, so the offending value is visible in the exception text.
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACHIEVEMENTS: {
          if ("layout/fragment_achievements_0".equals(tag)) {
            return new FragmentAchievementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_achievements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETCALENDAR: {
          if ("layout/fragment_bottom_sheet_calendar_0".equals(tag)) {
            return new FragmentBottomSheetCalendarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_calendar is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETERROR: {
          if ("layout/fragment_bottom_sheet_error_0".equals(tag)) {
            return new FragmentBottomSheetErrorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_error is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETPHOTOSELECTOR: {
          if ("layout/fragment_bottom_sheet_photo_selector_0".equals(tag)) {
            return new FragmentBottomSheetPhotoSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_photo_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETPROGRAMACTION: {
          if ("layout/fragment_bottom_sheet_program_action_0".equals(tag)) {
            return new FragmentBottomSheetProgramActionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_program_action is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETSELECTOR: {
          if ("layout/fragment_bottom_sheet_selector_0".equals(tag)) {
            return new FragmentBottomSheetSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOTTOMSHEETTARGETSELECTOR: {
          if ("layout/fragment_bottom_sheet_target_selector_0".equals(tag)) {
            return new FragmentBottomSheetTargetSelectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottom_sheet_target_selector is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCONNECTCONTAINER: {
          if ("layout/fragment_connect_container_0".equals(tag)) {
            return new FragmentConnectContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_connect_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVERCONTAINER: {
          if ("layout/fragment_discover_container_0".equals(tag)) {
            return new FragmentDiscoverContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITGOALS: {
          if ("layout/fragment_edit_goals_0".equals(tag)) {
            return new FragmentEditGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITUSERDETAILS: {
          if ("layout/fragment_edit_user_details_0".equals(tag)) {
            return new FragmentEditUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEDITWORKOUTPREFERENCE: {
          if ("layout/fragment_edit_workout_preference_0".equals(tag)) {
            return new FragmentEditWorkoutPreferenceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_workout_preference is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEFFORTZONETEST: {
          if ("layout/fragment_effort_zone_test_0".equals(tag)) {
            return new FragmentEffortZoneTestBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_effort_zone_test is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFAILEDPAYMENT: {
          if ("layout/fragment_failed_payment_0".equals(tag)) {
            return new FragmentFailedPaymentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_failed_payment is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOALSANDSTREAKS: {
          if ("layout/fragment_goals_and_streaks_0".equals(tag)) {
            return new FragmentGoalsAndStreaksBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_goals_and_streaks is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINTRO: {
          if ("layout/fragment_intro_0".equals(tag)) {
            return new FragmentIntroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_intro is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGINSIGNUP: {
          if ("layout/fragment_login_signup_0".equals(tag)) {
            return new FragmentLoginSignupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login_signup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMECONTAINER: {
          // The whole tag is compared, so "layout/fragment_me_0" never satisfies this check and
          // "layout/fragment_me_container_0" never satisfies the fragment_me check, even though
          // one layout name is a prefix of the other.
          if ("layout/fragment_me_container_0".equals(tag)) {
            return new FragmentMeContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORECONTAINER: {
          if ("layout/fragment_more_container_0".equals(tag)) {
            return new FragmentMoreContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHEDULE: {
          if ("layout/fragment_schedule_0".equals(tag)) {
            return new FragmentScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCORECARD: {
          if ("layout/fragment_scorecard_0".equals(tag)) {
            return new FragmentScorecardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_scorecard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONENDED: {
          if ("layout/fragment_subscription_ended_0".equals(tag)) {
            return new FragmentSubscriptionEndedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_ended is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSUBSCRIPTIONSHEET: {
          if ("layout/fragment_subscription_sheet_0".equals(tag)) {
            return new FragmentSubscriptionSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_subscription_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMESELECTORDIALOG: {
          if ("layout/fragment_time_selector_dialog_0".equals(tag)) {
            return new FragmentTimeSelectorDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_selector_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTODAYCONTAINER: {
          if ("layout/fragment_today_container_0".equals(tag)) {
            return new FragmentTodayContainerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_today_container is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRACKERSETUP: {
          if ("layout/fragment_tracker_setup_0".equals(tag)) {
            return new FragmentTrackerSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_tracker_setup is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERCHOOSEHAND: {
          if ("layout/fragment_user_choose_hand_0".equals(tag)) {
            return new FragmentUserChooseHandBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_choose_hand is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new FragmentUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERGOALS: {
          if ("layout/fragment_user_goals_0".equals(tag)) {
            return new FragmentUserGoalsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_goals is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERPREFERENCEPAGER: {
          if ("layout/fragment_user_preference_pager_0".equals(tag)) {
            return new FragmentUserPreferencePagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_preference_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVALIDATEPUNCHPODS: {
          if ("layout/fragment_validate_punch_pods_0".equals(tag)) {
            return new FragmentValidatePunchPodsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_validate_punch_pods is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTACHIEVEMENTSCELL: {
          // layout_achievements_cell is the only registered layout whose name begins with layout_.
          // Its tag still takes the layout/<name>_0 form, giving a doubled prefix.
          if ("layout/layout_achievements_cell_0".equals(tag)) {
            return new LayoutAchievementsCellBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_achievements_cell is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWDELETEACCOUNTDIALOG: {
          if ("layout/view_delete_account_dialog_0".equals(tag)) {
            return new ViewDeleteAccountDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_delete_account_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWEDITSCHEDULEDCLASSDIALOG: {
          if ("layout/view_edit_scheduled_class_dialog_0".equals(tag)) {
            return new ViewEditScheduledClassDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_edit_scheduled_class_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWREAUTHENTICATEDIALOG: {
          if ("layout/view_reauthenticate_dialog_0".equals(tag)) {
            return new ViewReauthenticateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_reauthenticate_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for ids missing from INTERNAL_LAYOUT_ID_LOOKUP, since each registered id either
    // returns a binding or throws above.
    return null;
  }

  /**
   * Variant that takes an array of root views. A null or empty array returns null at once, and an
   * untagged first view of a registered layout throws. Every other input also returns null, so no
   * binding object is built on this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The null and length checks come before any indexing, so views[0] below cannot throw for an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected; the remaining elements of the array are never
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag, so callers need to test for 0 only.
    if (tag == null) {
      return 0;
    }
    // Reading InnerLayoutIdLookup here first triggers its static block, so its map is built on the
    // first call rather than when this class loads. For example, "layout/fragment_me_0" gives
    // R.layout.fragment_me, while "layout/fragment_me_1" is absent from the map and so yields
    // null.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing; returning tmpVal directly for a missing key would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a numeric binding property id into its name, for example 27 into "viewmodel" and 0 into
   * "_all". Ids outside 0 to 27 give null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on each call, holding a fresh mapper for the base adapters of the data
   * binding library followed by a fresh mapper from another package of this program. The capacity
   * of 2 matches the two entries added.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.jalratia.boxxble.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the property-name table. As a nested class, its static block runs only when
   * convertBrIdToString first reads sKeys. Ids run densely from 0 to 27, so the capacity of 28
   * matches the entry count exactly.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(28);

    static {
      // Id 0 is "_all", the name standing for every property at once. The named properties follow
      // in alphabetical order from 1.
      sKeys.put(0, "_all");
      sKeys.put(1, "currentPage");
      sKeys.put(2, "dateAfterMonthPlanFreeTrial");
      sKeys.put(3, "dateAfterYearPlanFreeTrial");
      sKeys.put(4, "duration");
      sKeys.put(5, "eligibleForFreeTrial");
      sKeys.put(6, "formCompleted");
      sKeys.put(7, "fsProfile");
      sKeys.put(8, "fsUserProfile");
      sKeys.put(9, "handler");
      sKeys.put(10, "isConfirmPasswordShown");
      sKeys.put(11, "isLeftHanded");
      sKeys.put(12, "isLoggedOut");
      sKeys.put(13, "isLogin");
      sKeys.put(14, "isPasswordShown");
      sKeys.put(15, "isTablet");
      sKeys.put(16, "isYearlyPlanSelected");
      sKeys.put(17, "item");
      sKeys.put(18, "shouldShowAllGoals");
      sKeys.put(19, "showCheckYourEmail");
      sKeys.put(20, "showDivider");
      sKeys.put(21, "showForgotPassword");
      sKeys.put(22, "showSignupForm");
      sKeys.put(23, "targetType");
      sKeys.put(24, "unmatchedPassword");
      sKeys.put(25, "userDetailType");
      sKeys.put(26, "userEmail");
      // The last id is 27, one below the capacity given above. SparseArray grows if further ids
      // are added, so the capacity is a sizing choice, not a limit.
      sKeys.put(27, "viewmodel");
    }
  }

  /**
   * Reverses the tag check in getDataBinder: each key is the exact tag string expected there, and
   * each value is the R.layout id rather than the local id. With the default load factor of 0.75,
   * an initial capacity of 40 rounds up to 64 buckets with a resize threshold of 48, so all 40
   * entries fit without rehashing.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(40);

    static {
      // Keys must match the strings compared in getDataBinder character for character. A mismatch
      // would leave getDataBinder working while getLayoutId returns 0 for that tag.
      sKeys.put("layout/activity_main_0", com.torteria.boxx.R.layout.activity_main);
      sKeys.put("layout/fragment_account_0", com.torteria.boxx.R.layout.fragment_account);
      sKeys.put("layout/fragment_achievements_0", com.torteria.boxx.R.layout.fragment_achievements);
      sKeys.put("layout/fragment_bottom_sheet_calendar_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_calendar);
      sKeys.put("layout/fragment_bottom_sheet_error_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_error);
      sKeys.put("layout/fragment_bottom_sheet_photo_selector_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_photo_selector);
      sKeys.put("layout/fragment_bottom_sheet_program_action_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_program_action);
      sKeys.put("layout/fragment_bottom_sheet_selector_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_selector);
      sKeys.put("layout/fragment_bottom_sheet_target_selector_0", com.torteria.boxx.R.layout.fragment_bottom_sheet_target_selector);
      sKeys.put("layout/fragment_connect_container_0", com.torteria.boxx.R.layout.fragment_connect_container);
      sKeys.put("layout/fragment_discover_container_0", com.torteria.boxx.R.layout.fragment_discover_container);
      sKeys.put("layout/fragment_edit_goals_0", com.torteria.boxx.R.layout.fragment_edit_goals);
      sKeys.put("layout/fragment_edit_user_details_0", com.torteria.boxx.R.layout.fragment_edit_user_details);
      sKeys.put("layout/fragment_edit_workout_preference_0", com.torteria.boxx.R.layout.fragment_edit_workout_preference);
      sKeys.put("layout/fragment_effort_zone_test_0", com.torteria.boxx.R.layout.fragment_effort_zone_test);
      sKeys.put("layout/fragment_failed_payment_0", com.torteria.boxx.R.layout.fragment_failed_payment);
      sKeys.put("layout/fragment_goals_and_streaks_0", com.torteria.boxx.R.layout.fragment_goals_and_streaks);
      sKeys.put("layout/fragment_intro_0", com.torteria.boxx.R.layout.fragment_intro);
      sKeys.put("layout/fragment_login_signup_0", com.torteria.boxx.R.layout.fragment_login_signup);
      sKeys.put("layout/fragment_me_0", com.torteria.boxx.R.layout.fragment_me);
      sKeys.put("layout/fragment_me_container_0", com.torteria.boxx.R.layout.fragment_me_container);
      sKeys.put("layout/fragment_more_0", com.torteria.boxx.R.layout.fragment_more);
      sKeys.put("layout/fragment_more_container_0", com.torteria.boxx.R.layout.fragment_more_container);
      sKeys.put("layout/fragment_profile_0", com.torteria.boxx.R.layout.fragment_profile);
      sKeys.put("layout/fragment_schedule_0", com.torteria.boxx.R.layout.fragment_schedule);
      sKeys.put("layout/fragment_scorecard_0", com.torteria.boxx.R.layout.fragment_scorecard);
      sKeys.put("layout/fragment_subscription_ended_0", com.torteria.boxx.R.layout.fragment_subscription_ended);
      sKeys.put("layout/fragment_subscription_sheet_0", com.torteria.boxx.R.layout.fragment_subscription_sheet);
      sKeys.put("layout/fragment_time_selector_dialog_0", com.torteria.boxx.R.layout.fragment_time_selector_dialog);
      sKeys.put("layout/fragment_today_container_0", com.torteria.boxx.R.layout.fragment_today_container);
      sKeys.put("layout/fragment_tracker_setup_0", com.torteria.boxx.R.layout.fragment_tracker_setup);
      sKeys.put("layout/fragment_user_choose_hand_0", com.torteria.boxx.R.layout.fragment_user_choose_hand);
      sKeys.put("layout/fragment_user_details_0", com.torteria.boxx.R.layout.fragment_user_details);
      sKeys.put("layout/fragment_user_goals_0", com.torteria.boxx.R.layout.fragment_user_goals);
      sKeys.put("layout/fragment_user_preference_pager_0", com.torteria.boxx.R.layout.fragment_user_preference_pager);
      sKeys.put("layout/fragment_validate_punch_pods_0", com.torteria.boxx.R.layout.fragment_validate_punch_pods);
      sKeys.put("layout/layout_achievements_cell_0", com.torteria.boxx.R.layout.layout_achievements_cell);
      sKeys.put("layout/view_delete_account_dialog_0", com.torteria.boxx.R.layout.view_delete_account_dialog);
      sKeys.put("layout/view_edit_scheduled_class_dialog_0", com.torteria.boxx.R.layout.view_edit_scheduled_class_dialog);
      // Last of the 40 entries. The count has to keep pace with INTERNAL_LAYOUT_ID_LOOKUP so that
      // every layout getDataBinder can bind also resolves from its tag.
      sKeys.put("layout/view_reauthenticate_dialog_0", com.torteria.boxx.R.layout.view_reauthenticate_dialog);
    }
  }
}
