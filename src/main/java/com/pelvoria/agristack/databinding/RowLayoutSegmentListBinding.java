/*
 * Wraps the row_layout_segment_list layout, keeping references to its cards, linear layouts, two
 * text views and the start button. inflate builds the tree from the layout, and bind resolves each
 * child by id in a fixed order. bind throws a NullPointerException that names the first missing
 * id. Unlike the other fields, rowLayoutMyTaskList is not searched for: it is the root itself.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutSegmentListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  @NonNull
  public final CardView cardMyTaskList;

  @NonNull
  public final CardView cardSurveyPendingEdit;

  @NonNull
  public final LinearLayout llMyTaskList;

  @NonNull
  public final LinearLayout llSurveyNo;

  @NonNull
  public final LinearLayout llVillage;

  /**
   * Same object as rootView and as what getRoot returns, because bind assigns the cast root to it.
   */
  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  private RowLayoutSegmentListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull CardView cardMyTaskList, @NonNull CardView cardSurveyPendingEdit,
      @NonNull LinearLayout llMyTaskList, @NonNull LinearLayout llSurveyNo,
      @NonNull LinearLayout llVillage, @NonNull ConstraintLayout rowLayoutMyTaskList,
      @NonNull TtTravelBoldTextView txtSurveyNo, @NonNull TtTravelBoldTextView txtVillageName) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.cardMyTaskList = cardMyTaskList;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.llMyTaskList = llMyTaskList;
    this.llSurveyNo = llSurveyNo;
    this.llVillage = llVillage;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
    this.txtSurveyNo = txtSurveyNo;
    this.txtVillageName = txtVillageName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSegmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSegmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; the parent only supplies layout params, and attaching happens
    // through addView.
    View root = inflater.inflate(R.layout.row_layout_segment_list, parent, false);
    // A true flag with a null parent fails at addView, so attach only when a parent is given.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSegmentListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the exception names the missing view.
    int id;
    // A null from any lookup breaks out of this block, skipping the constructor and reaching the
    // throw below.
    missingId: {
      id = R.id.btnSurveyPendingStartSurvey;
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
        break missingId;
      }

      id = R.id.cardMyTaskList;
      CardView cardMyTaskList = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMyTaskList == null) {
        break missingId;
      }

      id = R.id.cardSurveyPendingEdit;
      CardView cardSurveyPendingEdit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSurveyPendingEdit == null) {
        break missingId;
      }

      id = R.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      id = R.id.llSurveyNo;
      LinearLayout llSurveyNo = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSurveyNo == null) {
        break missingId;
      }

      id = R.id.llVillage;
      LinearLayout llVillage = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llVillage == null) {
        break missingId;
      }

      // The root view is used directly instead of being searched for, so it needs no null check; a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      id = R.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeeded; rootView is passed twice, as the root and
      // as rowLayoutMyTaskList.
      return new RowLayoutSegmentListBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, cardMyTaskList, cardSurveyPendingEdit, llMyTaskList,
          llSurveyNo, llVillage, rowLayoutMyTaskList, txtSurveyNo, txtVillageName);
    }
    // Resolves the last attempted id to a readable resource name, such as
    // com.pelvoria.agristack:id/llVillage when the village layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
