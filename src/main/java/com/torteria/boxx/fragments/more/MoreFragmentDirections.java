/*
 * Supplies the navigation requests reachable from the More screen: four carry no arguments, and
 * the login/signup request carries an isLogin flag that the factory requires. Because the
 * constructor stores isLogin at once, the getter, equals, hashCode, toString and getArguments all
 * find the key present.
 */
package com.torteria.boxx.fragments.more;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;

import java.util.HashMap;

public class MoreFragmentDirections {
  private MoreFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionMoreToAccount() {
    return new ActionOnlyNavDirections(R.id.action_more_to_account);
  }

  @NonNull
  public static NavDirections actionMoreToProfile() {
    return new ActionOnlyNavDirections(R.id.action_more_to_profile);
  }

  @NonNull
  public static ActionMoreToLoginSignup actionMoreToLoginSignup(boolean isLogin) {
    return new ActionMoreToLoginSignup(isLogin);
  }

  @NonNull
  public static NavDirections actionMoreToUserPreference() {
    return new ActionOnlyNavDirections(R.id.action_more_to_userPreference);
  }

  @NonNull
  public static NavDirections actionMoreToNavGraphOnboarding() {
    return new ActionOnlyNavDirections(R.id.action_more_to_nav_graph_onboarding);
  }

  public static class ActionMoreToLoginSignup implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ActionMoreToLoginSignup(boolean isLogin) {
        // Storing the flag here means the map is never empty; setIsLogin only overwrites the
        // value.
        this.arguments.put("isLogin", isLogin);
    }

    @NonNull
    public ActionMoreToLoginSignup setIsLogin(boolean isLogin) {
      this.arguments.put("isLogin", isLogin);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __outBundle = new Bundle();
      // With the key set since construction this branch always runs, so no default is written.
      if (arguments.containsKey("isLogin")) {
        boolean isLogin = (Boolean) arguments.get("isLogin");
        __outBundle.putBoolean("isLogin", isLogin);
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
      ActionMoreToLoginSignup that = (ActionMoreToLoginSignup) object;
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
      // Example: with isLogin false the hash is 31*(31*1+0)+id, which is 961+id.
      result = 31 * result + (getIsLogin() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionMoreToLoginSignup(actionId=" + getActionId() + "){"
          + "isLogin=" + getIsLogin()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_more_to_loginSignup;
    }
  }
}
