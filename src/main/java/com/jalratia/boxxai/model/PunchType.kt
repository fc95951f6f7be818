package com.jalratia.boxxai.model

/**
 * Result of punch classification. [code] is the value the native classifier
 * (PunchClassifierNative.detectAndClassifyLeft/Right) returns.
 */
enum class PunchType(val code: Int) {
    NOT_STARTED(-1),
    NO_PUNCH_DETECTED(0),
    STRAIGHT_LEFT(1),
    HOOK_LEFT(2),
    UPPERCUT_LEFT(3),
    STRAIGHT_RIGHT(4),
    HOOK_RIGHT(5),
    UPPERCUT_RIGHT(6);

    companion object {
        fun fromCode(code: Int): PunchType {
            return entries.firstOrNull { it.code == code }
                ?: throw RuntimeException("invalid code: $code")
        }
    }
}
