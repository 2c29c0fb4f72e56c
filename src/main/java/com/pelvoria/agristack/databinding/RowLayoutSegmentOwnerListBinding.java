/*
 * Holds the views of the row_layout_segment_owner_list row: a card, a checkbox, a linear layout
 * and the root. bind looks up the three children by id in that order and throws a
 * NullPointerException naming the first one it cannot find. The root is reused as the
 * rowLayoutMyTaskList field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class RowLayoutSegmentOwnerListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardMyTaskList;

  @NonNull
  public final CheckBox cbOwner;

  @NonNull
  public final LinearLayout llMyTaskList;

  /**
   * Refers to the same ConstraintLayout as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  private RowLayoutSegmentOwnerListBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardMyTaskList, @NonNull CheckBox cbOwner,
      @NonNull LinearLayout llMyTaskList, @NonNull ConstraintLayout rowLayoutMyTaskList) {
    this.rootView = rootView;
    this.cardMyTaskList = cardMyTaskList;
    this.cbOwner = cbOwner;
    this.llMyTaskList = llMyTaskList;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_segment_owner_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutSegmentOwnerListBinding bind(@NonNull View rootView) {
    // id always holds the last looked-up view id, so the exception names the missing view.
    int id;
    missingId: {
      id = R.id.cardMyTaskList;
      CardView cardMyTaskList = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMyTaskList == null) {
        break missingId;
      }

      // Checked second, so if both the card and the checkbox are missing, the error names
      // cardMyTaskList, not cbOwner.
      id = R.id.cbOwner;
      CheckBox cbOwner = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbOwner == null) {
        break missingId;
      }

      id = R.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      // No lookup is done for this field, so it can never be the reported missing id; the cast
      // throws ClassCastException if the root is some other view type.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      return new RowLayoutSegmentOwnerListBinding((ConstraintLayout) rootView, cardMyTaskList,
          cbOwner, llMyTaskList, rowLayoutMyTaskList);
    }
    // id still holds the last value assigned before the break, so the message names exactly the
    // lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
