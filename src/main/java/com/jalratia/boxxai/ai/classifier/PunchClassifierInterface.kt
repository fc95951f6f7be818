/*
 * Lifecycle contract for a punch classifier: start, pause and destroy.
 */
package com.jalratia.boxxai.ai.classifier

interface PunchClassifierInterface {
    fun start()
    fun pause()
    fun destroy()
}
