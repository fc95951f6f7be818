/*
 * Provides the one navigation action from the punch-pod check screen to the login and sign-up
 * screen, carrying an isLogin flag. The factory returns the action with nothing set. setIsLogin
 * stores the flag and returns the same object for chaining. getArguments turns it into the bundle
 * the navigator hands on, and equality and hashing combine the flag with the action's id.
 */
package com.torteria.boxx.fragments.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;

import java.util.HashMap;

public class ValidatePunchPodsFragmentDirections {
  private ValidatePunchPodsFragmentDirections() {
  }

  @NonNull
  public static ActionValidatePunchPodsFragmentToLoginSignupFragment actionValidatePunchPodsFragmentToLoginSignupFragment() {
    // Returns a new action on each call, so flags set on one never reach another.
    return new ActionValidatePunchPodsFragmentToLoginSignupFragment();
  }

  public static class ActionValidatePunchPodsFragmentToLoginSignupFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionValidatePunchPodsFragmentToLoginSignupFragment() {
    }

    @NonNull
    public ActionValidatePunchPodsFragmentToLoginSignupFragment setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (Boolean) arguments.get("isLogin");
        __outBundle.putBoolean("isLogin", isLogin);
      } else {
        // An unset flag is still written, as false, so the destination always finds the key.
        __outBundle.putBoolean("isLogin", false);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
      return (boolean) arguments.get("isLogin");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionValidatePunchPodsFragmentToLoginSignupFragment that = (ActionValidatePunchPodsFragmentToLoginSignupFragment) object;
      if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
        return false;
      }
      if (getIsLogin() != that.getIsLogin()) {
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
      result = 31 * result + (getIsLogin() ? 1 : 0);
      // E.g. with the flag true: 31 * 1 + 1 = 32, then 31 * 32 = 992 plus the action id; false
      // gives 961 plus the id.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionValidatePunchPodsFragmentToLoginSignupFragment(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      // The id ties this object to its action in the navigation graph, and equals and hashCode
      // include it.
      return R.id.action_validatePunchPodsFragment_to_loginSignupFragment;
    }
  }
}
