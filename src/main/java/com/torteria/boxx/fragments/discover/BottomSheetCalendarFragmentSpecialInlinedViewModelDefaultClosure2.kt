/*
 * Resolves the fragment's ScheduleViewModel through Koin when invoked. It asks the owner producer
 * for its ViewModelStore, chooses the creation extras, and passes the qualifier, the fragment's
 * Koin scope and the optional parameters to resolveViewModel. The instance is therefore tied to
 * whichever owner the producer returns at call time.
 */
package com.torteria.boxx.fragments.discover

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

import com.torteria.boxx.viewmodels.ScheduleViewModel

import kotlin.jvm.functions.Function0

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

class BottomSheetCalendarFragmentSpecialInlinedViewModelDefaultClosure2(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: Function0<ViewModelStoreOwner>,
    private val extrasProducer: Function0<CreationExtras>?,
    private val parameters: Function0<ParametersHolder>?
) : Function0<ScheduleViewModel> {

    override fun invoke(): ScheduleViewModel =
        resolveViewModel(
            ScheduleViewModel::class,
            ownerProducer().viewModelStore,
            null,
            extrasProducer?.invoke() ?: fragment.defaultViewModelCreationExtras,
            qualifier,
            fragment.getKoinScope(),
            parameters
        )

}
