package com.torteria.boxx.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torteria.boxx.enums.ProgramError;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetErrorFragmentArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    private BottomSheetErrorFragmentArgs() {
    }

    private BottomSheetErrorFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static BottomSheetErrorFragmentArgs fromBundle(Bundle bundle) {
        BottomSheetErrorFragmentArgs bottomSheetErrorFragmentArgs = new BottomSheetErrorFragmentArgs();
        bundle.setClassLoader(BottomSheetErrorFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("error")) {
            throw new IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ProgramError.class) && !Serializable.class.isAssignableFrom(ProgramError.class)) {
            throw new UnsupportedOperationException(ProgramError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ProgramError programError = (ProgramError) bundle.get("error");
        if (programError == null) {
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }
        bottomSheetErrorFragmentArgs.arguments.put("error", programError);
        return bottomSheetErrorFragmentArgs;
    }

    public ProgramError getError() {
        return (ProgramError) this.arguments.get("error");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("error")) {
            ProgramError programError = (ProgramError) this.arguments.get("error");
            if (Parcelable.class.isAssignableFrom(ProgramError.class) || programError == null) {
                bundle.putParcelable("error", (Parcelable) Parcelable.class.cast(programError));
            } else if (Serializable.class.isAssignableFrom(ProgramError.class)) {
                bundle.putSerializable("error", (Serializable) Serializable.class.cast(programError));
            } else {
                throw new UnsupportedOperationException(ProgramError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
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
        BottomSheetErrorFragmentArgs other = (BottomSheetErrorFragmentArgs) obj;
        if (this.arguments.containsKey("error") != other.arguments.containsKey("error")) {
            return false;
        }
        return getError() == null ? other.getError() == null : getError().equals(other.getError());
    }

    public int hashCode() {
        return 31 + (getError() != null ? getError().hashCode() : 0);
    }

    public String toString() {
        return "BottomSheetErrorFragmentArgs{error=" + getError() + "}";
    }
}
