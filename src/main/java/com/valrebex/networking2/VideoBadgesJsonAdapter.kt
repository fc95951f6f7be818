/*
 * Converts VideoBadges to and from a JSON object with keys hdr, live and weekendChallenge, using
 * Moshi adapters for nullable Boolean and Live values. fromJson accepts keys in any order, skips
 * unknown ones, and clears one bit of a mask for each known key it reads. If any key was absent,
 * it builds the object through Kotlin's default-arguments constructor so that missing properties
 * take their declared defaults. toJson writes all three keys, nulls included.
 */
package com.valrebex.networking2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class VideoBadgesJsonAdapter(moshi: Moshi) : JsonAdapter<VideoBadges>() {
    /**
     * The position of each name here is the index that selectName returns and that the when
     * branches below match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hdr", "live", "weekendChallenge")

    /**
     * Serves both hdr and weekendChallenge; the boxed type lets JSON null map to a null Boolean.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
            emptySet(), "hdr")

    private val nullableLiveAdapter: JsonAdapter<Live?> = moshi.adapter(Live::class.java, emptySet(), "live")

    /**
     * Found lazily and cached; if two threads race, each looks the constructor up once and either
     * result can be stored.
     */
    @Volatile
    private var constructorRef: Constructor<VideoBadges>? = null

    override fun fromJson(reader: JsonReader): VideoBadges? {
        var hdr: Boolean? = null
        var live: Live? = null
        var weekendChallenge: Boolean? = null
        // Starts with every bit set. For example, reading only hdr and live gives -1 and ~1 and ~2
        // = -4, which leaves bit 2 set, so weekendChallenge takes its default.
        var mask0: Int = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // An explicit JSON null still clears the bit, so the null replaces the
                    // default.
                    hdr = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 1.inv()
                }
                1 -> {
                    live = nullableLiveAdapter.fromJson(reader)
                    mask0 = mask0 and 2.inv()
                }
                2 -> {
                    weekendChallenge = nullableBooleanAdapter.fromJson(reader)
                    mask0 = mask0 and 4.inv()
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // All three fields were present: no defaults needed, use the primary constructor
        return if (mask0 == 7.inv()) {
            VideoBadges(
                    hdr, live, weekendChallenge
            )
        } else
            (constructorRef ?: VideoBadges::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
                    Live::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER).also { constructorRef = it }).newInstance(
                    hdr, live, weekendChallenge, mask0, null)
    }

    override fun toJson(writer: JsonWriter, value_: VideoBadges?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hdr")
        nullableBooleanAdapter.toJson(writer, value_.hdr)
        writer.name("live")
        nullableLiveAdapter.toJson(writer, value_.live)
        writer.name("weekendChallenge")
        nullableBooleanAdapter.toJson(writer, value_.weekendChallenge)
        writer.endObject()
    }

    /**
     * The capacity of 33 is only a size hint for the builder.
     */
    override fun toString(): String = buildString(33) {
        append("GeneratedJsonAdapter(").append("VideoBadges").append(')')
    }
}
