/*
 * Holds the inflated nav_header_home layout: a LinearLayout root with one required
 * AppCompatImageView. inflate builds the layout unattached, attaches it when asked and calls bind.
 * bind either returns the holder or throws an error naming the missing image id.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class NavHeaderHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgCancel;

  private NavHeaderHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgCancel) {
    this.rootView = rootView;
    this.imgCancel = imgCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. With attachToParent true, a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.nav_header_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderHomeBinding bind(@NonNull View rootView) {
    // Breaks out to the error below when the required child view is missing.
    int id;
    missingId: {
      id = R.id.imgCancel;
      AppCompatImageView imgCancel = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      // The root is cast, not looked up, so bind on a view that is not a LinearLayout throws
      // ClassCastException even when imgCancel is found.
      return new NavHeaderHomeBinding((LinearLayout) rootView, imgCancel);
    }
    // id holds the image id that was just searched for, so the message gives its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
