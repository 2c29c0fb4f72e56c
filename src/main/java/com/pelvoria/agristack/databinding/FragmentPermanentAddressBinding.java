/*
 * Binds the views of the fragment_permanent_address layout into one object of final fields. It
 * covers the country, state, district, taluka and village auto-complete fields, their error
 * containers and error sub-layouts, a toolbar, a bottom button layout and six text views. Both
 * inflate overloads inflate the layout and hand its root to bind. bind resolves each required id
 * in one fixed order and wraps the seven included sub-layouts in their own binding classes. Only
 * then does it call the private constructor. Any id that does not resolve makes bind throw, and so
 * does a view that fails its cast, so a partial binding is never returned.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import views.ViewFinder;

public final class FragmentPermanentAddressBinding {
/**
 * Private; exposed through getRoot and getRootView, which both return this instance.
 */
@NonNull
private final ConstraintLayout rootView;

/**
 * The fields, the constructor parameters and bind's lookups all follow the same order, sorted by
 * name. Keeping the three aligned makes an added view easy to place.
 */
@NonNull
public final ConstraintLayout constrainErrorCountry;

@NonNull
public final ConstraintLayout constrainErrorDistrict;

@NonNull
public final ConstraintLayout constrainErrorState;

@NonNull
public final ConstraintLayout constrainErrorTaluka;

@NonNull
public final ConstraintLayout constrainErrorVillage;

@NonNull
public final MaterialAutoCompleteTextView countryAutoCompleteView;

@NonNull
public final MaterialAutoCompleteTextView districtAutoCompleteView;

@NonNull
public final LayoutAuthBottomButtonBinding layoutBottom;

/**
 * These are separate from the constrainError containers above. Each wraps the view with a
 * layoutError id in a LayoutErrorMessageBinding, so its inner views are reached through the nested
 * binding.
 */
@NonNull
public final LayoutErrorMessageBinding layoutErrorCountry;

@NonNull
public final LayoutErrorMessageBinding layoutErrorDistrict;

@NonNull
public final LayoutErrorMessageBinding layoutErrorState;

@NonNull
public final LayoutErrorMessageBinding layoutErrorTaluka;

@NonNull
public final LayoutErrorMessageBinding layoutErrorVillage;

@NonNull
public final MaterialAutoCompleteTextView stateAutoCompleteView;

@NonNull
public final MaterialAutoCompleteTextView talukaAutoCompleteView;

/**
 * This is built from the view whose id is toolbar_layout, not from an id spelled like this field.
 */
@NonNull
public final ToolbarAuthBinding toolbarLayout;

/**
 * The numbered text views keep the names of their ids as they stand. Because ordering is by
 * string, ttTravelBoldTextView3 comes after ttTravelBoldTextView21 here and in bind.
 */
@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView;

@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView18;

@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView19;

@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView20;

@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView21;

@NonNull
public final TtTravelBoldTextView ttTravelBoldTextView3;

@NonNull
public final MaterialAutoCompleteTextView villageAutoCompleteView;

/**
 * Many parameters share a type: six ConstraintLayouts counting the root, five
 * MaterialAutoCompleteTextViews, five LayoutErrorMessageBindings and six TtTravelBoldTextViews.
 * The compiler cannot catch two swapped arguments of the same type, so the order in bind's call
 * must match this list exactly.
 */
