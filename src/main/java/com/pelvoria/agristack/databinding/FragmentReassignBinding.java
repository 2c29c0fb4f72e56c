/*
 * Binds the fragment_reassign layout: bind finds the list, the included toolbar, the no-data text
 * and view9 under the ConstraintLayout root, and the private constructor stores them once all four
 * are present. Both inflate overloads end in bind, so a returned binding never holds a null field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentReassignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rcvData;

  /**
   * Holds the LayoutToolbarBinding of the included layout rather than the included view itself.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  @NonNull
  public final View view9;

  private FragmentReassignBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rcvData, @NonNull LayoutToolbarBinding toolbar,
      @NonNull TtTravelBoldTextView txtNoDataFound, @NonNull View view9) {
    this.rootView = rootView;
    this.rcvData = rcvData;
    this.toolbar = toolbar;
    this.txtNoDataFound = txtNoDataFound;
    this.view9 = view9;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReassignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching, when asked, is done by addView and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.fragment_reassign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReassignBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // A miss at any step breaks here with id set to that step's id; a missing txtNoDataFound, for
    // instance, leaves id as R.id.txtNoDataFound for the error below.
    missingId: {
      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is wrapped right after it is found, so its binding's own checks run before
      // txtNoDataFound and view9 are looked up.
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      id = R.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      id = R.id.view9;
      // Typed as plain View, so no cast is made and any view class carrying this id is accepted.
      View view9 = ViewFinder.findChildViewById(id, rootView);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast needs the top element of
      // fragment_reassign to be a ConstraintLayout.
      return new FragmentReassignBinding((ConstraintLayout) rootView, rcvData, binding_toolbar,
          txtNoDataFound, view9);
    }
    // getResourceName turns the id left by the failed step into its full package:id/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
