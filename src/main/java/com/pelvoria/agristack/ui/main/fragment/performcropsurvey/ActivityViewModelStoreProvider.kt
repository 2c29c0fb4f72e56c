/*
 * Resolves the host activity's ViewModelStore on each call, so a fragment can share ViewModels
 * held by its activity.
 */
package com.pelvoria.agristack.ui.main.fragment.performcropsurvey

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val ownerProducer: Fragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerProducer.requireActivity().viewModelStore
}
