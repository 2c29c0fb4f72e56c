/*
 * Binds the views of the fragment_permanent_address_deatil layout to typed, final fields, so
 * callers reach each edit field, card, error container and included layout without repeated
 * lookups. Both inflate overloads build the view tree and hand its root to bind. bind looks up
 * each required child by id, wraps included layouts in their own binding classes and passes the
 * results to the private constructor. Each looked-up view is checked for null before the
 * constructor runs. If any is absent, bind throws a NullPointerException naming that id instead of
 * returning a partly filled binding.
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

public final class FragmentPermanentAddressDeatilBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot. bind casts it to
   * ConstraintLayout, so the layout's outermost element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardBankNameAutoCompleteView;

  @NonNull
  public final CardView cardBranchCode;

  @NonNull
  public final CardView cardPincode;

  @NonNull
  public final ConstraintLayout constrainErrorAddressOne;

  @NonNull
  public final ConstraintLayout constrainErrorPincode;

  @NonNull
  public final TtTravelBoldEditText edtAddress1;

  @NonNull
  public final TtTravelBoldEditText edtBranchCode;

  @NonNull
  public final TtTravelBoldEditText edtPincode;

  /**
   * Holds a binding object rather than a view: it is built by LayoutAuthBottomButtonBinding.bind
   * from the included view whose id is layoutBottom.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Two instances of the same LayoutErrorMessageBinding class, one per included view, so the
   * address and pincode errors are reached through different objects.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAddressOne;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorPincode;

  /**
   * Bound from the view with id toolbar_layout. The id uses an underscore while the field is camel
   * case, which matters when searching the layout for it.
   */
  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView5;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView6;

  /**
   * Private, so instances come only from bind after every lookup has passed. It just stores the
   * references it is given.
   */
  private FragmentPermanentAddressDeatilBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardBankNameAutoCompleteView, @NonNull CardView cardBranchCode,
      @NonNull CardView cardPincode, @NonNull ConstraintLayout constrainErrorAddressOne,
      @NonNull ConstraintLayout constrainErrorPincode, @NonNull TtTravelBoldEditText edtAddress1,
      @NonNull TtTravelBoldEditText edtBranchCode, @NonNull TtTravelBoldEditText edtPincode,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorAddressOne,
      @NonNull LayoutErrorMessageBinding layoutErrorPincode,
      @NonNull ToolbarAuthBinding toolbarLayout, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView5,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView6) {
    this.rootView = rootView;
    this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
    this.cardBranchCode = cardBranchCode;
    this.cardPincode = cardPincode;
    this.constrainErrorAddressOne = constrainErrorAddressOne;
    this.constrainErrorPincode = constrainErrorPincode;
    this.edtAddress1 = edtAddress1;
    this.edtBranchCode = edtBranchCode;
    this.edtPincode = edtPincode;
    this.layoutBottom = layoutBottom;
    this.layoutErrorAddressOne = layoutErrorAddressOne;
    this.layoutErrorPincode = layoutErrorPincode;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
    this.ttTravelBoldTextView5 = ttTravelBoldTextView5;
    this.ttTravelBoldTextView6 = ttTravelBoldTextView6;
  }

  /**
   * Returns the same root view that bind received, already cast to ConstraintLayout; this is the
   * view a host adds or returns to display the layout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays unattached; the
   * caller must add getRoot() to a hierarchy itself.
   */
  @NonNull
  public static FragmentPermanentAddressDeatilBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPermanentAddressDeatilBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes LayoutInflater return the layout root itself, which bind needs, while
    // parent only supplies layout params. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_permanent_address_deatil, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPermanentAddressDeatilBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. A failed lookup leaves it set, so the exception
    // below can name the missing view.
    int id;
    // Every break out of this labeled block skips the return and lands on the throw. Lookups run
    // in the order written, so only the first missing view is reported: if both cardPincode and
    // edtPincode are absent, the message names cardPincode.
    missingId: {
      id = R.id.cardBankNameAutoCompleteView;
      // A view with this id but of another type causes a ClassCastException, not a null result, so
      // each element type in the layout must match its cast here.
      CardView cardBankNameAutoCompleteView = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBankNameAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = R.id.cardPincode;
      CardView cardPincode = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardPincode == null) {
        break missingId;
      }

      id = R.id.constrainErrorAddressOne;
      ConstraintLayout constrainErrorAddressOne = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorAddressOne == null) {
        break missingId;
      }

      id = R.id.constrainErrorPincode;
      ConstraintLayout constrainErrorPincode = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorPincode == null) {
        break missingId;
      }

      id = R.id.edtAddress1;
      TtTravelBoldEditText edtAddress1 = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtAddress1 == null) {
        break missingId;
      }

      id = R.id.edtBranchCode;
      TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = R.id.edtPincode;
      TtTravelBoldEditText edtPincode = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtPincode == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      // Included layouts are fetched as plain View and passed to their own binding's bind, which
      // looks up the views inside that included layout.
      View layoutBottom = ViewFinder.findChildView(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorAddressOne;
      View layoutErrorAddressOne = ViewFinder.findChildView(id, rootView);
      if (layoutErrorAddressOne == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorAddressOne = LayoutErrorMessageBinding.bind(layoutErrorAddressOne);

      id = R.id.layoutErrorPincode;
      View layoutErrorPincode = ViewFinder.findChildView(id, rootView);
      if (layoutErrorPincode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorPincode = LayoutErrorMessageBinding.bind(layoutErrorPincode);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildView(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView5;
      TtTravelBoldTextView ttTravelBoldTextView5 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView5 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView6;
      TtTravelBoldTextView ttTravelBoldTextView6 = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (ttTravelBoldTextView6 == null) {
        break missingId;
      }

      // Reached only when every lookup above returned non-null. The cast of rootView happens here
      // and throws ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPermanentAddressDeatilBinding((ConstraintLayout) rootView,
          cardBankNameAutoCompleteView, cardBranchCode, cardPincode, constrainErrorAddressOne,
          constrainErrorPincode, edtAddress1, edtBranchCode, edtPincode, binding_layoutBottom,
          binding_layoutErrorAddressOne, binding_layoutErrorPincode, binding_toolbarLayout,
          ttTravelBoldTextView, ttTravelBoldTextView3, ttTravelBoldTextView4, ttTravelBoldTextView5,
          ttTravelBoldTextView6);
    }
    // getResourceName turns the int id into its full package:type/entry name, so a missing
    // edtPincode gives a message ending in id/edtPincode.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
