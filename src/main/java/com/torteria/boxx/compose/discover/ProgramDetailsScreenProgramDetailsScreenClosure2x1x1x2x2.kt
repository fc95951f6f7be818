/*
 * A no-argument action that calls the rejoin callback with the current FSProgram state value and
 * the captured program. Nothing happens when the callback is null.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.MutableState
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x1x1x2x2(onRejoin: Function2<FSProgram?, Program, Unit>?, program: Program, fsProgram: MutableState<FSProgram?>) : Function0<Unit> {
  private final val onRejoin: Function2<FSProgram?, Program, Unit>? = onRejoin

  private final val program: Program = program

  private final val fsProgram: MutableState<FSProgram?> = fsProgram

  public override fun invoke() {
    val rejoin = onRejoin
    // fsProgram.value is read on each invocation, so it reflects the latest state and may be null.
    rejoin?.invoke(fsProgram.value, program)
  }
}
