/*
 * A no-argument action that calls showActionSheet with whatever FSProgram the shared state holds.
 * It is skipped when the callback is null.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.runtime.MutableState
import com.torteria.boxx.models.FSProgram

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x1x1x2x1x1x1(showActionSheet: Function1<FSProgram?, Unit>?, fsProgram: MutableState<FSProgram?>) : Function0<Unit> {
  private final val showActionSheet: Function1<FSProgram?, Unit>? = showActionSheet

  private final val fsProgram: MutableState<FSProgram?> = fsProgram

  public override fun invoke() {
    val action = showActionSheet
    // The state is read when the action runs, not when it is built, so later updates are seen. The
    // value passed may be null.
    action?.invoke(fsProgram.value)
  }
}
