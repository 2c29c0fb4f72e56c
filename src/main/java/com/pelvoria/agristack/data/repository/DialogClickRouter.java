/*
 * Routes a dialog button click to one of many static handlers on fragment and repository classes,
 * choosing the target by an integer fixed when the listener is built. Each instance holds only
 * that index and no other state, so this one class can act as the click listener for many
 * different alerts. onClick passes the dialog and the clicked button value through unchanged, and
 * the chosen handler decides what the click does.
 */
package com.pelvoria.agristack.data.repository;

import android.content.DialogInterface;

import com.pelvoria.agristack.ui.main.fragment.auth.LogInFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.HomeDashBoardFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.MyTaskFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.PerformSegmentFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.PersonalDetailProfileFragment;
import com.pelvoria.agristack.ui.main.fragment.dashboard.ProfileFragment;
import com.pelvoria.agristack.ui.main.fragment.farmer.RaisedObjectionFragment;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropDetailsFragment;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyHarvestedAreadetails;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyMap;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveySegmentMap;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyTreesDetailsFragment;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyUtilizedAreaDetailsFragment;
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropSurveyVacantAreadetails;

public final class DialogClickRouter implements DialogInterface.OnClickListener {
    /**
     * Set once at construction and never changed. Values 0 to 27 pick a named handler, and every
     * other value, negatives included, falls to the default branch.
     */
    public final int handlerIndex;

    /**
     * Accepts any int without checking it, so an index with no case is not rejected here and only
     * shows up when a click lands in the default branch.
     */
    public DialogClickRouter(int index) {
        this.handlerIndex = index;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Exactly one handler runs per click because every case ends in break. Indices 0 and 1
        // both go to LoginFragmentRepository, and 4 through 9 all go to HomeDashBoardFragment,
        // each to a different method.
        switch (handlerIndex) {
            case 0:
                LoginFragmentRepository.ignoreAlertClick(dialog, which);
                break;
            case 1:
                LoginFragmentRepository.dismissAlertDialog(dialog, which);
                break;
            case 2:
                SplashFragmentRepository.dismissAlertDialog(dialog, which);
                break;
            case 3:
                LogInFragment.onInvalidImeiDismissClick(dialog, which);
                break;
            case 4:
                HomeDashBoardFragment.dismissUpdateVersionAlert(dialog, which);
                break;
            case 5:
                HomeDashBoardFragment.dismissPurgeSuccessAlert(dialog, which);
                break;
            case 6:
                HomeDashBoardFragment.dismissPurgeErrorAlert(dialog, which);
                break;
            case 7:
                HomeDashBoardFragment.dismissWarningAlert(dialog, which);
                break;
            case 8:
                HomeDashBoardFragment.dismissPurgeWarningAlert(dialog, which);
                break;
            case 9:
                HomeDashBoardFragment.dismissPendingUploadAlert(dialog, which);
                break;
            case 10:
                MyTaskFragment.dismissDownloadAlert(dialog, which);
                break;
            case 11:
                MyTaskFragment.dismissCropSurveyAlert(dialog, which);
                break;
            case 12:
                MyTaskFragment.dismissTaskAlert(dialog, which);
                break;
            case 13:
                MyTaskFragment.dismissSubmitAlert(dialog, which);
                break;
            case 14:
                PerformSegmentFragment.dismissSegmentAlert(dialog, which);
                break;
            case 15:
                PerformSegmentFragment.dismissSegmentErrorAlert(dialog, which);
                break;
            case 16:
                PersonalDetailProfileFragment.dismissProfileAlert(dialog, which);
                break;
            case 17:
                ProfileFragment.dismissLogoutAlert(dialog, which);
                break;
            case 18:
                ProfileFragment.dismissDeleteAccountAlert(dialog, which);
                break;
            case 19:
                ProfileFragment.dismissProfileUpdateAlert(dialog, which);
                break;
            case 20:
                RaisedObjectionFragment.dismissObjectionAlert(dialog, which);
                break;
            case 21:
                CropDetailsFragment.dismissCropDetailsAlert(dialog, which);
                break;
            case 22:
                CropSurveyHarvestedAreadetails.dismissHarvestedAlert(dialog, which);
                break;
            case 23:
                CropSurveyMap.dismissMapAlert(dialog, which);
                break;
            case 24:
                CropSurveySegmentMap.dismissSegmentMapAlert(dialog, which);
                break;
            case 25:
                CropSurveySegmentMap.dismissSegmentMapWarning(dialog, which);
                break;
            case 26:
                CropSurveyTreesDetailsFragment.dismissTreesAlert(dialog, which);
                break;
            case 27:
                CropSurveyUtilizedAreaDetailsFragment.dismissUtilizedAreaAlert(dialog, which);
                break;
            // Catches 28 and any other unlisted index, so new DialogClickRouter(28) and new
            // DialogClickRouter(-1) both run the vacant-area handler. A new target needs its own
            // case added above this branch, or its index will land here too.
            default:
                CropSurveyVacantAreadetails.dismissVacantAreaAlert(dialog, which);
                break;
        }
    }
}
