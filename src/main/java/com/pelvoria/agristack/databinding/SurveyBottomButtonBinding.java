/*
 * Wraps the inflated root of survey_bottom_button as a ConstraintLayout and exposes nothing beyond
 * it through getRoot.
 */
package com.pelvoria.agristack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/** Binding for survey_bottom_button; no view inside it is named by the code. */
public final class SurveyBottomButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private SurveyBottomButtonBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyBottomButtonBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException naming rootView. A root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new SurveyBottomButtonBinding((ConstraintLayout) rootView);
  }
}
