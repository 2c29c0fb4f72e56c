/*
 * Declares the data-binding holder for the row_cultivator_list layout: six typed views plus a
 * click-listener variable, with the binding logic left to a subclass. Every inflate and bind
 * overload leads to ViewDataBinding.inflateInternal or ViewDataBinding.bind. Each call passes this
 * layout's id and an optional binding component, and the instance the library returns is cast to
 * this type.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;

public abstract class RowCultivatorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView textAadhar;

  @NonNull
  public final TextView textMobile;

  @NonNull
  public final TextView textOwner;

  @NonNull
  public final TextView textVillageLGD;

  /**
   * Written by the subclass's setClickListener and read back by getClickListener. It stays null
   * until set.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Called by the concrete subclass after it has mapped the row's views. The view arguments are
   * stored as given.
   */
  public RowCultivatorListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivDelete, LinearLayout llList, TextView textAadhar, TextView textMobile,
      TextView textOwner, TextView textVillageLGD) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
    this.llList = llList;
    this.textAadhar = textAadhar;
    this.textMobile = textMobile;
    this.textOwner = textOwner;
    this.textVillageLGD = textVillageLGD;
  }

  /**
   * Implemented by the subclass, which also routes this variable through setVariable.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater) {
    // The two-argument call resolves to the (LayoutInflater, Object) overload, so this inflates
    // with no parent, no attachment and a null component.
    return inflate(inflater, null);
  }

  @NonNull
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @NonNull
  @Deprecated
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads and the three-argument one end here. Only root,
    // attachToRoot and component differ between them.
    return ViewDataBinding.<RowCultivatorListBinding>inflateInternal(inflater, R.layout.row_cultivator_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RowCultivatorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RowCultivatorListBinding>inflateInternal(inflater, R.layout.row_cultivator_list, null, false, component);
  }

  @NonNull
  public static RowCultivatorListBinding bind(@NonNull View view) {
    // Delegates with a null component. The view must be the root of a row_cultivator_list layout,
    // because the lookup is keyed by that layout id.
    return bind(view, null);
  }

  @NonNull
  @Deprecated
  public static RowCultivatorListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library returning the binding class registered for this layout id.
    return (RowCultivatorListBinding)bind(component, view, R.layout.row_cultivator_list);
  }
}
