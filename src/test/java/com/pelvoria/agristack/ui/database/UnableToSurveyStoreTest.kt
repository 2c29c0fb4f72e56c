package com.pelvoria.agristack.ui.database

import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.MarkUnableToSurveyRequestModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Stored unable-to-survey requests are listed by their offline flag (1 = still to send). */
@RunWith(RobolectricTestRunner::class)
class UnableToSurveyStoreTest {

    private fun request(parcelId: Int, reasonId: Int) = MarkUnableToSurveyRequestModel().also {
        it.parcelId = parcelId
        it.reasonId = reasonId
        it.surveyBy = 3
        it.seasonId = 1
        it.startYear = 2024
        it.endYear = 2025
        it.surveyorLat = 18.5
        it.surveyorLong = 73.8
    }

    @Test
    fun requestsAreListedByOfflineFlag() {
        RuntimeEnvironment.getApplication()
        MainDatabase.myDataBase.delete("UnableToSurveyRequest", null, null)
        val store = MyApplication.dbUnableToSurveyReason
        store.insertUnableToSurveyRequestData(request(601, 4), 1)
        store.insertUnableToSurveyRequestData(request(602, 0), 0)

        val toSend = store.getAllUnableToSurveyRequestList(1)
        assertEquals(listOf(601), toSend.map { it.parcelId })
        assertEquals(4, toSend[0].reasonId)
        assertEquals(73.8, toSend[0].surveyorLong!!, 0.0)
        assertEquals(listOf(602), store.getAllUnableToSurveyRequestList(0).map { it.parcelId })
        assertEquals(0, store.getAllUnableToSurveyDataFromParcelID(601, 0).size)
    }
}
