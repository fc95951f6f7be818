/*
 * Builds the navigation directions from the schedule screen to the pre-workout and post-workout
 * sheets. Each factory returns a fresh builder that stores its arguments in a private map through
 * chained setters. When navigation reads getArguments, the map is copied into a Bundle: the
 * workout goes by Parcelable or Serializable depending on the Workout type, and the calibration
 * flag goes as a boolean. An unset argument becomes null or false in that Bundle. equals and
 * hashCode cover the stored arguments and the action id together.
 */
package com.torteria.boxx.fragments.me;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class ScheduleFragmentDirections {
    private ScheduleFragmentDirections() {
    }

    @NonNull
    public static ActionScheduleToPreWorkoutSheet actionScheduleToPreWorkoutSheet() {
        // A new builder is made per call, so no arguments are shared between separately built
        // directions.
        return new ActionScheduleToPreWorkoutSheet();
    }

    @NonNull
    public static ActionScheduleToPostWorkoutSheet actionScheduleToPostWorkoutSheet() {
        return new ActionScheduleToPostWorkoutSheet();
    }

    public static class ActionScheduleToPreWorkoutSheet implements NavDirections {
        /**
         * Argument name to value. A key is absent until its setter runs, and that absence drives
         * the defaults in getArguments and the first comparison in equals.
         */
        private final HashMap arguments = new HashMap();

        private ActionScheduleToPreWorkoutSheet() {
        }

        @NonNull
        public ActionScheduleToPreWorkoutSheet setWorkout(Workout workout) {
            this.arguments.put("workout", workout);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("workout")) {
                Workout workout = (Workout) arguments.get("workout");
                // The check is on the Workout class as declared, so every non-null workout takes
                // the same branch. A null workout is sent through putParcelable, which accepts
                // null.
                if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                    __outBundle.putParcelable("workout", Parcelable.class.cast(workout));
                } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                    __outBundle.putSerializable("workout", Serializable.class.cast(workout));
                } else {
                    // This branch applies only to a non-null workout of a class that implements
                    // neither interface, and it throws when the Bundle is built.
                    throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset workout still produces a workout key holding null, so both branches
                // leave the key in the Bundle.
                __outBundle.putSerializable("workout", null);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_schedule_to_preWorkoutSheet;
        }

        @Nullable
        public Workout getWorkout() {
            return (Workout) arguments.get("workout");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionScheduleToPreWorkoutSheet that = (ActionScheduleToPreWorkoutSheet) object;
            // Compared ahead of the values, so a builder given setWorkout(null) and one never
            // given a workout compare unequal, though both report a null workout.
            if (arguments.containsKey("workout") != that.arguments.containsKey("workout")) {
                return false;
            }
            if (getWorkout() != null ? !getWorkout().equals(that.getWorkout()) : that.getWorkout() != null) {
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
            // For a null workout this yields 31 and then 961 + actionId. A non-null workout
            // contributes its own hashCode in place of the 0.
            result = 31 * result + (getWorkout() != null ? getWorkout().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionScheduleToPreWorkoutSheet(actionId=" + getActionId() + "){" +
                    "workout=" + getWorkout() +
                    "}";
        }
    }

    public static class ActionScheduleToPostWorkoutSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionScheduleToPostWorkoutSheet() {
        }

        @NonNull
        public ActionScheduleToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
            this.arguments.put("isCalibrationTest", isCalibrationTest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("isCalibrationTest")) {
                boolean isCalibrationTest = (boolean) arguments.get("isCalibrationTest");
                __outBundle.putBoolean("isCalibrationTest", isCalibrationTest);
            } else {
                // When setIsCalibrationTest was skipped, the sheet receives false.
                __outBundle.putBoolean("isCalibrationTest", false);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_schedule_to_postWorkoutSheet;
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
            ActionScheduleToPostWorkoutSheet that = (ActionScheduleToPostWorkoutSheet) object;
            // A builder with the flag set and one without it are unequal before their flag values
            // are compared.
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
            // With true the result is 32, then 992 + actionId; with false it is 31, then 961 +
            // actionId. The action id is the same for every instance of this class, so only the
            // flag varies the hash.
            result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionScheduleToPostWorkoutSheet(actionId=" + getActionId() + "){" +
                    "isCalibrationTest=" + getIsCalibrationTest() +
                    "}";
        }
    }
}
