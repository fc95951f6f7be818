package com.torteria.boxx.models

import com.torteria.boxx.interfaces.EntryPersistable
import com.contentful.java.cda.CDAEntry

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Day: RealmObject(), EntryPersistable {

    // region Realm Persistence

    @PrimaryKey
    open var id: String = ""

    open var title: String = ""

    open var day: Int = 0

    open var workouts: RealmList<Workout> = RealmList()

    // endregion

    /**
     * Update the Realm object with the data associated with the provided [CDAEntry]
     */
    override fun parse(entry: CDAEntry) {
        // Only title and day come from the entry; id and workouts are left untouched.
        this.title = entry.getField("title")
        // Cast to Number first, since the value may not be an Int, e.g. 3.0 becomes 3. A missing
        // or non-numeric day makes the cast throw.
        this.day = (entry.getField<Any>("day") as Number).toInt()
    }
}
