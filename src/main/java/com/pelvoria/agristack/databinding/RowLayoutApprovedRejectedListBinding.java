/*
 * Binds the children of the row_layout_approved_rejected_list layout to typed final fields, so
 * callers reach each part of a row without repeated lookups. Either inflate overload builds the
 * view tree and hands its root to bind. bind fetches each required child by id through ViewFinder
 * and calls the private constructor only when every lookup returned non-null. The first null
 * result ends binding with a NullPointerException that names that id. The root is held twice: as
 * the private rootView returned by getRoot, and as the public farmerComplaintStatus field.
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

public final class RowLayoutApprovedRejectedListBinding {
  /**
   * Root of the inflated row. Both getRoot and getRootView hand out this same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout7;

  /**
   * Not looked up by id. bind casts the root itself into this field, so it is the same object as
   * rootView.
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
  public final TtTravelBoldTextView txtCropName;

  @NonNull
  public final TtTravelBoldTextView txtCropStatus;

  @NonNull
  public final TtTravelBoldTextView txtFieldArea;

  @NonNull
  public final TtTravelBoldTextView txtLandType;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtSourceIrrigation;

  /**
   * Declared as a plain View, so bind stores the lookup result without a cast; view1 is handled
   * the same way.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  /**
   * Private, so instances come only from bind, after every child has been checked for null.
   */
  private RowLayoutApprovedRejectedListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout7,
      @NonNull ConstraintLayout farmerComplaintStatus, @NonNull LinearLayout linearLayout5,
      @NonNull LinearLayout linearLayout6, @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView txtCropName, @NonNull TtTravelBoldTextView txtCropStatus,
      @NonNull TtTravelBoldTextView txtFieldArea, @NonNull TtTravelBoldTextView txtLandType,
      @NonNull TtTravelBoldTextView txtRejected, @NonNull TtTravelBoldTextView txtSourceIrrigation,
      @NonNull View view, @NonNull View view1) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.farmerComplaintStatus = farmerComplaintStatus;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.txtCropName = txtCropName;
    this.txtCropStatus = txtCropStatus;
    this.txtFieldArea = txtFieldArea;
    this.txtLandType = txtLandType;
    this.txtRejected = txtRejected;
    this.txtSourceIrrigation = txtSourceIrrigation;
    this.view = view;
    this.view1 = view1;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the row is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the root itself. A non-null parent still lets the root
    // get layout params suited to that parent, and attaching is done separately below.
    View root = inflater.inflate(R.layout.row_layout_approved_rejected_list, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutApprovedRejectedListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A break out of this labelled block skips the constructor and falls through to the throw. At
    // that point id still holds the id whose lookup returned null.
    missingId: {
      // id is set before each lookup so that the error names the right view. For example, if
      // txtCropStatus came back null, id would equal R.id.txtCropStatus when the break runs.
      // Reordering these assignments would misreport the missing view.
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

      // If the root is not a ConstraintLayout, this cast throws ClassCastException. A missing
      // constraintLayout7 is still reported first, because its lookup runs before this line.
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

      id = R.id.txtCropName;
      TtTravelBoldTextView txtCropName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCropName == null) {
        break missingId;
      }

      id = R.id.txtCropStatus;
      TtTravelBoldTextView txtCropStatus = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCropStatus == null) {
        break missingId;
      }

      id = R.id.txtFieldArea;
      TtTravelBoldTextView txtFieldArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFieldArea == null) {
        break missingId;
      }

      id = R.id.txtLandType;
      TtTravelBoldTextView txtLandType = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLandType == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtSourceIrrigation;
      TtTravelBoldTextView txtSourceIrrigation = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSourceIrrigation == null) {
        break missingId;
      }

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

      // Reached only when all twelve lookups succeeded. The root is cast again here for the
      // private rootView field.
      return new RowLayoutApprovedRejectedListBinding((ConstraintLayout) rootView,
          constraintLayout7, farmerComplaintStatus, linearLayout5, linearLayout6,
          ttTravelBoldTextView22, txtCropName, txtCropStatus, txtFieldArea, txtLandType,
          txtRejected, txtSourceIrrigation, view, view1);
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
