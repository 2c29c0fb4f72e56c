/*
 * View binding without expressions for R.layout.fragment_add_point_on_map. bind looks up eleven
 * required child views by id, wraps the two included layouts in their own bindings, and builds a
 * holder whose fields never change. Both inflate overloads end in bind. The layout is inflated
 * without attaching, and the view is added to the parent separately when that is requested. If any
 * required view is absent, bind throws a NullPointerException naming the missing id instead of
 * returning a partial binding.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentAddPointOnMapBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the RelativeLayout at the top of the
   * inflated layout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout btnNext;

  @NonNull
  public final ConstraintLayout btnReDraw;

  @NonNull
  public final CardView cardSeason;

  @NonNull
  public final TtTravelBoldTextView edtNext;

  @NonNull
  public final TtTravelBoldTextView edtReDraw;

  /**
   * layoutBottom and linSeason are nested bindings for included layouts, so their child views are
   * reached through these objects rather than directly.
   */
  @NonNull
  public final SurveyBottomButtonBinding layoutBottom;

  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final LinearLayout llMap;

  @NonNull
  public final RelativeLayout relBottom;

  @NonNull
  public final TtTravelBoldTextView tvFarmerName;

  @NonNull
  public final TtTravelBoldTextView tvTotalArea;

  /**
   * Private, so instances come only from bind, after every required view has been checked as
   * non-null.
   */
  private FragmentAddPointOnMapBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout btnReDraw,
      @NonNull CardView cardSeason, @NonNull TtTravelBoldTextView edtNext,
      @NonNull TtTravelBoldTextView edtReDraw, @NonNull SurveyBottomButtonBinding layoutBottom,
      @NonNull CropSurveyHeaderBinding linSeason, @NonNull LinearLayout llMap,
      @NonNull RelativeLayout relBottom, @NonNull TtTravelBoldTextView tvFarmerName,
      @NonNull TtTravelBoldTextView tvTotalArea) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnReDraw = btnReDraw;
    this.cardSeason = cardSeason;
    this.edtNext = edtNext;
    this.edtReDraw = edtReDraw;
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.llMap = llMap;
    this.relBottom = relBottom;
    this.tvFarmerName = tvFarmerName;
    this.tvTotalArea = tvTotalArea;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's XML layout parameters are not applied and the view is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddPointOnMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters can be generated, but attachToRoot is false so
    // that attaching stays under this method's control.
    View root = inflater.inflate(R.layout.fragment_add_point_on_map, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddPointOnMapBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks out of this labelled block to the throw below; reaching the return
    // inside the block means every view was found.
    missingId: {
      // id is assigned before each lookup, so after a break it still holds the failing id. For
      // example, a missing edtReDraw leaves id equal to R.id.edtReDraw, and that is the resource
      // name reported.
      id = R.id.btnNext;
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnReDraw;
      ConstraintLayout btnReDraw = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (btnReDraw == null) {
        break missingId;
      }

      id = R.id.card_Season;
      CardView cardSeason = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSeason == null) {
        break missingId;
      }

      id = R.id.edtNext;
      TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (edtNext == null) {
        break missingId;
      }

      id = R.id.edtReDraw;
      TtTravelBoldTextView edtReDraw = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (edtReDraw == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Wrapped only after the null check, so SurveyBottomButtonBinding.bind always receives a
      // view that exists.
      SurveyBottomButtonBinding binding_layoutBottom = SurveyBottomButtonBinding.bind(layoutBottom);

      id = R.id.linSeason;
      View linSeason = ViewFinder.findChildViewById(id, rootView);
      if (linSeason == null) {
        break missingId;
      }
      CropSurveyHeaderBinding binding_linSeason = CropSurveyHeaderBinding.bind(linSeason);

      id = R.id.ll_map;
      LinearLayout llMap = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMap == null) {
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

      // The cast requires rootView to be the RelativeLayout root of this layout; binding any other
      // view fails here.
      return new FragmentAddPointOnMapBinding((RelativeLayout) rootView, btnNext, btnReDraw,
          cardSeason, edtNext, edtReDraw, binding_layoutBottom, binding_linSeason, llMap, relBottom,
          tvFarmerName, tvTotalArea);
    }
    // Reached only through a break. This local variable and the block label share a name legally,
    // because Java keeps labels in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
