/*
 * Returns the host activity's default ViewModel factory each time it is invoked, so a fragment can
 * build activity-scoped ViewModels.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val ownerProducer: Fragment
) : () -> ViewModelProvider.Factory {
    /**
     * Throws if the fragment is not attached yet.
     */
    override fun invoke(): ViewModelProvider.Factory =
        ownerProducer.requireActivity().defaultViewModelProviderFactory
}
