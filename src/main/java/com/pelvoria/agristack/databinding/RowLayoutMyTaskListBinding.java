/*
 * Wraps an inflated row_layout_my_task_list view tree in an object with one typed, non-null field
 * per named child view, so code using the row reads fields instead of searching by id. Both
 * inflate overloads inflate the layout and pass its root to bind. bind resolves every required
 * child in a fixed order and hands them all to the private constructor. If a lookup returns null,
 * bind stops at that view and throws an exception naming it, so an instance exists only when every
 * looked-up child was found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLayoutMyTaskListBinding implements ViewBinding {
  /**
   * Root of the inflated row and the value getRoot returns; it is the same object as
   * rowLayoutMyTaskList.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TtTravelBoldTextView btnSurveyPendingStartSurvey;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingEdit;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingView;

  @NonNull
  public final TtTravelBoldTextView btnUploadPendingViewUploadedView;

  @NonNull
  public final CardView cardMyTaskList;

  @NonNull
  public final CardView cardSurveyPendingEdit;

  @NonNull
  public final CardView cardUploadPendingView;

  @NonNull
  public final CardView cardUploadedView;

  @NonNull
  public final AppCompatImageView imgReviewPending;

  @NonNull
  public final AppCompatImageView imgSurveyPending;

  @NonNull
  public final AppCompatImageView imgUploadPending;

  @NonNull
  public final AppCompatImageView imgUploaded;

  @NonNull
  public final LinearLayout llMyTaskList;

  /**
   * Never looked up by id: bind fills it by casting the root view itself, so this field and
   * getRoot() refer to one object.
   */
  @NonNull
  public final ConstraintLayout rowLayoutMyTaskList;

  @NonNull
  public final TtTravelBoldTextView txtArea;

  @NonNull
  public final TtTravelBoldTextView txtFarmerLandID;

  @NonNull
  public final TtTravelBoldTextView txtFarmerName;

  @NonNull
  public final TtTravelBoldTextView txtReviewPending;

  @NonNull
  public final TtTravelBoldTextView txtSurveyNo;

  @NonNull
  public final TtTravelBoldTextView txtSurveyPending;

  @NonNull
  public final TtTravelBoldTextView txtUploadPending;

  @NonNull
  public final TtTravelBoldTextView txtUploaded;

  @NonNull
  public final TtTravelBoldTextView txtVillageName;

  @NonNull
  public final TtTravelBoldTextView txtsubSurveyNo;

  private RowLayoutMyTaskListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnSurveyPendingStartSurvey,
      @NonNull TtTravelBoldTextView btnUploadPendingEdit,
      @NonNull TtTravelBoldTextView btnUploadPendingView,
      @NonNull TtTravelBoldTextView btnUploadPendingViewUploadedView,
      @NonNull CardView cardMyTaskList, @NonNull CardView cardSurveyPendingEdit,
      @NonNull CardView cardUploadPendingView, @NonNull CardView cardUploadedView,
      @NonNull AppCompatImageView imgReviewPending, @NonNull AppCompatImageView imgSurveyPending,
      @NonNull AppCompatImageView imgUploadPending, @NonNull AppCompatImageView imgUploaded,
      @NonNull LinearLayout llMyTaskList, @NonNull ConstraintLayout rowLayoutMyTaskList,
      @NonNull TtTravelBoldTextView txtArea, @NonNull TtTravelBoldTextView txtFarmerLandID,
      @NonNull TtTravelBoldTextView txtFarmerName, @NonNull TtTravelBoldTextView txtReviewPending,
      @NonNull TtTravelBoldTextView txtSurveyNo, @NonNull TtTravelBoldTextView txtSurveyPending,
      @NonNull TtTravelBoldTextView txtUploadPending, @NonNull TtTravelBoldTextView txtUploaded,
      @NonNull TtTravelBoldTextView txtVillageName, @NonNull TtTravelBoldTextView txtsubSurveyNo) {
    this.rootView = rootView;
    this.btnSurveyPendingStartSurvey = btnSurveyPendingStartSurvey;
    this.btnUploadPendingEdit = btnUploadPendingEdit;
    this.btnUploadPendingView = btnUploadPendingView;
    this.btnUploadPendingViewUploadedView = btnUploadPendingViewUploadedView;
    this.cardMyTaskList = cardMyTaskList;
    this.cardSurveyPendingEdit = cardSurveyPendingEdit;
    this.cardUploadPendingView = cardUploadPendingView;
    this.cardUploadedView = cardUploadedView;
    this.imgReviewPending = imgReviewPending;
    this.imgSurveyPending = imgSurveyPending;
    this.imgUploadPending = imgUploadPending;
    this.imgUploaded = imgUploaded;
    this.llMyTaskList = llMyTaskList;
    this.rowLayoutMyTaskList = rowLayoutMyTaskList;
    this.txtArea = txtArea;
    this.txtFarmerLandID = txtFarmerLandID;
    this.txtFarmerName = txtFarmerName;
    this.txtReviewPending = txtReviewPending;
    this.txtSurveyNo = txtSurveyNo;
    this.txtSurveyPending = txtSurveyPending;
    this.txtUploadPending = txtUploadPending;
    this.txtUploaded = txtUploaded;
    this.txtVillageName = txtVillageName;
    this.txtsubSurveyNo = txtsubSurveyNo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Calls the three-argument form with no parent and no attaching, so layout attributes on the XML
   * root are not turned into LayoutParams for any container.
   */
  @NonNull
  public static RowLayoutMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLayoutMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it. attachToRoot
    // stays false so the call returns the row's root rather than the parent. Attaching is done
    // separately below, and bind always receives the row's own root.
    View root = inflater.inflate(R.layout.row_layout_my_task_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each found view is cast to its field's type, so a view of another type under the same id
   * throws ClassCastException. rootView itself must be a ConstraintLayout for the casts of the
   * root.
   */
  @NonNull
  public static RowLayoutMyTaskListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    // Control can leave this labeled block only by the return at its end or by a break on a null
    // lookup. The code after the block therefore runs only when a view was missing, and id then
    // still holds that view's id.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if
      // btnSurveyPendingStartSurvey is found but btnUploadPendingEdit is not, id is
      // R.id.btnUploadPendingEdit at the break. That name goes into the message, and the views
      // after it are never checked.
      id = R.id.btnSurveyPendingStartSurvey;
      TtTravelBoldTextView btnSurveyPendingStartSurvey = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSurveyPendingStartSurvey == null) {
        break missingId;
      }

      id = R.id.btnUploadPendingEdit;
      TtTravelBoldTextView btnUploadPendingEdit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingEdit == null) {
        break missingId;
      }

      id = R.id.btnUploadPendingView;
      TtTravelBoldTextView btnUploadPendingView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingView == null) {
        break missingId;
      }

      id = R.id.btnUploadPendingViewUploadedView;
      TtTravelBoldTextView btnUploadPendingViewUploadedView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnUploadPendingViewUploadedView == null) {
        break missingId;
      }

      id = R.id.cardMyTaskList;
      CardView cardMyTaskList = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMyTaskList == null) {
        break missingId;
      }

      id = R.id.cardSurveyPendingEdit;
      CardView cardSurveyPendingEdit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSurveyPendingEdit == null) {
        break missingId;
      }

      id = R.id.cardUploadPendingView;
      CardView cardUploadPendingView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadPendingView == null) {
        break missingId;
      }

      id = R.id.cardUploadedView;
      CardView cardUploadedView = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardUploadedView == null) {
        break missingId;
      }

      id = R.id.imgReviewPending;
      AppCompatImageView imgReviewPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgReviewPending == null) {
        break missingId;
      }

      id = R.id.imgSurveyPending;
      AppCompatImageView imgSurveyPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgSurveyPending == null) {
        break missingId;
      }

      id = R.id.imgUploadPending;
      AppCompatImageView imgUploadPending = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploadPending == null) {
        break missingId;
      }

      id = R.id.imgUploaded;
      AppCompatImageView imgUploaded = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgUploaded == null) {
        break missingId;
      }

      id = R.id.llMyTaskList;
      LinearLayout llMyTaskList = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llMyTaskList == null) {
        break missingId;
      }

      // No lookup or null check here: the row's root doubles as this field, and the cast throws
      // ClassCastException if the root is another view type.
      ConstraintLayout rowLayoutMyTaskList = (ConstraintLayout) rootView;

      id = R.id.txtArea;
      TtTravelBoldTextView txtArea = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtArea == null) {
        break missingId;
      }

      id = R.id.txtFarmerLandID;
      TtTravelBoldTextView txtFarmerLandID = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerLandID == null) {
        break missingId;
      }

      id = R.id.txtFarmerName;
      TtTravelBoldTextView txtFarmerName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtFarmerName == null) {
        break missingId;
      }

      id = R.id.txtReviewPending;
      TtTravelBoldTextView txtReviewPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtReviewPending == null) {
        break missingId;
      }

      id = R.id.txtSurveyNo;
      TtTravelBoldTextView txtSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyNo == null) {
        break missingId;
      }

      id = R.id.txtSurveyPending;
      TtTravelBoldTextView txtSurveyPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtSurveyPending == null) {
        break missingId;
      }

      id = R.id.txtUploadPending;
      TtTravelBoldTextView txtUploadPending = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploadPending == null) {
        break missingId;
      }

      id = R.id.txtUploaded;
      TtTravelBoldTextView txtUploaded = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtUploaded == null) {
        break missingId;
      }

      id = R.id.txtVillageName;
      TtTravelBoldTextView txtVillageName = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVillageName == null) {
        break missingId;
      }

      id = R.id.txtsubSurveyNo;
      TtTravelBoldTextView txtsubSurveyNo = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtsubSurveyNo == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded, so each argument is non-null.
      return new RowLayoutMyTaskListBinding((ConstraintLayout) rootView,
          btnSurveyPendingStartSurvey, btnUploadPendingEdit, btnUploadPendingView,
          btnUploadPendingViewUploadedView, cardMyTaskList, cardSurveyPendingEdit,
          cardUploadPendingView, cardUploadedView, imgReviewPending, imgSurveyPending,
          imgUploadPending, imgUploaded, llMyTaskList, rowLayoutMyTaskList, txtArea,
          txtFarmerLandID, txtFarmerName, txtReviewPending, txtSurveyNo, txtSurveyPending,
          txtUploadPending, txtUploaded, txtVillageName, txtsubSurveyNo);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException, so a caller that wants to handle a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
