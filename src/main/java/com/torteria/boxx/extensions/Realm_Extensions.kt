package com.torteria.boxx.extensions

import io.realm.Realm
import io.realm.RealmList
import io.realm.RealmObject

/** The object of [cls] with primary key [id], created when there is none yet. */
fun <T : RealmObject> Realm.createOrUpdate(cls: Class<T>, id: String): T =
    where(cls).equalTo("id", id).findFirst() ?: createObject(cls, id)

/** Replaces the list's contents with [items] (none when null). */
infix fun <T> RealmList<T>.set(items: List<T>?) {
    clear()
    items?.let { addAll(it) }
}
