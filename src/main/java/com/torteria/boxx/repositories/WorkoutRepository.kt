/*
 * Builds Realm queries over Workout objects. The general get starts from every workout and narrows
 * it with optional sort, limit, goal, category, completion and grouped user filters. The other
 * methods each return one fixed selection: one workout by id, the currently featured workouts,
 * today's fight clubs, or the workouts of the day.
 */
package com.torteria.boxx.repositories

import com.torteria.boxx.enums.FilterLength
import com.torteria.boxx.extensions.endOfDay
import com.torteria.boxx.extensions.startOfDay
import com.torteria.boxx.interfaces.FilterItem
import com.torteria.boxx.models.Workout
import io.realm.Realm
import io.realm.RealmQuery
import io.realm.RealmResults
import io.realm.Sort
import java.util.Date

class WorkoutRepository(val realm: Realm) {
    /**
     * With all defaults this returns every workout whose fightClub is anything other than true,
     * with no sort applied.
     */
    fun get(
        latest: Boolean = false,
        limit: Int = 0,
        goals: List<String>? = null,
        category: String? = null,
        appliedFilters: List<FilterItem>? = null,
        completedClassIDList: List<String>? = null,
        includeFightClubs: Boolean = false
    ): RealmResults<Workout> {
        val query = realm
            .where(Workout::class.java)
        if (latest) {
            query.sort("createdAt", Sort.DESCENDING)
        }
        if (!includeFightClubs) {
            query.notEqualTo("fightClub", true)
        }
        // A limit of zero or below adds no limit.
        if (limit > 0) {
            query.limit(limit.toLong())
        }
        goals?.let {
            // A workout matches when any of its linked goals has one of the given names.
            query.`in`("goals.name", it.toTypedArray())
        }
        category?.let {
            query.equalTo("type", it)
        }
        // An empty list adds no condition; otherwise any workout whose id appears in the list is
        // excluded.
        completedClassIDList?.let { completedClassIDList ->
            if(completedClassIDList.isNotEmpty()) {
                query.and().not().`in`("id", completedClassIDList.toTypedArray())
            }
        }

        // Filters are grouped by type, and each type becomes one bracketed group joined with OR.
        // The groups then combine with AND, so one level filter and two instructor filters give
        // (level) AND (instructor A OR instructor B).
        appliedFilters?.takeIf { it.isNotEmpty() }?.let { filters ->
            val filtersGroupBy = filters.groupBy { it.type }

            val queries: List<RealmQuery<Workout>> = filtersGroupBy.map {
                when (it.key) {
                    "length" -> {
                        query.beginGroup()
                        it.value.forEachIndexed { index, item ->
                            if (index != 0) query.or()
                            // Every item in a length group must be a FilterLength, or this cast
                            // throws ClassCastException.
                            val filterLength = item as FilterLength
                            // 10 and 30 are open-ended: 10 matches lengths up to 10, 30 matches 30
                            // and over, and any other value such as 20 matches exactly 20.
                            when (filterLength.length) {
                                10 -> query.lessThanOrEqualTo("length", filterLength.length)
                                30 -> query.greaterThanOrEqualTo("length", filterLength.length)
                                else -> query.equalTo("length", filterLength.length)
                            }
                        }
                        query.endGroup()
                    }
                    "level" -> {
                        query.beginGroup()

                        it.value.forEachIndexed { index, item ->
                            if (index != 0) query.or()
                            query.equalTo("level", item.title)
                        }
                        query.endGroup()
                    }
                    "equipment" -> {
                        query.beginGroup()

                        it.value.forEachIndexed { index, item ->
                            if (index != 0) query.or()
                            // contains is a substring test on the linked id, not an equality test,
                            // and the instructor group below works the same way.
                            query.contains("equipment.id", item.id)
                        }
                        query.endGroup()
                    }
                    "instructor" -> {
                        query.beginGroup()

                        it.value.forEachIndexed { index, item ->
                            if (index != 0) query.or()
                            query.contains("instructor.id", item.id)
                        }
                        query.endGroup()
                    }
                    else -> query
                }
            }
        }

        return query
            .findAll()
    }

    /**
     * Returns the first workout with this id, or null when there is none.
     */
    fun get(id: String): Workout? {
        return realm
            .where(Workout::class.java)
            .equalTo("id", id)
            .findFirst()
    }

    /**
     * A workout is featured while now falls between featuredFrom and featuredTo inclusive.
     * fightClub must equal false exactly, unlike the notEqualTo(true) checks elsewhere, and
     * results run oldest first by createdAt.
     */
    fun getFeaturedWorkouts(): RealmResults<Workout> {
        return realm
            .where(Workout::class.java)
            .sort("createdAt")
            .equalTo("fightClub", false)
            .lessThanOrEqualTo("featuredFrom", Date())
            .greaterThanOrEqualTo("featuredTo", Date())
            .findAll()
    }

    /**
     * The whole fight club window must fall inside today, so a club that started yesterday or ends
     * tomorrow is left out.
     */
    fun getTodayFightClubs(): RealmResults<Workout> {
        return realm
            .where(Workout::class.java)
            .equalTo("fightClub", true)
            // Show fight clubs that are meant to be displayed today.
            .greaterThanOrEqualTo("fightClubStartDate", Date().startOfDay)
            .lessThanOrEqualTo("fightClubEndDate", Date().endOfDay)
            .findAll()
    }

    /**
     * Past workouts of the day stay in the result, newest first, so the first element is the
     * latest one dated up to the end of today.
     */
    fun getWorkoutsOfTheDay(): RealmResults<Workout> {
        return realm
            .where(Workout::class.java)
            .isNotNull("workoutOfTheDayFrom")
            // Exclude fight clubs
            .notEqualTo("fightClub", true)
            // Show workout of the day that are meant to be displayed today.
            // We don't want to show future ones if they were chosen in advance
            .lessThanOrEqualTo("workoutOfTheDayFrom", Date().endOfDay)
            .sort("workoutOfTheDayFrom", Sort.DESCENDING)
            .findAll()
    }
}
