/*
 * Binds the bottom_sheet_raised_objection layout, whose root is a ConstraintLayout, to five child
 * views: three TtTravelBoldTextView views (btnOkay among them), a CardView and a plain View.
 * inflate produces the view tree and passes it to bind, which checks each ID in turn and throws on
 * the first one absent. A binding is built only when every field can be set.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class BottomSheetRaisedObjectionBinding {
  /**
   * Unlike the LinearLayout roots bound in the other classes here, this root must be a
   * ConstraintLayout, or the cast in bind throws ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final TtTravelBoldTextView btnOkay;

  public final CardView cardOkay;

  public final TtTravelBoldTextView ttTravelBoldTextView31;

  public final TtTravelBoldTextView ttTravelBoldTextView32;

  public final View view4;

  private BottomSheetRaisedObjectionBinding(ConstraintLayout rootView,
      TtTravelBoldTextView btnOkay, CardView cardOkay,
      TtTravelBoldTextView ttTravelBoldTextView31,
      TtTravelBoldTextView ttTravelBoldTextView32, View view4) {
    this.rootView = rootView;
    this.btnOkay = btnOkay;
    this.cardOkay = cardOkay;
    this.ttTravelBoldTextView31 = ttTravelBoldTextView31;
    this.ttTravelBoldTextView32 = ttTravelBoldTextView32;
    this.view4 = view4;
  }

  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static BottomSheetRaisedObjectionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Needs a non-null parent when attachToParent is true. Otherwise parent is only handed to the
   * inflater so the root can get layout params from it.
   */
  public static BottomSheetRaisedObjectionBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_raised_objection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks run in the order btnOkay, cardOkay, ttTravelBoldTextView31, ttTravelBoldTextView32,
   * view4. If cardOkay and view4 are both absent, the exception names cardOkay, because the break
   * happens before view4 is looked up.
   */
  public static BottomSheetRaisedObjectionBinding bind(View rootView) {
    int id;
    missingId: {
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

      id = R.id.ttTravelBoldTextView31;
      TtTravelBoldTextView ttTravelBoldTextView31 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView31 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView32;
      TtTravelBoldTextView ttTravelBoldTextView32 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView32 == null) {
        break missingId;
      }

      id = R.id.view4;
      // view4 is taken as a plain View, so no cast can fail for it.
      View view4 = ViewFinder.findChildViewById(id, rootView);
      if (view4 == null) {
        break missingId;
      }

      return new BottomSheetRaisedObjectionBinding((ConstraintLayout) rootView, btnOkay, cardOkay,
          ttTravelBoldTextView31, ttTravelBoldTextView32, view4);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
