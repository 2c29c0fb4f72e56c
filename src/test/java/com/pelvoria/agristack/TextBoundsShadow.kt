/*
 * Gives Paint.getTextBounds a real box under Robolectric's legacy graphics mode. The picker
 * chooses this shadow in legacy mode and ShadowNativePaint in native mode, so native-graphics runs
 * keep their own Paint.
 */
package com.pelvoria.agristack

import android.graphics.Paint
import android.graphics.Rect
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.GraphicsShadowPicker
import org.robolectric.shadows.ShadowNativePaint
import org.robolectric.shadows.ShadowPaint
import kotlin.math.ceil

/**
 * Stand-in for the device's text measuring (tests only, set for every test in robolectric.properties):
 * Robolectric's legacy graphics leave Paint.getTextBounds empty, so a label drawn into a bitmap
 * of its text's size (My task's map) would get no size. Here a text is as wide as Robolectric
 * measures it and as high as the text size. Native graphics (the start command) keep their own Paint.
 */
@Implements(value = Paint::class, shadowPicker = TextBoundsShadow.Picker::class)
class TextBoundsShadow : ShadowPaint() {
    class Picker : GraphicsShadowPicker<Any>(TextBoundsShadow::class.java, ShadowNativePaint::class.java)

    @Implementation
    protected fun getTextBounds(text: String, start: Int, end: Int, bounds: Rect) {
        /**
         * The box sits above the baseline, and both sides are rounded up. For example, a text size
         * of 12.5 and a measured width of 40.2 give bounds (0, -13, 41, 0).
         */
        bounds.set(0, -ceil(textSize).toInt(), ceil(measureText(text, start, end)).toInt(), 0)
    }
}
