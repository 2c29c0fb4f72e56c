/*
 * Opens LanguageSelectionActivity the way the splash does, with the fromSplash extra, picks the
 * third of its ten languages and presses Next. It then checks the stored language code, that
 * exactly one MainActivity was started and that the activity is finishing. The started intent's
 * message_key is handed to AuthScreens, which builds that MainActivity and walks to the role
 * question to confirm its title is in the chosen language.
 */
package com.pelvoria.agristack.ui.activity

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.TestSupport
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.main.fragment.auth.AuthScreens
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The language is chosen from the list, saved on Next, and the app starts again once, at the
 * sign-up screen, in that language.
 */
@RunWith(RobolectricTestRunner::class)
class LanguageSelectionActivityTest {

    @Test
    fun chosenLanguageIsSavedAndTheAppRestartsOnceInIt() {
        TestSupport.freshBackend()
        val activity = Robolectric.buildActivity(LanguageSelectionActivity::class.java,
            Intent(ApplicationProvider.getApplicationContext(), LanguageSelectionActivity::class.java)
                .putExtra("fromSplash", "fromSplash")).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.recycler_lang)
        // Measuring and laying the RecyclerView out in a 1000 by 5000 box gives it room to bind
        // every row. Without a layout, findViewHolderForAdapterPosition(2) would return null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 5000)
        assertEquals(10, list.adapter!!.itemCount)

        val hindi = list.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals("Hindi", hindi.findViewById<TextView>(R.id.txt_lang_title).text.toString())
        // The row is clicked first and Next afterwards, so the language saved on Next is the one
        // just chosen.
        hindi.performClick()
        activity.findViewById<TextView>(R.id.btn_nextLang).performClick()

        assertEquals("hi", mPrefs.selectedLang)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        // nextStartedActivity consumes each intent, so a null second read proves only one activity
        // was started.
        assertNull(shadowOf(activity).nextStartedActivity)
        assertTrue(activity.isFinishing)

        // the sign-up screen's log-in button leads to the role question, worded in Hindi
        val screens = AuthScreens(next.getStringExtra("message_key"))
        screens.waitFor(R.id.signUpFragment)
        screens.click(R.id.btnLogIn)
        screens.waitFor(R.id.surveyorFarmerSignUpFragment)
        assertEquals("क्या आप सर्वेक्षक हैं या किसान?", screens.view<TextView>(R.id.txtTitle).text.toString())
    }
}
