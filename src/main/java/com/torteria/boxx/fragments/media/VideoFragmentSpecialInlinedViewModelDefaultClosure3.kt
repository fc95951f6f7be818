/*
 * Hands back the same captured fragment on every call, with no other work.
 */
package com.torteria.boxx.fragments.media

import androidx.fragment.app.Fragment

class VideoFragmentSpecialInlinedViewModelDefaultClosure3(
    private val thisViewModel: Fragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = thisViewModel
}
