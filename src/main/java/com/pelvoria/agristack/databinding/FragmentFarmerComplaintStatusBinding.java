/*
 * Gives typed access to the farmer complaint status layout, whose root is a LinearLayout holding a
 * back image, a list and a bold text view. The inflate overloads inflate the layout and pass the
 * root to bind. bind finds the three children by id in order and casts them. It throws at the
 * first one that is absent.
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

public final class FragmentFarmerComplaintStatusBinding {
  /**
   * Typed as LinearLayout because bind casts the root to that type; any other root type fails with
   * a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  /**
   * Private, so only bind creates instances, after all three children are found.
   */
  private FragmentFarmerComplaintStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull RecyclerView rcvData,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.rcvData = rcvData;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_complaint_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if imvBack is found but rcvData is not, id is left as R.id.rcvData and the
      // exception names it.
      id = R.id.imvBack;
      ImageView imvBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imvBack == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // Only reached when all three lookups succeeded.
      return new FragmentFarmerComplaintStatusBinding((LinearLayout) rootView, imvBack, rcvData,
          ttTravelBoldTextView);
    }
    // id holds the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
