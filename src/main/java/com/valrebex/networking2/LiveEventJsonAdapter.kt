/*
 * Maps a LiveEvent to and from a JSON object with 35 snake_case keys, passing each value to
 * nullable adapters built once from the Moshi instance and shared by properties of the same type.
 * fromJson accepts keys in any order and records which of the 35 appeared in two 32-bit masks. It
 * then calls the LiveEvent constructor with every argument, or, if any key was missing, calls the
 * default-argument constructor cached in constructorRef so absent keys take class defaults. toJson
 * writes all 35 keys in options order, and several JSON names differ from the property names, such
 * as head_clip for firstVideoInPlaylist.
 */
package com.valrebex.networking2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.util.Date
import kotlin.collections.emptySet

public class LiveEventJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveEvent>() {
    /**
     * The position in this table is both the case number returned by selectName and the mask bit.
     * Positions 0 to 31 map to bits 0x1 through 0x80000000 of mask0, and positions 32 to 34
     * (title, uri, user) map to bits 0x1, 0x2 and 0x4 of mask1. Inserting a name anywhere but the
     * end shifts every later case and bit, so the when branches, the masks and the reflective
     * argument order must all change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("auto_cc_keywords", "auto_cc_language",
        "auto_cc_remaining", "content_rating", "created_time", "dash_link", "embed", "head_clip", "auto_cc_enabled",
        "chat_enabled", "from_showcase", "from_webinar", "low_latency", "unlimited_duration", "link", "live_clips",
        "metadata", "next_occurrence_time", "parent_folder", "pictures", "playlist_sort", "rtmp_link", "rtmps_link",
        "automatically_title_stream", "unlimited_auto_cc", "stream_description", "stream_key", "stream_password",
        "stream_privacy", "stream_title", "streamable_clip", "time_zone", "title", "uri", "user")

    /**
     * This adapter is shared by all 14 String properties. The third argument is a property name
     * handed to Moshi and does not decide which JSON key is read.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), 
        "autoCCKeywords")

    /**
     * Requesting the boxed Double type lets JSON null come back as null for auto_cc_remaining.
     */
    private val nullableDoubleAdapter: JsonAdapter<Double?> = moshi.adapter<Double?>(Double::class.javaObjectType,
        emptySet(), "autoCCRemaining")

    /**
     * The parameterized List<String> type keeps the element type for reading content_rating. The
     * reflective constructor lookup below can only name the raw List class.
     */
    private val nullableListOfStringAdapter: JsonAdapter<List<String>?> = moshi.adapter<List<String>?>(Types.
        newParameterizedType(List::class.java, String::class.java), emptySet(), "contentRating")

    /**
     * This adapter is used for both created_time and next_occurrence_time. No date format is set
     * here, so how dates are parsed and written depends on the Date adapter the Moshi instance
     * provides.
     */
    private val nullableDateAdapter: JsonAdapter<Date?> = moshi.adapter<Date?>(Date::class.java, emptySet(), 
        "createdTime")

    private val nullableLiveEventEmbedAdapter: JsonAdapter<LiveEventEmbed?> =
        moshi.adapter<LiveEventEmbed?>(LiveEventEmbed::class.java, emptySet(), "embed")

    /**
     * This adapter is shared by head_clip and streamable_clip, both of which are read as Video.
     */
    private val nullableVideoAdapter: JsonAdapter<com.valrebex.networking2.Video?> = moshi.adapter<com.valrebex.networking2.Video?>(Video::class.java, 
        emptySet(), "firstVideoInPlaylist")

    /**
     * The boxed Boolean adapter serves all eight flag keys, so a JSON null flag stays null instead
     * of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "isAutoCCEnabled")

    /**
     * Keeping Video as the list element type lets each live_clips entry be read by the Video
     * adapter rather than as an untyped map.
     */
    private val nullableListOfVideoAdapter: JsonAdapter<List<com.valrebex.networking2.Video>?> = moshi.adapter<List<com.valrebex.networking2.Video>?>(Types.newParameterizedType(List::class.java, Video::class.java), 
        emptySet(), "liveClips")

