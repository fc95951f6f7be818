/*
 * A no-argument action that passes the captured program to the join callback. When the callback is
 * null, invoking it does nothing.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Program

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x1x1x1x1(onJoin: Function1<Program, Unit>?, program: Program) : Function0<Unit> {
  private final val onJoin: Function1<Program, Unit>? = onJoin

  private final val program: Program = program

  public override fun invoke() {
    onJoin?.invoke(program)
  }
}
