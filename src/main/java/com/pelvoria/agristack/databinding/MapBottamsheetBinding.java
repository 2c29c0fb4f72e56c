package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

/**
 * Data binding for map_bottamsheet: 21 views plus one click listener variable implemented by the
 * subclass.
 */
public abstract class MapBottamsheetBinding extends ViewDataBinding {
  /**
   * The variable to represent a click listener from the UI.
   * The generated class will have a getter and a setter for this variable.
   */
  protected View.OnClickListener mClickListener;

  public final TtTravelBoldTextView btnSurveyPendingEdit;

  public final TtTravelBoldTextView btnSurveyPendingView;

  public final ImageView imgClose;

  public final AppCompatImageView imgReassign;

  public final AppCompatImageView imgRejected;

  public final AppCompatImageView imgReviewPending;

  public final AppCompatImageView imgSurveyPending;

  public final AppCompatImageView imgUploadPending;

  public final AppCompatImageView imgUploaded;

  public final TtTravelBoldTextView txtDistrictName;

  public final TtTravelBoldTextView txtReassign;

  public final TtTravelBoldTextView txtRejected;

  public final TtTravelBoldTextView txtReviewPending;

  public final TtTravelBoldTextView txtStateName;

  public final TtTravelBoldTextView txtSurveyNo;

  public final TtTravelBoldTextView txtSurveyPending;

  public final TtTravelBoldTextView txtTalukaName;

  public final TtTravelBoldTextView txtUploadPending;

  public final TtTravelBoldTextView txtUploaded;

  public final TtTravelBoldTextView txtViewRemarks;

  public final TtTravelBoldTextView txtVillageName;

  /**
   * @param _bindingComponent The binding component or null.
   * @param _root The root view of the layout.
   */
  public MapBottamsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnSurveyPendingEdit, TtTravelBoldTextView btnSurveyPendingView,
      ImageView imgClose, AppCompatImageView imgReassign, AppCompatImageView imgRejected,
      AppCompatImageView imgReviewPending, AppCompatImageView imgSurveyPending,
      AppCompatImageView imgUploadPending, AppCompatImageView imgUploaded,
      TtTravelBoldTextView txtDistrictName, TtTravelBoldTextView txtReassign,
      TtTravelBoldTextView txtRejected, TtTravelBoldTextView txtReviewPending,
      TtTravelBoldTextView txtStateName, TtTravelBoldTextView txtSurveyNo,
      TtTravelBoldTextView txtSurveyPending, TtTravelBoldTextView txtTalukaName,
      TtTravelBoldTextView txtUploadPending, TtTravelBoldTextView txtUploaded,
      TtTravelBoldTextView txtViewRemarks, TtTravelBoldTextView txtVillageName) {
    // Field assignments below must match the constructor parameter order, which the subclass
    // relies on.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSurveyPendingEdit = btnSurveyPendingEdit;
    this.btnSurveyPendingView = btnSurveyPendingView;
    this.imgClose = imgClose;
    this.imgReassign = imgReassign;
    this.imgRejected = imgRejected;
    this.imgReviewPending = imgReviewPending;
    this.imgSurveyPending = imgSurveyPending;
    this.imgUploadPending = imgUploadPending;
    this.imgUploaded = imgUploaded;
    this.txtDistrictName = txtDistrictName;
    this.txtReassign = txtReassign;
    this.txtRejected = txtRejected;
    this.txtReviewPending = txtReviewPending;
    this.txtStateName = txtStateName;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyPending = txtSurveyPending;
    this.txtTalukaName = txtTalukaName;
    this.txtUploadPending = txtUploadPending;
    this.txtUploaded = txtUploaded;
    this.txtViewRemarks = txtViewRemarks;
    this.txtVillageName = txtVillageName;
  }

  /**
   * Stores the listener only; no view's click handler is set by this binding.
   */
  public abstract void setClickListener(@Nullable android.view.View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MapBottamsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamsheetBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflated with no parent and not attached; callers must add the root themselves.
    return (MapBottamsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_bottamsheet, null, false, bindingComponent);
  }

  @NonNull
  public static MapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The root viewgroup to attach the inflated view.
   * @param attachToRoot Set to true if the inflated view should be attached to the root.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamsheetBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Returns null-free only if the layout resolves to this binding class; otherwise the cast
    // throws.
    return (MapBottamsheetBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_bottamsheet, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MapBottamsheetBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param view The view for which a binding should be created.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamsheetBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamsheetBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view must come from map_bottamsheet or no matching binding is produced.
    return (MapBottamsheetBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.map_bottamsheet);
  }
}
