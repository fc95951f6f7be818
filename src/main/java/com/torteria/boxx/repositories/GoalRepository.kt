/*
 * Returns all Goal objects from the given Realm, with no filter and no sort order.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.models.Goal
import io.realm.Realm
import io.realm.RealmResults

class GoalRepository(val realm: Realm) {
    fun get(): RealmResults<Goal> {
        return realm
            .where(Goal::class.java)
            .findAll()
    }

}
