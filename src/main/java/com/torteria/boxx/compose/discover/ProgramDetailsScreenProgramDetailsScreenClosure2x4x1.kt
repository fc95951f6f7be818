/*
 * A no-argument action that calls navigateUp on the captured controller. When the controller is
 * null, the call is skipped.
 */
package com.torteria.boxx.compose.discover

import androidx.navigation.NavController

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x4x1(navController: NavController?) : Function0<Unit> {
  private final val navController: NavController? = navController

  public override fun invoke() {
    navController?.navigateUp()
  }
}
