/*
 * Looks up a Vimeo video by id and passes its HLS playback link to a callback, or null when the
 * request fails.
 */
package com.torteria.boxx.repositories

import com.valrebex.networking2.Authenticator
import com.valrebex.networking2.VimeoApiClient
import com.valrebex.networking2.VimeoCallback
import com.valrebex.networking2.Video
import com.valrebex.networking2.VimeoResponse
import com.valrebex.networking2.config.VimeoApiConfiguration

class VideoRepository {
    fun getVideo(id: String, completion: (String?) -> Unit) {
        // A new configuration, authenticator and client are built on every call, and nothing is
        // cached between calls.
        val config = VimeoApiConfiguration.Builder("YOUR_VIMEO_ACCESS_TOKEN").build()
        val authenticator = Authenticator.create(config)
        val apiClient = VimeoApiClient.create(config, authenticator)

        val videoURL = "/me/videos/$id"
        apiClient.fetchVideo(
            videoUri = videoURL,
            callback = object : VimeoCallback<Video> {
                override fun onSuccess(response: VimeoResponse.Success<Video>) {
                    val video = response.data
                    // The link is null when play, hls or link is missing, so completion can
                    // receive null even on success.
                    val videoLink = video.play?.hls?.link
                    completion(videoLink)
                }

                override fun onError(error: VimeoResponse.Error) {
                    println("Vimeo error $error")
                    completion(null)
                }
            }
        )
    }

}
