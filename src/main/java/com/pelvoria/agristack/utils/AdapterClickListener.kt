/*
 * One callback that list adapters call with the clicked view, its position and up to two extra
 * values.
 */
package com.pelvoria.agristack.utils

import android.view.View

/**
 * Row click of the task and complaint lists; what obj and secondObj carry depends on the adapter.
 */
interface AdapterClickListener {
    fun onItemClick(view: View?, position: Int, obj: Any?, secondObj: Any?)
}
