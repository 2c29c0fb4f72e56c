/*
 * Fans out the responses a login flow observes into typed static handlers on LogInFragment, from
 * login and token results to reference lists such as crops, seasons, irrigation, banks and units.
 * Each instance holds one fragment and one type code, so a separate instance is registered per
 * LiveData stream. The code must match that stream's payload class. The value from onChanged is
 * cast before the call, so a mismatch between code and payload class fails with ClassCastException
 * at dispatch rather than inside the handler.
 */
package com.pelvoria.agristack.ui.main.fragment.auth;

import androidx.lifecycle.Observer;

import com.pelvoria.agristack.data.apimodel.AllPlotDataResponse;
import com.pelvoria.agristack.data.apimodel.BankResponse;
import com.pelvoria.agristack.data.apimodel.ConfigResponse;
import com.pelvoria.agristack.data.apimodel.CropCategoryResponse;
import com.pelvoria.agristack.data.apimodel.CropResponse;
import com.pelvoria.agristack.data.apimodel.CropStatusResponse;
import com.pelvoria.agristack.data.apimodel.CropTypeResponse;
import com.pelvoria.agristack.data.apimodel.CropVarietyResponse;
import com.pelvoria.agristack.data.apimodel.CurrentSeasonResponse;
import com.pelvoria.agristack.data.apimodel.FlexibleSurveyResponse;
import com.pelvoria.agristack.data.apimodel.IrrigationResponse;
import com.pelvoria.agristack.data.apimodel.IrrigationSourceResponse;
import com.pelvoria.agristack.data.apimodel.LoginResponse;
import com.pelvoria.agristack.data.apimodel.NATypeResponse;
import com.pelvoria.agristack.data.apimodel.SeasonResponse;
import com.pelvoria.agristack.data.apimodel.TokenResponse;
import com.pelvoria.agristack.data.apimodel.UnableToSurveyReasonResponse;
import com.pelvoria.agristack.data.apimodel.UnitNameByVillageResponse;
import com.pelvoria.agristack.data.apimodel.UnitTypeResponse;
import com.pelvoria.agristack.data.apimodel.YearResponse;

/**
 * Holds no state beyond its two final fields, so one instance can be reused across redeliveries of
 * the same stream.
 */
public final class LogInResponseObserver implements Observer {
    // Selects which fragment handler receives the value
    public final int type;
    public final LogInFragment fragment;

    public LogInResponseObserver(LogInFragment logInFragment, int type) {
        this.type = type;
        this.fragment = logInFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        // Codes run from 0 to 19, with a default for everything else. The mapping is positional,
        // so renumbering a case means changing the codes passed at construction to match.
        switch (this.type) {
            case 0:
                LogInFragment.onIrrigationSourceResponse(this.fragment, (IrrigationSourceResponse) obj);
                return;
            case 1:
                LogInFragment.onCropListResponse(this.fragment, (CropResponse) obj);
                return;
            case 2:
                LogInFragment.onIrrigationResponse(this.fragment, (IrrigationResponse) obj);
                return;
            case 3:
                LogInFragment.onCropStatusResponse(this.fragment, (CropStatusResponse) obj);
                return;
            case 4:
                // Case 4 receives a LoginResponse, the same class LogInResultObserver takes, but
                // routes it to a separate handler for the new-IMEI login path.
                LogInFragment.onNewImeiLoginResponse(this.fragment, (LoginResponse) obj);
                return;
            case 5:
                LogInFragment.onCropTypeResponse(this.fragment, (CropTypeResponse) obj);
                return;
            case 6:
                LogInFragment.onSeasonResponse(this.fragment, (SeasonResponse) obj);
                return;
            case 7:
                LogInFragment.onAllPlotDataResponse(this.fragment, (AllPlotDataResponse) obj);
                return;
            case 8:
                LogInFragment.onTokenResponse(this.fragment, (TokenResponse) obj);
                return;
            case 9:
                LogInFragment.onNaTypeListResponse(this.fragment, (NATypeResponse) obj);
                return;
            case 10:
                LogInFragment.onConfigResponse(this.fragment, (ConfigResponse) obj);
                return;
            case 11:
                LogInFragment.onFlexibleSurveyResponse(this.fragment, (FlexibleSurveyResponse) obj);
                return;
            case 12:
                LogInFragment.onCropCategoryResponse(this.fragment, (CropCategoryResponse) obj);
                return;
            case 13:
                LogInFragment.onCurrentSeasonResponse(this.fragment, (CurrentSeasonResponse) obj);
                return;
            case 14:
                LogInFragment.onYearResponse(this.fragment, (YearResponse) obj);
                return;
            case 15:
                LogInFragment.onUnitTypeResponse(this.fragment, (UnitTypeResponse) obj);
                return;
            // Code 16 also carries a ConfigResponse, so codes 10 and 16 cannot be told apart by
            // payload class. Only the code decides between onConfigResponse and
            // onCropSurveyConfigResponse.
            case 16:
                LogInFragment.onCropSurveyConfigResponse(this.fragment, (ConfigResponse) obj);
                return;
            case 17:
                LogInFragment.onBankResponse(this.fragment, (BankResponse) obj);
                return;
            case 18:
                LogInFragment.onUnitNameResponse(this.fragment, (UnitNameByVillageResponse) obj);
                return;
            case 19:
                LogInFragment.onCropVarietyResponse(this.fragment, (CropVarietyResponse) obj);
                return;
            // Code 20 and any other unlisted value land here and are cast to
            // UnableToSurveyReasonResponse.
            default:
                LogInFragment.onUnableToSurveyReasonResponse(this.fragment, (UnableToSurveyReasonResponse) obj);
                return;
        }
    }
}
