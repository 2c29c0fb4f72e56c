/*
 * Wraps the root ConstraintLayout of the activity_farmer_dashboard layout in a binding object,
 * either from a fresh inflation or from an existing view. The binding keeps no fields for child
 * views.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;

public final class ActivityFarmerDashboardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityFarmerDashboardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_farmer_dashboard, parent, false);
    if (attachToParent) {
      // Passing false to inflate and adding the view here means the parent is used only when
      // attachToParent is true, and in that case it must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFarmerDashboardBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a ConstraintLayout.
    return new ActivityFarmerDashboardBinding((ConstraintLayout) rootView);
  }
}
