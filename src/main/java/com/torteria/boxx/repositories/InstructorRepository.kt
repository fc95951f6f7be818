/*
 * Returns every Instructor stored in the given Realm, ordered by createdAt descending so the
 * newest come first.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.models.Instructor
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class InstructorRepository(val realm: Realm) {
    fun get(): RealmResults<Instructor> {
        return realm
            .where(Instructor::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()
    }
}
