/*
 * Bottom sheet that confirms a raised objection. Both the card and the button use the same
 * FragmentClickDispatcher. onViewClick dismisses the sheet and then navigates up in the host
 * graph.
 */
package com.pelvoria.agristack.ui.main.fragment.farmer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.pelvoria.agristack.databinding.BottomSheetRaisedObjectionBinding
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher

/**
 * The objection's confirmation; "Okay" closes it and leaves the objection screen.
 */
class RaisedObjectionBottomSheetDialog : BottomSheetDialogFragment() {
    lateinit var binding: BottomSheetRaisedObjectionBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = BottomSheetRaisedObjectionBinding.inflate(inflater, container, false)
        binding.cardOkay.setOnClickListener(FragmentClickDispatcher(this, 10))
        binding.btnOkay.setOnClickListener(FragmentClickDispatcher(this, 10))
        return binding.root
    }

    companion object {
        @JvmStatic
        fun onViewClick(d: RaisedObjectionBottomSheetDialog, v: View) {
            // The controller is found through the sheet's parent fragments, so navigateUp acts on
            // the navigation host's back stack, not on the sheet. It is looked up before dismiss
            // starts the sheet's removal.
            val navController = NavHostFragment.findNavController(d)
            d.dismiss()
            navController.navigateUp()
        }
    }
}
