/*
 * Holds typed references to the views of the fragment_crop_survey_vacant_areadetails layout, so
 * callers reach them as fields instead of looking each one up by id. Callers get an instance from
 * inflate, which inflates the layout and hands the new root to bind, or from bind directly on a
 * view tree they already have. bind checks every required id under the root in a fixed order and
 * casts each hit to its field type. It wraps four included layouts in their own binding classes,
 * and only then calls the private constructor, so an instance never holds a null field. If any id
 * has no view, no instance is made and a NullPointerException names that id.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Every field is final and set once by the private constructor, which only bind reaches, and only
 * after all lookups have succeeded.
 */
public final class FragmentCropSurveyVacantAreadetailsBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final RelativeLayout constrainErrorName;

  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final CircleImageView ivCircle2;

  @NonNull
  public final CircleImageView ivCircle3;

  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Not a view but the binding of an included layout, built by LayoutAuthBottomButtonBinding.bind
   * on the view found at R.id.layoutBottom; that layout's views are reached through this object.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  /**
   * Shares its binding type with layoutErrorCamara, but each of the two is bound from the view
   * found under its own id.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout layoutVacantArea;

  /**
   * Holds the CropSurveyHeaderBinding built from the view at R.id.linSeason, not the raw view.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final CardView rlCamera2;

  @NonNull
  public final CardView rlCamera3;

  @NonNull
  public final RelativeLayout rlSpn;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  @NonNull
  public final RelativeLayout rlSubcamera2;

  @NonNull
  public final RelativeLayout rlSubcamera3;

  @NonNull
  public final Spinner spnSelection;

  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvStar;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  @NonNull
  public final TtTravelBoldTextView txtTakePhotoStar;

  @NonNull
  public final TtTravelBoldTextView txtUnitName;

  @NonNull
  public final TtTravelBoldTextView txtvacantArea;

  @NonNull
  public final TtTravelBoldTextView txtvacantAreaStar;

  /**
   * Takes the already checked views in the same order as the fields and does no checks itself, so
   * it relies on bind having rejected nulls first.
   */
  private FragmentCropSurveyVacantAreadetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorCamara, @NonNull RelativeLayout constrainErrorName,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout layoutVacantArea, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioYes, @NonNull RelativeLayout relBottom,
      @NonNull CardView rlCamera1, @NonNull CardView rlCamera2, @NonNull CardView rlCamera3,
      @NonNull RelativeLayout rlSpn, @NonNull RelativeLayout rlSubcamera1,
      @NonNull RelativeLayout rlSubcamera2, @NonNull RelativeLayout rlSubcamera3,
      @NonNull Spinner spnSelection, @NonNull TtTravelBoldEditText tvArea,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvStar,
      @NonNull TtTravelBoldTextView tvTotalArea, @NonNull TtTravelBoldTextView txtTakePhoto,
      @NonNull TtTravelBoldTextView txtTakePhotoStar, @NonNull TtTravelBoldTextView txtUnitName,
      @NonNull TtTravelBoldTextView txtvacantArea,
      @NonNull TtTravelBoldTextView txtvacantAreaStar) {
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
   * Returns the root handed to bind; for an instance from inflate this is the freshly inflated
   * layout, attached to a parent only if attachToParent was true.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the root's layout_ attributes get no
   * parent layout params, and the caller must attach the root itself.
   */
  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than parent;
    // parent, when given, only supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_crop_survey_vacant_areadetails, parent, false);
    // Attaching is done by hand; with attachToParent true, parent must be non-null, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing view still throws after the
    // root has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must itself be a ConstraintLayout, because it is cast at the end. Each found view is
   * cast to its field type, so a view of another class under a listed id throws ClassCastException
   * instead of the missing-view error.
   */
  @NonNull
  public static FragmentCropSurveyVacantAreadetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The success path returns from inside this block, so the code after it runs only after a
    // break. Lookups go in a fixed order, so when several views are missing only the first in that
    // order is reported; for example, R.id.constrainErrorCamara is reported before
    // R.id.constrainErrorName.
    missingId: {
      id = R.id.constrainErrorCamara;
      // A null result from ViewFinder.findView counts as missing; casting null succeeds in Java,
      // so the check on the next line still sees the miss.
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = R.id.constrainErrorName;
      RelativeLayout constrainErrorName = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.img_selection;
      ImageView imgSelection = (ImageView) ViewFinder.findView(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findView(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findView(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findView(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findView(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findView(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findView(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findView(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findView(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findView(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Included layouts are fetched as plain View with no cast, because the field holds a binding
      // class rather than a view type.
      View layoutBottom = ViewFinder.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Any exception from LayoutAuthBottomButtonBinding.bind propagates from here, before the ids
      // after this one are checked.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findView(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      // The first of two LayoutErrorMessageBinding instances; it is bound from its own view as
      // soon as that view is found.
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = R.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findView(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.layoutVacantArea;
      LinearLayout layoutVacantArea = (LinearLayout) ViewFinder.findView(id, rootView);
      if (layoutVacantArea == null) {
        break missingId;
      }

      id = R.id.linSeason;
      View linSeason = ViewFinder.findView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Wrapped right away, like the other included layouts, so a failure inside
      // CropSurveyHeaderBinding.bind surfaces before the radio views are looked up.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewFinder.findView(id, rootView);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      // Every numbered group (rl_camera, rl_subcamera, iv_camera, iv_circle, iv_removeimage) is
      // checked for all three indices; none of the nine ids is optional.
      id = R.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findView(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findView(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findView(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = R.id.rl_spn;
      RelativeLayout rlSpn = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = R.id.spn_selection;
      Spinner spnSelection = (Spinner) ViewFinder.findView(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TtTravelBoldTextView tvStar = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = R.id.txtvacantArea;
      TtTravelBoldTextView txtvacantArea = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtvacantArea == null) {
        break missingId;
      }

      id = R.id.txtvacantAreaStar;
      TtTravelBoldTextView txtvacantAreaStar = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtvacantAreaStar == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded. The root cast happens here, after the
      // child checks, so a root of the wrong class fails only once all ids were found. The
      // argument order must match the constructor's parameters, and two same-typed views swapped
      // here, such as ivCamera1 and ivCamera2, would still compile.
      return new FragmentCropSurveyVacantAreadetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2,
          ivRemoveimage3, binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme,
          layoutTakePhoto, layoutVacantArea, binding_linSeason, radioGroup, radioNo, radioYes,
          relBottom, rlCamera1, rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2,
          rlSubcamera3, spnSelection, tvArea, tvFarmerName, tvStar, tvTotalArea, txtTakePhoto,
          txtTakePhotoStar, txtUnitName, txtvacantArea, txtvacantAreaStar);
    }
    // getResourceName turns the numeric id into its full resource name in the form
    // package:type/entry, so the message names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends in the entry that failed; for example, it ends in id/tv_area when only that
    // view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
