/*
 * Final registration step: it fills a bank dropdown from the server and writes the chosen bank's
 * id and the typed bank fields into the activity-scoped RegisterViewModel form that the earlier
 * steps filled. The form is submitted only after all four checks pass. The submit answer either
 * moves on to the completion screen or shows the server's message and leaves the user here.
 */
package com.pelvoria.agristack.ui.main.fragment.auth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import com.pelvoria.agristack.R
import com.pelvoria.agristack.data.apimodel.bankDataId
import com.pelvoria.agristack.data.viewmodel.BankViewModel
import com.pelvoria.agristack.data.viewmodel.RegisterViewModel
import com.pelvoria.agristack.data.viewmodelfactory.ViewmodelFactory
import com.pelvoria.agristack.databinding.FragmentBankDetailBinding
import com.pelvoria.agristack.ui.base.BaseFragment

/**
 * Last step of the registration: bank, account number, IFSC and branch code, and availability;
 * then the whole form is sent to the server, which creates the surveyor.
 */
class BankDetailFragment : BaseFragment() {
    lateinit var binding: FragmentBankDetailBinding
    lateinit var bankViewModel: BankViewModel
    lateinit var registerViewModel: RegisterViewModel
    /**
     * The last bank list received, kept so that a picked name can be mapped back to its id.
     */
    private var banks = ArrayList<bankDataId>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentBankDetailBinding.inflate(inflater, container, false)
        bankViewModel = ViewModelProvider(this, ViewmodelFactory(requireActivity())).get(BankViewModel::class.java)
        // Scoped to the activity, so this is the same form the earlier registration steps filled;
        // the bank view model belongs to this fragment alone.
        registerViewModel = ViewModelProvider(requireActivity(), ViewmodelFactory(requireActivity())).get(RegisterViewModel::class.java)
        bankViewModel.requestBankList().observe(viewLifecycleOwner) {
            // A null answer or null data leaves an empty list and an empty dropdown.
            banks = it?.data ?: ArrayList()
            binding.edtBankName.setAdapter(ArrayAdapter(requireContext(), android.R.layout.simple_list_item_1, banks.map { bank -> bank.bankName }))
        }
        // The picked name is looked up by equality, so with duplicate bank names the first bank's
        // id is stored.
        binding.edtBankName.setOnItemClickListener { parent, _, position, _ ->
            registerViewModel.addSurveyorReq.bankId = banks.first { it.bankName == parent.getItemAtPosition(position) }.bankId
        }
        binding.btnCompleteRegistration.setOnClickListener { validation() }
        binding.btnGoBack.setOnClickListener { navigateUp() }
        binding.toolbarLayout.imgCancel.setOnClickListener { navigateUp() }
        return binding.root
    }

    private fun validation() {
        val form = registerViewModel.addSurveyorReq
        val account = binding.edtAccountNumber.text.toString().trim()
        val ifsc = binding.edtIFSCCode.text.toString().trim()
        val branch = binding.edtBranchCode.text.toString().trim()
        // listOf runs all four checks before they are tested, so every invalid field shows its
        // panel at once. Example: an IFSC of 10 characters fails, 11 passes; an account number
        // needs at least 9.
        val valid = listOf(
            checkField(form.bankId != null, binding.constrainErrorBankName, binding.layoutErrorBankName,
                getString(R.string.please_select_bank_name_dropdown)),
            checkField(account.length >= 9, binding.constrainErrorBankAccountNo, binding.layoutErrorAccountNo,
                getString(R.string.please_enter_valid_account_number)),
            checkField(ifsc.length == 11, binding.constrainErrorBankIFSC, binding.layoutErrorIFSC,
                getString(R.string.please_enter_valid_ifsc_code)),
            checkField(branch.length >= 4, binding.constrainErrorBankCode, binding.layoutErrorBankCode,
                getString(R.string.please_enter_valid_branch_code)))
        if (!valid.all { it }) return
        // The form changes only after every check has passed.
        form.userBankAccountNumber = account
        form.userIfscCode = ifsc
        form.userBranchCode = branch
        form.isAvailable = binding.checkBoxIsAvailable.isChecked
        bankViewModel.addSurveyor(form).observe(viewLifecycleOwner) {
            // Only body code 200 counts as success; any other answer shows its message and stays
            // on this screen.
            if (it?.code == 200) {
                navigateTo(BankDetailFragmentDirections.actionBankDetailFragmentToRegistrationCompleteFragment())
            } else {
                Toast.makeText(requireContext(), it?.message, Toast.LENGTH_LONG).show()
            }
        }
    }
}
