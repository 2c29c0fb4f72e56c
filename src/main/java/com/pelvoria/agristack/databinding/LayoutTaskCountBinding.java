/*
 * Binds layout_task_count, whose root CardView also serves as the cardMobileNumber field, with two
 * required children, appCompatImageView6 and edtMobileNumber. inflate builds the view detached,
 * attaches it only when asked and delegates to bind, which resolves the two children by id and
 * throws naming the first that is null.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class LayoutTaskCountBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView6;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final TtTravelBoldTextView edtMobileNumber;

  private LayoutTaskCountBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView appCompatImageView6, @NonNull CardView cardMobileNumber,
      @NonNull TtTravelBoldTextView edtMobileNumber) {
    this.rootView = rootView;
    this.appCompatImageView6 = appCompatImageView6;
    this.cardMobileNumber = cardMobileNumber;
    this.edtMobileNumber = edtMobileNumber;
  }

  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTaskCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTaskCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the CardView root is what comes back; attaching follows separately.
    View root = inflater.inflate(R.layout.layout_task_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTaskCountBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.appCompatImageView6;
      AppCompatImageView appCompatImageView6 = (AppCompatImageView) ViewFinder.findViewById(id, rootView);
      if (appCompatImageView6 == null) {
        break missingId;
      }

      // The card is the root itself rather than a looked-up child, so it needs no null check; id
      // is left naming appCompatImageView6 here, but no break follows before it is reassigned.
      CardView cardMobileNumber = (CardView) rootView;

      id = R.id.edtMobileNumber;
      TtTravelBoldTextView edtMobileNumber = (TtTravelBoldTextView) ViewFinder.findViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      // rootView and cardMobileNumber are the same CardView; a root of any other type fails the
      // casts with ClassCastException.
      return new LayoutTaskCountBinding((CardView) rootView, appCompatImageView6, cardMobileNumber,
          edtMobileNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
