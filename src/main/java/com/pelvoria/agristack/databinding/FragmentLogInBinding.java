/*
 * Builds typed references to the views of the login layout, whose root is a ConstraintLayout. The
 * inflate overloads inflate R.layout.fragment_log_in and pass the root to bind. bind looks up
 * twenty-one required children by id in a fixed order and wraps two separate included error
 * layouts in their own LayoutErrorMessageBinding instances. It also reuses the root view as the
 * root field. If any lookup returns null, bind stops at once and throws a NullPointerException
 * naming that id, so a returned binding never holds a null field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Each public field is final and assigned once in the private constructor, which only bind calls.
 * Code that has an instance can use every field without null checks.
 */
public final class FragmentLogInBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final ConstraintLayout constrainErrorPassword;

  @NonNull
  public final TtTravelBoldEditText edtMobileNumber;

  @NonNull
  public final TtTravelBoldEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgPasswordHide;

  @NonNull
  public final AppCompatImageView imgPasswordShow;

  /**
   * This field and layoutErrorPassword have the same binding type but wrap two different included
   * views. Each one must be taken from its own id, or both would point at one error layout.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorPassword;

  @NonNull
  public final AppCompatImageView linearLayout;

  @NonNull
  public final LinearLayout linearLayout10;

  /**
   * Holds the same object as the private rootView, typed identically. It is kept as a public field
   * because bind reuses the root rather than looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView10;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView11;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  @NonNull
  public final TtTravelBoldTextView txtConfiguration;

  @NonNull
  public final TtTravelBoldTextView txtForgotPassword;

  @NonNull
  public final TtTravelBoldTextView txtJoin;

  @NonNull
  public final TtTravelBoldTextView txtNoAccount;

  @NonNull
  public final TtTravelBoldTextView txtState;

  @NonNull
  public final TtTravelBoldTextView txtVersion;

  /**
   * Parameters follow the same order as the fields. Because many neighbouring parameters share a
   * type, swapping two arguments in the bind call would still compile but would bind the wrong
   * views.
   */
  private FragmentLogInBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardLogIn,
      @NonNull CardView cardMobileNumber, @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull ConstraintLayout constrainErrorPassword, @NonNull TtTravelBoldEditText edtMobileNumber,
      @NonNull TtTravelBoldEditText edtPassword, @NonNull AppCompatImageView imgPasswordHide,
      @NonNull AppCompatImageView imgPasswordShow,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo,
      @NonNull LayoutErrorMessageBinding layoutErrorPassword,
      @NonNull AppCompatImageView linearLayout, @NonNull LinearLayout linearLayout10,
      @NonNull ConstraintLayout root, @NonNull TtTravelBoldTextView ttTravelBoldTextView10,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView11,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4,
      @NonNull TtTravelBoldTextView txtConfiguration,
      @NonNull TtTravelBoldTextView txtForgotPassword, @NonNull TtTravelBoldTextView txtJoin,
      @NonNull TtTravelBoldTextView txtNoAccount, @NonNull TtTravelBoldTextView txtState,
      @NonNull TtTravelBoldTextView txtVersion) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardLogIn = cardLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constrainErrorPassword = constrainErrorPassword;
    this.edtMobileNumber = edtMobileNumber;
    this.edtPassword = edtPassword;
    this.imgPasswordHide = imgPasswordHide;
    this.imgPasswordShow = imgPasswordShow;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.layoutErrorPassword = layoutErrorPassword;
    this.linearLayout = linearLayout;
    this.linearLayout10 = linearLayout10;
    this.root = root;
    this.ttTravelBoldTextView10 = ttTravelBoldTextView10;
    this.ttTravelBoldTextView11 = ttTravelBoldTextView11;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
    this.txtConfiguration = txtConfiguration;
    this.txtForgotPassword = txtForgotPassword;
    this.txtJoin = txtJoin;
    this.txtNoAccount = txtNoAccount;
    this.txtState = txtState;
    this.txtVersion = txtVersion;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which is also the object in root.
    return rootView;
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root's layout parameters are not resolved against a
    // parent and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLogInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false here so that the inflater returns the login layout's root, which bind casts
    // to ConstraintLayout. Parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.fragment_log_in, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so the returned binding refers to views that may already be
    // in parent's hierarchy.
    return bind(root);
  }

  @NonNull
  public static FragmentLogInBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in the order written and stop at the first null result from
      // ViewFinder.findChildViewById. A view that exists but has another class fails the cast with
      // ClassCastException rather than the missing-view error.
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

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.constrainErrorPassword;
      ConstraintLayout constrainErrorPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorPassword == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgPasswordHide;
      AppCompatImageView imgPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.imgPasswordShow;
      AppCompatImageView imgPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordShow == null) {
        break missingId;
      }

      // The error layouts are checked for null before being handed to
      // LayoutErrorMessageBinding.bind. A missing include is then reported here with its own id.
      id = R.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      // The password error layout gets its own nested binding, separate from the mobile-number one
      // just created.
      id = R.id.layoutErrorPassword;
      View layoutErrorPassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorPassword == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorPassword = LayoutErrorMessageBinding.bind(layoutErrorPassword);

      id = R.id.linearLayout;
      AppCompatImageView linearLayout = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout10;
      LinearLayout linearLayout10 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout10 == null) {
        break missingId;
      }

      // root is not looked up and cannot be missing. It is the passed view cast to
      // ConstraintLayout, the same cast applied again in the constructor call.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.ttTravelBoldTextView10;
      TtTravelBoldTextView ttTravelBoldTextView10 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView10 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView11;
      TtTravelBoldTextView ttTravelBoldTextView11 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView11 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      id = R.id.txtConfiguration;
      TtTravelBoldTextView txtConfiguration = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtConfiguration == null) {
        break missingId;
      }

      id = R.id.txtForgotPassword;
      TtTravelBoldTextView txtForgotPassword = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtForgotPassword == null) {
        break missingId;
      }

      id = R.id.txtJoin;
      TtTravelBoldTextView txtJoin = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtJoin == null) {
        break missingId;
      }

      id = R.id.txtNoAccount;
      TtTravelBoldTextView txtNoAccount = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoAccount == null) {
        break missingId;
      }

      id = R.id.txtState;
      TtTravelBoldTextView txtState = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtState == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TtTravelBoldTextView txtVersion = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVersion == null) {
        break missingId;
      }

      // Passing rootView and root yields two fields referring to one object.
      return new FragmentLogInBinding((ConstraintLayout) rootView, btnLogIn, cardLogIn,
          cardMobileNumber, constrainErrorMobileNo, constrainErrorPassword, edtMobileNumber,
          edtPassword, imgPasswordHide, imgPasswordShow, binding_layoutErrorMobileNo,
          binding_layoutErrorPassword, linearLayout, linearLayout10, root, ttTravelBoldTextView10,
          ttTravelBoldTextView11, ttTravelBoldTextView4, txtConfiguration, txtForgotPassword,
          txtJoin, txtNoAccount, txtState, txtVersion);
    }
    // id still holds the id whose lookup returned null, because every break happens right after
    // its assignment. For example, if edtPassword and txtVersion are both missing, the loop stops
    // at edtPassword, and the message names that id in getResourceName's package:id/edtPassword
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
