/*
 * Binds the fragment_rejection_remark layout's LinearLayout root and four required children, an
 * image and three text views, to public final fields. inflate creates the views from the resource
 * and passes the root to bind, which finds each child in turn and constructs the binding only when
 * none is missing; otherwise it throws with the resource name of the first gap.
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
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentRejectionRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TtTravelBoldTextView txtReason;

  @NonNull
  public final TtTravelBoldTextView txtRemarks;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * Only bind calls this, and only with views it has already found, so no field is ever null.
   */
  private FragmentRejectionRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TtTravelBoldTextView txtReason,
      @NonNull TtTravelBoldTextView txtRemarks, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.txtReason = txtReason;
    this.txtRemarks = txtRemarks;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectionRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectionRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the layout root itself, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_rejection_remark, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectionRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Each miss breaks here with id naming the view just sought; if imgBack and txtReason exist
    // but txtRemarks does not, id stays R.id.txtRemarks and txtTitle is never searched.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TtTravelBoldTextView txtReason = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtRemarks;
      TtTravelBoldTextView txtRemarks = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtRemarks == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // The root cast needs the top element of fragment_rejection_remark to be a LinearLayout.
      return new FragmentRejectionRemarkBinding((LinearLayout) rootView, imgBack, txtReason,
          txtRemarks, txtTitle);
    }
    // The resource name in package:id/name form makes the message identify the absent view
    // directly.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
