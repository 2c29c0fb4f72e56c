/*
 * Binds the fragment_farmer_type_home_dash_board layout, whose root is a LinearLayout, to a single
 * required RecyclerView, rvTaskList. The inflate overloads inflate the layout and hand the root to
 * bind. bind returns the binding, or it throws a NullPointerException naming rvTaskList when that
 * view is missing.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class FragmentFarmerTypeHomeDashBoardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvTaskList;

  private FragmentFarmerTypeHomeDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvTaskList) {
    this.rootView = rootView;
    this.rvTaskList = rvTaskList;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerTypeHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerTypeHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the parent's layout params, and the root is added by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_farmer_type_home_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With one lookup, the only id this method can report is R.id.rvTaskList, and the root must also
   * cast to LinearLayout.
   */
  @NonNull
  public static FragmentFarmerTypeHomeDashBoardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rvTaskList;
      RecyclerView rvTaskList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTaskList == null) {
        break missingId;
      }

      return new FragmentFarmerTypeHomeDashBoardBinding((LinearLayout) rootView, rvTaskList);
    }
    // The numeric id is converted to its resource name, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
