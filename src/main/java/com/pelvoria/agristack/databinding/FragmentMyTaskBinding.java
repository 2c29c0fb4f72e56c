/*
 * Builds a typed holder for the views of the fragment_my_task layout, exposing seventeen views and
 * one included layout as fields. Either inflate overload creates the view tree and passes its root
 * to bind. bind looks up each required child in a fixed order, wraps the included
 * layoutPendingUploadedData subtree in its own binding, and passes everything to the private
 * constructor. If any lookup returns null, bind throws a NullPointerException naming the first ID
 * it failed to find. Instances only hold references and share no state.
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

public final class FragmentMyTaskBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainPendingUploadedData;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ConstraintLayout constraintLayout8;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final AppCompatImageView imgSearch;

  @NonNull
  public final LinearLayout layoutMap;

  /**
   * Holds the binding object of an included layout rather than a view, so the children of that
   * include are reached through this object's own fields.
   */
  @NonNull
  public final LayoutUploadedPendingDataBinding layoutPendingUploadedData;

  @NonNull
  public final LinearLayout layoutTaskList;

  @NonNull
  public final LinearLayout layoutTaskListGreen;

  @NonNull
  public final LinearLayout layoutTaskListMapView;

  @NonNull
  public final LinearLayout layoutTaskListMapViewGreen;

  @NonNull
  public final LinearLayout linearLayout9;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView35;

  @NonNull
  public final TtTravelBoldTextView tvViewUploadedCultivator;

  @NonNull
  public final TtTravelBoldTextView txtNoDataFound;

  /**
   * Private, so instances come only from bind, which calls it after all seventeen lookups have
   * returned non-null views.
   */
  private FragmentMyTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainPendingUploadedData,
      @NonNull ConstraintLayout constraintLayout3, @NonNull ConstraintLayout constraintLayout8,
      @NonNull AppCompatImageView imgBack, @NonNull AppCompatImageView imgSearch,
      @NonNull LinearLayout layoutMap,
      @NonNull LayoutUploadedPendingDataBinding layoutPendingUploadedData,
      @NonNull LinearLayout layoutTaskList, @NonNull LinearLayout layoutTaskListGreen,
      @NonNull LinearLayout layoutTaskListMapView,
      @NonNull LinearLayout layoutTaskListMapViewGreen, @NonNull LinearLayout linearLayout9,
      @NonNull RecyclerView rcvData, @NonNull RecyclerView rcvStatus,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView35,
      @NonNull TtTravelBoldTextView tvViewUploadedCultivator,
      @NonNull TtTravelBoldTextView txtNoDataFound) {
    this.rootView = rootView;
    this.constrainPendingUploadedData = constrainPendingUploadedData;
    this.constraintLayout3 = constraintLayout3;
    this.constraintLayout8 = constraintLayout8;
    this.imgBack = imgBack;
    this.imgSearch = imgSearch;
    this.layoutMap = layoutMap;
    this.layoutPendingUploadedData = layoutPendingUploadedData;
    this.layoutTaskList = layoutTaskList;
    this.layoutTaskListGreen = layoutTaskListGreen;
    this.layoutTaskListMapView = layoutTaskListMapView;
    this.layoutTaskListMapViewGreen = layoutTaskListMapViewGreen;
    this.linearLayout9 = linearLayout9;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
    this.ttTravelBoldTextView35 = ttTravelBoldTextView35;
    this.tvViewUploadedCultivator = tvViewUploadedCultivator;
    this.txtNoDataFound = txtNoDataFound;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater has no container to build layout parameters from, so the
    // root's XML layout attributes are not applied until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attachment is done by the addView below so
    // the inflated root rather than the parent is the view passed to bind.
    View root = inflater.inflate(R.layout.fragment_my_task, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Any failed lookup breaks out of this block, skipping the return and falling through to the
    // throw; id always holds the most recently attempted ID at that point.
    missingId: {
      id = R.id.constrainPendingUploadedData;
      // The casts assume the layout declares these exact view types; a view of a different type
      // raises ClassCastException here instead of the missing-view message.
      ConstraintLayout constrainPendingUploadedData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainPendingUploadedData == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.constraintLayout8;
      ConstraintLayout constraintLayout8 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout8 == null) {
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

      id = R.id.layoutPendingUploadedData;
      // Kept as a plain View with no cast, because the included layout's root is handed to its own
      // binding class rather than stored directly.
      View layoutPendingUploadedData = ViewFinder.findChildViewById(id, rootView);
      if (layoutPendingUploadedData == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives an existing view and
      // works only on the included subtree, not the whole fragment.
      LayoutUploadedPendingDataBinding binding_layoutPendingUploadedData = LayoutUploadedPendingDataBinding.bind(layoutPendingUploadedData);

      // Lookups continue after the nested binding, so if the include is present but layoutTaskList
      // is absent, the error names layoutTaskList.
      id = R.id.layoutTaskList;
      LinearLayout layoutTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskList == null) {
        break missingId;
      }

      id = R.id.layoutTaskListGreen;
      LinearLayout layoutTaskListGreen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListGreen == null) {
        break missingId;
      }

      id = R.id.layoutTaskListMapView;
      LinearLayout layoutTaskListMapView = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListMapView == null) {
        break missingId;
      }

      id = R.id.layoutTaskListMapViewGreen;
      LinearLayout layoutTaskListMapViewGreen = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTaskListMapViewGreen == null) {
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

      id = R.id.tvViewUploadedCultivator;
      TtTravelBoldTextView tvViewUploadedCultivator = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViewUploadedCultivator == null) {
        break missingId;
      }

      id = R.id.txtNoDataFound;
      TtTravelBoldTextView txtNoDataFound = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNoDataFound == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the argument order must match the constructor's
      // parameter order, and the nested binding is passed in place of the raw include view.
      return new FragmentMyTaskBinding((ConstraintLayout) rootView, constrainPendingUploadedData,
          constraintLayout3, constraintLayout8, imgBack, imgSearch, layoutMap,
          binding_layoutPendingUploadedData, layoutTaskList, layoutTaskListGreen,
          layoutTaskListMapView, layoutTaskListMapViewGreen, linearLayout9, rcvData, rcvStatus,
          ttTravelBoldTextView35, tvViewUploadedCultivator, txtNoDataFound);
    }
    // getResourceName converts the numeric ID into a "package:type/entry" name for the message; if
    // both constraintLayout3 and rcvStatus are missing, only constraintLayout3 is named because it
    // is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, returned as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
