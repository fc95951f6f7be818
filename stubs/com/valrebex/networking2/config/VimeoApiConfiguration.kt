// Stand-in for the video-hosting client library (com.valrebex.networking2.config), which is not
// available: its own code, written from its caller (VideoRepository builds it from an access token).
package com.valrebex.networking2.config

class VimeoApiConfiguration private constructor(val accessToken: String) {
    class Builder(private val accessToken: String) {
        fun build(): VimeoApiConfiguration = VimeoApiConfiguration(accessToken)
    }
}
