/*
 * Carries the arguments of the calendar bottom sheet in one untyped map keyed by argument name: an
 * optional video item, a reschedule flag and an optional scheduled date. fromBundle reads a
 * navigation Bundle into that map and fills in null or false for absent keys. toBundle writes the
 * map back under the same keys, so values and defaults survive a round trip. The nested Builder
 * fills its own map, and build copies that map into a new instance. equals, hashCode and toString
 * read every value through the getters.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavArgs;

import com.torteria.boxx.interfaces.VideoItem;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

@SuppressWarnings("unchecked")
public class BottomSheetCalendarFragmentArgs implements NavArgs {
    /**
     * Keys are "videoItem", "isReschedule" and "scheduledDate". fromBundle always puts all three,
     * while an instance from Builder holds only the keys whose setters were called.
     */
    private final HashMap arguments = new HashMap();

    private BottomSheetCalendarFragmentArgs() {
    }

    /**
     * Copies the entries, so setter calls made on a Builder after build do not change an instance
     * it already built.
     */
    private BottomSheetCalendarFragmentArgs(HashMap argumentsMap) {
        arguments.putAll(argumentsMap);
    }

    @NonNull
    public static BottomSheetCalendarFragmentArgs fromBundle(@NonNull Bundle bundle) {
        BottomSheetCalendarFragmentArgs __result = new BottomSheetCalendarFragmentArgs();
        // The class loader is set before any get so that Parcelable or Serializable values of app
        // classes such as VideoItem can be unmarshalled from the bundle.
        bundle.setClassLoader(BottomSheetCalendarFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoItem")) {
            // The test is on the declared type, not the stored object. It passes only when
            // VideoItem itself extends Parcelable or Serializable, and the cast then assumes the
            // stored value is a VideoItem.
            if (Parcelable.class.isAssignableFrom(VideoItem.class) || Serializable.class.isAssignableFrom(VideoItem.class)) {
                VideoItem videoItem = (VideoItem) bundle.get("videoItem");
                __result.arguments.put("videoItem", videoItem);
            } else {
                throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An absent key maps to null rather than being left out, so containsKey in equals sees
            // the same state as for a bundle that holds an explicit null.
            __result.arguments.put("videoItem", null);
        }
        if (bundle.containsKey("isReschedule")) {
            boolean isReschedule = bundle.getBoolean("isReschedule");
            __result.arguments.put("isReschedule", isReschedule);
        } else {
            __result.arguments.put("isReschedule", false);
        }
        if (bundle.containsKey("scheduledDate")) {
            // java.util.Date implements Serializable, so this test always passes and the exception
            // branch is never reached for this argument.
            if (Parcelable.class.isAssignableFrom(Date.class) || Serializable.class.isAssignableFrom(Date.class)) {
                Date scheduledDate = (Date) bundle.get("scheduledDate");
                __result.arguments.put("scheduledDate", scheduledDate);
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.arguments.put("scheduledDate", null);
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VideoItem getVideoItem() {
        return (VideoItem) arguments.get("videoItem");
    }

    @SuppressWarnings("unchecked")
    public boolean getIsReschedule() {
        // Unboxes the stored Boolean, so the key must be present. It is present after fromBundle,
        // or after a Builder whose setIsReschedule was called; otherwise the null entry throws a
        // NullPointerException on unboxing.
        return (boolean) arguments.get("isReschedule");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public Date getScheduledDate() {
        return (Date) arguments.get("scheduledDate");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle toBundle() {
        Bundle __result = new Bundle();
        if (arguments.containsKey("videoItem")) {
            VideoItem videoItem = (VideoItem) arguments.get("videoItem");
            // A null value also takes the Parcelable branch, since casting null never fails and
            // putParcelable stores the null. A non-null value goes here only when VideoItem
            // extends Parcelable, and otherwise it is written as Serializable.
            if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                __result.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
            } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                __result.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
            } else {
                throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // Reached only for a Builder-made instance whose setVideoItem was never called. The
            // bundle still receives the key, holding null.
            __result.putSerializable("videoItem", null);
        }
        if (arguments.containsKey("isReschedule")) {
            boolean isReschedule = (boolean) arguments.get("isReschedule");
            __result.putBoolean("isReschedule", isReschedule);
        } else {
            __result.putBoolean("isReschedule", false);
        }
        if (arguments.containsKey("scheduledDate")) {
            Date scheduledDate = (Date) arguments.get("scheduledDate");
            // Date is not Parcelable, so only a null date is written with putParcelable. A
            // non-null date falls through to putSerializable below.
            if (Parcelable.class.isAssignableFrom(Date.class) || scheduledDate == null) {
                __result.putParcelable("scheduledDate", (Parcelable) Parcelable.class.cast(scheduledDate));
            } else if (Serializable.class.isAssignableFrom(Date.class)) {
                __result.putSerializable("scheduledDate", (Serializable) Serializable.class.cast(scheduledDate));
            } else {
                throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            __result.putSerializable("scheduledDate", null);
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
        BottomSheetCalendarFragmentArgs that = (BottomSheetCalendarFragmentArgs) object;
        // Key presence is compared before values, so an instance that lacks videoItem differs from
        // one holding an explicit null, even though getVideoItem returns null for both.
        if (arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
            return false;
        }
        if (getVideoItem() != null ? !getVideoItem().equals(that.getVideoItem()) : that.getVideoItem() != null) {
            return false;
        }
        if (arguments.containsKey("isReschedule") != that.arguments.containsKey("isReschedule")) {
            return false;
        }
        if (getIsReschedule() != that.getIsReschedule()) {
            return false;
        }
        if (arguments.containsKey("scheduledDate") != that.arguments.containsKey("scheduledDate")) {
            return false;
        }
        if (getScheduledDate() != null ? !getScheduledDate().equals(that.getScheduledDate()) : that.getScheduledDate() != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Worked example: a null video item, isReschedule true and a null date give 31*1+0=31,
        // then 31*31+1=962, then 962*31+0=29822.
        int result = 1;
        result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
        result = 31 * result + (getIsReschedule() ? 1 : 0);
        result = 31 * result + (getScheduledDate() != null ? getScheduledDate().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BottomSheetCalendarFragmentArgs{"
                + "videoItem=" + getVideoItem()
                + ", isReschedule=" + getIsReschedule()
                + ", scheduledDate=" + getScheduledDate()
                + "}";
    }

    public static class Builder {
        private final HashMap arguments = new HashMap();

        public Builder() {
        }

        /**
         * Starts from a copy of the existing instance's map, so this builder's setters leave the
         * original instance unchanged.
         */
        public Builder(BottomSheetCalendarFragmentArgs original) {
            arguments.putAll(original.arguments);
        }

        @NonNull
        public BottomSheetCalendarFragmentArgs build() {
            // The constructor copies the map, so one builder can build several instances, and
            // later setter calls do not reach instances already built.
            BottomSheetCalendarFragmentArgs result = new BottomSheetCalendarFragmentArgs(arguments);
            return result;
        }

        @NonNull
        public Builder setVideoItem(@Nullable VideoItem videoItem) {
            arguments.put("videoItem", videoItem);
            return this;
        }

        @NonNull
        public Builder setIsReschedule(boolean isReschedule) {
            arguments.put("isReschedule", isReschedule);
            return this;
        }

        @NonNull
        public Builder setScheduledDate(@Nullable Date scheduledDate) {
            arguments.put("scheduledDate", scheduledDate);
            return this;
        }

        @Nullable
        public VideoItem getVideoItem() {
            return (VideoItem) arguments.get("videoItem");
        }

        public boolean getIsReschedule() {
            // Same precondition as the outer getter: reading before setIsReschedule is called
            // unboxes a null entry and throws a NullPointerException.
            return (boolean) arguments.get("isReschedule");
        }

        @Nullable
        public Date getScheduledDate() {
            return (Date) arguments.get("scheduledDate");
        }
    }
}
