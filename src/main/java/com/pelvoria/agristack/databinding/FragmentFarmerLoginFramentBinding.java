/*
 * Holds typed references to the views of the fragment_farmer_login_frament layout, so callers use
 * final fields instead of looking views up each time. Both inflate overloads inflate the layout
 * and pass the root to bind. bind looks up every required child by id in a fixed order, wraps the
 * two included error views in LayoutErrorMessageBinding objects and hands everything to the
 * private constructor. An instance exists only when every lookup succeeds, and its fields never
 * change, so each instance stays tied to one inflated tree.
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

public final class FragmentFarmerLoginFramentBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final CardView cardUserName;

  @NonNull
  public final ConstraintLayout constrainUserName;

  @NonNull
  public final ConstraintLayout constraintUserPassword;

  @NonNull
  public final TtTravelBoldEditText edtPassword;

  @NonNull
  public final TtTravelBoldEditText edtUserName;

  /**
   * This is a nested binding rather than a raw View, so the included error layout's own children
   * are reachable through it.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorUserName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorUserPassword;

  @NonNull
  public final TtTravelBoldTextView txtJoinOtp;

  @NonNull
  public final TtTravelBoldTextView txtNoAccount;

  /**
   * The constructor is private, so instances come only from bind, which has already confirmed that
   * every argument was found.
   */
  private FragmentFarmerLoginFramentBinding(@NonNull RelativeLayout rootView,
      @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardLogIn,
      @NonNull CardView cardMobileNumber, @NonNull CardView cardUserName,
      @NonNull ConstraintLayout constrainUserName,
      @NonNull ConstraintLayout constraintUserPassword, @NonNull TtTravelBoldEditText edtPassword,
      @NonNull TtTravelBoldEditText edtUserName,
      @NonNull LayoutErrorMessageBinding layoutErrorUserName,
      @NonNull LayoutErrorMessageBinding layoutErrorUserPassword,
      @NonNull TtTravelBoldTextView txtJoinOtp, @NonNull TtTravelBoldTextView txtNoAccount) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardLogIn = cardLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.cardUserName = cardUserName;
    this.constrainUserName = constrainUserName;
    this.constraintUserPassword = constraintUserPassword;
    this.edtPassword = edtPassword;
    this.edtUserName = edtUserName;
    this.layoutErrorUserName = layoutErrorUserName;
    this.layoutErrorUserPassword = layoutErrorUserPassword;
    this.txtJoinOtp = txtJoinOtp;
    this.txtNoAccount = txtNoAccount;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is attached
   * nowhere; the caller must add getRoot() to a hierarchy.
   */
  @NonNull
  public static FragmentFarmerLoginFramentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToRoot is forced to false, so the parent only supplies layout params, and the root is
   * added by hand afterwards; parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static FragmentFarmerLoginFramentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_login_frament, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first child that ViewFinder returns null for. For example, if cardUserName is
   * absent, id is left as R.id.cardUserName, and the three views already found are discarded.
   */
  @NonNull
  public static FragmentFarmerLoginFramentBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block, so after a break it still holds the id that was
    // not found.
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

      id = R.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMobileNumber == null) {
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

      id = R.id.constraintUserPassword;
      ConstraintLayout constraintUserPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintUserPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtPassword == null) {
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
      // The nested bind runs only after the null check, so it never receives null;
      // layoutErrorUserPassword follows the same pattern.
      LayoutErrorMessageBinding binding_layoutErrorUserName = LayoutErrorMessageBinding.bind(layoutErrorUserName);

      id = R.id.layoutErrorUserPassword;
      View layoutErrorUserPassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorUserPassword == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorUserPassword = LayoutErrorMessageBinding.bind(layoutErrorUserPassword);

      id = R.id.txtJoinOtp;
      TtTravelBoldTextView txtJoinOtp = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtJoinOtp == null) {
        break missingId;
      }

      id = R.id.txtNoAccount;
      TtTravelBoldTextView txtNoAccount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoAccount == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new FragmentFarmerLoginFramentBinding((RelativeLayout) rootView, btnLogIn, cardLogIn,
          cardMobileNumber, cardUserName, constrainUserName, constraintUserPassword, edtPassword,
          edtUserName, binding_layoutErrorUserName, binding_layoutErrorUserPassword, txtJoinOtp,
          txtNoAccount);
    }
    // The numeric id is turned into its resource name, so the message names the missing view
    // instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
