/*
 * Gives typed, direct access to the views of the fragment_master_data layout, including a
 * TabLayout and a ViewPager. inflate builds the view tree and passes its root to bind. bind checks
 * seven ids in order, wraps the included toolbar in LayoutToolbarBinding, and builds the binding
 * through the private constructor. If any lookup is null, bind throws instead.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class FragmentMasterDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout searchResultsLayout;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * Binding for the included toolbar, found under R.id.toolbar_layout, rather than the toolbar
   * View itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbarLayout;

  @NonNull
  public final LinearLayout view8;

  /**
   * Typed as plain View, so bind accepts a view of any class under this id without a cast.
   */
  @NonNull
  public final View viewDownloadData;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSyncData;

  private FragmentMasterDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout searchResultsLayout, @NonNull TabLayout tabLayout,
      @NonNull LayoutToolbarBinding toolbarLayout, @NonNull LinearLayout view8,
      @NonNull View viewDownloadData, @NonNull ViewPager viewPager, @NonNull View viewSyncData) {
    this.rootView = rootView;
    this.searchResultsLayout = searchResultsLayout;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.view8 = view8;
    this.viewDownloadData = viewDownloadData;
    this.viewPager = viewPager;
    this.viewSyncData = viewSyncData;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMasterDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Setting attachToParent to true requires a non-null parent, since addView is called on it
   * directly.
   */
  @NonNull
  public static FragmentMasterDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_master_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of checks decides which id is reported. For example, if both tabLayout and viewPager
   * are missing, tabLayout is checked first and is named in the exception.
   */
  @NonNull
  public static FragmentMasterDataBinding bind(@NonNull View rootView) {
    // Finds every required child view; on the first one missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.search_results_layout;
      ConstraintLayout searchResultsLayout = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (searchResultsLayout == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findView(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbarLayout = LayoutToolbarBinding.bind(toolbarLayout);

      id = R.id.view8;
      LinearLayout view8 = (LinearLayout) ViewFinder.findView(id, rootView);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewDownloadData;
      // No cast here, so only a missing view can fail this step.
      View viewDownloadData = ViewFinder.findView(id, rootView);
      if (viewDownloadData == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = (ViewPager) ViewFinder.findView(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSyncData;
      View viewSyncData = ViewFinder.findView(id, rootView);
      if (viewSyncData == null) {
        break missingId;
      }

      // The cast of rootView throws ClassCastException if the layout root is not a
      // ConstraintLayout.
      return new FragmentMasterDataBinding((ConstraintLayout) rootView, searchResultsLayout,
          tabLayout, binding_toolbarLayout, view8, viewDownloadData, viewPager, viewSyncData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
