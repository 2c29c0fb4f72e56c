/*
 * Binds the views of the R.layout.fragment_crop_survey_utilized_area_details layout to typed final
 * fields. The inflate overloads create the tree and pass its root to bind, which looks up each
 * required child by id in a fixed order. bind wraps two included sub-layouts in their own binding
 * classes and passes everything to the private constructor. The first absent id stops binding with
 * a NullPointerException naming it, so a returned instance has every field filled.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentCropSurveyUtilizedAreaDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCrop;

  /**
   * btnAddCropBr and rgAll are ConstraintLayout Barrier helpers, which position other views but
   * draw nothing; bind still requires them, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final Barrier btnAddCropBr;

  @NonNull
  public final AppCompatButton btnAddCropDens;

  @NonNull
  public final AppCompatButton btnAddCropSeasonal;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * A nested CropSurveyHeaderBinding for the included layout with id linSeason, reached through
   * that binding's own fields rather than as a raw view.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final Barrier rgAll;

  @NonNull
  public final RecyclerView rvCropDetails;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView tvUtilizeType;

  /**
   * view10 and view7 are kept as plain View with no cast, so any widget type under those ids
   * satisfies bind.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  /**
   * Private and filled only by bind. Adjacent parameters often share a type (three
   * AppCompatButton, two Barrier, two RadioButton, three TtTravelBoldTextView, two View), so any
   * reordering here must be mirrored at the call in bind, or widgets land in the wrong fields
   * without a compile error.
   */
  private FragmentCropSurveyUtilizedAreaDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCrop, @NonNull Barrier btnAddCropBr,
      @NonNull AppCompatButton btnAddCropDens, @NonNull AppCompatButton btnAddCropSeasonal,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull LinearLayout linearLayout7, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton radioNo, @NonNull RadioButton radioYes, @NonNull RelativeLayout relBottom,
      @NonNull Barrier rgAll, @NonNull RecyclerView rvCropDetails,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea,
      @NonNull TtTravelBoldTextView tvUtilizeType, @NonNull View view10, @NonNull View view7) {
    this.rootView = rootView;
    this.btnAddCrop = btnAddCrop;
    this.btnAddCropBr = btnAddCropBr;
    this.btnAddCropDens = btnAddCropDens;
    this.btnAddCropSeasonal = btnAddCropSeasonal;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.linearLayout7 = linearLayout7;
    this.radioGroup = radioGroup;
    this.radioNo = radioNo;
    this.radioYes = radioYes;
    this.relBottom = relBottom;
    this.rgAll = rgAll;
    this.rvCropDetails = rvCropDetails;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
    this.tvUtilizeType = tvUtilizeType;
    this.view10 = view10;
    this.view7 = view7;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Same root, typed as a plain View.
  @NonNull
  public View getRootAsView() {
    return getRoot();
  }

  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here, so parent supplies only layout parameters; when
    // attachToParent is true the code adds the root itself, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_survey_utilized_area_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so a missing id leaves it added to parent when the
    // exception is thrown.
    return bind(root);
  }

  /**
   * id is updated before every lookup, so when a break leaves the labeled block it names the
   * lookup that failed. For instance, a layout lacking rgAll passes the first eleven lookups
   * (btnAddCrop through rel_bottom), and the message names rgAll. Only the first missing id in
   * this order is reported.
   */
  @NonNull
  public static FragmentCropSurveyUtilizedAreaDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAddCrop;
      AppCompatButton btnAddCrop = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCrop == null) {
        break missingId;
      }

      id = R.id.btnAddCropBr;
      Barrier btnAddCropBr = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropBr == null) {
        break missingId;
      }

      id = R.id.btnAddCropDens;
      AppCompatButton btnAddCropDens = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropDens == null) {
        break missingId;
      }

      id = R.id.btnAddCropSeasonal;
      AppCompatButton btnAddCropSeasonal = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropSeasonal == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Included layouts are looked up as plain View and bound to their own classes only after the
      // null check, so those bind calls never receive null.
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

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout7 == null) {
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

      id = R.id.rgAll;
      Barrier rgAll = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rv_cropDetails;
      RecyclerView rvCropDetails = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetails == null) {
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

      id = R.id.tvUtilizeType;
      TtTravelBoldTextView tvUtilizeType = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUtilizeType == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewFinder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // The final cast requires the root to be a ConstraintLayout; another root type throws
      // ClassCastException even when every child is present.
      return new FragmentCropSurveyUtilizedAreaDetailsBinding((ConstraintLayout) rootView,
          btnAddCrop, btnAddCropBr, btnAddCropDens, btnAddCropSeasonal, binding_layoutBottom,
          binding_linSeason, linearLayout7, radioGroup, radioNo, radioYes, relBottom, rgAll,
          rvCropDetails, tvFarmerName, tvTotalArea, tvUtilizeType, view10, view7);
    }
    // Resources.getResourceName turns the int id into a readable package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
