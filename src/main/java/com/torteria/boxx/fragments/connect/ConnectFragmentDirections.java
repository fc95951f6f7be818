package com.torteria.boxx.fragments.connect;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;

import java.util.HashMap;

/**
 * Actions from the connect screen. actionConnectToConnectFlow and
 * actionConnectToManualWorkoutSheet carry no arguments.
 */
public class ConnectFragmentDirections {
  private ConnectFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionConnectToConnectFlow() {
    return new ActionOnlyNavDirections(R.id.action_connect_to_connectFlow);
  }

  @NonNull
  public static ActionConnectToPostWorkoutSheet actionConnectToPostWorkoutSheet() {
    return new ActionConnectToPostWorkoutSheet();
  }

  @NonNull
  public static NavDirections actionConnectToManualWorkoutSheet() {
    return new ActionOnlyNavDirections(R.id.action_connect_to_manualWorkoutSheet);
  }

  public static class ActionConnectToPostWorkoutSheet implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionConnectToPostWorkoutSheet() {
    }

    @NonNull
    public ActionConnectToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
      this.arguments.put("isCalibrationTest", isCalibrationTest);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("isCalibrationTest")) {
        boolean isCalibrationTest = (boolean) arguments.get("isCalibrationTest");
        __result.putBoolean("isCalibrationTest", isCalibrationTest);
      } else {
        // When the flag is unset it is sent as false. This is the opposite of the calibration
        // action in ConnectContainerFragmentDirections.
        __result.putBoolean("isCalibrationTest", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_connect_to_postWorkoutSheet;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsCalibrationTest() {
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
      ActionConnectToPostWorkoutSheet that = (ActionConnectToPostWorkoutSheet) object;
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
      result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConnectToPostWorkoutSheet(actionId=" + getActionId() + "){"
          + "isCalibrationTest=" + getIsCalibrationTest()
          + "}";
    }
  }
}
