/*
 * Holds typed references for the view_pager_item layout: a RelativeLayout root with a circular
 * image and two bold text views. Both inflate overloads delegate to bind, which resolves
 * cv_dashboardImage, tvNewTask and tvTakeAction in that order and either returns the holder or
 * throws, naming the first missing id.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ViewPagerItemBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * CircleImageView comes from the de.hdodenhof library, so the XML element must be that type for
   * the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView cvDashboardImage;

  @NonNull
  public final TtTravelBoldTextView tvNewTask;

  @NonNull
  public final TtTravelBoldTextView tvTakeAction;

  private ViewPagerItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView cvDashboardImage, @NonNull TtTravelBoldTextView tvNewTask,
      @NonNull TtTravelBoldTextView tvTakeAction) {
    this.rootView = rootView;
    this.cvDashboardImage = cvDashboardImage;
    this.tvNewTask = tvNewTask;
    this.tvTakeAction = tvTakeAction;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null and false yields a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPagerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done by addView so that bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.view_pager_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPagerItemBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report which view is missing.
    int id;
    // Each failed lookup exits this block with id set to its own id; for example, if tvNewTask is
    // null, id is R.id.tvNewTask and tvTakeAction is not searched.
    missingId: {
      id = R.id.cv_dashboardImage;
      CircleImageView cvDashboardImage = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (cvDashboardImage == null) {
        break missingId;
      }

      id = R.id.tvNewTask;
      TtTravelBoldTextView tvNewTask = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNewTask == null) {
        break missingId;
      }

      id = R.id.tvTakeAction;
      TtTravelBoldTextView tvTakeAction = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvTakeAction == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new ViewPagerItemBinding((RelativeLayout) rootView, cvDashboardImage, tvNewTask,
          tvTakeAction);
    }
    // getResourceName reports the id in package:type/entry form, which the exception message then
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
