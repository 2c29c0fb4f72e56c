package com.pelvoria.agristack.ui.database

import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.data.apimodel.AddCropSurveyModel
import com.pelvoria.agristack.data.apimodel.FarmOwnerDetail
import com.pelvoria.agristack.ui.custom_model.MediaLocalModel
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** A plot's survey, photos and owners are stored under its registry id and read back by it. */
@RunWith(RobolectricTestRunner::class)
class PlotStoreTest {

    @Before
    fun startApp() {
        RuntimeEnvironment.getApplication()
        // MainDatabase keeps its open handle in a static field, which outlives one test.
        for (table in listOf("CropSurveyDetail", "MediaCropDetail", "OwnerDetail")) {
            MainDatabase.myDataBase.delete(table, null, null)
        }
    }

    @Test
    fun cropSurveyIsReadBackByPlotId() {
        val survey = AddCropSurveyModel()
        survey.farmlandPlotRegistryId = 501
        survey.ownerId = 7
        survey.area = 1.5f
        survey.reviewNo = 1
        survey.surveyedGeom = "POLYGON ((1 1, 1 2, 2 2, 1 1))"
        survey.surveyorLat = 18.5
        MyApplication.dbCropSurveyDetail.insertData(survey)

        val stored = MyApplication.dbCropSurveyDetail.getCropSurvey(501)!!
        assertEquals(7, stored.ownerId)
        assertEquals(1.5f, stored.area!!, 0f)
        assertEquals("POLYGON ((1 1, 1 2, 2 2, 1 1))", stored.surveyedGeom)
        assertEquals(18.5, stored.surveyorLat!!, 0.0)
        assertNull(MyApplication.dbCropSurveyDetail.getCropSurvey(502))
    }

    @Test
    fun mediaIsReadBackByPlotIdAndCropRow() {
        val photo = MediaLocalModel()
        photo.plot_id = 501
        photo.cropUniqueId = "crop-a"
        photo.media_url = "image_1.jpg"
        photo.media_name = byteArrayOf(1, 2, 3)
        MyApplication.dbMedia.insertData(photo, 1)

        val byPlot = MyApplication.dbMedia.getMedia(501)
        assertEquals(1, byPlot.size)
        assertArrayEquals(byteArrayOf(1, 2, 3), byPlot[0].media_name)
        assertEquals("image_1.jpg", MyApplication.getDbMedia().getMediaFromUniqueId("crop-a")[0].media_url)
        assertTrue(MyApplication.dbMedia.getMedia(502).isEmpty())
    }

    @Test
    fun ownersAreReadBackByPlotId() {
        val owner = FarmOwnerDetail()
        owner.ownerId = 9
        owner.ownerName = "Owner Nine"
        owner.mainOwner = "Main Owner"
        MyApplication.dbOwnerDetail.insertData(arrayListOf(owner), 501)

        val owners = MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(501)
        assertEquals(listOf("Main Owner"), owners.map { it.mainOwner })
        assertEquals(9, owners[0].ownerId)
        assertTrue(MyApplication.dbOwnerDetail.getOwnerDetailWithPlotId(502).isEmpty())
    }
}
