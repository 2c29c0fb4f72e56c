/*
 * Binds one adapter_na_list tree to final fields for its card, remove icon and four text views,
 * with a ConstraintLayout root. Several ids share names with adapter_crop_details, but they are
 * looked up only under this layout's own root. inflate builds the tree and hands its root to bind,
 * which checks the six ids in order. bind builds the instance only if all six are present and
 * otherwise throws a NullPointerException naming the first missing one.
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

public final class AdapterNaListBinding {
  /**
   * Hidden behind getRoot; bind's cast requires the layout root to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView2;

  @NonNull
  public final ImageView ivRemovecrop;

  @NonNull
  public final TtTravelBoldTextView tvCropArea;

  @NonNull
  public final TtTravelBoldTextView tvCropVarietytitle;

  @NonNull
  public final TtTravelBoldTextView tvCroptype;

  @NonNull
  public final TtTravelBoldTextView tvCroptypeTitle;

  /**
   * Called only by bind once all six lookups succeeded; stores the references unchanged.
   */
  private AdapterNaListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardView2,
      @NonNull ImageView ivRemovecrop, @NonNull TtTravelBoldTextView tvCropArea,
      @NonNull TtTravelBoldTextView tvCropVarietytitle, @NonNull TtTravelBoldTextView tvCroptype,
      @NonNull TtTravelBoldTextView tvCroptypeTitle) {
    this.rootView = rootView;
    this.cardView2 = cardView2;
    this.ivRemovecrop = ivRemovecrop;
    this.tvCropArea = tvCropArea;
    this.tvCropVarietytitle = tvCropVarietytitle;
    this.tvCroptype = tvCroptype;
    this.tvCroptypeTitle = tvCroptypeTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterNaListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterNaListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root rather than the parent, which bind requires;
    // a non-null parent only contributes layout params here.
    View root = inflater.inflate(R.layout.adapter_na_list, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterNaListBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_cropArea;
      TtTravelBoldTextView tvCropArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropArea == null) {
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

      // Casting the root here fails with ClassCastException when it is not a ConstraintLayout,
      // even though every child was found.
      return new AdapterNaListBinding((ConstraintLayout) rootView, cardView2, ivRemovecrop,
          tvCropArea, tvCropVarietytitle, tvCroptype, tvCroptypeTitle);
    }
    // Runs only after a break; the numeric id is translated to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
