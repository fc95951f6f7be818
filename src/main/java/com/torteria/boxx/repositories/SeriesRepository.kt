/*
 * Queries the given Realm for all Series objects, ordered by createdAt descending so the newest
 * come first.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.models.Series
import io.realm.Realm
import io.realm.RealmResults
import io.realm.Sort

class SeriesRepository(val realm: Realm) {
    fun get(): RealmResults<Series> {
        return realm
            .where(Series::class.java)
            .sort("createdAt", Sort.DESCENDING)
            .findAll()
    }
}
