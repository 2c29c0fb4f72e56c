/*
 * A single click listener shared by the profile, crop-survey and cultivator screens. The int
 * chosen at construction picks a static handler, and two untyped slots carry whatever that handler
 * needs. Each case casts the slots back to concrete types only when the view is clicked.
 */
package com.pelvoria.agristack.ui.main.fragment.dashboard;

import android.view.View;

import com.pelvoria.agristack.databinding.FragmentAddCropPerformSurveyBinding;
import com.pelvoria.agristack.databinding.FragmentAddCultivatorBinding;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyOwnerDetailsFragment;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

public final class DashboardClickListener implements View.OnClickListener {
    public final int caseIndex;

    /**
     * The types of obj and obj2 must match what the chosen case casts first and second to. A
     * mismatch is not caught here; it only shows up as a ClassCastException on the first click.
     */
    public DashboardClickListener(int caseIndex, Object obj, Object obj2) {
        this.caseIndex = caseIndex;
        this.first = obj;
        this.second = obj2;
    }

    public final Object first;
    public final Object second;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (caseIndex) {
            case 0:
                ProfileFragment.onBottomSheetActionClick((BottomSheetDialog) this.first, (ProfileFragment) this.second, view);
                return;
            case 1:
                CropDetailsFragment.onAddCropSurveyClick((CropDetailsFragment) this.first, (FragmentAddCropPerformSurveyBinding) this.second, view);
                return;
            case 2:
                CropSurveyOwnerDetailsFragment.onAddCultivatorClick((CropSurveyOwnerDetailsFragment) this.first, (FragmentAddCultivatorBinding) this.second, view);
                return;
            // Any index above 2, or below 0, treats second as a wrapped listener and first as a
            // Snackbar. The wrapped action runs first and the snackbar is dismissed afterwards, so
            // the action still runs while the snackbar is showing.
            default:
                ((View.OnClickListener) this.second).onClick(view);
                ((Snackbar) this.first).dismiss();
                return;
        }
    }
}
