/*
 * Builds typed references to the views of the forgot-password layout, so screen code can reach its
 * widgets without looking up ids again. Both inflate overloads inflate
 * R.layout.fragment_forgot_password and pass the resulting root to bind. bind finds each required
 * child by id, wraps the two included layouts in their own binding classes, and returns one
 * holder. If any child is absent, bind throws rather than returning a partly filled binding.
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
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Every field is public final and is set only by the private constructor, which only bind calls. A
 * returned instance therefore means every lookup found a view.
 */
public final class FragmentForgotPasswordBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final CardView cardSubmit;

  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final TtTravelBoldEditText edtMobileNumber;

  /**
   * Holds the binding made from the included error-message view, not the raw view itself.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  private FragmentForgotPasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnLogIn, @NonNull CardView cardMobileNumber,
      @NonNull CardView cardSubmit, @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull TtTravelBoldEditText edtMobileNumber,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4) {
    this.rootView = rootView;
    this.btnLogIn = btnLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.cardSubmit = cardSubmit;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.edtMobileNumber = edtMobileNumber;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.toolbar = toolbar;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout parameters from a container and is not attached.
    // The caller adds it to a hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach as false makes the inflater return the layout's own root rather than parent,
    // and bind needs that root. Parent is still passed so the root receives layout parameters that
    // suit it. A true attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.fragment_forgot_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentForgotPasswordBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btnLogIn;
      // Lookups run in this fixed order and stop at the first null, so when several views are
      // missing only the earliest is reported. A view found under the id but of another class
      // fails the cast with ClassCastException instead.
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSubmit == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.layoutErrorMobileNo;
      // The included layout is checked for null before it goes to its binding's bind, so a missing
      // include is reported here under its own id.
      View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      // This cast requires the view given to bind to be a ConstraintLayout.
      return new FragmentForgotPasswordBinding((ConstraintLayout) rootView, btnLogIn,
          cardMobileNumber, cardSubmit, constrainErrorMobileNo, edtMobileNumber,
          binding_layoutErrorMobileNo, binding_toolbar, ttTravelBoldTextView4);
    }
    // id still holds the last id tried, which is the missing one. For example, a missing
    // cardSubmit produces a message ending in getResourceName's package:id/cardSubmit form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
