/*
 * Binds the views of the fragment_personal_detail_profile layout to typed, final fields: name,
 * email and mobile inputs, their cards, a profile image with an edit icon, per-field error layouts
 * and a toolbar. The path matches the permanent-address binding. Either inflate overload creates
 * the tree and calls bind, which resolves each id in turn, wraps included layouts in their own
 * bindings and only then calls the private constructor. A missing view ends bind with a
 * NullPointerException naming the id of that view, so no instance is built with a null view field.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentPersonalDetailProfileBinding implements ViewBinding {
  /**
   * Outermost view of the layout; bind casts it to ConstraintLayout, so changing the layout's top
   * element type breaks bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TtTravelBoldTextView, not a button class, so the layout element with id btnSubmit
   * must keep that type or the cast in bind fails.
   */
  @NonNull
  public final TtTravelBoldTextView btnSubmit;

  @NonNull
  public final CardView cardCountryId;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardFirstName;

  @NonNull
  public final CardView cardLastName;

  @NonNull
  public final CardView cardLogIn;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final CardView cardView3;

  /**
   * Circular image view from the de.hdodenhof CircleImageView library. The layout element with
   * this id must be that class for the cast in bind to succeed.
   */
  @NonNull
  public final CircleImageView circleImageView;

  @NonNull
  public final ConstraintLayout constrainErrorEmail;

  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final ConstraintLayout constrainErrorProfile;

  @NonNull
  public final TtTravelBoldEditText edtEmail;

  @NonNull
  public final TtTravelBoldEditText edtFirstName;

  @NonNull
  public final TtTravelBoldEditText edtLastName;

  @NonNull
  public final TtTravelBoldEditText edtMobileNumber;

  @NonNull
  public final AppCompatImageView imgEdit;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorEmail;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorProfile;

  /**
   * Wraps the included view with id toolbar through LayoutToolbarBinding, a different binding
   * class from the ToolbarAuthBinding used for the permanent-address layout.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * Only bind calls this, after every view has been found, so the stored references come from one
   * inflated tree.
   */
  private FragmentPersonalDetailProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSubmit, @NonNull CardView cardCountryId,
      @NonNull CardView cardEmail, @NonNull CardView cardFirstName, @NonNull CardView cardLastName,
      @NonNull CardView cardLogIn, @NonNull CardView cardMobileNumber, @NonNull CardView cardView3,
      @NonNull CircleImageView circleImageView, @NonNull ConstraintLayout constrainErrorEmail,
      @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull ConstraintLayout constrainErrorProfile, @NonNull TtTravelBoldEditText edtEmail,
      @NonNull TtTravelBoldEditText edtFirstName, @NonNull TtTravelBoldEditText edtLastName,
      @NonNull TtTravelBoldEditText edtMobileNumber, @NonNull AppCompatImageView imgEdit,
      @NonNull LayoutErrorMessageBinding layoutErrorEmail,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo,
      @NonNull LayoutErrorMessageBinding layoutErrorProfile,
      @NonNull LayoutToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardCountryId = cardCountryId;
    this.cardEmail = cardEmail;
    this.cardFirstName = cardFirstName;
    this.cardLastName = cardLastName;
    this.cardLogIn = cardLogIn;
    this.cardMobileNumber = cardMobileNumber;
    this.cardView3 = cardView3;
    this.circleImageView = circleImageView;
    this.constrainErrorEmail = constrainErrorEmail;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constrainErrorProfile = constrainErrorProfile;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.imgEdit = imgEdit;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.layoutErrorProfile = layoutErrorProfile;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPersonalDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPersonalDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so inflate returns the layout root, not parent. If attachToParent
    // is true, the root is then added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_personal_detail_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPersonalDetailProfileBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up, so after a break it identifies the missing view for the
    // message below.
    int id;
    // A break on any null lookup jumps past the return to the throw. With several views missing,
    // the first in this order is reported; for example, if both cardEmail and edtEmail are absent,
    // cardEmail is named.
    missingId: {
      id = R.id.btnSubmit;
      TtTravelBoldTextView btnSubmit = (TtTravelBoldTextView) ViewFinder.findChildView(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardCountryId;
      CardView cardCountryId = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardCountryId == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      CardView cardEmail = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardFirstName;
      CardView cardFirstName = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.cardLastName;
      CardView cardLastName = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.cardLogIn;
      CardView cardLogIn = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardLogIn == null) {
        break missingId;
      }

      id = R.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = R.id.cardView3;
      CardView cardView3 = (CardView) ViewFinder.findChildView(id, rootView);
      if (cardView3 == null) {
        break missingId;
      }

      id = R.id.circleImageView;
      // A view with this id of a different class raises ClassCastException here instead of a null
      // result.
      CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildView(id, rootView);
      if (circleImageView == null) {
        break missingId;
      }

      id = R.id.constrainErrorEmail;
      ConstraintLayout constrainErrorEmail = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorEmail == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.constrainErrorProfile;
      ConstraintLayout constrainErrorProfile = (ConstraintLayout) ViewFinder.findChildView(id, rootView);
      if (constrainErrorProfile == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TtTravelBoldEditText edtEmail = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      TtTravelBoldEditText edtFirstName = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TtTravelBoldEditText edtLastName = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildView(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      id = R.id.imgEdit;
      AppCompatImageView imgEdit = (AppCompatImageView) ViewFinder.findChildView(id, rootView);
      if (imgEdit == null) {
        break missingId;
      }

      id = R.id.layoutErrorEmail;
      // Each error layout is found as a plain View and then handed to
      // LayoutErrorMessageBinding.bind, giving one binding per included view.
      View layoutErrorEmail = ViewFinder.findChildView(id, rootView);
      if (layoutErrorEmail == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmail = LayoutErrorMessageBinding.bind(layoutErrorEmail);

      id = R.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findChildView(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = R.id.layoutErrorProfile;
      View layoutErrorProfile = ViewFinder.findChildView(id, rootView);
      if (layoutErrorProfile == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorProfile = LayoutErrorMessageBinding.bind(layoutErrorProfile);

      id = R.id.toolbar;
      View toolbar = ViewFinder.findChildView(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Runs only after every lookup succeeded; the cast of rootView here throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentPersonalDetailProfileBinding((ConstraintLayout) rootView, btnSubmit,
          cardCountryId, cardEmail, cardFirstName, cardLastName, cardLogIn, cardMobileNumber,
          cardView3, circleImageView, constrainErrorEmail, constrainErrorMobileNo,
          constrainErrorProfile, edtEmail, edtFirstName, edtLastName, edtMobileNumber, imgEdit,
          binding_layoutErrorEmail, binding_layoutErrorMobileNo, binding_layoutErrorProfile,
          binding_toolbar);
    }
    // Turns the stored int id into its package:type/entry resource name, so a missing imgEdit
    // gives a message ending in id/imgEdit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
