/*
 * Turns the dialog_crop_survey_utilized_area layout into an object with one typed, non-null field
 * per required child view. The inflate methods build the view tree, optionally add it to a parent,
 * and hand it to bind. bind looks up each required child by its R.id in a fixed order and wraps
 * the two error includes and the spinner include in their own binding classes. It then passes
 * everything to the private constructor. If any lookup returns null, bind stops there and throws a
 * NullPointerException naming that id, so an existing instance holds every view, and the root must
 * be a RelativeLayout because bind casts it.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Instances come only from bind, the single caller of the private constructor, so callers can use
 * every public field without a null check.
 */
public final class DialogCropSurveyUtilizedAreaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot with its concrete
   * RelativeLayout type rather than plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared as a ConstraintLayout container rather than a button widget, so only View and
   * ViewGroup methods are available on it.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  /**
   * Unlike constrainErrorCamara, this one is typed RelativeLayout, so the layout must use that
   * class at R.id.constrainErrorName or the assignment in bind fails.
   */
  @NonNull
  public final RelativeLayout constrainErrorName;

  /**
   * Bound to R.id.edt_remark, which is spelled with an underscore unlike the field name.
   */
  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final ImageView imgSelection;

  /**
   * ivCamera1, ivCamera2 and ivCamera3 are bound to R.id.iv_camera1, iv_camera2 and iv_camera3,
   * and bind checks them in that order.
   */
  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  /**
   * The three CircleImageView fields come from the de.hdodenhof circleimageview library and are
   * bound to R.id.iv_circle1 through iv_circle3.
   */
  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final CircleImageView ivCircle2;

  @NonNull
  public final CircleImageView ivCircle3;

  /**
   * Bound to R.id.iv_removeimage, which has no 1 suffix, while the next two use iv_removeimage2
   * and iv_removeimage3.
   */
  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Holds a nested binding for the view at R.id.layoutErrorCamara, not the view itself, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  /**
   * The capital A matches the resource id R.id.layoutErrorNAme exactly, and renaming one without
   * the other breaks the lookup in bind.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout layoutUtilizedArea;

  /**
   * Despite the rl prefix these three are CardView instances, bound to R.id.rl_camera1, rl_camera2
   * and rl_camera3.
   */
  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final CardView rlCamera2;

  @NonNull
  public final CardView rlCamera3;

  @NonNull
  public final RelativeLayout rlSpn;

  /**
   * The three rlSubcamera fields are RelativeLayouts bound to R.id.rl_subcamera1 through
   * rl_subcamera3.
   */
  @NonNull
  public final RelativeLayout rlSubcamera1;

  @NonNull
  public final RelativeLayout rlSubcamera2;

  @NonNull
  public final RelativeLayout rlSubcamera3;

  /**
   * A SpinnerViewGreenBinding wrapping the view at R.id.spn_NaType, not a Spinner; spinner
   * behaviour is only reachable through that binding's own fields.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnNaType;

  /**
   * A plain android Spinner bound to R.id.spn_selection1, unlike spnNaType, which is a nested
   * binding.
   */
  @NonNull
  public final Spinner spnSelection1;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  /**
   * Although prefixed tv, this is an editable TtTravelBoldEditText bound to R.id.tv_area.
   */
  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableAreaHint;

  @NonNull
  public final TtTravelBoldTextView tvStar;

  @NonNull
  public final TtTravelBoldTextView txtNAStar;

  @NonNull
  public final TtTravelBoldTextView txtNaType;

  @NonNull
  public final TtTravelBoldTextView txtNext;

  @NonNull
  public final TtTravelBoldTextView txtTakePhoto;

  @NonNull
  public final TtTravelBoldTextView txtTakePhotoStar;

  @NonNull
  public final TtTravelBoldTextView txtUnitName;

  @NonNull
  public final TtTravelBoldTextView txtUtilizedArea;

  @NonNull
  public final TtTravelBoldTextView txtUtilizedAreaStar;

  /**
   * Private, so the only way to build an instance is through bind, which has already checked every
   * argument for null.
   */
  private DialogCropSurveyUtilizedAreaBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout constrainErrorCamara,
      @NonNull RelativeLayout constrainErrorName, @NonNull TtTravelBoldEditText edtRemark,
      @NonNull AppCompatImageView imgClose, @NonNull ImageView imgSelection,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme, @NonNull LinearLayout layoutTakePhoto,
      @NonNull LinearLayout layoutUtilizedArea, @NonNull CardView rlCamera1,
      @NonNull CardView rlCamera2, @NonNull CardView rlCamera3, @NonNull RelativeLayout rlSpn,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull SpinnerViewGreenBinding spnNaType,
      @NonNull Spinner spnSelection1, @NonNull TtTravelBoldTextView tvAddCrop,
      @NonNull TtTravelBoldEditText tvArea, @NonNull TtTravelBoldTextView tvAvailableAreaHint,
      @NonNull TtTravelBoldTextView tvStar, @NonNull TtTravelBoldTextView txtNAStar,
      @NonNull TtTravelBoldTextView txtNaType, @NonNull TtTravelBoldTextView txtNext,
      @NonNull TtTravelBoldTextView txtTakePhoto, @NonNull TtTravelBoldTextView txtTakePhotoStar,
      @NonNull TtTravelBoldTextView txtUnitName, @NonNull TtTravelBoldTextView txtUtilizedArea,
      @NonNull TtTravelBoldTextView txtUtilizedAreaStar) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorName = constrainErrorName;
    this.edtRemark = edtRemark;
    this.imgClose = imgClose;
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
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutTakePhoto = layoutTakePhoto;
    this.layoutUtilizedArea = layoutUtilizedArea;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSpn = rlSpn;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.spnNaType = spnNaType;
    this.spnSelection1 = spnSelection1;
    this.tvAddCrop = tvAddCrop;
    this.tvArea = tvArea;
    this.tvAvailableAreaHint = tvAvailableAreaHint;
    this.tvStar = tvStar;
    this.txtNAStar = txtNAStar;
    this.txtNaType = txtNaType;
    this.txtNext = txtNext;
    this.txtTakePhoto = txtTakePhoto;
    this.txtTakePhotoStar = txtTakePhotoStar;
    this.txtUnitName = txtUnitName;
    this.txtUtilizedArea = txtUtilizedArea;
    this.txtUtilizedAreaStar = txtUtilizedAreaStar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the inflater has no container to build layout params for the
   * root, so the root's layout_ attributes take effect only once it is added to a parent.
   */
  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params, and attachToRoot stays
    // false so inflate returns the new root itself rather than the parent.
    View root = inflater.inflate(R.layout.dialog_crop_survey_utilized_area, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree has not been checked until this point, so a layout missing any required id fails
    // here rather than at inflate.
    return bind(root);
  }

  /**
   * Works on any already-inflated tree, not only one from inflate, as long as the root is a
   * RelativeLayout holding every id looked up below.
   */
  @NonNull
  public static DialogCropSurveyUtilizedAreaBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    // Control leaves this labelled block only through a break, because the success path returns
    // from inside it, so the code after the block runs only when a view is missing.
    missingId: {
      // Each lookup sets id before searching, so a break leaves id at the failing view; for
      // example, if both iv_camera2 and tv_area are absent, iv_camera2 is checked first and is the
      // one reported.
      id = R.id.btnNext;
      ConstraintLayout btnNext = ViewFinder.findView(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constrainErrorCamara;
      ConstraintLayout constrainErrorCamara = ViewFinder.findView(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = R.id.constrainErrorName;
      RelativeLayout constrainErrorName = ViewFinder.findView(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = R.id.edt_remark;
      TtTravelBoldEditText edtRemark = ViewFinder.findView(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = ViewFinder.findView(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_selection;
      ImageView imgSelection = ViewFinder.findView(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.iv_camera1;
      ImageView ivCamera1 = ViewFinder.findView(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_camera2;
      ImageView ivCamera2 = ViewFinder.findView(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_camera3;
      ImageView ivCamera3 = ViewFinder.findView(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = ViewFinder.findView(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      CircleImageView ivCircle2 = ViewFinder.findView(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      CircleImageView ivCircle3 = ViewFinder.findView(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = ViewFinder.findView(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.iv_removeimage2;
      ImageView ivRemoveimage2 = ViewFinder.findView(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage3;
      ImageView ivRemoveimage3 = ViewFinder.findView(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      id = R.id.layoutErrorCamara;
      // Looked up as a plain View because the field stores a binding built from it rather than the
      // view.
      View layoutErrorCamara = ViewFinder.findView(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      // The null check comes first because the nested bind receives the found view, and any
      // failure inside that binding's own checks surfaces from this call.
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = R.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findView(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = ViewFinder.findView(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.layoutUtilizedArea;
      LinearLayout layoutUtilizedArea = ViewFinder.findView(id, rootView);
      if (layoutUtilizedArea == null) {
        break missingId;
      }

      id = R.id.rl_camera1;
      CardView rlCamera1 = ViewFinder.findView(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      CardView rlCamera2 = ViewFinder.findView(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_camera3;
      CardView rlCamera3 = ViewFinder.findView(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = R.id.rl_spn;
      RelativeLayout rlSpn = ViewFinder.findView(id, rootView);
      if (rlSpn == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = ViewFinder.findView(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = ViewFinder.findView(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = ViewFinder.findView(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = R.id.spn_NaType;
      View spnNaType = ViewFinder.findView(id, rootView);
      if (spnNaType == null) {
        break missingId;
      }
      // Same pattern as the error includes: the found view is wrapped, and the resulting binding
      // is what the constructor receives.
      SpinnerViewGreenBinding binding_spnNaType = SpinnerViewGreenBinding.bind(spnNaType);

      id = R.id.spn_selection1;
      Spinner spnSelection1 = ViewFinder.findView(id, rootView);
      if (spnSelection1 == null) {
        break missingId;
      }

      id = R.id.tvAddCrop;
      TtTravelBoldTextView tvAddCrop = ViewFinder.findView(id, rootView);
      if (tvAddCrop == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TtTravelBoldEditText tvArea = ViewFinder.findView(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAvailableAreaHint;
      TtTravelBoldTextView tvAvailableAreaHint = ViewFinder.findView(id, rootView);
      if (tvAvailableAreaHint == null) {
        break missingId;
      }

      id = R.id.tvStar;
      TtTravelBoldTextView tvStar = ViewFinder.findView(id, rootView);
      if (tvStar == null) {
        break missingId;
      }

      id = R.id.txtNAStar;
      TtTravelBoldTextView txtNAStar = ViewFinder.findView(id, rootView);
      if (txtNAStar == null) {
        break missingId;
      }

      id = R.id.txtNaType;
      TtTravelBoldTextView txtNaType = ViewFinder.findView(id, rootView);
      if (txtNaType == null) {
        break missingId;
      }

      id = R.id.txtNext;
      TtTravelBoldTextView txtNext = ViewFinder.findView(id, rootView);
      if (txtNext == null) {
        break missingId;
      }

      id = R.id.txtTakePhoto;
      TtTravelBoldTextView txtTakePhoto = ViewFinder.findView(id, rootView);
      if (txtTakePhoto == null) {
        break missingId;
      }

      id = R.id.txtTakePhotoStar;
      TtTravelBoldTextView txtTakePhotoStar = ViewFinder.findView(id, rootView);
      if (txtTakePhotoStar == null) {
        break missingId;
      }

      id = R.id.txtUnitName;
      TtTravelBoldTextView txtUnitName = ViewFinder.findView(id, rootView);
      if (txtUnitName == null) {
        break missingId;
      }

      id = R.id.txtUtilizedArea;
      TtTravelBoldTextView txtUtilizedArea = ViewFinder.findView(id, rootView);
      if (txtUtilizedArea == null) {
        break missingId;
      }

      id = R.id.txtUtilizedAreaStar;
      TtTravelBoldTextView txtUtilizedAreaStar = ViewFinder.findView(id, rootView);
      if (txtUtilizedAreaStar == null) {
        break missingId;
      }

      // All views were found, so the cast is the last way to fail: a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new DialogCropSurveyUtilizedAreaBinding((RelativeLayout) rootView, btnNext,
          constrainErrorCamara, constrainErrorName, edtRemark, imgClose, imgSelection, ivCamera1,
          ivCamera2, ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage, ivRemoveimage2,
          ivRemoveimage3, binding_layoutErrorCamara, binding_layoutErrorNAme, layoutTakePhoto,
          layoutUtilizedArea, rlCamera1, rlCamera2, rlCamera3, rlSpn, rlSubcamera1, rlSubcamera2,
          rlSubcamera3, binding_spnNaType, spnSelection1, tvAddCrop, tvArea, tvAvailableAreaHint,
          tvStar, txtNAStar, txtNaType, txtNext, txtTakePhoto, txtTakePhotoStar, txtUnitName,
          txtUtilizedArea, txtUtilizedAreaStar);
    }
    // The label and this local both use the name missingId, which Java allows because labels live
    // in a separate namespace. getResourceName gives the full package:type/entry form, so a
    // missing btnNext yields a name ending in id/btnNext.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not as a null
    // return, so callers never receive a partly built binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
