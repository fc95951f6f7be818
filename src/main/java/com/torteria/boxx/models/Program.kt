/*
 * Realm-stored training program that parse fills from a Contentful entry and that travels between
 * Android components as a Parcelable. Only a subset of fields is written to and read back from the
 * parcel, in a fixed order. Neither parse nor the parcel path touches days, equipment or
 * instructor, so those links are filled elsewhere.
 */
package com.torteria.boxx.models

import android.os.Parcel
import android.os.Parcelable
import com.torteria.boxx.extensions.toDate
import com.torteria.boxx.interfaces.DiscoverItem
import com.torteria.boxx.interfaces.EntryPersistable
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.io.Serializable
import java.util.Date

open class Program(): RealmObject(), EntryPersistable, DiscoverItem, Serializable, Parcelable {

    @PrimaryKey
    override var id: String = ""

    override var title: String = ""
    var description: String? = null
    override var image: String = ""
    var heroImage: String = ""
    var days: RealmList<Day> = RealmList()
    var equipment: RealmList<Equipment> = RealmList()
    var level: String? = null
    var previewUrl: String? = null
    var instructor: Instructor? = null
    var createdAt: Date? = null

    /**
     * Reads in exactly the order writeToParcel writes. A null read into a non-null field becomes
     * an empty string. Days, equipment, instructor and createdAt come back at their defaults.
     */
    constructor(parcel: Parcel) : this() {
        this.id = parcel.readString() ?: ""
        this.title = parcel.readString() ?: ""
        this.description = parcel.readString()
        this.image = parcel.readString() ?: ""
        this.heroImage = parcel.readString() ?: ""
        this.level = parcel.readString()
        this.previewUrl = parcel.readString()
    }

    /**
     * Null when no instructor is linked.
     */
    val instructorName: String?
        get() {
            return instructor?.name
        }

    /**
     * image and heroImage keep their previous values when the field is not a CDAAsset. id is not
     * assigned here.
     */
    override fun parse(entry: CDAEntry) {
        title = entry.getField("title")
        description = entry.getField("description")
        (entry.getField("image") as? CDAAsset)?.let { asset ->
            image = asset.url()
        }
        (entry.getField("heroImage") as? CDAAsset)?.let { asset ->
            heroImage = asset.url()
        }
        level = entry.getField("level")
        createdAt = (entry.getAttribute("createdAt") as String?)?.toDate()
        previewUrl = entry.getField("previewUrl")
    }

    /**
     * The order must match the Parcel constructor, so a new field has to go at the same position
     * in both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(image)
        parcel.writeString(heroImage)
        parcel.writeString(level)
        parcel.writeString(previewUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this creator through the CREATOR name to rebuild Program instances from a
     * parcel.
     */
    companion object CREATOR : Parcelable.Creator<Program> {
        override fun createFromParcel(parcel: Parcel): Program {
            return Program(parcel)
        }

        override fun newArray(size: Int): Array<Program?> {
            return arrayOfNulls(size)
        }
    }

}
