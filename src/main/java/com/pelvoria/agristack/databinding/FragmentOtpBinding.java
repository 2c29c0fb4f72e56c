/*
 * Binds the views of the fragment_otp layout into one object of final fields, so callers reach
 * each child without looking it up themselves. Both inflate overloads inflate the layout and pass
 * the new root to bind. bind resolves every required child id in a fixed order and wraps the three
 * included sub-layouts in their own binding classes before it calls the private constructor. The
 * root must be a ConstraintLayout and every id must resolve, or bind throws instead of returning a
 * partial binding.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.robinhood.ticker.TickerView;

import in.aabhasjindal.otptextview.OtpTextView;

import views.ViewFinder;

public final class FragmentOtpBinding {
/**
 * Kept private; callers reach it through getRoot or getRootView, and both return this same
 * instance.
 */
@NonNull
private final ConstraintLayout rootView;

@NonNull
public final ConstraintLayout constrain;

@NonNull
public final ConstraintLayout constrainErrorOTP;

@NonNull
public final ConstraintLayout constraintLayout2;

/**
 * These hold nested bindings, not raw views: bind builds each one from the child with the matching
 * id, and its inner views are reached through it.
 */
@NonNull
public final ToolbarAuthBinding include2;

@NonNull
public final LayoutAuthBottomButtonBinding layoutBottom;

@NonNull
public final LayoutErrorMessageBinding layoutErrorOTP;

@NonNull
public final OtpTextView otpView;

@NonNull
public final TickerView tickerView;

@NonNull
public final TtTravelBoldTextView txtResend;

@NonNull
public final TtTravelBoldTextView txtSubTitle;

@NonNull
public final TtTravelBoldTextView txtTitleOne;

private FragmentOtpBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout constrain,
    @NonNull ConstraintLayout constrainErrorOTP, @NonNull ConstraintLayout constraintLayout2,
    @NonNull ToolbarAuthBinding include2, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
    @NonNull LayoutErrorMessageBinding layoutErrorOTP, @NonNull OtpTextView otpView,
    @NonNull TickerView tickerView, @NonNull TtTravelBoldTextView txtResend,
    @NonNull TtTravelBoldTextView txtSubTitle, @NonNull TtTravelBoldTextView txtTitleOne) {
  this.rootView = rootView;
  this.constrain = constrain;
  this.constrainErrorOTP = constrainErrorOTP;
  this.constraintLayout2 = constraintLayout2;
  this.include2 = include2;
  this.layoutBottom = layoutBottom;
  this.layoutErrorOTP = layoutErrorOTP;
  this.otpView = otpView;
  this.tickerView = tickerView;
  this.txtResend = txtResend;
  this.txtSubTitle = txtSubTitle;
  this.txtTitleOne = txtTitleOne;
}

@NonNull
public ConstraintLayout getRoot() {
  return rootView;
}

@NonNull
public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

/**
 * The layout is always inflated with attachToRoot false, so parent only supplies layout
 * parameters, and attaching is then done by hand with addView. When attachToParent is true, parent
 * must be non-null.
 */
@NonNull
public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.fragment_otp, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static FragmentOtpBinding bind(@NonNull View rootView) {
  int id;
  // Each step stores its id in id before it checks the result. A break out of this labeled block
  // therefore skips the return and leaves id holding the first id that was not found.
  missingId: {
    id = R.id.constrain;
    ConstraintLayout constrain = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrain == null) {
      break missingId;
    }

    id = R.id.constrainErrorOTP;
    ConstraintLayout constrainErrorOTP = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constrainErrorOTP == null) {
      break missingId;
    }

    id = R.id.constraintLayout2;
    ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
    if (constraintLayout2 == null) {
      break missingId;
    }

    id = R.id.include2;
    View include2 = ViewFinder.findChildViewById(id, rootView);
    if (include2 == null) {
      break missingId;
    }
    // The included layout's root is wrapped in its own binding class at once, before the later
    // lookups run.
    ToolbarAuthBinding binding_include2 = ToolbarAuthBinding.bind(include2);

    id = R.id.layoutBottom;
    View layoutBottom = ViewFinder.findChildViewById(id, rootView);
    if (layoutBottom == null) {
      break missingId;
    }
    LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

    id = R.id.layoutErrorOTP;
    View layoutErrorOTP = ViewFinder.findChildViewById(id, rootView);
    if (layoutErrorOTP == null) {
      break missingId;
    }
    LayoutErrorMessageBinding binding_layoutErrorOTP = LayoutErrorMessageBinding.bind(layoutErrorOTP);

    id = R.id.otpView;
    OtpTextView otpView = (OtpTextView) ViewFinder.findChildViewById(id, rootView);
    if (otpView == null) {
      break missingId;
    }

    id = R.id.tickerView;
    TickerView tickerView = (TickerView) ViewFinder.findChildViewById(id, rootView);
    if (tickerView == null) {
      break missingId;
    }

    id = R.id.txtResend;
    TtTravelBoldTextView txtResend = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (txtResend == null) {
      break missingId;
    }

    id = R.id.txtSubTitle;
    TtTravelBoldTextView txtSubTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (txtSubTitle == null) {
      break missingId;
    }

    id = R.id.txtTitleOne;
    TtTravelBoldTextView txtTitleOne = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
    if (txtTitleOne == null) {
      break missingId;
    }

    // This cast throws ClassCastException if rootView is not a ConstraintLayout, even when every
    // child was found.
    return new FragmentOtpBinding((ConstraintLayout) rootView, constrain, constrainErrorOTP,
        constraintLayout2, binding_include2, binding_layoutBottom, binding_layoutErrorOTP,
        otpView, tickerView, txtResend, txtSubTitle, txtTitleOne);
  }
  // Reached only through a break. getResourceName turns the int id into a package:id/entry name.
  // For example, if only tickerView is absent, the message ends with that name for tickerView.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}

/**
 * Returns the same object as getRoot, typed as a plain View.
 */
public View getRootView() {
  return getRoot();
}
}
