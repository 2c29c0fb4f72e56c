/*
 * Binds home_dashboard, whose only exposed view is its root LinearLayout; inflate builds the tree
 * detached, optionally attaches it, and bind wraps the root without any child lookups.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;

public final class HomeDashboardBinding {
  @NonNull
  private final LinearLayout rootView;

  private HomeDashboardBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeDashboardBinding bind(@NonNull View rootView) {
    // With no children to resolve, this explicit check is the only null guard; a root that is not
    // a LinearLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HomeDashboardBinding((LinearLayout) rootView);
  }

  public View getRootView() {
    return getRoot();
  }
}
