/*
 * Converts VideoEmbed objects to and from JSON objects with nine keys, handing each value to a
 * Moshi adapter obtained once at construction. fromJson reads keys in any order and matches them
 * by index against a fixed option table. It records which keys were seen in a bit mask and skips
 * unknown keys. When every key appeared it calls the VideoEmbed constructor directly; otherwise it
 * looks up, by reflection, a constructor that also takes the mask, and caches it for later calls.
 * toJson passes all nine properties, null ones included, to their adapters in a fixed order.
 */
package com.valrebex.networking2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoEmbedJsonAdapter(
    moshi: Moshi
) : JsonAdapter<VideoEmbed>() {
    /**
     * The position of each name here is the index selectName returns, so the branches in fromJson
     * and the mask bit cleared in each depend on this order; reordering names means changing both.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("badges", "buttons", "color", "html", "playBar",
        "speed", "title", "uri", "volume")

    private val nullableVideoBadgesAdapter: JsonAdapter<VideoBadges?> =
        moshi.adapter(VideoBadges::class.java, emptySet(), "badges")

    private val nullableEmbedButtonsAdapter: JsonAdapter<EmbedButtons?> =
        moshi.adapter(EmbedButtons::class.java, emptySet(), "buttons")

    /**
     * Shared by color, html and uri, since all three are nullable strings.
     */
    private val nullableStringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "color")

    /**
     * Shared by playBar, speed and volume; javaObjectType asks for boxed Boolean so JSON null can
     * be read.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> =
        moshi.adapter(Boolean::class.javaObjectType, emptySet(), "playBar")

    private val nullableEmbedTitleAdapter: JsonAdapter<EmbedTitle?> =
        moshi.adapter(EmbedTitle::class.java, emptySet(), "title")

    /**
     * Volatile so a constructor found on one thread is seen by others; if two threads race, both
     * simply repeat the same lookup.
     */
    @Volatile
    private var constructorRef: Constructor<VideoEmbed>? = null

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("VideoEmbed").append(')')
    }

    override fun fromJson(reader: JsonReader): VideoEmbed {
        var badges: VideoBadges? = null
        var buttons: EmbedButtons? = null
        var color: String? = null
        var html: String? = null
        var playBar: Boolean? = null
        var speed: Boolean? = null
        var title: EmbedTitle? = null
        var uri: String? = null
        var volume: Boolean? = null
        // Each cleared bit marks a property present in the JSON; set bits select default values.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    badges = nullableVideoBadgesAdapter.fromJson(reader)
                    // The bit is cleared even when the value read is JSON null, so an explicit
                    // null replaces the property's default.
                    mask0 = mask0 and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    buttons = nullableEmbedButtonsAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    color = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    html = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    playBar = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    speed = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    title = nullableEmbedTitleAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFFBF.toInt()
                }
                7 -> {
                    uri = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFF7F.toInt()
                }
                8 -> {
                    volume = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 0xFFFFFEFF.toInt()
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xFFFFFE00 is the mask with all nine low bits cleared, meaning every key was present.
        // JSON holding only "uri" leaves 0xFFFFFF7F, so the reflective path runs. A repeated key
        // keeps the last value, and its bit is already clear.
        return if (mask0 == 0xFFFFFE00.toInt()) {
            VideoEmbed(
                badges = badges,
                buttons = buttons,
                color = color,
                html = html,
                playBar = playBar,
                speed = speed,
                title = title,
                uri = uri,
                volume = volume
            )
        } else {
            // The parameter types must match that constructor exactly: the nine property types,
            // then a primitive int mask, then the marker type.
            val localConstructor: Constructor<VideoEmbed> = this.constructorRef ?:
            VideoEmbed::class.java.getDeclaredConstructor(VideoBadges::class.java, EmbedButtons::class.java,
                String::class.java, String::class.java, Boolean::class.javaObjectType, Boolean::class.javaObjectType,
                EmbedTitle::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            // The set bits in mask0 tell the constructor which parameters to replace with
            // defaults; the final null fills the marker slot.
            localConstructor.newInstance(
                badges,
                buttons,
                color,
                html,
                playBar,
                speed,
                title,
                uri,
                volume,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    /**
     * A null VideoEmbed is rejected instead of being written, so nullable use needs the nullSafe()
     * wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: VideoEmbed?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("badges")
        nullableVideoBadgesAdapter.toJson(writer, value_.badges)
        writer.name("buttons")
        nullableEmbedButtonsAdapter.toJson(writer, value_.buttons)
        writer.name("color")
        nullableStringAdapter.toJson(writer, value_.color)
        writer.name("html")
        nullableStringAdapter.toJson(writer, value_.html)
        writer.name("playBar")
        nullableBooleanAdapter.toJson(writer, value_.playBar)
        writer.name("speed")
        nullableBooleanAdapter.toJson(writer, value_.speed)
        writer.name("title")
        nullableEmbedTitleAdapter.toJson(writer, value_.title)
        writer.name("uri")
        nullableStringAdapter.toJson(writer, value_.uri)
        writer.name("volume")
        nullableBooleanAdapter.toJson(writer, value_.volume)
        writer.endObject()
    }
}
