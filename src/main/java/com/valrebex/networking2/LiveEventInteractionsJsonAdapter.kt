/*
 * Turns a JSON object with the keys activate, delete and edit into a LiveEventInteractions and
 * back, handling each value with one shared nullable BasicInteraction adapter. fromJson records in
 * a bit mask which of the three keys appeared. It then builds the object with its plain
 * constructor when all three were seen. When any key is missing it uses the default-argument
 * constructor instead, found by reflection and kept in constructorRef, so the missing properties
 * take their defaults. toJson writes the three keys in the same order as the options table.
 */
package com.valrebex.networking2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import kotlin.collections.emptySet

public class LiveEventInteractionsJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<LiveEventInteractions>() {
    /**
     * The position of each name is both the case number that selectName returns in fromJson and
     * the mask bit it clears: activate is 0 and bit 0x1, delete is 1 and bit 0x2, edit is 2 and
     * bit 0x4.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("activate", "delete", "edit")

    private val nullableBasicInteractionAdapter: JsonAdapter<BasicInteraction?> =
        moshi.adapter<BasicInteraction?>(BasicInteraction::class.java, emptySet(), "activate")

    /**
     * The lookup result is shared across calls and threads. Concurrent first calls may each look
     * it up, and the last write is kept.
     */
    @Volatile
    private var constructorRef: Constructor<LiveEventInteractions>? = null

    override fun toString(): String {
        // A capacity of 43 is the exact result length: 21 characters for "GeneratedJsonAdapter(",
        // 21 for "LiveEventInteractions" and 1 for ')'.
        val s = StringBuilder(43)
        s.append("GeneratedJsonAdapter(")
        s.append("LiveEventInteractions")
        s.append(')')
        return s.toString()
    }

    override fun fromJson(reader: JsonReader): LiveEventInteractions {
        reader.beginObject()
        // The mask starts with every bit set, and each key read clears its bit. A key sent as JSON
        // null therefore still counts as supplied and yields null rather than the default.
        var mask: Int = -1
        var activate: BasicInteraction? = null
        var delete_: BasicInteraction? = null
        var edit: BasicInteraction? = null
        
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    activate = this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.fromJson(reader)
                    mask = mask and 0x1.inv()
                }
                1 -> {
                    delete_ = this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.fromJson(reader)
                    mask = mask and 0x2.inv()
                }
                2 -> {
                    edit = this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.fromJson(reader)
                    mask = mask and 0x4.inv()
                }
            }
        }
        
        reader.endObject()
        // 0xfffffff8 is -1 with its low three bits cleared, so it means all three keys were seen.
        // A repeated key only overwrites the earlier value.
        if (mask == 0xfffffff8.toInt()) {
            // All parameters, Call the DTO's (implicit) constructor directly.
            return LiveEventInteractions(activate = activate, delete = delete_, edit = edit)
        }
        else {
            // Reflectively call the matching synthetic constructor, if one exists.
            var localConstructor: Constructor<LiveEventInteractions>? =
                this@LiveEventInteractionsJsonAdapter.constructorRef
            if (localConstructor == null) {
                // Cache result for future calls.
                localConstructor = LiveEventInteractions::class.java.getDeclaredConstructor(BasicInteraction::class.java, 
                    BasicInteraction::class.java, BasicInteraction::class.java, Int::class.javaPrimitiveType, 
                    Util.DEFAULT_CONSTRUCTOR_MARKER)!!

                this@LiveEventInteractionsJsonAdapter.constructorRef = localConstructor
            }
            
            // Each set bit makes the default-argument constructor use that property's default. For
            // example, a body with only edit gives mask 0xfffffffb, so activate and delete take
            // their defaults. The trailing null fills the marker parameter.
            return localConstructor.newInstance(activate, delete_, edit, mask, null)
        }
    }
    
    override fun toJson(writer: JsonWriter, value_: LiveEventInteractions?) {
        if (value_ == null) {
            throw NullPointerException(("value_ was null! Wrap in .nullSafe() to write nullable " +
                "values."))
        }
        
        writer.beginObject()
        writer.name("activate")
        this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.toJson(writer, value_.activate)
        writer.name("delete")
        this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.toJson(writer, value_.delete)
        writer.name("edit")
        this@LiveEventInteractionsJsonAdapter.nullableBasicInteractionAdapter.toJson(writer, value_.edit)
        writer.endObject()
    }
}
