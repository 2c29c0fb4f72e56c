/*
 * Binds the fragment_create_password layout to typed fields. inflate builds the view tree from
 * R.layout.fragment_create_password and hands its root to bind. bind looks up each required child
 * by id, wraps the four included sub-layouts in their own binding classes, and passes everything
 * to the private constructor. A lookup that returns null stops bind and throws a
 * NullPointerException naming that id, so an instance exists only after all sixteen lookups
 * succeeded. Instances hold no state beyond these final references, which callers read after
 * inflate or bind returns.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Each public field is final and non-null once built, because bind calls the constructor only
 * after every lookup returned a view.
 */
public final class FragmentCreatePasswordBinding implements ViewBinding {
  /**
   * Holds the same view that was passed to bind, cast to ConstraintLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constrainErrorConfirmPassword;

  @NonNull
  public final ConstraintLayout constrainErrorPassword;

  @NonNull
  public final TtTravelBoldEditText edtConfirmPassword;

  @NonNull
  public final TtTravelBoldEditText edtPassword;

  @NonNull
  public final AppCompatImageView imgConfirmPasswordHide;

  @NonNull
  public final AppCompatImageView imgConfirmPasswordShow;

  @NonNull
  public final AppCompatImageView imgPasswordHide;

  @NonNull
  public final AppCompatImageView imgPasswordShow;

  /**
   * A nested binding rather than a View, so the button views inside the included layout are
   * reached through this object's own fields.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * This and layoutErrorPassword are two distinct LayoutErrorMessageBinding instances bound to
   * different included views, so each error message can be shown or changed on its own.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorConfirmPassword;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorPassword;

  @NonNull
  public final ToolbarAuthBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView17;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  /**
   * Private: bind is the only caller, so the argument order here must match the order bind passes
   * them in.
   */
  private FragmentCreatePasswordBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constrainErrorConfirmPassword,
      @NonNull ConstraintLayout constrainErrorPassword,
      @NonNull TtTravelBoldEditText edtConfirmPassword, @NonNull TtTravelBoldEditText edtPassword,
      @NonNull AppCompatImageView imgConfirmPasswordHide,
      @NonNull AppCompatImageView imgConfirmPasswordShow,
      @NonNull AppCompatImageView imgPasswordHide, @NonNull AppCompatImageView imgPasswordShow,
      @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull LayoutErrorMessageBinding layoutErrorConfirmPassword,
      @NonNull LayoutErrorMessageBinding layoutErrorPassword,
      @NonNull ToolbarAuthBinding toolbarLayout, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView17,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4) {
    this.rootView = rootView;
    this.constrainErrorConfirmPassword = constrainErrorConfirmPassword;
    this.constrainErrorPassword = constrainErrorPassword;
    this.edtConfirmPassword = edtConfirmPassword;
    this.edtPassword = edtPassword;
    this.imgConfirmPasswordHide = imgConfirmPasswordHide;
    this.imgConfirmPasswordShow = imgConfirmPasswordShow;
    this.imgPasswordHide = imgPasswordHide;
    this.imgPasswordShow = imgPasswordShow;
    this.layoutBottom = layoutBottom;
    this.layoutErrorConfirmPassword = layoutErrorConfirmPassword;
    this.layoutErrorPassword = layoutErrorPassword;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView17 = ttTravelBoldTextView17;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the caller receives a detached tree and adds
    // it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreatePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout's own root view rather than the
    // parent; attaching, when asked, happens on the next lines.
    View root = inflater.inflate(R.layout.fragment_create_password, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attachment, so if a required view is missing the exception is thrown with
    // the root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentCreatePasswordBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after a
    // break.
    int id;
    // Any break leaves the block and falls through to the exception below; the only normal exit is
    // the return at its end.
    missingId: {
      // id is set before each lookup so that a break reports this lookup; for example, if
      // edtPassword alone is absent, the first three lookups pass and id ends as R.id.edtPassword.
      id = R.id.constrainErrorConfirmPassword;
      // The cast throws ClassCastException if the layout gives this id a view of a different type.
      ConstraintLayout constrainErrorConfirmPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorConfirmPassword == null) {
        break missingId;
      }

      id = R.id.constrainErrorPassword;
      ConstraintLayout constrainErrorPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorPassword == null) {
        break missingId;
      }

      id = R.id.edtConfirmPassword;
      TtTravelBoldEditText edtConfirmPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      TtTravelBoldEditText edtPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.imgConfirmPasswordHide;
      AppCompatImageView imgConfirmPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgConfirmPasswordHide == null) {
        break missingId;
      }

      id = R.id.imgConfirmPasswordShow;
      AppCompatImageView imgConfirmPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgConfirmPasswordShow == null) {
        break missingId;
      }

      id = R.id.imgPasswordHide;
      AppCompatImageView imgPasswordHide = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordHide == null) {
        break missingId;
      }

      id = R.id.imgPasswordShow;
      AppCompatImageView imgPasswordShow = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgPasswordShow == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // The included view is bound by its own binding class; any failure inside that bind comes
      // from that class, not from the check above.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.layoutErrorConfirmPassword;
      View layoutErrorConfirmPassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorConfirmPassword == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorConfirmPassword = LayoutErrorMessageBinding.bind(layoutErrorConfirmPassword);

      id = R.id.layoutErrorPassword;
      View layoutErrorPassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorPassword == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorPassword = LayoutErrorMessageBinding.bind(layoutErrorPassword);

      // The resource id is toolbar_layout while the field is toolbarLayout, so searches across
      // layout and code need both spellings.
      id = R.id.toolbar_layout;
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView17;
      TtTravelBoldTextView ttTravelBoldTextView17 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView17 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView4;
      TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView4 == null) {
        break missingId;
      }

      // Reached only when all sixteen lookups succeeded; the root cast throws ClassCastException
      // if the layout's root is not a ConstraintLayout.
      return new FragmentCreatePasswordBinding((ConstraintLayout) rootView,
          constrainErrorConfirmPassword, constrainErrorPassword, edtConfirmPassword, edtPassword,
          imgConfirmPasswordHide, imgConfirmPasswordShow, imgPasswordHide, imgPasswordShow,
          binding_layoutBottom, binding_layoutErrorConfirmPassword, binding_layoutErrorPassword,
          binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView17,
          ttTravelBoldTextView3, ttTravelBoldTextView4);
    }
    // getResourceName returns the id in package:type/entry form, so the message names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
