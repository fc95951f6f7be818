/*
 * Resolves a video reference to a URI string. It passes an id to the repository's getVideo and
 * forwards its result, which may be null, to the caller's completion.
 */
package com.torteria.boxx.viewmodels

import android.text.TextUtils
import androidx.lifecycle.ViewModel
import com.torteria.boxx.repositories.VideoRepository

class VideoViewModel(val repository: VideoRepository): ViewModel() {
    fun getVideoUri(videoUrl: String, completion: (uri: String?) -> Unit) {
        val id = getId(videoUrl)
        repository.getVideo(id) { completion(it) }
    }

    fun getVideoUriById(videoId: String, completion: (uri: String?) -> Unit) {
        repository.getVideo(videoId) { completion(it) }
    }

    /**
     * Example: "a/b/123?x=1" gives "123" and "a/456/b" gives "456". Without a "?" and with no
     * all-digit segment, first throws NoSuchElementException.
     */
    private fun getId(videoUrl: String): String {
        return when {
            videoUrl.contains("?") -> videoUrl.substring(videoUrl.lastIndexOf("/") + 1, videoUrl.indexOf("?"))
            else -> videoUrl.split("/").first { it.isNotEmpty() && TextUtils.isDigitsOnly(it) }
        }
    }
}
