/*
 * Binds the fragment_detail layout's four required child views to final fields. Instances come
 * only from bind, called directly or through inflate. bind throws a NullPointerException naming
 * the first missing id, checking them in field order.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentDetailBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout cardNo;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ConstraintLayout cardYes;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  private FragmentDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout cardNo, @NonNull CardView cardView,
      @NonNull ConstraintLayout cardYes, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardNo = cardNo;
    this.cardView = cardView;
    this.cardYes = cardYes;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the result is the inflated root itself; it is attached on
    // the next line only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order cardNo, cardView, cardYes, txtTitle decides which id is reported: if cardView and
   * txtTitle are both missing, the message names cardView. The root must be a ConstraintLayout for
   * the final cast.
   */
  @NonNull
  public static FragmentDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardNo;
      ConstraintLayout cardNo = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (cardNo == null) {
        break missingId;
      }

      id = R.id.cardView;
      CardView cardView = (CardView) ViewFinder.findView(id, rootView);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.cardYes;
      ConstraintLayout cardYes = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (cardYes == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      return new FragmentDetailBinding((ConstraintLayout) rootView, cardNo, cardView, cardYes,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
