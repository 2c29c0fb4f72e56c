/*
 * Wraps the auto_complete_text_view layout, whose only bound child is a TextView, so callers get
 * that TextView without doing a lookup of their own.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class AutoCompleteTextViewBinding {
  private final LinearLayout rootView;

  public final TextView textViewName;

  private AutoCompleteTextViewBinding(LinearLayout rootView, TextView textViewName) {
    this.rootView = rootView;
    this.textViewName = textViewName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AutoCompleteTextViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static AutoCompleteTextViewBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.auto_complete_text_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With a single child there is no labelled block. A null lookup throws at once with the resource
   * name of text_view_name; otherwise the root is cast to LinearLayout, which fails with
   * ClassCastException if the root is another type.
   */
  public static AutoCompleteTextViewBinding bind(View rootView) {
    int id = R.id.text_view_name;
    TextView textViewName = (TextView) ViewFinder.findChildViewById(id, rootView);
    if (textViewName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new AutoCompleteTextViewBinding((LinearLayout) rootView, textViewName);
  }

  /**
   * Returns the same root as getRoot, typed as View.
   */
  public View getRootView() {
    return getRoot();
  }
}
