/*
 * Realm-stored goal keyed by id, filled from a Contentful entry.
 */
package com.torteria.boxx.models

import com.torteria.boxx.interfaces.EntryPersistable
import com.contentful.java.cda.CDAEntry
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Goal : RealmObject(), EntryPersistable {

    @PrimaryKey
    var id: String = ""
    var name: String = ""

    /**
     * Copies only the name field and leaves id unchanged.
     */
    override fun parse(entry: CDAEntry) {
        name = entry.getField("name")
    }
}
