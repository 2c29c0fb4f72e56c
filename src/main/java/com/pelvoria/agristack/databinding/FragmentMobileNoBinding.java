/*
 * Gives typed, direct access to the views of the fragment_mobile_no layout. inflate creates the
 * view tree and hands its root to bind. bind resolves eleven ids in a fixed order and wraps three
 * included layouts. These are include2 as ToolbarAuthBinding, layoutBottom as
 * LayoutAuthBottomButtonBinding, and layoutErrorMobileNo as LayoutErrorMessageBinding, the same
 * binding classes FragmentManuallyAdharCardBinding uses. The constructor is private, so a binding
 * is created only after all eleven lookups return non-null. Callers then read the final public
 * fields.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentMobileNoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBankNameAutoCompleteView;

  @NonNull
  public final ConstraintLayout constrain;

  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final ConstraintLayout constraintLayout4;

  @NonNull
  public final TtTravelBoldEditText edtMobileNo;

  /**
   * Binding for the toolbar layout included under R.id.include2; the toolbar's own views are
   * reached through this object's fields.
   */
  @NonNull
  public final ToolbarAuthBinding include2;

  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Binding for the included error-message layout, held apart from constrainErrorMobileNo, which
   * is looked up as a ConstraintLayout of its own.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LinearLayout llField;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView15;

  @NonNull
  public final TtTravelBoldTextView txtName;

  /**
   * Private, so the only way to build one is through bind after its null checks.
   */
  private FragmentMobileNoBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBankNameAutoCompleteView, @NonNull ConstraintLayout constrain,
      @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull ConstraintLayout constraintLayout4, @NonNull TtTravelBoldEditText edtMobileNo,
      @NonNull ToolbarAuthBinding include2,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo, @NonNull LinearLayout llField,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView15, @NonNull TtTravelBoldTextView txtName) {
    this.rootView = rootView;
    this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
    this.constrain = constrain;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constraintLayout4 = constraintLayout4;
    this.edtMobileNo = edtMobileNo;
    this.include2 = include2;
    this.layoutBottom = layoutBottom;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.llField = llField;
    this.ttTravelBoldTextView15 = ttTravelBoldTextView15;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true the parent must be non-null, since addView is called on it. The
   * inflater is passed false so the parent only supplies layout parameters before the root is
   * added here.
   */
  @NonNull
  public static FragmentMobileNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_mobile_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The id variable is reassigned before each lookup, so on a null result it still names the
   * failing view. For example, if txtName is the only absent view, ten lookups succeed and the
   * exception names txtName. A view whose class does not match its cast throws ClassCastException
   * instead.
   */
  @NonNull
  public static FragmentMobileNoBinding bind(@NonNull View rootView) {
    // Finds every required child view; on the first one missing, reports its resource name.
    int id;
    missingId: {
      id = R.id.cardBankNameAutoCompleteView;
      CardView cardBankNameAutoCompleteView = (CardView) ViewFinder.findView(id, rootView);
      if (cardBankNameAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.constrain;
      ConstraintLayout constrain = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrain == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.constraintLayout4;
      ConstraintLayout constraintLayout4 = (ConstraintLayout) ViewFinder.findView(id, rootView);
      if (constraintLayout4 == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      TtTravelBoldEditText edtMobileNo = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.include2;
      // The include is found as a plain View and wrapped only after the null check, so
      // ToolbarAuthBinding.bind does not receive null.
      View include2 = ViewFinder.findView(id, rootView);
      if (include2 == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_include2 = ToolbarAuthBinding.bind(include2);

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findView(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = R.id.llField;
      LinearLayout llField = (LinearLayout) ViewFinder.findView(id, rootView);
      if (llField == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView15;
      TtTravelBoldTextView ttTravelBoldTextView15 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView15 == null) {
        break missingId;
      }

      id = R.id.txtName;
      TtTravelBoldTextView txtName = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
      if (txtName == null) {
        break missingId;
      }

      // Casting rootView assumes the layout root is a ConstraintLayout; any other class throws
      // ClassCastException.
      return new FragmentMobileNoBinding((ConstraintLayout) rootView, cardBankNameAutoCompleteView,
          constrain, constrainErrorMobileNo, constraintLayout4, edtMobileNo, binding_include2,
          binding_layoutBottom, binding_layoutErrorMobileNo, llField, ttTravelBoldTextView15,
          txtName);
    }
    // Converts the failing numeric id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
