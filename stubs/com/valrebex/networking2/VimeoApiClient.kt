// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available:
// its own code, written from its caller (VideoRepository). Instead of calling the hosting service it
// answers from a local catalogue, the data file vimeo-catalogue.json beside this class on the classpath.
package com.valrebex.networking2

import com.squareup.moshi.JsonReader
import com.valrebex.networking2.config.VimeoApiConfiguration
import okio.buffer
import okio.source

class Authenticator private constructor(val configuration: VimeoApiConfiguration) {
    companion object {
        fun create(configuration: VimeoApiConfiguration): Authenticator = Authenticator(configuration)
    }
}

sealed class VimeoResponse<out T> {
    data class Success<out T>(val data: T) : VimeoResponse<T>()
    data class Error(val message: String) : VimeoResponse<Nothing>()
}

interface VimeoCallback<T> {
    fun onSuccess(response: VimeoResponse.Success<T>)
    fun onError(error: VimeoResponse.Error)
}

class VimeoApiClient private constructor(
    val configuration: VimeoApiConfiguration,
    val authenticator: Authenticator,
) {
    /** Answers at once, on the caller's thread: the video whose id ends [videoUri] ("/me/videos/123"). */
    fun fetchVideo(videoUri: String, callback: VimeoCallback<Video>) {
        val id = videoUri.substringBefore('?').trimEnd('/').substringAfterLast('/')
        val video = catalogue[id]
        if (video != null) callback.onSuccess(VimeoResponse.Success(video))
        else callback.onError(VimeoResponse.Error("No video $id in the catalogue ($videoUri)"))
    }

    companion object {
        private const val CATALOGUE = "vimeo-catalogue.json"

        fun create(configuration: VimeoApiConfiguration, authenticator: Authenticator): VimeoApiClient =
            VimeoApiClient(configuration, authenticator)

        /** id -> video, from {"videos": {"<id>": {"hls_link": "...", ...}, ...}}; other names are skipped. */
        private val catalogue: Map<String, Video> by lazy {
            val stream = VimeoApiClient::class.java.getResourceAsStream(CATALOGUE)
                ?: error("$CATALOGUE is not on the classpath beside ${VimeoApiClient::class.java.name}")
            JsonReader.of(stream.source().buffer()).use { reader ->
                val videos = LinkedHashMap<String, Video>()
                reader.beginObject()
                while (reader.hasNext()) {
                    if (reader.nextName() != "videos") { reader.skipValue(); continue }
                    reader.beginObject()
                    while (reader.hasNext()) {
                        val id = reader.nextName()
                        var hls: String? = null
                        reader.beginObject()
                        while (reader.hasNext()) {
                            if (reader.nextName() == "hls_link") hls = reader.nextString() else reader.skipValue()
                        }
                        reader.endObject()
                        videos[id] = Video(Play(VideoFile(hls)))
                    }
                    reader.endObject()
                }
                reader.endObject()
                videos
            }
        }
    }
}
