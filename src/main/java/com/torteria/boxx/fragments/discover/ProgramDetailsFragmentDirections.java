/*
 * Builds the navigation actions that lead away from the program details screen, one NavDirections
 * type per target. Each type pairs a fixed R.id action id with a private map of arguments. Static
 * factories create the actions and callers chain setters on them; the navigation library then
 * reads getActionId to choose the route and getArguments to fill the destination's Bundle. Only
 * the error action takes its argument at creation and rejects null. The other actions start with
 * an empty map and write a default when a key was never set.
 */
package com.torteria.boxx.fragments.discover;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.enums.ProgramError;
import com.torteria.boxx.interfaces.VideoItem;
import com.torteria.boxx.models.FSProgram;
import com.torteria.boxx.models.Workout;

import java.io.Serializable;
import java.util.HashMap;

public class ProgramDetailsFragmentDirections {
    private ProgramDetailsFragmentDirections() {
    }

    public static ActionProgramDetailsToPreWorkoutSheet actionProgramDetailsToPreWorkoutSheet() {
        return new ActionProgramDetailsToPreWorkoutSheet();
    }

    public static ActionProgramDetailsToPostWorkoutSheet actionProgramDetailsToPostWorkoutSheet() {
        return new ActionProgramDetailsToPostWorkoutSheet();
    }

    public static ActionProgramDetailsToBottomSheetProgramAction actionProgramDetailsToBottomSheetProgramAction() {
        return new ActionProgramDetailsToBottomSheetProgramAction();
    }

    public static ActionProgramDetailsToVideo actionProgramDetailsToVideo() {
        return new ActionProgramDetailsToVideo();
    }

    /**
     * Hands error to the constructor, which throws IllegalArgumentException on null before any
     * action is returned.
     */
    public static ActionProgramDetailsToBottomSheetError actionProgramDetailsToBottomSheetError(ProgramError error) {
        return new ActionProgramDetailsToBottomSheetError(error);
    }

    /**
     * Action to the program action bottom sheet. Its only argument, fsProgram, is optional and may
     * be set to null.
     */
    public static class ActionProgramDetailsToBottomSheetProgramAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsToBottomSheetProgramAction() {
        }

