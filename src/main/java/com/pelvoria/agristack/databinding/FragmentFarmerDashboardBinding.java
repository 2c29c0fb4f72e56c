/*
 * Gives typed access to the farmer dashboard layout: a frame container, a pager, its tab layout
 * and an included toolbar. The inflate overloads inflate the layout and pass the root to bind.
 * bind finds the four children by id in order, casts them, and wraps the toolbar include in its
 * own binding. It throws at the first id it cannot find.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class FragmentFarmerDashboardBinding {
  /**
   * Private and reached through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found under R.id.constrain.
   */
  @NonNull
  public final FrameLayout constrain;

  @NonNull
  public final ViewPager pager;

  /**
   * Found under R.id.tab_layout in this layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included toolbar's binding rather than a view.
   */
  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  /**
   * Private, so only bind creates instances, after all four children are found.
   */
  private FragmentFarmerDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout constrain, @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarFarmerBinding toolbarLayout) {
    this.rootView = rootView;
    this.constrain = constrain;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerDashboardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if constrain and pager are found but R.id.tab_layout is not, id is left as
      // R.id.tab_layout and the exception names it.
      id = R.id.constrain;
      FrameLayout constrain = (FrameLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // Built only after the toolbar include is found; it is the last required lookup.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      return new FragmentFarmerDashboardBinding((ConstraintLayout) rootView, constrain, pager,
          tabLayout, binding_toolbarLayout);
    }
    // id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
