/*
 * Produces the same captured fragment every time it is called, nothing more.
 */
package com.torteria.boxx.fragments.me

import androidx.fragment.app.Fragment

public class MeFragmentSpecialInlinedViewModelDefaultClosure7(private val fragment: Fragment) : Function0<Fragment> {
  override operator fun invoke() : Fragment { return this.fragment	}
}
