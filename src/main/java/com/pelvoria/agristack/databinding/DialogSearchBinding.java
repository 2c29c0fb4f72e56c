/*
 * Turns the dialog_search layout, rooted in a CardView, into an object with one typed field per
 * required child. inflate builds the tree from R.layout.dialog_search, optionally adds it to a
 * parent, and passes it to bind. bind looks up each child by id in a fixed order, wraps the
 * village error include in a LayoutErrorMessageBinding and passes the results to the private
 * constructor. If a lookup returns null, bind throws a NullPointerException naming that id instead
 * of returning.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Only bind calls the private constructor, so every public field of an instance refers to a view
 * that was found.
 */
public final class DialogSearchBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout constrainErrorVillage;

  @NonNull
  public final TtTravelBoldEditText edtSubSurveyNo;

  @NonNull
  public final TtTravelBoldEditText edtSurveyNo;

  /**
   * Holds the nested binding for the include at R.id.layoutErrorVillage rather than the View, so
   * its children are reached through this object.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorVillage;

  @NonNull
  public final LinearLayout linBottom;

  /**
   * Typed as the AppCompat spinner, so the layout must use that class, or a subclass, at
   * R.id.spVillages.
   */
  @NonNull
  public final AppCompatSpinner spVillages;

  /**
   * Bound to the resource id with the same name, R.id.ttTravelBoldTextView21.
   */
  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView21;

  @NonNull
  public final TtTravelBoldTextView txtClear;

  @NonNull
  public final TtTravelBoldTextView txtOk;

  private DialogSearchBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout constrainErrorVillage, @NonNull TtTravelBoldEditText edtSubSurveyNo,
      @NonNull TtTravelBoldEditText edtSurveyNo,
      @NonNull LayoutErrorMessageBinding layoutErrorVillage, @NonNull LinearLayout linBottom,
      @NonNull AppCompatSpinner spVillages,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView21,
      @NonNull TtTravelBoldTextView txtClear, @NonNull TtTravelBoldTextView txtOk) {
    this.rootView = rootView;
    this.constrainErrorVillage = constrainErrorVillage;
    this.edtSubSurveyNo = edtSubSurveyNo;
    this.edtSurveyNo = edtSurveyNo;
    this.layoutErrorVillage = layoutErrorVillage;
    this.linBottom = linBottom;
    this.spVillages = spVillages;
    this.ttTravelBoldTextView21 = ttTravelBoldTextView21;
    this.txtClear = txtClear;
    this.txtOk = txtOk;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root layout params from that parent
    // while still returning the root itself, which bind needs.
    View root = inflater.inflate(R.layout.dialog_search, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSearchBinding bind(@NonNull View rootView) {
    // Leaving the block early keeps the id of the first view that could not be found.
    int id;
    // Lookups run in this order, and the first absent id ends the block; for example, with both
    // edtSurveyNo and txtOk missing, edtSurveyNo is reported.
    missingId: {
      id = R.id.constrainErrorVillage;
      ConstraintLayout constrainErrorVillage = ViewFinder.findView(id, rootView);
      if (constrainErrorVillage == null) {
        break missingId;
      }

      id = R.id.edtSubSurveyNo;
      TtTravelBoldEditText edtSubSurveyNo = ViewFinder.findView(id, rootView);
      if (edtSubSurveyNo == null) {
        break missingId;
      }

      id = R.id.edtSurveyNo;
      TtTravelBoldEditText edtSurveyNo = ViewFinder.findView(id, rootView);
      if (edtSurveyNo == null) {
        break missingId;
      }

      id = R.id.layoutErrorVillage;
      // Found as a plain View because only the binding built from it is stored.
      View layoutErrorVillage = ViewFinder.findView(id, rootView);
      if (layoutErrorVillage == null) {
        break missingId;
      }
      // Any failure in the nested binding's own checks surfaces from this call, after this
      // layout's lookup has already succeeded.
      LayoutErrorMessageBinding binding_layoutErrorVillage = LayoutErrorMessageBinding.bind(layoutErrorVillage);

      id = R.id.linBottom;
      LinearLayout linBottom = ViewFinder.findView(id, rootView);
      if (linBottom == null) {
        break missingId;
      }

      id = R.id.spVillages;
      AppCompatSpinner spVillages = ViewFinder.findView(id, rootView);
      if (spVillages == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView21;
      TtTravelBoldTextView ttTravelBoldTextView21 = ViewFinder.findView(id, rootView);
      if (ttTravelBoldTextView21 == null) {
        break missingId;
      }

      id = R.id.txtClear;
      TtTravelBoldTextView txtClear = ViewFinder.findView(id, rootView);
      if (txtClear == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TtTravelBoldTextView txtOk = ViewFinder.findView(id, rootView);
      if (txtOk == null) {
        break missingId;
      }

      // Every child was found, so only the cast can still fail: a root other than a CardView
      // throws ClassCastException.
      return new DialogSearchBinding((CardView) rootView, constrainErrorVillage, edtSubSurveyNo,
          edtSurveyNo, binding_layoutErrorVillage, linBottom, spVillages, ttTravelBoldTextView21,
          txtClear, txtOk);
    }
    // getResourceName turns the saved id into its full package:type/entry name, so a missing txtOk
    // gives a message ending in id/txtOk.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
