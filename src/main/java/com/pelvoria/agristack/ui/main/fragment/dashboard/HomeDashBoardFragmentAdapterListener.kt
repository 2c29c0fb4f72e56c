/*
 * Routes a dashboard tile tap to its screen by comparing the tile's name with localized string
 * resources. A match works only if the tile was built from the same string in the same locale. A
 * name that matches none of the four does nothing.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import com.pelvoria.agristack.R
import com.pelvoria.agristack.ui.Adapter.AdapterDashboardTaskList
import com.pelvoria.agristack.ui.custom_model.ModelDashboardTask

/**
 * A tile tap opens the tile's screen. Tiles differ by role, so they are told apart by title, not
 * by position.
 */
class HomeDashBoardFragmentAdapterListener(private val fragment: HomeDashBoardFragment) :
    AdapterDashboardTaskList.OnTaskClickListener {

    override fun onTaskClick(task: ModelDashboardTask) {
        // Strings are compared by equality in order and the first match wins; getString needs the
        // fragment to be attached when the tap arrives.
        when (task.name) {
            fragment.getString(R.string.my_task) ->
                fragment.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMyTaskFragment())
            fragment.getString(R.string.supervisor_remarks) ->
                fragment.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToReaasignFragment())
            fragment.getString(R.string.set_availability) ->
                fragment.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToAvailableTaskFragments())
            fragment.getString(R.string.master_data) ->
                fragment.navigateTo(HomeDashBoardFragmentDirections.actionHomeDashBoardFragmentToMasterDataFragment())
        }
    }
}
