/*
 * Builds the navigation request that moves from the effort zone test screen to a video screen,
 * carrying an optional video item and an optional preview URL. A caller takes a builder from the
 * static factory, chains the setters, and passes it to the navigation library, which reads the
 * target from getActionId and the payload from getArguments. Values stay in a private map until
 * getArguments copies them into a new Bundle, so a setter called later affects only bundles built
 * after it.
 */
package com.torteria.boxx.fragments.more;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.interfaces.VideoItem;

import java.io.Serializable;
import java.util.HashMap;

public class EffortZoneTestFragmentDirections {
  private EffortZoneTestFragmentDirections() {
  }

  @NonNull
  public static ActionEffortZoneTestToVideo actionEffortZoneTestToVideo() {
    return new ActionEffortZoneTestToVideo();
  }

  public static class ActionEffortZoneTestToVideo implements NavDirections {
    /**
     * Key presence records whether a setter ran: a key set to null still counts as present, which
     * equals relies on.
     */
    private final HashMap arguments = new HashMap();

    private ActionEffortZoneTestToVideo() {
    }

    @NonNull
    public ActionEffortZoneTestToVideo setVideoItem(@Nullable VideoItem videoItem) {
      this.arguments.put("videoItem", videoItem);
      return this;
    }

    @NonNull
    public ActionEffortZoneTestToVideo setPreviewUrl(@Nullable String previewUrl) {
      this.arguments.put("previewUrl", previewUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      // A new Bundle is built on every call, so changing a returned bundle does not change this
      // object.
      Bundle __outBundle = new Bundle();
      if (arguments.containsKey("videoItem")) {
        VideoItem videoItem = (VideoItem) arguments.get("videoItem");
        // The Bundle slot is chosen by the declared type VideoItem, not the runtime object; a null
        // item takes the Parcelable path because casting null succeeds for any type.
        if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
          __outBundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
        } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
          __outBundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
        } else {
          // Reached only when VideoItem implements neither interface and the item is non-null, so
          // the failure shows up at navigation time rather than in setVideoItem.
          throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // An unset item is still written as a null entry, so the key is present in the bundle
        // either way.
        __outBundle.putSerializable("videoItem", null);
      }
      if (arguments.containsKey("previewUrl")) {
        String previewUrl = (String) arguments.get("previewUrl");
        __outBundle.putString("previewUrl", previewUrl);
      } else {
        __outBundle.putString("previewUrl", null);
      }
      return __outBundle;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public VideoItem getVideoItem() {
      return (VideoItem) arguments.get("videoItem");
    }

    @SuppressWarnings("unchecked")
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
      ActionEffortZoneTestToVideo that = (ActionEffortZoneTestToVideo) object;
      // Presence is compared before value, so an action with videoItem explicitly set to null is
      // not equal to one where it was never set, even though both getters return null.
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
      // Only values are hashed, so the set-to-null and never-set cases above share a hash, which
      // equals permits.
      result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
      result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionEffortZoneTestToVideo(actionId=" + getActionId() + "){"
          + "videoItem=" + getVideoItem()
          + ", previewUrl=" + getPreviewUrl()
          + "}";
    }

    @Override
    public int getActionId() {
      return R.id.action_effortZoneTest_to_video;
    }
  }
}
