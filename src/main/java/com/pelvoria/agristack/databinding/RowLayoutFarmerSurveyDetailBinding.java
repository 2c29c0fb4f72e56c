/*
 * Binds the children of the row_layout_farmer_survey_detail layout to typed final fields. Either
 * inflate overload builds the view tree and hands its root to bind. bind looks up ten children by
 * id through ViewFinder in a fixed order, and constructs the binding only when all of them were
 * found. The first null result ends binding with a NullPointerException naming its id. Every
 * public field here comes from an id lookup; the root is held only by the private rootView.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutFarmerSurveyDetailBinding {
  /**
   * Root of the inflated row, returned by getRoot and, through it, by getRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView23;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView25;

  @NonNull
  public final TtTravelBoldTextView txtDistrict;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNumber;

  @NonNull
  public final TtTravelBoldTextView txtTaluka;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  /**
   * Held as a plain View, so bind assigns it without a cast.
   */
  @NonNull
  public final View view;

  /**
   * Private, so instances are built only by bind, after all ten lookups returned non-null.
   */
  private RowLayoutFarmerSurveyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout6,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView23,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView25,
      @NonNull TtTravelBoldTextView txtDistrict, @NonNull TtTravelBoldTextView txtFarmLand,
      @NonNull TtTravelBoldTextView txtSurveyNumber, @NonNull TtTravelBoldTextView txtTaluka,
      @NonNull TtTravelBoldTextView txtVillageName, @NonNull View view) {
    this.rootView = rootView;
    this.constraintLayout6 = constraintLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.ttTravelBoldTextView23 = ttTravelBoldTextView23;
    this.ttTravelBoldTextView25 = ttTravelBoldTextView25;
    this.txtDistrict = txtDistrict;
    this.txtFarmLand = txtFarmLand;
    this.txtSurveyNumber = txtSurveyNumber;
    this.txtTaluka = txtTaluka;
    this.txtVillageName = txtVillageName;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. A non-null parent still gives the root layout
    // params suited to that parent before the optional addView.
    View root = inflater.inflate(R.layout.row_layout_farmer_survey_detail, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null, since addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutFarmerSurveyDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the constructor and reaches the throw. id still
    // holds the id of the lookup that returned null.
    missingId: {
      // id is updated before every lookup so the message names the failing view. If txtTaluka came
      // back null after the seven earlier lookups succeeded, id would hold R.id.txtTaluka and the
      // two later views would not be checked.
      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView23;
      TtTravelBoldTextView ttTravelBoldTextView23 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView23 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView25;
      TtTravelBoldTextView ttTravelBoldTextView25 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView25 == null) {
        break missingId;
      }

      id = R.id.txtDistrict;
      TtTravelBoldTextView txtDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtDistrict == null) {
        break missingId;
      }

      id = R.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      id = R.id.txtSurveyNumber;
      TtTravelBoldTextView txtSurveyNumber = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNumber == null) {
        break missingId;
      }

      id = R.id.txtTaluka;
      TtTravelBoldTextView txtTaluka = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTaluka == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeeded. A root that is not a
      // ConstraintLayout therefore throws ClassCastException only when no child is missing.
      return new RowLayoutFarmerSurveyDetailBinding((ConstraintLayout) rootView, constraintLayout6,
          ttTravelBoldTextView22, ttTravelBoldTextView23, ttTravelBoldTextView25, txtDistrict,
          txtFarmLand, txtSurveyNumber, txtTaluka, txtVillageName, view);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same root, typed as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
