/*
 * Lifecycle shared by the Kotlin and native punch detectors: an enable flag, start, pause and
 * destroy.
 */
package com.jalratia.boxxai.ai.detector

interface PunchDetectorInterface {

    fun setIsEnabled(value: Boolean)

    fun start()

    fun pause()

    fun destroy()
}
