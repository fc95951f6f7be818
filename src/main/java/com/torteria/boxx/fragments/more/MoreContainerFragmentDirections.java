/*
 * Supplies the navigation requests available from the More container screen: four that carry no
 * arguments and one, to the calibration post-workout screen, that carries an isCalibrationTest
 * flag. The argumentless requests just wrap an action id in ActionOnlyNavDirections. The flagged
 * request keeps its flag in a map until getArguments writes it into a new Bundle.
 */
package com.torteria.boxx.fragments.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;

import java.util.HashMap;

public class MoreContainerFragmentDirections {
  private MoreContainerFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionNavigationShowSubscriptionSheet() {
    return new ActionOnlyNavDirections(R.id.action_navigation_show_subscriptionSheet);
  }

  @NonNull
  public static NavDirections actionNavigationToNavGraphOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_navigation_to_nav_graph_onboarding);
  }

  @NonNull
  public static NavDirections actionNavigationToSubscriptionEnded() {
    return new ActionOnlyNavDirections(R.id.action_navigation_to_subscriptionEnded);
  }

  @NonNull
  public static NavDirections actionNavigationToFailedPayment() {
    return new ActionOnlyNavDirections(R.id.action_navigation_to_failedPayment);
  }

  @NonNull
  public static ActionNavigationToCalibrationPostWorkout actionNavigationToCalibrationPostWorkout(
      ) {
    return new ActionNavigationToCalibrationPostWorkout();
  }

  public static class ActionNavigationToCalibrationPostWorkout implements NavDirections {
    /**
     * Starts empty; the flag is absent until setIsCalibrationTest is called.
     */
    private final HashMap arguments = new HashMap();

    private ActionNavigationToCalibrationPostWorkout() {
    }

    @NonNull
    public ActionNavigationToCalibrationPostWorkout setIsCalibrationTest(boolean isCalibrationTest) {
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
        // An unset flag reaches the destination as true, so a caller that wants false must call
        // setIsCalibrationTest(false).
        __outBundle.putBoolean("isCalibrationTest", true);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCalibrationTest() {
      // Requires the flag to have been set: with no entry the map returns null, and unboxing it
      // throws NullPointerException. equals, hashCode and toString call this getter, so they share
      // that precondition.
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
      ActionNavigationToCalibrationPostWorkout that = (ActionNavigationToCalibrationPostWorkout) object;
      // Presence is compared first, so an action with the flag set and one without it are never
      // equal.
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
      // Hash starts at 1 and folds each part in as 31 times the running value plus the part; for
      // example true gives 31*1+1 = 32, then 31*32+id = 992+id.
      result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionNavigationToCalibrationPostWorkout(actionId=" + getActionId() + "){"
          + "isCalibrationTest=" + getIsCalibrationTest()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_navigation_to_calibrationPostWorkout;
    }
  }
}
