/*
 * Wraps the toolbar_farmer layout, a ConstraintLayout root with a back image, a raised-objection
 * image and a title text view. Callers inflate or bind; both paths resolve the three children by
 * id in field order and either build the holder or throw, naming the first missing id.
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

public final class ToolbarFarmerBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgRaisedObjection;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private ToolbarFarmerBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgRaisedObjection,
      @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgRaisedObjection = imgRaisedObjection;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarFarmerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the inflated root has no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarFarmerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.toolbar_farmer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarFarmerBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report which view is missing.
    int id;
    // The labeled block gives one shared failure path; any null lookup jumps past the constructor
    // to the throw below.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      // If imgBack was found but this lookup fails, id is now R.id.imgRaisedObjection, so the
      // error names that view and txtTitle is never searched.
      id = R.id.imgRaisedObjection;
      AppCompatImageView imgRaisedObjection = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgRaisedObjection == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // All three children are non-null at this point, matching the @NonNull fields; the root cast
      // assumes a ConstraintLayout.
      return new ToolbarFarmerBinding((ConstraintLayout) rootView, imgBack, imgRaisedObjection,
          txtTitle);
    }
    // Converts the failing numeric id into its resource name, such as package:id/txtTitle when
    // only the third lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
