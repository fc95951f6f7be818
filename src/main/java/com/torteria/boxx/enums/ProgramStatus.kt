/*
 * Gives a program's state: none, started or completed.
 */
package com.torteria.boxx.enums

/**
 * Program status
 */
enum class ProgramStatus {
    NONE,
    STARTED,
    COMPLETED
}
