/*
 * Binds the fragment_farmer_perform_crop_survey layout, whose root is a LinearLayout, to three
 * typed fields: a back image, a RecyclerView and a text view. The inflate overloads inflate the
 * layout and delegate to bind, which checks each child in turn. bind either returns a complete
 * binding or throws, naming the first id it could not find.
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

public final class FragmentFarmerPerformCropSurveyBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  private FragmentFarmerPerformCropSurveyBinding(@NonNull LinearLayout rootView,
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
  public static FragmentFarmerPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing false to the inflater keeps the parent's layout params without attaching the root; it
   * is attached explicitly only when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static FragmentFarmerPerformCropSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_perform_crop_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are checked in the order imvBack, rvTaskList, ttTravelBoldTextView. If rvTaskList is
   * missing, the break leaves id equal to R.id.rvTaskList, and the exception reports that name;
   * ttTravelBoldTextView is never looked up.
   */
  @NonNull
  public static FragmentFarmerPerformCropSurveyBinding bind(@NonNull View rootView) {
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

      // The cast assumes the root is a LinearLayout; any other root type throws here even though
      // all three children were found.
      return new FragmentFarmerPerformCropSurveyBinding((LinearLayout) rootView, imvBack, rvTaskList,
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
