/*
 * Gives typed access to the views of a ConstraintLayout-rooted layout: a checkbox, a close image,
 * two LinearLayouts and a count text view. inflate creates the layout unattached, attaches it only
 * when asked, and passes the root to bind. bind fetches the five children in a fixed order and
 * either builds the holder or throws an error naming the first child not found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.checkbox.MaterialCheckBox;

import views.ViewFinder;

/**
 * Every field is final and is set once in the private constructor, so an instance exists only
 * after all five required views were found.
 */
public final class LayoutUploadedPendingDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox checkBoxItem;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout linUpload;

  @NonNull
  public final LinearLayout llSelectAll;

  @NonNull
  public final TtTravelBoldTextView txtCount;

  private LayoutUploadedPendingDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCheckBox checkBoxItem, @NonNull ImageView imgClose,
      @NonNull LinearLayout linUpload, @NonNull LinearLayout llSelectAll,
      @NonNull TtTravelBoldTextView txtCount) {
    this.rootView = rootView;
    this.checkBoxItem = checkBoxItem;
    this.imgClose = imgClose;
    this.linUpload = linUpload;
    this.llSelectAll = llSelectAll;
    this.txtCount = txtCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUploadedPendingDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUploadedPendingDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the view is attached separately afterwards. With
    // attachToParent true a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_uploaded_pending_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUploadedPendingDataBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    // Lookups run in field order, and each stores its id before searching. A null result from any
    // of the five jumps out with id naming that view, so a layout lacking both imgClose and
    // txtCount reports imgClose.
    missingId: {
      id = R.id.checkBoxItem;
      MaterialCheckBox checkBoxItem = (MaterialCheckBox) ViewFinder.findChildViewById(id, rootView);
      if (checkBoxItem == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.linUpload;
      LinearLayout linUpload = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linUpload == null) {
        break missingId;
      }

      id = R.id.llSelectAll;
      LinearLayout llSelectAll = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSelectAll == null) {
        break missingId;
      }

      id = R.id.txtCount;
      TtTravelBoldTextView txtCount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCount == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so bind throws ClassCastException when given a
      // view that is not a ConstraintLayout.
      return new LayoutUploadedPendingDataBinding((ConstraintLayout) rootView, checkBoxItem,
          imgClose, linUpload, llSelectAll, txtCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
