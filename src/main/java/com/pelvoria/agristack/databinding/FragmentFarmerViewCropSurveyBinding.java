/*
 * Binds the fragment_farmer_view_crop_survey layout to a LinearLayout root and three required
 * children: imvBack, rvTaskList and ttTravelBoldTextView. This is the same field set as the
 * perform-crop-survey binding, but inflated from a different layout. inflate delegates to bind,
 * which returns a complete binding or throws, naming the first missing id.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentFarmerViewCropSurveyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  private FragmentFarmerViewCropSurveyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull RecyclerView rvTaskList,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.rvTaskList = rvTaskList;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerViewCropSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params without attachment; addView runs only for attachToParent
   * true, so parent must be non-null then.
   */
  @NonNull
  public static FragmentFarmerViewCropSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_view_crop_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break reports the right view. For example, a
   * missing imvBack stops the search immediately, and neither rvTaskList nor ttTravelBoldTextView
   * is looked up.
   */
  @NonNull
  public static FragmentFarmerViewCropSurveyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // Only reached when all three children exist; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new FragmentFarmerViewCropSurveyBinding((LinearLayout) rootView, imvBack, rvTaskList,
          ttTravelBoldTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
