/*
 * Builds or reuses an AchievementViewModel through Koin and the ViewModelStore of the produced
 * owner, so an instance already stored there under the same key is returned rather than recreated.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import com.torteria.boxx.viewmodels.AchievementViewModel
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.resolveViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.qualifier.Qualifier

public class MeFragmentSpecialInlinedViewModelDefaultClosure6(
    private val fragment: Fragment,
    private val qualifier: Qualifier?,
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val extrasProducer: (() -> CreationExtras)?,
    private val parameters: (() -> ParametersHolder)?
) : Function0<ViewModel> {
  override operator fun invoke(): ViewModel {
    // The owner is chosen anew on every invoke by calling ownerProducer.
    val viewModelStore = this.ownerProducer().viewModelStore
    // Extras fall back to the fragment's defaults only when extrasProducer is null.
    val extras = this.extrasProducer?.invoke() ?: this.fragment.defaultViewModelCreationExtras
    val koinScope = this.fragment.getKoinScope()
    return resolveViewModel(AchievementViewModel::class, viewModelStore, extras = extras,
        qualifier = this.qualifier, scope = koinScope, parameters = this.parameters)
  }
}