    /**
     * Metadata is requested with both type arguments so that its connections and interactions
     * parts are read as LiveEventConnections and LiveEventInteractions.
     */
    private val nullableMetadataOfLiveEventConnectionsLiveEventInteractionsAdapter: JsonAdapter<Metadata<LiveEventConnections, LiveEventInteractions>?> =
        moshi.adapter<Metadata<LiveEventConnections, LiveEventInteractions>?>(Types.
        newParameterizedType(Metadata::class.java, LiveEventConnections::class.java, LiveEventInteractions::class.java),
        emptySet(), "metadata")

    private val nullableFolderAdapter: JsonAdapter<Folder?> = moshi.adapter<Folder?>(Folder::class.java, emptySet(), 
            "parentFolder")

    private val nullablePictureCollectionAdapter: JsonAdapter<PictureCollection?> =
        moshi.adapter<PictureCollection?>(PictureCollection::class.java, emptySet(), "pictures")

    private val nullableStreamPrivacyAdapter: JsonAdapter<StreamPrivacy?> =
        moshi.adapter<StreamPrivacy?>(StreamPrivacy::class.java, emptySet(), "streamPrivacy")

    private val nullableUserAdapter: JsonAdapter<User?> = moshi.adapter<User?>(User::class.java, emptySet(), 
        "user")

