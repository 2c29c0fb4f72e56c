/*
 * Binds layout_error_message, whose root LinearLayout doubles as the llErrorMessage field, and one
 * required text view, txtErrorMessage. inflate creates the tree detached, attaches it on request,
 * and hands it to bind.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class LayoutErrorMessageBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llErrorMessage;

  @NonNull
  public final TtTravelBoldTextView txtErrorMessage;

  private LayoutErrorMessageBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llErrorMessage, @NonNull TtTravelBoldTextView txtErrorMessage) {
    this.rootView = rootView;
    this.llErrorMessage = llErrorMessage;
    this.txtErrorMessage = txtErrorMessage;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutErrorMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the inflated root as the return value; a true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_error_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutErrorMessageBinding bind(@NonNull View rootView) {
    // The root itself is llErrorMessage, not a looked-up child; this cast runs before any lookup,
    // so a non-LinearLayout root fails here with ClassCastException rather than with the
    // missing-view error.
    LinearLayout llErrorMessage = (LinearLayout) rootView;

    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      // Only txtErrorMessage is resolved by id, so the error path can name no other view.
      id = R.id.txtErrorMessage;
      TtTravelBoldTextView txtErrorMessage = (TtTravelBoldTextView) ViewFinder.findViewById(id, rootView);
      if (txtErrorMessage == null) {
        break missingId;
      }

      // rootView and llErrorMessage end up referring to the same LinearLayout.
      return new LayoutErrorMessageBinding((LinearLayout) rootView, llErrorMessage,
          txtErrorMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
