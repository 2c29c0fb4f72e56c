/*
 * Exposes the views of the fragment_farmer_sign_in_otp layout as typed final fields under a
 * RelativeLayout root. It has a single edit text, edtUserName, plus its card, its container and an
 * included error layout that is bound as a nested LayoutErrorMessageBinding. Creation always goes
 * through bind, either directly or by way of inflate, and bind verifies all six children before it
 * calls the private constructor. A missing child makes bind throw a NullPointerException that
 * names the first absent id.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentFarmerSignInOtpBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardUserName;

  @NonNull
  public final ConstraintLayout constrainUserName;

  @NonNull
  public final TtTravelBoldEditText edtUserName;

  /**
   * This field holds the included layout's own binding, built from the found view, so its inner
   * views are reachable without further lookups.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorUserName;

  private FragmentFarmerSignInOtpBinding(@NonNull RelativeLayout rootView,
      @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardLogIn,
      @NonNull CardView cardUserName, @NonNull ConstraintLayout constrainUserName,
      @NonNull TtTravelBoldEditText edtUserName,
      @NonNull LayoutErrorMessageBinding layoutErrorUserName) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardLogIn = cardLogIn;
    this.cardUserName = cardUserName;
    this.constrainUserName = constrainUserName;
    this.edtUserName = edtUserName;
    this.layoutErrorUserName = layoutErrorUserName;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSignInOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated against parent but not attached to it, then added by hand when
   * attachToParent is true; a null parent with attachToParent true fails at addView.
   */
  @NonNull
  public static FragmentFarmerSignInOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_sign_in_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookups run in field order, and each null result breaks out with id still set. For
   * example, a layout without edtUserName yields "Missing required view with ID: " followed by
   * that id's resource name.
   */
  @NonNull
  public static FragmentFarmerSignInOtpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnLogIn;
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = R.id.cardUserName;
      CardView cardUserName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUserName == null) {
        break missingId;
      }

      id = R.id.constrainUserName;
      ConstraintLayout constrainUserName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainUserName == null) {
        break missingId;
      }

      id = R.id.edtUserName;
      TtTravelBoldEditText edtUserName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtUserName == null) {
        break missingId;
      }

      id = R.id.layoutErrorUserName;
      View layoutErrorUserName = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorUserName == null) {
        break missingId;
      }
      // The nested bind is called only after the null check, so it always receives a real view.
      LayoutErrorMessageBinding binding_layoutErrorUserName = LayoutErrorMessageBinding.bind(layoutErrorUserName);

      // Only reached when all six lookups succeed; the root must be a RelativeLayout or the cast
      // throws.
      return new FragmentFarmerSignInOtpBinding((RelativeLayout) rootView, btnLogIn, cardLogIn,
          cardUserName, constrainUserName, edtUserName, binding_layoutErrorUserName);
    }
    // getResourceName turns the numeric id into a readable resource name, so the message
    // identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
