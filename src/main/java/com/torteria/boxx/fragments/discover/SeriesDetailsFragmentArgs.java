/*
 * Holds the one required series argument for the series details screen, in a private map under the
 * key "series". fromBundle reads it from a Bundle and rejects a missing or null value, and
 * toBundle writes it back out. The nested Builder creates instances either from a Series or from a
 * copy of an existing instance. equals, hashCode and toString all read that same map entry.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torteria.boxx.models.Series;

import java.io.Serializable;
import java.util.HashMap;

public class SeriesDetailsFragmentArgs implements NavArgs {
    /**
     * Every path that writes "series" here throws on null, so instances from fromBundle or
     * Builder.build always carry a non-null series.
     */
    private final HashMap arguments = new HashMap();

    private SeriesDetailsFragmentArgs() {
    }

    /**
     * Copies the builder's entries into this instance's own map, so changing the builder
     * afterwards leaves the built instance as it was.
     */
    private SeriesDetailsFragmentArgs(HashMap argumentsMap) {
        this.arguments.putAll(argumentsMap);
    }

    public static SeriesDetailsFragmentArgs fromBundle(Bundle bundle) {
        SeriesDetailsFragmentArgs __result = new SeriesDetailsFragmentArgs();
        // The class loader must be set before reading, so the Bundle can rebuild a parcelled
        // Series with the app's classes.
        bundle.setClassLoader(SeriesDetailsFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("series")) {
            // Fails fast on the Series class itself, before the value is fetched, when it is
            // neither Parcelable nor Serializable.
            if (!Parcelable.class.isAssignableFrom(Series.class) && !Serializable.class.isAssignableFrom(Series.class)) {
                throw new UnsupportedOperationException(Series.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
            Series series = (Series) bundle.get("series");
            if (series == null) {
                throw new IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("series", series);
        } else {
            // A missing key throws here, and a null value throws above, so fromBundle never
            // returns an instance without a series.
            throw new IllegalArgumentException("Required argument \"series\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    public Series getSeries() {
        return (Series) this.arguments.get("series");
    }

    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (this.arguments.containsKey("series")) {
            Series series = (Series) this.arguments.get("series");
            // A null series still takes this branch, because casting null succeeds, so the key is
            // written with a null value rather than left out.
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

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SeriesDetailsFragmentArgs that = (SeriesDetailsFragmentArgs) object;
        // Key presence is compared first, because getSeries gives null both for an absent key and
        // for a null entry.
        if (this.arguments.containsKey("series") != that.arguments.containsKey("series")) {
            return false;
        }
        return getSeries() == null ? that.getSeries() == null : getSeries().equals(that.getSeries());
    }

    public int hashCode() {
        // For example, a null series hashes to 31; otherwise the result is 31 plus the series' own
        // hash, which agrees with equals.
        return 31 + (getSeries() != null ? getSeries().hashCode() : 0);
    }

    public String toString() {
        return "SeriesDetailsFragmentArgs{series=" + getSeries() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        /**
         * Takes a copy of the original's map, so setSeries here does not change the original
         * instance. The Series object itself stays shared.
         */
        public Builder(SeriesDetailsFragmentArgs original) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(original.arguments);
        }

        public Builder(Series series) {
            this.arguments = new HashMap();
            if (series != null) {
                this.arguments.put("series", series);
                return;
            }
            throw new IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.");
        }

        public SeriesDetailsFragmentArgs build() {
            return new SeriesDetailsFragmentArgs(this.arguments);
        }

        public Builder setSeries(Series series) {
            if (series != null) {
                this.arguments.put("series", series);
                return this;
            }
            throw new IllegalArgumentException("Argument \"series\" is marked as non-null but was passed a null value.");
        }

        public Series getSeries() {
            return (Series) this.arguments.get("series");
        }
    }
}
