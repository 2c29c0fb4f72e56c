/*
 * Holds typed references to the views of the fragment_survey_summary layout, whose root is a
 * RelativeLayout. inflate builds the tree and passes its root to bind. bind finds the twelve
 * children by id in a fixed order and throws a NullPointerException naming the first id that is
 * missing. The linSeason view is not kept as a plain view; it is wrapped by
 * CropSurveyHeaderBinding.bind, so callers reach its contents through a nested binding.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentSurveySummaryBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSave;

  @NonNull
  public final TtTravelBoldTextView btnSyncData;

  @NonNull
  public final CardView cardBack;

  @NonNull
  public final CardView cardSave;

  @NonNull
  public final CheckBox cbVarified;

  /**
   * A nested binding rather than a view; the header's inner views are reached through its own
   * fields.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llButtonSurvey;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RecyclerView rvLandType;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  @NonNull
  public final TtTravelBoldTextView tvViewCultivator;

  /**
   * Called only from bind, which passes the nested header binding rather than the raw linSeason
   * view.
   */
  private FragmentSurveySummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull TtTravelBoldTextView btnSave, @NonNull TtTravelBoldTextView btnSyncData,
      @NonNull CardView cardBack, @NonNull CardView cardSave, @NonNull CheckBox cbVarified,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llButtonSurvey,
      @NonNull LinearLayout llMap, @NonNull RecyclerView rvLandType,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea,
      @NonNull TtTravelBoldTextView tvViewCultivator) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.btnSyncData = btnSyncData;
    this.cardBack = cardBack;
    this.cardSave = cardSave;
    this.cbVarified = cbVarified;
    this.linSeason = linSeason;
    this.llButtonSurvey = llButtonSurvey;
    this.llMap = llMap;
    this.rvLandType = rvLandType;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
    this.tvViewCultivator = tvViewCultivator;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveySummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout's own root comes back, not the parent. The parent is still
    // used for the root's layout params.
    View root = inflater.inflate(R.layout.fragment_survey_summary, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a RelativeLayout, or the final cast throws ClassCastException.
   */
  @NonNull
  public static FragmentSurveySummaryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.btnSave;
      TtTravelBoldTextView btnSave = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.btnSyncData;
      TtTravelBoldTextView btnSyncData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSyncData == null) {
        break missingId;
      }

      id = R.id.cardBack;
      CardView cardBack = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBack == null) {
        break missingId;
      }

      id = R.id.cardSave;
      CardView cardSave = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSave == null) {
        break missingId;
      }

      id = R.id.cbVarified;
      CheckBox cbVarified = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbVarified == null) {
        break missingId;
      }

      id = R.id.linSeason;
      // Looked up as a plain View with no cast, because it is handed to
      // CropSurveyHeaderBinding.bind. The null check still comes first, so a missing header is
      // reported under the linSeason id.
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so any exception from the nested bind surfaces before
      // the later ids are checked.
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      // Some ids differ from their field names (ll_button_survey for llButtonSurvey, tv_farmerName
      // for tvFarmerName), so renaming a layout id means editing these lookups.
      id = R.id.ll_button_survey;
      LinearLayout llButtonSurvey = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llButtonSurvey == null) {
        break missingId;
      }

      id = R.id.ll_map;
      LinearLayout llMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMap == null) {
        break missingId;
      }

      id = R.id.rvLandType;
      RecyclerView rvLandType = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvLandType == null) {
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

      id = R.id.tvViewCultivator;
      TtTravelBoldTextView tvViewCultivator = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvViewCultivator == null) {
        break missingId;
      }

      // Reached only after every lookup and the nested bind have succeeded.
      return new FragmentSurveySummaryBinding((RelativeLayout) rootView, btnSave, btnSyncData,
          cardBack, cardSave, cbVarified, binding_linSeason, llButtonSurvey, llMap, rvLandType,
          tvFarmerName, tvTotalArea, tvViewCultivator);
    }
    // Builds the message from the last id stored, which is the one whose lookup returned null.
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
