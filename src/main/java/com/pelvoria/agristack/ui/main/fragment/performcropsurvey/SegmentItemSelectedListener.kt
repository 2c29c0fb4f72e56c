/*
 * Handles spinner selections. It passes the chosen segment's unique id, number and id to
 * CropSurveySegmentMap, then parses the segment's geometry text and draws it highlighted.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import android.view.View
import android.widget.AdapterView
import com.pelvoria.agristack.data.apimodel.SegmentBySurveyResponseData

class SegmentItemSelectedListener(
    private val segmentByLocation: ArrayList<SegmentBySurveyResponseData>,
    private val map: CropSurveySegmentMap
) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        // Any exception, such as an out-of-range position or unparsable geometry, is swallowed;
        // setters that ran before the failure keep their new values.
        try {
            segmentByLocation[position].apply {
                map.setSegmentUniqueId("$segmentUniqueId")
                map.setSegmentNumber("$segmentNumber")
                map.setSegmentId(segmentId)
                // String templates turn a null geometry into the text "null".
                val geom = "$geometry"
                val parsed = map.parseMultipolygonSelected(geom)
                map.drawPolygonHighlighted(parsed)
            }
        } catch (e: Exception) {}
    }

    override fun onNothingSelected(p0: AdapterView<*>?) {}
}
