package com.torteria.boxx

import android.app.Application
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.test.core.app.ApplicationProvider
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torteria.boxx.activities.MainActivity
import com.torteria.boxx.viewmodels.VideoOverlayViewModel
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import servers.ContentfulServer
import servers.VerifyServer
import java.io.File
import java.net.URI
import java.time.Duration

/** The app's host under Robolectric: its local servers, MainActivity's launches and what a screen shows. */
object AppHost {
    /**
     * Read on each use, so it is the application of whichever test is running.
     */
    private val app get() = ApplicationProvider.getApplicationContext<Application>()

    /** Starts the replacement servers at the addresses res/values/settings.xml names; returns their stop. */
    fun startServers(): () -> Unit {
        // Only the port of each configured address is used, so the servers answer on this machine
        // wherever the address points. An address without a port gives -1.
        fun port(setting: Int) = URI(app.getString(setting)).port
        val contentful = ContentfulServer(port(R.string.contentful_endpoint), app.getString(R.string.contentful_space),
            app.getString(R.string.contentful_access_token))
        contentful.start()
        val verify = VerifyServer(port(R.string.subscription_verify_endpoint))
        verify.start()
        // Stops both servers in one call.
        return { contentful.stop(); verify.stop() }
    }

    /** Launches MainActivity as the launcher does and runs frames until [shown] holds (or [ms] of real time pass). */
    fun launch(ms: Long = 20_000, shown: (List<String>) -> Boolean = { true }): ActivityController<MainActivity> {
        // frames come with the clock, 16 ms each as on a device, so that running animations do not stall the looper
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        // setup() takes the activity through create, start and resume and makes it visible. Each
        // launch is kept so closeAll can destroy it after the test.
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup().also { launched += it }
        // The deadline is wall-clock time, not the app's clock.
        val until = System.currentTimeMillis() + ms
        // Because the loop checks at the end, at least 30 frames always run. With the default
        // check, exactly 30 run and ms has no effect.
        do repeat(30) { frame(controller.get()) }  // half a second of the app's time
        while (!shown(screen(controller.get())) && System.currentTimeMillis() < until)
        return controller
    }

    /**
     * This outlives each test because the object is a singleton. closeAll empties it.
     */
    private val launched = mutableListOf<ActivityController<MainActivity>>()

    /**
     * Closes every launched activity and runs out what they left on the main looper: Compose's dispatcher is
     * one per thread and outlives a test, and would wait forever for a frame Robolectric clears between tests.
     */
    fun closeAll() {
        // Activities a test has already destroyed, such as AppStart's first launch, are skipped.
        launched.forEach { if (!it.get().isDestroyed) it.pause().stop().destroy() }
        launched.clear()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** One frame: the looper's 16 ms, then Compose's measure and layout, which a device runs when it draws. */
    private fun frame(activity: MainActivity) {
        // With the choreographer paused, moving the clock 16 ms is what delivers the next frame
        // callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        fun layout(view: View) {
            // Compose roots are measured and laid out directly. Other view groups are searched for
            // nested Compose roots.
            if (view is ViewRootForTest) view.measureAndLayoutForTest()
            else if (view is ViewGroup) (0 until view.childCount).forEach { layout(view.getChildAt(it)) }
        }
        // Dialogs and sheets get their frame too, not only the activity's window.
        roots(activity).forEach(::layout)
    }

    /** The activity's window and the dialogs and bottom sheets shown over it, the topmost last. */
    @Suppress("UNCHECKED_CAST")
    private fun roots(activity: MainActivity): List<View> = listOf(activity.window.decorView) +
        (Class.forName("android.view.WindowManagerGlobal").let { it.getDeclaredField("mViews").apply { isAccessible = true }
            .get(it.getMethod("getInstance").invoke(null)) as List<View> })
            .filter { it !== activity.window.decorView && generateSequence<android.content.Context>(it.context) { (it as? android.content.ContextWrapper)?.baseContext }.any { it === activity } && it.isAttachedToWindow }

    /** Runs the app's frames until [shown] holds for the screen (or [ms] of real time pass); returns the screen. */
    fun runUntil(activity: MainActivity, ms: Long = 10_000, shown: (List<String>) -> Boolean): List<String> {
        val until = System.currentTimeMillis() + ms
        do repeat(30) { frame(activity) } while (!shown(screen(activity)) && System.currentTimeMillis() < until)
        return screen(activity)
    }

    /** Runs the main looper, [turn] at a time (16 ms: a pending frame's traversal holds back posted messages until
     *  it runs; zero: no frame runs), until [done] holds (or 10 s of real time pass), then asserts it, naming [what]. */
    fun idleUntil(what: String, turn: Duration = Duration.ofMillis(16), done: () -> Boolean) {
        // As in launch, the deadline is wall-clock time.
        val until = System.currentTimeMillis() + 10_000
        // The sleep lets other threads, such as the local servers, make progress between turns.
        while (!done() && System.currentTimeMillis() < until) { shadowOf(Looper.getMainLooper()).idleFor(turn); Thread.sleep(5) }
        // Checks done once more, so a timeout fails with the message in what.
        assertTrue(what, done())
    }

