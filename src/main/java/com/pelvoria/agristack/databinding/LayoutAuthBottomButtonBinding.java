/*
 * Binds layout_auth_bottom_button: a ConstraintLayout root with back and next containers plus the
 * next label and icon. inflate builds the tree detached, attaches it on request and passes it to
 * bind, which resolves the four children in a fixed order and throws on the first one that is
 * null. The resulting holder exposes each child as a final field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class LayoutAuthBottomButtonBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout btnBack;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final ImageView imgNext;

  private LayoutAuthBottomButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout btnBack, @NonNull ConstraintLayout btnNext,
      @NonNull TtTravelBoldTextView edtNext, @NonNull ImageView imgNext) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.edtNext = edtNext;
    this.imgNext = imgNext;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAuthBottomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAuthBottomButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so the inflater always returns the inflated root;
    // with a null parent only attachToParent false is valid.
    View root = inflater.inflate(R.layout.layout_auth_bottom_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAuthBottomButtonBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Lookups run btnBack, btnNext, edtNext, imgNext, and id is updated before each, so the error
    // reports the first missing one; for example, if only edtNext and imgNext are absent, the
    // message names edtNext.
    missingId: {
      id = R.id.btnBack;
      ConstraintLayout btnBack = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edtNext;
      TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findViewById(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      id = R.id.imgNext;
      ImageView imgNext = (ImageView) ViewFinder.findViewById(id, rootView);
      if (imgNext == null) {
        break missingId;
      }

      // Casting requires a ConstraintLayout root.
      return new LayoutAuthBottomButtonBinding((ConstraintLayout) rootView, btnBack, btnNext,
          edtNext, imgNext);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
