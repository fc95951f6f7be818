/*
 * Checks two model rules. A program's status string maps to ProgramStatus whatever its letter
 * case, and NONE is used when no status is given. An FSProgram that holds FSClassInProgram entries
 * comes back from Java serialization with those classes intact.
 */
package com.torteria.boxx

import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.models.FSClassInProgram
import com.torteria.boxx.models.FSProgram
import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class ModelRulesTest {
    @Test
    fun programStatusIsReadWhateverItsCaseAndNoneWhenEmpty() {
        assertEquals(ProgramStatus.NONE, FSProgram().programStatus)
        assertEquals(ProgramStatus.STARTED, FSProgram(status = "started").programStatus)
        assertEquals(ProgramStatus.COMPLETED, FSProgram(status = "COMPLETED").programStatus)
    }

    @Test
    fun aProgramWithItsClassesSurvivesSerialization() {
        val bytes = ByteArrayOutputStream()
        // writeObject throws NotSerializableException if the program or any object it holds is not
        // Serializable, so this one write also checks the nested class list.
        ObjectOutputStream(bytes).use { it.writeObject(FSProgram(classes = listOf(FSClassInProgram(classID = "c1")))) }
        val copy = ObjectInputStream(ByteArrayInputStream(bytes.toByteArray())).readObject() as FSProgram
        assertEquals("c1", copy.classes.single().classID)
    }
}
