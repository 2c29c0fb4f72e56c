/*
 * Binds one adapter_crop_details view tree to typed final fields so callers can reach its card,
 * remove icon, nine text views and view3 without repeated lookups. Either inflate overload builds
 * the tree and hands its root to bind. bind resolves the eleven child ids in a fixed order and,
 * only when all are found, passes them to the private constructor. A missing id ends binding with
 * a NullPointerException that names that id, so no partly bound instance ever exists.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterCropDetailsBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivRemovecrop;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView17;

  @NonNull
  public final TtTravelBoldTextView tvCropArea;

  @NonNull
  public final TtTravelBoldTextView tvCropName;

  @NonNull
  public final TtTravelBoldTextView tvCropNametitle;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietyname;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietytitle;

  @NonNull
  public final TtTravelBoldTextView tvCroptype;

  @NonNull
  public final TtTravelBoldTextView tvCroptypeTitle;

  @NonNull
  public final View view3;

  /**
   * Private so that instances come only from bind, which has already rejected a null result for
   * every child; the constructor only stores the references.
   */
  private AdapterCropDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivRemovecrop, @NonNull TtTravelBoldTextView ttTravelBoldTextView17,
      @NonNull TtTravelBoldTextView tvCropArea, @NonNull TtTravelBoldTextView tvCropName,
      @NonNull TtTravelBoldTextView tvCropNametitle,
      @NonNull TtTravelBoldTextView tvCropVarietyname,
      @NonNull TtTravelBoldTextView tvCropVarietytitle, @NonNull TtTravelBoldTextView tvCroptype,
      @NonNull TtTravelBoldTextView tvCroptypeTitle, @NonNull View view3) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivRemovecrop = ivRemovecrop;
    this.ttTravelBoldTextView17 = ttTravelBoldTextView17;
    this.tvCropArea = tvCropArea;
    this.tvCropName = tvCropName;
    this.tvCropNametitle = tvCropNametitle;
    this.tvCropVarietyname = tvCropVarietyname;
    this.tvCropVarietytitle = tvCropVarietytitle;
    this.tvCroptype = tvCroptype;
    this.tvCroptypeTitle = tvCroptypeTitle;
    this.view3 = view3;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so a non-null parent only supplies layout
    // params. Attaching separately below means bind always receives the layout's own root; the
    // inflater would return the parent if it attached.
    View root = inflater.inflate(R.layout.adapter_crop_details, parent, false);
    // A true flag with a null parent reaches parent.addView on null, so true must be paired with a
    // real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCropDetailsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cardView2;
      CardView cardView2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardView2 == null) {
        break missingId;
      }

      id = R.id.iv_removecrop;
      ImageView ivRemovecrop = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemovecrop == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView17;
      TtTravelBoldTextView ttTravelBoldTextView17 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView17 == null) {
        break missingId;
      }

      id = R.id.tv_cropArea;
      TtTravelBoldTextView tvCropArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropArea == null) {
        break missingId;
      }

      id = R.id.tv_cropName;
      TtTravelBoldTextView tvCropName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropName == null) {
        break missingId;
      }

      id = R.id.tv_cropNametitle;
      TtTravelBoldTextView tvCropNametitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropNametitle == null) {
        break missingId;
      }

      id = R.id.tv_cropVarietyname;
      TtTravelBoldTextView tvCropVarietyname = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropVarietyname == null) {
        break missingId;
      }

      id = R.id.tv_cropVarietytitle;
      TtTravelBoldTextView tvCropVarietytitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropVarietytitle == null) {
        break missingId;
      }

      id = R.id.tv_croptype;
      TtTravelBoldTextView tvCroptype = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCroptype == null) {
        break missingId;
      }

      id = R.id.tv_croptypeTitle;
      TtTravelBoldTextView tvCroptypeTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCroptypeTitle == null) {
        break missingId;
      }

      id = R.id.view3;
      // Kept as a plain View, so a view of any class with this id is accepted.
      View view3 = ViewFinder.findChildViewById(id, rootView);
      if (view3 == null) {
        break missingId;
      }

      // The root is cast, not looked up, so a root that is not a ConstraintLayout fails here with
      // ClassCastException, after every child was found.
      return new AdapterCropDetailsBinding((ConstraintLayout) rootView, cardView2, ivRemovecrop,
          ttTravelBoldTextView17, tvCropArea, tvCropName, tvCropNametitle, tvCropVarietyname,
          tvCropVarietytitle, tvCroptype, tvCroptypeTitle, view3);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name, for example one ending in id/tv_cropName, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
