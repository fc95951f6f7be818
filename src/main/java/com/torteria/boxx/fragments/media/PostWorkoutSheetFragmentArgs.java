/*
 * Carries one boolean navigation argument, isCalibrationTest, between a Bundle and a typed object.
 * fromBundle reads it and defaults to false, and toBundle writes it back. The Builder starts empty
 * or from an existing instance, and build copies the Builder's map, so later setter calls on the
 * Builder leave built instances unchanged.
 */
package com.torteria.boxx.fragments.media;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class PostWorkoutSheetFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private PostWorkoutSheetFragmentArgs() {
    }

    private PostWorkoutSheetFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static PostWorkoutSheetFragmentArgs fromBundle(Bundle bundle) {
        PostWorkoutSheetFragmentArgs postWorkoutSheetFragmentArgs = new PostWorkoutSheetFragmentArgs();
        bundle.setClassLoader(PostWorkoutSheetFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isCalibrationTest")) {
            postWorkoutSheetFragmentArgs.arguments.put("isCalibrationTest", Boolean.valueOf(bundle.getBoolean("isCalibrationTest")));
        } else {
            // A missing key is stored as an explicit false, so every instance from fromBundle
            // holds the key and the getter below never unboxes a null.
            postWorkoutSheetFragmentArgs.arguments.put("isCalibrationTest", Boolean.valueOf(false));
        }
        return postWorkoutSheetFragmentArgs;
    }

    public boolean getIsCalibrationTest() {
        // Unboxes the stored Boolean, which only works when the map holds the key (fromBundle, or
        // a Builder that called setIsCalibrationTest); otherwise get returns null and unboxing
        // throws NullPointerException. equals, hashCode and toString all go through here.
        return ((Boolean) this.arguments.get("isCalibrationTest")).booleanValue();
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("isCalibrationTest")) {
            bundle.putBoolean("isCalibrationTest", ((Boolean) this.arguments.get("isCalibrationTest")).booleanValue());
        } else {
            bundle.putBoolean("isCalibrationTest", false);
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
        PostWorkoutSheetFragmentArgs postWorkoutSheetFragmentArgs = (PostWorkoutSheetFragmentArgs) obj;
        // Key presence is compared first, and the || short-circuits, so a presence mismatch
        // returns false before either getter runs.
        if (this.arguments.containsKey("isCalibrationTest") != postWorkoutSheetFragmentArgs.arguments.containsKey("isCalibrationTest") || getIsCalibrationTest() != postWorkoutSheetFragmentArgs.getIsCalibrationTest()) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Seed 31 plus the flag bit: true gives 32, false gives 31.
        return 31 + (getIsCalibrationTest() ? 1 : 0);
    }

    public String toString() {
        return "PostWorkoutSheetFragmentArgs{isCalibrationTest=" + getIsCalibrationTest() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(PostWorkoutSheetFragmentArgs postWorkoutSheetFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(postWorkoutSheetFragmentArgs.arguments);
        }

        public PostWorkoutSheetFragmentArgs build() {
            return new PostWorkoutSheetFragmentArgs(this.arguments);
        }

        public Builder setIsCalibrationTest(boolean isCalibrationTest) {
            this.arguments.put("isCalibrationTest", Boolean.valueOf(isCalibrationTest));
            return this;
        }

        public boolean getIsCalibrationTest() {
            // Same rule as the outer getter: the Boolean is auto-unboxed to the boolean return and
            // throws if setIsCalibrationTest was never called.
            return (Boolean) this.arguments.get("isCalibrationTest");
        }
    }
}
