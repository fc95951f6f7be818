// Stands in for the Spotify app's App Remote SDK (com.spotify.android:app-remote-lib), which talks to the
// Spotify app, a host program that is not part of this build: cover art, generated here as a solid square.
package com.spotify.android.appremote.api

import android.graphics.Bitmap
import android.graphics.Color
import com.spotify.protocol.client.CallResult
import com.spotify.protocol.types.Image
import com.spotify.protocol.types.ImageUri

class ImagesApi internal constructor() {

    /** A square bitmap of [dimension]'s size, its colour taken from [imageUri]. */
    fun getImage(imageUri: ImageUri, dimension: Image.Dimension = Image.Dimension.MEDIUM): CallResult<Bitmap> {
        val hash = imageUri.raw.hashCode()
        val bitmap = Bitmap.createBitmap(dimension.value, dimension.value, Bitmap.Config.ARGB_8888)
        // Unlike the SDK, which fetches the cover art from the Spotify app, each channel here is
        // 0x40 plus 7 bits of the URI's hash.
        bitmap.eraseColor(Color.rgb(0x40 + (hash and 0x7f), 0x40 + (hash shr 8 and 0x7f), 0x40 + (hash shr 16 and 0x7f)))
        return CallResult<Bitmap>().also { it.deliver(bitmap) }
    }
}
