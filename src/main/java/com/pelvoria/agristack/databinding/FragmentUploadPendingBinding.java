/*
 * Holds the fragment_upload_pending layout's root ConstraintLayout and its single required
 * RecyclerView, rcvData. inflate creates the tree detached, attaches it only when asked, then
 * hands it to bind, which resolves rcvData by id and fails with the resource name if it is
 * missing.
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

public final class FragmentUploadPendingBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvData;

  private FragmentUploadPendingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvData) {
    this.rootView = rootView;
    this.rcvData = rcvData;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadPendingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadPendingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root; the parent, if any, still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.fragment_upload_pending, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadPendingBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // With only one child, reaching the code after this block always means rcvData was not found.
    missingId: {
      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      return new FragmentUploadPendingBinding((ConstraintLayout) rootView, rcvData);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
