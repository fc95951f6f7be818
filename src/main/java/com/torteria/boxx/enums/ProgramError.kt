/*
 * Maps program errors to their string error names.
 */
package com.torteria.boxx.enums

/**
 * Program error
 */
enum class ProgramError(val errorName: String) {
    PROGRAM_ALREADY_IN_PROGRESS("programAlreadyInProgress")
}
