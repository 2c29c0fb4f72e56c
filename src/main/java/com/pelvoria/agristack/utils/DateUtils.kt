/*
 * Every check parses a prefs string with the stored pattern and compares the whole hours since
 * then with a limit from Const. A missing or unparsable time counts as zero hours, so those checks
 * stay false until a time is stored.
 */
package com.pelvoria.agristack.utils

import com.pelvoria.agristack.application.mPrefs
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Dates and the time limits counted from the times stored in prefs ("yyyy-MM-dd HH:mm").
 */
object DateUtils {
    private const val STORED_PATTERN = "yyyy-MM-dd HH:mm"

    /**
     * A new SimpleDateFormat on each call, as instances must not be shared across threads.
     * Locale.ENGLISH keeps digits and month names fixed whatever the device language.
     */
    fun getCurrentDateTime(pattern: String): String? =
        SimpleDateFormat(pattern, Locale.ENGLISH).format(Date())

    /** The survey date sent to the server. */
    fun getCurrentDateFormat(): String = getCurrentDateTime("yyyy-MM-dd HH:mm:ss")!!

    /** True when Const.MaxHourTimeOut hours have passed since the last upload or save. */
    fun checkTimeLimitIsOver(): Boolean = hoursSince(mPrefs.lastCapturedTime) >= Const.MaxHourTimeOut

    /** True when the stored Play Integrity token is Const.MaxHourTimeOutPlayIntegrity hours old. */
    fun checkTimeLimitIsOverPlayIntegrity(): Boolean =
        hoursSince(mPrefs.lastCapturedTimeForIntegrityToken) >= Const.MaxHourTimeOutPlayIntegrity

    /** True when the plot statuses were last refreshed Const.AUTOREFRESHSTAUSAPI hours ago. */
    fun checkAutoRefreshStatus(): Boolean =
        hoursSince(mPrefs.lastCapturedTimeAutoRefreshStatus) >= Const.AUTOREFRESHSTAUSAPI

    /** Epoch milliseconds of a "yyyy-MM-dd" date (the season's first or last day); 0 if unreadable. */
    fun milliseconds(date: String): Long =
        runCatching { SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)!!.time }.getOrDefault(0L)

    /** Whole hours since a stored time; a missing or unreadable time counts as none passed. */
    private fun hoursSince(time: String?): Long {
        val then = runCatching { SimpleDateFormat(STORED_PATTERN, Locale.ENGLISH).parse(time!!)!! }.getOrNull()
            ?: return 0
        // toHours truncates: 90 minutes gives 1, so a limit of 2 is met only after a full 120
        // minutes. A stored time in the future gives a negative count.
        return TimeUnit.MILLISECONDS.toHours(System.currentTimeMillis() - then.time)
    }
}
