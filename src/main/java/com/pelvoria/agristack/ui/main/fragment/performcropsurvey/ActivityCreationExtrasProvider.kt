/*
 * Supplies ViewModel creation extras to a fragment, using the caller's producer if one is given
 * and otherwise the host activity's defaults.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerProducer: Fragment
) : () -> CreationExtras {
    /**
     * A non-null producer always wins; the fallback calls requireActivity, which throws if the
     * fragment is not attached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: ownerProducer.requireActivity().defaultViewModelCreationExtras
}
