/*
 * Routes each LiveData value to one of five static result handlers on AvailableTaskFragments,
 * picked by the kind given at construction. The value is cast to that handler's response type
 * before the call, so one class can observe several differently typed streams.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse;
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse;
import com.pelvoria.agristack.data.apimodel.UserAvailabilityForSeasonModel;
import com.pelvoria.agristack.data.apimodel.UserAvailabilitySeasonResopnseModel;

public final class AvailableTaskObserver implements Observer {
    // Selects which handler onChanged dispatches to.
    public final int kind;
    public final AvailableTaskFragments fragment;

    public AvailableTaskObserver(AvailableTaskFragments availableTaskFragments, int i) {
        this.kind = i;
        this.fragment = availableTaskFragments;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        AvailableTaskFragments availableTaskFragments = this.fragment;
        // Kinds 0 to 3 each have their own handler; any other kind, such as 4, goes to
        // onYearSeasonResponse, which takes the same model type as kind 2. A value of another type
        // throws ClassCastException at the cast, while a null value passes the cast and reaches
        // the handler as null.
        switch (i) {
            case 0:
                AvailableTaskFragments.onAllPlotDataResponse(availableTaskFragments, (AllPlotDataResponse) obj);
                return;
            case 1:
                AvailableTaskFragments.onUserAvailabilityForSeasonResponse(availableTaskFragments, (UserAvailabilityForSeasonModel) obj);
                return;
            case 2:
                AvailableTaskFragments.onUserAvailabilitySeasonResponse(availableTaskFragments, (UserAvailabilitySeasonResopnseModel) obj);
                return;
            case 3:
                AvailableTaskFragments.onUsePlotStatusResponse(availableTaskFragments, (UsePlotStatusResponse) obj);
                return;
            default:
                AvailableTaskFragments.onYearSeasonResponse(availableTaskFragments, (UserAvailabilitySeasonResopnseModel) obj);
                return;
        }
    }
}
