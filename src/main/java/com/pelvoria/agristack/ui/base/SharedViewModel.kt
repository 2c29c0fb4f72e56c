/*
 * Holds two BigDecimal areas as LiveData, so pages sharing this ViewModel see each other's
 * updates; both hold no value until one is set.
 */
package com.pelvoria.agristack.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import java.math.BigDecimal

/**
 * Crop areas shared by the crop survey pages of one activity.
 */
class SharedViewModel : ViewModel() {
    val availableArea = MutableLiveData<BigDecimal>()
    val totalBalanceArea = MutableLiveData<BigDecimal>()
}
