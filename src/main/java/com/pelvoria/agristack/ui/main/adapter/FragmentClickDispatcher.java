/*
 * Turns a View click into a call to one of twelve static handlers on other classes, chosen by the
 * integer type given at construction. A caller builds the listener with itself as the target plus
 * its type. onClick casts the target to the class that type names, then passes it and the clicked
 * view to that class's handler. The type and the target's class must therefore agree, or the click
 * ends in a ClassCastException.
 */
package com.pelvoria.agristack.ui.main.adapter;

import android.view.View;

import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter;
import com.pelvoria.agristack.ui.main.fragment.auth.RegistrationCompleteFragment;
import com.pelvoria.agristack.ui.main.fragment.auth.ScanAdharCardFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.MasterDataFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.ReaasignFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.RejectionRemarkFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.SyncDataFragment;
import com.pelvoria.agristack.ui.main.fragment.farmer.FarmerViewCropSurveyFragment;
import com.pelvoria.agristack.ui.main.fragment.farmer.FragmentFarmerPerformCropSurvey;
import com.pelvoria.agristack.ui.main.fragment.farmer.RaisedObjectionBottomSheetDialog;
import com.pelvoria.agristack.ui.main.fragment.mytask.AddPointOnMapFragment;

public final class FragmentClickDispatcher implements View.OnClickListener {
    /**
     * Handler selector from 0 to 11; for example 7 sends the click to
     * SyncDataFragment.handleDownloadClick.
     */
    public final int type;
    /**
     * Object passed back to the chosen handler; it stays referenced for as long as this listener
     * is set on a view.
     */
    public final Object target;

    public FragmentClickDispatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Each case returns straight after its call, so one click reaches at most one handler.
        switch (this.type) {
            case 0:
                // The cast happens before the handler runs, so a wrong target class fails here
                // rather than inside the handler.
                AdapterSurveySummary.onViewClick((AdapterSurveySummary) this.target, view);
                return;
            case 1:
                ComplaintDetailAdapter.dismissDialog((ComplaintDetailAdapter) this.target, view);
                return;
            case 2:
                RegistrationCompleteFragment.onLoginClick((RegistrationCompleteFragment) this.target, view);
                return;
            case 3:
                ScanAdharCardFragment.onNavigateUpClick((ScanAdharCardFragment) this.target, view);
                return;
            case 4:
                MasterDataFragment.onViewClick((MasterDataFragment) this.target, view);
                return;
            case 5:
                ReaasignFragment.onViewClick((ReaasignFragment) this.target, view);
                return;
            case 6:
                RejectionRemarkFragment.onViewClick((RejectionRemarkFragment) this.target, view);
                return;
            case 7:
                SyncDataFragment.handleDownloadClick((SyncDataFragment) this.target, view);
                return;
            case 8:
                FarmerViewCropSurveyFragment.onViewClick((FarmerViewCropSurveyFragment) this.target, view);
                return;
            case 9:
                FragmentFarmerPerformCropSurvey.onViewClick((FragmentFarmerPerformCropSurvey) this.target, view);
                return;
            case 10:
                RaisedObjectionBottomSheetDialog.onViewClick((RaisedObjectionBottomSheetDialog) this.target, view);
                return;
            case 11:
                AddPointOnMapFragment.onViewClick((AddPointOnMapFragment) this.target, view);
                return;
            // Every type outside 0 to 11 does nothing.
            default:
                return;
        }
    }
}
