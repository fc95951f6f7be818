/*
 * Stores a workout as a Realm record that is filled from a Contentful entry and can be passed
 * between Android components as a Parcelable. parse copies the entry's fields, turning date
 * strings into Date values and each video timestamp map into a JSON object string kept in
 * videoTimestamps. The timestamps property later turns those strings back into TimeStamp objects
 * with Gson. writeToParcel and the Parcel constructor carry only a subset of the fields, and both
 * must keep the same order.
 */
package com.torteria.boxx.models

import android.os.Parcel
import android.os.Parcelable
import com.torteria.boxx.enums.AllClassCategory
import com.torteria.boxx.extensions.set
import com.torteria.boxx.extensions.toDate
import com.torteria.boxx.extensions.toDateWithTime
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.interfaces.EntryPersistable
import com.torteria.boxx.interfaces.VideoItem
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date
import org.json.JSONObject

open class Workout() : RealmObject(), DiscoverItem, VideoItem, EntryPersistable, Serializable, Parcelable {

    /**
     * Android finds the Parcelable factory through a static member named CREATOR, which this named
     * companion provides.
     */
    companion object CREATOR : Parcelable.Creator<Workout> {
        override fun createFromParcel(parcel: Parcel): Workout {
            return Workout(parcel)
        }

        override fun newArray(size: Int): Array<Workout?> {
            return arrayOfNulls(size)
        }
    }

    @PrimaryKey
    override var id: String = ""
    override var title: String = ""
    var type: String? = null
    var description: String? = null
    override var image: String = ""
    var heroImage: String? = null
    override var videoUrl: String = ""
    var visibility: String? = null
    var level: String? = null
    var length: Double = 0.0
    var punchPods: Boolean = false
    var fightClub: Boolean = false
    var featuredFrom: Date? = null
    var featuredTo: Date? = null
    var createdAt: Date? = null
    var fightClubStartDate: Date? = null
    var fightClubEndDate: Date? = null
    var videoTimestamps: RealmList<String?>? = null
    var previewUrl: String? = null
    var instructor: Instructor? = null
    var workoutOfTheDayFrom: Date? = null
    var goals: RealmList<Goal> = RealmList()
    var equipment: RealmList<Equipment> = RealmList()
    var spotifyUri: String? = null

    init {
        id = ""
        title = ""
        image = ""
        videoUrl = ""
        goals = RealmList()
        equipment = RealmList()
    }

    /**
     * Reads must follow writeToParcel's order exactly. Dates, instructor, goals, equipment and
     * videoTimestamps are not in the parcel and keep their defaults.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readString() ?: ""
        title = parcel.readString() ?: ""
        type = parcel.readString()
        description = parcel.readString()
        image = parcel.readString() ?: ""
        heroImage = parcel.readString()
        videoUrl = parcel.readString() ?: ""
        visibility = parcel.readString()
        level = parcel.readString()
        length = parcel.readDouble()
        // Booleans travel as one byte: writeToParcel writes 1 for true and 0 for false, and any
        // non-zero byte reads back as true.
        punchPods = parcel.readByte() != 0.toByte()
        fightClub = parcel.readByte() != 0.toByte()
        previewUrl = parcel.readString()
        spotifyUri = parcel.readString()
    }

    // Each stored timestamp is a JSON object string
    override val timestamps get() = run {
        val gson = Gson()
        this.videoTimestamps?.map {
            gson.fromJson(JSONObject(it).toString(), TimeStamp::class.java)
        }
    }

    val instructorName get() = instructor?.name

    /**
     * Compares enum constant names against the upper-cased type, so a type of "abc" is matched as
     * "ABC". A null type or no matching name gives null.
     */
    val workoutType get() = AllClassCategory.values().find {
        it.name == this.type?.uppercase()
    }

    override fun isCalibrationTest(): Boolean = false

    /**
     * Does not set id, instructor, goals or equipment. title, videoUrl and length are read without
     * a null fallback.
     */
    override fun parse(entry: CDAEntry) {
        title = entry.getField("title")
        type = entry.getField<String?>("type")
        description = entry.getField<String?>("description")
        (entry.getField<Any?>("image") as? CDAAsset)?.let { image = it.url() }
        (entry.getField<Any?>("heroImage") as? CDAAsset)?.let { heroImage = it.url() }
        videoUrl = entry.getField("videoUrl")
        visibility = entry.getField<String?>("visibility")
        // Accepts any Number, such as an integer from the entry, and widens it to Double.
        length = (entry.getField<Number>("length")).toDouble()
        level = entry.getField<String?>("level")
        punchPods = entry.getField<Boolean?>("punchPods") ?: false
        fightClub = entry.getField<Boolean?>("fightClub") ?: false
        featuredFrom = entry.getField<String?>("featuredFrom")?.toDate()
        featuredTo = entry.getField<String?>("featuredTo")?.toDate()
        // Comes from the entry's attributes, not its fields, unlike the other dates.
        createdAt = entry.getAttribute<String?>("createdAt")?.toDate()
        fightClubStartDate = entry.getField<String?>("fightClubStartDate")?.toDateWithTime()
        fightClubEndDate = entry.getField<String?>("fightClubEndDate")?.toDateWithTime()
        // Runs only when videoTimestamps already holds a list. Each map becomes the JSON object
        // string that timestamps later parses.
        videoTimestamps?.set(entry.getField<MutableList<LinkedTreeMap<Any, Any>>?>("videoTimestamps")?.map { JSONObject(it).toString() })
        previewUrl = entry.getField<String?>("previewUrl")
        workoutOfTheDayFrom = entry.getField<String?>("workoutOfTheDayFrom")?.toDate()
        spotifyUri = entry.getField<String?>("spotifyUri")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(type)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(heroImage)
        parcel.writeString(videoUrl)
        parcel.writeString(visibility)
        parcel.writeString(level)
        parcel.writeDouble(length)
        parcel.writeByte(if (punchPods) 1 else 0)
        parcel.writeByte(if (fightClub) 1 else 0)
        parcel.writeString(previewUrl)
        parcel.writeString(spotifyUri)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
