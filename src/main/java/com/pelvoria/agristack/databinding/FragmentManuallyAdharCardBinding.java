/*
 * Gives typed, direct access to the views of the fragment_manually_adhar_card layout. An instance
 * is made by inflate, which inflates the layout and hands its root to bind, or by calling bind on
 * an existing root. bind looks up eight child ids in a fixed order and wraps the three included
 * sub-layouts in their own binding classes. It then passes the results to the private constructor,
 * so a binding exists only when every lookup succeeded. The public fields are final and set once.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentManuallyAdharCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAdharNo;

  @NonNull
  public final ConstraintLayout constrainErrorAadhar;

  @NonNull
  public final TtTravelBoldEditText edtAdharNo;

  /**
   * A binding object for an included layout, not a View; its inner views are reached through that
   * binding's fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAadhar;

  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  /**
   * Private, so instances come only from bind after its null checks have passed.
   */
  private FragmentManuallyAdharCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAdharNo, @NonNull ConstraintLayout constrainErrorAadhar,
      @NonNull TtTravelBoldEditText edtAdharNo,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorAadhar,
      @NonNull ToolbarAuthBinding toolbarLayout, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3) {
    this.rootView = rootView;
    this.cardAdharNo = cardAdharNo;
    this.constrainErrorAadhar = constrainErrorAadhar;
    this.edtAdharNo = edtAdharNo;
    this.layoutBottom = layoutBottom;
    this.layoutErrorAadhar = layoutErrorAadhar;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManuallyAdharCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, because parent.addView is called directly. The
   * inflater itself is told not to attach, so the parent is used only for layout parameters and
   * the root is added here before bind runs.
   */
  @NonNull
  public static FragmentManuallyAdharCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_manually_adhar_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable holds the id being looked up at each step, so a null result leaves that id set
   * when the block is exited. For example, if both edtAdharNo and toolbar_layout are absent,
   * lookup stops at edtAdharNo and that name is reported. A view of the wrong class fails its cast
   * with ClassCastException.
   */
  @NonNull
  public static FragmentManuallyAdharCardBinding bind(@NonNull View rootView) {
    // Finds every required child view; on the first one missing, reports its resource name.
    int id;
    // A break skips the constructor call and falls to the error path below the block; a successful
    // pass returns from inside the block instead.
    missingId: {
      id = R.id.cardAdharNo;
      CardView cardAdharNo = (CardView) ViewFinder.findView(id, rootView);
      if (cardAdharNo == null) {
        break missingId;
      }

      id = R.id.constrainErrorAadhar;
      ConstraintLayout constrainErrorAadhar = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorAadhar == null) {
        break missingId;
      }

      id = R.id.edtAdharNo;
      TtTravelBoldEditText edtAdharNo = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtAdharNo == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // The included layout is fetched as a plain View and is wrapped only after the null check,
      // so its binding's bind is not given null.
      View layoutBottom = ViewFinder.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorAadhar;
      View layoutErrorAadhar = ViewFinder.findView(id, rootView);
      if (layoutErrorAadhar == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorAadhar = LayoutErrorMessageBinding.bind(layoutErrorAadhar);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findView(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a root of another class throws
      // ClassCastException at this point.
      return new FragmentManuallyAdharCardBinding((ConstraintLayout) rootView, cardAdharNo,
          constrainErrorAadhar, edtAdharNo, binding_layoutBottom, binding_layoutErrorAadhar,
          binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView3);
    }
    // Turns the numeric id into its resource name so the exception message can be read.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
