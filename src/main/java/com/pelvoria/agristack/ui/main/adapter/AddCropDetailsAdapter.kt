package com.pelvoria.agristack.ui.main.adapter

import android.content.Context
import com.pelvoria.agristack.ui.custom_model.CropNameModel

/** Spinner adapter over crop entries (name and id). */
class AddCropDetailsAdapter(context: Context, dataSource: ArrayList<CropNameModel>) :
    SpinnerRowsAdapter<CropNameModel>(context, dataSource, { it.cropName })
