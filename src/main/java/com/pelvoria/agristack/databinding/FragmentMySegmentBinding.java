/*
 * Builds a typed holder for the views of the fragment_my_segment layout so callers can reach nine
 * child views as fields instead of looking them up by ID. Either inflate overload creates the view
 * tree and hands its root to bind. bind looks up each required child in a fixed order and passes
 * them all to the private constructor, or throws naming the first ID it could not find. The
 * resulting object only holds references and shares no state with other instances.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentMySegmentBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; bind casts the view it receives
   * to ConstraintLayout, so a root of any other type fails with a ClassCastException instead of
   * the missing-view message.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutMap;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView35;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  /**
   * Private, so bind is the only way to create an instance, and bind calls it only after every
   * lookup has returned a non-null view.
   */
  private FragmentMySegmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout3, @NonNull AppCompatImageView imgBack,
      @NonNull AppCompatImageView imgSearch, @NonNull LinearLayout layoutMap,
      @NonNull LinearLayout linearLayout9, @NonNull RecyclerView rcvData,
      @NonNull RecyclerView rcvStatus, @NonNull TtTravelBoldTextView ttTravelBoldTextView35,
      @NonNull TtTravelBoldTextView txtNoDataFound) {
    this.rootView = rootView;
    this.constraintLayout3 = constraintLayout3;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.layoutMap = layoutMap;
    this.linearLayout9 = linearLayout9;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
    this.ttTravelBoldTextView35 = ttTravelBoldTextView35;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMySegmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout parameters from, so the root's
    // layout attributes are not applied until the view is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMySegmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters; attaching is
    // left to the explicit addView below so that the inflated root, not the parent, is what gets
    // bound.
    View root = inflater.inflate(R.layout.fragment_my_segment, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMySegmentBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block, skipping the constructor call and
    // landing on the throw with id still holding the ID that was just tried.
    missingId: {
      id = R.id.constraintLayout3;
      // Each cast assumes the layout declares that view type; a view found with a different type
      // throws ClassCastException here rather than being reported as missing.
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgSearch;
      AppCompatImageView imgSearch = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.layoutMap;
      LinearLayout layoutMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMap == null) {
        break missingId;
      }

      id = R.id.linearLayout9;
      LinearLayout linearLayout9 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout9 == null) {
        break missingId;
      }

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView35;
      TtTravelBoldTextView ttTravelBoldTextView35 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView35 == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded, so every field of the new binding is
      // non-null.
      return new FragmentMySegmentBinding((ConstraintLayout) rootView, constraintLayout3, imgBack,
          imgSearch, layoutMap, linearLayout9, rcvData, rcvStatus, ttTravelBoldTextView35,
          txtNoDataFound);
    }
    // getResourceName turns the numeric ID into its full "package:type/entry" resource name, so
    // the message names the view; if both imgBack and rcvData are absent, only imgBack is reported
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns the same object as getRoot, typed as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
