/*
 * Plain JVM tests of Moshi adapters for the video models and of VideoRepository. The first test
 * reads each sample JSON with its adapter, writes it back, and requires the same string, then
 * checks chosen fields of the decoded models. The second test shows getVideo answers before
 * returning, with a link for a known id and null otherwise.
 */
package com.valrebex.networking2

import com.squareup.moshi.Moshi
import com.squareup.moshi.adapters.Rfc3339DateJsonAdapter
import com.torteria.boxx.repositories.VideoRepository
import com.valrebex.networking2.params.PublishToFacebookPost
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class VideoClientTest {
    @Test
    fun eachGeneratedAdapterReadsAndWritesItsModel() {
        // created_time is read through this RFC 3339 adapter; nullSafe lets a null date pass
        // instead of throwing.
        val moshi = Moshi.Builder().add(Date::class.java, Rfc3339DateJsonAdapter().nullSafe()).build()
        // the fields each JSON leaves out take the model's defaults; written back, nulls are left out again
        val models = mapOf(
            VideoBadges::class.java to """{"hdr":true,"live":{}}""",
            VideoEmbed::class.java to """{"badges":{"hdr":false},"buttons":{},"color":"#ff0000","playBar":true,"title":{},"volume":false}""",
            SearchFacetCollection::class.java to """{"category":{},"user_type":{}}""",
            LiveEventInteractions::class.java to """{"activate":{},"delete":{},"edit":{}}""",
            LiveEvent::class.java to """{"auto_cc_remaining":1.5,"content_rating":["safe"],"created_time":"2026-12-11T10:00:00.000Z",""" +
                """"embed":{},"head_clip":{"play":{"hls":{"link":"http://127.0.0.1/v.m3u8"}}},"chat_enabled":true,"live_clips":[{}],""" +
                """"metadata":{},"parent_folder":{},"pictures":{},"stream_privacy":{},"title":"Fight night","user":{}}""",
            PublishToFacebookPost::class.java to """{"title":"Jab","destination":42,"allow_embedding":true,""" +
                """"should_appear_on_news_feed":false,"is_secret_video":false,"allow_social_actions":true}""",
        )
        // Each adapter must be the generated one, named after its class. The round trip must give
        // back the input string exactly, so key order and names must match what the adapter
        // writes, and absent fields must not be written.
        val read = models.map { (type, json) ->
            val adapter = moshi.adapter<Any>(type)
            assertTrue(adapter.toString().startsWith("GeneratedJsonAdapter(${type.simpleName})"))
            adapter.fromJson(json)!!.also { assertEquals(json, adapter.toJson(it)) }
        }
        // mapOf keeps insertion order, so read[0] is VideoBadges, read[4] is LiveEvent and read[5]
        // is PublishToFacebookPost.
        val badges = read[0] as VideoBadges
        // weekendChallenge is absent from the JSON and stays null.
        assertTrue(badges.hdr == true && badges.live != null && badges.weekendChallenge == null)
        val event = read[4] as LiveEvent
        // The Z-suffixed created_time is read as a UTC instant.
        assertEquals(Date(1796983200000L), event.createdTime)
        // The JSON key head_clip fills the firstVideoInPlaylist property.
        assertEquals("http://127.0.0.1/v.m3u8", event.firstVideoInPlaylist?.play?.hls?.link)
        assertEquals(listOf("safe"), event.contentRating)
        val post = read[5] as PublishToFacebookPost
        // destination 42 is read as a Long, and the absent description stays null.
        assertTrue(post.destination == 42L && post.allowEmbedding && post.description == null)
    }

    @Test
    fun repositoryGetsTheStreamOfAKnownVideoOnly() {
        // The "unset" value tells a callback that delivers null apart from no callback at all. The
        // check right after the call, with no waiting, requires getVideo to answer synchronously.
        var link: String? = "unset"
        VideoRepository().getVideo("100000002") { link = it }
        // A known id maps to a local playlist URL built from that id.
        assertEquals("http://127.0.0.1/vimeo/100000002/playlist.m3u8", link)
        link = "unset"
        VideoRepository().getVideo("999") { link = it }
        assertNull(link)  // an unknown id reaches onError, which completes with no link
    }
}
