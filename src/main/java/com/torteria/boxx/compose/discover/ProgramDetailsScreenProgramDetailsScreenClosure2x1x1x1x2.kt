/*
 * A no-argument action that hands the captured program's preview URL to the preview callback.
 */
package com.torteria.boxx.compose.discover

import com.torteria.boxx.models.Program

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x1x1x1x2(program: Program, onPreview: Function1<String, Unit>?) : Function0<Unit> {
  private final val program: Program = program

  private final val onPreview: Function1<String, Unit>? = onPreview

  public override fun invoke() {
    // Returns early when the program has no preview URL, so the callback never receives null.
    val previewUrl = program.previewUrl ?: return
    onPreview?.invoke(previewUrl)
  }
}