        /**
         * Stores the value as given, null included. A key set to null still counts as present in
         * equals.
         */
        public ActionProgramDetailsToBottomSheetProgramAction setFsProgram(FSProgram fsProgram) {
            this.arguments.put("fsProgram", fsProgram);
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both paths write an "fsProgram" key, so the destination always finds it. A set value
            // goes through the type switch below; an unset one is written as null.
            if (this.arguments.containsKey("fsProgram")) {
                FSProgram fsProgram = (FSProgram) this.arguments.get("fsProgram");
                // A null value takes this branch, because casting null succeeds. A non-null value
                // is put as Parcelable if the FSProgram type is Parcelable, otherwise as
                // Serializable; if it is neither, the call throws.
                if (Parcelable.class.isAssignableFrom(FSProgram.class) || fsProgram == null) {
                    __result.putParcelable("fsProgram", (Parcelable) Parcelable.class.cast(fsProgram));
                } else if (Serializable.class.isAssignableFrom(FSProgram.class)) {
                    __result.putSerializable("fsProgram", (Serializable) Serializable.class.cast(fsProgram));
                } else {
                    throw new UnsupportedOperationException(FSProgram.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("fsProgram", null);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_programDetails_to_bottomSheetProgramAction;
        }

        public FSProgram getFsProgram() {
            return (FSProgram) this.arguments.get("fsProgram");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProgramDetailsToBottomSheetProgramAction that = (ActionProgramDetailsToBottomSheetProgramAction) object;
            // An action whose fsProgram was set to null differs from one where it was never set,
            // because key presence is compared before the values.
            if (this.arguments.containsKey("fsProgram") != that.arguments.containsKey("fsProgram")) {
                return false;
            }
            if (getFsProgram() == null ? that.getFsProgram() != null : !getFsProgram().equals(that.getFsProgram())) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Folds in the argument first, then the action id. For example, a null fsProgram gives
            // (31 + 0) * 31 + id, which is 961 + id.
            return ((31 + (getFsProgram() != null ? getFsProgram().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsToBottomSheetProgramAction(actionId=" + getActionId() + "){fsProgram=" + getFsProgram() + "}";
        }
    }

    /**
     * Action to the video screen. It carries an optional VideoItem and an optional preview URL,
     * and both setters accept null.
     */
    public static class ActionProgramDetailsToVideo implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsToVideo() {
        }

        public ActionProgramDetailsToVideo setVideoItem(VideoItem videoItem) {
            this.arguments.put("videoItem", videoItem);
            return this;
        }

        public ActionProgramDetailsToVideo setPreviewUrl(String previewUrl) {
            this.arguments.put("previewUrl", previewUrl);
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Both keys are always written to the Bundle. An unset videoItem or previewUrl becomes
            // a null entry under its key.
            if (this.arguments.containsKey("videoItem")) {
                VideoItem videoItem = (VideoItem) this.arguments.get("videoItem");
                // The choice rests on the declared VideoItem type, not on the runtime class of the
                // value. If VideoItem itself is neither Parcelable nor Serializable, any non-null
                // value throws, whatever class implements it.
                if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                    __result.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
                } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                    __result.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
                } else {
                    throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("videoItem", null);
            }
            if (this.arguments.containsKey("previewUrl")) {
                __result.putString("previewUrl", (String) this.arguments.get("previewUrl"));
            } else {
                __result.putString("previewUrl", null);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_programDetails_to_video;
        }

        public VideoItem getVideoItem() {
            return (VideoItem) this.arguments.get("videoItem");
        }

        public String getPreviewUrl() {
            return (String) this.arguments.get("previewUrl");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProgramDetailsToVideo that = (ActionProgramDetailsToVideo) object;
            // Checks run in a fixed order: videoItem presence and value, then previewUrl presence
            // and value, then the action id. The first mismatch returns false.
            if (this.arguments.containsKey("videoItem") != that.arguments.containsKey("videoItem")) {
                return false;
            }
            if (getVideoItem() == null ? that.getVideoItem() != null : !getVideoItem().equals(that.getVideoItem())) {
                return false;
            }
            if (this.arguments.containsKey("previewUrl") != that.arguments.containsKey("previewUrl")) {
                return false;
            }
            if (getPreviewUrl() == null ? that.getPreviewUrl() != null : !getPreviewUrl().equals(that.getPreviewUrl())) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // Each field is folded in with a factor of 31. For example, with both arguments null
            // the result is ((31 * 31) + 0) * 31 + id, which is 29791 + id.
            return ((((31 + (getVideoItem() != null ? getVideoItem().hashCode() : 0)) * 31) + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsToVideo(actionId=" + getActionId() + "){videoItem=" + getVideoItem() + ", previewUrl=" + getPreviewUrl() + "}";
        }
    }

    /**
     * Action to the error bottom sheet. Its error argument is required and non-null, so the
     * constructor and the setter both throw IllegalArgumentException on null.
     */
    public static class ActionProgramDetailsToBottomSheetError implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsToBottomSheetError(ProgramError error) {
            if (error != null) {
                this.arguments.put("error", error);
                return;
            }
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }

        public ActionProgramDetailsToBottomSheetError setError(ProgramError error) {
            if (error != null) {
                this.arguments.put("error", error);
                return this;
            }
            throw new IllegalArgumentException("Argument \"error\" is marked as non-null but was passed a null value.");
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Neither the constructor nor setError can leave the map without a non-null error, so
            // this branch always runs. No default is needed, unlike the optional actions.
            if (this.arguments.containsKey("error")) {
                ProgramError error = (ProgramError) this.arguments.get("error");
                // With a non-null error, the branch depends only on the ProgramError type.
                // Parcelable is tried first, then Serializable, and the call throws if the type is
                // neither.
                if (Parcelable.class.isAssignableFrom(ProgramError.class) || error == null) {
                    __result.putParcelable("error", (Parcelable) Parcelable.class.cast(error));
                } else if (Serializable.class.isAssignableFrom(ProgramError.class)) {
                    __result.putSerializable("error", (Serializable) Serializable.class.cast(error));
                } else {
                    throw new UnsupportedOperationException(ProgramError.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_programDetails_to_bottomSheetError;
        }

        public ProgramError getError() {
            return (ProgramError) this.arguments.get("error");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProgramDetailsToBottomSheetError that = (ActionProgramDetailsToBottomSheetError) object;
            if (this.arguments.containsKey("error") != that.arguments.containsKey("error")) {
                return false;
            }
            if (getError() == null ? that.getError() != null : !getError().equals(that.getError())) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            return ((31 + (getError() != null ? getError().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsToBottomSheetError(actionId=" + getActionId() + "){error=" + getError() + "}";
        }
    }

    /**
     * Action to the post-workout sheet. It carries one boolean flag, isCalibrationTest.
     */
    public static class ActionProgramDetailsToPostWorkoutSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsToPostWorkoutSheet() {
        }

        public ActionProgramDetailsToPostWorkoutSheet setIsCalibrationTest(boolean isCalibrationTest) {
            // Stores the flag boxed as a Boolean, because the map holds objects.
            this.arguments.put("isCalibrationTest", Boolean.valueOf(isCalibrationTest));
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // An unset flag is written as false, so the destination always reads a boolean.
            if (this.arguments.containsKey("isCalibrationTest")) {
                __result.putBoolean("isCalibrationTest", ((Boolean) this.arguments.get("isCalibrationTest")).booleanValue());
            } else {
                __result.putBoolean("isCalibrationTest", false);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_programDetails_to_postWorkoutSheet;
        }

        /**
         * Reads the map directly, without the false default used by getArguments, so
         * setIsCalibrationTest must be called first. equals, hashCode and toString all call this
         * getter and share that precondition.
         */
        public boolean getIsCalibrationTest() {
            return ((Boolean) this.arguments.get("isCalibrationTest")).booleanValue();
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProgramDetailsToPostWorkoutSheet that = (ActionProgramDetailsToPostWorkoutSheet) object;
            // Key presence and the flag's value must both match before the action ids are
            // compared.
            if (this.arguments.containsKey("isCalibrationTest") != that.arguments.containsKey("isCalibrationTest") || getIsCalibrationTest() != that.getIsCalibrationTest()) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For example, true gives (31 + 1) * 31 + id, which is 992 + id, and false gives 961 +
            // id.
            return ((31 + (getIsCalibrationTest() ? 1 : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsToPostWorkoutSheet(actionId=" + getActionId() + "){isCalibrationTest=" + getIsCalibrationTest() + "}";
        }
    }

    /**
     * Action to the pre-workout sheet. Its only argument, workout, is optional and may be set to
     * null.
     */
    public static class ActionProgramDetailsToPreWorkoutSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionProgramDetailsToPreWorkoutSheet() {
        }

        public ActionProgramDetailsToPreWorkoutSheet setWorkout(Workout workout) {
            this.arguments.put("workout", workout);
            return this;
        }

        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Follows the same rule as the other optional objects: a set Workout goes through the
            // type switch, and an unset one is stored as a null entry under "workout".
            if (this.arguments.containsKey("workout")) {
                Workout workout = (Workout) this.arguments.get("workout");
                // A null workout lands here because casting null succeeds. A non-null one is put
                // as Parcelable or as Serializable, depending on the Workout type.
                if (Parcelable.class.isAssignableFrom(Workout.class) || workout == null) {
                    __result.putParcelable("workout", (Parcelable) Parcelable.class.cast(workout));
                } else if (Serializable.class.isAssignableFrom(Workout.class)) {
                    __result.putSerializable("workout", (Serializable) Serializable.class.cast(workout));
                } else {
                    throw new UnsupportedOperationException(Workout.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                __result.putSerializable("workout", null);
            }
            return __result;
        }

        public int getActionId() {
            return R.id.action_programDetails_to_preWorkoutSheet;
        }

        public Workout getWorkout() {
            return (Workout) this.arguments.get("workout");
        }

        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            ActionProgramDetailsToPreWorkoutSheet that = (ActionProgramDetailsToPreWorkoutSheet) object;
            // Workout set to null and workout never set are told apart here, before the values are
            // compared.
            if (this.arguments.containsKey("workout") != that.arguments.containsKey("workout")) {
                return false;
            }
            if (getWorkout() == null ? that.getWorkout() != null : !getWorkout().equals(that.getWorkout())) {
                return false;
            }
            if (getActionId() == that.getActionId()) {
                return true;
            }
            return false;
        }

        public int hashCode() {
            // For example, a null workout hashes to 961 + id, the same shape as the other
            // single-argument actions.
            return ((31 + (getWorkout() != null ? getWorkout().hashCode() : 0)) * 31) + getActionId();
        }

        public String toString() {
            return "ActionProgramDetailsToPreWorkoutSheet(actionId=" + getActionId() + "){workout=" + getWorkout() + "}";
        }
    }
}
