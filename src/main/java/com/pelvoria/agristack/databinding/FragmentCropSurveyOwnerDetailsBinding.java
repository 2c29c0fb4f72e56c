/*
 * Wraps the view tree of the fragment_crop_survey_owner_details layout in an object whose final
 * fields hold typed references to eighteen required children. Five of these are nested bindings
 * created by other binding classes' bind methods, with two separate instances of
 * LayoutErrorMessageBinding. Both inflate methods inflate the layout and then call bind, which
 * resolves each child by id in a fixed order and alone calls the private constructor. Either every
 * child is found and the object is built, or bind throws on the first missing id.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentCropSurveyOwnerDetailsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot as a LinearLayout. bind casts its root argument to
     * LinearLayout, so this layout's root must be one or that cast throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnAddCultivator;

    @NonNull
    public final ConstraintLayout constrainErrorMobileNo;

    @NonNull
    public final ConstraintLayout constrainErrorName;

    /**
     * Nested binding built from the view under the layoutBottom id; it holds a binding object, not
     * a view.
     */
    @NonNull
    public final LayoutAuthBottomButtonBinding layoutBottom;

    /**
     * This field and layoutErrorNAme share one binding type but are built from two different ids.
     * They are two independent objects, so changes made through one do not touch the other.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorMobileNo;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorNAme;

    @NonNull
    public final LinearLayout layoutOwnerList;

    @NonNull
    public final LinearLayout linJoint;

    /**
     * Nested binding created by CropSurveyHeaderBinding.bind from the view under the linSeason id.
     */
    @NonNull
    public final CropSurveyHeaderBinding linSeason;

    @NonNull
    public final RecyclerView recyclerJointOwner;

    @NonNull
    public final RecyclerView recyclerMainOwner;

    /**
     * Nested binding created by SpinnerViewGreenBinding.bind from the view under the spn_ownername
     * id, not a Spinner widget itself.
     */
    @NonNull
    public final SpinnerViewGreenBinding spnOwnername;

    /**
     * Typed as TtTravelBoldEditText because bind casts the tv_mob_no child to that class; a view
     * of another class under that id makes bind throw ClassCastException.
     */
    @NonNull
    public final TtTravelBoldEditText tvMobNo;

    @NonNull
    public final TtTravelBoldTextView tvViewCultivator;

    @NonNull
    public final TtTravelBoldTextView txtOwnerName;

    @NonNull
    public final TtTravelBoldTextView txtOwnerNameStar;

    @NonNull
    public final TtTravelBoldTextView txtTotalArea;

    @NonNull
    public final TtTravelBoldTextView txtUnitName;

    /**
     * Private and free of checks, because its only caller, bind, passes each view only after a
     * successful lookup.
     */
    private FragmentCropSurveyOwnerDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatButton btnAddCultivator, @NonNull ConstraintLayout constrainErrorMobileNo,
            @NonNull ConstraintLayout constrainErrorName, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
            @NonNull LayoutErrorMessageBinding layoutErrorMobileNo,
            @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutOwnerList,
            @NonNull LinearLayout linJoint, @NonNull CropSurveyHeaderBinding linSeason,
            @NonNull RecyclerView recyclerJointOwner, @NonNull RecyclerView recyclerMainOwner,
            @NonNull SpinnerViewGreenBinding spnOwnername, @NonNull TtTravelBoldEditText tvMobNo,
            @NonNull TtTravelBoldTextView tvViewCultivator, @NonNull TtTravelBoldTextView txtOwnerName,
            @NonNull TtTravelBoldTextView txtOwnerNameStar, @NonNull TtTravelBoldTextView txtTotalArea,
            @NonNull TtTravelBoldTextView txtUnitName) {
        this.rootView = rootView;
        this.btnAddCultivator = btnAddCultivator;
        this.constrainErrorMobileNo = constrainErrorMobileNo;
        this.constrainErrorName = constrainErrorName;
        this.layoutBottom = layoutBottom;
        this.layoutErrorMobileNo = layoutErrorMobileNo;
        this.layoutErrorNAme = layoutErrorNAme;
        this.layoutOwnerList = layoutOwnerList;
        this.linJoint = linJoint;
        this.linSeason = linSeason;
        this.recyclerJointOwner = recyclerJointOwner;
        this.recyclerMainOwner = recyclerMainOwner;
        this.spnOwnername = spnOwnername;
        this.tvMobNo = tvMobNo;
        this.tvViewCultivator = tvViewCultivator;
        this.txtOwnerName = txtOwnerName;
        this.txtOwnerNameStar = txtOwnerNameStar;
        this.txtTotalArea = txtTotalArea;
        this.txtUnitName = txtUnitName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as inflate(inflater, null, false): no container supplies layout parameters, and nothing
     * is attached.
     */
    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the inflater returns the layout's own root for
        // bind. Attaching, when asked for, is done separately so that the return value stays that
        // root.
        View root = inflater.inflate(R.layout.fragment_crop_survey_owner_details, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView on null throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentCropSurveyOwnerDetailsBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out to the exception below.
        int id;
        // id is assigned before each lookup and is not changed after a failure, so after a break
        // it names exactly the child that could not be found.
        missingId: {
            id = R.id.btnAddCultivator;
            // The cast is applied to the lookup result before the null check. A wrong widget class
            // under this id throws ClassCastException before the missing-id path can run.
            AppCompatButton btnAddCultivator = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
            if (btnAddCultivator == null) {
                break missingId;
            }

            id = R.id.constrainErrorMobileNo;
            ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorMobileNo == null) {
                break missingId;
            }

            id = R.id.constrainErrorName;
            ConstraintLayout constrainErrorName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorName == null) {
                break missingId;
            }

            id = R.id.layoutBottom;
            View layoutBottom = ViewFinder.findChildViewById(id, rootView);
            if (layoutBottom == null) {
                break missingId;
            }
            // Each nested bind runs only after its include has passed the null check, so a missing
            // include reports this layout's id rather than passing null on.
            LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

            id = R.id.layoutErrorMobileNo;
            View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorMobileNo == null) {
                break missingId;
            }
            // Two separate bind calls on two different views produce the two separate
            // error-message bindings stored in layoutErrorMobileNo and layoutErrorNAme.
            LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

            id = R.id.layoutErrorNAme;
            View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorNAme == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

            id = R.id.layoutOwnerList;
            LinearLayout layoutOwnerList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (layoutOwnerList == null) {
                break missingId;
            }

            id = R.id.linJoint;
            LinearLayout linJoint = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
            if (linJoint == null) {
                break missingId;
            }

            id = R.id.linSeason;
            View linSeason = ViewFinder.findChildViewById(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

            // Ids in the layout and field names differ in form: R.id.recycler_JointOwner is stored
            // as recyclerJointOwner, and R.id.tv_mob_no as tvMobNo. Renaming an id means updating
            // the id used in the lookup here.
            id = R.id.recycler_JointOwner;
            RecyclerView recyclerJointOwner = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerJointOwner == null) {
                break missingId;
            }

            id = R.id.recycler_MainOwner;
            RecyclerView recyclerMainOwner = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
            if (recyclerMainOwner == null) {
                break missingId;
            }

            id = R.id.spn_ownername;
            View spnOwnername = ViewFinder.findChildViewById(id, rootView);
            if (spnOwnername == null) {
                break missingId;
            }
            SpinnerViewGreenBinding binding_spnOwnername = SpinnerViewGreenBinding.bind(spnOwnername);

            id = R.id.tv_mob_no;
            TtTravelBoldEditText tvMobNo = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (tvMobNo == null) {
                break missingId;
            }

            id = R.id.tvViewCultivator;
            TtTravelBoldTextView tvViewCultivator = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (tvViewCultivator == null) {
                break missingId;
            }

            id = R.id.txtOwnerName;
            TtTravelBoldTextView txtOwnerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtOwnerName == null) {
                break missingId;
            }

            id = R.id.txtOwnerNameStar;
            TtTravelBoldTextView txtOwnerNameStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtOwnerNameStar == null) {
                break missingId;
            }

            id = R.id.txtTotalArea;
            TtTravelBoldTextView txtTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtTotalArea == null) {
                break missingId;
            }

            id = R.id.txtUnitName;
            TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (txtUnitName == null) {
                break missingId;
            }

            // Reached only when all eighteen lookups succeed. The root cast to LinearLayout is the
            // last check that can throw, with ClassCastException.
            return new FragmentCropSurveyOwnerDetailsBinding((LinearLayout) rootView, btnAddCultivator,
                    constrainErrorMobileNo, constrainErrorName, binding_layoutBottom, binding_layoutErrorMobileNo,
                    binding_layoutErrorNAme, layoutOwnerList, linJoint, binding_linSeason, recyclerJointOwner,
                    recyclerMainOwner, binding_spnOwnername, tvMobNo, tvViewCultivator, txtOwnerName, txtOwnerNameStar,
                    txtTotalArea, txtUnitName);
        }
        // Example: if layoutErrorNAme is missing, id is R.id.layoutErrorNAme, and the message ends
        // with its resource name in the form package:id/layoutErrorNAme. If id has no resource at
        // all, getResourceName throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