private FragmentPermanentAddressBinding(@NonNull ConstraintLayout rootView,
    @NonNull ConstraintLayout constrainErrorCountry,
    @NonNull ConstraintLayout constrainErrorDistrict,
    @NonNull ConstraintLayout constrainErrorState,
    @NonNull ConstraintLayout constrainErrorTaluka,
    @NonNull ConstraintLayout constrainErrorVillage,
    @NonNull MaterialAutoCompleteTextView countryAutoCompleteView,
    @NonNull MaterialAutoCompleteTextView districtAutoCompleteView,
    @NonNull LayoutAuthBottomButtonBinding layoutBottom,
    @NonNull LayoutErrorMessageBinding layoutErrorCountry,
    @NonNull LayoutErrorMessageBinding layoutErrorDistrict,
    @NonNull LayoutErrorMessageBinding layoutErrorState,
    @NonNull LayoutErrorMessageBinding layoutErrorTaluka,
    @NonNull LayoutErrorMessageBinding layoutErrorVillage,
    @NonNull MaterialAutoCompleteTextView stateAutoCompleteView,
    @NonNull MaterialAutoCompleteTextView talukaAutoCompleteView,
    @NonNull ToolbarAuthBinding toolbarLayout,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView18,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView19,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView20,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView21,
    @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
    @NonNull MaterialAutoCompleteTextView villageAutoCompleteView) {
  this.rootView = rootView;
  this.constrainErrorCountry = constrainErrorCountry;
  this.constrainErrorDistrict = constrainErrorDistrict;
  this.constrainErrorState = constrainErrorState;
  this.constrainErrorTaluka = constrainErrorTaluka;
  this.constrainErrorVillage = constrainErrorVillage;
  this.countryAutoCompleteView = countryAutoCompleteView;
  this.districtAutoCompleteView = districtAutoCompleteView;
  this.layoutBottom = layoutBottom;
  this.layoutErrorCountry = layoutErrorCountry;
  this.layoutErrorDistrict = layoutErrorDistrict;
  this.layoutErrorState = layoutErrorState;
  this.layoutErrorTaluka = layoutErrorTaluka;
  this.layoutErrorVillage = layoutErrorVillage;
  this.stateAutoCompleteView = stateAutoCompleteView;
  this.talukaAutoCompleteView = talukaAutoCompleteView;
  this.toolbarLayout = toolbarLayout;
  this.ttTravelBoldTextView = ttTravelBoldTextView;
  this.ttTravelBoldTextView18 = ttTravelBoldTextView18;
  this.ttTravelBoldTextView19 = ttTravelBoldTextView19;
  this.ttTravelBoldTextView20 = ttTravelBoldTextView20;
  this.ttTravelBoldTextView21 = ttTravelBoldTextView21;
  this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
  this.villageAutoCompleteView = villageAutoCompleteView;
}

/**
 * Returns the inflated or bound root, typed as the ConstraintLayout it was cast to in bind.
 */
@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentPermanentAddressBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The layout is always inflated with attachToRoot false, so parent only supplies layout
 * parameters, and addView attaches the root by hand afterwards. When attachToParent is true,
 * parent must be non-null.
 */
@NonNull
public static FragmentPermanentAddressBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_permanent_address, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  // Binding runs after any attach, so the returned object refers to the same root that parent now
  // holds.
  return bind(root);
}

