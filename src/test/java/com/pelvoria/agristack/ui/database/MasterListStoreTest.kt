package com.pelvoria.agristack.ui.database

import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.CropStatusListModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A master list downloaded again replaces the stored one (delete, then insert). */
@RunWith(RobolectricTestRunner::class)
class MasterListStoreTest {

    private fun statuses(vararg names: String) = ArrayList(names.mapIndexed { i, name ->
        CropStatusListModel().also {
            it.cropStatusId = i + 1
            it.cropStatusType = name
        }
    })

    @Test
    fun downloadReplacesTheStoredList() {
        RuntimeEnvironment.getApplication()
        val store = MyApplication.dbCropStatus
        store.deleteAllTablesData()
        store.insertData(statuses("Sown", "Growing"))

        store.deleteAllTablesData()
        store.insertData(statuses("Harvested"))

        assertEquals(listOf("Harvested"), store.getAllCropStatusList().map { it.cropStatusType })
    }
}
