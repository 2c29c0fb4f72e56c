/*
 * Gives typed access to the single owner-name TextView of row_ownername. inflate passes parent so
 * the row's layout attributes are resolved against it. attachToParent decides whether the row is
 * added to parent at once. The constructor only stores the view.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;

/**
 * Data-binding base for row_ownername, a row holding one owner name.
 */
public abstract class RowOwnernameBinding extends ViewDataBinding {
  @NonNull
  public final TextView textOwner;

  protected RowOwnernameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textOwner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textOwner = textOwner;
  }

  @NonNull
  public static RowOwnernameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<RowOwnernameBinding>inflateInternal(inflater, R.layout.row_ownername, parent, attachToParent, null);
  }
}
