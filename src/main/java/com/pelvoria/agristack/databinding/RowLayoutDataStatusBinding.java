/*
 * Binds the children of the row_layout_data_status layout to typed final fields. inflate builds
 * the view tree and passes its root to bind. bind looks up layoutText, txtCount, txtTitle and view
 * by id through ViewFinder, and constructs the binding only if none of them is null. The root
 * LinearLayout is stored both as the private rootView and as the public llDataStatus field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutDataStatusBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutText;

  /**
   * The root itself, which bind assigns by casting rather than by an id lookup.
   */
  @NonNull
  public final LinearLayout llDataStatus;

  /**
   * An AppCompatTextView rather than the TtTravelBoldTextView type used for txtTitle, so code that
   * sets it must use the matching type.
   */
  @NonNull
  public final AppCompatTextView txtCount;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  @NonNull
  public final View view;

  private RowLayoutDataStatusBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutText, @NonNull LinearLayout llDataStatus,
      @NonNull AppCompatTextView txtCount, @NonNull TtTravelBoldTextView txtTitle,
      @NonNull View view) {
    this.rootView = rootView;
    this.layoutText = layoutText;
    this.llDataStatus = llDataStatus;
    this.txtCount = txtCount;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLayoutDataStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutDataStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.row_layout_data_status, parent, false);
    // When true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLayoutDataStatusBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Breaking out leaves id on the lookup that failed, and the code after the block turns it into
    // the NullPointerException message. A missing txtTitle, say, is reported by the name of
    // R.id.txtTitle.
    missingId: {
      id = R.id.layoutText;
      LinearLayout layoutText = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutText == null) {
        break missingId;
      }

      // If the root is not a LinearLayout, this cast throws ClassCastException, but only once
      // layoutText has already been found.
      LinearLayout llDataStatus = (LinearLayout) rootView;

      id = R.id.txtCount;
      AppCompatTextView txtCount = (AppCompatTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtCount == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewFinder.findChildViewById(id, rootView);
      if (view == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null.
      return new RowLayoutDataStatusBinding((LinearLayout) rootView, layoutText, llDataStatus,
          txtCount, txtTitle, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  // The same root, typed as a plain View.
  @NonNull
  public View getRootView() {
    return getRoot();
  }
}
