/*
 * Supplies the navigation requests reachable from the profile screen. Four carry no arguments; one
 * opens the post-workout sheet with an optional isCalibrationTest flag that defaults to false; and
 * one opens the edit-user-details screen with a required, non-null UserDetailType. Each request
 * that carries arguments keeps its values in a private map, checks them or fills in defaults, and
 * copies them into a new Bundle in getArguments. The navigation library passes that Bundle along
 * with the action id.
 */
package com.torteria.boxx.fragments.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.UserDetailType;

import java.io.Serializable;
import java.util.HashMap;

public class ProfileFragmentDirections {
  private ProfileFragmentDirections() {
  }

  @NonNull
  public static ActionProfileToEditUserDetails actionProfileToEditUserDetails(
      @NonNull UserDetailType userDetailType) {
    // A null type fails here with IllegalArgumentException from the constructor, because the
    // @NonNull annotation alone does not stop a null at run time.
    return new ActionProfileToEditUserDetails(userDetailType);
  }

  @NonNull
  public static NavDirections actionProfileToEditGoals() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_editGoals);
  }

  @NonNull
  public static NavDirections actionProfileToEditWorkoutPreference() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_editWorkoutPreference);
  }

  @NonNull
  public static NavDirections actionProfileToBottomSheetPhotoSelector() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_bottomSheetPhotoSelector);
  }

  @NonNull
  public static NavDirections actionProfileToEffortZoneTest() {
    return new ActionOnlyNavDirections(R.id.action_profile_to_effortZoneTest);
  }

  @NonNull
  public static ActionProfileToPostWorkoutSheet actionProfileToPostWorkoutSheet() {
    return new ActionProfileToPostWorkoutSheet();
  }

  public static class ActionProfileToPostWorkoutSheet implements NavDirections {
    /**
     * Starts empty; isCalibrationTest is absent until its setter runs.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileToPostWorkoutSheet() {
    }

    @NonNull
    public ActionProfileToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
      this.arguments.put("isCalibrationTest", isCalibrationTest);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isCalibrationTest")) {
        boolean isCalibrationTest = (Boolean) arguments.get("isCalibrationTest");
        __outBundle.putBoolean("isCalibrationTest", isCalibrationTest);
      } else {
        // An unset flag defaults to false here, unlike the calibration request from the More
        // container, where an unset flag becomes true.
        __outBundle.putBoolean("isCalibrationTest", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCalibrationTest() {
      // Requires the flag to have been set; otherwise the null from the map cannot be unboxed and
      // a NullPointerException is thrown, which also affects equals, hashCode and toString.
      return (boolean) arguments.get("isCalibrationTest");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileToPostWorkoutSheet that = (ActionProfileToPostWorkoutSheet) object;
      // Presence is compared first, so an action with the flag set never equals one left unset.
      if (arguments.containsKey("isCalibrationTest") != that.arguments.containsKey("isCalibrationTest")) {
        return false;
      }
      if (getIsCalibrationTest() != that.getIsCalibrationTest()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: true gives 31*(31*1+1)+id, which is 992+id.
      result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileToPostWorkoutSheet(actionId=" + getActionId() + "){"
          + "isCalibrationTest=" + getIsCalibrationTest()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_profile_to_postWorkoutSheet;
    }
  }

  public static class ActionProfileToEditUserDetails implements NavDirections {
    /**
     * Holds userDetailType from construction onward, and both ways in reject null, so the getter
     * returns a non-null value.
     */
    private final HashMap arguments = new HashMap();

    private ActionProfileToEditUserDetails(@NonNull UserDetailType userDetailType) {
      // The explicit check enforces at run time what the annotation only declares.
      if (userDetailType == null) {
        throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userDetailType", userDetailType);
    }

    @NonNull
    public ActionProfileToEditUserDetails setUserDetailType(@NonNull UserDetailType userDetailType) {
      // Repeats the constructor's check so a setter call cannot break the non-null rule.
      if (userDetailType == null) {
        throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("userDetailType", userDetailType);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // The key is present from construction, so no else branch or default is needed.
      if (arguments.containsKey("userDetailType")) {
        UserDetailType userDetailType = (UserDetailType) arguments.get("userDetailType");
        // The slot depends on the declared type: Parcelable if UserDetailType implements it,
        // otherwise Serializable. Enum types implement Serializable, so an enum takes the second
        // branch.
        if (Parcelable.class.isAssignableFrom(UserDetailType.class) || userDetailType == null) {
          __outBundle.putParcelable("userDetailType", (Parcelable) Parcelable.class.cast(userDetailType));
        } else if (Serializable.class.isAssignableFrom(UserDetailType.class)) {
          __outBundle.putSerializable("userDetailType", (Serializable) Serializable.class.cast(userDetailType));
        } else {
          // Thrown only when getArguments runs, not when the request is built, if the type
          // implements neither interface.
          throw new UnsupportedOperationException(UserDetailType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserDetailType getUserDetailType() {
      return (UserDetailType) arguments.get("userDetailType");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionProfileToEditUserDetails that = (ActionProfileToEditUserDetails) object;
      // Presence is compared before value, matching the other requests, although here the key is
      // present in every instance.
      if (arguments.containsKey("userDetailType") != that.arguments.containsKey("userDetailType")) {
        return false;
      }
      if (getUserDetailType() != null ? !getUserDetailType().equals(that.getUserDetailType()) : that.getUserDetailType() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getUserDetailType() != null ? getUserDetailType().hashCode() : 0);
      // Folds in the action id last, so requests with equal types but different actions would
      // differ in hash.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionProfileToEditUserDetails(actionId=" + getActionId() + "){"
          + "userDetailType=" + getUserDetailType()
          + "}";
    }

    @Override
    public int getActionId() {
      // equals and hashCode include this fixed id, as in each request class above.
      return R.id.action_profile_to_editUserDetails;
    }
  }
}
