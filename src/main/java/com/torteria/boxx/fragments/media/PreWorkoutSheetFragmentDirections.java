/*
 * Builds the two navigation actions that leave the pre-workout sheet: one to the video screen and
 * one to the calendar bottom sheet. Each static factory returns a fresh action with an empty
 * argument map, and callers chain setters on it. Through the NavDirections contract, navigation
 * then reads getActionId and getArguments. getArguments always writes every argument key and fills
 * unset ones with null or false. equals and hashCode compare the stored values together with the
 * action id.
 */
package com.torteria.boxx.fragments.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.interfaces.VideoItem;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;

public class PreWorkoutSheetFragmentDirections {
    private PreWorkoutSheetFragmentDirections() {
    }

    /**
     * Returns an action with no arguments set; any argument never set reaches the Bundle as null.
     */
    public static ActionPreWorkoutSheetToVideo actionPreWorkoutSheetToVideo() {
        return new ActionPreWorkoutSheetToVideo();
    }

    public static ActionPreWorkoutSheetToBottomSheetCalendar actionPreWorkoutSheetToBottomSheetCalendar() {
        return new ActionPreWorkoutSheetToBottomSheetCalendar();
    }

    /**
     * The action to the video screen; its keys "videoItem" and "previewUrl" are the same ones
     * VideoFragmentArgs.fromBundle reads.
     */
    public static class ActionPreWorkoutSheetToVideo implements NavDirections {
        /**
         * Holds only what the setters put in, one map per action object.
         */
        private final HashMap arguments;

        private ActionPreWorkoutSheetToVideo() {
            this.arguments = new HashMap();
        }

        public ActionPreWorkoutSheetToVideo setVideoItem(VideoItem videoItem) {
            this.arguments.put("videoItem", videoItem);
            return this;
        }

        public ActionPreWorkoutSheetToVideo setPreviewUrl(String previewUrl) {
            this.arguments.put("previewUrl", previewUrl);
            return this;
        }

