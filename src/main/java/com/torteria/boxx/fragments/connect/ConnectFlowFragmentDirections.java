/*
 * Builds the single navigation action from the connect flow screen to the video destination, with
 * two optional, nullable arguments: a VideoItem and a preview URL string. The setters store values
 * in a private map and return the same object for chaining. getArguments turns that map into a
 * Bundle and writes null for any argument never set. equals, hashCode and toString read the same
 * map plus the action id.
 */
package com.torteria.boxx.fragments.connect;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.torteria.boxx.R;
import com.torteria.boxx.interfaces.VideoItem;

import java.io.Serializable;
import java.util.HashMap;

public class ConnectFlowFragmentDirections {
  private ConnectFlowFragmentDirections() {
  }

  @NonNull
  public static ActionConnectFlowToVideo actionConnectFlowToVideo() {
    return new ActionConnectFlowToVideo();
  }

  public static class ActionConnectFlowToVideo implements NavDirections {
    /**
     * An unset key and a key set to null are kept distinct here, although both produce a null
     * entry in the bundle.
     */
    private final HashMap arguments = new HashMap();

    private ActionConnectFlowToVideo() {
    }

    @NonNull
    public ActionConnectFlowToVideo setVideoItem(VideoItem videoItem) {
      // Accepts null with no check, since both arguments are nullable.
      this.arguments.put("videoItem", videoItem);
      return this;
    }

    @NonNull
    public ActionConnectFlowToVideo setPreviewUrl(String previewUrl) {
      this.arguments.put("previewUrl", previewUrl);
      return this;
    }

    @Override
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("videoItem")) {
        VideoItem videoItem = (VideoItem) arguments.get("videoItem");
        // The VideoItem type decides the Bundle method: Parcelable if the type implements it,
        // otherwise Serializable. A null value takes the Parcelable branch, because casting null
        // always succeeds.
        if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
          __result.putParcelable("videoItem", Parcelable.class.cast(videoItem));
        } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
          __result.putSerializable("videoItem", Serializable.class.cast(videoItem));
        } else {
          // Reached only for a non-null value whose type is neither Parcelable nor Serializable.
          throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      } else {
        // Even when no value was set, the key is written with null, so the receiver finds the key
        // present.
        __result.putSerializable("videoItem", null);
      }
      if (arguments.containsKey("previewUrl")) {
        String previewUrl = (String) arguments.get("previewUrl");
        __result.putString("previewUrl", previewUrl);
      } else {
        // The same applies to the URL: an unset preview URL still appears under its key as null.
        __result.putString("previewUrl", null);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_connectFlow_to_video;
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
      ActionConnectFlowToVideo that = (ActionConnectFlowToVideo) object;
      // Equality needs both matching key presence and matching values, so an explicit
      // setVideoItem(null) is not equal to never calling it.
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
      // hashCode ignores key presence, so the two cases above can share a hash, which the equals
      // contract allows.
      result = 31 * result + (getVideoItem() != null ? getVideoItem().hashCode() : 0);
      result = 31 * result + (getPreviewUrl() != null ? getPreviewUrl().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionConnectFlowToVideo(actionId=" + getActionId() + "){"
          + "videoItem=" + getVideoItem()
          + ", previewUrl=" + getPreviewUrl()
          + "}";
    }
  }
}
