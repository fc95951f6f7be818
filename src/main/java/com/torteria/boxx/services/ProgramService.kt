/*
 * Starts and ends programs for a profile through the "programService" callable cloud function, and
 * reads the profile's program documents from Firestore with snapshot listeners. Both calls turn a
 * CloudFunctionData into JSON with Gson and pass it as a JSONObject; they differ only in the
 * action string and the payload. The listing listener is kept in one field and each single-program
 * listener in a map keyed by program ID, so fetching again removes the previous registration
 * before adding the new one. Fetches need a cached profile ID and a signed-in user: without them,
 * listing reports one empty list, while a single fetch calls nothing.
 */
package com.torteria.boxx.services

import com.torteria.boxx.analytics.AnalyticsService
import com.torteria.boxx.enums.ProgramError
import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.startOfDay
import com.torteria.boxx.models.CloudFunctionData
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.json.JSONObject
import java.util.Date

class ProgramService {

    /**
     * Raw values become the action field of the payload sent to programService.
     */
    enum class Action(val rawValue: String) {
        START("start"),
        END("end");
    }

    var functions: FirebaseFunctions = Firebase.functions
    val db: FirebaseFirestore = Firebase.firestore
    val gson = Gson()
    /**
     * Holds the listener for the whole-collection fetch and is replaced each time that fetch sets
     * one up.
     */
    private var programsListener: ListenerRegistration? = null
    /**
     * One live listener per program ID requested through the single-program fetch.
     */
    private val programListeners = mutableMapOf<String, ListenerRegistration>()

    fun start(
        profileID: String,
        program: Program,
        completion: (Boolean?, ProgramError?) -> Unit
    ) {

        // Adds one entry per workout, or a single null classID for a day with no workouts, so
        // every day is represented in order; for example, days with 2, 0 and 1 workouts give four
        // entries, the third of them null.
        val cloudProgramClasses = mutableListOf<Map<String, String?>>()

        program.days.forEach { programDay ->

            if (programDay.workouts.isEmpty()) {

                cloudProgramClasses.add(
                    mapOf("classID" to null)
                )

            } else {

                programDay.workouts.forEach { classInstance ->

                    cloudProgramClasses.add(
                        mapOf("classID" to classInstance.id)
                    )
                }
            }
        }

        // startDate is today's start of day in epoch milliseconds, and endDate is that start of
        // day passed through add with day set to the number of program days.
        val data = gson.toJson(
            CloudFunctionData(
                action = Action.START.rawValue,
                data = mapOf(
                    "profileID" to profileID,
                    "programID" to program.id,
                    "classes" to cloudProgramClasses,
                    "startDate" to Date().startOfDay.time,
                    "endDate" to Date().startOfDay.add(
                        day = program.days.size
                    ).time,
                )
            )
        )

        functions
            .getHttpsCallable("programService")
            .call(JSONObject(data))
            .continueWith {

                // A failed call or a non-map result throws here, which fails the continuation task
                // and sends control to the failure listener below.
                val callResult = it.result?.data as HashMap<*, *>

                val errorString = callResult["error"] as? String

                if (errorString != null) {

                    completion(
                        false,
                        ProgramError.values()
                            .first { errorType -> errorType.errorName == errorString },
                    )

                } else {

                    completion(true, null)
                }
            }
            .addOnFailureListener {

                // completion is called only when the exception carries a message.
                it.message?.let { errorMessage ->

                    println(errorMessage)
                    completion(false, null)
                }
            }
    }

    /**
     * completion runs on every snapshot, so the caller receives a fresh list each time the
     * collection changes while the listener is registered.
     */
    fun fetch(completion: (List<FSProgram>) -> Unit) {

        var listener: ListenerRegistration? = null

        UserProfileService.shared.cachedProfile?.id?.let { profileID ->

            val userID = FirebaseAuth.getInstance().currentUser?.uid

            userID?.let { notNullUserID ->

                programsListener?.remove()
                listener = db
                    .collection("users")
                    .document(notNullUserID)
                    .collection("profiles")
                    .document(profileID)
                    .collection("programs")
                    .addSnapshotListener { snapshot, _ ->

                        snapshot?.let { notNullSnapshot ->

                            val programs = notNullSnapshot.documents.map { document ->

                                document.toObject(FSProgram::class.java)
                            }

                            // On each snapshot, counts the programs whose status is COMPLETED and
                            // records that count as a string user property.
                            AnalyticsService.shared.setUserProperty(
                                "programs_completed",
                                programs.filter { program ->

                                    program?.programStatus == ProgramStatus.COMPLETED

                                }.size.toString()
                            )

                            // toObject may return null entries, so the mapped list is nullable and
                            // is cast to the element type completion expects.
                            @Suppress("UNCHECKED_CAST")
                            completion(programs as List<FSProgram>)
                        }

                        // A null snapshot, as Firestore delivers on a listener error, is reported
                        // as an empty list.
                        if (snapshot == null) {

                            completion(listOf())
                        }
                    }
            }
        }

        // listener is set only when both a profile ID and a user ID were present.
        listener?.let { programsListener = it }

        if (listener == null) {

            // Without a profile or a signed-in user, the caller gets one empty list at once.
            completion(listOf())
        }
    }

    /**
     * Listens for documents whose programID field matches and delivers only the first one.
     */
    fun fetch(programID: String, completion: (FSProgram?) -> Unit) {

        UserProfileService.shared.cachedProfile?.id?.let { profileID ->

            val userID = FirebaseAuth.getInstance().currentUser?.uid

            userID?.let { notNullUserID ->

                programListeners.remove(programID)?.remove()
                programListeners[programID] = db
                    .collection("users")
                    .document(notNullUserID)
                    .collection("profiles")
                    .document(profileID)
                    .collection("programs")
                    .whereEqualTo("programID", programID)
                    .addSnapshotListener { snapshot, _ ->

                        snapshot?.documents?.let { documents ->

                            val firstProgram = documents.firstOrNull()

                            // An empty result, or a document that does not map, calls nothing;
                            // only a null snapshot reports null.
                            firstProgram?.let { notNullFirstProgram ->

                                notNullFirstProgram.toObject(FSProgram::class.java)?.let { program ->

                                    completion(program)
                                }
                            }
                        } ?: completion(null)
                    }
            }
        }
    }

    /**
     * Sends the document id as scheduleID with the END action; success means the call task
     * succeeded, and the data it returns is not inspected.
     */
    fun end(profileID: String, program: FSProgram, completion: (endedSuccessfully: Boolean) -> Unit) {

        val data = gson.toJson(

            CloudFunctionData(
                action = Action.END.rawValue,
                data = mapOf(
                    "profileID" to profileID,
                    "scheduleID" to program.id,
                )
            )
        )

        functions
            .getHttpsCallable("programService")
            .call(JSONObject(data))
            .addOnSuccessListener {

                completion(true)
            }
            .addOnFailureListener {

                // completion is called only when the exception carries a message.
                it.message?.let { errorMessage ->

                    println(errorMessage)
                    completion(false)
                }
            }
    }

    companion object {

        /**
         * Listener fields live on this instance, so every caller of shared uses the same
         * registrations.
         */
        val shared = ProgramService()
    }
}
