/*
 * Supplies the navigation actions that leave the discover screen. Each action is a NavDirections
 * object holding an action id and its arguments in an untyped map. The program and series actions
 * require a non-null model at construction and in their setters, and their getArguments writes the
 * model only when the key is present. The pre-workout action carries an optional workout, and the
 * post-workout action carries a boolean flag that defaults to false; the filter action carries no
 * arguments. getArguments turns each map into the Bundle that navigation passes on, and equals and
 * hashCode combine the values with the action id.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.models.Program;
import com.torteria.boxx.models.Series;
import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class DiscoverFragmentDirections {
    private DiscoverFragmentDirections() {
    }

    @NonNull
    public static DiscoverFragmentDirections.ActionDiscoverToPreWorkoutSheet actionDiscoverToPreWorkoutSheet() {
        return new DiscoverFragmentDirections.ActionDiscoverToPreWorkoutSheet();
    }

    @NonNull
    public static DiscoverFragmentDirections.ActionDiscoverToPostWorkoutSheet actionDiscoverToPostWorkoutSheet() {
        return new DiscoverFragmentDirections.ActionDiscoverToPostWorkoutSheet();
    }

    @NonNull
    public static DiscoverFragmentDirections.ActionDiscoverToSeriesDetails actionDiscoverToSeriesDetails(
            @NonNull Series series) {
        return new DiscoverFragmentDirections.ActionDiscoverToSeriesDetails(series);
    }

    @NonNull
    public static NavDirections actionDiscoverToFilterSheet() {
        return new ActionOnlyNavDirections(R.id.action_discover_to_filterSheet);
    }

    @NonNull
    public static DiscoverFragmentDirections.ActionDiscoverToProgramDetails actionDiscoverToProgramDetails(
            @NonNull Program program) {
        return new DiscoverFragmentDirections.ActionDiscoverToProgramDetails(program);
    }

    public static class ActionDiscoverToProgramDetails implements NavDirections {
        /**
         * Always holds "program" with a non-null value, since both the constructor and setProgram
         * reject null before storing it.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverToProgramDetails(@NonNull Program program) {
            // Null is rejected at runtime because the @NonNull annotation alone does not stop a
            // caller from passing null.
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            arguments.put("program", program);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DiscoverFragmentDirections.ActionDiscoverToProgramDetails setProgram(
                @NonNull Program program) {
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            arguments.put("program", program);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is set in the constructor, so this test always passes. Unlike the nullable
            // arguments, there is no branch that writes a null entry.
            if (arguments.containsKey("program")) {
                Program program = (Program) arguments.get("program");
                // The null test cannot hold here, so the choice depends only on the declared type:
                // putParcelable when Program is Parcelable, otherwise putSerializable when it is
                // Serializable.
                if (Parcelable.class.isAssignableFrom(Program.class) || program == null) {
                    __result.putParcelable("program", (Parcelable) Parcelable.class.cast(program));
                } else if (Serializable.class.isAssignableFrom(Program.class)) {
                    __result.putSerializable("program", (Serializable) Serializable.class.cast(program));
                } else {
                    throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Program getProgram() {
            return (Program) arguments.get("program");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DiscoverFragmentDirections.ActionDiscoverToProgramDetails that = (DiscoverFragmentDirections.ActionDiscoverToProgramDetails) object;
            if (arguments.containsKey("program") != that.arguments.containsKey("program")) {
                return false;
            }
            // Delegates to Program's equals, so two actions are equal when their programs are
            // equal by that method and not only when they are the same object.
            if (getProgram() != null ? !getProgram().equals(that.getProgram())
                    : that.getProgram() != null) {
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
            // For a program hash h and action id a, the result is 31*(31*1+h)+a, that is
            // 31*(31+h)+a.
            result = 31 * result + (getProgram() != null ? getProgram().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverToProgramDetails(actionId=" + getActionId() + "){"
                    + "program=" + getProgram() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_discover_to_programDetails;
        }
    }

    public static class ActionDiscoverToSeriesDetails implements NavDirections {
        /**
         * Always holds a non-null "series", since both the constructor and setSeries check for
         * null before storing.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverToSeriesDetails(@NonNull Series series) {
            // The runtime check enforces what @NonNull only declares.
            if (series == null) {
                throw new IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.");
            }
            arguments.put("series", series);
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DiscoverFragmentDirections.ActionDiscoverToSeriesDetails setSeries(
                @NonNull Series series) {
            if (series == null) {
                throw new IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.");
            }
            arguments.put("series", series);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The key is present from construction onward, so no null placeholder is ever written
            // for series.
            if (arguments.containsKey("series")) {
                Series series = (Series) arguments.get("series");
                // putParcelable is used when Series is Parcelable, and putSerializable when it is
                // only Serializable. The null test never holds, because the value was checked when
                // it was stored.
                if (Parcelable.class.isAssignableFrom(Series.class) || series == null) {
                    __result.putParcelable("series", (Parcelable) Parcelable.class.cast(series));
                } else if (Serializable.class.isAssignableFrom(Series.class)) {
                    __result.putSerializable("series", (Serializable) Serializable.class.cast(series));
                } else {
                    throw new UnsupportedOperationException(Series.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public Series getSeries() {
            return (Series) arguments.get("series");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            DiscoverFragmentDirections.ActionDiscoverToSeriesDetails that = (DiscoverFragmentDirections.ActionDiscoverToSeriesDetails) object;
            // Both maps always contain "series", so this comparison never fails for two instances
            // of this class. The result rests on the series values.
            if (arguments.containsKey("series") != that.arguments.containsKey("series")) {
                return false;
            }
            if (getSeries() != null ? !getSeries().equals(that.getSeries())
                    : that.getSeries() != null) {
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
            // For a series hash h and action id a, the result is 31*(31+h)+a.
            result = 31 * result + (getSeries() != null ? getSeries().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverToSeriesDetails(actionId=" + getActionId() + "){"
                    + "series=" + getSeries() + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_discover_to_seriesDetails;
        }
    }

    public static class ActionDiscoverToPostWorkoutSheet implements NavDirections {
        /**
         * Empty until setIsCalibrationTest is called.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverToPostWorkoutSheet() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DiscoverFragmentDirections.ActionDiscoverToPostWorkoutSheet setIsCalibrationTest(
                boolean isCalibrationTest) {
            arguments.put("isCalibrationTest", isCalibrationTest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("isCalibrationTest")) {
                boolean isCalibrationTest = (boolean) arguments.get("isCalibrationTest");
                __result.putBoolean("isCalibrationTest", isCalibrationTest);
            } else {
                // The default here is false, whereas the container's calibration action defaults
                // the same argument name to true.
                __result.putBoolean("isCalibrationTest", false);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsCalibrationTest() {
            // Unboxes the map entry, so it throws a NullPointerException when setIsCalibrationTest
            // was never called. hashCode and toString call it too, and so does equals once both
            // maps lack the key.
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
            DiscoverFragmentDirections.ActionDiscoverToPostWorkoutSheet that = (DiscoverFragmentDirections.ActionDiscoverToPostWorkoutSheet) object;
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
            // Example: isCalibrationTest true gives 31*1+1=32, and then 32*31 plus the action id.
            result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverToPostWorkoutSheet(actionId=" + getActionId() + "){"
                    + "isCalibrationTest=" + getIsCalibrationTest()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_discover_to_postWorkoutSheet;
        }
    }

    public static class ActionDiscoverToPreWorkoutSheet implements NavDirections {
        /**
         * Empty until setWorkout is called. setWorkout accepts null and then stores the key with a
         * null value.
         */
        private final HashMap arguments = new HashMap();

        private ActionDiscoverToPreWorkoutSheet() {
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public DiscoverFragmentDirections.ActionDiscoverToPreWorkoutSheet setWorkout(
                @Nullable Workout workout) {
            arguments.put("workout", workout);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("workout")) {
                Workout workout = (Workout) arguments.get("workout");
                // A null workout always takes putParcelable, whether it was set explicitly or not.
                // A non-null one is written according to Workout's declared type.
                if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                    __result.putParcelable("workout", (Parcelable) Parcelable.class.cast(workout));
                } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                    __result.putSerializable("workout", (Serializable) Serializable.class.cast(workout));
                } else {
                    throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // Without a setWorkout call the Bundle still gets the "workout" key, holding null,
                // so the receiving screen always finds that key.
                __result.putSerializable("workout", null);
            }
            return __result;
        }

        @SuppressWarnings("unchecked")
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
            DiscoverFragmentDirections.ActionDiscoverToPreWorkoutSheet that = (DiscoverFragmentDirections.ActionDiscoverToPreWorkoutSheet) object;
            // An action never given a workout differs from one given an explicit null, because key
            // presence differs even though getWorkout returns null for both.
            if (arguments.containsKey("workout") != that.arguments.containsKey("workout")) {
                return false;
            }
            if (getWorkout() != null ? !getWorkout().equals(that.getWorkout())
                    : that.getWorkout() != null) {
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
            // Example: a null workout gives 31*1+0=31, and then 31*31 plus the action id.
            result = 31 * result + (getWorkout() != null ? getWorkout().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionDiscoverToPreWorkoutSheet(actionId=" + getActionId() + "){"
                    + "workout=" + getWorkout()
                    + "}";
        }

        @Override
        public int getActionId() {
            return R.id.action_discover_to_preWorkoutSheet;
        }
    }
}
