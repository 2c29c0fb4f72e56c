/*
 * Binds the two child views of the adapter_user_accountdetails layout, inflating it first when
 * asked, and fails at once if either is absent.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class AdapterUserAccountdetailsBinding {
  private final LinearLayout rootView;

  public final LinearLayout llAcountDetails;

  public final TtTravelBoldTextView tvUserName;

  private AdapterUserAccountdetailsBinding(LinearLayout rootView,
      LinearLayout llAcountDetails, TtTravelBoldTextView tvUserName) {
    this.rootView = rootView;
    this.llAcountDetails = llAcountDetails;
    this.tvUserName = tvUserName;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static AdapterUserAccountdetailsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since the inflater never attaches and addView
   * is called on parent directly.
   */
  public static AdapterUserAccountdetailsBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_user_accountdetails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ll_acountDetails and then tv_userName. The first one missing ends the block with id
   * still set to it, and the exception carries that ID's resource name. If both are found, the
   * root is cast to LinearLayout and the binding is built.
   */
  public static AdapterUserAccountdetailsBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.ll_acountDetails;
      LinearLayout llAcountDetails = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llAcountDetails == null) {
        break missingId;
      }

      id = R.id.tv_userName;
      TtTravelBoldTextView tvUserName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUserName == null) {
        break missingId;
      }

      return new AdapterUserAccountdetailsBinding((LinearLayout) rootView, llAcountDetails,
          tvUserName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Returns getRoot as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
