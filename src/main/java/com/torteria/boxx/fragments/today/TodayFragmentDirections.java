/*
 * Lists the navigation actions leaving the today screen: to the pre-workout sheet with an optional
 * workout, to the post-workout sheet with a calibration flag, to the video screen with a video
 * item and a preview address, and to the manual workout sheet with no arguments. Each factory
 * returns a fresh action. Setters store values in a map and return the same object for chaining,
 * and getArguments turns that map into the bundle handed to the destination. equals and hashCode
 * compare the stored values plus the action id.
 */
package com.torteria.boxx.fragments.today;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.interfaces.VideoItem;
import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class TodayFragmentDirections {
    private TodayFragmentDirections() {
    }

    @NonNull
    public static ActionTodayToPreWorkoutSheet actionTodayToPreWorkoutSheet() {
        // Returns a new action on each call, so setters used on one never leak into another.
        return new ActionTodayToPreWorkoutSheet();
    }

    @NonNull
    public static ActionTodayToPostWorkoutSheet actionTodayToPostWorkoutSheet() {
        return new ActionTodayToPostWorkoutSheet();
    }

    @NonNull
    public static ActionTodayToVideo actionTodayToVideo() {
        return new ActionTodayToVideo();
    }

    @NonNull
    public static NavDirections actionTodayToManualWorkoutSheetFragment() {
        // This action carries nothing, so the library's argument-free directions, holding only the
        // action id, serve in place of a class of its own.
        return new ActionOnlyNavDirections(R.id.action_today_to_manualWorkoutSheetFragment);
    }

    public static class ActionTodayToPreWorkoutSheet implements NavDirections {
        /**
         * Holds set arguments by name; containsKey tells a key never set apart from one set to
         * null.
         */
        private final HashMap arguments = new HashMap();

        private ActionTodayToPreWorkoutSheet() {
        }

        @NonNull
        public ActionTodayToPreWorkoutSheet setWorkout(Workout workout) {
            this.arguments.put("workout", workout);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("workout")) {
                Workout workout = (Workout) arguments.get("workout");
                // The branch depends on the declared Workout class, not on the object: if that
                // class is Parcelable, or the value is null, it goes in as a parcelable; otherwise
                // a Serializable class is stored as serializable, and a class that is neither
                // throws.
                if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                    __outBundle.putParcelable("workout", Parcelable.class.cast(workout));
                } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                    __outBundle.putSerializable("workout", Serializable.class.cast(workout));
                } else {
                    throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                // An unset workout is still written, as null, so the destination always finds the
                // key.
                __outBundle.putSerializable("workout", null);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_today_to_preWorkoutSheet;
        }

        @Nullable
        public Workout getWorkout() {
            return (Workout) arguments.get("workout");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTodayToPreWorkoutSheet that = (ActionTodayToPreWorkoutSheet) object;
            // Presence is compared first, since getWorkout returns null both for an unset workout
            // and for an explicit null.
            if (arguments.containsKey("workout") != that.arguments.containsKey("workout")) {
                return false;
            }
            if (getWorkout() != null ? !getWorkout().equals(that.getWorkout()) : that.getWorkout() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // E.g. with no workout: 31 * 1 + 0 = 31, then 31 * 31 = 961 plus the action id.
            result = 31 * result + (getWorkout() != null ? getWorkout().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTodayToPreWorkoutSheet(actionId=" + getActionId() + "){" +
                    "workout=" + getWorkout() +
                    "}";
        }
    }

    public static class ActionTodayToPostWorkoutSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTodayToPostWorkoutSheet() {
        }

        @NonNull
        public ActionTodayToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
            this.arguments.put("isCalibrationTest", isCalibrationTest);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("isCalibrationTest")) {
                boolean isCalibrationTest = (boolean) arguments.get("isCalibrationTest");
                __outBundle.putBoolean("isCalibrationTest", isCalibrationTest);
            } else {
                // Without setIsCalibrationTest the bundle still carries the key, as false.
                __outBundle.putBoolean("isCalibrationTest", false);
            }
            return __outBundle;
        }

        @Override
        @IdRes
        public int getActionId() {
            return R.id.action_today_to_postWorkoutSheet;
        }

        @SuppressWarnings("unchecked")
        public boolean getIsCalibrationTest() {
            return (boolean) arguments.get("isCalibrationTest");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionTodayToPostWorkoutSheet that = (ActionTodayToPostWorkoutSheet) object;
            if (arguments.containsKey("isCalibrationTest") != that.arguments.containsKey("isCalibrationTest")) {
                return false;
            }
            if (getIsCalibrationTest() != that.getIsCalibrationTest()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // E.g. with the flag true: 31 * 1 + 1 = 32, then 31 * 32 = 992 plus the action id;
            // false gives 961 plus the id.
            result = 31 * result + (getIsCalibrationTest() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTodayToPostWorkoutSheet(actionId=" + getActionId() + "){" +
                    "isCalibrationTest=" + getIsCalibrationTest() +
                    "}";
        }
    }

    /**
     * Carries the item to play and an optional preview address; both are always written to the
     * bundle, as null when unset.
     */
    public static class ActionTodayToVideo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionTodayToVideo() {
        }

        @NonNull
        public ActionTodayToVideo setVideoItem(VideoItem videoItem) {
            // Any VideoItem may be set here, null included; EffortZoneTestFragment passes a
            // CalibrationVideo through its own, separate action.
            this.arguments.put("videoItem", videoItem);
            return this;
        }

        @NonNull
        public ActionTodayToVideo setPreviewUrl(String previewUrl) {
            this.arguments.put("previewUrl", previewUrl);
            // Stored as given; nothing here checks that the text parses as an address.
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("videoItem")) {
                VideoItem videoItem = (VideoItem) arguments.get("videoItem");
                // Same branch as for the workout, chosen on the VideoItem type rather than on the
                // object passed in, so a concrete item class that is parcelable does not change
                // which branch runs.
                if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                    __result.putParcelable("videoItem", Parcelable.class.cast(videoItem));
                } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                    __result.putSerializable("videoItem", Serializable.class.cast(videoItem));
                } else {
                    throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("videoItem", null);
            }
            if (arguments.containsKey("previewUrl")) {
                String previewUrl = (String) arguments.get("previewUrl");
                __result.putString("previewUrl", previewUrl);
            } else {
                // A missing preview address is written as a null string, so this key is always
                // present too.
                __result.putString("previewUrl", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_today_to_video;
        }

        @Nullable
        public VideoItem getVideoItem() {
            return (VideoItem) arguments.get("videoItem");
        }

        @Nullable
        public String getPreviewUrl() {
            return (String) arguments.get("previewUrl");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                    return true;
            }
            if (object == null || getClass() != object.getClass()) {
                    return false;
            }
            ActionTodayToVideo that = (ActionTodayToVideo) object;
            // Each argument is checked for presence and then for value, so an explicit null and an
            // unset value compare unequal.
            if (arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
                return false;
            }
            if (getVideoItem() != null ? !getVideoItem().equals(that.getVideoItem()) : that.getVideoItem() != null) {
                return false;
            }
            if (arguments.containsKey("previewUrl") != that.arguments.containsKey("previewUrl")) {
                return false;
            }
            if (getPreviewUrl() != null ? !getPreviewUrl().equals(that.getPreviewUrl()) : that.getPreviewUrl() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // E.g. with neither value set: 31, then 31 * 31 = 961, then 31 * 961 = 29791 plus the
            // action id.
            result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
            result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTodayToVideo(actionId=" + getActionId() + "){"
                    + "videoItem=" + getVideoItem()
                    + ", previewUrl=" + getPreviewUrl()
                    + "}";
        }
    }
}
