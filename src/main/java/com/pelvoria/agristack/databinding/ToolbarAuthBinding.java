/*
 * Gives typed access to the toolbar_auth layout: a ConstraintLayout root with a cancel image and a
 * title text view. Inflation goes through bind, which resolves imgCancel and then txtTitle, and
 * either returns the holder or throws with the id that was not found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class ToolbarAuthBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private ToolbarAuthBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView imgCancel,
      @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching
    // happens separately through addView.
    View root = inflater.inflate(R.layout.toolbar_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarAuthBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report which view is missing.
    int id;
    // Lookups run in field order and stop at the first null, so if imgCancel is missing, txtTitle
    // is never searched and the message names imgCancel.
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when both children were found; the root must be a ConstraintLayout or this
      // cast throws ClassCastException.
      return new ToolbarAuthBinding((ConstraintLayout) rootView, imgCancel, txtTitle);
    }
    // id holds whichever lookup broke out of the block, so the message names exactly one view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
