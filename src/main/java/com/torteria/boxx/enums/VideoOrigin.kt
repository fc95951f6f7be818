/*
 * Lists the screens and flows that can be recorded as a video's origin.
 */
package com.torteria.boxx.enums

enum class VideoOrigin {
    TODAY,
    DISCOVER,
    CONNECTION_FLOW,
    SERIES_DETAILS,
    PROGRAM_DETAILS,
    PROFILE,
    CONNECT,
    ME,
    SCHEDULE

}
