/*
 * Gives typed access to the complaint status detail layout: location text views, a title, a crop
 * row, a pager with its tabs and an included toolbar. Either inflate overload inflates the layout
 * and calls bind on its root. bind finds each child by id in a fixed order, casts it, and wraps
 * the toolbar include in its own binding. Ten lookups must all succeed. The first one that fails
 * ends bind with an exception naming that id, so a returned object has no null field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class FragmentFarmerComplaintStatusDetailBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llViewCrop;

  @NonNull
  public final ViewPager pager;

  /**
   * Found under R.id.tabLayout in this layout.
   */
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Holds the included toolbar's binding, created from the child with id R.id.toolbar_layout.
   */
  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView tvDistrict;

  /**
   * Found under R.id.tv_sub_District; the id spelling differs from the field name.
   */
  @NonNull
  public final TtTravelBoldTextView tvSubDistrict;

  @NonNull
  public final TtTravelBoldTextView tvSubSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvSurveyNo;

  @NonNull
  public final TtTravelBoldTextView tvVillage;

  /**
   * Typed as AppCompatTextView, unlike the other text fields, so the layout must declare this view
   * with that type for the cast in bind to work.
   */
  @NonNull
  public final AppCompatTextView txtTitleName;

  /**
   * Private, so instances come only from bind once every required child is found.
   */
  private FragmentFarmerComplaintStatusDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llViewCrop, @NonNull ViewPager pager, @NonNull TabLayout tabLayout,
      @NonNull ToolbarFarmerBinding toolbarLayout, @NonNull TtTravelBoldTextView tvDistrict,
      @NonNull TtTravelBoldTextView tvSubDistrict, @NonNull TtTravelBoldTextView tvSubSurveyNo,
      @NonNull TtTravelBoldTextView tvSurveyNo, @NonNull TtTravelBoldTextView tvVillage,
      @NonNull AppCompatTextView txtTitleName) {
    this.rootView = rootView;
    this.llViewCrop = llViewCrop;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbarLayout = toolbarLayout;
    this.tvDistrict = tvDistrict;
    this.tvSubDistrict = tvSubDistrict;
    this.tvSubSurveyNo = tvSubSurveyNo;
    this.tvSurveyNo = tvSurveyNo;
    this.tvVillage = tvVillage;
    this.txtTitleName = txtTitleName;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_complaint_status_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFarmerComplaintStatusDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Lookups follow field order. For example, if llViewCrop, pager and tabLayout are found but
      // the toolbar include is not, the block is left with id set to R.id.toolbar_layout.
      id = R.id.llViewCrop;
      LinearLayout llViewCrop = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llViewCrop == null) {
        break missingId;
      }

      id = R.id.pager;
      ViewPager pager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar binding is built as soon as its include is found, before the remaining text
      // views are looked up.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      id = R.id.tv_district;
      TtTravelBoldTextView tvDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_District;
      TtTravelBoldTextView tvSubDistrict = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubDistrict == null) {
        break missingId;
      }

      id = R.id.tv_sub_surveyNo;
      TtTravelBoldTextView tvSubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_survey_no;
      TtTravelBoldTextView tvSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSurveyNo == null) {
        break missingId;
      }

      id = R.id.tv_village;
      TtTravelBoldTextView tvVillage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVillage == null) {
        break missingId;
      }

      id = R.id.txtTitleName;
      // The cast fails with a ClassCastException, not the missing-view exception, if the view
      // under this id has another type.
      AppCompatTextView txtTitleName = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitleName == null) {
        break missingId;
      }

      // Only reached when no lookup broke out of the block.
      return new FragmentFarmerComplaintStatusDetailBinding((ConstraintLayout) rootView, llViewCrop,
          pager, tabLayout, binding_toolbarLayout, tvDistrict, tvSubDistrict, tvSubSurveyNo,
          tvSurveyNo, tvVillage, txtTitleName);
    }
    // Resolves the first absent id to its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
