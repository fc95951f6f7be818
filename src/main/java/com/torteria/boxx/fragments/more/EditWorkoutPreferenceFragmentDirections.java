/*
 * Defines the single navigation action from this screen that passes a required WorkoutTargetType,
 * stored under the key "targetType". Calling the static factory yields an action object that keeps
 * the value in a private HashMap, which setTargetType can replace before the action is used.
 * getActionId returns the action's resource id, and getArguments converts the map into a new
 * Bundle; a NavDirections supplies both of these to navigation.
 */
package com.torteria.boxx.fragments.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.WorkoutTargetType;

import java.io.Serializable;
import java.util.HashMap;

public class EditWorkoutPreferenceFragmentDirections {
    /**
     * The class exists only for its static factory, so its constructor is private.
     */
    private EditWorkoutPreferenceFragmentDirections() {
    }

    @NonNull
    public static ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment actionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment(@NonNull WorkoutTargetType targetType) {
        // The constructor performs the null check, so passing null here ends in
        // IllegalArgumentException.
        return new ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment(targetType);
    }

        public static class ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment implements NavDirections {
        /**
         * Maps argument name to value; the only entry is "targetType", set first by the
         * constructor.
         */
        private final HashMap arguments = new HashMap();

        private ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment(@NonNull WorkoutTargetType targetType) {
            if (targetType == null) {
                throw new IllegalArgumentException("Argument \"targetType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetType", targetType);
        }

        @NonNull
        public ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment setTargetType(@NonNull WorkoutTargetType targetType) {
            if (targetType == null) {
                throw new IllegalArgumentException("Argument \"targetType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetType", targetType);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @SuppressLint("Assert")
        @NonNull
        public Bundle getArguments() {
            // Each call creates a new Bundle from the map as it is now, so repeated calls are
            // independent of one another.
            Bundle __result = new Bundle();
            if (arguments.containsKey("targetType")) {
                WorkoutTargetType targetType = (WorkoutTargetType) arguments.get("targetType");
                // putParcelable is used when the type is Parcelable and also for a null value,
                // because casting null always succeeds. A type that is only Serializable, such as
                // any Java enum, is stored with putSerializable; any other type is rejected.
                if (Parcelable.class.isAssignableFrom(WorkoutTargetType.class) || targetType == null) {
                    __result.putParcelable("targetType", (Parcelable) Parcelable.class.cast(targetType));
                } else if (Serializable.class.isAssignableFrom(WorkoutTargetType.class)) {
                    __result.putSerializable("targetType", (Serializable) Serializable.class.cast(targetType));
                } else {
                    throw new UnsupportedOperationException(WorkoutTargetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WorkoutTargetType getTargetType() {
            return (WorkoutTargetType) arguments.get("targetType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment that = (ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment) object;
            // The presence of the key is compared separately, because an absent key and a stored
            // null look the same through getTargetType.
            if (arguments.containsKey("targetType") != that.arguments.containsKey("targetType")) {
                return false;
            }
            if (getTargetType() != null ? !getTargetType().equals(that.getTargetType()) : that.getTargetType() != null) {
                return false;
            }
            // Objects of this class always report the same constant id, so once the class check
            // has passed this test cannot fail on its own.
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The value hash and the action id are combined in order with multiplier 31. For
            // example, a value hashing to 9 gives 31+9 = 40, then 40*31 plus the action id.
            result = 31 * result + (getTargetType() != null ? getTargetType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEditWorkoutPreferenceFragmentToBottomSheetTargetsSelectorFragment(actionId=" + getActionId() + "){"
                    + "targetType=" + getTargetType()
                    + "}";
        }

        @Override
        public int getActionId() {
            // A constant id from R that identifies this action in the navigation graph. It is
            // identical across instances and is included in equals, hashCode and toString.
            return R.id.action_editWorkoutPreferenceFragment_to_bottomSheetTargetsSelectorFragment;
        }
    }
}
