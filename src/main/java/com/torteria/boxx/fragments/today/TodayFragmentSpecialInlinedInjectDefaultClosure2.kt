/*
 * Lazily fetches a ContentfulSyncManager from the Koin scope bound to the given component, so
 * nothing is resolved until invoke runs.
 */
package com.torteria.boxx.fragments.today

import android.content.ComponentCallbacks
import com.torteria.boxx.services.ContentfulSyncManager
import org.koin.android.ext.android.getKoinScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TodayFragmentSpecialInlinedInjectDefaultClosure2(
    private val callbacks: ComponentCallbacks,
    private val qualifier: Qualifier?,
    private val parameters: (() -> ParametersHolder)?
) : () -> ContentfulSyncManager {
    /**
     * The lookup repeats on each call; a null qualifier selects the unqualified definition, and
     * null parameters pass no injection arguments.
     */
    override fun invoke(): ContentfulSyncManager = callbacks.getKoinScope()
        .get(ContentfulSyncManager::class, qualifier, parameters)
}
