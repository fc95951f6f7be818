/*
 * Keeps a profile's upcoming schedule in LiveData and sends schedule changes to a callable cloud
 * function. listenToSchedule attaches a single Firestore snapshot listener whose results flow into
 * schedulesLiveData. addToSchedule, removeFromSchedule and editSchedule each build a map, wrap it
 * with an action string in CloudFunctionData, serialize it with Gson and call the scheduleService
 * function. The three write methods take the profile from UserProfileService's cached profile, not
 * from the listener's argument, and report the outcome through a Boolean callback.
 */
package com.torteria.boxx.services

import androidx.lifecycle.MutableLiveData
import com.torteria.boxx.enums.ClassType
import com.torteria.boxx.extensions.add
import com.torteria.boxx.extensions.startOfDay
import com.torteria.boxx.models.CloudFunctionData
import com.torteria.boxx.models.FSSchedule
import com.torteria.boxx.models.Workout
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.functions.FirebaseFunctions
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import org.json.JSONObject
import java.time.LocalDateTime
import java.time.ZoneId
import java.util.Date
import java.util.Locale

class ScheduleService {

    companion object {
        /**
         * Single shared instance, so the listener registration and LiveData are the same for every
         * caller.
         */
        val shared = ScheduleService()
    }

    /**
     * rawValue is the action string placed into CloudFunctionData for the cloud function.
     */
    enum class Action(val rawValue: String) {
        ADD("add"),
        REMOVE("remove"),
        EDIT("edit")
    }

    var functions: FirebaseFunctions
    val db = Firebase.firestore
    val gson = Gson()
    /**
     * Holds the mapped schedule entries, and is set to an empty list when the listener reports an
     * error.
     */
    var schedulesLiveData : MutableLiveData<List<FSSchedule>> = MutableLiveData()
    private var scheduleListener: ListenerRegistration? = null

    init {
        functions = Firebase.functions
    }

    fun listenToSchedule(profileID: String) {
        val user = FirebaseAuth.getInstance().currentUser
        // Does nothing without a signed-in user, in which case any listener already attached stays
        // active.
        user?.let { user ->
            val docRef = db.collection("users/${user.uid}/profiles")
                .document(profileID)
                .collection("schedule")
                .whereGreaterThanOrEqualTo("startDate", Date().startOfDay)
                .orderBy("startDate", Query.Direction.ASCENDING)
            // The query reads users/{uid}/profiles/{profileID}/schedule, keeping entries whose
            // startDate is at or after the start of today, oldest first. The previous registration
            // is removed first, so switching profiles never leaves two listeners writing to the
            // same LiveData.
            scheduleListener?.remove()
            scheduleListener = docRef.addSnapshotListener { snapshot, error ->
                if (error != null) {
                    println(error.message)
                    schedulesLiveData.value = listOf()
                    return@addSnapshotListener
                }
                if (snapshot != null) {
                    // mapNotNull drops documents for which toObject returns null, so the list can
                    // be shorter than the snapshot.
                    val schedules = snapshot.documents.mapNotNull {
                        it.toObject(FSSchedule::class.java)
                    }
                    schedulesLiveData.postValue(schedules)
                }
            }
        }
    }

    fun addToSchedule(workout: Workout, type: ClassType, selectedDate: LocalDateTime, completion: (Boolean) -> Unit) {
        val profileID = UserProfileService.shared.cachedProfile?.id
        // The local date-time is read in the device's default zone to get an absolute instant, and
        // startDate and endDate are sent as epoch milliseconds.
        val dateTime = Date.from(selectedDate.atZone(ZoneId.systemDefault()).toInstant())
        val action = ScheduleService.Action.ADD.rawValue
        val typeString = type.name.lowercase(Locale.ROOT)
        // workout.length times 60 is passed as seconds, so a length of 45 yields 2700, and endDate
        // lies 2,700,000 ms after startDate.
        val endDate = dateTime.add(seconds = workout.length.toInt() * 60).time
        // For ADD the entry is wrapped in a list, while remove and edit send a single map under
        // data. profileID is null when no profile is cached.
        val data = mapOf(
            "profileID" to profileID,
            "data" to listOf(
                mapOf(
                    "classID" to workout.id,
                    "type" to typeString,
                    "startDate" to dateTime.time,
                    "endDate" to endDate
                )
            )
        )
        val cloudFunctionData = CloudFunctionData(action, data)
        // Gson turns the wrapper into a JSON string, which JSONObject parses so the callable
        // receives a structured object rather than a plain string.
        val json = gson.toJson(cloudFunctionData)
        this.functions.getHttpsCallable("scheduleService").call(JSONObject(json)).addOnSuccessListener {
            completion(true)
        }.addOnFailureListener {
            it.message?.let {
                println(it)
                completion(false)
            }
        }
    }

    /**
     * Sends only the class ID under data, with no dates or type, unlike add and edit.
     */
    fun removeFromSchedule(workoutID: String, completion: (Boolean) -> Unit) {
        val profileID = UserProfileService.shared.cachedProfile?.id
        val action = ScheduleService.Action.REMOVE.rawValue
        val data = mapOf(
            "profileID" to profileID,
            "data" to mapOf(
                "classID" to workoutID
            )
        )
        val cloudFunctionData = CloudFunctionData(action, data)
        val json = gson.toJson(cloudFunctionData)
        this.functions.getHttpsCallable("scheduleService").call(JSONObject(json)).addOnSuccessListener {
            completion(true)
        }.addOnFailureListener {
            it.message?.let {
                println(it)
                completion(false)
            }
        }
    }

    /**
     * Sends new start and end times for an existing classID, deriving the end time from
     * workout.length as addToSchedule does, but sends no class type.
     */
    fun editSchedule(workout: Workout, selectedDate: LocalDateTime, completion: (Boolean) -> Unit) {
        val profileID = UserProfileService.shared.cachedProfile?.id
        val dateTime = Date.from(selectedDate.atZone(ZoneId.systemDefault()).toInstant())
        val action = ScheduleService.Action.EDIT.rawValue
        val endDate = dateTime.add(seconds = workout.length.toInt() * 60).time
        val data = mapOf(
            "profileID" to profileID,
            "data" to mapOf(
                "classID" to workout.id,
                "startDate" to dateTime.time,
                "endDate" to endDate
            )
        )
        val cloudFunctionData = CloudFunctionData(action, data)
        val json = gson.toJson(cloudFunctionData)
        this.functions.getHttpsCallable("scheduleService").call(JSONObject(json)).addOnSuccessListener {
            completion(true)
        }.addOnFailureListener {
            it.message?.let {
                println(it)
                completion(false)
            }
        }
    }
}
