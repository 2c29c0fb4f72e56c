/*
 * Wraps the view tree of the fragment_crop_survey_map layout in an object whose final fields hold
 * typed references to its required children, two of them bindings for nested layouts rather than
 * views. Both inflate methods end in bind, and bind is also the entry point for a root that is
 * already inflated. bind resolves every child by id and is the only caller of the private
 * constructor. A binding is therefore built all at once: either every looked-up child is found and
 * stored, or bind throws and no object is created.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentCropSurveyMapBinding implements ViewBinding {
    /**
     * Kept private and reached only through getRoot, already typed as RelativeLayout. bind casts
     * the given root to that type, so a root of any other type fails with ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnUnableToSurvey;

    @NonNull
    public final CardView cardSeason;

    /**
     * Holds the object built by LayoutAuthBottomButtonBinding.bind from the view found under the
     * layoutBottom id, not that view itself.
     */
    @NonNull
    public final LayoutAuthBottomButtonBinding layoutBottom;

    /**
     * Likewise a nested binding, built by CropSurveyHeaderBinding.bind from the view found under
     * the linSeason id.
     */
    @NonNull
    public final CropSurveyHeaderBinding linSeason;

    @NonNull
    public final LinearLayout llTop;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final TtTravelBoldTextView tvAccuracy;

    @NonNull
    public final TtTravelBoldTextView tvLatitude;

    @NonNull
    public final TtTravelBoldTextView tvLongitude;

    @NonNull
    public final TtTravelBoldTextView tvSubsurveyNo;

    @NonNull
    public final TtTravelBoldTextView tvSurveyNo;

    @NonNull
    public final TtTravelBoldTextView txtdistance;

    /**
     * Typed as a plain TextView because bind casts this child only to TextView, so any TextView
     * subclass in the layout satisfies it.
     */
    @NonNull
    public final TextView viewUploaded;

    /**
     * Private, so instances come only from bind, which passes each view argument only after its
     * null check; the constructor therefore just stores them.
     */
    private FragmentCropSurveyMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnUnableToSurvey,
            @NonNull CardView cardSeason, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
            @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llTop, @NonNull ProgressBar progressBar,
            @NonNull RelativeLayout relBottom, @NonNull TtTravelBoldTextView tvAccuracy,
            @NonNull TtTravelBoldTextView tvLatitude, @NonNull TtTravelBoldTextView tvLongitude,
            @NonNull TtTravelBoldTextView tvSubsurveyNo, @NonNull TtTravelBoldTextView tvSurveyNo,
            @NonNull TtTravelBoldTextView txtdistance, @NonNull TextView viewUploaded) {
        this.rootView = rootView;
        this.btnUnableToSurvey = btnUnableToSurvey;
        this.cardSeason = cardSeason;
        this.layoutBottom = layoutBottom;
        this.linSeason = linSeason;
        this.llTop = llTop;
        this.progressBar = progressBar;
        this.relBottom = relBottom;
        this.tvAccuracy = tvAccuracy;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvSubsurveyNo = tvSubsurveyNo;
        this.tvSurveyNo = tvSurveyNo;
        this.txtdistance = txtdistance;
        this.viewUploaded = viewUploaded;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false). With no container, LayoutInflater has nothing to
     * derive the root's layout parameters from, and the root is left unattached.
     */
    @NonNull
    public static FragmentCropSurveyMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropSurveyMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToRoot false and attaches by hand afterwards. That way the
        // inflater returns the layout's own root, whereas with attachToRoot true it would return
        // parent and bind would get the wrong view. A non-null parent still supplies the layout
        // parameters.
        View root = inflater.inflate(R.layout.fragment_crop_survey_map, parent, false);
        // If attachToParent is true, parent must be non-null, or addView is called on null and
        // throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropSurveyMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // The labeled block lets any failed lookup skip the constructor with a plain break. When
        // the break happens, id still holds the id of the lookup that failed.
        missingId: {
            id = R.id.btnUnableToSurvey;
            // The cast runs before the null check, so a view that exists under this id but is not
            // a Button throws ClassCastException instead of the missing-view exception.
            Button btnUnableToSurvey = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnUnableToSurvey == null) {
                break missingId;
            }

            id = R.id.card_Season;
            CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardSeason == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            // An included layout is looked up as a plain View and handed to its nested binding
            // only after the null check. A missing include therefore reports this layout's
            // layoutBottom id instead of passing null into the nested bind.
            View layoutBottom = ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

            id = R.id.linSeason;
            View linSeason = ViewFinder.findChildViewById(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

            id = R.id.llTop;
            LinearLayout llTop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (llTop == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(id, rootView);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.tv_accuracy;
            TtTravelBoldTextView tvAccuracy = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvAccuracy == null) {
                break missingId;
            }

            id = R.id.tv_latitude;
            TtTravelBoldTextView tvLatitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLatitude == null) {
                break missingId;
            }

            id = R.id.tv_longitude;
            TtTravelBoldTextView tvLongitude = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvLongitude == null) {
                break missingId;
            }

            id = R.id.tv_SubsurveyNo;
            TtTravelBoldTextView tvSubsurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSubsurveyNo == null) {
                break missingId;
            }

            id = R.id.tv_surveyNo;
            TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvSurveyNo == null) {
                break missingId;
            }

            id = R.id.txtdistance;
            TtTravelBoldTextView txtdistance = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtdistance == null) {
                break missingId;
            }

            id = R.id.viewUploaded;
            TextView viewUploaded = (TextView) ViewFinder.findChildViewById(id, rootView);
            if (viewUploaded == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeed. Here the root cast throws
            // ClassCastException if bind was given a root that is not a RelativeLayout.
            return new FragmentCropSurveyMapBinding((RelativeLayout) rootView, btnUnableToSurvey, cardSeason,
                    binding_layoutBottom, binding_linSeason, llTop, progressBar, relBottom, tvAccuracy, tvLatitude,
                    tvLongitude, tvSubsurveyNo, tvSurveyNo, txtdistance, viewUploaded);
        }
        // Example: if the tv_latitude lookup returns null, id still equals R.id.tv_latitude.
        // getResourceName turns it into a name of the form package:id/tv_latitude, and the
        // exception message ends with that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
