/*
 * Wraps one adapter_dashboard_tasklist_item tree in an object whose final fields point at its
 * card, two image views, three text views and the LinearLayout root. Inflation creates the tree,
 * then bind resolves six child ids in order and builds the instance through the private
 * constructor. A missing id raises a NullPointerException naming it. The root is exposed twice, as
 * rootView behind getRoot and as the public llTaskDetails field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterDashboardTasklistItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final AppCompatImageView icTaskBtn;

  @NonNull
  public final ImageView ivTaskImage;

  /**
   * Same object as rootView: bind assigns the root itself here instead of looking it up, so
   * changes made through either reference affect one view.
   */
  @NonNull
  public final LinearLayout llTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvCount;

  @NonNull
  public final TtTravelBoldTextView tvTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvTaskName;

  /**
   * Only bind calls this, after all six lookups returned non-null, so the constructor just stores
   * references.
   */
  private AdapterDashboardTasklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSpinner, @NonNull AppCompatImageView icTaskBtn,
      @NonNull ImageView ivTaskImage, @NonNull LinearLayout llTaskDetails,
      @NonNull TtTravelBoldTextView tvCount, @NonNull TtTravelBoldTextView tvTaskDetails,
      @NonNull TtTravelBoldTextView tvTaskName) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.icTaskBtn = icTaskBtn;
    this.ivTaskImage = ivTaskImage;
    this.llTaskDetails = llTaskDetails;
    this.tvCount = tvCount;
    this.tvTaskDetails = tvTaskDetails;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-based layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the parent from being returned in place of the layout root, which bind needs;
    // attaching happens just below instead.
    View root = inflater.inflate(R.layout.adapter_dashboard_tasklist_item, parent, false);
    // A true flag requires a non-null parent, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDashboardTasklistItemBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardSpinner;
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      id = R.id.icTaskBtn;
      AppCompatImageView icTaskBtn = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (icTaskBtn == null) {
        break missingId;
      }

      id = R.id.iv_taskImage;
      ImageView ivTaskImage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivTaskImage == null) {
        break missingId;
      }

      // No null check is needed because rootView is the non-null argument. A root that is not a
      // LinearLayout throws ClassCastException here, and id is left unchanged.
      LinearLayout llTaskDetails = (LinearLayout) rootView;

      id = R.id.tvCount;
      TtTravelBoldTextView tvCount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTaskDetails;
      TtTravelBoldTextView tvTaskDetails = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTaskDetails == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TtTravelBoldTextView tvTaskName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTaskName == null) {
        break missingId;
      }

      return new AdapterDashboardTasklistItemBinding((LinearLayout) rootView, cardSpinner,
          icTaskBtn, ivTaskImage, llTaskDetails, tvCount, tvTaskDetails, tvTaskName);
    }
    // Only a break reaches this line; the numeric id becomes its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
