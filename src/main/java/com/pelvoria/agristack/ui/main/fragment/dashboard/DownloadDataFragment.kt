/*
 * Shows the details of the last master-data download: onResume reads the stored detail row and
 * fills in its date, size and status. Reading in onResume rather than onCreateView refreshes the
 * page each time it is shown. When no row is stored, the early return leaves the fields with their
 * layout text.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard

import android.os.Bundle
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.pelvoria.agristack.application.MyApplication
import com.pelvoria.agristack.databinding.FragmentDownloadDataBinding
import com.pelvoria.agristack.ui.base.BaseFragment
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Second page of Master data: when the master lists were last downloaded, their size and status
 * (the one row SyncDataFragment writes at the end of a download).
 */
class DownloadDataFragment : BaseFragment() {
    lateinit var binding: FragmentDownloadDataBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDownloadDataBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val detail = MyApplication.dbMasterDownLoadDetailData.downloadMasterDetail ?: return
        // downloadDate is read as milliseconds since the epoch and shown as day-month-year with a
        // 24-hour time.
        binding.txtLastSync.text = SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault()).format(Date(detail.downloadDate))
        // downloadSize is a byte count, shown in short units such as KB or MB for the current
        // locale.
        binding.txtSize.text = Formatter.formatShortFileSize(requireContext(), detail.downloadSize)
        binding.txtStatus.text = detail.downloadStatus
    }
}
