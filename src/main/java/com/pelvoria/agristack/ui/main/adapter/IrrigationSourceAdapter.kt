package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import com.pelvoria.agristack.data.apimodel.IrrigationSourceListModel

/** Spinner adapter over the irrigation sources of the local master list. */
class IrrigationSourceAdapter(context: Context, dataSource: ArrayList<IrrigationSourceListModel>) :
    SpinnerRowsAdapter<IrrigationSourceListModel>(context, dataSource, { it.irrigationType })
