/*
 * Maps an Equipment to its name as a CharSequence, the shape that a joinToString transform takes.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Equipment

internal object ProgramDetailsScreenProgramInformationViewClosure1x4 : Function1<Equipment, CharSequence> {
  public override fun invoke(it: Equipment): CharSequence = it.name
}
