/*
 * Holds the login and sign-up screen's isLogin navigation argument in a map and converts it to and
 * from a Bundle. fromBundle rejects a bundle without the key. The Builder starts either from a
 * value or from existing arguments and copies its map into each instance it builds, so later
 * builder changes leave built arguments untouched. Equality and hashing use the flag's value.
 */
package com.torteria.boxx.fragments.onboarding;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class LoginSignupFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name; only the builder and fromBundle fill it.
     */
    private final HashMap arguments = new HashMap();

    private LoginSignupFragmentArgs() {
    }

    private LoginSignupFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static LoginSignupFragmentArgs fromBundle(@NonNull Bundle bundle) {
        LoginSignupFragmentArgs __result = new LoginSignupFragmentArgs();
        // Sets the class loader before any read, so the bundle can unparcel what it holds.
        bundle.setClassLoader(LoginSignupFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isLogin")) {
            boolean isLogin;
            isLogin = bundle.getBoolean("isLogin");
            __result.arguments.put("isLogin", isLogin);
        } else {
            // This argument has no default, so every caller has to pass it.
            throw new IllegalArgumentException("Required argument \"isLogin\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public boolean getIsLogin() {
        return (boolean) arguments.get("isLogin");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // Writes the key only when it is present, so the resulting bundle passes fromBundle only
        // if this instance had the flag.
        if (arguments.containsKey("isLogin")) {
            boolean isLogin = (boolean) arguments.get("isLogin");
            __result.putBoolean("isLogin", isLogin);
        }
        return __result;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        LoginSignupFragmentArgs that = (LoginSignupFragmentArgs) object;
        if (arguments.containsKey("isLogin") != that.arguments.containsKey("isLogin")) {
            return false;
        }
        if (getIsLogin() != that.getIsLogin()) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // E.g. isLogin true gives 31 * 1 + 1 = 32, and false gives 31.
        result = 31 * result + (getIsLogin() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "LoginSignupFragmentArgs{"
                + "isLogin=" + getIsLogin()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        public Builder(@NonNull LoginSignupFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @SuppressWarnings("unchecked")
        public Builder(boolean isLogin) {
            this.arguments.put("isLogin", isLogin);
        }

        @NonNull
        public LoginSignupFragmentArgs build() {
            // The constructor copies the map, so reusing this builder does not change instances
            // built earlier.
            LoginSignupFragmentArgs result = new LoginSignupFragmentArgs(arguments);
            return result;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public Builder setIsLogin(boolean isLogin) {
            this.arguments.put("isLogin", isLogin);
            return this;
        }

        @SuppressWarnings({"unchecked", "GetterOnBuilder"})
        public boolean getIsLogin() {
            return (boolean) arguments.get("isLogin");
        }
    }
}
