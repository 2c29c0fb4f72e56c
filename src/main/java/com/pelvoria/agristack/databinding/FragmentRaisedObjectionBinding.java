/*
 * Binds the views of the fragment_raised_objection layout to typed public fields, so callers reach
 * them without repeated lookups. Both inflate overloads end in bind, which finds fourteen required
 * children under the root, wraps the included toolbar in its own ToolbarFarmerBinding, and passes
 * everything to the private constructor. No instance exists unless every lookup succeeded, so each
 * field is non-null once a binding is returned. getRoot hands back the inflated ConstraintLayout
 * itself.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

public final class FragmentRaisedObjectionBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, typed as the layout's top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnRaisedObjection;

  @NonNull
  public final TtTravelBoldEditText edtDescription;

  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final MaterialAutoCompleteTextView reasonAutoCompleteView;

  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  /**
   * Not a view but the binding of the included toolbar, built from the view whose id is
   * toolbar_layout.
   */
  @NonNull
  public final ToolbarFarmerBinding toolbarLayout;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView26;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView29;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView30;

  @NonNull
  public final CardView txtRaisedObjection;

  /**
   * Private, so bind is the only way to create an instance; it only stores references and does no
   * checks, relying on bind having rejected nulls.
   */
  private FragmentRaisedObjectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnRaisedObjection, @NonNull TtTravelBoldEditText edtDescription,
      @NonNull ImageView ivCamera1, @NonNull CircleImageView ivCircle1,
      @NonNull ImageView ivRemoveimage, @NonNull LinearLayout layoutTakePhoto,
      @NonNull MaterialAutoCompleteTextView reasonAutoCompleteView, @NonNull CardView rlCamera1,
      @NonNull RelativeLayout rlSubcamera1, @NonNull ToolbarFarmerBinding toolbarLayout,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView26,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView29,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView30, @NonNull CardView txtRaisedObjection) {
    this.rootView = rootView;
    this.btnRaisedObjection = btnRaisedObjection;
    this.edtDescription = edtDescription;
    this.ivCamera1 = ivCamera1;
    this.ivCircle1 = ivCircle1;
    this.ivRemoveimage = ivRemoveimage;
    this.layoutTakePhoto = layoutTakePhoto;
    this.reasonAutoCompleteView = reasonAutoCompleteView;
    this.rlCamera1 = rlCamera1;
    this.rlSubcamera1 = rlSubcamera1;
    this.toolbarLayout = toolbarLayout;
    this.ttTravelBoldTextView26 = ttTravelBoldTextView26;
    this.ttTravelBoldTextView29 = ttTravelBoldTextView29;
    this.ttTravelBoldTextView30 = ttTravelBoldTextView30;
    this.txtRaisedObjection = txtRaisedObjection;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and stays
   * detached.
   */
  @NonNull
  public static FragmentRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRaisedObjectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed as false here, so parent only supplies layout params and
    // attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_raised_objection, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a layout missing a view throws while the root is already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRaisedObjectionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    // Every failed lookup breaks out of this labeled block with id still holding the id just
    // searched, so the throw after it runs only on a miss and the return inside only when all
    // fourteen are found.
    missingId: {
      id = R.id.btnRaisedObjection;
      // The cast expects the layout to declare this id with this view class; any other class
      // throws ClassCastException here rather than the missing-view error.
      TtTravelBoldTextView btnRaisedObjection = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnRaisedObjection == null) {
        break missingId;
      }

      id = R.id.edtDescription;
      TtTravelBoldEditText edtDescription = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtDescription == null) {
        break missingId;
      }

      id = R.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.reasonAutoCompleteView;
      MaterialAutoCompleteTextView reasonAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (reasonAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      // Found as a plain View because it is the root of an included layout, which is wrapped by
      // its own binding next.
      View toolbarLayout = ViewFinder.findChildViewById(id, rootView);
      if (toolbarLayout == null) {
        break missingId;
      }
      // The toolbar's binding is built before the remaining lookups, so any error it raises for
      // its own children comes before a missing ttTravelBoldTextView26 could be reported.
      ToolbarFarmerBinding binding_toolbarLayout = ToolbarFarmerBinding.bind(toolbarLayout);

      id = R.id.ttTravelBoldTextView26;
      TtTravelBoldTextView ttTravelBoldTextView26 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView26 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView29;
      TtTravelBoldTextView ttTravelBoldTextView29 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView29 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView30;
      TtTravelBoldTextView ttTravelBoldTextView30 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView30 == null) {
        break missingId;
      }

      id = R.id.txtRaisedObjection;
      CardView txtRaisedObjection = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (txtRaisedObjection == null) {
        break missingId;
      }

      // The root cast requires the top element of fragment_raised_objection to be a
      // ConstraintLayout.
      return new FragmentRaisedObjectionBinding((ConstraintLayout) rootView, btnRaisedObjection,
          edtDescription, ivCamera1, ivCircle1, ivRemoveimage, layoutTakePhoto,
          reasonAutoCompleteView, rlCamera1, rlSubcamera1, binding_toolbarLayout,
          ttTravelBoldTextView26, ttTravelBoldTextView29, ttTravelBoldTextView30, txtRaisedObjection);
    }
    // For example, if btnRaisedObjection and edtDescription are found but iv_camera1 is not, id is
    // R.id.iv_camera1 and the message ends with its full name in package:id/iv_camera1 form.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout lacking a view fails at bind time
    // instead of at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
