/*
 * Represents the one navigation action from this screen that carries a required UserDetailType
 * under the key "userDetailType". The static factory validates the value and returns an action
 * object that stores it in a private HashMap, which setUserDetailType may overwrite. getActionId
 * gives the action's resource id, and getArguments builds a new Bundle from the map; these two are
 * what a NavDirections provides for navigation.
 */
package com.torteria.boxx.fragments.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.UserDetailType;

import java.io.Serializable;
import java.util.HashMap;

public class EditUserDetailsFragmentDirections {
    /**
     * Only the static factory is meant to be used, so the class cannot be instantiated.
     */
    private EditUserDetailsFragmentDirections() {
    }

    @NonNull
    public static ActionEditUserDetailsToBottomSheetSelector actionEditUserDetailsToBottomSheetSelector(@NonNull UserDetailType userDetailType) {
        // Validation happens in the action's constructor, so a null argument throws
        // IllegalArgumentException.
        return new ActionEditUserDetailsToBottomSheetSelector(userDetailType);
    }

        public static class ActionEditUserDetailsToBottomSheetSelector implements NavDirections {
        /**
         * Maps argument name to value; the constructor puts the single "userDetailType" entry
         * here.
         */
        private final HashMap arguments = new HashMap();

        private ActionEditUserDetailsToBottomSheetSelector(@NonNull UserDetailType userDetailType) {
            if (userDetailType == null) {
                throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userDetailType", userDetailType);
        }

        @NonNull
        public ActionEditUserDetailsToBottomSheetSelector setUserDetailType(@NonNull UserDetailType userDetailType) {
            if (userDetailType == null) {
                throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userDetailType", userDetailType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("Assert")
        @NonNull
        public Bundle getArguments() {
            // Built fresh on each call from the current map, so a value set after an earlier call
            // appears in the next Bundle.
            Bundle __result = new Bundle();
            if (arguments.containsKey("userDetailType")) {
                UserDetailType userDetailType = (UserDetailType) arguments.get("userDetailType");
                // A Parcelable type, or a null value (casting null always succeeds), is written
                // with putParcelable. A Serializable-only type, including any Java enum, uses
                // putSerializable; other types throw.
                if (Parcelable.class.isAssignableFrom(UserDetailType.class) || userDetailType == null) {
                    __result.putParcelable("userDetailType", (Parcelable) Parcelable.class.cast(userDetailType));
                } else if (Serializable.class.isAssignableFrom(UserDetailType.class)) {
                    __result.putSerializable("userDetailType", (Serializable) Serializable.class.cast(userDetailType));
                } else {
                    throw new UnsupportedOperationException(UserDetailType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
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
            ActionEditUserDetailsToBottomSheetSelector that = (ActionEditUserDetailsToBottomSheetSelector) object;
            // Key presence is checked before the values, since getUserDetailType yields null both
            // when the key is absent and when it holds null.
            if (arguments.containsKey("userDetailType") != that.arguments.containsKey("userDetailType")) {
                return false;
            }
            if (getUserDetailType() != null ? !getUserDetailType().equals(that.getUserDetailType()) : that.getUserDetailType() != null) {
                return false;
            }
            // After the getClass check, both objects return the same constant id, so this
            // comparison passes whenever the earlier checks do.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Folds the value hash and the action id with multiplier 31. For example, a value
            // hashing to 2 gives 31+2 = 33, then 33*31 plus the action id.
            result = 31 * result + (getUserDetailType() != null ? getUserDetailType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEditUserDetailsToBottomSheetSelector(actionId=" + getActionId() + "){"
                    + "userDetailType=" + getUserDetailType()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A constant id from R that names this action in the navigation graph, shared by every
            // instance.
            return R.id.action_editUserDetails_to_bottomSheetSelector;
        }
    }
}
