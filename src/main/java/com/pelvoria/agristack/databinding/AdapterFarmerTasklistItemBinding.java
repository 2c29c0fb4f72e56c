/*
 * Holds typed references into one adapter_farmer_tasklist_item tree: a card, two image views, two
 * text views and the LinearLayout root. The inflate overloads create the tree and pass its root to
 * bind. bind resolves five child ids in order and calls the private constructor only when every
 * one is found, otherwise it throws a NullPointerException naming the first missing id.
 * llFarmerTaskDetails and getRoot return the same root object.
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

public final class AdapterFarmerTasklistItemBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final AppCompatImageView icTaskBtn;

  @NonNull
  public final ImageView ivTaskImage;

  /**
   * Not a child: bind stores the root view here, so it is identical to what getRoot returns.
   */
  @NonNull
  public final LinearLayout llFarmerTaskDetails;

  @NonNull
  public final TtTravelBoldTextView tvCount;

  @NonNull
  public final TtTravelBoldTextView tvTaskName;

  /**
   * Reachable only from bind, which guarantees every argument is non-null before calling.
   */
  private AdapterFarmerTasklistItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSpinner, @NonNull AppCompatImageView icTaskBtn,
      @NonNull ImageView ivTaskImage, @NonNull LinearLayout llFarmerTaskDetails,
      @NonNull TtTravelBoldTextView tvCount, @NonNull TtTravelBoldTextView tvTaskName) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.icTaskBtn = icTaskBtn;
    this.ivTaskImage = ivTaskImage;
    this.llFarmerTaskDetails = llFarmerTaskDetails;
    this.tvCount = tvCount;
    this.tvTaskName = tvTaskName;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: the root is returned detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout root itself, which bind expects; the parent, if any,
    // only shapes layout params until the manual addView below.
    View root = inflater.inflate(R.layout.adapter_farmer_tasklist_item, parent, false);
    // attachToParent true with a null parent fails at parent.addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterFarmerTasklistItemBinding bind(@NonNull View rootView) {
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

      // Cast rather than looked up, so it cannot break out. A non-LinearLayout root throws
      // ClassCastException here instead.
      LinearLayout llFarmerTaskDetails = (LinearLayout) rootView;

      id = R.id.tvCount;
      TtTravelBoldTextView tvCount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tvTaskName;
      TtTravelBoldTextView tvTaskName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTaskName == null) {
        break missingId;
      }

      return new AdapterFarmerTasklistItemBinding((LinearLayout) rootView, cardSpinner, icTaskBtn,
          ivTaskImage, llFarmerTaskDetails, tvCount, tvTaskName);
    }
    // Reached only via a break; getResourceName gives the full name of the id left in id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
