/*
 * Holds direct references to the twenty named child views of the row_layout_my_task_reassign
 * layout, so callers can reach them without repeated lookups. Either inflate overload builds the
 * view tree from that layout and hands its root to bind. bind finds each child by id in a fixed
 * order and passes them all, with the root, to the private constructor. bind throws a
 * NullPointerException naming the first id it cannot find, so an instance exists only when every
 * view is present. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutMyTaskReassignBinding implements ViewBinding {
  /**
   * Top-level view of the row; getRoot returns this same object, and every public field below is a
   * view found under it by id in bind.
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
  public final TtTravelBoldTextView btnUploadPendingViewUploadedView;

  @NonNull
  public final CardView cardSurveyPendingEdit;

  @NonNull
  public final CardView cardUploadPendingView;

  @NonNull
  public final CardView cardUploadedView;

  @NonNull
  public final AppCompatImageView imgSurveyRejected;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final LinearLayout llMyTaskList;

  @NonNull
  public final TtTravelBoldTextView txtArea;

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
   * Private, so bind is the only way to build an instance; bind passes a non-null value for every
   * parameter, which is what lets every field be marked NonNull.
   */
  private RowLayoutMyTaskReassignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull TtTravelBoldTextView btnSurveyRejected,
      @NonNull TtTravelBoldTextView btnUploadPendingEdit,
      @NonNull TtTravelBoldTextView btnUploadPendingView,
      @NonNull TtTravelBoldTextView btnUploadPendingViewUploadedView,
      @NonNull CardView cardSurveyPendingEdit, @NonNull CardView cardUploadPendingView,
      @NonNull CardView cardUploadedView, @NonNull AppCompatImageView imgSurveyRejected,
      @NonNull AppCompatImageView imgUploadPending, @NonNull LinearLayout llMyTaskList,
      @NonNull TtTravelBoldTextView txtArea, @NonNull TtTravelBoldTextView txtFarmerLandID,
      @NonNull TtTravelBoldTextView txtFarmerName, @NonNull TtTravelBoldTextView txtSurveyNo,
      @NonNull TtTravelBoldTextView txtSurveyRejected,
      @NonNull TtTravelBoldTextView txtUploadPending,
      @NonNull TtTravelBoldTextView txtViewRemarks, @NonNull TtTravelBoldTextView txtVillageName,
      @NonNull TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnSurveyRejected = btnSurveyRejected;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.btnUploadPendingViewUploadedView = btnUploadPendingViewUploadedView;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.cardUploadedView = cardUploadedView;
    this.imgSurveyRejected = imgSurveyRejected;
    this.imgUploadPending = imgUploadPending;
    this.llMyTaskList = llMyTaskList;
    this.txtArea = txtArea;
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
    // Returns the stored root rather than looking anything up, so repeated calls give the same
    // ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static RowLayoutMyTaskReassignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller gets a detached row and must add
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMyTaskReassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params suited to it; attach is
    // always false here, and attaching is done below through addView instead.
    View root = inflater.inflate(R.layout.row_layout_my_task_reassign, parent, false);
    // With attachToParent true the parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so a missing child still throws, but only once the row has
    // already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static RowLayoutMyTaskReassignBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the exception names the missing view.
    int id;
    // Each successful lookup falls through to the next one; any null result breaks out of this
    // block to the error path below, skipping the constructor call.
    missingId: {
      // Lookups run in this fixed order, so when several ids are missing, the error reports the
      // earliest one in this sequence.
      id = R.id.btnSurveyPendingStartSurvey;
      // The cast assumes the view with this id has this class; a view of another type throws
      // ClassCastException here, not the missing-view error.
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

      id = R.id.btnUploadPendingViewUploadedView;
      TtTravelBoldTextView btnUploadPendingViewUploadedView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingViewUploadedView == null) {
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

      id = R.id.cardUploadedView;
      CardView cardUploadedView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadedView == null) {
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

      id = R.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      id = R.id.txtArea;
      TtTravelBoldTextView txtArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtArea == null) {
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

      // Reached only when all twenty lookups returned non-null; casting rootView assumes the
      // layout's top element is a ConstraintLayout, and throws ClassCastException otherwise.
      return new RowLayoutMyTaskReassignBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnSurveyRejected, btnUploadPendingEdit,
          btnUploadPendingView, btnUploadPendingViewUploadedView, cardSurveyPendingEdit,
          cardUploadPendingView, cardUploadedView, imgSurveyRejected, imgUploadPending,
          llMyTaskList, txtArea, txtFarmerLandID, txtFarmerName, txtSurveyNo, txtSurveyRejected,
          txtUploadPending, txtViewRemarks, txtVillageName, txtsubSurveyNo);
    }
    // Turns the numeric id left in id into its full resource name, for example
    // com.pelvoria.agristack:id/txtArea if the area text view was the one not found.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so callers never receive a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
