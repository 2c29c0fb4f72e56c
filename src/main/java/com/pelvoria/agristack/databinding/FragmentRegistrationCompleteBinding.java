/*
 * Binds the fragment_registration_complete layout, whose seven required children sit under a
 * ConstraintLayout root. inflate turns the layout resource into views and hands the root to bind,
 * which checks the children in declaration order and either builds the binding or throws naming
 * the first absent id. Fields are public and final, set once by the private constructor, so they
 * keep pointing at the same views for the binding's lifetime.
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
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentRegistrationCompleteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView2;

  @NonNull
  public final TtTravelBoldTextView btnOkay;

  @NonNull
  public final CardView cardOkay;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView8;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView9;

  /**
   * Typed as plain View, so bind makes no cast and accepts any view class with this id.
   */
  @NonNull
  public final View view2;

  /**
   * Only bind calls this, after confirming every argument is non-null.
   */
  private FragmentRegistrationCompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView2, @NonNull TtTravelBoldTextView btnOkay,
      @NonNull CardView cardOkay, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView8,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView9, @NonNull View view2) {
    this.rootView = rootView;
    this.appCompatImageView2 = appCompatImageView2;
    this.btnOkay = btnOkay;
    this.cardOkay = cardOkay;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView8 = ttTravelBoldTextView8;
    this.ttTravelBoldTextView9 = ttTravelBoldTextView9;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate with a null parent and attachToParent false: the root gets no parent layout
   * params and is left detached.
   */
  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // bind needs because it casts that root to ConstraintLayout.
    View root = inflater.inflate(R.layout.fragment_registration_complete, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRegistrationCompleteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Control leaves this block early only through break; because the block ends in a return, the
    // throw after it runs only when one of the seven views is missing.
    missingId: {
      id = R.id.appCompatImageView2;
      // A view of another class under this id throws ClassCastException, which bypasses the
      // missing-id message.
      AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView2 == null) {
        break missingId;
      }

      id = R.id.btnOkay;
      TtTravelBoldTextView btnOkay = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnOkay == null) {
        break missingId;
      }

      id = R.id.cardOkay;
      CardView cardOkay = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardOkay == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView8;
      TtTravelBoldTextView ttTravelBoldTextView8 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView8 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView9;
      TtTravelBoldTextView ttTravelBoldTextView9 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView9 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewFinder.findChildViewById(id, rootView);
      if (view2 == null) {
        break missingId;
      }

      // The root cast assumes the top element of fragment_registration_complete is a
      // ConstraintLayout.
      return new FragmentRegistrationCompleteBinding((ConstraintLayout) rootView, appCompatImageView2,
          btnOkay, cardOkay, ttTravelBoldTextView, ttTravelBoldTextView8, ttTravelBoldTextView9,
          view2);
    }
    // For example, with appCompatImageView2 and btnOkay found but cardOkay missing, id is
    // R.id.cardOkay and the message names it in package:id/cardOkay form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
