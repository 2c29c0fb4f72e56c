/*
 * Binds the fragment_crop_details layout to typed fields. inflate builds the view tree and hands
 * its root to bind. bind fetches thirty-two views by id, binding two of them (layoutBottom and
 * linSeason) through their own binding classes, and passes all of them to the private constructor.
 * The view set covers three add buttons, three radio groups with their buttons, three
 * RecyclerViews, a TabLayout, several text views and two barriers. If any lookup returns null,
 * bind throws a NullPointerException naming that id, so an instance exists only when the whole
 * layout matched. The object keeps no state beyond these final references.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

/**
 * All thirty-two public fields are final and non-null after construction, because bind checks each
 * one before calling the constructor.
 */
public final class FragmentCropDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as Barrier, a ConstraintLayout helper, not as AppCompatButton like the three fields that
   * follow, so button methods are not available on it.
   */
  @NonNull
  public final Barrier btnAddCropBr;

  @NonNull
  public final AppCompatButton btnAddCropDens;

  @NonNull
  public final AppCompatButton btnAddCropPerennial;

  @NonNull
  public final AppCompatButton btnAddCropSeasonal;

  @NonNull
  public final ConstraintLayout constraintLayout9;

  /**
   * Nested binding for an included layout; reach its child views through this object's fields, not
   * through findViewById on the root.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Also a nested binding, built from the view with id linSeason by CropSurveyHeaderBinding.bind.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout linearLayout7;

  /**
   * The six RadioButtons are exposed separately from the three RadioGroups; which button sits in
   * which group is set by the layout XML, not by this class.
   */
  @NonNull
  public final RadioButton rbNoBiennial;

  @NonNull
  public final RadioButton rbNoPerennial;

  @NonNull
  public final RadioButton rbNoSessional;

  @NonNull
  public final RadioButton rbYesBiennial;

  @NonNull
  public final RadioButton rbYesPerennial;

  @NonNull
  public final RadioButton rbYesSessional;

  /**
   * Typed as Barrier despite sharing the rg prefix with the RadioGroup fields below, so RadioGroup
   * methods such as getCheckedRadioButtonId cannot be called on it.
   */
  @NonNull
  public final Barrier rgAll;

  @NonNull
  public final RadioGroup rgYesNoBiennial;

  @NonNull
  public final RadioGroup rgYesNoPerennial;

  @NonNull
  public final RadioGroup rgYesNoSessional;

  /**
   * Field names are camel case while the resource ids use an rv_ prefix, for example
   * rv_cropDetailsBianial, so both spellings matter when searching or renaming.
   */
  @NonNull
  public final RecyclerView rvCropDetailsBianial;

  @NonNull
  public final RecyclerView rvCropDetailsPerennial;

  @NonNull
  public final RecyclerView rvCropDetailsSessional;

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
  public final AppCompatTextView tvCropType;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalArea;

  @NonNull
  public final TtTravelBoldTextView tvSeasonalBalanceArea;

  /**
   * Typed as plain View with no cast in bind, so any view class carrying this id is accepted.
   */
  @NonNull
  public final View view10;

  @NonNull
  public final View view7;

  /**
   * Private constructor; only bind calls it. Many parameters share a type (six RadioButtons, three
   * RecyclerViews, eight TtTravelBoldTextViews), so swapping two in either this list or bind's
   * call still compiles but wires fields to the wrong views.
   */
  private FragmentCropDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier btnAddCropBr, @NonNull AppCompatButton btnAddCropDens,
      @NonNull AppCompatButton btnAddCropPerennial, @NonNull AppCompatButton btnAddCropSeasonal,
      @NonNull ConstraintLayout constraintLayout9, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout linearLayout7,
      @NonNull RadioButton rbNoBiennial, @NonNull RadioButton rbNoPerennial,
      @NonNull RadioButton rbNoSessional, @NonNull RadioButton rbYesBiennial,
      @NonNull RadioButton rbYesPerennial, @NonNull RadioButton rbYesSessional,
      @NonNull Barrier rgAll, @NonNull RadioGroup rgYesNoBiennial,
      @NonNull RadioGroup rgYesNoPerennial, @NonNull RadioGroup rgYesNoSessional,
      @NonNull RecyclerView rvCropDetailsBianial, @NonNull RecyclerView rvCropDetailsPerennial,
      @NonNull RecyclerView rvCropDetailsSessional, @NonNull TabLayout tabLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView16,
      @NonNull TtTravelBoldTextView tvAvailableArea,
      @NonNull TtTravelBoldTextView tvAvailableBalanceArea,
      @NonNull TtTravelBoldTextView tvCropTotalArea, @NonNull AppCompatTextView tvCropType,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvSeasonalArea,
      @NonNull TtTravelBoldTextView tvSeasonalBalanceArea, @NonNull View view10,
      @NonNull View view7) {
    this.rootView = rootView;
    this.btnAddCropBr = btnAddCropBr;
    this.btnAddCropDens = btnAddCropDens;
    this.btnAddCropPerennial = btnAddCropPerennial;
    this.btnAddCropSeasonal = btnAddCropSeasonal;
    this.constraintLayout9 = constraintLayout9;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.linearLayout7 = linearLayout7;
    this.rbNoBiennial = rbNoBiennial;
    this.rbNoPerennial = rbNoPerennial;
    this.rbNoSessional = rbNoSessional;
    this.rbYesBiennial = rbYesBiennial;
    this.rbYesPerennial = rbYesPerennial;
    this.rbYesSessional = rbYesSessional;
    this.rgAll = rgAll;
    this.rgYesNoBiennial = rgYesNoBiennial;
    this.rgYesNoPerennial = rgYesNoPerennial;
    this.rgYesNoSessional = rgYesNoSessional;
    this.rvCropDetailsBianial = rvCropDetailsBianial;
    this.rvCropDetailsPerennial = rvCropDetailsPerennial;
    this.rvCropDetailsSessional = rvCropDetailsSessional;
    this.tabLayout = tabLayout;
    this.ttTravelBoldTextView16 = ttTravelBoldTextView16;
    this.tvAvailableArea = tvAvailableArea;
    this.tvAvailableBalanceArea = tvAvailableBalanceArea;
    this.tvCropTotalArea = tvCropTotalArea;
    this.tvCropType = tvCropType;
    this.tvFarmerName = tvFarmerName;
    this.tvSeasonalArea = tvSeasonalArea;
    this.tvSeasonalBalanceArea = tvSeasonalBalanceArea;
    this.view10 = view10;
    this.view7 = view7;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout that bind received as rootView.
    return rootView;
  }

  @NonNull
  public static FragmentCropDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to place the returned root
    // into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the call returns the layout's own root, which bind needs;
    // attaching to parent, if requested, is done separately below.
    View root = inflater.inflate(R.layout.fragment_crop_details, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is invoked on it
    // without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after attachment, so a missing-view exception leaves the root already inside
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCropDetailsBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that, after a break, it still holds the id of the lookup
    // that failed.
    int id;
    // Every failed check breaks out of this block; falling out of it always ends in the exception
    // after it, and success returns from inside.
    missingId: {
      // id is updated before each lookup so that the error names the right view; for example, if
      // only btnAddCropDens is absent, the first lookup passes and the break leaves id equal to
      // R.id.btnAddCropDens.
      id = R.id.btnAddCropBr;
      // The cast throws ClassCastException if the view under this id is not a Barrier; a wrong
      // type is not reported through the missing-id message.
      Barrier btnAddCropBr = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropBr == null) {
        break missingId;
      }

      id = R.id.btnAddCropDens;
      AppCompatButton btnAddCropDens = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropDens == null) {
        break missingId;
      }

      id = R.id.btnAddCropPerennial;
      AppCompatButton btnAddCropPerennial = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropPerennial == null) {
        break missingId;
      }

      id = R.id.btnAddCropSeasonal;
      AppCompatButton btnAddCropSeasonal = (AppCompatButton) ViewFinder.findChildViewById(id, rootView);
      if (btnAddCropSeasonal == null) {
        break missingId;
      }

      id = R.id.constraintLayout9;
      ConstraintLayout constraintLayout9 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constraintLayout9 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Fetched as a plain View and then given to the included layout's own bind, which resolves
      // the child views inside it.
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Any error raised while binding the header's children comes from
      // CropSurveyHeaderBinding.bind, not from the null check above.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.linearLayout7;
      LinearLayout linearLayout7 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout7 == null) {
        break missingId;
      }

      id = R.id.rbNoBiennial;
      RadioButton rbNoBiennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoBiennial == null) {
        break missingId;
      }

      id = R.id.rbNoPerennial;
      RadioButton rbNoPerennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoPerennial == null) {
        break missingId;
      }

      id = R.id.rbNoSessional;
      RadioButton rbNoSessional = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbNoSessional == null) {
        break missingId;
      }

      id = R.id.rbYesBiennial;
      RadioButton rbYesBiennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesBiennial == null) {
        break missingId;
      }

      id = R.id.rbYesPerennial;
      RadioButton rbYesPerennial = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesPerennial == null) {
        break missingId;
      }

      id = R.id.rbYesSessional;
      RadioButton rbYesSessional = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (rbYesSessional == null) {
        break missingId;
      }

      id = R.id.rgAll;
      Barrier rgAll = (Barrier) ViewFinder.findChildViewById(id, rootView);
      if (rgAll == null) {
        break missingId;
      }

      id = R.id.rgYesNoBiennial;
      RadioGroup rgYesNoBiennial = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoBiennial == null) {
        break missingId;
      }

      id = R.id.rgYesNoPerennial;
      RadioGroup rgYesNoPerennial = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoPerennial == null) {
        break missingId;
      }

      id = R.id.rgYesNoSessional;
      RadioGroup rgYesNoSessional = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (rgYesNoSessional == null) {
        break missingId;
      }

      id = R.id.rv_cropDetailsBianial;
      RecyclerView rvCropDetailsBianial = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsBianial == null) {
        break missingId;
      }

      id = R.id.rv_cropDetailsPerennial;
      RecyclerView rvCropDetailsPerennial = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsPerennial == null) {
        break missingId;
      }

      id = R.id.rv_cropDetailsSessional;
      RecyclerView rvCropDetailsSessional = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvCropDetailsSessional == null) {
        break missingId;
      }

      // The id tab_layout maps to the field tabLayout; the id naming differs from the field naming
      // in several lookups below too, such as tv_available_Area.
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView16;
      TtTravelBoldTextView ttTravelBoldTextView16 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView16 == null) {
        break missingId;
      }

      id = R.id.tv_available_Area;
      TtTravelBoldTextView tvAvailableArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableArea == null) {
        break missingId;
      }

      id = R.id.tvAvailableBalanceArea;
      TtTravelBoldTextView tvAvailableBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableBalanceArea == null) {
        break missingId;
      }

      id = R.id.tv_cropTotalArea;
      TtTravelBoldTextView tvCropTotalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropTotalArea == null) {
        break missingId;
      }

      id = R.id.tvCropType;
      AppCompatTextView tvCropType = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvCropType == null) {
        break missingId;
      }

      id = R.id.tv_farmerName;
      TtTravelBoldTextView tvFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvFarmerName == null) {
        break missingId;
      }

      id = R.id.tv_Seasonal_Area;
      TtTravelBoldTextView tvSeasonalArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSeasonalArea == null) {
        break missingId;
      }

      id = R.id.tvSeasonalBalanceArea;
      TtTravelBoldTextView tvSeasonalBalanceArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSeasonalBalanceArea == null) {
        break missingId;
      }

      // No cast is applied, so only a missing id, not a type mismatch, can fail this lookup.
      id = R.id.view10;
      View view10 = ViewFinder.findChildViewById(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      // Reached only after all thirty-two lookups succeeded; casting rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCropDetailsBinding((ConstraintLayout) rootView, btnAddCropBr,
          btnAddCropDens, btnAddCropPerennial, btnAddCropSeasonal, constraintLayout9,
          binding_layoutBottom, binding_linSeason, linearLayout7, rbNoBiennial, rbNoPerennial,
          rbNoSessional, rbYesBiennial, rbYesPerennial, rbYesSessional, rgAll, rgYesNoBiennial,
          rgYesNoPerennial, rgYesNoSessional, rvCropDetailsBianial, rvCropDetailsPerennial,
          rvCropDetailsSessional, tabLayout, ttTravelBoldTextView16, tvAvailableArea,
          tvAvailableBalanceArea, tvCropTotalArea, tvCropType, tvFarmerName, tvSeasonalArea,
          tvSeasonalBalanceArea, view10, view7);
    }
    // getResourceName turns the failed integer id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
