/*
 * Assigns each bindable property name a fixed integer, counting up from zero in alphabetical
 * order, so binding code can refer to properties by number instead of by string.
 */
package com.jalratia.boxxble;

public class BR {
  /**
   * Zero goes to _all, which sorts ahead of every letter; every named property starts at 1.
   */
  public static final int _all = 0;

  public static final int currentPage = 1;

  public static final int dateAfterMonthPlanFreeTrial = 2;

  public static final int dateAfterYearPlanFreeTrial = 3;

  public static final int duration = 4;

  public static final int eligibleForFreeTrial = 5;

  public static final int formCompleted = 6;

  public static final int fsProfile = 7;

  public static final int fsUserProfile = 8;

  public static final int handler = 9;

  public static final int isConfirmPasswordShown = 10;

  public static final int isLeftHanded = 11;

  public static final int isLoggedOut = 12;

  public static final int isLogin = 13;

  public static final int isPasswordShown = 14;

  public static final int isTablet = 15;

  public static final int isYearlyPlanSelected = 16;

  /**
   * The number for item is 17 here, but the mapper's name table maps 1 to item, so the two
   * numberings must not be mixed.
   */
  public static final int item = 17;

  public static final int shouldShowAllGoals = 18;

  public static final int showCheckYourEmail = 19;

  public static final int showDivider = 20;

  public static final int showForgotPassword = 21;

  public static final int showSignupForm = 22;

  public static final int targetType = 23;

  public static final int unmatchedPassword = 24;

  public static final int userDetailType = 25;

  public static final int userEmail = 26;

  public static final int viewmodel = 27;
}