@NonNull
public static FragmentPermanentAddressBinding bind(@NonNull View rootView) {
  int id;
  // Each step writes its id into id before it tests the result. A break out of this labeled block
  // skips the constructor call and leaves id naming the first view that was not found.
  missingId: {
    id = R.id.constrainErrorCountry;
    // Each cast throws ClassCastException if the view under this id is of another type. That
    // exception escapes bind directly and is not turned into the missing-id message below.
    ConstraintLayout constrainErrorCountry = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorCountry == null) {
      break missingId;
    }

    id = R.id.constrainErrorDistrict;
    ConstraintLayout constrainErrorDistrict = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorDistrict == null) {
      break missingId;
    }

    id = R.id.constrainErrorState;
    ConstraintLayout constrainErrorState = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorState == null) {
      break missingId;
    }

    id = R.id.constrainErrorTaluka;
    ConstraintLayout constrainErrorTaluka = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorTaluka == null) {
      break missingId;
    }

    id = R.id.constrainErrorVillage;
    ConstraintLayout constrainErrorVillage = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorVillage == null) {
      break missingId;
    }

    id = R.id.countryAutoCompleteView;
    MaterialAutoCompleteTextView countryAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
    if (countryAutoCompleteView == null) {
      break missingId;
    }

    id = R.id.districtAutoCompleteView;
    MaterialAutoCompleteTextView districtAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
    if (districtAutoCompleteView == null) {
      break missingId;
    }

    id = R.id.layoutBottom;
    View layoutBottom = ViewFinder.findChildViewById(id, rootView);
    if (layoutBottom == null) {
      break missingId;
    }
    // A nested binding is built as soon as its root view is found. Its bind call therefore runs
    // before any later id in this block is checked.
    LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

    id = R.id.layoutErrorCountry;
    View layoutErrorCountry = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorCountry == null) {
      break missingId;
    }
    // The five layoutError sub-layouts are looked up and bound one after another in sorted order:
    // Country, District, State, Taluka, Village.
    LayoutErrorMessageBinding binding_layoutErrorCountry = LayoutErrorMessageBinding.bind(layoutErrorCountry);

    id = R.id.layoutErrorDistrict;
    View layoutErrorDistrict = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorDistrict == null) {
      break missingId;
    }
    LayoutErrorMessageBinding binding_layoutErrorDistrict = LayoutErrorMessageBinding.bind(layoutErrorDistrict);

    id = R.id.layoutErrorState;
    View layoutErrorState = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorState == null) {
      break missingId;
    }
    LayoutErrorMessageBinding binding_layoutErrorState = LayoutErrorMessageBinding.bind(layoutErrorState);

    id = R.id.layoutErrorTaluka;
    View layoutErrorTaluka = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorTaluka == null) {
      break missingId;
    }
    LayoutErrorMessageBinding binding_layoutErrorTaluka = LayoutErrorMessageBinding.bind(layoutErrorTaluka);

    id = R.id.layoutErrorVillage;
    View layoutErrorVillage = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorVillage == null) {
      break missingId;
    }
    LayoutErrorMessageBinding binding_layoutErrorVillage = LayoutErrorMessageBinding.bind(layoutErrorVillage);

    id = R.id.stateAutoCompleteView;
    MaterialAutoCompleteTextView stateAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
    if (stateAutoCompleteView == null) {
      break missingId;
    }

    id = R.id.talukaAutoCompleteView;
    MaterialAutoCompleteTextView talukaAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
    if (talukaAutoCompleteView == null) {
      break missingId;
    }

    // The lookup uses R.id.toolbar_layout. If this view is absent, the failure message carries
    // toolbar_layout, not toolbarLayout.
    id = R.id.toolbar_layout;
    View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
    if (toolbarLayout == null) {
      break missingId;
    }
    ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

    id = R.id.ttTravelBoldTextView;
    TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView == null) {
      break missingId;
    }

    id = R.id.ttTravelBoldTextView18;
    TtTravelBoldTextView ttTravelBoldTextView18 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView18 == null) {
      break missingId;
    }

    id = R.id.ttTravelBoldTextView19;
    TtTravelBoldTextView ttTravelBoldTextView19 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView19 == null) {
      break missingId;
    }

    id = R.id.ttTravelBoldTextView20;
    TtTravelBoldTextView ttTravelBoldTextView20 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView20 == null) {
      break missingId;
    }

    id = R.id.ttTravelBoldTextView21;
    TtTravelBoldTextView ttTravelBoldTextView21 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView21 == null) {
      break missingId;
    }

    id = R.id.ttTravelBoldTextView3;
    TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (ttTravelBoldTextView3 == null) {
      break missingId;
    }

    // This is the last lookup, so reaching the constructor call means every one of the
    // twenty-three ids resolved.
    id = R.id.villageAutoCompleteView;
    MaterialAutoCompleteTextView villageAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
    if (villageAutoCompleteView == null) {
      break missingId;
    }

    // The root is cast here, after all children are found. A root that is not a ConstraintLayout
    // fails with ClassCastException rather than the missing-id message.
    return new FragmentPermanentAddressBinding((ConstraintLayout) rootView, constrainErrorCountry,
        constrainErrorDistrict, constrainErrorState, constrainErrorTaluka, constrainErrorVillage,
        countryAutoCompleteView, districtAutoCompleteView, binding_layoutBottom,
        binding_layoutErrorCountry, binding_layoutErrorDistrict, binding_layoutErrorState,
        binding_layoutErrorTaluka, binding_layoutErrorVillage, stateAutoCompleteView,
        talukaAutoCompleteView, binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView18,
        ttTravelBoldTextView19, ttTravelBoldTextView20, ttTravelBoldTextView21, ttTravelBoldTextView3,
        villageAutoCompleteView);
  }
  // Reached only through a break. Only the first missing id in lookup order is reported. For
  // example, if both countryAutoCompleteView and villageAutoCompleteView are absent, id still
  // holds the country id, and the message names countryAutoCompleteView.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Returns the same object as getRoot, declared as a plain View.
 */
public View getRootView() {
  return getRoot();
}
}
