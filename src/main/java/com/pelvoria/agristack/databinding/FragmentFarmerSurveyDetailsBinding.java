/*
 * Binds the fragment_farmer_survey_details layout, whose root is a LinearLayout, to twelve typed
 * fields: a back image, a TabLayout with a ViewPager, four text views whose names are farmer,
 * district, village and total area, a LinearLayout called view8, and three plain Views. The
 * inflate overloads inflate the layout and delegate to bind. bind checks every child in a fixed
 * order and builds the binding only when all are present; otherwise it throws, naming the first
 * missing id. The fields are final, so the binding always refers to the tree it was built from.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

public final class FragmentFarmerSurveyDetailsBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imvBack;

  @NonNull
  public final TabLayout tabLayoutSurvey;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView tvDistrictName;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView tvVillageName;

  @NonNull
  public final LinearLayout view8;

  /**
   * Typed as a plain View, so any widget with this id satisfies bind; the same holds for
   * viewSecondSurvey and viewThirdSurvey.
   */
  @NonNull
  public final View viewFirstSurvey;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final View viewSecondSurvey;

  @NonNull
  public final View viewThirdSurvey;

  private FragmentFarmerSurveyDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imvBack, @NonNull TabLayout tabLayoutSurvey,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView tvDistrictName, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvTotalArea, @NonNull TtTravelBoldTextView tvVillageName,
      @NonNull LinearLayout view8, @NonNull View viewFirstSurvey, @NonNull ViewPager viewPager,
      @NonNull View viewSecondSurvey, @NonNull View viewThirdSurvey) {
    this.rootView = rootView;
    this.imvBack = imvBack;
    this.tabLayoutSurvey = tabLayoutSurvey;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.tvDistrictName = tvDistrictName;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
    this.tvVillageName = tvVillageName;
    this.view8 = view8;
    this.viewFirstSurvey = viewFirstSurvey;
    this.viewPager = viewPager;
    this.viewSecondSurvey = viewSecondSurvey;
    this.viewThirdSurvey = viewThirdSurvey;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFarmerSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout params only; the root is attached manually when attachToParent is
   * true, which needs a non-null parent.
   */
  @NonNull
  public static FragmentFarmerSurveyDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_farmer_survey_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in field order, and the first null stops the search. For example, if view_pager is
   * absent, imvBack through viewFirstSurvey have already been found, id holds R.id.view_pager, and
   * viewSecondSurvey and viewThirdSurvey are never checked.
   */
  @NonNull
  public static FragmentFarmerSurveyDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imvBack;
      ImageView imvBack = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imvBack == null) {
        break missingId;
      }

      // Several ids here contain underscores, such as tab_layoutSurvey, tv_DistrictName and
      // view_pager, while the fields do not, so renaming an id in the layout must be matched here.
      id = R.id.tab_layoutSurvey;
      TabLayout tabLayoutSurvey = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayoutSurvey == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.tv_DistrictName;
      TtTravelBoldTextView tvDistrictName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvDistrictName == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_totalArea;
      TtTravelBoldTextView tvTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTotalArea == null) {
        break missingId;
      }

      id = R.id.tv_villageName;
      TtTravelBoldTextView tvVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvVillageName == null) {
        break missingId;
      }

      id = R.id.view8;
      LinearLayout view8 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.viewFirstSurvey;
      // No cast is applied, so only the presence of this id is checked, not the type of its view.
      View viewFirstSurvey = ViewFinder.findChildViewById(id, rootView);
      if (viewFirstSurvey == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.viewSecondSurvey;
      View viewSecondSurvey = ViewFinder.findChildViewById(id, rootView);
      if (viewSecondSurvey == null) {
        break missingId;
      }

      id = R.id.viewThirdSurvey;
      View viewThirdSurvey = ViewFinder.findChildViewById(id, rootView);
      if (viewThirdSurvey == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; the root must be a LinearLayout for the
      // cast to pass.
      return new FragmentFarmerSurveyDetailsBinding((LinearLayout) rootView, imvBack, tabLayoutSurvey,
          ttTravelBoldTextView, tvDistrictName, tvFarmerName, tvTotalArea, tvVillageName, view8,
          viewFirstSurvey, viewPager, viewSecondSurvey, viewThirdSurvey);
    }
    // The failing numeric id is converted to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public View getRootAsView() {
    return getRoot();
  }
}
