/*
 * Holds one required argument, a UserDetailType under the key "userDetailType", and translates it
 * between an Android Bundle and a typed object. An incoming Bundle is checked and read by
 * fromBundle, toBundle produces a Bundle from the stored value, and the nested Builder creates
 * instances without a Bundle. The value sits in a private HashMap keyed by argument name, which
 * the getter, equals, hashCode and toString consult. Both fromBundle and Builder(UserDetailType)
 * throw IllegalArgumentException on a missing or null value.
 */
package com.torteria.boxx.fragments.more;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torteria.boxx.enums.UserDetailType;

import java.io.Serializable;
import java.util.HashMap;

public class EditUserDetailsFragmentArgs implements NavArgs {
    /**
     * Maps argument name to value, and "userDetailType" is its only key. The outer class has no
     * setter, so the contents are fixed once construction finishes.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Reserved for fromBundle, which adds the value only after validation succeeds.
     */
    private EditUserDetailsFragmentArgs() {
    }

    /**
     * Copies the builder's map into a separate map, so builder changes made after build do not
     * reach this instance.
     */
    private EditUserDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    @NonNull
    public static EditUserDetailsFragmentArgs fromBundle(@NonNull Bundle bundle) {
        EditUserDetailsFragmentArgs __result = new EditUserDetailsFragmentArgs();
        // Supplies the app's class loader so the Bundle can rebuild app-defined types such as
        // UserDetailType while reading.
        bundle.setClassLoader(EditUserDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("userDetailType")) {
            // Verified before the read, since a Bundle can only store a type that is Parcelable or
            // Serializable; an enum qualifies as Serializable.
            if (!Parcelable.class.isAssignableFrom(UserDetailType.class) && !Serializable.class.isAssignableFrom(UserDetailType.class)) {
                throw new UnsupportedOperationException(UserDetailType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            UserDetailType userDetailType = (UserDetailType) bundle.get("userDetailType");
            // A null stored under a present key is refused, just as an absent key is refused
            // below.
            if (userDetailType == null) {
                throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("userDetailType", userDetailType);
        } else {
            // The argument has no default, so any Bundle without the key throws here.
            throw new IllegalArgumentException("Required argument \"userDetailType\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public UserDetailType getUserDetailType() {
        return (UserDetailType) arguments.get("userDetailType");
    }

    @SuppressWarnings("unchecked")
    @SuppressLint("Assert")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        // An instance without the key serialises to an empty Bundle rather than failing.
        if (arguments.containsKey("userDetailType")) {
            UserDetailType userDetailType = (UserDetailType) arguments.get("userDetailType");
            // The Parcelable path wins when the type allows it. A null value also lands here
            // because casting null always succeeds. A Serializable-only type, such as any Java
            // enum, is written by the next branch.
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

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        EditUserDetailsFragmentArgs that = (EditUserDetailsFragmentArgs) object;
        // Presence of the key is compared first, because a missing key and a stored null both read
        // back as null.
        if (arguments.containsKey("userDetailType") != that.arguments.containsKey("userDetailType")) {
            return false;
        }
        // Null-safe: both null means equal; otherwise the value's own equals decides.
        if (getUserDetailType() != null ? !getUserDetailType().equals(that.getUserDetailType()) : that.getUserDetailType() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // The hash is 31*1 plus the value's hash. For example, a value hashing to 4 gives 35, and
        // a null value gives 31, which keeps equal instances hashing alike.
        result = 31 * result + (getUserDetailType() != null ? getUserDetailType().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "EditUserDetailsFragmentArgs{"
                + "userDetailType=" + getUserDetailType()
                + "}";
    }

    /**
     * Creates instances in code as the counterpart to fromBundle. Each build copies the map, so
     * one builder can yield several independent instances.
     */
    public static class Builder {
        private final HashMap arguments = new HashMap();

        /**
         * Null is refused at once, so an instance built from this constructor has a value.
         */
        public Builder(@NonNull UserDetailType userDetailType) {
            if (userDetailType == null) {
                throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userDetailType", userDetailType);
        }

        /**
         * Seeds the builder with all entries of an existing instance, so one value can be swapped
         * and a new instance built.
         */
        public Builder(@NonNull EditUserDetailsFragmentArgs original) {
            this.arguments.putAll(original.arguments);
        }

        @NonNull
        public EditUserDetailsFragmentArgs build() {
            EditUserDetailsFragmentArgs result = new EditUserDetailsFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setUserDetailType(@NonNull UserDetailType userDetailType) {
            if (userDetailType == null) {
                throw new IllegalArgumentException("Argument \"userDetailType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("userDetailType", userDetailType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public UserDetailType getUserDetailType() {
            return (UserDetailType) arguments.get("userDetailType");
        }
    }
}
