/*
 * Binds the fragment_reject_remark layout, whose root is a LinearLayout, to four typed child
 * views. inflate produces the view tree and bind checks that the image and three text views are
 * present before constructing the binding, so callers can read the fields without null checks.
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

public final class FragmentRejectRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView imgBack;

  @NonNull
  public final TtTravelBoldTextView tvRejectReasson;

  @NonNull
  public final TtTravelBoldTextView tvRemark;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNumber;

  /**
   * Private so that only bind, after its null checks, can create an instance.
   */
  private FragmentRejectRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView imgBack, @NonNull TtTravelBoldTextView tvRejectReasson,
      @NonNull TtTravelBoldTextView tvRemark, @NonNull TtTravelBoldTextView txtSurveyNumber) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.tvRejectReasson = tvRejectReasson;
    this.tvRemark = tvRemark;
    this.txtSurveyNumber = txtSurveyNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRejectRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRejectRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so layout params can be generated; attachToRoot stays false and
    // attaching happens below.
    View root = inflater.inflate(R.layout.fragment_reject_remark, parent, false);
    // Needs a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRejectRemarkBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // The ids are checked in the order imgBack, tv_rejectReasson, tv_remark, txt_surveyNumber;
    // only the first missing one is reported, even when several are absent.
    missingId: {
      id = R.id.imgBack;
      AppCompatImageView imgBack = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.tv_rejectReasson;
      TtTravelBoldTextView tvRejectReasson = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRejectReasson == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TtTravelBoldTextView tvRemark = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.txt_surveyNumber;
      TtTravelBoldTextView txtSurveyNumber = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNumber == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four children
      // were found.
      return new FragmentRejectRemarkBinding((LinearLayout) rootView, imgBack, tvRejectReasson,
          tvRemark, txtSurveyNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
