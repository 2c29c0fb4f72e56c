/*
 * Declares the data-binding type for the row_map_bottamsheet layout: final references to its
 * buttons, status icons and text views, plus a bindable click listener. The class is abstract, so
 * a concrete subclass must implement setClickListener. Instances come from the static inflate and
 * bind methods, which go through ViewDataBinding and DataBindingUtil rather than calling a
 * constructor. The non-deprecated overloads supply DataBindingUtil's default component, while the
 * deprecated ones take a component argument and forward it unchanged.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

public abstract class RowMapBottamsheetBinding extends ViewDataBinding {
  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingEdit;

  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final AppCompatImageView imgReassign;

  @NonNull
  public final AppCompatImageView imgRejected;

  @NonNull
  public final AppCompatImageView imgReviewPending;

  @NonNull
  public final AppCompatImageView imgSurveyPending;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final AppCompatImageView imgUploaded;

  @NonNull
  public final TtTravelBoldTextView txtDistrictName;

  @NonNull
  public final TtTravelBoldTextView txtFarmerLandID;

  @NonNull
  public final TtTravelBoldTextView txtReassign;

  @NonNull
  public final TtTravelBoldTextView txtRejected;

  @NonNull
  public final TtTravelBoldTextView txtReviewPending;

  @NonNull
  public final TtTravelBoldTextView txtStateName;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtSurveyPending;

  @NonNull
  public final TtTravelBoldTextView txtTalukaName;

  @NonNull
  public final TtTravelBoldTextView txtUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtUploaded;

  @NonNull
  public final TtTravelBoldTextView txtViewRemarks;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  @NonNull
  public final TtTravelBoldTextView txtsubSurveyNo;

  /**
   * Backing value for getClickListener; it is protected so the subclass's setClickListener can
   * store into it, and it stays null until one is set.
   */
  @Bindable
  protected View.OnClickListener mClickListener;

  /**
   * Public, but reachable only through a subclass because the class is abstract; it stores each
   * view as given, without checking for null.
   */
  public RowMapBottamsheetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnSurveyPendingEdit, TtTravelBoldTextView btnSurveyPendingView,
      ImageView imgClose, AppCompatImageView imgReassign, AppCompatImageView imgRejected,
      AppCompatImageView imgReviewPending, AppCompatImageView imgSurveyPending,
      AppCompatImageView imgUploadPending, AppCompatImageView imgUploaded,
      TtTravelBoldTextView txtDistrictName, TtTravelBoldTextView txtFarmerLandID,
      TtTravelBoldTextView txtReassign, TtTravelBoldTextView txtRejected,
      TtTravelBoldTextView txtReviewPending, TtTravelBoldTextView txtStateName,
      TtTravelBoldTextView txtSurveyNo, TtTravelBoldTextView txtSurveyPending,
      TtTravelBoldTextView txtTalukaName, TtTravelBoldTextView txtUploadPending,
      TtTravelBoldTextView txtUploaded, TtTravelBoldTextView txtViewRemarks,
      TtTravelBoldTextView txtVillageName, TtTravelBoldTextView txtsubSurveyNo) {
    // The root view and local field count go to ViewDataBinding before any field is assigned,
    // since the super call must come first.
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
    this.txtFarmerLandID = txtFarmerLandID;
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
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  /**
   * Abstract, so the listener-binding behaviour lives in a subclass; callers set the listener
   * through this method rather than through the field.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  /**
   * Returns whatever was last stored in mClickListener, or null if nothing was.
   */
  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to calling the component overload with the default component, with no parent and
    // no attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the parent and attach choice as given and only fills in the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout id into root, attaching if asked, and returns the
    // matching binding, typed here as RowMapBottamsheetBinding.
    return ViewDataBinding.<RowMapBottamsheetBinding>inflateInternal(inflater, R.layout.row_map_bottamsheet, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowMapBottamsheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null root and no attach, so the returned binding's
    // root is detached.
    return ViewDataBinding.<RowMapBottamsheetBinding>inflateInternal(inflater, R.layout.row_map_bottamsheet, null, false, component);
  }

  public static RowMapBottamsheetBinding bind(@NonNull View view) {
    // Binds an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RowMapBottamsheetBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's bind helper with this layout id and casts the result to this
    // type.
    return (RowMapBottamsheetBinding)bind(component, view, R.layout.row_map_bottamsheet);
  }
}
