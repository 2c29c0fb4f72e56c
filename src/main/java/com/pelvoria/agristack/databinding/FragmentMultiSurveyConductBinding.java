/*
 * Gives typed, direct access to the views of the fragment_multi_survey_conduct layout. These
 * include two RadioGroups and five RadioButtons, which are held as separate fields with no link
 * recorded between a button and its group. inflate creates the view tree and passes the root to
 * bind. bind checks thirteen ids in order, wraps the included bottom bar and season header in
 * their own bindings, and builds the instance through the private constructor only when every
 * lookup is non-null.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentMultiSurveyConductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included bottom-button layout, not a View.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * A binding for the included header layout found under R.id.linSeason.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RadioGroup radioGroupReason;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioButton radioQues1;

  @NonNull
  public final RadioButton radioQues2;

  @NonNull
  public final RadioButton radioQues3;

  @NonNull
  public final RadioGroup radioWholeSurvey;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Private, so an instance exists only after bind has found all thirteen views.
   */
  private FragmentMultiSurveyConductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llReason,
      @NonNull RadioGroup radioGroupReason, @NonNull RadioButton radioNo,
      @NonNull RadioButton radioQues1, @NonNull RadioButton radioQues2,
      @NonNull RadioButton radioQues3, @NonNull RadioGroup radioWholeSurvey,
      @NonNull RadioButton radioYes, @NonNull RelativeLayout relBottom,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llReason = llReason;
    this.radioGroupReason = radioGroupReason;
    this.radioNo = radioNo;
    this.radioQues1 = radioQues1;
    this.radioQues2 = radioQues2;
    this.radioQues3 = radioQues3;
    this.radioWholeSurvey = radioWholeSurvey;
    this.radioYes = radioYes;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMultiSurveyConductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing true for attachToParent requires a non-null parent, because addView is called on it
   * directly. The inflater is given false so the parent only provides layout parameters.
   */
  @NonNull
  public static FragmentMultiSurveyConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_multi_survey_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run top to bottom, and id is overwritten before each one, so the first null leaves its
   * id in place for the error message. For example, if radioQues2 and radioYes are both absent,
   * radioQues2 is reported because it is checked earlier. Each found view is cast to its field
   * type, and a mismatch throws ClassCastException.
   */
  @NonNull
  public static FragmentMultiSurveyConductBinding bind(@NonNull View rootView) {
    // Finds every required child view; on the first one missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Wrapping happens only after the null check above, so the included binding's bind is not
      // handed null.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.llReason;
      LinearLayout llReason = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.radioGroupReason;
      RadioGroup radioGroupReason = (RadioGroup) ViewFinder.findView(id, rootView);
      if (radioGroupReason == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioQues1;
      RadioButton radioQues1 = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioQues1 == null) {
        break missingId;
      }

      id = R.id.radioQues2;
      RadioButton radioQues2 = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioQues2 == null) {
        break missingId;
      }

      id = R.id.radioQues3;
      RadioButton radioQues3 = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioQues3 == null) {
        break missingId;
      }

      id = R.id.radioWholeSurvey;
      RadioGroup radioWholeSurvey = (RadioGroup) ViewFinder.findView(id, rootView);
      if (radioWholeSurvey == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findView(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      // Field names are derived from the ids, so rel_bottom becomes relBottom, and tv_farmerName
      // and tv_totalArea below become tvFarmerName and tvTotalArea.
      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findView(id, rootView);
      if (relBottom == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      // Casts rootView, so a layout whose root is not a ConstraintLayout throws ClassCastException
      // here.
      return new FragmentMultiSurveyConductBinding((ConstraintLayout) rootView,
          binding_layoutBottom, binding_linSeason, llReason, radioGroupReason, radioNo, radioQues1,
          radioQues2, radioQues3, radioWholeSurvey, radioYes, relBottom, tvFarmerName, tvTotalArea);
    }
    // Looks up the resource name of the failing id so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
