/*
 * Builds the program details scaffold body from the scaffold's padding. It shows a back-navigation
 * top bar above a vertically scrolling column of image, information and workouts. The captured
 * program feeds both child views. fsProgram is read during composition, so the workout list
 * recomposes when that state changes. Back taps and workout taps go to the captured nullable
 * controller and callback.
 */
package com.torteria.boxx.compose.discover

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.torteria.boxx.R
import com.torteria.boxx.compose.components.BoxxTopAppBar
import com.torteria.boxx.extensions.imageUrl
import com.torteria.boxx.models.FSProgram
import com.torteria.boxx.models.Program
import com.torteria.boxx.models.Workout

internal class ProgramDetailsScreenProgramDetailsScreenClosure2x2(
  navController: NavController?,
  program: Program,
  onWorkout: Function1<Workout, Unit>?,
  fsProgram: MutableState<FSProgram?>,
) : @Composable (PaddingValues) -> Unit {
  private final val navController: NavController? = navController

  private final val program: Program = program

  private final val onWorkout: Function1<Workout, Unit>? = onWorkout

  private final val fsProgram: MutableState<FSProgram?> = fsProgram

  // Top bar above a scrollable column with the hero image, program info and workout list.
  @Composable
  public override fun invoke(paddingValues: PaddingValues) {
    // Only the bottom inset from paddingValues is applied. The top inset is not taken from the
    // scaffold.
    val modifier = Modifier.fillMaxSize().padding(bottom = paddingValues.calculateBottomPadding())
    Column(modifier = modifier, horizontalAlignment = Alignment.CenterHorizontally) {
      BoxxTopAppBar(Modifier.fillMaxWidth(), R.string.back, Color.Black) {
        // Pops one destination. With a null controller the tap does nothing.
        navController?.navigateUp()
      }
      // Only this inner column scrolls, so the top bar stays fixed. rememberScrollState keeps the
      // scroll position across recompositions.
      val modifier2 = Modifier.fillMaxWidth().wrapContentHeight().verticalScroll(rememberScrollState())
      Column(modifier = modifier2) {
        // Uses the hero image when present and otherwise falls back to the regular image. Both go
        // through imageUrl().
        AsyncImage(
          model = program.heroImage?.imageUrl() ?: program.image.imageUrl(),
          contentDescription = null,
          modifier = Modifier.fillMaxWidth().wrapContentHeight(),
          contentScale = ContentScale.FillWidth,
        )
        Spacer(Modifier.height(26.dp))
        ProgramInformationView(program, Modifier, false)
        Spacer(Modifier.height(20.dp))
        // Passes the current fsProgram value, possibly null, along with the workout tap callback.
        ProgramWorkoutListView(Modifier, program, fsProgram.value, false, onWorkout)
        Spacer(Modifier.height(50.dp))
      }
    }
  }
}
