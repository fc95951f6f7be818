/*
 * Queries the given Realm for all Program objects, ordered by createdAt descending so the newest
 * come first.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.models.Program
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class ProgramRepository(val realm: Realm) {
    fun get(): RealmResults<Program> {
        return realm
            .where(Program::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()
    }
}
