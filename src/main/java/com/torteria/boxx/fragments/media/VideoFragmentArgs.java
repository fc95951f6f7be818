/*
 * Typed holder for the video screen's navigation arguments, a VideoItem and a preview URL, moved
 * to and from a Bundle. fromBundle always stores both keys and uses null for any that are missing,
 * and toBundle always writes both back. The serialization route for VideoItem is chosen at run
 * time from whether the interface extends Parcelable or Serializable. The Builder starts empty or
 * from a copy of an existing instance.
 */
package com.torteria.boxx.fragments.media;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.torteria.boxx.interfaces.VideoItem;

import java.io.Serializable;
import java.util.HashMap;

public class VideoFragmentArgs implements NavArgs {
    /**
     * Keyed by argument name. After fromBundle both keys are present, but a Builder adds only the
     * keys whose setters were called.
     */
    private final HashMap arguments;

    private VideoFragmentArgs() {
        this.arguments = new HashMap();
    }

    private VideoFragmentArgs(HashMap hashMap) {
        HashMap hashMap2 = new HashMap();
        this.arguments = hashMap2;
        hashMap2.putAll(hashMap);
    }

    public static VideoFragmentArgs fromBundle(Bundle bundle) {
        VideoFragmentArgs videoFragmentArgs = new VideoFragmentArgs();
        // Sets the class loader before any read, so app classes stored in the Bundle can be
        // unmarshalled.
        bundle.setClassLoader(VideoFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("videoItem")) {
            // The check is on the declared interface, not the value, so it has the same outcome on
            // every call. A value of another type under the key makes the cast throw
            // ClassCastException.
            if (Parcelable.class.isAssignableFrom(VideoItem.class) || Serializable.class.isAssignableFrom(VideoItem.class)) {
                VideoItem videoItem = (VideoItem) bundle.get("videoItem");
                videoFragmentArgs.arguments.put("videoItem", videoItem);
            } else {
                throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // A missing item is stored as an explicit null, which keeps the key present for
            // equals.
            videoFragmentArgs.arguments.put("videoItem", null);
        }
        if (bundle.containsKey("previewUrl")) {
            videoFragmentArgs.arguments.put("previewUrl", bundle.getString("previewUrl"));
        } else {
            videoFragmentArgs.arguments.put("previewUrl", null);
        }
        return videoFragmentArgs;
    }

    public VideoItem getVideoItem() {
        return (VideoItem) this.arguments.get("videoItem");
    }

    public String getPreviewUrl() {
        return (String) this.arguments.get("previewUrl");
    }

    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("videoItem")) {
            VideoItem videoItem = (VideoItem) this.arguments.get("videoItem");
            // A null item is written through putParcelable whatever the interface type, since
            // there is nothing to cast.
            if (Parcelable.class.isAssignableFrom(VideoItem.class) || videoItem == null) {
                bundle.putParcelable("videoItem", (Parcelable) Parcelable.class.cast(videoItem));
            } else if (Serializable.class.isAssignableFrom(VideoItem.class)) {
                bundle.putSerializable("videoItem", (Serializable) Serializable.class.cast(videoItem));
            } else {
                throw new UnsupportedOperationException(VideoItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            // An unset key still writes null, so the Bundle carries the same two keys fromBundle
            // looks for.
            bundle.putSerializable("videoItem", null);
        }
        if (this.arguments.containsKey("previewUrl")) {
            bundle.putString("previewUrl", (String) this.arguments.get("previewUrl"));
        } else {
            bundle.putString("previewUrl", null);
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
        VideoFragmentArgs videoFragmentArgs = (VideoFragmentArgs) obj;
        // Key presence is compared before the values, so a Builder instance that never set
        // videoItem is not equal to a fromBundle instance holding null.
        if (this.arguments.containsKey("videoItem") != videoFragmentArgs.arguments.containsKey("videoItem")) {
            return false;
        }
        // Null-safe equality: two null items match; otherwise the left item's equals decides.
        if (getVideoItem() != null ? !getVideoItem().equals(videoFragmentArgs.getVideoItem()) : videoFragmentArgs.getVideoItem() != null) {
            return false;
        }
        if (this.arguments.containsKey("previewUrl") != videoFragmentArgs.arguments.containsKey("previewUrl")) {
            return false;
        }
        if (getPreviewUrl() != null ? !getPreviewUrl().equals(videoFragmentArgs.getPreviewUrl()) : videoFragmentArgs.getPreviewUrl() != null) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int previewUrlHash;
        // 31*(31 + item hash), then the URL hash is added. With both values null this is 31*31 =
        // 961.
        int result = 31 * ((31 * 1) + (getVideoItem() != null ? getVideoItem().hashCode() : 0));
        if (getPreviewUrl() != null) {
            previewUrlHash = getPreviewUrl().hashCode();
        } else {
            previewUrlHash = 0;
        }
        return result + previewUrlHash;
    }

    public String toString() {
        return "VideoFragmentArgs{videoItem=" + getVideoItem() + ", previewUrl=" + getPreviewUrl() + "}";
    }

    public static class Builder {
        private final HashMap arguments;

        public Builder() {
            this.arguments = new HashMap();
        }

        public Builder(VideoFragmentArgs videoFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            // Copies the source instance's entries, so later setters here leave that instance
            // untouched.
            hashMap.putAll(videoFragmentArgs.arguments);
        }

        public VideoFragmentArgs build() {
            // The constructor copies this map again, so each build returns an instance unaffected
            // by further Builder changes.
            return new VideoFragmentArgs(this.arguments);
        }

        public Builder setVideoItem(VideoItem videoItem) {
            this.arguments.put("videoItem", videoItem);
            return this;
        }

        public Builder setPreviewUrl(String previewUrl) {
            this.arguments.put("previewUrl", previewUrl);
            return this;
        }

        public VideoItem getVideoItem() {
            return (VideoItem) this.arguments.get("videoItem");
        }

        public String getPreviewUrl() {
            return (String) this.arguments.get("previewUrl");
        }
    }
}
