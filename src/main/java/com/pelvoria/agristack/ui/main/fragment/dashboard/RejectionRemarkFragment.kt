/*
 * Shows one plot's rejection title, reason and remarks, all read from the navigation arguments,
 * with a back button wired through FragmentClickDispatcher type 6. It is reached from My task and
 * from the supervisor remarks list, and both pass all three strings.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvoria.agristack.databinding.FragmentRejectionRemarkBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.adapter.FragmentClickDispatcher

/**
 * The supervisor's remarks on one plot: the title (first or second rejection), the reason and the
 * remarks the navigation carries.
 */
class RejectionRemarkFragment : BaseFragment() {
    lateinit var binding: FragmentRejectionRemarkBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRejectionRemarkBinding.inflate(inflater, container, false)
        // requireArguments throws when the screen is opened without arguments, so it must be
        // reached through an action that carries them.
        val args = RejectionRemarkFragmentArgs.fromBundle(requireArguments())
        binding.txtTitle.text = args.title
        binding.txtReason.text = args.reason
        binding.txtRemarks.text = args.remarks
        binding.imgBack.setOnClickListener(FragmentClickDispatcher(this, 6))
        return binding.root
    }

    companion object {
        /** Back (FragmentClickDispatcher type 6). */
        @JvmStatic
        fun onViewClick(f: RejectionRemarkFragment, v: View) = f.navigateUp()
    }
}
