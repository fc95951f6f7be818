/*
 * Carries one required argument, a WorkoutTargetType kept under the key "targetType", and moves it
 * between an Android Bundle and a typed object. fromBundle validates and reads an incoming Bundle,
 * toBundle serialises the value back, and the nested Builder creates instances directly in code.
 * All of these paths store the value in a private HashMap keyed by argument name, and the getter,
 * equals, hashCode and toString read it from there. A missing or null value makes fromBundle and
 * Builder(WorkoutTargetType) throw IllegalArgumentException.
 */
package com.torteria.boxx.fragments.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torteria.boxx.enums.WorkoutTargetType;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetTargetsSelectorFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value, with "targetType" as the only key. The outer class exposes no
     * setter, so the map stays as it was filled at construction.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Only fromBundle calls this; it populates the map after its checks pass.
     */
    private BottomSheetTargetsSelectorFragmentArgs() {
    }

    /**
     * Takes its own copy of the builder's map, so changing the builder later does not alter
     * instances it already built.
     */
    private BottomSheetTargetsSelectorFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static BottomSheetTargetsSelectorFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BottomSheetTargetsSelectorFragmentArgs __result = new BottomSheetTargetsSelectorFragmentArgs();
        // Lets the Bundle resolve app classes such as WorkoutTargetType when it unmarshals the
        // stored value.
        bundle.setClassLoader(BottomSheetTargetsSelectorFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("targetType")) {
            // A type that implements neither Parcelable nor Serializable cannot be stored in a
            // Bundle, so this check fails fast. Java enums satisfy it through Serializable.
            if (!Parcelable.class.isAssignableFrom(WorkoutTargetType.class) && !Serializable.class.isAssignableFrom(WorkoutTargetType.class)) {
                throw new UnsupportedOperationException(WorkoutTargetType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            WorkoutTargetType targetType = (WorkoutTargetType) bundle.get("targetType");
            // A present key whose value is null is treated as an error, not as an empty argument.
            if (targetType == null) {
                throw new IllegalArgumentException("Argument \"targetType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("targetType", targetType);
        } else {
            // The argument is required and has no default, so a Bundle lacking the key always ends
            // here.
            throw new IllegalArgumentException("Required argument \"targetType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public WorkoutTargetType getTargetType() {
        return (WorkoutTargetType) arguments.get("targetType");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("Assert")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // When the map lacks the key, the method returns an empty Bundle instead of throwing.
        if (arguments.containsKey("targetType")) {
            WorkoutTargetType targetType = (WorkoutTargetType) arguments.get("targetType");
            // Parcelable types are written with putParcelable, and so is a null value, since
            // casting null always succeeds. A type that is only Serializable, as every Java enum
            // is, uses putSerializable instead; anything else throws.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        BottomSheetTargetsSelectorFragmentArgs that = (BottomSheetTargetsSelectorFragmentArgs) object;
        // Key presence is checked before the values, because an absent key and a stored null both
        // read back as null from getTargetType.
        if (arguments.containsKey("targetType") != that.arguments.containsKey("targetType")) {
            return false;
        }
        // Two null values compare equal; otherwise the result comes from the value's equals.
        if (getTargetType() != null ? !getTargetType().equals(that.getTargetType()) : that.getTargetType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Seed 1, then 31 times that plus the value's hash. For example, a hash of 7 gives 31+7 =
        // 38, and a null value contributes 0, giving 31.
        result = 31 * result + (getTargetType() != null ? getTargetType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomSheetTargetsSelectorFragmentArgs{"
                + "targetType=" + getTargetType()
                + "}";
    }

    /**
     * Assembles instances in code without a Bundle. Each build call copies the current map, so a
     * builder can be reused after build.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * A null here throws immediately, so build never sees a null value from this constructor.
         */
        public Builder(@NonNull WorkoutTargetType targetType) {
            if (targetType == null) {
                throw new IllegalArgumentException("Argument \"targetType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetType", targetType);
        }

        /**
         * Copies every entry of an existing instance, so one value can be changed with
         * setTargetType and a new instance built.
         */
        public Builder(@NonNull BottomSheetTargetsSelectorFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public BottomSheetTargetsSelectorFragmentArgs build() {
            BottomSheetTargetsSelectorFragmentArgs result = new BottomSheetTargetsSelectorFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setTargetType(@NonNull WorkoutTargetType targetType) {
            if (targetType == null) {
                throw new IllegalArgumentException("Argument \"targetType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("targetType", targetType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public WorkoutTargetType getTargetType() {
            return (WorkoutTargetType) arguments.get("targetType");
        }
    }
}
