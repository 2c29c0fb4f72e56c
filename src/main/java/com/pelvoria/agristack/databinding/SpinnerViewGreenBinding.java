/*
 * Wraps an inflated spinner row. bind casts the given view to ConstraintLayout, keeps it as both
 * the root and clMain, and finds the Spinner under it by R.id.spn_selection. If that spinner is
 * absent, bind throws rather than returning a binding with a null field; getRoot hands back the
 * same root.
 */
package com.pelvoria.agristack.databinding;

import android.view.View;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;

import views.ViewFinder;

/**
 * Binding for spinner_view_green. Its clMain field is the root itself, so hiding clMain hides the
 * whole spinner row.
 */
public final class SpinnerViewGreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final Spinner spnSelection;

  private SpinnerViewGreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clMain, @NonNull Spinner spnSelection) {
    this.rootView = rootView;
    this.clMain = clMain;
    this.spnSelection = spnSelection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpinnerViewGreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets a failed lookup break out past the return into the shared error
    // path, with id still holding the id that was not found.
    missingId: {
      // A root of any other view type throws ClassCastException here, before the spinner is looked
      // up.
      ConstraintLayout clMain = (ConstraintLayout) rootView;

      id = R.id.spn_selection;
      Spinner spnSelection = ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      return new SpinnerViewGreenBinding((ConstraintLayout) rootView, clMain, spnSelection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
