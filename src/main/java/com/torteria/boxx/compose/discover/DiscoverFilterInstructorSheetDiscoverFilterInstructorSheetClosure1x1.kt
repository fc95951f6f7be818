/*
 * Back action as a no-argument function: each call asks the NavController to navigate up one
 * level.
 */
package com.torteria.boxx.compose.discover

import androidx.navigation.NavController

@Suppress("FunctionName")
internal class DiscoverFilterInstructorSheetDiscoverFilterInstructorSheetClosure1x1(
    private val navController: NavController,
) : Function0<Unit> {

    @Suppress("FunctionName")
    override operator fun invoke() {
        navController.navigateUp()
    }
}
