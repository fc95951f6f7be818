/*
 * Fetches a synchronized snapshot of a Contentful space and writes its entries into Realm as
 * Program, Series and Workout records with their linked instructors, equipment, days, goals and
 * workouts. performSynchronization runs the sync request on an IO thread and delivers events on
 * the main thread. The subscriber keeps the last emitted space and, on completion, starts an async
 * Realm transaction that dispatches each entry by content type name. The caller's completion gets
 * the space after the transaction commits, or null if the sync stream fails.
 */
package com.torteria.boxx.services

import com.torteria.boxx.extensions.createOrUpdate
import com.torteria.boxx.extensions.set
import com.torteria.boxx.interfaces.EntryPersistable
import com.torteria.boxx.models.Day
import com.torteria.boxx.models.Equipment
import com.torteria.boxx.models.Goal
import com.torteria.boxx.models.Instructor
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Series
import com.torteria.boxx.models.Workout
import com.contentful.java.cda.CDAClient
import com.contentful.java.cda.CDAEntry
import com.contentful.java.cda.SynchronizedSpace

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subscribers.DisposableSubscriber
import io.realm.Realm

/**
 * The {ContentfulSyncManager} class is use to manage the initial or delta synchronization
 * with a Contentful Space.
 * Then the Equipment, Instructor, Day, Program, Series, Goal and Workout data is parsed
 * and saved into the Realm database
 * */
class ContentfulSyncManager(space: String, token: String, endpoint: String, val realm: Realm) {

    /**
     * The client is built once per manager and reused for every performSynchronization call on it.
     */
    private val client: CDAClient = CDAClient.builder().setSpace(space).setToken(token).setEndpoint(endpoint).build()

    /**
     * perform the synchronization with Contentful Delivery API
     * */
    fun performSynchronization(completion: (SynchronizedSpace?) -> Unit = {}) {
        // Because of subscribeOn, the network sync runs on the IO scheduler, and because of
        // observeOn, onNext, onError and onComplete run on the main thread. Realm's
        // executeTransactionAsync must be started from a Looper thread, so onComplete has to run
        // on the main thread.
        val rxSynchronizer = client.sync().observe().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
        rxSynchronizer.subscribe(object : DisposableSubscriber<SynchronizedSpace>() {
            // Holds only the latest emitted space. If the stream completes without emitting, it
            // stays null, the transaction writes nothing, and completion receives null.
            private var result: SynchronizedSpace? = null

            override fun onNext(space: SynchronizedSpace) {
                result = space
            }

            override fun onError(e: Throwable) {
                // A stream failure skips the Realm transaction entirely, so nothing already stored
                // is changed.
                print(e)
                // Null here cannot be told apart from a completed sync that emitted nothing.
                completion(null)
            }

            override fun onComplete() {
                // The lambda's realm is the background transaction instance and shadows the field;
                // writes inside must use it. The first callback copies the entry map's values to a
                // list before iterating.
                realm.executeTransactionAsync({ realm ->
                    result?.entries()?.values?.toList()?.forEach { entry ->
                        when (entry.contentType().name()) {
                            "Program" -> {
                                // The Program record for this entry id is obtained through
                                // createOrUpdate, and parse then fills its own fields from the
                                // entry.
                                val program = realm.createOrUpdate(Program::class.java, entry.id())
                                program.parse(entry)
                                // The instructor link is assigned only when the field is present;
                                // a missing field leaves any existing link untouched.
                                entry.getField<CDAEntry>("instructor")?.let { instructorEntry ->
                                    program.instructor = realm.createOrUpdate(Instructor::class.java, instructorEntry.id()).also { instructor ->
                                        instructor.parse(instructorEntry)
                                    }
                                }
                                // When the entry has no equipment field the mapped list is null,
                                // and the set extension receives that null as is.
                                program.equipment set entry.getField<List<CDAEntry>>("equipment")?.map { equipmentEntry ->
                                    realm.createOrUpdate(Equipment::class.java, equipmentEntry.id()).also { equipment ->
                                        equipment.parse(equipmentEntry)
                                    }
                                }
                                // Days and each day's workouts are created and parsed in the same
                                // transaction as the program, so a program links to them even if
                                // they are not separate entries in this sync.
                                program.days set entry.getField<List<CDAEntry>>("days")?.map { dayEntry ->
                                    realm.createOrUpdate(Day::class.java, dayEntry.id()).also { day ->
                                        day.parse(dayEntry)
                                        // Workouts reached through a day get only their own fields
                                        // parsed here. Their instructor, goals and equipment are
                                        // linked only when the Workout entry itself goes through
                                        // the Workout branch.
                                        day.workouts set dayEntry.getField<List<CDAEntry>>("workouts")?.map { workoutEntry ->
                                            realm.createOrUpdate(Workout::class.java, workoutEntry.id()).also { workout ->
                                                workout.parse(workoutEntry)
                                            }
                                        }
                                    }
                                }
                            }
                            "Series" -> {
                                val series = realm.createOrUpdate(Series::class.java, entry.id())
                                series.parse(entry)
                                entry.getField<CDAEntry>("instructor")?.let { instructorEntry ->
                                    series.instructor = realm.createOrUpdate(Instructor::class.java, instructorEntry.id()).also { instructor ->
                                        instructor.parse(instructorEntry)
                                    }
                                }
                                series.equipment set entry.getField<List<CDAEntry>>("equipment")?.map { equipmentEntry ->
                                    realm.createOrUpdate(Equipment::class.java, equipmentEntry.id()).also { equipment ->
                                        equipment.parse(equipmentEntry)
                                    }
                                }
                                // As with days, these workouts get parse only; their links come
                                // from the Workout branch.
                                series.workouts set entry.getField<List<CDAEntry>>("workouts")?.map { workoutEntry ->
                                    realm.createOrUpdate(Workout::class.java, workoutEntry.id()).also { workout ->
                                        workout.parse(workoutEntry)
                                    }
                                }
                            }
                            "Workout" -> {
                                val workout = realm.createOrUpdate(Workout::class.java, entry.id())
                                workout.parse(entry)
                                entry.getField<CDAEntry>("instructor")?.let { instructorEntry ->
                                    workout.instructor = realm.createOrUpdate(Instructor::class.java, instructorEntry.id()).also { instructor ->
                                        instructor.parse(instructorEntry)
                                    }
                                }
                                // Goals are linked only from a Workout entry, since no other
                                // branch reads a goals field.
                                workout.goals set entry.getField<List<CDAEntry>>("goals")?.map { goalEntry ->
                                    realm.createOrUpdate(Goal::class.java, goalEntry.id()).also { goal ->
                                        goal.parse(goalEntry)
                                    }
                                }
                                workout.equipment set entry.getField<List<CDAEntry>>("equipment")?.map { equipmentEntry ->
                                    realm.createOrUpdate(Equipment::class.java, equipmentEntry.id()).also { equipment ->
                                        equipment.parse(equipmentEntry)
                                    }
                                }
                            }
                            else -> null
                        }?.takeIf {
                            (it as Any?) is EntryPersistable
                        }?.also {
                            (it as EntryPersistable).parse(entry)
                        }
                    }
                }, {
                    // This runs on the main thread after the transaction commits successfully; a
                    // failed transaction only reaches the error callback, which prints it and
                    // never calls completion.
                    println(result?.nextSyncUrl())
                    // The caller receives the same space object the subscriber kept, including its
                    // nextSyncUrl.
                    completion(result)
                }, { println(it) })
            }
        })
    }
}
