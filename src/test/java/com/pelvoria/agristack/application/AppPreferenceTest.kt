/*
 * Checks that values set through mPrefs are really stored. It sets a user id, a login type and two
 * flags, calls onCreate so MyApplication.mPrefs is rebuilt, and reads the same values back through
 * the new object.
 */
package com.pelvoria.agristack.application

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Settings written through mPrefs are read back after the application is built again. */
@RunWith(RobolectricTestRunner::class)
class AppPreferenceTest {

    @Test
    fun prefsSurviveARestart() {
        val app = RuntimeEnvironment.getApplication()
        mPrefs.userId = 42
        mPrefs.login_type = "Surveyor"
        mPrefs.setSessionOut(true)
        mPrefs.startSurvey = true
        val before = MyApplication.mPrefs

        app.onCreate()

        // If onCreate kept the same object, the reads below could pass on values still held in
        // memory, so the test first proves the object changed.
        assertTrue(MyApplication.mPrefs !== before)
        assertEquals(42, mPrefs.userId)
        assertEquals("Surveyor", mPrefs.login_type)
        assertTrue(mPrefs.sessionOut)
        // Written as startSurvey, read as isStartSurvey: one flag.
        assertTrue(mPrefs.isStartSurvey)
    }
}
