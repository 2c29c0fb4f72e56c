/*
 * Binds the activity_user_account layout: a root LinearLayout and eight required child views,
 * which are a card, a circular profile image, a back image, a RecyclerView and four bold text
 * views. bind looks up each child by id through ViewFinder.findChildView in a fixed order and,
 * when all are present, passes them to the private constructor. The first child not found stops
 * the search and causes a NullPointerException that names its id. The inflate overloads only
 * inflate the layout and hand the root to bind.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class ActivityUserAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardUserDetails;

  @NonNull
  public final CircleImageView cvUserProfile;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvUserDetails;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView tvUserMail;

  @NonNull
  public final TtTravelBoldTextView tvUserMobileNo;

  @NonNull
  public final TtTravelBoldTextView tvUserName;

  private ActivityUserAccountBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardUserDetails, @NonNull CircleImageView cvUserProfile,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvUserDetails,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView, @NonNull TtTravelBoldTextView tvUserMail,
      @NonNull TtTravelBoldTextView tvUserMobileNo, @NonNull TtTravelBoldTextView tvUserName) {
    this.rootView = rootView;
    this.cardUserDetails = cardUserDetails;
    this.cvUserProfile = cvUserProfile;
    this.ivBack = ivBack;
    this.rvUserDetails = rvUserDetails;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.tvUserMail = tvUserMail;
    this.tvUserMobileNo = tvUserMobileNo;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and skips attaching, which leaves the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached and attaches afterwards only on request, so attachToParent set to
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_user_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserAccountBinding bind(@NonNull View rootView) {
    // A missing child view breaks out to report its id.
    int id;
    missingId: {
      // id is set before each lookup, so after a break it holds the first missing view. For
      // example, if both cvUserProfile and tvUserName are missing, the message names only
      // cv_userProfile.
      id = R.id.card_userDetails;
      // Each cast assumes the found view has the expected class. A view of another type throws
      // ClassCastException here instead of reaching the missing-id message.
      CardView cardUserDetails = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardUserDetails == null) {
        break missingId;
      }

      id = R.id.cv_userProfile;
      CircleImageView cvUserProfile = (CircleImageView) ViewFinder.findChildView(id, rootView);
      if (cvUserProfile == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewFinder.findChildView(id, rootView);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_UserDetails;
      RecyclerView rvUserDetails = (RecyclerView) ViewFinder.findChildView(id, rootView);
      if (rvUserDetails == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.tv_userMail;
      TtTravelBoldTextView tvUserMail = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvUserMail == null) {
        break missingId;
      }

      id = R.id.tv_userMobileNo;
      TtTravelBoldTextView tvUserMobileNo = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvUserMobileNo == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TtTravelBoldTextView tvUserName = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view. The root itself must be a
      // LinearLayout for this cast to succeed.
      return new ActivityUserAccountBinding((LinearLayout) rootView, cardUserDetails, cvUserProfile,
          ivBack, rvUserDetails, ttTravelBoldTextView, tvUserMail, tvUserMobileNo, tvUserName);
    }
    // Converts the numeric id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
