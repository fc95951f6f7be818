/*
 * Carries the single optional program argument of the program action bottom sheet, stored in an
 * untyped map under "fsProgram". fromBundle reads that key from a navigation Bundle and stores
 * null when the key is absent. toBundle writes it back, using putParcelable or putSerializable
 * according to FSProgram's declared type. The nested Builder fills its own map, and build copies
 * that map into a new instance; equals and hashCode compare the value through getFsProgram.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torteria.boxx.models.FSProgram;

import java.io.Serializable;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class BottomSheetProgramActionFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BottomSheetProgramActionFragmentArgs() {
    }

    private BottomSheetProgramActionFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static BottomSheetProgramActionFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BottomSheetProgramActionFragmentArgs __result = new BottomSheetProgramActionFragmentArgs();
        // The class loader must be set before the get below so that an FSProgram stored as
        // Parcelable or Serializable can be unmarshalled with the app's classes.
        bundle.setClassLoader(BottomSheetProgramActionFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fsProgram")) {
            // The branch depends only on whether the FSProgram type extends Parcelable or
            // Serializable, not on the stored object; the cast assumes the stored value is an
            // FSProgram.
            if (Parcelable.class.isAssignableFrom(FSProgram.class) || Serializable.class.isAssignableFrom(FSProgram.class)) {
                FSProgram fsProgram = (FSProgram) bundle.get("fsProgram");
                __result.arguments.put("fsProgram", fsProgram);
            } else {
                throw new UnsupportedOperationException(FSProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Storing null keeps the key present, which matters for the containsKey comparison in
            // equals.
            __result.arguments.put("fsProgram", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public FSProgram getFsProgram() {
        return (FSProgram) arguments.get("fsProgram");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("fsProgram")) {
            FSProgram fsProgram = (FSProgram) arguments.get("fsProgram");
            // A null program is always written with putParcelable. A non-null one takes this
            // branch only when FSProgram is Parcelable, and otherwise takes the Serializable
            // branch.
            if (Parcelable.class.isAssignableFrom(FSProgram.class) || fsProgram == null) {
                __result.putParcelable("fsProgram", (Parcelable) Parcelable.class.cast(fsProgram));
            } else if (Serializable.class.isAssignableFrom(FSProgram.class)) {
                __result.putSerializable("fsProgram", (Serializable) Serializable.class.cast(fsProgram));
            } else {
                throw new UnsupportedOperationException(FSProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only for a Builder-made instance whose setFsProgram was never called. The
            // bundle still gets the key, holding null.
            __result.putSerializable("fsProgram", null);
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
        BottomSheetProgramActionFragmentArgs that = (BottomSheetProgramActionFragmentArgs) object;
        // An instance whose map lacks the key is unequal to one holding null, even though
        // getFsProgram returns null for both.
        if (arguments.containsKey("fsProgram") != that.arguments.containsKey("fsProgram")) {
            return false;
        }
        if (getFsProgram() != null ? !getFsProgram().equals(that.getFsProgram()) : that.getFsProgram() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Example: a null program gives 31*1+0=31; otherwise the result is 31 plus the program's
        // own hash.
        result = 31 * result + (getFsProgram() != null ? getFsProgram().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomSheetProgramActionFragmentArgs{"
                + "fsProgram=" + getFsProgram()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        public Builder(BottomSheetProgramActionFragmentArgs original) {
            // Copies the entries, so this builder's setters leave the original instance's map
            // unchanged.
            arguments.putAll(original.arguments);
        }

        @NonNull
        public BottomSheetProgramActionFragmentArgs build() {
            // The constructor copies the builder's map, so setters called after build do not
            // affect the built instance.
            BottomSheetProgramActionFragmentArgs result = new BottomSheetProgramActionFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setFsProgram(@Nullable FSProgram fsProgram) {
            arguments.put("fsProgram", fsProgram);
            return this;
        }

        @Nullable
        public FSProgram getFsProgram() {
            return (FSProgram) arguments.get("fsProgram");
        }
    }
}
