/*
 * Models which side of a tracker pair is linked and answers per-side queries; CONNECTED counts as
 * both left and right.
 */
package com.torteria.boxx.enums

enum class TrackerConnectionStatus {
    CONNECTED, LEFT_ONLY, RIGHT_ONLY, DISCONNECTED;


    fun isLeftConnected(): Boolean {
        return when (this) {
            CONNECTED, LEFT_ONLY -> true
            else -> false
        }
    }

    fun isRightConnected(): Boolean {
        return when (this) {
            CONNECTED, RIGHT_ONLY -> true
            else -> false
        }
    }
}
