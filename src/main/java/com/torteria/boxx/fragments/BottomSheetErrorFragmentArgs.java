/*
 * Carries the single required "error" argument, of type ProgramError, into and out of a navigation
 * Bundle. fromBundle reads and checks the value, and toBundle writes it back. The nested Builder
 * assembles a new instance in code. Both paths fill the same private map under the key "error",
 * and getError, equals, hashCode and toString all read from that map. An instance made by
 * fromBundle, or by the Builder's ProgramError constructor, holds a non-null error.
 */
package com.torteria.boxx.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import com.torteria.boxx.enums.ProgramError;

import java.io.Serializable;
import java.util.HashMap;

public class BottomSheetErrorFragmentArgs implements NavArgs {
  /**
   * Key-to-value store shared by every member; it is a raw map, so each read casts back to
   * ProgramError.
   */
  private final HashMap arguments = new HashMap();

  private BottomSheetErrorFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so later setError calls on the
   * Builder leave an instance that is already built unchanged.
   */
  private BottomSheetErrorFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  public static BottomSheetErrorFragmentArgs fromBundle(@NonNull Bundle bundle) {
    BottomSheetErrorFragmentArgs __result = new BottomSheetErrorFragmentArgs();
    // Sets the class loader so the bundle can rebuild the stored value with this app's classes
    // when it is unparceled.
    bundle.setClassLoader(BottomSheetErrorFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("error")) {
      // This guard rejects a ProgramError type that a Bundle could not hold; it runs only when the
      // key is present.
      if (!Parcelable.class.isAssignableFrom(ProgramError.class) && !Serializable.class.isAssignableFrom(ProgramError.class)) {
        throw new UnsupportedOperationException(ProgramError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      ProgramError error;
      error = (ProgramError) bundle.get("error");
      // A key that is present with a null value fails just like a missing key: both end in
      // IllegalArgumentException, because neither has a default.
      if (error == null) {
        throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("error", error);
    } else {
      throw new IllegalArgumentException("Required argument \"error\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public ProgramError getError() {
    return (ProgramError) arguments.get("error");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("error")) {
      ProgramError error = (ProgramError) arguments.get("error");
      // A null value goes to putParcelable, since null passes the Parcelable cast; otherwise the
      // type decides between Parcelable and Serializable storage.
      if (Parcelable.class.isAssignableFrom(ProgramError.class) || error == null) {
        __result.putParcelable("error", Parcelable.class.cast(error));
      } else if (Serializable.class.isAssignableFrom(ProgramError.class)) {
        __result.putSerializable("error", Serializable.class.cast(error));
      } else {
        throw new UnsupportedOperationException(ProgramError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    BottomSheetErrorFragmentArgs that = (BottomSheetErrorFragmentArgs) object;
    if (arguments.containsKey("error") != that.arguments.containsKey("error")) {
      return false;
    }
    // Null-safe comparison: the two are equal when both errors are null or when equals holds on
    // them.
    if (getError() != null ? !getError().equals(that.getError()) : that.getError() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Standard hash with seed 1 and multiplier 31. For example, an error whose hashCode is h
    // yields 31 + h, which matches equals, since equals looks only at the error.
    result = 31 * result + (getError() != null ? getError().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "BottomSheetErrorFragmentArgs{"
        + "error=" + getError()
        + "}";
  }

  public static class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Requires the error up front, so build() on a Builder made this way returns args that hold
     * it.
     */
    public Builder(@NonNull ProgramError error) {
      if (error == null) {
        throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("error", error);
    }

    /**
     * Copies another args object's entries so they can be changed through setError and rebuilt
     * without touching the original.
     */
    public Builder(@NonNull BottomSheetErrorFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @NonNull
    public BottomSheetErrorFragmentArgs build() {
      BottomSheetErrorFragmentArgs result = new BottomSheetErrorFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setError(@NonNull ProgramError error) {
      if (error == null) {
        throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("error", error);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ProgramError getError() {
      return (ProgramError) arguments.get("error");
    }
  }
}
