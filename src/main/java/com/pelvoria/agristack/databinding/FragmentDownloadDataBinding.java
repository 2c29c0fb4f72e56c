/*
 * Gives typed access to the download data layout's two linear layouts and four bold text views.
 * Either inflate overload inflates the layout and passes its root to bind. bind finds each child
 * by id in a fixed order and casts it. If one is absent, bind throws with that id's resource name
 * rather than return a partly filled object.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentDownloadDataBinding {
  /**
   * Private and returned by getRoot; bind casts the given root to ConstraintLayout, so the
   * layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout linearLayout4;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView14;

  @NonNull
  public final TtTravelBoldTextView txtLastSync;

  @NonNull
  public final TtTravelBoldTextView txtSize;

  @NonNull
  public final TtTravelBoldTextView txtStatus;

  /**
   * Private, so instances come only from bind once all six children are found.
   */
  private FragmentDownloadDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView14,
      @NonNull TtTravelBoldTextView txtLastSync, @NonNull TtTravelBoldTextView txtSize,
      @NonNull TtTravelBoldTextView txtStatus) {
    this.rootView = rootView;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.ttTravelBoldTextView14 = ttTravelBoldTextView14;
    this.txtLastSync = txtLastSync;
    this.txtSize = txtSize;
    this.txtStatus = txtStatus;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only for layout params during inflation; it is attached to explicitly, and only
   * when attachToParent is true, in which case parent must be non-null.
   */
  @NonNull
  public static FragmentDownloadDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_download_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDownloadDataBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in field order. For example, if linearLayout3 and linearLayout4 are found but
      // ttTravelBoldTextView14 is not, id holds R.id.ttTravelBoldTextView14 when the block is
      // left.
      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.linearLayout4;
      LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView14;
      TtTravelBoldTextView ttTravelBoldTextView14 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView14 == null) {
        break missingId;
      }

      id = R.id.txtLastSync;
      TtTravelBoldTextView txtLastSync = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtLastSync == null) {
        break missingId;
      }

      id = R.id.txtSize;
      TtTravelBoldTextView txtSize = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSize == null) {
        break missingId;
      }

      id = R.id.txtStatus;
      TtTravelBoldTextView txtStatus = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtStatus == null) {
        break missingId;
      }

      // Only reached when all six lookups succeeded.
      return new FragmentDownloadDataBinding((ConstraintLayout) rootView, linearLayout3,
          linearLayout4, ttTravelBoldTextView14, txtLastSync, txtSize, txtStatus);
    }
    // id still holds the last id searched for, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
