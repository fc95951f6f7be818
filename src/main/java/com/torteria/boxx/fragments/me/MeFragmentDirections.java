/*
 * Supplies the navigation directions from the Me screen. Four argument-free actions, to schedule,
 * achievements, goals and streaks, and scorecard, come back as ActionOnlyNavDirections. The
 * pre-workout and post-workout sheet actions come back as builders. Each builder keeps its
 * arguments in a private map filled by chained setters, and getArguments turns that map into a
 * Bundle, inserting a null workout or a false isCalibrationTest when the setter was skipped.
 * equals, hashCode and toString all draw on those same stored values plus the action id.
 */
package com.torteria.boxx.fragments.me;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class MeFragmentDirections {
    private MeFragmentDirections() {
    }

    @NonNull
    public static ActionMeToPreWorkoutSheet actionMeToPreWorkoutSheet() {
        // Each call returns a separate builder, so arguments set on one direction never leak into
        // another.
        return new ActionMeToPreWorkoutSheet();
    }

    @NonNull
    public static ActionMeToPostWorkoutSheet actionMeToPostWorkoutSheet() {
        return new ActionMeToPostWorkoutSheet();
    }

    @NonNull
    public static NavDirections actionMeToSchedule() {
        // Each of these argument-free actions needs only its id, which ActionOnlyNavDirections
        // wraps with an empty argument set.
        return new ActionOnlyNavDirections(R.id.action_me_to_schedule);
    }

    @NonNull
    public static NavDirections actionMeToAchievements() {
        return new ActionOnlyNavDirections(R.id.action_me_to_achievements);
    }

    @NonNull
    public static NavDirections actionMeToGoalsAndStreaks() {
        return new ActionOnlyNavDirections(R.id.action_me_to_goalsAndStreaks);
    }

    @NonNull
    public static NavDirections actionMeToScorecard() {
        return new ActionOnlyNavDirections(R.id.action_me_to_scorecard);
    }

    public static class ActionMeToPreWorkoutSheet implements NavDirections {
        /**
         * A key is present only once its setter has been called. getArguments and equals both
         * branch on that presence, not only on the stored value.
         */
        private final HashMap arguments = new HashMap();

        private ActionMeToPreWorkoutSheet() {
        }

        @NonNull
        public ActionMeToPreWorkoutSheet setWorkout(Workout workout) {
            // The reference is stored as given, including null. A null stored here still counts as
            // set when equals compares key presence.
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
                // The branch depends on the declared Workout type, not the runtime object. Null
                // goes through putParcelable whatever Workout implements, since casting null never
                // fails.
                if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                    __outBundle.putParcelable("workout", Parcelable.class.cast(workout));
                } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                    __outBundle.putSerializable("workout", Serializable.class.cast(workout));
                } else {
                    // This is reached only when the workout is non-null and its class is neither
                    // Parcelable nor Serializable, so the error appears at navigation time rather
                    // than in setWorkout.
                    throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // With no workout set, the key is written with a null value, so the receiving
                // screen can read the key without a presence check.
                __outBundle.putSerializable("workout", null);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_me_to_preWorkoutSheet;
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
            ActionMeToPreWorkoutSheet that = (ActionMeToPreWorkoutSheet) object;
            // Checking key presence first separates setWorkout(null) from never calling
            // setWorkout, even though getWorkout returns null for both.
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
            // For a null workout the result is 31, then 961 + actionId. For a non-null workout
            // with hash h it is 31 + h, then 31*(31 + h) + actionId.
            result = 31 * result + (getWorkout() != null ? getWorkout().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMeToPreWorkoutSheet(actionId=" + getActionId() + "){" +
                    "workout=" + getWorkout() +
                    "}";
        }
    }

    public static class ActionMeToPostWorkoutSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionMeToPostWorkoutSheet() {
        }

        @NonNull
        public ActionMeToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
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
                // The default when the flag was never set is false, so navigation without a
                // calibration flag treats the visit as not a calibration test.
                __outBundle.putBoolean("isCalibrationTest", false);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_me_to_postWorkoutSheet;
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
            ActionMeToPostWorkoutSheet that = (ActionMeToPostWorkoutSheet) object;
            // A builder with the flag set never equals one without it, whatever the values,
            // because presence is compared before the flag.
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
            // With true, the first step gives 32 and the next gives 992 + actionId. With false it
            // gives 31 and then 961 + actionId. Two instances differing only in the flag therefore
            // hash 31 apart.
            result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionMeToPostWorkoutSheet(actionId=" + getActionId() + "){" +
                    "isCalibrationTest=" + getIsCalibrationTest() +
                    "}";
        }
    }
}
