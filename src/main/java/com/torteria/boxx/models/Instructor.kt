/*
 * Realm-stored instructor record filled from a Contentful entry by parse, which copies the name,
 * the image asset's URL and the createdAt attribute converted with toDate. As a filter item, its
 * title is the name and its type is always "instructor".
 */
package com.torteria.boxx.models

import com.torteria.boxx.extensions.toDate
import com.torteria.boxx.interfaces.EntryPersistable
import com.torteria.boxx.interfaces.FilterItem
import com.contentful.java.cda.CDAAsset
import com.contentful.java.cda.CDAEntry
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey
import java.util.Date

open class Instructor: RealmObject(), EntryPersistable, FilterItem {

    override val type: String
        get() = "instructor"

    @PrimaryKey
    override var id: String = ""

    override val title: String
        get() = this.name

    var name: String = ""
    var image: String? = null
    var createdAt: Date? = null

    override fun parse(entry: CDAEntry) {
        name = entry.getField("name")
        (entry.getField("image") as? CDAAsset)?.let { asset ->
            image = asset.url()
        }
        // Stays null when the entry has no createdAt attribute.
        createdAt = (entry.getAttribute("createdAt") as String?)?.toDate()
    }

}