    /** Clicks the first visible view or Compose node whose text contains [label], as a tap does; false when none. */
    fun click(activity: MainActivity, label: String): Boolean {
        // Searches depth first and stops at the first node that has both a click action and
        // matching text. A clickable node whose text doesn't match still has its children
        // searched.
        fun node(node: SemanticsNode): Boolean {
            val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
                ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
            val onClick = node.config.getOrNull(SemanticsActions.OnClick)?.action
            // The result is what the click action returns, not just that a node was found.
            if (onClick != null && text != null && label in text) return onClick() == true
            return node.children.any { node(it) }
        }
        // An invisible view is skipped together with everything inside it.
        fun view(view: View): Boolean = view.visibility == View.VISIBLE && when {
            view is ViewRootForTest -> node(view.semanticsOwner.rootSemanticsNode)
            // A tab's title must equal label exactly. Setting selectedItemId fires the selection
            // listener, as a tap does.
            view is BottomNavigationView -> (0 until view.menu.size()).map { view.menu.getItem(it) }
                .firstOrNull { label == it.title }?.let { view.selectedItemId = it.itemId; true } ?: false
            // A content description must match exactly, while a TextView's text only has to
            // contain label.
            view.isClickable && label == view.contentDescription?.toString() -> view.performClick()
            view is TextView && view.isClickable && label in view.text.toString() -> view.performClick()
            view is ViewGroup -> (0 until view.childCount).any { view(view.getChildAt(it)) }
            else -> false
        }
        // The topmost window is tried first, so a dialog's button wins over one behind it. The 30
        // frames run even when nothing was clicked.
        return roots(activity).reversed().any { view(it) }.also { repeat(30) { frame(activity) } }
    }

    /** The visible texts and buttons of the view hierarchy and of each Compose semantics tree, one line each. */
    fun screen(activity: MainActivity): List<String> = mutableListOf<String>().also { lines -> roots(activity).forEach { walk(it, lines) } }

    /** The same for one view, e.g. a dialog's window. */
    fun screen(view: View): List<String> = mutableListOf<String>().also { walk(view, it) }

    /** The video player inside [view], if one is shown. */
    fun player(view: View): StyledPlayerView? = view as? StyledPlayerView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { player(group.getChildAt(it)) } }

    /** Waits for the video player and returns the address of the stream it plays. */
    fun playedStream(activity: MainActivity): String {
        runUntil(activity) { player(activity.window.decorView) != null }
        // Fails with a NullPointerException if the player has no media item with a local
        // configuration.
        return player(activity.window.decorView)!!.player!!.currentMediaItem!!.localConfiguration!!.uri.toString()
    }

    /** Leaves a calibration video 30 s in, as Back does; returns the calibration sheet it opens. */
    fun endCalibrationVideo(activity: MainActivity): List<String> {
        // postValue only delivers on the main looper, so about a second of frames runs before Back
        // is pressed.
        VideoOverlayViewModel.shared!!.currentPosition.postValue(30_000)
        runUntil(activity, 1_000) { false }
        activity.onBackPressedDispatcher.onBackPressed()
        return runUntil(activity) { "Text: In the bag!" in it }
    }

    private fun walk(view: View, lines: MutableList<String>) {
        // Both INVISIBLE and GONE views are left out, with their children.
        if (view.visibility != View.VISIBLE) return
        // Compose roots and the bottom navigation return early, so their inner views are not
        // walked and tabs are listed once.
        when (view) {
            is ViewRootForTest -> return semantics(view.semanticsOwner.rootSemanticsNode, 0, lines)
            is BottomNavigationView -> return (0 until view.menu.size()).forEach { lines += "Tab: ${view.menu.getItem(it).title}" }
            is TextView -> if (!view.text.isNullOrBlank()) lines += "${if (view is Button || view.isClickable) "Button" else "Text"}: ${view.text}"
        }
        // A clickable TextView is reported as a Button even when it is not a Button.
        if (view is ViewGroup) (0 until view.childCount).forEach { walk(view.getChildAt(it), lines) }
    }

    private fun semantics(node: SemanticsNode, depth: Int, lines: MutableList<String>) {
        // Text takes precedence. A content description is used only when the node has no text.
        val text = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }
            ?: node.config.getOrNull(SemanticsProperties.ContentDescription)?.joinToString(" ")
        val clickable = SemanticsActions.OnClick in node.config
        // Nodes with neither text nor a click action print nothing and add no indentation for
        // their children.
        if (text != null || clickable) lines += "${"  ".repeat(depth)}${if (clickable) "Button" else "Text"}: ${text ?: ""}"
        node.children.forEach { semantics(it, if (text != null || clickable) depth + 1 else depth, lines) }
    }

    /** Prints the screen under [title]; where native graphics run (x86), also saves target/<file>.png. */
    fun show(title: String, file: String, activity: MainActivity) {
        println("== $title ==")
        screen(activity).forEach(::println)
        // Without native graphics the drawing would not be real, so only the text is printed.
        if (System.getProperty("robolectric.graphicsMode") != "NATIVE") return
        val root = activity.window.decorView
        // createBitmap throws if the decor view has zero width or height.
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and the target directory must already
        // exist.
        File("target/$file.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("(saved target/$file.png)")
    }
}
