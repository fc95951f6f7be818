// Stand-in for the Cloud Functions backend: the "programService" callable. Its own code, written from
// its caller (ProgramService.start / end) and from what the app reads back: the profile's programs
// (ProgramService.fetch, as FSProgram with FSClassInProgram entries) and the schedule entries of a
// program's days (ScheduleService.listenToSchedule, as FSSchedule with programID set).
package com.google.firebase.functions.backend

import com.google.firebase.functions.backend.Backend.addDays
import com.google.firebase.functions.backend.Backend.deleteDoc
import com.google.firebase.functions.backend.Backend.newId
import com.google.firebase.functions.backend.Backend.readAll
import com.google.firebase.functions.backend.Backend.setDoc
import com.google.firebase.functions.backend.Backend.startOfDay
import java.util.Date

internal object ProgramServiceFunction {

    // FSProgram.status values (ProgramStatus, matched by name) and FSClassInProgram/FSSchedule types (ClassType).
    const val STATUS_STARTED = "started"
    const val STATUS_COMPLETED = "completed"
    const val TYPE_WORKOUT = "workout"
    const val TYPE_REST = "rest"

    /** The error ProgramService.start reads from the result (ProgramError.PROGRAM_ALREADY_IN_PROGRESS). */
    private const val ALREADY_IN_PROGRESS = "programAlreadyInProgress"

    suspend fun handle(call: CallContext): Map<String, Any?> = when (call.action) {
        "start" -> start(call)
        "end" -> end(call)
        else -> throw FunctionError("invalid-argument", "programService has no action \"${call.action}\"")
    }

    /**
     * params: profileID, programID, classes: [{classID} or {} for a rest day], startDate (ms, start
     * of today), endDate (ms). Entry i is the program's day i. While another program is started the
     * call succeeds with {"error": "programAlreadyInProgress"}, which is what the caller reads.
     */
    private suspend fun start(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val programID = call.string("programID")
        val entries = call.params["classes"] as? List<*> ?: emptyList<Any?>()
        val start = startOfDay(Date(call.long("startDate")))
        val endDate = (call.params["endDate"] as? Number)?.toLong()?.let { Date(it) } ?: addDays(start, entries.size)

        val programsPath = call.profileCollection(profileID, "programs")
        if (readAll(programsPath, ProgramDoc::class.java).any { it.status == STATUS_STARTED }) {
            return hashMapOf("error" to ALREADY_IN_PROGRESS)
        }

        val id = newId()
        val classes = entries.mapIndexed { day, entry ->
            val classID = (entry as? Map<*, *>)?.get("classID") as? String
            ClassInProgramDoc(
                programID = id,
                classID = classID,
                startDate = addDays(start, day).time,
                endDate = addDays(start, day + 1).time - 1,
                type = if (classID == null) TYPE_REST else TYPE_WORKOUT,
                completed = false,
            )
        }
        setDoc(programsPath, id, hashMapOf(
            "programID" to programID,
            "startDate" to start,
            "endDate" to endDate,
            "status" to STATUS_STARTED,
            "progress" to 0.0,
            "classes" to ArrayList(classes.map { it.toMap() }),
        ))

        val schedulePath = call.profileCollection(profileID, "schedule")
        for (entry in classes) {
            setDoc(schedulePath, newId(), hashMapOf(
                "classID" to entry.classID,
                "programID" to programID,
                "type" to entry.type,
                "startDate" to Date(entry.startDate),
                "endDate" to Date(entry.endDate),
                "completed" to false,
            ))
        }
        return hashMapOf("id" to id)
    }

    /**
     * params: profileID, scheduleID (the FSProgram document id). Leaves the program: deletes its
     * document and its schedule entries not completed, so the program reads as not joined again.
     */
    private suspend fun end(call: CallContext): Map<String, Any?> {
        val profileID = call.string("profileID")
        val documentID = call.string("scheduleID")
        val programsPath = call.profileCollection(profileID, "programs")
        val program = readAll(programsPath, ProgramDoc::class.java).firstOrNull { it.id == documentID }
            ?: throw FunctionError("not-found", "no program $documentID")
        deleteDoc(programsPath, program.id)
        val schedulePath = call.profileCollection(profileID, "schedule")
        readAll(schedulePath, ScheduleDoc::class.java)
            .filter { it.programID == program.programID && it.completed != true }
            .forEach { deleteDoc(schedulePath, it.id) }
        return hashMapOf("id" to program.id, "programID" to program.programID)
    }
}
