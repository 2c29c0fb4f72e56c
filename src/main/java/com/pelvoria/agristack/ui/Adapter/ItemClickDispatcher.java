/*
 * Routes a click on a list item to a static handler picked by an integer kind, passing along the
 * stored target, the stored position and the clicked view. Each instance carries its own kind,
 * owner and position in final fields, so the position is the one captured when the listener was
 * built, not one read at click time. Kinds 0 to 17 each select one adapter handler, and every
 * other value falls through to the CropDetailsFragment handler. The second constructor sets the
 * kind for the LanguageAdapter case.
 */
package com.pelvoria.agristack.ui.Adapter;

import android.view.View;

import com.pelvoria.agristack.ui.main.adapter.AdapterAccountDetails;
import com.pelvoria.agristack.ui.main.adapter.AdapterFarmerTypeTaskList;
import com.pelvoria.agristack.ui.main.adapter.AdapterSurveySummary;
import com.pelvoria.agristack.ui.main.adapter.CropDetailsAdapterList;
import com.pelvoria.agristack.ui.main.adapter.CropUtilizeAdapterList;
import com.pelvoria.agristack.ui.main.adapter.CultiVatorDetailsList;
import com.pelvoria.agristack.ui.main.adapter.DialogPendingDataAdapter;
import com.pelvoria.agristack.ui.main.adapter.LanguageAdapter;
import com.pelvoria.agristack.ui.main.adapter.SegmentSurveyPendingAdapter;
import com.pelvoria.agristack.ui.main.adapter.StatusAdapter;
import com.pelvoria.agristack.ui.main.adapter.StatusSegmentAdapter;
import com.pelvoria.agristack.ui.main.adapter.SurveyPendingAdapter;
import com.pelvoria.agristack.ui.main.adapter.UploadedAdapter;
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.AdapterFarmerPerformCropSurvey;
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.AdapterViewCropSurvey;
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.ComplaintDetailAdapter;
import com.pelvoria.agristack.ui.main.adapter.farmerAdapter.FarmerComplaintStatusAdapter;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment;

/**
 * Shared click listener that forwards the clicked position to the adapter or
 * fragment selected by {@code kind}.
 */
public final class ItemClickDispatcher implements View.OnClickListener {
    /**
     * Selects the handler in onClick and must match the runtime type of target: each case casts
     * target without a check, so a mismatch throws ClassCastException only when the item is
     * clicked.
     */
    public final int kind;
    /**
     * Adapter or fragment that owns the item; it is passed as the first argument to most handlers
     * and as the second to the language handler.
     */
    public final Object target;
    /**
     * Item index fixed when the listener was created; it stays the same for the life of this
     * listener.
     */
    public final int position;

    /**
     * Argument order is position, kind, target, which differs from the order in which the fields
     * are declared.
     */
    public ItemClickDispatcher(int position, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View v) {
        // Cases map one-to-one to handlers; for example, kind 5 casts target to
        // CropUtilizeAdapterList and calls its handleItemClick with the stored position and the
        // clicked view.
        switch (kind) {
            case 0: AdapterDashboardTaskList.onItemClick((AdapterDashboardTaskList) target, position, v); break;
            case 1: AdapterAccountDetails.onItemClick((AdapterAccountDetails) target, position, v); break;
            case 2: AdapterFarmerTypeTaskList.onItemClick((AdapterFarmerTypeTaskList) target, position, v); break;
            case 3: AdapterSurveySummary.onItemClick((AdapterSurveySummary) target, position, v); break;
            case 4: CropDetailsAdapterList.onItemClick((CropDetailsAdapterList) target, position, v); break;
            case 5: CropUtilizeAdapterList.handleItemClick((CropUtilizeAdapterList) target, position, v); break;
            case 6: CultiVatorDetailsList.handleDeleteClick((CultiVatorDetailsList) target, position, v); break;
            case 7: DialogPendingDataAdapter.forwardItemClick((DialogPendingDataAdapter) target, position, v); break;
            // The only case whose handler takes the position before the target.
            case 8: LanguageAdapter.onItemClick(position, (LanguageAdapter) target, v); break;
            case 9: SegmentSurveyPendingAdapter.onItemClick((SegmentSurveyPendingAdapter) target, position, v); break;
            case 10: StatusAdapter.onStatusItemClick((StatusAdapter) target, position, v); break;
            case 11: StatusSegmentAdapter.onStatusItemClick((StatusSegmentAdapter) target, position, v); break;
            case 12: SurveyPendingAdapter.onStartSurveyClick((SurveyPendingAdapter) target, position, v); break;
            case 13: UploadedAdapter.onUploadedItemClick((UploadedAdapter) target, position, v); break;
            case 14: AdapterFarmerPerformCropSurvey.onItemClick((AdapterFarmerPerformCropSurvey) target, position, v); break;
            case 15: AdapterViewCropSurvey.onItemClick((AdapterViewCropSurvey) target, position, v); break;
            case 16: ComplaintDetailAdapter.onViewImagesClick((ComplaintDetailAdapter) target, position, v); break;
            case 17: FarmerComplaintStatusAdapter.onFarmerItemClick((FarmerComplaintStatusAdapter) target, position, v); break;
            // Catches every kind outside 0 to 17, including negative values, so any unlisted kind
            // casts target to CropDetailsFragment.
            default: CropDetailsFragment.onAddCropDialogItemClick((CropDetailsFragment) target, position, v); break;
        }
    }

    /**
     * Sets kind to 8 so that onClick takes the LanguageAdapter case; the typed parameter ensures
     * target passes that case's cast.
     */
    public ItemClickDispatcher(int position, LanguageAdapter target) {
        this.kind = 8;
        this.position = position;
        this.target = target;
    }
}
