/*
 * Holds typed references to the views of the fragment_crop_details_viewpager layout so callers
 * reach them without repeated lookups. inflate builds the view tree from that layout and passes
 * its root to bind. bind finds each required child by id in a fixed order, wraps the two included
 * sub-layouts in their own binding classes, and only then calls the private constructor. If any
 * lookup returns null, bind stops at that id and throws a NullPointerException naming it, so a
 * returned instance never holds a missing view.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class FragmentCropDetailsViewpagerBinding {
  /**
   * Root of the inflated layout; bind casts it to ConstraintLayout, so a different root type fails
   * there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Holds the binding of the included bottom-button layout rather than its raw view, so its
   * children are reached through this object.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Also a nested binding, built by CropSurveyHeaderBinding.bind from the view with id linSeason.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout linearLayout7;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView16;

  @NonNull
  public final TtTravelBoldTextView tvAvailableArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableBalanceArea;

  @NonNull
  public final TtTravelBoldTextView tvCropTotalArea;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalArea;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalBalanceArea;

  @NonNull
  public final View view7;

  /**
   * Private so that only bind creates instances, after every lookup has succeeded.
   */
  private FragmentCropDetailsViewpagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout linearLayout7,
      @NonNull ViewPager2 pager, @NonNull TabLayout tabLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView16,
      @NonNull TtTravelBoldTextView tvAvailableArea,
      @NonNull TtTravelBoldTextView tvAvailableBalanceArea,
      @NonNull TtTravelBoldTextView tvCropTotalArea, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvSeasonalArea,
      @NonNull TtTravelBoldTextView tvSeasonalBalanceArea, @NonNull View view7) {
    this.rootView = rootView;
    this.constraintLayout9 = constraintLayout9;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.linearLayout7 = linearLayout7;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.ttTravelBoldTextView16 = ttTravelBoldTextView16;
    this.tvAvailableArea = tvAvailableArea;
    this.tvAvailableBalanceArea = tvAvailableBalanceArea;
    this.tvCropTotalArea = tvCropTotalArea;
    this.tvFarmerName = tvFarmerName;
    this.tvSeasonalArea = tvSeasonalArea;
    this.tvSeasonalBalanceArea = tvSeasonalBalanceArea;
    this.view7 = view7;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater cannot apply layout params from a container to the
   * root.
   */
  @NonNull
  public static FragmentCropDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropDetailsViewpagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed so the inflater never attaches; parent still supplies layout params,
    // and attaching is done below. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crop_details_viewpager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Attachment happens before binding, so a missing view throws only after root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCropDetailsViewpagerBinding bind(@NonNull View rootView) {
    // Declared outside the block so that after a break it still holds the id whose lookup failed.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return inside it. The
    // throw after the block is therefore reached only when a required view is missing, and the
    // lookups stop at the first one.
    missingId: {
      id = R.id.constraintLayout9;
      // The cast only checks the type: a view with this id but of another class throws
      // ClassCastException, not the missing-view error.
      ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found and before the remaining lookups
      // run.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildView(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildView(id, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager2 pager = (ViewPager2) ViewFinder.findChildView(id, rootView);
      if (pager == null) {
        break missingId;
      }

      // The resource id is tab_layout while the field is tabLayout; lookups go by the resource
      // name.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildView(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView16;
      TtTravelBoldTextView ttTravelBoldTextView16 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView16 == null) {
        break missingId;
      }

      id = R.id.tv_available_Area;
      TtTravelBoldTextView tvAvailableArea = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvAvailableArea == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceArea;
      TtTravelBoldTextView tvAvailableBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvAvailableBalanceArea == null) {
        break missingId;
      }

      id = R.id.tv_cropTotalArea;
      TtTravelBoldTextView tvCropTotalArea = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvCropTotalArea == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_Seasonal_Area;
      TtTravelBoldTextView tvSeasonalArea = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvSeasonalArea == null) {
        break missingId;
      }

      id = R.id.tvSeasonalBalanceArea;
      TtTravelBoldTextView tvSeasonalBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvSeasonalBalanceArea == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildView(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // Reached only when all lookups above returned non-null views.
      return new FragmentCropDetailsViewpagerBinding((ConstraintLayout) rootView, constraintLayout9,
          binding_layoutBottom, binding_linSeason, linearLayout7, pager, tabLayout,
          ttTravelBoldTextView16, tvAvailableArea, tvAvailableBalanceArea, tvCropTotalArea,
          tvFarmerName, tvSeasonalArea, tvSeasonalBalanceArea, view7);
    }
    // getResourceName returns the package:type/entry form; if pager were absent, id would still be
    // R.id.pager and the message would end in id/pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
