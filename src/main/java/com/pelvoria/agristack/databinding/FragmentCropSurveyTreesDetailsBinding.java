/*
 * Binds the views of the R.layout.fragment_crop_survey_trees_details layout to typed final fields,
 * so callers reach each widget without doing their own lookups. Either inflate overload creates
 * the view tree and hands its root to bind. bind looks up every required child by id in a fixed
 * order and passes them all to the private constructor, and it can also be called directly on a
 * tree inflated elsewhere. Three included sub-layouts are wrapped in their own binding classes
 * instead of being stored as raw views. One absent child aborts binding with a
 * NullPointerException naming that id, so a returned instance has every field filled.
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
 * Instances are fixed holders: every field is final and set once by the private constructor, so
 * the only way to get one is through bind or through the inflate overloads that end in bind.
 */
public final class FragmentCropSurveyTreesDetailsBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the supplied root to ConstraintLayout, so
   * the layout's top element must be one or that cast throws ClassCastException.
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

  /**
   * The three remove icons are ivRemoveimage, ivRemoveimage2 and ivRemoveimage3, and the first has
   * no 1 suffix, unlike the numbered camera, circle and subcamera triples; code that pairs them by
   * slot index must map slot 1 to this field.
   */
  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  @NonNull
  public final LinearLayout layoutArea;

  /**
   * A nested binding rather than a view: bind finds the included layout's root by id and passes it
   * to LayoutAuthBottomButtonBinding.bind, so the bottom buttons are reached through that object's
   * own fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Both error-message fields share the LayoutErrorMessageBinding type but wrap different included
   * roots, found under the ids layoutErrorCamara and layoutErrorNAme, so each holds its own set of
   * views.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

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
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView txtAreaSize;

  @NonNull
  public final TtTravelBoldEditText txtNumberOfTree;

  @NonNull
  public final TtTravelBoldTextView txtNumberOfTreeTitle;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  /**
   * Private, so fields are only filled from bind after every lookup has succeeded. The parameter
   * order must match the argument order at the single call in bind, and because neighbouring
   * parameters often share a type (ivCamera1 to ivCamera3, for instance), a swap would still
   * compile yet store the wrong widget in a field.
   */
  private FragmentCropSurveyTreesDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorCamara, @NonNull RelativeLayout constrainErrorName,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LinearLayout layoutArea, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton radioNo, @NonNull RadioButton radioYes,
      @NonNull RelativeLayout relBottom, @NonNull CardView rlCamera1, @NonNull CardView rlCamera2,
      @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull Spinner spnSelection,
      @NonNull TtTravelBoldEditText tvArea, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvTotalArea, @NonNull TtTravelBoldTextView txtAreaSize,
      @NonNull TtTravelBoldEditText txtNumberOfTree,
      @NonNull TtTravelBoldTextView txtNumberOfTreeTitle,
      @NonNull TtTravelBoldTextView txtTakePhoto) {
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
    this.layoutArea = layoutArea;
    this.layoutBottom = layoutBottom;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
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
    this.tvTotalArea = tvTotalArea;
    this.txtAreaSize = txtAreaSize;
    this.txtNumberOfTree = txtNumberOfTree;
    this.txtNumberOfTreeTitle = txtNumberOfTreeTitle;
    this.txtTakePhoto = txtTakePhoto;
  }

  /**
   * Returns the same object that was given to bind, typed as ConstraintLayout; it is the view to
   * attach somewhere when the layout was inflated without attaching.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Same root, typed as a plain View.
  @NonNull
  public View getRootAsView() {
    return getRoot();
  }

  /**
   * Inflates with no parent and no attachment, so the inflater has no parent from which to build
   * layout parameters for the root.
   */
  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always false for attachment, so the inflater uses parent only to build
    // layout parameters and returns the layout's own root; attaching is done by hand below, which
    // keeps the returned root the inflated view in both cases.
    View root = inflater.inflate(R.layout.fragment_crop_survey_trees_details, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly;
    // with a null parent this line throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so a missing id throws when the root is already added to
    // parent.
    return bind(root);
  }

  /**
   * Works on any view tree whose root is this layout, whether it was made by inflate or by other
   * code. Each lookup stores its id in id before calling ViewFinder.findChildViewById, so when a
   * null result leaves the labeled block through break, id still names the view that failed. For
   * example, if edt_remark is absent, the two earlier lookups succeed and the message names
   * edt_remark. Only the first missing id in this order is reported.
   */
  @NonNull
  public static FragmentCropSurveyTreesDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failure a single exit: the success path returns from inside
    // it, so control reaches the code after the block only through a break.
    missingId: {
      id = R.id.constrainErrorCamara;
      // Each cast assumes the found view has the declared class; a view with the right id but
      // another type throws ClassCastException here, not the missing-view error.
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

      id = R.id.layoutArea;
      LinearLayout layoutArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutArea == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Included layouts are fetched as plain View and wrapped only after the null check, so the
      // nested bind call is never handed null.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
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

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.txtAreaSize;
      TtTravelBoldTextView txtAreaSize = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtAreaSize == null) {
        break missingId;
      }

      id = R.id.txtNumberOfTree;
      TtTravelBoldEditText txtNumberOfTree = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (txtNumberOfTree == null) {
        break missingId;
      }

      id = R.id.txtNumberOfTreeTitle;
      TtTravelBoldTextView txtNumberOfTreeTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNumberOfTreeTitle == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. The cast of the root to ConstraintLayout is the
      // last step that can fail, so a root of another type throws ClassCastException even when
      // every child is present.
      return new FragmentCropSurveyTreesDetailsBinding((ConstraintLayout) rootView,
          constrainErrorCamara, constrainErrorName, edtRemark, imgSelection, ivCamera1, ivCamera2,
          ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2, ivRemoveimage3,
          layoutArea, binding_layoutBottom, binding_layoutErrorCamara, binding_layoutErrorNAme,
          layoutTakePhoto, radioGroup, radioNo, radioYes, relBottom, rlCamera1, rlCamera2,
          rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2, rlSubcamera3, spnSelection, tvArea,
          tvFarmerName, tvTotalArea, txtAreaSize, txtNumberOfTree, txtNumberOfTreeTitle, txtTakePhoto);
    }
    // Resources.getResourceName turns the numeric id into its full package:type/entry name, which
    // is easier to trace in the message than the raw int.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, in keeping with the @NonNull return:
    // callers get either a complete binding or this error.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
