/*
 * Queries the given Realm for all Equipment objects, ordered by createdAt descending so the newest
 * come first.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.models.Equipment
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class EquipmentRepository(val realm: Realm) {
    fun get(): RealmResults<Equipment> {
        return realm
            .where(Equipment::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()
    }
}
