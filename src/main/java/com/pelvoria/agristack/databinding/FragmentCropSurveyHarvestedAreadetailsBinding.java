/*
 * Connects one inflated screen layout for recording harvested-area survey details to typed
 * references to its child views. The inflate overloads build the view tree from the layout
 * resource and pass its root to bind. bind looks up each required child by id, wraps each included
 * sub-layout in its own binding object, and hands the results to the private constructor. Callers
 * then read the public final fields and getRoot. Binding either returns an object with every field
 * filled or throws an exception naming the first id that could not be found; it never returns a
 * partial object.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds one set of view references for a single inflated tree. The fields are final and set once
 * in the constructor, so binding a new tree means calling bind or inflate again.
 */
public final class FragmentCropSurveyHarvestedAreadetailsBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot. bind casts the root it
   * receives to ConstraintLayout, so a layout with a different root type fails with
   * ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ConstraintLayout constrainErrorCamara;

  public final RelativeLayout constrainErrorName;

  public final TtTravelBoldEditText edtRemark;

  public final ImageView imgSelection;

  public final ImageView ivCamera1;

  public final ImageView ivCamera2;

  public final ImageView ivCamera3;

  public final CircleImageView ivCircle1;

  public final CircleImageView ivCircle2;

  public final CircleImageView ivCircle3;

  public final ImageView ivRemoveimage;

  public final ImageView ivRemoveimage2;

  public final ImageView ivRemoveimage3;

  /**
   * Included sub-layout, exposed as its own binding object rather than as a raw view, so its
   * children are reached through this field's members.
   */
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Two separate includes share the LayoutErrorMessageBinding type; each of the two fields wraps a
   * different included view, found under its own id.
   */
  public final LayoutErrorMessageBinding layoutErrorCamara;

  public final LayoutErrorMessageBinding layoutErrorNAme;

  public final LinearLayout layoutTakePhoto;

  public final LinearLayout layoutVacantArea;

  /**
   * Another included sub-layout wrapped in its own binding, built from the view found under the
   * linSeason id.
   */
  public final CropSurveyHeaderBinding linSeason;

  public final RadioGroup radioGroup;

  public final RadioButton radioNo;

  public final RadioButton radioYes;

  public final RelativeLayout relBottom;

  public final CardView rlCamera1;

  public final CardView rlCamera2;

  public final CardView rlCamera3;

  public final RelativeLayout rlSpn;

  public final RelativeLayout rlSubcamera1;

  public final RelativeLayout rlSubcamera2;

  public final RelativeLayout rlSubcamera3;

  public final Spinner spnSelection;

  public final TtTravelBoldEditText tvArea;

  public final TtTravelBoldTextView tvFarmerName;

  public final TtTravelBoldTextView tvStar;

  public final TtTravelBoldTextView tvTotalArea;

  public final TtTravelBoldTextView txtTakePhoto;

  public final TtTravelBoldTextView txtTakePhotoStar;

  public final TtTravelBoldTextView txtUnitName;

  public final TtTravelBoldTextView txtvacantArea;

  public final TtTravelBoldTextView txtvacantAreaStar;

  /**
   * Private so instances come only from bind, which checks each looked-up view against null before
   * calling it; the constructor itself stores its arguments without checks.
   */
  private FragmentCropSurveyHarvestedAreadetailsBinding(ConstraintLayout rootView,
      ConstraintLayout constrainErrorCamara, RelativeLayout constrainErrorName,
      TtTravelBoldEditText edtRemark, ImageView imgSelection,
      ImageView ivCamera1, ImageView ivCamera2, ImageView ivCamera3,
      CircleImageView ivCircle1, CircleImageView ivCircle2,
      CircleImageView ivCircle3, ImageView ivRemoveimage,
      ImageView ivRemoveimage2, ImageView ivRemoveimage3,
      LayoutAuthBottomButtonBinding layoutBottom,
      LayoutErrorMessageBinding layoutErrorCamara,
      LayoutErrorMessageBinding layoutErrorNAme, LinearLayout layoutTakePhoto,
      LinearLayout layoutVacantArea, CropSurveyHeaderBinding linSeason,
      RadioGroup radioGroup, RadioButton radioNo, RadioButton radioYes,
      RelativeLayout relBottom, CardView rlCamera1, CardView rlCamera2,
      CardView rlCamera3, RelativeLayout rlSpn,
      RelativeLayout rlSubcamera1, RelativeLayout rlSubcamera2,
      RelativeLayout rlSubcamera3, Spinner spnSelection,
      TtTravelBoldEditText tvArea, TtTravelBoldTextView tvFarmerName,
      TtTravelBoldTextView tvStar, TtTravelBoldTextView tvTotalArea,
      TtTravelBoldTextView txtTakePhoto, TtTravelBoldTextView txtTakePhotoStar,
      TtTravelBoldTextView txtUnitName, TtTravelBoldTextView txtvacantArea,
      TtTravelBoldTextView txtvacantAreaStar) {
    this.rootView = rootView;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorName = constrainErrorName;
    this.edtRemark = edtRemark;
    this.imgSelection = imgSelection;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivRemoveimage = ivRemoveimage;
    this.ivRemoveimage2 = ivRemoveimage2;
    this.ivRemoveimage3 = ivRemoveimage3;
    this.layoutBottom = layoutBottom;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
    this.layoutVacantArea = layoutVacantArea;
    this.linSeason = linSeason;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.relBottom = relBottom;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSpn = rlSpn;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.spnSelection = spnSelection;
    this.tvArea = tvArea;
    this.tvFarmerName = tvFarmerName;
    this.tvStar = tvStar;
    this.tvTotalArea = tvTotalArea;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTakePhotoStar = txtTakePhotoStar;
    this.txtUnitName = txtUnitName;
    this.txtvacantArea = txtvacantArea;
    this.txtvacantAreaStar = txtvacantAreaStar;
  }

  /**
   * Returns the same view that was passed to bind, the top of the bound tree.
   */
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the root element's layout parameters are not
   * resolved against any container, and the caller must add getRoot to a hierarchy itself.
   */
  public static FragmentCropSurveyHarvestedAreadetailsBinding inflate(
      LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds the result to parent, then binds it. When attachToParent
   * is true, parent must be non-null because addView is called on it; when false, parent may be
   * null and serves only the inflate call.
   */
  public static FragmentCropSurveyHarvestedAreadetailsBinding inflate(
      LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // False is passed even when attaching is requested, so the inflater returns the layout's own
    // root rather than parent. With true it would return parent, and bind would then search and
    // cast the wrong view. The attach is done by hand just below instead.
    View root = inflater.inflate(R.layout.fragment_crop_survey_harvested_areadetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing, the exception is thrown after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere. The lookups run
   * in a fixed order, and the variable id holds the id of the most recent lookup. When a lookup
   * returns null, the labeled block is left and the code after it reports that id. Each cast
   * assumes the view under that id has the declared type; a mismatch throws ClassCastException
   * rather than the missing-view error.
   */
  public static FragmentCropSurveyHarvestedAreadetailsBinding bind(View rootView) {
    // Each required child is looked up in turn; the first one missing aborts binding.
    int id;
    // The labeled block acts as a jump: each break goes to the reporting code after the block,
    // while reaching the return at its end means every lookup succeeded.
    missingId: {
      // id is assigned before each lookup, not after, so that it already holds the right value if
      // the lookup fails and the block is broken.
      id = R.id.constrainErrorCamara;
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = R.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Kept as a plain View because this id marks an included layout; the view is wrapped below
      // rather than cast to a widget type.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built as soon as its root is found, so this nested bind runs even if a later lookup in
      // this method fails and the whole bind throws.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = R.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.layoutVacantArea;
      LinearLayout layoutVacantArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutVacantArea == null) {
        break missingId;
      }

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      // The group and its two buttons are each looked up and null-checked on their own, so a
      // layout that drops either button fails here even if the group is present.
      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = R.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = R.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TtTravelBoldTextView tvStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = R.id.txtvacantArea;
      TtTravelBoldTextView txtvacantArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtvacantArea == null) {
        break missingId;
      }

      id = R.id.txtvacantAreaStar;
      TtTravelBoldTextView txtvacantAreaStar = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtvacantAreaStar == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null. rootView is cast here, so a root that
      // is not a ConstraintLayout throws only at this point, after all child lookups have already
      // run.
      return new FragmentCropSurveyHarvestedAreadetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2,
          ivRemoveimage3, binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme,
          layoutTakePhoto, layoutVacantArea, binding_linSeason, radioGroup, radioNo, radioYes,
          relBottom, rlCamera1, rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2,
          rlSubcamera3, spnSelection, tvArea, tvFarmerName, tvStar, tvTotalArea, txtTakePhoto,
          txtTakePhotoStar, txtUnitName, txtvacantArea, txtvacantAreaStar);
    }
    // Runs only after a break, and id then holds the failing lookup's id. For example, if
    // iv_camera2 were absent, the block exits at that check with id equal to R.id.iv_camera2, and
    // getResourceName turns it into a package-qualified name ending in id/iv_camera2.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, so the exception names exactly one
    // missing view, the first in lookup order, even when several are absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
