/*
 * Gives typed access to the email layout: a card, an error container, an edit field, a title and
 * three included sub-layouts. Each inflate overload inflates the layout and hands its root to
 * bind. bind finds every child by id in a fixed order, casts the plain views, and passes each
 * include's view to its own binding's bind. The first absent id stops the process with an
 * exception naming it, so a returned object never has null fields.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentEmailBinding {
  /**
   * Private and exposed through getRoot; bind casts the root to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final ConstraintLayout constrainErrorEmail;

  @NonNull
  public final TtTravelBoldEditText edtEmailId;

  /**
   * This field and the next two hold bindings of included layouts, not views; each is created from
   * the child found under its id.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorEmail;

  /**
   * Filled from the child with id R.id.toolbar_layout, whose name differs from this field's.
   */
  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  /**
   * Private, so instances exist only after bind has found all seven children.
   */
  private FragmentEmailBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardAccountNumber, @NonNull ConstraintLayout constrainErrorEmail,
      @NonNull TtTravelBoldEditText edtEmailId, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorEmail,
      @NonNull ToolbarAuthBinding toolbarLayout, @NonNull TtTravelBoldTextView txtTitle) {
    this.rootView = rootView;
    this.cardAccountNumber = cardAccountNumber;
    this.constrainErrorEmail = constrainErrorEmail;
    this.edtEmailId = edtEmailId;
    this.layoutBottom = layoutBottom;
    this.layoutErrorEmail = layoutErrorEmail;
    this.toolbarLayout = toolbarLayout;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEmailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Example: if cardAccountNumber and constrainErrorEmail are found but edtEmailId is not, the
      // block is left with id equal to R.id.edtEmailId.
      id = R.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.constrainErrorEmail;
      ConstraintLayout constrainErrorEmail = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorEmail == null) {
        break missingId;
      }

      id = R.id.edtEmailId;
      TtTravelBoldEditText edtEmailId = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtEmailId == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Each nested binding is built right after its include is found, so a later missing view
      // still raises the missing-view exception after the earlier nested binds have run.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorEmail;
      View layoutErrorEmail = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorEmail == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmail = LayoutErrorMessageBinding.bind(layoutErrorEmail);

      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = R.id.txtTitle;
      TtTravelBoldTextView txtTitle = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtTitle == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new FragmentEmailBinding((ConstraintLayout) rootView, cardAccountNumber,
          constrainErrorEmail, edtEmailId, binding_layoutBottom, binding_layoutErrorEmail,
          binding_toolbarLayout, txtTitle);
    }
    // id names the first absent view; getResourceName turns it into its package:type/entry name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
