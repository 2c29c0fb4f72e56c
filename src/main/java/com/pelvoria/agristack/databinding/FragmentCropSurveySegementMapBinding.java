/*
 * Wraps the view tree of the fragment_crop_survey_segement_map layout in an object whose final
 * fields hold typed references to eighteen required children, among them two buttons, two radio
 * buttons with a radio group, a spinner, and two nested bindings. Both inflate methods inflate the
 * layout without attaching it, attach it by hand if asked, and then call bind. bind resolves each
 * child by id in the declared order and is the only caller of the private constructor. A missing
 * child ends bind with a NullPointerException that names its id, so no partial binding is ever
 * returned.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentCropSurveySegementMapBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot as a RelativeLayout. bind casts the given root to that
     * type, so any other root type throws ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button btnGetSegment;

    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CardView cardSeason;

    @NonNull
    public final ConstraintLayout clSegment;

    @NonNull
    public final ImageView imgSelection;

    /**
     * Nested binding built by LayoutAuthBottomButtonBinding.bind from the view under the
     * layoutBottom id.
     */
    @NonNull
    public final LayoutAuthBottomButtonBinding layoutBottom;

    /**
     * Nested binding built by CropSurveyHeaderBinding.bind from the view under the linSeason id.
     */
    @NonNull
    public final CropSurveyHeaderBinding linSeason;

    /**
     * radioMiddle, radioOnBorder and rgWay are three separate fields, each filled by its own id
     * lookup from the root. The binding itself does not check that the two buttons sit inside
     * rgWay.
     */
    @NonNull
    public final RadioButton radioMiddle;

    @NonNull
    public final RadioButton radioOnBorder;

    @NonNull
    public final RelativeLayout relBottom;

    @NonNull
    public final RadioGroup rgWay;

    /**
     * Typed as the platform Spinner, so bind's cast accepts a Spinner or any subclass found under
     * spnSegment.
     */
    @NonNull
    public final Spinner spnSegment;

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
     * Private and unchecked, because bind is its only caller and passes each view only after that
     * view's null check.
     */
    private FragmentCropSurveySegementMapBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGetSegment,
            @NonNull Button btnSubmit, @NonNull CardView cardSeason, @NonNull ConstraintLayout clSegment,
            @NonNull ImageView imgSelection, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
            @NonNull CropSurveyHeaderBinding linSeason, @NonNull RadioButton radioMiddle,
            @NonNull RadioButton radioOnBorder, @NonNull RelativeLayout relBottom, @NonNull RadioGroup rgWay,
            @NonNull Spinner spnSegment, @NonNull TtTravelBoldTextView tvAccuracy,
            @NonNull TtTravelBoldTextView tvLatitude, @NonNull TtTravelBoldTextView tvLongitude,
            @NonNull TtTravelBoldTextView tvSubsurveyNo, @NonNull TtTravelBoldTextView tvSurveyNo,
            @NonNull TtTravelBoldTextView txtdistance) {
        this.rootView = rootView;
        this.btnGetSegment = btnGetSegment;
        this.btnSubmit = btnSubmit;
        this.cardSeason = cardSeason;
        this.clSegment = clSegment;
        this.imgSelection = imgSelection;
        this.layoutBottom = layoutBottom;
        this.linSeason = linSeason;
        this.radioMiddle = radioMiddle;
        this.radioOnBorder = radioOnBorder;
        this.relBottom = relBottom;
        this.rgWay = rgWay;
        this.spnSegment = spnSegment;
        this.tvAccuracy = tvAccuracy;
        this.tvLatitude = tvLatitude;
        this.tvLongitude = tvLongitude;
        this.tvSubsurveyNo = tvSubsurveyNo;
        this.tvSurveyNo = tvSurveyNo;
        this.txtdistance = txtdistance;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): the root gets no parent-derived layout parameters
     * and stays unattached.
     */
    @NonNull
    public static FragmentCropSurveySegementMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropSurveySegementMapBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told never to attach, so it returns the layout's own root. That root is
        // what bind must receive, and it is also what gets added to parent below.
        View root = inflater.inflate(R.layout.fragment_crop_survey_segement_map, parent, false);
        // A true attachToParent requires a non-null parent; with null, addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropSurveySegementMapBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // On a break, id keeps the value of the failed lookup, because every assignment to id
        // comes before its lookup.
        missingId: {
            id = R.id.btnGetSegment;
            // The cast runs before the null check. A non-Button view under btnGetSegment throws
            // ClassCastException rather than reaching the missing-id exception.
            Button btnGetSegment = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnGetSegment == null) {
                break missingId;
            }

            id = R.id.btnSubmit;
            Button btnSubmit = (Button) ViewFinder.findChildViewById(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.card_Season;
            CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardSeason == null) {
                break missingId;
            }

            id = R.id.clSegment;
            ConstraintLayout clSegment = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (clSegment == null) {
                break missingId;
            }

            id = R.id.img_selection;
            ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgSelection == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            View layoutBottom = ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            // Nested bind runs only after the include passed its null check, so a missing
            // layoutBottom is reported under this layout's id.
            LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

            id = R.id.linSeason;
            View linSeason = ViewFinder.findChildViewById(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

            id = R.id.radioMiddle;
            RadioButton radioMiddle = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioMiddle == null) {
                break missingId;
            }

            id = R.id.radioOnBorder;
            RadioButton radioOnBorder = (RadioButton) ViewFinder.findChildViewById(id, rootView);
            if (radioOnBorder == null) {
                break missingId;
            }

            id = R.id.rel_bottom;
            RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
            if (relBottom == null) {
                break missingId;
            }

            id = R.id.rgWay;
            RadioGroup rgWay = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
            if (rgWay == null) {
                break missingId;
            }

            id = R.id.spnSegment;
            // A view under spnSegment that is not a Spinner throws ClassCastException at this
            // cast.
            Spinner spnSegment = (Spinner) ViewFinder.findChildViewById(id, rootView);
            if (spnSegment == null) {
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

            // Reached only after all eighteen lookups succeed. The root cast to RelativeLayout can
            // still throw ClassCastException if bind was given another root type.
            return new FragmentCropSurveySegementMapBinding((RelativeLayout) rootView, btnGetSegment, btnSubmit,
                    cardSeason, clSegment, imgSelection, binding_layoutBottom, binding_linSeason, radioMiddle,
                    radioOnBorder, relBottom, rgWay, spnSegment, tvAccuracy, tvLatitude, tvLongitude, tvSubsurveyNo,
                    tvSurveyNo, txtdistance);
        }
        // Example: if radioOnBorder is missing, id is R.id.radioOnBorder, and the message ends
        // with package:id/radioOnBorder. An id with no resource would make getResourceName throw
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
