/*
 * Abstract data-binding holder for fragment_view_cultivator, declaring four child views as public
 * final fields that a subclass fills in through the constructor. The inflate and bind overloads
 * all funnel into ViewDataBinding helpers keyed by the layout id, which build the concrete
 * binding; overloads taking a component object are deprecated, and the others pass null for it.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

public abstract class FragmentViewCultivatorBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView imgClose;

  @NonNull
  public final RecyclerView rvCultiVatorType;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  @NonNull
  public final TextView tvNoData;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass tracks; the
   * view arguments are stored as given.
   */
  public FragmentViewCultivatorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView imgClose, RecyclerView rvCultiVatorType, TtTravelBoldTextView tvAddCrop,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgClose = imgClose;
    this.rvCultiVatorType = rvCultiVatorType;
    this.tvAddCrop = tvAddCrop;
    this.tvNoData = tvNoData;
  }

  @NonNull
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it in one step, returning the binding typed to
    // this class.
    return ViewDataBinding.<FragmentViewCultivatorBinding>inflateInternal(inflater, R.layout.fragment_view_cultivator, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null);
  }

  @NonNull
  @Deprecated
  public static FragmentViewCultivatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentViewCultivatorBinding>inflateInternal(inflater, R.layout.fragment_view_cultivator, null, false, component);
  }

  public static FragmentViewCultivatorBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  public static FragmentViewCultivatorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets the data binding library pick the concrete binding class for the view;
    // the cast assumes that class extends this one.
    return (FragmentViewCultivatorBinding)bind(component, view, R.layout.fragment_view_cultivator);
  }
}
