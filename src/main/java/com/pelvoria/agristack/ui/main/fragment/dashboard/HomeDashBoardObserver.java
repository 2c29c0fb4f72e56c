/*
 * Receives LiveData updates for HomeDashBoardFragment and passes each one to a static handler
 * chosen by the kind set at construction. The value is first cast to that handler's response type,
 * so one class serves the logout, plot-status, config, flexible-survey and cultivator-list
 * streams.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.ConfigResponse;
import com.pelvoria.agristack.data.apimodel.CultiVatorListResponse;
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse;
import com.pelvoria.agristack.data.apimodel.LogOutApiResponse;
import com.pelvoria.agristack.data.apimodel.UsePlotStatusResponse;

public final class HomeDashBoardObserver implements Observer {
    // Selects which handler onChanged dispatches to.
    public final int kind;
    public final HomeDashBoardFragment fragment;

    public HomeDashBoardObserver(HomeDashBoardFragment homeDashBoardFragment, int i) {
        this.kind = i;
        this.fragment = homeDashBoardFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        HomeDashBoardFragment homeDashBoardFragment = this.fragment;
        // Kinds 0 to 3 have fixed handlers, and every other kind is treated as a
        // CultiVatorListResponse stream. An observer whose stream carries a different type than
        // its kind's cast throws ClassCastException on the first non-null update; a null value
        // passes through to the handler.
        switch (i) {
            case 0:
                HomeDashBoardFragment.onLogoutResponse(homeDashBoardFragment, (LogOutApiResponse) obj);
                return;
            case 1:
                HomeDashBoardFragment.onUserPlotStatusReceived(homeDashBoardFragment, (UsePlotStatusResponse) obj);
                return;
            case 2:
                HomeDashBoardFragment.onConfigDataReceived(homeDashBoardFragment, (ConfigResponse) obj);
                return;
            case 3:
                HomeDashBoardFragment.onFlexibleSurveyReasonsReceived(homeDashBoardFragment, (FlexibleSurveyResponse) obj);
                return;
            default:
                HomeDashBoardFragment.onCultivatorListReceived(homeDashBoardFragment, (CultiVatorListResponse) obj);
                return;
        }
    }
}
