/*
 * Binds item_reasons, whose root view is itself a RadioButton, so rootView and radioButton are the
 * same object. bind performs no id lookups; it only checks for null and casts.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;

public final class ItemReasonsBinding {
  @NonNull
  private final RadioButton rootView;

  @NonNull
  public final RadioButton radioButton;

  private ItemReasonsBinding(@NonNull RadioButton rootView, @NonNull RadioButton radioButton) {
    this.rootView = rootView;
    this.radioButton = radioButton;
  }

  @NonNull
  public RadioButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReasonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the RadioButton root is returned; attaching, if requested, happens
    // next.
    View root = inflater.inflate(R.layout.item_reasons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReasonsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The layout has no separate child: the root is reused as the radioButton field, and a root of
    // another type fails this cast with ClassCastException.
    RadioButton radioButton = (RadioButton) rootView;

    return new ItemReasonsBinding((RadioButton) rootView, radioButton);
  }

  public View getRootView() {
    return getRoot();
  }
}
