/*
 * Converts between a JSON object and a SearchFacetCollection whose six properties are all nullable
 * SearchFacet values, read and written through one shared nested adapter. fromJson walks the
 * object's keys and records in a bit mask which of the six keys appeared. It then builds the
 * object with the primary constructor when all six appeared. Otherwise it uses a default-argument
 * constructor, found by reflection and cached in constructorRef, so absent keys take their
 * declared defaults. toJson writes all six keys in a fixed order.
 */
package com.valrebex.networking2

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class SearchFacetCollectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SearchFacetCollection>() {
  /**
   * The key order sets the indices that selectName returns, so indices 0 to 5 must match the when
   * branches below and the mask bit each branch clears.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("category", "duration", "license", "type", "uploaded", "user_type")

  /**
   * One adapter serves all six properties because they share the type SearchFacet?, and a JSON
   * null maps to a null property.
   */
  private val nullableSearchFacetAdapter: JsonAdapter<SearchFacet?> =
      moshi.adapter(SearchFacet::class.java, emptySet(), "categoryFacet")

  @Volatile
  private var constructorRef: Constructor<SearchFacetCollection>? = null

  override fun toString(): String = buildString(43) {
      append("GeneratedJsonAdapter(").append("SearchFacetCollection").append(')') }

  override fun fromJson(reader: JsonReader): SearchFacetCollection {
    var categoryFacet: SearchFacet? = null
    var durationFacet: SearchFacet? = null
    var licenseFacet: SearchFacet? = null
    var typeFacet: SearchFacet? = null
    var uploadedFacet: SearchFacet? = null
    var userTypeFacet: SearchFacet? = null
    // Starts with every bit set, and each key found clears its own bit, from category at bit 0 to
    // user_type at bit 5, so a bit still set marks a parameter left to its default. A repeated key
    // overwrites the earlier value.
    var mask = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          categoryFacet = nullableSearchFacetAdapter.fromJson(reader)
          // The bit is cleared even when the JSON value is null, so an explicit null overrides any
          // default.
          mask = mask and 0x00000001.inv()
        }
        1 -> {
          durationFacet = nullableSearchFacetAdapter.fromJson(reader)
          mask = mask and 0x00000002.inv()
        }
        2 -> {
          licenseFacet = nullableSearchFacetAdapter.fromJson(reader)
          mask = mask and 0x00000004.inv()
        }
        3 -> {
          typeFacet = nullableSearchFacetAdapter.fromJson(reader)
          mask = mask and 0x00000008.inv()
        }
        4 -> {
          uploadedFacet = nullableSearchFacetAdapter.fromJson(reader)
          mask = mask and 0x00000010.inv()
        }
        5 -> {
          userTypeFacet = nullableSearchFacetAdapter.fromJson(reader)
          mask = mask and 0x00000020.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All six properties were present, so the primary constructor can be used directly.
    if (mask == 0xffffffc0.toInt()) {
      return SearchFacetCollection(
        categoryFacet = categoryFacet,
        durationFacet = durationFacet,
        licenseFacet = licenseFacet,
        typeFacet = typeFacet,
        uploadedFacet = uploadedFacet,
        userTypeFacet = userTypeFacet
      )
    } else {
      // For example, with only "category" and "type" in the JSON, mask is -1 & ~0x1 & ~0x8 =
      // 0xfffffff6, so duration, license, uploaded and user_type take their Kotlin default values.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<SearchFacetCollection> = this.constructorRef ?:
          SearchFacetCollection::class.java.getDeclaredConstructor(SearchFacet::class.java,
          SearchFacet::class.java, SearchFacet::class.java, SearchFacet::class.java,
          SearchFacet::class.java, SearchFacet::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The trailing null fills the DEFAULT_CONSTRUCTOR_MARKER parameter, and the values passed
      // for parameters whose bit is still set are replaced by defaults.
      return localConstructor.newInstance(
          categoryFacet,
          durationFacet,
          licenseFacet,
          typeFacet,
          uploadedFacet,
          userTypeFacet,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: SearchFacetCollection?) {
    // Null is refused here, so a nullable result needs this adapter wrapped with nullSafe().
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Each property goes to the nested adapter under its key, in the same order as options, even
    // when the property is null.
    writer.beginObject()
    writer.name("category")
    nullableSearchFacetAdapter.toJson(writer, value_.categoryFacet)
    writer.name("duration")
    nullableSearchFacetAdapter.toJson(writer, value_.durationFacet)
    writer.name("license")
    nullableSearchFacetAdapter.toJson(writer, value_.licenseFacet)
    writer.name("type")
    nullableSearchFacetAdapter.toJson(writer, value_.typeFacet)
    writer.name("uploaded")
    nullableSearchFacetAdapter.toJson(writer, value_.uploadedFacet)
    writer.name("user_type")
    nullableSearchFacetAdapter.toJson(writer, value_.userTypeFacet)
    writer.endObject()
  }
}
