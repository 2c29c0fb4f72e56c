/*
 * Checks the Master data tile. SyncDataFragment's download button fills thirteen local tables, and
 * DownloadDataFragment on the pager's second page reports the download. Tests sign in as the
 * surveyor, tap the tile and find the sync page among MasterDataFragment's child fragments. They
 * then press download, poll until the completion text shows, and count rows with
 * SignedInDashboard.rows.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.view.View
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.main.fragment.dashboard.SignedInDashboard.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MasterDataFragmentTest {
    /**
     * These are the tables the download must fill. The first test requires rows in each, and the
     * second compares their counts across two downloads.
     */
    private val tables = listOf("CropName", "CropVariety", "CropCategory", "Season", "Irrigation", "Year", "CropStatus",
        "IrrigationSource", "CropType", "NAType", "UnableToSurvey", "UnitType", "CurrentSeason")


    @Before
    fun setUp() {
        TestSupport.freshBackend()
    }


    private fun download(page: SyncDataFragment) {
        page.binding.btnDownloadMasterData.performClick()
        // A download counts as done once ttTravelBoldTextView10 becomes visible; the tables are
        // read only after that.
        TestSupport.waitUntil("download done") { page.binding.ttTravelBoldTextView10.visibility == View.VISIBLE }
    }

    /** The Master data tile downloads the 13 lists into their tables and shows the download's details. */
    @Test
    fun masterDataDownloadFillsTheThirteenTables() {
        val activity = SignedInDashboard.surveyor().get()
        // Empties the download details and every master table first, so any rows found afterwards
        // come from this download.
        tables.forEach { MyApplication.dbMasterDownLoadDetailData.deleteAllTablesData(); com.pelvoria.agristack.ui.database.MainDatabase.myDataBase.delete(it, null, null) }
        SignedInDashboard.tapTile(R.string.master_data)
        val master = SignedInDashboard.shown(activity) as MasterDataFragment
        val sync = master.childFragmentManager.fragments.filterIsInstance<SyncDataFragment>().single()

        download(sync)

        tables.forEach { assertTrue("$it is empty", rows(it) > 0) }
        // seasonID is set to 2 from the downloaded current season.
        assertEquals(2, mPrefs.seasonID)
        master.binding.viewPager.currentItem = 1
        // Moving the pager to page 1 brings up the details fragment; its status is read only once
        // it is resumed.
        TestSupport.waitUntil("details page") { master.childFragmentManager.fragments.any { it is DownloadDataFragment && it.isResumed } }
        val details = master.childFragmentManager.fragments.filterIsInstance<DownloadDataFragment>().single()
        assertEquals("Complete", details.binding.txtStatus.text.toString())
    }

    /** A second download in the same view stores each list once, with one prompt row. */
    @Test
    fun secondDownloadStoresNoRowTwice() {
        val activity = SignedInDashboard.surveyor().get()
        SignedInDashboard.tapTile(R.string.master_data)
        val sync = (SignedInDashboard.shown(activity) as MasterDataFragment).childFragmentManager.fragments
            .filterIsInstance<SyncDataFragment>().single()
        download(sync)
        // Takes row counts per table after the first download, as the baseline for the second.
        val first = tables.associateWith { rows(it) }

        download(sync)

        // Equal counts after the second download mean each list's rows were not stored a second
        // time.
        assertEquals(first, tables.associateWith { rows(it) })
    }
}
