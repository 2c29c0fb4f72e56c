/*
 * Binds the fragment_crop_survey_add_point_on_map layout. inflate builds the view tree and hands
 * its root to bind. bind finds the included bottom-button layout and one text view by id, wraps
 * the former in its own binding, and returns an instance only when both exist. A missing id makes
 * bind throw a NullPointerException naming that id, and a root that is not a ConstraintLayout
 * fails the cast.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentCropSurveyAddPointOnMapBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  /**
   * Private, so instances come only from bind after both lookups pass.
   */
  private FragmentCropSurveyAddPointOnMapBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the root is added to parent below only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_crop_survey_add_point_on_map, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCropSurveyAddPointOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block, skipping the return; id then holds that
    // lookup's id for the message below.
    missingId: {
      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Built before the text-view lookup, which runs only after this step.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      return new FragmentCropSurveyAddPointOnMapBinding((ConstraintLayout) rootView,
          binding_layoutBottom, ttTravelBoldTextView);
    }
    // If ttTravelBoldTextView were absent, id would be R.id.ttTravelBoldTextView and the message
    // would end in id/ttTravelBoldTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
