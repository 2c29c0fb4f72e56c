/*
 * Binds the views of fragment_sign_up to typed final fields: the image views, the log-in and
 * become-surveyor cards, their text views, and a plain view. Inflating through either inflate
 * overload, or calling bind on an existing root, always ends in bind. bind looks up the ten
 * required views by id in a fixed order before the private constructor runs. A lookup that returns
 * null stops the build and leads to a NullPointerException naming that resource. This layout has
 * no includes, so every field holds a view found directly.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentSignUpBinding {
  /**
   * Private and reached only through getRoot. bind casts its argument to ConstraintLayout, so a
   * root of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final TtTravelBoldTextView btnLogIn;

  @NonNull
  public final CardView cardBecomeSurveyor;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Typed as an image view; bind casts the found view to AppCompatImageView, so the element with
   * this id must be one.
   */
  @NonNull
  public final AppCompatImageView linearLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView2;

  @NonNull
  public final TtTravelBoldTextView txtSignupSurveyor;

  /**
   * Held only as a View, so any widget type with this id is accepted.
   */
  @NonNull
  public final View view;

  private FragmentSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView,
      @NonNull AppCompatImageView appCompatImageView4, @NonNull TtTravelBoldTextView btnLogIn,
      @NonNull CardView cardBecomeSurveyor, @NonNull CardView cardLogIn,
      @NonNull ConstraintLayout constraintLayout, @NonNull AppCompatImageView linearLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView2,
      @NonNull TtTravelBoldTextView txtSignupSurveyor, @NonNull View view) {
    this.rootView = rootView;
    this.appCompatImageView = appCompatImageView;
    this.appCompatImageView4 = appCompatImageView4;
    this.btnLogIn = btnLogIn;
    this.cardBecomeSurveyor = cardBecomeSurveyor;
    this.cardLogIn = cardLogIn;
    this.constraintLayout = constraintLayout;
    this.linearLayout = linearLayout;
    this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
    this.txtSignupSurveyor = txtSignupSurveyor;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so that the inflater returns the layout's own root for bind,
    // while still using the parent for layout params; the root is added to the parent by hand only
    // when asked.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The lookups run in field order. id is reassigned before each one, so a break carries the id
    // of the first view that is missing. For example, if appCompatImageView and
    // appCompatImageView4 are found but btnLogIn is not, id is R.id.btnLogIn when control reaches
    // the error.
    missingId: {
      id = R.id.appCompatImageView;
      AppCompatImageView appCompatImageView = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView == null) {
        break missingId;
      }

      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.btnLogIn;
      TtTravelBoldTextView btnLogIn = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnLogIn == null) {
        break missingId;
      }

      id = R.id.cardBecomeSurveyor;
      CardView cardBecomeSurveyor = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBecomeSurveyor == null) {
        break missingId;
      }

      id = R.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      AppCompatImageView linearLayout = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView2;
      TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView2 == null) {
        break missingId;
      }

      id = R.id.txtSignupSurveyor;
      TtTravelBoldTextView txtSignupSurveyor = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignupSurveyor == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null, so every @NonNull field is filled.
      return new FragmentSignUpBinding((ConstraintLayout) rootView, appCompatImageView,
          appCompatImageView4, btnLogIn, cardBecomeSurveyor, cardLogIn, constraintLayout,
          linearLayout, ttTravelBoldTextView2, txtSignupSurveyor, view);
    }
    // getResourceName gives the full name of the numeric id, which makes the message identify the
    // missing element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
