/*
 * Gives typed access to one adapter_perform_crop_survey tree, whose LinearLayout root holds a
 * LinearLayout named btnStartCropSurvey, a card and six text views. The inflate overloads produce
 * the tree and pass its root to bind. bind resolves eight ids in order and builds the instance
 * through the private constructor only when all are found. Otherwise it throws a
 * NullPointerException naming the first missing id. Field names are camelCase forms of the ids, so
 * tv_sub_District maps to tvSubDistrict and tv_survey_no to tvSurveyNo.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterPerformCropSurveyBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a LinearLayout, not a button, so any click handling is attached to this container.
   */
  @NonNull
  public final LinearLayout btnStartCropSurvey;

  @NonNull
  public final CardView cardSpinner;

  /**
   * Typed as TtTravelBoldTextView; bind's cast fails if the layout gives this id a different
   * class.
   */
  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final TtTravelBoldTextView tvDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvVillage;

  /**
   * Private; bind is the only caller and has already checked all eight children for null.
   */
  private AdapterPerformCropSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnStartCropSurvey, @NonNull CardView cardSpinner,
      @NonNull TtTravelBoldTextView edtNext, @NonNull TtTravelBoldTextView tvDistrict,
      @NonNull TtTravelBoldTextView tvSubDistrict, @NonNull TtTravelBoldTextView tvSubSurveyNo,
      @NonNull TtTravelBoldTextView tvSurveyNo, @NonNull TtTravelBoldTextView tvVillage) {
    this.rootView = rootView;
    this.btnStartCropSurvey = btnStartCropSurvey;
    this.cardSpinner = cardSpinner;
    this.edtNext = edtNext;
    this.tvDistrict = tvDistrict;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and has no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return this layout's root, which bind needs; attaching, when asked, is
    // done by the addView below.
    View root = inflater.inflate(R.layout.adapter_perform_crop_survey, parent, false);
    // A true flag with a null parent ends in a call to addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterPerformCropSurveyBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnStartCropSurvey;
      LinearLayout btnStartCropSurvey = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnStartCropSurvey == null) {
        break missingId;
      }

      id = R.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.edtNext;
      TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TtTravelBoldTextView tvDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_District;
      TtTravelBoldTextView tvSubDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_surveyNo;
      TtTravelBoldTextView tvSubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TtTravelBoldTextView tvVillage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; this
      // happens only after all eight children were found.
      return new AdapterPerformCropSurveyBinding((LinearLayout) rootView, btnStartCropSurvey,
          cardSpinner, edtNext, tvDistrict, tvSubDistrict, tvSubSurveyNo, tvSurveyNo, tvVillage);
    }
    // Only a break reaches here; getResourceName turns the leftover id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
