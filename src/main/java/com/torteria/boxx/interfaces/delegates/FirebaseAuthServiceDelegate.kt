package com.torteria.boxx.interfaces.delegates

/**
 * Delegate for [FirebaseAuthService] calls
 */
interface FirebaseAuthServiceDelegate {

    /**
     * Get notified that the call was successful
     */
    fun onSuccess()

    /**
     * Get notified that the call failed
     *
     * @param error
     * @param shouldDisplayError Whether the error should be displayed to the user
     */
    fun onFailed(error: String?, shouldDisplayError: Boolean = false)
}
