// Stand-in for the video-hosting client library (com.valrebex.networking2), which is not available:
// its own code, written from its callers (the JSON adapters in src/main/java/com/valrebex/networking2).
// Only the members those adapters call, with the constructors they call (the defaults give the
// synthetic `(…, Int, DefaultConstructorMarker)` constructor the adapters look up by reflection).
package com.valrebex.networking2

import com.squareup.moshi.JsonClass
import java.util.Date

@JsonClass(generateAdapter = true)
data class VideoBadges(
    val hdr: Boolean? = null,
    val live: Live? = null,
    val weekendChallenge: Boolean? = null,
)

@JsonClass(generateAdapter = true)
data class VideoEmbed(
    val badges: VideoBadges? = null,
    val buttons: EmbedButtons? = null,
    val color: String? = null,
    val html: String? = null,
    val playBar: Boolean? = null,
    val speed: Boolean? = null,
    val title: EmbedTitle? = null,
    val uri: String? = null,
    val volume: Boolean? = null,
)

@JsonClass(generateAdapter = true)
data class SearchFacetCollection(
    val categoryFacet: SearchFacet? = null,
    val durationFacet: SearchFacet? = null,
    val licenseFacet: SearchFacet? = null,
    val typeFacet: SearchFacet? = null,
    val uploadedFacet: SearchFacet? = null,
    val userTypeFacet: SearchFacet? = null,
)

@JsonClass(generateAdapter = true)
data class LiveEventInteractions(
    val activate: BasicInteraction? = null,
    val delete: BasicInteraction? = null,
    val edit: BasicInteraction? = null,
)

@JsonClass(generateAdapter = true)
data class LiveEvent(
    val autoCCKeywords: String? = null,
    val autoCCLanguage: String? = null,
    val autoCCRemaining: Double? = null,
    val contentRating: List<String>? = null,
    val createdTime: Date? = null,
    val dashLink: String? = null,
    val embed: LiveEventEmbed? = null,
    val firstVideoInPlaylist: Video? = null,
    val isAutoCCEnabled: Boolean? = null,
    val isChatEnabled: Boolean? = null,
    val isFromShowcase: Boolean? = null,
    val isFromWebinar: Boolean? = null,
    val isLowLatencyEnabled: Boolean? = null,
    val isUnlimitedStreamingEnabled: Boolean? = null,
    val link: String? = null,
    val liveClips: List<Video>? = null,
    val metadata: Metadata<LiveEventConnections, LiveEventInteractions>? = null,
    val nextOccurrenceTime: Date? = null,
    val parentFolder: Folder? = null,
    val pictures: PictureCollection? = null,
    val playlistSort: String? = null,
    val rtmpLink: String? = null,
    val rtmpsLink: String? = null,
    val shouldAutomaticallyTitleStream: Boolean? = null,
    val shouldIgnoreAutoCCTimeLimit: Boolean? = null,
    val streamDescription: String? = null,
    val streamKey: String? = null,
    val streamPassword: String? = null,
    val streamPrivacy: StreamPrivacy? = null,
    val streamTitle: String? = null,
    val streamableVideo: Video? = null,
    val timeZone: String? = null,
    val title: String? = null,
    val uri: String? = null,
    val user: User? = null,
)
