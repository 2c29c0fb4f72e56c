/*
 * Holds typed references to the views of the layout R.layout.fragment_add_cultivator and provides
 * static factories that either inflate that layout or attach to an already inflated view. Every
 * field is final and is set once in the constructor. Callers must pass the views in exactly the
 * declared order, and FragmentAddCultivatorBindingImpl is the subclass shown doing so. Both
 * inflation and binding go through ViewDataBinding with the same layout id. The overloads without
 * a component argument fill in DataBindingUtil's default component and then delegate to the
 * deprecated overloads that take one.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

public abstract class FragmentAddCultivatorBinding extends ViewDataBinding {
  /**
   * Fields are grouped by widget type and sorted alphabetically by name, not by screen position,
   * so their order says nothing about where a view sits in the layout.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * These seven ConstraintLayout error containers, together with the three owner LinearLayouts
   * below, have their view tags reset to null by FragmentAddCultivatorBindingImpl right after it
   * maps them.
   */
  @NonNull
  public final ConstraintLayout constrainErrorArea;

  @NonNull
  public final ConstraintLayout constrainErrorCropCategory;

  @NonNull
  public final ConstraintLayout constrainErrorCropName;

  @NonNull
  public final ConstraintLayout constrainErrorCropStatus;

  @NonNull
  public final ConstraintLayout constrainErrorCropType;

  @NonNull
  public final ConstraintLayout constrainErrorCropVariety;

  @NonNull
  public final ConstraintLayout constrainErrorSowingDate;

  /**
   * The two MaterialAutoCompleteTextView fields are ordinary view references; this class attaches
   * no adapter or listener to them.
   */
  @NonNull
  public final MaterialAutoCompleteTextView cropCategoryAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView cultivatorMobileAutoCompleteView;

  @NonNull
  public final TtTravelBoldEditText etArea;

  @NonNull
  public final TtTravelBoldEditText etCultivatorFatherName;

  @NonNull
  public final TtTravelBoldEditText etCultivatorName;

  @NonNull
  public final TtTravelBoldEditText etVillageLgd;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * These seven fields are nested bindings, not views: each wraps one included error-message
   * layout, built through LayoutErrorMessageBinding.bind, and gives access to that include's own
   * child views.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorArea;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropCategory;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropVariety;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropStatus;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorSowingDate;

  @NonNull
  public final LinearLayout layoutOwnerAadhaarList;

  @NonNull
  public final LinearLayout layoutOwnerList;

  @NonNull
  public final LinearLayout layoutOwnerMobileList;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCropStatus;

  @NonNull
  public final LinearLayout llCropType;

  @NonNull
  public final LinearLayout llCultivator;

  /**
   * This class sets no listeners, so whether the group or any of the three buttons below is
   * checked has to be read from these views.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioNotOwner;

  @NonNull
  public final RadioButton radioOwner;

  @NonNull
  public final RadioButton radioOwnerRelative;

  /**
   * These three are nested SpinnerViewGreenBinding objects, each built over an included view, like
   * the error bindings above.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnOwnerAadhaarCultivator;

  @NonNull
  public final SpinnerViewGreenBinding spnOwnerMobileCultivator;

  @NonNull
  public final SpinnerViewGreenBinding spnOwnernameCultivator;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  @NonNull
  public final TtTravelBoldTextView tvAvailableAreaHint;

  @NonNull
  public final TtTravelBoldTextView txt;

  @NonNull
  public final TtTravelBoldTextView txtFname;

  @NonNull
  public final TtTravelBoldTextView txtNext;

  /**
   * Several parameters share a type: eight ConstraintLayouts, seven LinearLayouts, seven
   * LayoutErrorMessageBindings, five text views, four edit texts, three RadioButtons and three
   * spinner bindings. A caller that swaps two of them still compiles but wires the wrong view to a
   * field, so argument order must match this signature exactly.
   */
  public FragmentAddCultivatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout btnNext, ConstraintLayout constrainErrorArea,
      ConstraintLayout constrainErrorCropCategory, ConstraintLayout constrainErrorCropName,
      ConstraintLayout constrainErrorCropStatus, ConstraintLayout constrainErrorCropType,
      ConstraintLayout constrainErrorCropVariety, ConstraintLayout constrainErrorSowingDate,
      MaterialAutoCompleteTextView cropCategoryAutoCompleteView,
      MaterialAutoCompleteTextView cultivatorMobileAutoCompleteView, TtTravelBoldEditText etArea,
      TtTravelBoldEditText etCultivatorFatherName, TtTravelBoldEditText etCultivatorName,
      TtTravelBoldEditText etVillageLgd, AppCompatImageView imgClose,
      LayoutErrorMessageBinding layoutErrorArea,
      LayoutErrorMessageBinding layoutErrorCropCropCategory,
      LayoutErrorMessageBinding layoutErrorCropCropType,
      LayoutErrorMessageBinding layoutErrorCropCropVariety,
      LayoutErrorMessageBinding layoutErrorCropName, LayoutErrorMessageBinding layoutErrorCropStatus,
      LayoutErrorMessageBinding layoutErrorSowingDate,
      LinearLayout layoutOwnerAadhaarList, LinearLayout layoutOwnerList,
      LinearLayout layoutOwnerMobileList, LinearLayout llArea, LinearLayout llCropStatus,
      LinearLayout llCropType, LinearLayout llCultivator, RadioGroup radioGroup,
      RadioButton radioNotOwner, RadioButton radioOwner, RadioButton radioOwnerRelative,
      SpinnerViewGreenBinding spnOwnerAadhaarCultivator,
      SpinnerViewGreenBinding spnOwnerMobileCultivator,
      SpinnerViewGreenBinding spnOwnernameCultivator, TtTravelBoldTextView tvAddCrop,
      TtTravelBoldTextView tvAvailableAreaHint, TtTravelBoldTextView txt,
      TtTravelBoldTextView txtFname, TtTravelBoldTextView txtNext) {
    // The base class stores the component, the root view and the count of observable fields it
    // must track; the subclass passes zero for that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.constrainErrorArea = constrainErrorArea;
    this.constrainErrorCropCategory = constrainErrorCropCategory;
    this.constrainErrorCropName = constrainErrorCropName;
    this.constrainErrorCropStatus = constrainErrorCropStatus;
    this.constrainErrorCropType = constrainErrorCropType;
    this.constrainErrorCropVariety = constrainErrorCropVariety;
    this.constrainErrorSowingDate = constrainErrorSowingDate;
    this.cropCategoryAutoCompleteView = cropCategoryAutoCompleteView;
    this.cultivatorMobileAutoCompleteView = cultivatorMobileAutoCompleteView;
    this.etArea = etArea;
    this.etCultivatorFatherName = etCultivatorFatherName;
    this.etCultivatorName = etCultivatorName;
    this.etVillageLgd = etVillageLgd;
    this.imgClose = imgClose;
    this.layoutErrorArea = layoutErrorArea;
    this.layoutErrorCropCropCategory = layoutErrorCropCropCategory;
    this.layoutErrorCropCropType = layoutErrorCropCropType;
    this.layoutErrorCropCropVariety = layoutErrorCropCropVariety;
    this.layoutErrorCropName = layoutErrorCropName;
    this.layoutErrorCropStatus = layoutErrorCropStatus;
    this.layoutErrorSowingDate = layoutErrorSowingDate;
    this.layoutOwnerAadhaarList = layoutOwnerAadhaarList;
    this.layoutOwnerList = layoutOwnerList;
    this.layoutOwnerMobileList = layoutOwnerMobileList;
    this.llArea = llArea;
    this.llCropStatus = llCropStatus;
    this.llCropType = llCropType;
    this.llCultivator = llCultivator;
    this.radioGroup = radioGroup;
    this.radioNotOwner = radioNotOwner;
    this.radioOwner = radioOwner;
    this.radioOwnerRelative = radioOwnerRelative;
    this.spnOwnerAadhaarCultivator = spnOwnerAadhaarCultivator;
    this.spnOwnerMobileCultivator = spnOwnerMobileCultivator;
    this.spnOwnernameCultivator = spnOwnernameCultivator;
    this.tvAddCrop = tvAddCrop;
    this.tvAvailableAreaHint = tvAvailableAreaHint;
    this.txt = txt;
    this.txtFname = txtFname;
    this.txtNext = txtNext;
  }

  /**
   * There is no parent ViewGroup, so the inflated view is not attached, and LayoutInflater ignores
   * the layout parameters declared on its root element.
   */
  @NonNull
  public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * If attachToRoot is true, the inflated view is added to root, and the binding is still returned
   * for it.
   */
  @NonNull
  public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends here or in the overload below; inflateInternal inflates
   * R.layout.fragment_add_cultivator and returns the binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddCultivatorBinding>inflateInternal(inflater, R.layout.fragment_add_cultivator, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentAddCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means the result is never attached to anything.
    return ViewDataBinding.<FragmentAddCultivatorBinding>inflateInternal(inflater, R.layout.fragment_add_cultivator, null, false, component);
  }

  public static FragmentAddCultivatorBinding bind(@NonNull View view) {
    // Uses the default component, so the result matches what the other default-component factories
    // produce for the same layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddCultivatorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the ViewDataBinding that the base class returns for
    // R.layout.fragment_add_cultivator to this abstract type.
    return (FragmentAddCultivatorBinding)bind(component, view, R.layout.fragment_add_cultivator);
  }
}
