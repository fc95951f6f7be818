/*
 * Builds or reuses a WorkoutViewModel through Koin's ViewModel resolution, which keeps it in the
 * store of the owner returned by ownerProducer. Calls against the same store share one instance.
 */
package com.torteria.boxx.fragments.today

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.WorkoutViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class TodayFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : () -> WorkoutViewModel {

    override operator fun invoke(): WorkoutViewModel {
        // The owner is asked for at call time, so the store used is whichever one that owner holds
        // when the value is first needed.
        val viewModelStore = ownerProducer().viewModelStore
        // With a null key, the provider uses its default key for the class. Missing extras fall
        // back to the fragment's defaults, and the fragment's Koin scope supplies the
        // dependencies.
        return resolveViewModel(
            WorkoutViewModel::class,
            viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )
    }
}
