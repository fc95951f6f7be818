package com.valrebex.networking2

import com.squareup.moshi.Moshi
import com.torteria.boxx.repositories.VideoRepository
import com.valrebex.networking2.params.PublishToFacebookPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class VideoClientTest {
    @Test
    fun generatedAdapterReadsAndWritesItsModel() {
        val adapter = Moshi.Builder().build().adapter(PublishToFacebookPost::class.java)
        assertTrue(adapter.toString().contains("PublishToFacebookPost"))
        val post = PublishToFacebookPost(title = "Jab", destination = 42L, allowEmbedding = true,
            shouldAppearOnNewsFeed = false, isSecretVideo = false, allowSocialActions = true)
        val back = adapter.fromJson(adapter.toJson(post))
        assertEquals(post, back)
        assertNull(adapter.fromJson("""{"destination":1,"allow_embedding":true,"should_appear_on_news_feed":true,"is_secret_video":false,"allow_social_actions":false}""")!!.title)
    }

    @Test
    fun repositoryGetsTheStreamOfAKnownVideoOnly() {
        var link: String? = "unset"
        VideoRepository().getVideo("100000002") { link = it }
        assertEquals("http://127.0.0.1/vimeo/100000002/playlist.m3u8", link)
        link = "unset"
        VideoRepository().getVideo("999") { link = it }
        assertEquals("unset", link)  // an unknown id reaches onError, which only logs
    }
}
