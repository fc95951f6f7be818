// Stand-in for the Cloud Functions backend: the "scheduleService" callable. Its own code, written from
// its caller (ScheduleService.addToSchedule / editSchedule / removeFromSchedule) and from what
// ScheduleService.listenToSchedule reads back: users/{uid}/profiles/{profileID}/schedule, as FSSchedule.
package com.google.firebase.functions.backend

import com.google.firebase.functions.backend.Backend.deleteDoc
import com.google.firebase.functions.backend.Backend.newId
import com.google.firebase.functions.backend.Backend.readAll
import com.google.firebase.functions.backend.Backend.setDoc
import com.google.firebase.functions.backend.Backend.startOfDay
import com.google.firebase.functions.backend.Backend.updateDoc
import java.util.Date

internal object ScheduleServiceFunction {

    suspend fun handle(call: CallContext): Map<String, Any?> = when (call.action) {
        "add" -> add(call)
        "edit" -> edit(call)
        "remove" -> remove(call)
        else -> throw FunctionError("invalid-argument", "scheduleService has no action \"${call.action}\"")
    }

    /** params: profileID, data: [{classID, type ("workout"/"rest"), startDate (ms), endDate (ms)}]. */
    private suspend fun add(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val entries = call.params["data"] as? List<*>
            ?: throw FunctionError("invalid-argument", "\"data\" must be a list of classes")
        val path = call.profileCollection(profileID, "schedule")
        val ids = ArrayList<String>()
        for (entry in entries) {
            val item = entry as? Map<*, *> ?: throw FunctionError("invalid-argument", "each class must be an object")
            val startDate = (item["startDate"] as? Number)?.toLong()
                ?: throw FunctionError("invalid-argument", "missing \"startDate\"")
            val endDate = (item["endDate"] as? Number)?.toLong() ?: startDate
            val id = newId()
            setDoc(path, id, hashMapOf(
                "classID" to item["classID"] as? String,
                "type" to (item["type"] as? String ?: "workout"),
                "startDate" to Date(startDate),
                "endDate" to Date(endDate),
                "completed" to false,
            ))
            ids += id
        }
        return hashMapOf("ids" to ids)
    }

    /**
     * params: profileID, data: {classID, startDate (ms), endDate (ms)}. Moves the class's own (not a
     * program's) schedule entry that is not completed, the next one from today on, else the latest.
     */
    private suspend fun edit(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val item = call.params["data"] as? Map<*, *> ?: throw FunctionError("invalid-argument", "\"data\" must be an object")
        val classID = item["classID"] as? String ?: throw FunctionError("invalid-argument", "missing \"classID\"")
        val startDate = (item["startDate"] as? Number)?.toLong() ?: throw FunctionError("invalid-argument", "missing \"startDate\"")
        val endDate = (item["endDate"] as? Number)?.toLong() ?: startDate
        val path = call.profileCollection(profileID, "schedule")
        val today = startOfDay(Date())
        val candidates = ownEntries(path, classID).sortedBy { it.startDate }
        val entry = candidates.firstOrNull { !it.startDate.before(today) } ?: candidates.lastOrNull()
            ?: throw FunctionError("not-found", "class $classID is not scheduled")
        updateDoc(path, entry.id, mapOf("startDate" to Date(startDate), "endDate" to Date(endDate)))
        return hashMapOf("id" to entry.id)
    }

    /** params: profileID, data: {classID}. Deletes the class's own schedule entries from today on. */
    private suspend fun remove(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val item = call.params["data"] as? Map<*, *> ?: throw FunctionError("invalid-argument", "\"data\" must be an object")
        val classID = item["classID"] as? String ?: throw FunctionError("invalid-argument", "missing \"classID\"")
        val path = call.profileCollection(profileID, "schedule")
        val today = startOfDay(Date())
        val entries = ownEntries(path, classID).filter { !it.startDate.before(today) }
        if (entries.isEmpty()) throw FunctionError("not-found", "class $classID is not scheduled")
        for (entry in entries) deleteDoc(path, entry.id)
        return hashMapOf("removed" to ArrayList(entries.map { it.id }))
    }

    /** Entries the user scheduled for [classID] (not part of a program) and has not completed. */
    private suspend fun ownEntries(path: String, classID: String): List<ScheduleDoc> =
        readAll(path, ScheduleDoc::class.java)
            .filter { it.classID == classID && it.programID.isNullOrEmpty() && it.completed != true }
}