        /**
         * Builds a new Bundle from the map on every call, so changes made through setters after
         * this call are not reflected in an earlier Bundle.
         */
        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("videoItem")) {
                VideoItem videoItem = (VideoItem) this.arguments.get("videoItem");
                // Whether VideoItem extends Parcelable is decided from the interface type at run
                // time. A null always goes through putParcelable because it needs no cast, so only
                // non-null values depend on the type.
                if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                    bundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
                } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                    bundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
                } else {
                    // Reached only for a non-null item when VideoItem is neither Parcelable nor
                    // Serializable.
                    throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset videoItem still becomes an explicit null entry, so the key is always
                // present in the Bundle.
                bundle.putSerializable("videoItem", null);
            }
            if (this.arguments.containsKey("previewUrl")) {
                bundle.putString("previewUrl", (String) this.arguments.get("previewUrl"));
            } else {
                // Likewise, an unset previewUrl is written as a null string.
                bundle.putString("previewUrl", null);
            }
            return bundle;
        }

        public VideoItem getVideoItem() {
            return (VideoItem) this.arguments.get("videoItem");
        }

        public String getPreviewUrl() {
            return (String) this.arguments.get("previewUrl");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            // Generated resource id that links this action to its entry in the navigation graph.
            return R.id.action_preWorkoutSheet_to_video;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionPreWorkoutSheetToVideo actionPreWorkoutSheetToVideo = (ActionPreWorkoutSheetToVideo) obj;
            // Key presence counts here: an action that set videoItem to null differs from one that
            // never set it, even though getArguments gives both the same Bundle.
            if (this.arguments.containsKey("videoItem") != actionPreWorkoutSheetToVideo.arguments.containsKey("videoItem")) {
                return false;
            }
            if (getVideoItem() == null ? actionPreWorkoutSheetToVideo.getVideoItem() != null : !getVideoItem().equals(actionPreWorkoutSheetToVideo.getVideoItem())) {
                return false;
            }
            if (this.arguments.containsKey("previewUrl") != actionPreWorkoutSheetToVideo.arguments.containsKey("previewUrl")) {
                return false;
            }
            if (getPreviewUrl() == null ? actionPreWorkoutSheetToVideo.getPreviewUrl() != null : !getPreviewUrl().equals(actionPreWorkoutSheetToVideo.getPreviewUrl())) {
                return false;
            }
            if (getActionId() != actionPreWorkoutSheetToVideo.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Folds the fields with multiplier 31. With both values null, (0+31)*31 = 961, then
            // 961*31 = 29791, and the action id is added last.
            int hashCode = 31 * ((((getVideoItem() != null ? getVideoItem().hashCode() : 0) + 31) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0));
            return hashCode + getActionId();
        }

        public String toString() {
            return "ActionPreWorkoutSheetToVideo(actionId=" + getActionId() + "){videoItem=" + getVideoItem() + ", previewUrl=" + getPreviewUrl() + "}";
        }
    }

    /**
     * The action to the calendar bottom sheet, carrying a VideoItem, a reschedule flag and a
     * scheduled Date.
     */
    public static class ActionPreWorkoutSheetToBottomSheetCalendar implements NavDirections {
        private final HashMap arguments;

        private ActionPreWorkoutSheetToBottomSheetCalendar() {
            this.arguments = new HashMap();
        }

        public ActionPreWorkoutSheetToBottomSheetCalendar setVideoItem(VideoItem videoItem) {
            this.arguments.put("videoItem", videoItem);
            return this;
        }

        public ActionPreWorkoutSheetToBottomSheetCalendar setIsReschedule(boolean isReschedule) {
            this.arguments.put("isReschedule", Boolean.valueOf(isReschedule));
            return this;
        }

        public ActionPreWorkoutSheetToBottomSheetCalendar setScheduledDate(Date date) {
            this.arguments.put("scheduledDate", date);
            return this;
        }

        /**
         * Same pattern as the video action, plus the flag and the date; every key is always
         * written.
         */
        @Override // androidx.navigation.NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("videoItem")) {
                VideoItem videoItem = (VideoItem) this.arguments.get("videoItem");
                if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                    bundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
                } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                    bundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
                } else {
                    throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("videoItem", null);
            }
            if (this.arguments.containsKey("isReschedule")) {
                bundle.putBoolean("isReschedule", ((Boolean) this.arguments.get("isReschedule")).booleanValue());
            } else {
                // An unset flag is written as false, although getIsReschedule on the same object
                // would throw, because the map then holds no Boolean to unbox.
                bundle.putBoolean("isReschedule", false);
            }
            if (this.arguments.containsKey("scheduledDate")) {
                Date date = (Date) this.arguments.get("scheduledDate");
                // java.util.Date implements Serializable but not Parcelable, so a non-null date
                // goes through putSerializable and only a null date takes the putParcelable
                // branch.
                if (Parcelable.class.isAssignableFrom(Date.class) || date == null) {
                    bundle.putParcelable("scheduledDate", (Parcelable) Parcelable.class.cast(date));
                } else if (Serializable.class.isAssignableFrom(Date.class)) {
                    bundle.putSerializable("scheduledDate", (Serializable) Serializable.class.cast(date));
                } else {
                    throw new UnsupportedOperationException(Date.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                bundle.putSerializable("scheduledDate", null);
            }
            return bundle;
        }

        public VideoItem getVideoItem() {
            return (VideoItem) this.arguments.get("videoItem");
        }

        public boolean getIsReschedule() {
            // If setIsReschedule was never called, get returns null and the unboxing throws
            // NullPointerException. equals, hashCode and toString all call this getter, so they
            // need the flag set too.
            return ((Boolean) this.arguments.get("isReschedule")).booleanValue();
        }

        public Date getScheduledDate() {
            return (Date) this.arguments.get("scheduledDate");
        }

        @Override // androidx.navigation.NavDirections
        public int getActionId() {
            return R.id.action_preWorkoutSheet_to_bottomSheetCalendar;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ActionPreWorkoutSheetToBottomSheetCalendar actionPreWorkoutSheetToBottomSheetCalendar = (ActionPreWorkoutSheetToBottomSheetCalendar) obj;
            if (this.arguments.containsKey("videoItem") != actionPreWorkoutSheetToBottomSheetCalendar.arguments.containsKey("videoItem")) {
                return false;
            }
            if (getVideoItem() == null ? actionPreWorkoutSheetToBottomSheetCalendar.getVideoItem() != null : !getVideoItem().equals(actionPreWorkoutSheetToBottomSheetCalendar.getVideoItem())) {
                return false;
            }
            // The || short-circuits, so a presence mismatch returns false before either getter can
            // throw.
            if (this.arguments.containsKey("isReschedule") != actionPreWorkoutSheetToBottomSheetCalendar.arguments.containsKey("isReschedule") || getIsReschedule() != actionPreWorkoutSheetToBottomSheetCalendar.getIsReschedule()) {
                return false;
            }
            if (this.arguments.containsKey("scheduledDate") != actionPreWorkoutSheetToBottomSheetCalendar.arguments.containsKey("scheduledDate")) {
                return false;
            }
            if (getScheduledDate() == null ? actionPreWorkoutSheetToBottomSheetCalendar.getScheduledDate() != null : !getScheduledDate().equals(actionPreWorkoutSheetToBottomSheetCalendar.getScheduledDate())) {
                return false;
            }
            if (getActionId() != actionPreWorkoutSheetToBottomSheetCalendar.getActionId()) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same 31-fold over the item, the flag and the date. With nulls and false,
            // ((0+31)*31+0)*31+0 = 29791, and the next line multiplies by 31 and adds the action
            // id.
            int hashCode = (((((getVideoItem() != null ? getVideoItem().hashCode() : 0) + 31) * 31) + (getIsReschedule() ? 1 : 0)) * 31) + (getScheduledDate() != null ? getScheduledDate().hashCode() : 0);
            return hashCode * 31 + getActionId();
        }

        public String toString() {
            return "ActionPreWorkoutSheetToBottomSheetCalendar(actionId=" + getActionId() + "){videoItem=" + getVideoItem() + ", isReschedule=" + getIsReschedule() + ", scheduledDate=" + getScheduledDate() + "}";
        }
    }
}
