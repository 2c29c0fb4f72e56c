/*
 * Gives typed access to the row_ownername_checkbox layout, whose textOwner field is a CheckBox
 * rather than the TextView of row_ownername. inflate resolves layout attributes against parent
 * when one is given, and adds the row to it only when attachToParent is true.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;

/**
 * Data-binding base for row_ownername_checkbox, a drop-down row with one owner check box.
 */
public abstract class RowOwnernameCheckboxBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox textOwner;

  protected RowOwnernameCheckboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox textOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOwner = textOwner;
  }

  @NonNull
  public static RowOwnernameCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<RowOwnernameCheckboxBinding>inflateInternal(inflater, R.layout.row_ownername_checkbox, parent, attachToParent, null);
  }
}
