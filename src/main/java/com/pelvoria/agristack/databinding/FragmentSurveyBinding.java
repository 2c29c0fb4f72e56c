/*
 * Holds typed references to the views of the fragment_survey layout, so callers reach them without
 * repeated lookups. Both inflate methods build the layout and pass its root to bind. bind looks up
 * the 23 child views by id in a fixed order and builds the instance through the private
 * constructor. An instance exists only when every lookup succeeded; otherwise bind throws a
 * NullPointerException that names the first id that came back null. Every field is final and set
 * once, so a binding stays tied to the one view tree it was built from.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentSurveyBinding {
  /**
   * Kept private and exposed through getRoot so callers get it typed as ConstraintLayout, which is
   * the class bind casts the root to.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final ConstraintLayout constraintLayout6;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * The numbered fields follow the ids used in bind as they stand: 2, 22 to 25, 27 and 28, with no
   * field for 26.
   */
  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView2;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView22;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView23;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView24;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView25;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView27;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView28;

  @NonNull
  public final TtTravelBoldTextView txtApproved;

  @NonNull
  public final TtTravelBoldTextView txtBalanceArea;

  @NonNull
  public final TtTravelBoldTextView txtFarmLand;

  @NonNull
  public final TtTravelBoldTextView txtFarmerArea;

  @NonNull
  public final TtTravelBoldTextView txtOwnerName;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtRejectionRemark;

  @NonNull
  public final TtTravelBoldTextView txtRejectionResult;

  @NonNull
  public final TtTravelBoldTextView txtSurveyorID;

  @NonNull
  public final TtTravelBoldTextView txtSurveyorName;

  @NonNull
  public final TtTravelBoldTextView txtTalukaTitle;

  @NonNull
  public final TtTravelBoldTextView txtbtnActual;

  @NonNull
  public final TtTravelBoldTextView txtbtnSurvey;

  /**
   * Only bind calls this constructor. The argument order there must match this parameter list
   * exactly, because many parameters share one type and a swap would still compile.
   */
  private FragmentSurveyBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardSeason,
      @NonNull ConstraintLayout constraintLayout6, @NonNull RecyclerView rcvData,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView2,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView22,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView23,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView24,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView25,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView27,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView28,
      @NonNull TtTravelBoldTextView txtApproved, @NonNull TtTravelBoldTextView txtBalanceArea,
      @NonNull TtTravelBoldTextView txtFarmLand, @NonNull TtTravelBoldTextView txtFarmerArea,
      @NonNull TtTravelBoldTextView txtOwnerName, @NonNull TtTravelBoldTextView txtRejected,
      @NonNull TtTravelBoldTextView txtRejectionRemark,
      @NonNull TtTravelBoldTextView txtRejectionResult,
      @NonNull TtTravelBoldTextView txtSurveyorID,
      @NonNull TtTravelBoldTextView txtSurveyorName,
      @NonNull TtTravelBoldTextView txtTalukaTitle, @NonNull TtTravelBoldTextView txtbtnActual,
      @NonNull TtTravelBoldTextView txtbtnSurvey) {
    // Plain assignments with no checks, because bind has already rejected any null lookup before
    // getting here.
    this.rootView = rootView;
    this.cardSeason = cardSeason;
    this.constraintLayout6 = constraintLayout6;
    this.rcvData = rcvData;
    this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.ttTravelBoldTextView23 = ttTravelBoldTextView23;
    this.ttTravelBoldTextView24 = ttTravelBoldTextView24;
    this.ttTravelBoldTextView25 = ttTravelBoldTextView25;
    this.ttTravelBoldTextView27 = ttTravelBoldTextView27;
    this.ttTravelBoldTextView28 = ttTravelBoldTextView28;
    this.txtApproved = txtApproved;
    this.txtBalanceArea = txtBalanceArea;
    this.txtFarmLand = txtFarmLand;
    this.txtFarmerArea = txtFarmerArea;
    this.txtOwnerName = txtOwnerName;
    this.txtRejected = txtRejected;
    this.txtRejectionRemark = txtRejectionRemark;
    this.txtRejectionResult = txtRejectionResult;
    this.txtSurveyorID = txtSurveyorID;
    this.txtSurveyorName = txtSurveyorName;
    this.txtTalukaTitle = txtTalukaTitle;
    this.txtbtnActual = txtbtnActual;
    this.txtbtnSurvey = txtbtnSurvey;
  }

  /**
   * Returns the same root view on every call, never a new one.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Yields a detached tree: with no parent there are no parent layout params, and the root is not
   * added anywhere.
   */
  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is asked for. LayoutInflater still
    // uses parent to build the root's layout params, and it returns the layout's own root.
    // Inflating with attach true would return the parent instead, and bind would then look up ids
    // under the wrong view.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on a tree inflated by any means. rootView itself must be a ConstraintLayout, or the
   * final cast throws ClassCastException after all the lookups have passed.
   */
  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break jumps past the constructor call to the error path, with id still holding the id
    // whose lookup failed.
    missingId: {
      // Each step stores the id before its lookup. For example, if card_Season is found but
      // rcvData is not, id holds the rcvData id, and none of the later lookups run.
      id = R.id.card_Season;
      // The cast assumes the view under this id has this class. A view of another class throws
      // ClassCastException instead of taking the missing-id path.
      CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSeason == null) {
        break missingId;
      }

      id = R.id.constraintLayout6;
      ConstraintLayout constraintLayout6 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout6 == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView2;
      TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView2 == null) {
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

      id = R.id.ttTravelBoldTextView24;
      TtTravelBoldTextView ttTravelBoldTextView24 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView24 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView25;
      TtTravelBoldTextView ttTravelBoldTextView25 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView25 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView27;
      TtTravelBoldTextView ttTravelBoldTextView27 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView27 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView28;
      TtTravelBoldTextView ttTravelBoldTextView28 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView28 == null) {
        break missingId;
      }

      id = R.id.txtApproved;
      TtTravelBoldTextView txtApproved = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtApproved == null) {
        break missingId;
      }

      id = R.id.txtBalanceArea;
      TtTravelBoldTextView txtBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtBalanceArea == null) {
        break missingId;
      }

      id = R.id.txtFarmLand;
      TtTravelBoldTextView txtFarmLand = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmLand == null) {
        break missingId;
      }

      id = R.id.txtFarmerArea;
      TtTravelBoldTextView txtFarmerArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerArea == null) {
        break missingId;
      }

      id = R.id.txtOwnerName;
      TtTravelBoldTextView txtOwnerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtOwnerName == null) {
        break missingId;
      }

      id = R.id.txtRejected;
      TtTravelBoldTextView txtRejected = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejected == null) {
        break missingId;
      }

      id = R.id.txtRejectionRemark;
      TtTravelBoldTextView txtRejectionRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectionRemark == null) {
        break missingId;
      }

      id = R.id.txtRejectionResult;
      TtTravelBoldTextView txtRejectionResult = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRejectionResult == null) {
        break missingId;
      }

      id = R.id.txtSurveyorID;
      TtTravelBoldTextView txtSurveyorID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyorID == null) {
        break missingId;
      }

      id = R.id.txtSurveyorName;
      TtTravelBoldTextView txtSurveyorName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyorName == null) {
        break missingId;
      }

      id = R.id.txtTalukaTitle;
      TtTravelBoldTextView txtTalukaTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTalukaTitle == null) {
        break missingId;
      }

      id = R.id.txtbtnActual;
      TtTravelBoldTextView txtbtnActual = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnActual == null) {
        break missingId;
      }

      id = R.id.txtbtnSurvey;
      TtTravelBoldTextView txtbtnSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnSurvey == null) {
        break missingId;
      }

      // Reached only when all 23 lookups returned non-null.
      return new FragmentSurveyBinding((ConstraintLayout) rootView, cardSeason, constraintLayout6,
          rcvData, ttTravelBoldTextView2, ttTravelBoldTextView22, ttTravelBoldTextView23,
          ttTravelBoldTextView24, ttTravelBoldTextView25, ttTravelBoldTextView27,
          ttTravelBoldTextView28, txtApproved, txtBalanceArea, txtFarmLand, txtFarmerArea,
          txtOwnerName, txtRejected, txtRejectionRemark, txtRejectionResult, txtSurveyorID,
          txtSurveyorName, txtTalukaTitle, txtbtnActual, txtbtnSurvey);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
