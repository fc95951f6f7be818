// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available:
// its own code, written from its callers (VideoRepository reads `video.play?.hls?.link`; the
// LiveEvent adapter names the type).
package com.valrebex.networking2

data class Video(
    val play: Play? = null,
)

data class Play(
    val hls: VideoFile? = null,
)

data class VideoFile(
    val link: String? = null,
)
