/*
 * Exposes the seven child views of the adapter_viewcrop_survey layout (a CardView, a LinearLayout
 * and five text views) through final fields set once by a private constructor. inflate creates the
 * view tree from that layout and delegates to bind, and bind can also be used on a tree inflated
 * elsewhere. Lookups run in a fixed order, and the first absent ID stops binding with a
 * NullPointerException that names it, so a returned binding never holds a null field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterViewcropSurveyBinding {
  /**
   * Cast from the view given to bind; a layout whose top element is another type fails there with
   * ClassCastException.
   */
  private final LinearLayout rootView;

  public final CardView cardSpinner;

  public final LinearLayout llViewCrop;

  public final TtTravelBoldTextView tvDistrict;

  public final TtTravelBoldTextView tvSubDistrict;

  public final TtTravelBoldTextView tvSubSurveyNo;

  public final TtTravelBoldTextView tvSurveyNo;

  public final TtTravelBoldTextView tvVillage;

  private AdapterViewcropSurveyBinding(LinearLayout rootView,
      CardView cardSpinner, LinearLayout llViewCrop,
      TtTravelBoldTextView tvDistrict, TtTravelBoldTextView tvSubDistrict,
      TtTravelBoldTextView tvSubSurveyNo, TtTravelBoldTextView tvSurveyNo,
      TtTravelBoldTextView tvVillage) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.llViewCrop = llViewCrop;
    this.tvDistrict = tvDistrict;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterViewcropSurveyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated with attachToRoot false, so the returned View is its own root. It is
   * added to parent by hand only when attachToParent is true, so true with a null parent throws.
   */
  public static AdapterViewcropSurveyBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_viewcrop_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If tv_sub_surveyNo is the first missing view, id holds R.id.tv_sub_surveyNo when the block
   * breaks. tv_survey_no and tv_village are never looked up, and the message ends with that ID's
   * resource name.
   */
  public static AdapterViewcropSurveyBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.llViewCrop;
      LinearLayout llViewCrop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llViewCrop == null) {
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

      // Reached only after all seven checks pass.
      return new AdapterViewcropSurveyBinding((LinearLayout) rootView, cardSpinner, llViewCrop,
          tvDistrict, tvSubDistrict, tvSubSurveyNo, tvSurveyNo, tvVillage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
