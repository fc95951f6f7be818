/*
 * Holds the one required program argument for the program details screen, in a private map under
 * the key "program". A Bundle comes in through fromBundle, which rejects a missing key or a null
 * value, and goes back out through toBundle. The nested Builder offers a second way in, either
 * from a Program or by copying an existing instance and then replacing the value. equals, hashCode
 * and toString all read the same map entry, so two instances match when they hold equal programs.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torteria.boxx.models.Program;

import java.io.Serializable;
import java.util.HashMap;

public class ProgramDetailsFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. Every path that fills this map rejects a null program, so any
     * instance from fromBundle or Builder.build holds a non-null "program" entry.
     */
    private final HashMap arguments = new HashMap();

    private ProgramDetailsFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so later setProgram calls on the
     * builder do not reach an instance already built.
     */
    private ProgramDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static ProgramDetailsFragmentArgs fromBundle(Bundle bundle) {
        ProgramDetailsFragmentArgs __result = new ProgramDetailsFragmentArgs();
        // Sets the class loader before any value is read, so the Bundle can rebuild a parcelled
        // Program with the app's classes.
        bundle.setClassLoader(ProgramDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("program")) {
            // The type check runs before the value is read. It throws only when Program is neither
            // Parcelable nor Serializable, and it depends on the class, not the stored object.
            if (!Parcelable.class.isAssignableFrom(Program.class) && !Serializable.class.isAssignableFrom(Program.class)) {
                throw new UnsupportedOperationException(Program.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Program program = (Program) bundle.get("program");
            if (program == null) {
                throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("program", program);
        } else {
            // A missing key and a key mapped to null both end in IllegalArgumentException, so
            // callers get either a complete instance or an exception.
            throw new IllegalArgumentException("Required argument \"program\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Program getProgram() {
        return (Program) this.arguments.get("program");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("program")) {
            Program program = (Program) this.arguments.get("program");
            // A null program also takes this branch, because casting null always succeeds. The key
            // is then written with a null value rather than skipped.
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        ProgramDetailsFragmentArgs that = (ProgramDetailsFragmentArgs) object;
        // Key presence is compared before the values, because getProgram returns null both for an
        // absent key and for a null entry.
        if (this.arguments.containsKey("program") != that.arguments.containsKey("program")) {
            return false;
        }
        return getProgram() == null ? that.getProgram() == null : getProgram().equals(that.getProgram());
    }

    public int hashCode() {
        // A null program gives 31. Otherwise the result is 31 plus the program's hash, which
        // agrees with equals since both use the same value.
        return 31 + (getProgram() != null ? getProgram().hashCode() : 0);
    }

    public String toString() {
        return "ProgramDetailsFragmentArgs{program=" + getProgram() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Copies the original's map, so setProgram on this builder leaves the original instance
         * unchanged. The Program object itself is shared, not copied.
         */
        public Builder(ProgramDetailsFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        public Builder(Program program) {
            this.arguments = new HashMap();
            if (program != null) {
                this.arguments.put("program", program);
                return;
            }
            throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
        }

        public ProgramDetailsFragmentArgs build() {
            return new ProgramDetailsFragmentArgs(this.arguments);
        }

        public Builder setProgram(Program program) {
            if (program != null) {
                this.arguments.put("program", program);
                return this;
            }
            throw new IllegalArgumentException("Argument \"program\" is marked as non-null but was passed a null value.");
        }

        public Program getProgram() {
            return (Program) this.arguments.get("program");
        }
    }
}
