// Stands in for Stream's AvatarView Coil integration (io.getstream.avatarview.coil), which the registry
// does not serve: loads an image (URL, Uri, File, Drawable, resource id, ...) into an AvatarView with Coil.
package io.getstream.avatarview.coil

import coil.load
import coil.transform.CircleCropTransformation
import io.getstream.avatarview.AvatarView

fun AvatarView.loadImage(data: Any?) {
    load(data) {
        crossfade(true)
        transformations(CircleCropTransformation())
    }
}
