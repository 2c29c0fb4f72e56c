package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import com.pelvoria.agristack.data.apimodel.UnitNameModel

/** Spinner adapter over the area units. */
class UnitTypeAdapter(context: Context, dataSource: ArrayList<UnitNameModel>) :
    SpinnerRowsAdapter<UnitNameModel>(context, dataSource, { it.name })
