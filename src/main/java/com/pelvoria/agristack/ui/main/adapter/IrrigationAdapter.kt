package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import com.pelvoria.agristack.data.apimodel.IrrigatedDataId

/** Spinner adapter over the irrigation types of the local master list. */
class IrrigationAdapter(context: Context, dataSource: ArrayList<IrrigatedDataId>) :
    SpinnerRowsAdapter<IrrigatedDataId>(context, dataSource, { it.irrigationType })
