/*
 * Checks that FSProgram maps its status string to a ProgramStatus whatever the letter case, and
 * yields NONE when built with no status.
 */
package com.torteria.boxx

import com.torteria.boxx.enums.ProgramStatus
import com.torteria.boxx.models.FSProgram
import org.junit.Assert.assertEquals
import org.junit.Test

class ModelRulesTest {
    @Test
    fun programStatusIsReadWhateverItsCaseAndNoneWhenEmpty() {
        assertEquals(ProgramStatus.NONE, FSProgram().programStatus)
        assertEquals(ProgramStatus.STARTED, FSProgram(status = "started").programStatus)
        assertEquals(ProgramStatus.COMPLETED, FSProgram(status = "COMPLETED").programStatus)
    }
}
