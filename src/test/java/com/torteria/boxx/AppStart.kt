package com.torteria.boxx

import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/**
 * The app's start in its host (README: `bash tools/start.sh`): the local servers, then MyApplication and two
 * launches of MainActivity, printing what each shows (the intro on the first, Today on the second).
 */
@RunWith(RobolectricTestRunner::class)
class AppStart {
    @After
    fun stopApp() {
        // Activities are closed before Koin stops, so nothing torn down still reaches it.
        AppHost.closeAll()
        // MyApplication starts Koin again in the next test, and startKoin fails while a context is
        // still running.
        stopKoin()
    }

    @Test
    fun start() {
        val stopServers = AppHost.startServers()
        try {
            // With the default check, exactly 30 frames run here and the 2 s limit plays no part.
            val first = AppHost.launch(ms = 2_000)
            AppHost.show("First launch", "first-launch", first.get())
            first.pause().stop().destroy()  // closed before the next launch, as a user would
            // Waits until some button's text contains "min".
            val second = AppHost.launch { screen -> screen.any { it.startsWith("Button: ") && "min" in it } }
            AppHost.show("Second launch", "second-launch", second.get())
        } finally {
            // The servers stop even when a launch or an assertion fails.
            stopServers()
        }
    }
}
