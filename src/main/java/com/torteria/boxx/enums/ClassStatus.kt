package com.torteria.boxx.enums

/**
 * Status of a scheduled class
 */
enum class ClassStatus {
    UPCOMING
}
