// Stand-in for the video-hosting client library (com.valrebex.networking2.params), which is not
// available: its own code, written from its caller (PublishToFacebookPostJsonAdapter). Only title,
// description and categoryId have defaults: the adapter's mask (-12) expects exactly those three.
package com.valrebex.networking2.params

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PublishToFacebookPost(
    val title: String? = null,
    val description: String? = null,
    val destination: Long,
    val categoryId: String? = null,
    val allowEmbedding: Boolean,
    val shouldAppearOnNewsFeed: Boolean,
    val isSecretVideo: Boolean,
    val allowSocialActions: Boolean,
)
