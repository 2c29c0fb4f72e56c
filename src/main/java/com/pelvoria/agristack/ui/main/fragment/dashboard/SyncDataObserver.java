/*
 * Dispatches LiveData updates to SyncDataFragment's static response handlers, one per kind set at
 * construction. Each value is cast to the response model that handler takes, so one class covers
 * thirteen typed response streams.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.CropCategoryResponse;
import com.pelvoria.agristack.data.apimodel.CropResponse;
import com.pelvoria.agristack.data.apimodel.CropStatusResponse;
import com.pelvoria.agristack.data.apimodel.CropTypeResponse;
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse;
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse;
import com.pelvoria.agristack.data.apimodel.IrrigationResponse;
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse;
import com.pelvoria.agristack.data.apimodel.NATypeResponse;
import com.pelvoria.agristack.data.apimodel.SeasonResponse;
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse;
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse;
import com.pelvoria.agristack.data.apimodel.YearResponse;

public final class SyncDataObserver implements Observer {
    // Selects which handler onChanged dispatches to.
    public final int kind;
    public final SyncDataFragment fragment;

    public SyncDataObserver(SyncDataFragment syncDataFragment, int i) {
        this.kind = i;
        this.fragment = syncDataFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        SyncDataFragment syncDataFragment = this.fragment;
        // Kinds 0 to 11 map one-to-one onto handlers; for example, kind 8 casts to CropResponse
        // and calls handleCropListResponse. Kind 12 and any other value fall to
        // handleSeasonResponse, which expects a SeasonResponse.
        switch (i) {
            case 0:
                // A value of another type throws ClassCastException at this cast before the
                // handler runs; a null value passes the cast and reaches the handler as null.
                SyncDataFragment.handleCropVarietyResponse(syncDataFragment, (CropVarietyResponse) obj);
                return;
            case 1:
                SyncDataFragment.handleCropTypeResponse(syncDataFragment, (CropTypeResponse) obj);
                return;
            case 2:
                SyncDataFragment.handleCropStatusResponse(syncDataFragment, (CropStatusResponse) obj);
                return;
            case 3:
                SyncDataFragment.handleCurrentSeasonResponse(syncDataFragment, (CurrentSeasonResponse) obj);
                return;
            case 4:
                SyncDataFragment.handleCropCategoryResponse(syncDataFragment, (CropCategoryResponse) obj);
                return;
            case 5:
                SyncDataFragment.handleUnitTypeResponse(syncDataFragment, (UnitTypeResponse) obj);
                return;
            case 6:
                SyncDataFragment.handleUnableToSurveyReasonResponse(syncDataFragment, (UnableToSurveyReasonResponse) obj);
                return;
            case 7:
                SyncDataFragment.handleIrrigationResponse(syncDataFragment, (IrrigationResponse) obj);
                return;
            case 8:
                SyncDataFragment.handleCropListResponse(syncDataFragment, (CropResponse) obj);
                return;
            case 9:
                SyncDataFragment.handleNaTypeResponse(syncDataFragment, (NATypeResponse) obj);
                return;
            case 10:
                SyncDataFragment.handleYearResponse(syncDataFragment, (YearResponse) obj);
                return;
            case 11:
                SyncDataFragment.handleIrrigationSourceResponse(syncDataFragment, (IrrigationSourceResponse) obj);
                return;
            // The default also catches negative or larger kinds, so such an observer acts as the
            // season observer rather than failing at construction.
            default:
                SyncDataFragment.handleSeasonResponse(syncDataFragment, (SeasonResponse) obj);
                return;
        }
    }
}
