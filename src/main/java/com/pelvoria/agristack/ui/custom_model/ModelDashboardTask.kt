package com.pelvoria.agristack.ui.custom_model

/**
 * A tile of the dashboard.
 */
data class ModelDashboardTask(
    var name: String = "",
    var details: String = "",
    var icon: Int = 0
)
