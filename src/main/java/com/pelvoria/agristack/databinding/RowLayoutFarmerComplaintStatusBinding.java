/*
 * Binds the children of the row_layout_farmer_complaint_status layout to typed final fields.
 * Through them a caller can fill a row's texts and reach its containers and plain views. Either
 * inflate overload creates the view tree and passes its root to bind. bind runs seventeen id
 * lookups through ViewFinder in a fixed order and calls the private constructor only when none
 * returned null. Otherwise it throws a NullPointerException naming the first id that failed. The
 * root is kept twice: as the private rootView returned by getRoot, and as the public
 * farmerComplaintStatus field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutFarmerComplaintStatusBinding {
  /**
   * Root of the inflated row, returned by getRoot and, through it, by getRootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not found by id. bind casts the root into this field, so it is the same object as rootView,
   * and changes made through either reference affect the same view.
   */
  @NonNull
  public final ConstraintLayout farmerComplaintStatus;

  @NonNull
  public final LinearLayout linearLayout5;

  @NonNull
  public final LinearLayout linearLayout6;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtObjectionDescription;

  @NonNull
  public final TtTravelBoldTextView txtObjectionRaisedOn;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtRejectedRemark;

  @NonNull
  public final TtTravelBoldTextView txtSeason;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtVillage;

  @NonNull
  public final TtTravelBoldTextView txtYear;

  /**
   * This and view1 through view3 are held as plain View, so bind assigns them without a cast and
   * callers get only View methods.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Private, so a binding exists only after bind has found every child. No field can therefore
   * hold null.
   */
  private RowLayoutFarmerComplaintStatusBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout farmerComplaintStatus, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView txtFarmLand,
      @NonNull TtTravelBoldTextView txtObjectionDescription,
      @NonNull TtTravelBoldTextView txtObjectionRaisedOn,
      @NonNull TtTravelBoldTextView txtRejected, @NonNull TtTravelBoldTextView txtRejectedRemark,
      @NonNull TtTravelBoldTextView txtSeason, @NonNull TtTravelBoldTextView txtSurveyNo,
      @NonNull TtTravelBoldTextView txtVillage, @NonNull TtTravelBoldTextView txtYear,
      @NonNull View view, @NonNull View view1, @NonNull View view2, @NonNull View view3) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.farmerComplaintStatus = farmerComplaintStatus;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.txtFarmLand = txtFarmLand;
    this.txtObjectionDescription = txtObjectionDescription;
    this.txtObjectionRaisedOn = txtObjectionRaisedOn;
    this.txtRejected = txtRejected;
    this.txtRejectedRemark = txtRejectedRemark;
    this.txtSeason = txtSeason;
    this.txtSurveyNo = txtSurveyNo;
    this.txtVillage = txtVillage;
    this.txtYear = txtYear;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the row is not placed in any container and gets no
    // layout params from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent is passed only so the root
    // gets layout params suited to that parent.
    View root = inflater.inflate(R.layout.row_layout_farmer_complaint_status, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and needs a non-null parent, because addView is
      // called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutFarmerComplaintStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Each failed lookup breaks out of this labelled block, so control skips the constructor and
    // reaches the throw below. The shared id variable still holds the id that was just tried.
    missingId: {
      // id must be assigned before each lookup so that the message names the view that failed. For
      // example, if txtSeason came back null while every earlier lookup succeeded, id would hold
      // R.id.txtSeason and only that name would be reported. Later views would not be checked at
      // all.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException instead of the
      // NullPointerException. That happens only after constraintLayout7 has been found.
      ConstraintLayout farmerComplaintStatus = (ConstraintLayout) rootView;

      id = R.id.linearLayout5;
      LinearLayout linearLayout5 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = R.id.linearLayout6;
      LinearLayout linearLayout6 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = R.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      id = R.id.txtObjectionDescription;
      TtTravelBoldTextView txtObjectionDescription = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtObjectionDescription == null) {
        break missingId;
      }

      id = R.id.txtObjectionRaisedOn;
      TtTravelBoldTextView txtObjectionRaisedOn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtObjectionRaisedOn == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtRejectedRemark;
      TtTravelBoldTextView txtRejectedRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectedRemark == null) {
        break missingId;
      }

      id = R.id.txtSeason;
      TtTravelBoldTextView txtSeason = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSeason == null) {
        break missingId;
      }

      id = R.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtVillage;
      TtTravelBoldTextView txtVillage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillage == null) {
        break missingId;
      }

      id = R.id.txtYear;
      TtTravelBoldTextView txtYear = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtYear == null) {
        break missingId;
      }

      // The four plain views are checked last, so a layout missing both a text view and view3 is
      // reported by the text view's id.
      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewFinder.findChildViewById(id, rootView);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewFinder.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeeded. The root is cast again here for the
      // private rootView field.
      return new RowLayoutFarmerComplaintStatusBinding((ConstraintLayout) rootView, constraintLayout7,
          farmerComplaintStatus, linearLayout5, linearLayout6, ttTravelBoldTextView22, txtFarmLand,
          txtObjectionDescription, txtObjectionRaisedOn, txtRejected, txtRejectedRemark, txtSeason,
          txtSurveyNo, txtVillage, txtYear, view, view1, view2, view3);
    }
    // getResourceName maps the numeric id to its package:type/entry name, which is then appended
    // to the fixed message text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same root, typed as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
