/*
 * Converts PublishToFacebookPost to and from JSON objects with Moshi, mapping snake_case keys such
 * as category_id and allow_embedding onto the class's properties. Reading walks the object key by
 * key through the shared options table and records in an int mask which of the defaulted string
 * fields appeared. It then builds the object with the plain constructor, or, when some of those
 * fields were absent, with the reflected defaults-aware constructor cached in constructorRef.
 * Writing emits all eight keys in a fixed order. The three delegate adapters are obtained once
 * from Moshi and reused for every call.
 */
package com.valrebex.networking2.params

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class PublishToFacebookPostJsonAdapter(moshi: Moshi) : JsonAdapter<PublishToFacebookPost>() {
    /**
     * Each name's position here is the index selectName returns, so this order must match the
     * branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "description",
        "destination",
        "category_id",
        "allow_embedding",
        "should_appear_on_news_feed",
        "is_secret_video",
        "allow_social_actions"
    )

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
        String::class.java,
        emptySet(), "title"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaPrimitiveType, emptySet(),
        "destination"
    )

    private val booleanAdapter: JsonAdapter<Boolean> =
        moshi.adapter<Boolean>(Boolean::class.javaPrimitiveType, emptySet(), "allowEmbedding")

    /**
     * Looked up on the first read that lacks a defaulted field and reused afterwards; concurrent
     * first reads may each look it up, and all of them find the same constructor.
     */
    @Volatile
    private var constructorRef: Constructor<PublishToFacebookPost>? = null

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "PublishToFacebookPost" + ')'
    }

    override fun fromJson(reader: JsonReader): PublishToFacebookPost {
        var title: String? = null
        var description: String? = null
        var destination: Long? = null
        var categoryId: String? = null
        var allowEmbedding: Boolean? = null
        var shouldAppearOnNewsFeed: Boolean? = null
        var isSecretVideo: Boolean? = null
        var allowSocialActions: Boolean? = null

        // Starts with every bit set. Reading title, description or category_id clears bit 0, 1 or
        // 3, and any bit still set later tells the defaults-aware constructor to use that
        // property's default.
        var mask0 = -1

        reader.beginObject()

        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so the last one wins; -1 means a key
            // not in options.
            when (reader.selectName(options)) {
                0 -> {
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // kept rather than replaced by the default.
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x1.inv()
                }

                1 -> {
                    description = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x2.inv()
                }

                // Fields without defaults are not tracked in the mask. A JSON null throws here at
                // once, while an absent key is caught after the loop by missingProperty.
                2 -> destination = longAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("destination", "destination", reader)

                3 -> {
                    categoryId = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0x8.inv()
                }

                4 -> allowEmbedding = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("allowEmbedding", "allow_embedding", reader)

                5 -> shouldAppearOnNewsFeed = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "shouldAppearOnNewsFeed",
                        "should_appear_on_news_feed",
                        reader
                    )

                6 -> isSecretVideo =
                    booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isSecretVideo",
                        "is_secret_video",
                        reader
                    )

                7 -> allowSocialActions = booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull(
                        "allowSocialActions",
                        "allow_social_actions",
                        reader
                    )

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // The loop consumes or skips every entry, so the reader is at the closing brace when this
        // is called.
        reader.endObject()
        // -12 is -1 with bits 0, 1 and 3 cleared (-1 minus 1, 2 and 8), so all three defaulted
        // fields were seen. With only title and category_id present, mask0 is -10; description's
        // bit stays set and the other branch runs.
        if (mask0 == -12) {
            // All parameters that have defaults were present in the JSON, so the plain constructor can be used
            return PublishToFacebookPost(
                title,
                description,
                (destination ?: throw Util.missingProperty("destination", "destination", reader)),
                categoryId,
                (allowEmbedding
                    ?: throw Util.missingProperty("allowEmbedding", "allow_embedding", reader)),
                (shouldAppearOnNewsFeed
                    ?: throw Util.missingProperty("shouldAppearOnNewsFeed", "should_appear_on_news_feed", reader)),
                (isSecretVideo
                    ?: throw Util.missingProperty("isSecretVideo", "is_secret_video", reader)),
                (allowSocialActions
                    ?: throw Util.missingProperty("allowSocialActions", "allow_social_actions", reader))
            )
        } else {
            // The signature is the eight property types followed by the Int mask and the marker
            // type, in the same order as the constructor's parameters.
            val localConstructorRef = this.constructorRef
                ?: PublishToFacebookPost::class.java.getDeclaredConstructor(
                    String::class.java,
                    String::class.java,
                    Long::class.javaPrimitiveType,
                    String::class.java,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Boolean::class.javaPrimitiveType,
                    Int::class.javaPrimitiveType,
                    Util.DEFAULT_CONSTRUCTOR_MARKER
                )
                    .also { this.constructorRef = it }
            // Required fields are checked here as well, so a missing destination or boolean throws
            // before the call; the trailing null fills the marker slot.
            return localConstructorRef.newInstance(
                title,
                description,
                (destination ?: throw Util.missingProperty("destination", "destination", reader)),
                categoryId,
                (allowEmbedding
                    ?: throw Util.missingProperty("allowEmbedding", "allow_embedding", reader)),
                (shouldAppearOnNewsFeed
                    ?: throw Util.missingProperty(
                        "shouldAppearOnNewsFeed",
                        "should_appear_on_news_feed",
                        reader
                    )),
                (isSecretVideo
                    ?: throw Util.missingProperty("isSecretVideo", "is_secret_video", reader)),
                (allowSocialActions
                    ?: throw Util.missingProperty(
                        "allowSocialActions",
                        "allow_social_actions",
                        reader
                    )),
                mask0, /*DefaultConstructorMarker*/
                null
            )
        }
    }

    /**
     * Every key is written on each call in options order, null strings included; whether a null
     * value is kept in the output is left to the writer's null-serialization setting.
     */
    override fun toJson(writer: JsonWriter, value_: PublishToFacebookPost?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("description")
        nullableStringAdapter.toJson(writer, value_.description)
        writer.name("destination")
        longAdapter.toJson(writer, value_.destination)
        writer.name("category_id")
        nullableStringAdapter.toJson(writer, value_.categoryId)
        writer.name("allow_embedding")
        booleanAdapter.toJson(writer, value_.allowEmbedding)
        writer.name("should_appear_on_news_feed")
        booleanAdapter.toJson(writer, value_.shouldAppearOnNewsFeed)
        writer.name("is_secret_video")
        booleanAdapter.toJson(writer, value_.isSecretVideo)
        writer.name("allow_social_actions")
        booleanAdapter.toJson(writer, value_.allowSocialActions)
        writer.endObject()
    }
}
