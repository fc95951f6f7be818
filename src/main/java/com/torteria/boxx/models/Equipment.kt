package com.torteria.boxx.models

import com.torteria.boxx.extensions.toDate
import com.torteria.boxx.interfaces.EntryPersistable
import com.torteria.boxx.interfaces.FilterItem
import com.contentful.java.cda.CDAEntry

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import java.util.Date

/**
 * Representation of a piece of equipment used in the BOXX Method training.
 * ### This is a Realm Object
 */
open class Equipment : RealmObject(), EntryPersistable, FilterItem {

    // region Realm Persistence

    /** Unique */
    @PrimaryKey
    override open var id: String = ""

    /** The name of the equipment*/
    open var name: String = ""

    /** The date this object was created at */
    open var createdAt: Date? = null

    // endregion

    /**
     * Update this object with data found in the provided [CDAEntry]
     *
     * @param entry The entry returned from a Contentful query
     */
    override fun parse(entry: CDAEntry) {
        // A missing name field throws on assignment, since name cannot hold null.
        this.name = entry.getField("name")
        // createdAt is an entry attribute, not a field. A missing attribute leaves createdAt null
        // instead of failing.
        this.createdAt = (entry.getAttribute("createdAt") as String?)?.toDate()
    }

    override val title get() = name

    /**
     * Every Equipment reports the same fixed filter type.
     */
    override val type get() = "equipment"
}
