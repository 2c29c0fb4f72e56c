/*
 * Binds the views of the fragment_scan_adhar_card layout to typed final fields, so callers can
 * reach them without looking them up. A caller either inflates the layout through one of the two
 * inflate methods or passes an already inflated root to bind. Both paths end in bind, which looks
 * up each required view by id and calls the private constructor only when all of them are found.
 * Two children are included layouts, so they are held as their own binding objects rather than as
 * raw views. If any required view is absent, no binding is built and a NullPointerException names
 * the missing resource.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentScanAdharCardBinding {
  /**
   * Private and reached only through getRoot. bind casts the root it receives to ConstraintLayout,
   * so a layout whose top element has another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnAadharManually;

  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Binding for the included toolbar layout, built in bind from the included root view rather than
   * stored as a view.
   */
  @NonNull
  public final ToolbarAuthBinding include3;

  /**
   * Binding for the included bottom button layout, built in bind the same way as include3.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView2;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final View view;

  private FragmentScanAdharCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnAadharManually, @NonNull CardView cardAccountNumber,
      @NonNull ConstraintLayout constraintLayout, @NonNull ToolbarAuthBinding include3,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom, @NonNull LinearLayout linearLayout2,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView2,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3, @NonNull View view) {
    this.rootView = rootView;
    this.btnAadharManually = btnAadharManually;
    this.cardAccountNumber = cardAccountNumber;
    this.constraintLayout = constraintLayout;
    this.include3 = include3;
    this.layoutBottom = layoutBottom;
    this.linearLayout2 = linearLayout2;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView2 = ttTravelBoldTextView2;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.view = view;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanAdharCardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the result is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScanAdharCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false lets the inflater build layout params
    // from the parent while still returning the layout's own root, which bind needs as its
    // starting point; attaching is then done by hand only when asked.
    View root = inflater.inflate(R.layout.fragment_scan_adhar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanAdharCardBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // id is overwritten before every lookup, so when a break leaves the block it still holds the
    // id of the lookup that failed. For example, if cardAccountNumber is absent, the first lookup
    // passes, id is R.id.cardAccountNumber at the break, and that name ends up in the message.
    missingId: {
      id = R.id.btnAadharManually;
      TtTravelBoldTextView btnAadharManually = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnAadharManually == null) {
        break missingId;
      }

      id = R.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.include3;
      View include3 = ViewFinder.findChildViewById(id, rootView);
      if (include3 == null) {
        break missingId;
      }
      // The included root is passed to ToolbarAuthBinding.bind, and the binding it returns is what
      // the include3 field holds.
      ToolbarAuthBinding binding_include3 = ToolbarAuthBinding.bind(include3);

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Same pattern as include3: the field receives the binding returned by
      // LayoutAuthBottomButtonBinding.bind, not the raw view.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView2;
      TtTravelBoldTextView ttTravelBoldTextView2 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView2 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only after every lookup returned non-null, so every @NonNull field receives a real
      // value.
      return new FragmentScanAdharCardBinding((ConstraintLayout) rootView, btnAadharManually,
          cardAccountNumber, constraintLayout, binding_include3, binding_layoutBottom,
          linearLayout2, ttTravelBoldTextView, ttTravelBoldTextView2, ttTravelBoldTextView3, view);
    }
    // getResourceName turns the numeric id into its full resource name, so the message shows which
    // layout element is missing rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
