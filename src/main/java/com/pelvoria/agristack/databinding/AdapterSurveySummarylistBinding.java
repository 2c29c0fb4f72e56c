/*
 * Gives direct, final references to fourteen child views of the adapter_survey_summarylist layout,
 * plus its LinearLayout root, so callers need not look them up again. inflate builds the view tree
 * from that layout and passes its root to bind, while bind can also be called on a tree inflated
 * elsewhere. bind checks each ID in a fixed order and stops at the first one that is absent,
 * throwing with that ID's resource name. The private constructor runs only after every lookup
 * succeeds, so no field of a returned binding is null.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterSurveySummarylistBinding {
  /**
   * bind casts the view it receives to LinearLayout without a check, so a layout with another root
   * type fails there with ClassCastException.
   */
  private final LinearLayout rootView;

  public final ConstraintLayout constraintLayout7;

  public final LinearLayout linearLayout5;

  public final LinearLayout linearLayout6;

  public final TtTravelBoldTextView ttTravelBoldTextView13;

  public final TtTravelBoldTextView ttTravelBoldTextView22;

  public final TtTravelBoldTextView tvRemark;

  public final TtTravelBoldTextView txtCropName;

  public final TtTravelBoldTextView txtCropStatus;

  public final TtTravelBoldTextView txtFieldArea;

  public final TtTravelBoldTextView txtLandType;

  public final TtTravelBoldTextView txtRejected;

  public final TtTravelBoldTextView txtSourceIrrigation;

  public final View view;

  public final View view1;

  /**
   * Only bind calls this, and only after every lookup has returned non-null.
   */
  private AdapterSurveySummarylistBinding(LinearLayout rootView,
      ConstraintLayout constraintLayout7, LinearLayout linearLayout5,
      LinearLayout linearLayout6, TtTravelBoldTextView ttTravelBoldTextView13,
      TtTravelBoldTextView ttTravelBoldTextView22, TtTravelBoldTextView tvRemark,
      TtTravelBoldTextView txtCropName, TtTravelBoldTextView txtCropStatus,
      TtTravelBoldTextView txtFieldArea, TtTravelBoldTextView txtLandType,
      TtTravelBoldTextView txtRejected,
      TtTravelBoldTextView txtSourceIrrigation, View view,
      View view1) {
    this.rootView = rootView;
    this.constraintLayout7 = constraintLayout7;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.ttTravelBoldTextView13 = ttTravelBoldTextView13;
    this.ttTravelBoldTextView22 = ttTravelBoldTextView22;
    this.tvRemark = tvRemark;
    this.txtCropName = txtCropName;
    this.txtCropStatus = txtCropStatus;
    this.txtFieldArea = txtFieldArea;
    this.txtLandType = txtLandType;
    this.txtRejected = txtRejected;
    this.txtSourceIrrigation = txtSourceIrrigation;
    this.view = view;
    this.view1 = view1;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With a null parent nothing is attached, and the root gets no layout params from a container.
   */
  public static AdapterSurveySummarylistBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AdapterSurveySummarylistBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes inflate return the layout's own root rather than
    // parent. Attaching is done separately below, so attachToParent true with a null parent throws
    // at addView.
    View root = inflater.inflate(R.layout.adapter_survey_summarylist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If both txtCropName and view1 are absent, the message names txtCropName, because the block
   * breaks before view1 is looked up. A view of the wrong type fails its cast with
   * ClassCastException instead.
   */
  public static AdapterSurveySummarylistBinding bind(View rootView) {
    // id is set before each lookup and declared outside the block, so after any break it still
    // holds the ID that failed.
    int id;
    // The block's last statement returns, so the error path below is reached only through a break.
    missingId: {
      id = R.id.constraintLayout7;
      ConstraintLayout constraintLayout7 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout7 == null) {
        break missingId;
      }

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

      id = R.id.ttTravelBoldTextView13;
      TtTravelBoldTextView ttTravelBoldTextView13 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView13 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView22;
      TtTravelBoldTextView ttTravelBoldTextView22 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView22 == null) {
        break missingId;
      }

      id = R.id.tvRemark;
      TtTravelBoldTextView tvRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRemark == null) {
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

      // view and view1 stay plain View with no cast, so any view type carrying these IDs is
      // accepted.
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

      return new AdapterSurveySummarylistBinding((LinearLayout) rootView, constraintLayout7,
          linearLayout5, linearLayout6, ttTravelBoldTextView13, ttTravelBoldTextView22, tvRemark,
          txtCropName, txtCropStatus, txtFieldArea, txtLandType, txtRejected, txtSourceIrrigation,
          view, view1);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message; the
    // local may share the label's name because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
