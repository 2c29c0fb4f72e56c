/*
 * Checks that DateUtils.checkTimeLimitIsOver turns true once the last capture time stored in
 * mPrefs is more than 48 hours old, using 47 and 49 hours on either side of the limit.
 */
package com.pelvoria.agristack.utils

import com.pelvoria.agristack.application.mPrefs
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class DateUtilsTest {
    /**
     * Formats now minus h hours, at 3,600,000 ms each, in the yyyy-MM-dd HH:mm pattern this test
     * stores.
     */
    private fun hoursAgo(h: Long) =
        SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH).format(Date(System.currentTimeMillis() - h * 3_600_000))

    @Test
    fun pendingUploadWarningAfterFortyEightHours() {
        mPrefs.lastCapturedTime = hoursAgo(47)
        assertFalse(DateUtils.checkTimeLimitIsOver())
        mPrefs.lastCapturedTime = hoursAgo(49)
        assertTrue(DateUtils.checkTimeLimitIsOver())
    }
}
