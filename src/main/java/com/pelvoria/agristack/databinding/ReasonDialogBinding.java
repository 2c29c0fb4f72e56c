/*
 * Gives typed access to the reason_dialog layout under a ConstraintLayout root: a title TextView,
 * a Spinner, an ImageView, a LinearLayout, a ConstraintLayout child, and submit and cancel
 * buttons. Callers inflate through inflate or wrap an existing root with bind. bind resolves seven
 * child ids in order. It either returns a holder whose fields are all non-null or throws with the
 * name of the first id it could not find. The holder stores references only and keeps no other
 * state.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class ReasonDialogBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView imgSelection;

  @NonNull
  public final LinearLayout llNaType;

  /**
   * Typed as a ConstraintLayout, not a Spinner. The Spinner is spnSelection.
   */
  @NonNull
  public final ConstraintLayout spnReason;

  @NonNull
  public final Spinner spnSelection;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores references already checked in bind and performs no lookups itself.
   */
  private ReasonDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnSubmit, @NonNull ImageView imgSelection, @NonNull LinearLayout llNaType,
      @NonNull ConstraintLayout spnReason, @NonNull Spinner spnSelection,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.imgSelection = imgSelection;
    this.llNaType = llNaType;
    this.spnReason = spnReason;
    this.spnSelection = spnSelection;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReasonDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout attributes are not applied against any container
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReasonDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes LayoutInflater return the dialog root itself, which is what bind
    // expects. Passing parent still lets it build suitable layout parameters.
    View root = inflater.inflate(R.layout.reason_dialog, parent, false);
    // attachToParent set to true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReasonDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Checks run from btnCancel through tvTitle. The first null stops the block, and the later
      // views are not looked up.
      id = R.id.btnCancel;
      Button btnCancel = ViewFinder.findChildViewById(id, rootView);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewFinder.findChildViewById(id, rootView);
      if (btnSubmit == null) {
        break missingId;
      }

      // The resource id is img_selection while the field is imgSelection. Renaming the id in the
      // layout requires changing this reference too.
      id = R.id.img_selection;
      ImageView imgSelection = ViewFinder.findChildViewById(id, rootView);
      if (imgSelection == null) {
        break missingId;
      }

      id = R.id.llNaType;
      LinearLayout llNaType = ViewFinder.findChildViewById(id, rootView);
      if (llNaType == null) {
        break missingId;
      }

      id = R.id.spnReason;
      ConstraintLayout spnReason = ViewFinder.findChildViewById(id, rootView);
      if (spnReason == null) {
        break missingId;
      }

      id = R.id.spn_selection;
      Spinner spnSelection = ViewFinder.findChildViewById(id, rootView);
      if (spnSelection == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewFinder.findChildViewById(id, rootView);
      if (tvTitle == null) {
        break missingId;
      }

      // Only the root is cast here. A root of another type throws ClassCastException rather than
      // the missing-view error.
      return new ReasonDialogBinding((ConstraintLayout) rootView, btnCancel, btnSubmit,
          imgSelection, llNaType, spnReason, spnSelection, tvTitle);
    }
    // Converts id to its resource name, so the message reads as a name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
