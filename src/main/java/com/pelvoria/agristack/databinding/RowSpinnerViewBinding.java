/*
 * Gives typed access to the one TextView, text, of the row_spinner_view layout. inflate hands
 * parent and attachToParent straight to the shared inflation helper with no binding component, and
 * the constructor only stores the view. A null parent leaves the root's layout attributes
 * unapplied.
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
 * Data-binding base for row_spinner_view, a spinner row with one text view.
 */
public abstract class RowSpinnerViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView text;

  protected RowSpinnerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.text = text;
  }

  @NonNull
  public static RowSpinnerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<RowSpinnerViewBinding>inflateInternal(inflater, R.layout.row_spinner_view, parent, attachToParent, null);
  }
}
