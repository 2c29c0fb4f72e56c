package com.pelvoria.agristack.ui.activity

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Job 2: the language is chosen from the list, saved on Next, and the app starts again once. */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActivityTest {

    @Test
    fun chosenLanguageIsSavedAndTheAppRestartsOnce() {
        TestSupport.freshBackend()
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_lang)
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(10, list.adapter!!.itemCount)

        val hindi = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Hindi", hindi.findViewById<TextView>(R.id.txt_lang_title).text.toString())
        hindi.performClick()
        activity.findViewById<TextView>(R.id.btn_nextLang).performClick()

        assertEquals("hi", mPrefs.selectedLang)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)
    }
}
