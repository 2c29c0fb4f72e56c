/*
 * Launches the app under Robolectric and walks from activity to activity. Each one is set up and
 * given up to five seconds of main-looper time to start another; the walk ends when none is
 * started. The first screen is drawn to a PNG, and the visible texts of the first and last screens
 * are printed.
 */
package com.pelvoria.agristack

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import stubs.backend.BackendServer
import java.io.File

/**
 * The README's start command (not a test: surefire runs it only when named): the backend stand-in
 * starts, the app is launched from its launcher activity under Robolectric, and what its first
 * screens show is printed; target/first-screen.png is a picture of the first one.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {

    @Test
    fun start() {
        // Calling BackendServer.shared() first means it is running before the first activity sends
        // requests.
        println("Backend stand-in: " + BackendServer.shared().url())
        val app = RuntimeEnvironment.getApplication()
        // Null when the app declares no launcher activity, in which case the loop does not run.
        var intent: Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
        var first = true
        while (intent != null) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<out Activity>
            // setup takes the activity through create, start, resume and becoming visible.
            val activity = Robolectric.buildActivity(type, intent).setup().get()
            if (first) show(activity, File("target/first-screen.png"))
            first = false
            intent = next(activity)
            if (intent == null) show(activity, null)
        }
    }

    /** The activity the app opens next once the screen has had a few seconds (its requests answered). */
    private fun next(activity: Activity): Intent? {
        val end = System.currentTimeMillis() + 5_000
        while (System.currentTimeMillis() < end) {
            // Runs everything posted to the main looper, so callbacks and newly started activities
            // come through.
            shadowOf(android.os.Looper.getMainLooper()).idle()
            // nextStartedActivity removes the intent it returns, so each started activity is
            // followed once.
            shadowOf(activity).nextStartedActivity?.let { return it }
            // A short pause gives background threads time to answer before the next idle.
            Thread.sleep(20)
        }
        return null
    }

    private fun show(activity: Activity, png: File?) {
        val root = activity.window.decorView
        println("== ${activity.javaClass.simpleName} shows: " + texts(root).joinToString(" | "))
        // A view of zero size cannot be drawn, so only its texts are printed.
        if (png != null && root.width > 0 && root.height > 0) {
            val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(picture))
            png.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("   (picture: ${png.path})")
        }
    }

    private fun texts(view: View): List<String> = when {
        // A hidden view hides its whole subtree, so those texts are skipped.
        !view.isShown -> emptyList()
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        view is TextView && view.text.isNotBlank() -> listOf(view.text.toString())
        else -> emptyList()
    }
}
