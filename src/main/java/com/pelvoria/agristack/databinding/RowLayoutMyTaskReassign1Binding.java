/*
 * Binds an inflated row_layout_my_task_reassign1 view tree to typed fields, one per named child
 * view, so code using the row reads fields instead of searching by id. Either inflate overload
 * inflates the layout and passes its root to bind. bind looks the children up in a fixed order and
 * feeds them to the private constructor. A null lookup ends binding at that view with an exception
 * naming it, so no instance is built with a child missing. The root is reachable only through
 * getRoot.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutMyTaskReassign1Binding implements ViewBinding {
  /**
   * The row's root view, returned by getRoot; bind supplies it by casting the view it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  @NonNull
  public final TtTravelBoldTextView btnSurveyRejected;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingEdit;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingView;

  @NonNull
  public final CardView cardSurveyPendingEdit;

  @NonNull
  public final CardView cardUploadPendingView;

  @NonNull
  public final AppCompatImageView imgSurveyRejected;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtFarmerLandID;

  @NonNull
  public final TtTravelBoldTextView txtFarmerName;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtSurveyRejected;

  @NonNull
  public final TtTravelBoldTextView txtUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtViewRemarks;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  @NonNull
  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * Only bind calls this private constructor, and only after each lookup returned a non-null view.
   * Since the fields are final, each stays non-null for the object's lifetime.
   */
  private RowLayoutMyTaskReassign1Binding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull TtTravelBoldTextView btnSurveyRejected,
      @NonNull TtTravelBoldTextView btnUploadPendingEdit,
      @NonNull TtTravelBoldTextView btnUploadPendingView, @NonNull CardView cardSurveyPendingEdit,
      @NonNull CardView cardUploadPendingView, @NonNull AppCompatImageView imgSurveyRejected,
      @NonNull AppCompatImageView imgUploadPending, @NonNull TtTravelBoldTextView txtFarmerLandID,
      @NonNull TtTravelBoldTextView txtFarmerName, @NonNull TtTravelBoldTextView txtSurveyNo,
      @NonNull TtTravelBoldTextView txtSurveyRejected,
      @NonNull TtTravelBoldTextView txtUploadPending, @NonNull TtTravelBoldTextView txtViewRemarks,
      @NonNull TtTravelBoldTextView txtVillageName, @NonNull TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnSurveyRejected = btnSurveyRejected;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.imgSurveyRejected = imgSurveyRejected;
    this.imgUploadPending = imgUploadPending;
    this.txtFarmerLandID = txtFarmerLandID;
    this.txtFarmerName = txtFarmerName;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyRejected = txtSurveyRejected;
    this.txtUploadPending = txtUploadPending;
    this.txtViewRemarks = txtViewRemarks;
    this.txtVillageName = txtVillageName;
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attaching, so layout attributes on the XML root are not
   * converted into LayoutParams for any container.
   */
  @NonNull
  public static RowLayoutMyTaskReassign1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMyTaskReassign1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only shapes the generated
    // layout params. The call then returns the row root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.row_layout_my_task_reassign1, parent, false);
    // This branch needs a non-null parent; with attachToParent true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's type, so a view of another type under the same id
   * throws ClassCastException. rootView must itself be a ConstraintLayout for the final cast.
   */
  @NonNull
  public static RowLayoutMyTaskReassign1Binding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Every path out of this block either returns a binding or breaks on a null lookup. The code
    // after it therefore runs only with id set to the first missing view.
    missingId: {
      // Example: if the first seven lookups succeed and imgUploadPending comes back null, id is
      // R.id.imgUploadPending at the break. txtFarmerLandID and the views after it are never
      // looked up.
      id = R.id.btnSurveyPendingStartSurvey;
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
        break missingId;
      }

      id = R.id.btnSurveyRejected;
      TtTravelBoldTextView btnSurveyRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyRejected == null) {
        break missingId;
      }

      id = R.id.btnUploadPendingEdit;
      TtTravelBoldTextView btnUploadPendingEdit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingEdit == null) {
        break missingId;
      }

      id = R.id.btnUploadPendingView;
      TtTravelBoldTextView btnUploadPendingView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingView == null) {
        break missingId;
      }

      id = R.id.cardSurveyPendingEdit;
      CardView cardSurveyPendingEdit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSurveyPendingEdit == null) {
        break missingId;
      }

      id = R.id.cardUploadPendingView;
      CardView cardUploadPendingView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadPendingView == null) {
        break missingId;
      }

      id = R.id.imgSurveyRejected;
      AppCompatImageView imgSurveyRejected = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSurveyRejected == null) {
        break missingId;
      }

      id = R.id.imgUploadPending;
      AppCompatImageView imgUploadPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploadPending == null) {
        break missingId;
      }

      id = R.id.txtFarmerLandID;
      TtTravelBoldTextView txtFarmerLandID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerLandID == null) {
        break missingId;
      }

      id = R.id.txtFarmerName;
      TtTravelBoldTextView txtFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtSurveyRejected;
      TtTravelBoldTextView txtSurveyRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyRejected == null) {
        break missingId;
      }

      id = R.id.txtUploadPending;
      TtTravelBoldTextView txtUploadPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploadPending == null) {
        break missingId;
      }

      id = R.id.txtViewRemarks;
      TtTravelBoldTextView txtViewRemarks = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtViewRemarks == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      id = R.id.txtsubSurveyNo;
      TtTravelBoldTextView txtsubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtsubSurveyNo == null) {
        break missingId;
      }

      // The root is cast only here, so a root of the wrong type fails with ClassCastException only
      // after all children were found.
      return new RowLayoutMyTaskReassign1Binding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnSurveyRejected, btnUploadPendingEdit,
          btnUploadPendingView, cardSurveyPendingEdit, cardUploadPendingView, imgSurveyRejected,
          imgUploadPending, txtFarmerLandID, txtFarmerName, txtSurveyNo, txtSurveyRejected,
          txtUploadPending, txtViewRemarks, txtVillageName, txtsubSurveyNo);
    }
    // getResourceName gives the id's package:type/entry name, which the message reports in place
    // of the bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
