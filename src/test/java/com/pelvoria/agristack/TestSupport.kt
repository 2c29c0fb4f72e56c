/*
 * Gives the Robolectric tests two shared helpers. One returns the shared BackendServer reset to
 * its seed data. The other is a polling wait that idles the main looper between checks, so
 * Retrofit answers posted to the main thread run while a test waits on a condition.
 */
package com.pelvoria.agristack

import android.os.Looper
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer

/** What the job tests share: the backend stand-in, back at its seed, and waiting on the main looper. */
object TestSupport {

    /** The one backend of this JVM (the app's base-URL setting points at it), reset to its seed. */
    @JvmStatic
    fun freshBackend(): BackendServer = BackendServer.shared().also { it.reset() }

    /** Runs the main looper until [done] holds (Retrofit answers arrive there), or fails after [millis]. */
    @JvmStatic
    @JvmOverloads
    fun waitUntil(what: String, millis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + millis
        while (true) {
            // Idling comes before the check, so a condition that holds once pending main-thread
            // work has run returns at once. The 10 ms sleep gives network threads time to post the
            // next answer.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("Timed out waiting for: $what")
            Thread.sleep(10)
        }
    }
}
