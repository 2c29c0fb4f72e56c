/*
 * Wraps the inflated layout_triangle_textview layout in a typed holder for its arrow image, its
 * message text view and its root LinearLayout. Both inflate overloads inflate the layout without
 * attaching it, add it to the parent only on request, and pass the root to bind. bind looks up
 * each required child and throws if one is absent.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class LayoutTriangleTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final LinearLayout linearRoot;

  @NonNull
  public final TtTravelBoldTextView textMessage;

  private LayoutTriangleTextviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageArrow, @NonNull LinearLayout linearRoot,
      @NonNull TtTravelBoldTextView textMessage) {
    this.rootView = rootView;
    this.imageArrow = imageArrow;
    this.linearRoot = linearRoot;
    this.textMessage = textMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTriangleTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTriangleTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater size the root from the parent's
    // layout params, and bind always receives the layout's own root. parent must be non-null when
    // attachToParent is true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_triangle_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTriangleTextviewBinding bind(@NonNull View rootView) {
    // Breaks out to the error below as soon as a required child view is missing.
    int id;
    missingId: {
      id = R.id.image_arrow;
      ImageView imageArrow = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (imageArrow == null) {
        break missingId;
      }

      // linearRoot is the root itself, not a looked-up child, so the root must be a LinearLayout
      // or this cast throws ClassCastException.
      LinearLayout linearRoot = (LinearLayout) rootView;

      id = R.id.text_message;
      TtTravelBoldTextView textMessage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (textMessage == null) {
        break missingId;
      }

      return new LayoutTriangleTextviewBinding((LinearLayout) rootView, imageArrow, linearRoot,
          textMessage);
    }
    // id still holds the last id tried, so the message names the first view whose lookup returned
    // null, for example image_arrow when the arrow is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
