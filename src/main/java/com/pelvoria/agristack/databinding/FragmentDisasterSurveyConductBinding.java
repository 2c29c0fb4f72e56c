/*
 * Gives typed access to the views of the disaster survey conduct layout, so callers reach them
 * without repeated lookups. Each inflate overload inflates the layout and passes its root to bind.
 * bind looks up every required child by id in a fixed order and casts it to its declared type. The
 * two included sub-layouts are wrapped in their own binding objects. bind stops at the first child
 * it cannot find, so any object it returns has every field filled, and the fields are final after
 * construction.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentDisasterSurveyConductBinding {
  /**
   * Private and reached through getRoot; bind casts the given root to ConstraintLayout, so a
   * layout with another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the binding of an included layout rather than a plain view; bind builds it from the
   * child found under R.id.layoutBottom.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Also a nested binding, built from the child found under R.id.linSeason.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final RadioButton radioNo;

  @NonNull
  public final RadioGroup radioWholeSurvey;

  @NonNull
  public final RadioButton radioYes;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Private, so instances come only from bind, after all ten required children have been found.
   */
  private FragmentDisasterSurveyConductBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom, @NonNull CropSurveyHeaderBinding linSeason,
      @NonNull LinearLayout llReason, @NonNull RadioButton radioNo,
      @NonNull RadioGroup radioWholeSurvey, @NonNull RadioButton radioYes,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout relBottom,
      @NonNull TtTravelBoldTextView tvFarmerName, @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llReason = llReason;
    this.radioNo = radioNo;
    this.radioWholeSurvey = radioWholeSurvey;
    this.radioYes = radioYes;
    this.recyclerView = recyclerView;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passing no parent means the root gets no layout params from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static FragmentDisasterSurveyConductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflating against parent with attachToRoot false lets the root take its layout params from
   * parent without adding it, and the explicit addView then attaches it only on request. parent
   * must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static FragmentDisasterSurveyConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_disaster_survey_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDisasterSurveyConductBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup so that it always names the view just searched for. For
      // example, if every view through radioWholeSurvey is found but radioYes is not, id ends as
      // R.id.radioYes.
      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The nested binding is built as soon as its include is found, before the later lookups run.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.llReason;
      // Each cast assumes the layout declares that view with this type; a different type fails
      // with a ClassCastException instead of the missing-view exception.
      LinearLayout llReason = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.radioNo;
      RadioButton radioNo = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioNo == null) {
        break missingId;
      }

      id = R.id.radioWholeSurvey;
      RadioGroup radioWholeSurvey = (RadioGroup) ViewFinder.findChildViewById(id, rootView);
      if (radioWholeSurvey == null) {
        break missingId;
      }

      id = R.id.radioYes;
      RadioButton radioYes = (RadioButton) ViewFinder.findChildViewById(id, rootView);
      if (radioYes == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rel_bottom;
      RelativeLayout relBottom = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (relBottom == null) {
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

      // Reached only when no lookup broke out of the block, so every argument here is non-null.
      return new FragmentDisasterSurveyConductBinding((ConstraintLayout) rootView,
          binding_layoutBottom, binding_linSeason, llReason, radioNo, radioWholeSurvey, radioYes,
          recyclerView, relBottom, tvFarmerName, tvTotalArea);
    }
    // getResourceName returns the full package:type/entry name, which makes the message name the
    // absent layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
