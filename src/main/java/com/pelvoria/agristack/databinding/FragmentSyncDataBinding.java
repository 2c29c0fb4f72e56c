/*
 * Wraps the fragment_sync_data layout, exposing its root ConstraintLayout and three required child
 * views as final fields. The static inflate overloads build the view tree and pass it to bind,
 * which looks up each child by id and either constructs the holder or throws naming the first id
 * whose lookup returned null. Once built, the holder never changes, so callers read the fields
 * directly.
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
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentSyncDataBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnDownloadMasterData;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView10;

  private FragmentSyncDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnDownloadMasterData, @NonNull CardView cardLogIn,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView10) {
    this.rootView = rootView;
    this.btnDownloadMasterData = btnDownloadMasterData;
    this.cardLogIn = cardLogIn;
    this.ttTravelBoldTextView10 = ttTravelBoldTextView10;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSyncDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when a parent is given, so the parent only supplies
    // layout parameters and the inflated root, not the parent, is returned; attaching happens
    // separately below, and a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_sync_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSyncDataBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the error.
    int id;
    // Each lookup sets id first and breaks out of this labeled block on a null result, skipping
    // the return; children are checked in field order, so with both btnDownloadMasterData and
    // cardLogIn absent the error names btnDownloadMasterData.
    missingId: {
      id = R.id.btnDownloadMasterData;
      TtTravelBoldTextView btnDownloadMasterData = (TtTravelBoldTextView) ViewFinder.findViewById(id, rootView);
      if (btnDownloadMasterData == null) {
        break missingId;
      }

      id = R.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findViewById(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView10;
      TtTravelBoldTextView ttTravelBoldTextView10 = (TtTravelBoldTextView) ViewFinder.findViewById(id, rootView);
      if (ttTravelBoldTextView10 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type raises
      // ClassCastException here.
      return new FragmentSyncDataBinding((ConstraintLayout) rootView, btnDownloadMasterData,
          cardLogIn, ttTravelBoldTextView10);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
