/*
 * Moves an optional Workout navigation argument between a Bundle and a typed object. fromBundle
 * and toBundle choose Parcelable or Serializable handling from the Workout class itself at run
 * time. Both treat a missing value as null. equals and hashCode compare the value null-safely, and
 * the Builder produces instances whose map is a copy of its own.
 */
package com.torteria.boxx.fragments.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class PreWorkoutSheetFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle the "workout" key is always present, possibly
     * mapped to null, while a Builder that never calls setWorkout leaves it absent.
     */
    private final HashMap arguments;

    private PreWorkoutSheetFragmentArgs() {
        this.arguments = new HashMap();
    }

    private PreWorkoutSheetFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static PreWorkoutSheetFragmentArgs fromBundle(Bundle bundle) {
        PreWorkoutSheetFragmentArgs preWorkoutSheetFragmentArgs = new PreWorkoutSheetFragmentArgs();
        bundle.setClassLoader(PreWorkoutSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("workout")) {
            // The test is on the declared class, not the value, so it gives the same result on
            // every call. A value of another type under this key makes the cast throw
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(Workout.class) || Serializable.class.isAssignableFrom(Workout.class)) {
                Workout workout = (Workout) bundle.get("workout");
                preWorkoutSheetFragmentArgs.arguments.put("workout", workout);
            } else {
                throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            preWorkoutSheetFragmentArgs.arguments.put("workout", null);
        }
        return preWorkoutSheetFragmentArgs;
    }

    public Workout getWorkout() {
        return (Workout) this.arguments.get("workout");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("workout")) {
            Workout workout = (Workout) this.arguments.get("workout");
            // A null value takes the Parcelable branch whatever Workout implements, because
            // Class.cast accepts null and a null needs no type.
            if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                bundle.putParcelable("workout", (Parcelable) Parcelable.class.cast(workout));
            } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                bundle.putSerializable("workout", (Serializable) Serializable.class.cast(workout));
            } else {
                throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An instance without the key still writes "workout" as null, so the Bundle looks the
            // same as for an explicit null Workout.
            bundle.putSerializable("workout", null);
        }
        return bundle;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PreWorkoutSheetFragmentArgs preWorkoutSheetFragmentArgs = (PreWorkoutSheetFragmentArgs) obj;
        // Presence is checked separately from the value. A Builder instance with no key and a
        // fromBundle instance holding null both return null from getWorkout, yet they are not
        // equal.
        if (this.arguments.containsKey("workout") != preWorkoutSheetFragmentArgs.arguments.containsKey("workout")) {
            return false;
        }
        if (getWorkout() == null ? preWorkoutSheetFragmentArgs.getWorkout() != null : !getWorkout().equals(preWorkoutSheetFragmentArgs.getWorkout())) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int workoutHash;
        // Seed 31 plus the Workout hash, with null counted as 0, so an instance without a Workout
        // hashes to 31.
        int result = 31 * 1;
        if (getWorkout() != null) {
            workoutHash = getWorkout().hashCode();
        } else {
            workoutHash = 0;
        }
        return result + workoutHash;
    }

    public String toString() {
        return "PreWorkoutSheetFragmentArgs{workout=" + getWorkout() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(PreWorkoutSheetFragmentArgs preWorkoutSheetFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(preWorkoutSheetFragmentArgs.arguments);
        }

        public PreWorkoutSheetFragmentArgs build() {
            return new PreWorkoutSheetFragmentArgs(this.arguments);
        }

        public Builder setWorkout(Workout workout) {
            this.arguments.put("workout", workout);
            return this;
        }

        public Workout getWorkout() {
            return (Workout) this.arguments.get("workout");
        }
    }
}
