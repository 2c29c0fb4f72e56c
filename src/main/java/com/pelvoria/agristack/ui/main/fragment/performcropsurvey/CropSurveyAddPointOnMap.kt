/*
 * The drawn geometry lives in a companion field, so it outlives any fragment instance and keeps
 * its last value until it is overwritten.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * Destination for drawing the surveyed part of a plot; the summary sends what was drawn as the
 * survey's geometry.
 */
class CropSurveyAddPointOnMap : BaseFragment() {
    companion object {
        /** The drawn geometry as WKT; empty when nothing was drawn. */
        var str_geoData: String = ""
    }
}
