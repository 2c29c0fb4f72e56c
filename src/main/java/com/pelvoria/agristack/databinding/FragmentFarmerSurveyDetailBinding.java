/*
 * Binds the fragment_farmer_survey_detail layout, whose root is a ConstraintLayout, to its one
 * required child, the RecyclerView rcvData. The inflate overloads produce the root and pass it to
 * bind. bind either returns the binding or throws if rcvData cannot be found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class FragmentFarmerSurveyDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvData;

  private FragmentFarmerSurveyDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.rcvData = rcvData;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerSurveyDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_survey_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single lookup, the labeled block only ever breaks with id equal to R.id.rcvData, so
   * that is the only id this method can report.
   */
  @NonNull
  public static FragmentFarmerSurveyDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; any other root throws
      // ClassCastException even though rcvData was found.
      return new FragmentFarmerSurveyDetailBinding((ConstraintLayout) rootView, rcvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