    /**
     * The constructor lookup is cached across calls and threads. Concurrent first calls may each
     * perform the lookup, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LiveEvent>? = null

    override fun toString(): String {
        // A capacity of 31 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
        // 9 for "LiveEvent" and 1 for ')'.
        val s = StringBuilder(31)
        s.append("GeneratedJsonAdapter(")
        s.append("LiveEvent")
        s.append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): LiveEvent {
        // Each call consumes exactly one JSON object, so the reader must be positioned at its
        // opening brace.
        reader.beginObject()
        // Both masks start as -1, with every bit set. 35 keys do not fit in one Int, so mask0
        // tracks keys 0 to 31 and mask1 tracks keys 32 to 34. Reading a key clears its bit, so a
        // key present with JSON null counts as supplied and stays null instead of taking the
        // default.
        var mask0: Int = -1
        var mask1: Int = -1
        var autoCCKeywords: String? = null
        var autoCCLanguage: String? = null
        var autoCCRemaining: Double? = null
        var contentRating: List<String>? = null
        var createdTime: Date? = null
        var dashLink: String? = null
        var embed: LiveEventEmbed? = null
        var firstVideoInPlaylist: Video? = null
        var isAutoCCEnabled: Boolean? = null
        var isChatEnabled: Boolean? = null
        var isFromShowcase: Boolean? = null
        var isFromWebinar: Boolean? = null
        var isLowLatencyEnabled: Boolean? = null
        var isUnlimitedStreamingEnabled: Boolean? = null
        var link: String? = null
        var liveClips: List<Video>? = null
        var metadata: Metadata<LiveEventConnections, LiveEventInteractions>? = null
        var nextOccurrenceTime: Date? = null
        var parentFolder: Folder? = null
        var pictures: PictureCollection? = null
        var playlistSort: String? = null
        var rtmpLink: String? = null
        var rtmpsLink: String? = null
        var shouldAutomaticallyTitleStream: Boolean? = null
        var shouldIgnoreAutoCCTimeLimit: Boolean? = null
        var streamDescription: String? = null
        var streamKey: String? = null
        var streamPassword: String? = null
        var streamPrivacy: StreamPrivacy? = null
        var streamTitle: String? = null
        var streamableVideo: Video? = null
        var timeZone: String? = null
        var title: String? = null
        var uri: String? = null
        // Every local starts as null and only changes if its key appears. Absent keys are told
        // apart from explicit nulls by the masks alone.
        var user: User? = null
        
        // Keys may arrive in any order. A repeated key overwrites the earlier value, and its bit
        // is already cleared.
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Keys not in options are dropped here. If the reader was configured to fail
                    // on unknown names, skipValue throws instead.
                    reader.skipValue()
                }
                0 -> {
                    autoCCKeywords = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }
                1 -> {
                    autoCCLanguage = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }
                2 -> {
                    autoCCRemaining = this@LiveEventJsonAdapter.nullableDoubleAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4.inv()
                }
                3 -> {
                    contentRating = this@LiveEventJsonAdapter.nullableListOfStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }
                4 -> {
                    // A missing created_time is distinguished from an explicit null only by bit
                    // 0x10, which decides whether the default or null is used.
                    createdTime = this@LiveEventJsonAdapter.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10.inv()
                }
                5 -> {
                    dashLink = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20.inv()
                }
                6 -> {
                    embed = this@LiveEventJsonAdapter.nullableLiveEventEmbedAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40.inv()
                }
                7 -> {
                    // The JSON key head_clip fills firstVideoInPlaylist, at index 7 and bit 0x80.
                    firstVideoInPlaylist = this@LiveEventJsonAdapter.nullableVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80.inv()
                }
                8 -> {
                    isAutoCCEnabled = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100.inv()
                }
                9 -> {
                    isChatEnabled = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200.inv()
                }
                10 -> {
                    isFromShowcase = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400.inv()
                }
                11 -> {
                    isFromWebinar = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800.inv()
                }
                12 -> {
                    isLowLatencyEnabled = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000.inv()
                }
                13 -> {
                    // The JSON key unlimited_duration fills isUnlimitedStreamingEnabled.
                    isUnlimitedStreamingEnabled = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000.inv()
                }
                14 -> {
                    link = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000.inv()
                }
                15 -> {
                    liveClips = this@LiveEventJsonAdapter.nullableListOfVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000.inv()
                }
                16 -> {
                    metadata =
                        this@LiveEventJsonAdapter.nullableMetadataOfLiveEventConnectionsLiveEventInteractionsAdapter.fromJson(reader)
                    // metadata is index 16, so it clears bit 0x10000, which is 1 shifted left 16.
                    mask0 = mask0 and 0x10000.inv()
                }
                17 -> {
                    nextOccurrenceTime  = this@LiveEventJsonAdapter.nullableDateAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000.inv()
                }
                18 -> {
                    parentFolder = this@LiveEventJsonAdapter.nullableFolderAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000.inv()
                }
                19 -> {
                    pictures = this@LiveEventJsonAdapter.nullablePictureCollectionAdapter.fromJson(reader)
                    mask0 = mask0 and 0x80000.inv()
                }
                20 -> {
                    playlistSort = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x100000.inv()
                }
                21 -> {
                    rtmpLink = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x200000.inv()
                }
                22 -> {
                    rtmpsLink = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x400000.inv()
                }
                23 -> {
                    // The JSON key automatically_title_stream fills
                    // shouldAutomaticallyTitleStream.
                    shouldAutomaticallyTitleStream = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x800000.inv()
                }
                24 -> {
                    // The JSON key unlimited_auto_cc fills shouldIgnoreAutoCCTimeLimit.
                    shouldIgnoreAutoCCTimeLimit = this@LiveEventJsonAdapter.nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1000000.inv()
                }
                25 -> {
                    streamDescription = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2000000.inv()
                }
                26 -> {
                    streamKey = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x4000000.inv()
                }
                27 -> {
                    streamPassword = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8000000.inv()
                }
                28 -> {
                    streamPrivacy = this@LiveEventJsonAdapter.nullableStreamPrivacyAdapter.fromJson(reader)
                    mask0 = mask0 and 0x10000000.inv()
                }
                29 -> {
                    streamTitle = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x20000000.inv()
                }
                30 -> {
                    // The JSON key streamable_clip fills streamableVideo, using the same Video
                    // adapter as head_clip.
                    streamableVideo = this@LiveEventJsonAdapter.nullableVideoAdapter.fromJson(reader)
                    mask0 = mask0 and 0x40000000.inv()
                }
                31 -> {
                    timeZone = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    // The literal 0x80000000 is a Long in Kotlin, so toInt() turns it into the Int
                    // sign bit before inverting. This is bit 31, the last bit mask0 can hold.
                    mask0 = mask0 and 0x80000000.toInt().inv()
                }
                32 -> {
                    title = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    // Index 32 is past the 32 bits of mask0, so numbering restarts at bit 0x1 of
                    // mask1.
                    mask1 = mask1 and 0x1.inv()
                }
                33 -> {
                    uri = this@LiveEventJsonAdapter.nullableStringAdapter.fromJson(reader)
                    mask1 = mask1 and 0x2.inv()
                }
                34 -> {
                    user = this@LiveEventJsonAdapter.nullableUserAdapter.fromJson(reader)
                    mask1 = mask1 and 0x4.inv()
                }
            }
        }
        
        // This consumes the closing brace, which leaves the reader after this object for the
        // caller.
        reader.endObject()
        // Seeing all 35 keys leaves mask0 at 0 and mask1 at 0xfffffff8 (-8), with only its low
        // three bits cleared. For example, a body with every key except user leaves mask1 at
        // 0xfffffffc and takes the reflective path.
        if (mask0 == 0 && mask1 == 0xfffffff8.toInt()) {
            // All parameters, Call the DTO's (implicit) constructor directly.
            return LiveEvent(autoCCKeywords = autoCCKeywords, autoCCLanguage = autoCCLanguage, autoCCRemaining =
                autoCCRemaining, contentRating = contentRating, createdTime = createdTime, dashLink = dashLink, embed
                = embed, firstVideoInPlaylist = firstVideoInPlaylist, isAutoCCEnabled = isAutoCCEnabled,
                isChatEnabled = isChatEnabled, isFromShowcase = isFromShowcase, isFromWebinar = isFromWebinar,
                isLowLatencyEnabled = isLowLatencyEnabled, isUnlimitedStreamingEnabled = isUnlimitedStreamingEnabled,
                link = link, liveClips = liveClips, metadata = metadata, nextOccurrenceTime = nextOccurrenceTime,
                parentFolder = parentFolder, pictures = pictures, playlistSort = playlistSort, rtmpLink = rtmpLink,
                rtmpsLink = rtmpsLink, shouldAutomaticallyTitleStream = shouldAutomaticallyTitleStream,
                shouldIgnoreAutoCCTimeLimit = shouldIgnoreAutoCCTimeLimit, streamDescription = streamDescription,
                streamKey = streamKey, streamPassword = streamPassword, streamPrivacy = streamPrivacy, streamTitle =
                streamTitle, streamableVideo = streamableVideo, timeZone = timeZone, title = title, uri = uri,
                user = user)
        }
        else {
            // Reflectively call the matching synthetic constructor, if one exists.
            var localConstructor: Constructor<LiveEvent>? = this@LiveEventJsonAdapter.constructorRef
            if (localConstructor == null) {
                // Cache result for future calls.
                localConstructor = LiveEvent::class.java.getDeclaredConstructor(String::class.java, 
                    String::class.java, Double::class.javaObjectType, List::class.java, Date::class.java,
                    String::class.java, LiveEventEmbed::class.java, Video::class.java, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, 
                    String::class.java, List::class.java, Metadata::class.java, Date::class.java, Folder::class.java, 
                    PictureCollection::class.java, String::class.java, String::class.java, String::class.java, 
                    Boolean::class.javaObjectType, Boolean::class.javaObjectType, String::class.java,
                    String::class.java, 
                    String::class.java, StreamPrivacy::class.java, String::class.java, Video::class.java, 
                    String::class.java, String::class.java, String::class.java, User::class.java, 
                    Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)!!

                // Later calls that miss any key reuse this stored constructor and skip the
                // reflective lookup.
                this@LiveEventJsonAdapter.constructorRef = localConstructor
            }
            
            // The argument order mirrors the parameter list above, and the final null fills the
            // marker parameter. Each set bit makes the constructor use that property's default.
            // For example, a body with only title and uri gives mask0 = -1 and mask1 = 0xfffffffc,
            // so every property except those two takes its default.
            return localConstructor.newInstance(autoCCKeywords, autoCCLanguage, autoCCRemaining, contentRating,
                createdTime, dashLink, embed, firstVideoInPlaylist, isAutoCCEnabled, isChatEnabled, isFromShowcase,
                isFromWebinar, isLowLatencyEnabled, isUnlimitedStreamingEnabled, link, liveClips, metadata,
                nextOccurrenceTime, parentFolder, pictures, playlistSort, rtmpLink, rtmpsLink,
                shouldAutomaticallyTitleStream, shouldIgnoreAutoCCTimeLimit, streamDescription, streamKey,
                streamPassword, streamPrivacy, streamTitle, streamableVideo, timeZone, title, uri, user, mask0, mask1,
                null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: LiveEvent?) {
        // A null LiveEvent is rejected rather than written. Emitting JSON null requires the
        // nullSafe() wrapper around this adapter.
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable values."))
        }
        
        // Every property is written in the same key order as options, using the same renamed keys
        // as fromJson, so the output reads back into an equal set of values. Null properties go
        // through the nullable adapters, and whether they appear as null or are dropped depends on
        // the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("auto_cc_keywords")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.autoCCKeywords)
        writer.name("auto_cc_language")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.autoCCLanguage)
        writer.name("auto_cc_remaining")
        this@LiveEventJsonAdapter.nullableDoubleAdapter.toJson(writer, value_.autoCCRemaining)
        writer.name("content_rating")
        this@LiveEventJsonAdapter.nullableListOfStringAdapter.toJson(writer, value_.contentRating)
        writer.name("created_time")
        this@LiveEventJsonAdapter.nullableDateAdapter.toJson(writer, value_.createdTime)
        writer.name("dash_link")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.dashLink)
        writer.name("embed")
        this@LiveEventJsonAdapter.nullableLiveEventEmbedAdapter.toJson(writer, value_.embed)
        writer.name("head_clip")
        // firstVideoInPlaylist is written under head_clip, matching how fromJson reads it.
        this@LiveEventJsonAdapter.nullableVideoAdapter.toJson(writer, value_.firstVideoInPlaylist)
        writer.name("auto_cc_enabled")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isAutoCCEnabled)
        writer.name("chat_enabled")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isChatEnabled)
        writer.name("from_showcase")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isFromShowcase)
        writer.name("from_webinar")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isFromWebinar)
        writer.name("low_latency")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isLowLatencyEnabled)
        writer.name("unlimited_duration")
        // isUnlimitedStreamingEnabled is written under unlimited_duration.
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer, value_.isUnlimitedStreamingEnabled)
        writer.name("link")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.link)
        writer.name("live_clips")
        this@LiveEventJsonAdapter.nullableListOfVideoAdapter.toJson(writer, value_.liveClips)
        writer.name("metadata")
        this@LiveEventJsonAdapter.nullableMetadataOfLiveEventConnectionsLiveEventInteractionsAdapter.toJson(writer,
            value_.metadata)
        writer.name("next_occurrence_time")
        this@LiveEventJsonAdapter.nullableDateAdapter.toJson(writer, value_.nextOccurrenceTime)
        writer.name("parent_folder")
        this@LiveEventJsonAdapter.nullableFolderAdapter.toJson(writer, value_.parentFolder)
        writer.name("pictures")
        this@LiveEventJsonAdapter.nullablePictureCollectionAdapter.toJson(writer, value_.pictures)
        writer.name("playlist_sort")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.playlistSort)
        writer.name("rtmp_link")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.rtmpLink)
        writer.name("rtmps_link")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.rtmpsLink)
        writer.name("automatically_title_stream")
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer,
            value_.shouldAutomaticallyTitleStream)
        writer.name("unlimited_auto_cc")
        // shouldIgnoreAutoCCTimeLimit is written under unlimited_auto_cc.
        this@LiveEventJsonAdapter.nullableBooleanAdapter.toJson(writer,
            value_.shouldIgnoreAutoCCTimeLimit)
        writer.name("stream_description")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.streamDescription)
        writer.name("stream_key")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.streamKey)
        writer.name("stream_password")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.streamPassword)
        writer.name("stream_privacy")
        this@LiveEventJsonAdapter.nullableStreamPrivacyAdapter.toJson(writer, value_.streamPrivacy)
        writer.name("stream_title")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.streamTitle)
        writer.name("streamable_clip")
        // streamableVideo is written under streamable_clip.
        this@LiveEventJsonAdapter.nullableVideoAdapter.toJson(writer, value_.streamableVideo)
        writer.name("time_zone")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.timeZone)
        writer.name("title")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.title)
        writer.name("uri")
        this@LiveEventJsonAdapter.nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("user")
        this@LiveEventJsonAdapter.nullableUserAdapter.toJson(writer, value_.user)
        // This closes the object opened at beginObject. Every key above must be written between
        // the two calls.
        writer.endObject()
    }
}
