/*
 * Binds the activity_perform_crop layout: the root LinearLayout plus the child with id linSeason,
 * which is wrapped in its own CropSurveyHeaderBinding. bind looks the child up through
 * ViewFinder.findChildView and throws NullPointerException naming the id when it is absent. The
 * inflate overloads inflate the layout and then call bind.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class ActivityPerformCropBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  private ActivityPerformCropBinding(@NonNull LinearLayout rootView,
      @NonNull CropSurveyHeaderBinding linSeason) {
    this.rootView = rootView;
    this.linSeason = linSeason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPerformCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPerformCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_perform_crop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPerformCropBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    missingId: {
      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // The nested binding runs its own bind on the found view, so any views missing inside the
      // header layout are reported by that call and not by this method.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      return new ActivityPerformCropBinding((LinearLayout) rootView, binding_linSeason);
    }
    // Reached only through the break, so id still holds R.id.linSeason. The resource name turns it
    // into readable text for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
