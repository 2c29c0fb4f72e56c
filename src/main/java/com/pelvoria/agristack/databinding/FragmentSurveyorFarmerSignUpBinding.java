/*
 * Holds typed references to the views of the fragment_surveyor_farmer_sign_up layout, rooted in a
 * ConstraintLayout. The fields are four CardView views, five AppCompatImageView views and six
 * TtTravelBoldTextView views. inflate creates the tree and hands its root to bind. bind resolves
 * the fifteen children by id in a fixed order and builds the instance only when every lookup
 * succeeds. The first null lookup ends the search, and bind throws a NullPointerException naming
 * that id.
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

public final class FragmentSurveyorFarmerSignUpBinding {
  /**
   * Exposed through getRoot. It holds the same object bind received, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView4;

  @NonNull
  public final AppCompatImageView appCompatImageView5;

  @NonNull
  public final CardView cardSignUpFarmer;

  @NonNull
  public final CardView cardSignUpInspection;

  @NonNull
  public final CardView cardSignUpSurveyor;

  @NonNull
  public final CardView cardSignUpVerifier;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView img2;

  /**
   * Despite its name this field is an AppCompatImageView. bind casts the view under the
   * linearLayout id to that class, so changing the element type in the layout means changing both
   * the field and the cast.
   */
  @NonNull
  public final AppCompatImageView linearLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView12;

  @NonNull
  public final TtTravelBoldTextView txtSignUpFarmer;

  @NonNull
  public final TtTravelBoldTextView txtSignUpInspection;

  @NonNull
  public final TtTravelBoldTextView txtSignUpVerifier;

  /**
   * The lower-case "up" differs from the other sign-up fields and matches the id looked up in
   * bind, so both must change together.
   */
  @NonNull
  public final TtTravelBoldTextView txtSignupSurveyor;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * Only bind calls this constructor. Several parameters share a type, so the argument order at
   * the call must follow this list exactly or views land in the wrong fields without a compile
   * error.
   */
  private FragmentSurveyorFarmerSignUpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView4,
      @NonNull AppCompatImageView appCompatImageView5, @NonNull CardView cardSignUpFarmer,
      @NonNull CardView cardSignUpInspection, @NonNull CardView cardSignUpSurveyor,
      @NonNull CardView cardSignUpVerifier, @NonNull AppCompatImageView img,
      @NonNull AppCompatImageView img2, @NonNull AppCompatImageView linearLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView12,
      @NonNull TtTravelBoldTextView txtSignUpFarmer,
      @NonNull TtTravelBoldTextView txtSignUpInspection,
      @NonNull TtTravelBoldTextView txtSignUpVerifier,
      @NonNull TtTravelBoldTextView txtSignupSurveyor, @NonNull TtTravelBoldTextView txtTitle) {
    // No checks here, because bind has already rejected any null lookup.
    this.rootView = rootView;
    this.appCompatImageView4 = appCompatImageView4;
    this.appCompatImageView5 = appCompatImageView5;
    this.cardSignUpFarmer = cardSignUpFarmer;
    this.cardSignUpInspection = cardSignUpInspection;
    this.cardSignUpSurveyor = cardSignUpSurveyor;
    this.cardSignUpVerifier = cardSignUpVerifier;
    this.img = img;
    this.img2 = img2;
    this.linearLayout = linearLayout;
    this.ttTravelBoldTextView12 = ttTravelBoldTextView12;
    this.txtSignUpFarmer = txtSignUpFarmer;
    this.txtSignUpInspection = txtSignUpInspection;
    this.txtSignUpVerifier = txtSignUpVerifier;
    this.txtSignupSurveyor = txtSignupSurveyor;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false even when attaching is asked for. LayoutInflater then returns the
    // layout's own root, not the parent, while still taking layout params from the parent.
    View root = inflater.inflate(R.layout.fragment_surveyor_farmer_sign_up, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, or the final cast throws ClassCastException even after
   * every child was found.
   */
  @NonNull
  public static FragmentSurveyorFarmerSignUpBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // A break skips the constructor call and falls through to the error path, with id holding the
    // failing id.
    missingId: {
      // The id is set before each lookup, so a null result at any step leaves id naming exactly
      // that view, and the steps after it never run.
      id = R.id.appCompatImageView4;
      AppCompatImageView appCompatImageView4 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView4 == null) {
        break missingId;
      }

      id = R.id.appCompatImageView5;
      AppCompatImageView appCompatImageView5 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView5 == null) {
        break missingId;
      }

      id = R.id.cardSignUpFarmer;
      CardView cardSignUpFarmer = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpFarmer == null) {
        break missingId;
      }

      id = R.id.cardSignUpInspection;
      CardView cardSignUpInspection = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpInspection == null) {
        break missingId;
      }

      id = R.id.cardSignUpSurveyor;
      CardView cardSignUpSurveyor = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpSurveyor == null) {
        break missingId;
      }

      id = R.id.cardSignUpVerifier;
      CardView cardSignUpVerifier = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSignUpVerifier == null) {
        break missingId;
      }

      id = R.id.img;
      AppCompatImageView img = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img == null) {
        break missingId;
      }

      id = R.id.img2;
      AppCompatImageView img2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      // The view under this id must be an AppCompatImageView. Any other class throws
      // ClassCastException here rather than the missing-id exception.
      AppCompatImageView linearLayout = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView12;
      TtTravelBoldTextView ttTravelBoldTextView12 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView12 == null) {
        break missingId;
      }

      id = R.id.txtSignUpFarmer;
      TtTravelBoldTextView txtSignUpFarmer = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpFarmer == null) {
        break missingId;
      }

      id = R.id.txtSignUpInspection;
      TtTravelBoldTextView txtSignUpInspection = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpInspection == null) {
        break missingId;
      }

      id = R.id.txtSignUpVerifier;
      TtTravelBoldTextView txtSignUpVerifier = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignUpVerifier == null) {
        break missingId;
      }

      id = R.id.txtSignupSurveyor;
      TtTravelBoldTextView txtSignupSurveyor = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSignupSurveyor == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null.
      return new FragmentSurveyorFarmerSignUpBinding((ConstraintLayout) rootView,
          appCompatImageView4, appCompatImageView5, cardSignUpFarmer, cardSignUpInspection,
          cardSignUpSurveyor, cardSignUpVerifier, img, img2, linearLayout, ttTravelBoldTextView12,
          txtSignUpFarmer, txtSignUpInspection, txtSignUpVerifier, txtSignupSurveyor, txtTitle);
    }
    // getResourceName gives the id's package:type/name form. It throws Resources.NotFoundException
    // if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, not as a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
