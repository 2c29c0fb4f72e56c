/*
 * Checks three MyUtilsManager helpers: parsing WKT polygon text into LatLng points, the centroid
 * of a list of points, and the mapping between a language's display name, its short code and its
 * position in the language list.
 */
package com.pelvoria.agristack.utils

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.maps.model.LatLng
import com.pelvoria.agristack.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MyUtilsManagerTest {

    @Test
    fun wktPairsBecomeLatLngWithAxesSwapped() {
        // WKT gives each point as x y, that is longitude then latitude, so 81.61 21.25 becomes
        // LatLng(21.25, 81.61); the repeated closing point is kept.
        val points = MyUtilsManager.GetPolygonPoints12("POLYGON ((81.61 21.25, 81.62 21.25, 81.62 21.26, 81.61 21.25))")
        assertArrayEquals(
            arrayOf(LatLng(21.25, 81.61), LatLng(21.25, 81.62), LatLng(21.26, 81.62), LatLng(21.25, 81.61)), points)
    }

    @Test
    fun centroidIsTheMeanOfThePoints() {
        // The mean of the four corners: (21.0 + 21.0 + 21.02 + 21.02) / 4 = 21.01 for latitude,
        // and likewise 81.01 for longitude.
        val c = MyUtilsManager.computeCentroid(mutableListOf(LatLng(21.0, 81.0), LatLng(21.0, 81.02), LatLng(21.02, 81.02), LatLng(21.02, 81.0)))
        assertEquals(21.01, c.latitude, 1e-9)
        assertEquals(81.01, c.longitude, 1e-9)
    }

    @Test
    fun languageNameMapsToCodeAndCodeToListPosition() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        // The names come from the app's string resources, so the test follows their wording.
        // "English" is passed as literal text and maps to en at position 0.
        assertEquals("hi", MyUtilsManager.setShortLangInPref(ctx, ctx.getString(R.string.hindi)))
        assertEquals(2, MyUtilsManager.getShortLangInPrefPosition(ctx, "hi"))
        assertEquals("as", MyUtilsManager.setShortLangInPref(ctx, ctx.getString(R.string.assamese)))
        assertEquals(9, MyUtilsManager.getShortLangInPrefPosition(ctx, "as"))
        assertEquals("en", MyUtilsManager.setShortLangInPref(ctx, "English"))
        assertEquals(0, MyUtilsManager.getShortLangInPrefPosition(ctx, "en"))
    }
}
