/*
 * Gives typed access to the views of the fragment_profile layout, so callers can reach each input,
 * button, card and error area through a final field instead of looking it up by id. inflate builds
 * the view tree from R.layout.fragment_profile and can add it to a parent, then passes its root to
 * bind. bind looks up each required child by its R.id in a fixed order and stops at the first one
 * that comes back null. When every child is found, the private constructor stores them all.
 * Included error-message layouts and the toolbar are wrapped in their own
 * LayoutErrorMessageBinding and LayoutToolbarBinding objects. A finished instance holds no mutable
 * state, since every field is final and assigned exactly once.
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

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;
import com.robinhood.ticker.TickerView;

import de.hdodenhof.circleimageview.CircleImageView;

import in.aabhasjindal.otptextview.OtpTextView;

import views.ViewFinder;

/**
 * The only constructor is private, so instances come only from inflate or bind. Both go through
 * the lookups in bind, so no instance can exist with an absent view.
 */
public final class FragmentProfileBinding {
  /**
   * Top of the inflated tree, exposed through getRoot. bind casts the view it receives to
   * ConstraintLayout only after every child lookup has succeeded, so the layout's top element must
   * be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and non-null once constructed, because bind
   * reaches the constructor only after each lookup has returned a view.
   */
  @NonNull
  public final TtTravelBoldTextView btnClearData;

  @NonNull
  public final TtTravelBoldTextView btnDeActiveUser;

  @NonNull
  public final TtTravelBoldTextView btnLogout;

  @NonNull
  public final TtTravelBoldTextView btnSubmitBankDetail;

  /**
   * Card containers, one per profile or bank entry plus cardSubmit. Each is found by its own id,
   * independent of the matching edt field, so code can show, hide or restyle a card without
   * touching the input.
   */
  @NonNull
  public final CardView cardAccountNumber;

  @NonNull
  public final CardView cardBankName;

  @NonNull
  public final CardView cardBranchCode;

  @NonNull
  public final CardView cardEmail;

  @NonNull
  public final CardView cardFirstName;

  @NonNull
  public final CardView cardIFSCCode;

  @NonNull
  public final CardView cardLastName;

  @NonNull
  public final CardView cardMobileNumber;

  @NonNull
  public final CardView cardSubmit;

  /**
   * Typed as the de.hdodenhof CircleImageView because bind casts to that class. Changing the
   * element in the layout to another type means changing this field's type, or the cast in bind
   * fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView circleImageView;

  /**
   * Per-field error containers held as ConstraintLayout. For each of these names there is also a
   * layoutError field below holding the binding of an included error layout, and both are looked
   * up separately.
   */
  @NonNull
  public final ConstraintLayout constrainErrorAccountNumber;

  @NonNull
  public final ConstraintLayout constrainErrorBankName;

  @NonNull
  public final ConstraintLayout constrainErrorBranchCode;

  @NonNull
  public final ConstraintLayout constrainErrorEmail;

  @NonNull
  public final ConstraintLayout constrainErrorEmailOtp;

  @NonNull
  public final ConstraintLayout constrainErrorIFSCCode;

  @NonNull
  public final ConstraintLayout constrainErrorMobileNo;

  @NonNull
  public final ConstraintLayout constrainErrorMobileOTP;

  /**
   * Text inputs. edtBankName alone is a MaterialAutoCompleteTextView while the others are
   * TtTravelBoldEditText, and each cast in bind has to match the type the layout declares for that
   * id.
   */
  @NonNull
  public final TtTravelBoldEditText edtAccountNumber;

  @NonNull
  public final MaterialAutoCompleteTextView edtBankName;

  @NonNull
  public final TtTravelBoldEditText edtBranchCode;

  @NonNull
  public final TtTravelBoldEditText edtEmail;

  @NonNull
  public final TtTravelBoldEditText edtFirstName;

  @NonNull
  public final TtTravelBoldEditText edtIFSCCode;

  @NonNull
  public final TtTravelBoldEditText edtLastName;

  @NonNull
  public final TtTravelBoldEditText edtMobileNumber;

  /**
   * Icons for the bank and personal sections. The right and up arrows exist as a pair for each
   * section, each with its own id, so one section's icons can change without affecting the
   * other's.
   */
  @NonNull
  public final AppCompatImageView imgArrowRightBankDetail;

  @NonNull
  public final AppCompatImageView imgArrowRightPersonalDetail;

  @NonNull
  public final AppCompatImageView imgArrowUpBankDetail;

  @NonNull
  public final AppCompatImageView imgArrowUpPersonalDetail;

  @NonNull
  public final AppCompatImageView imgEditPersonalDetail;

  /**
   * Section containers. layoutPersonalDetail is a ConstraintLayout while the bank section and both
   * title rows are LinearLayouts, matching the casts bind applies to each id.
   */
  @NonNull
  public final LinearLayout layoutBankDetail;

  @NonNull
  public final LinearLayout layoutBankDetailTitle;

  @NonNull
  public final LinearLayout layoutEmailOtp;

  /**
   * These fields hold bindings of included layouts, not raw views. bind finds each include's root
   * as a plain View and passes it to LayoutErrorMessageBinding.bind, so the views inside an error
   * area are reached through the fields of that nested object.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorAccountNumber;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorBankName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorBranchCode;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorEmail;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorEmailOtp;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIFSCCode;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileNo;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorMobileOTP;

  @NonNull
  public final LinearLayout layoutMobileOtp;

  @NonNull
  public final ConstraintLayout layoutPersonalDetail;

  @NonNull
  public final LinearLayout layoutPersonalDetailTitle;

  /**
   * Field names follow the ids used in bind, so this field is found through R.id.linearLayout8
   * like any other.
   */
  @NonNull
  public final LinearLayout linearLayout8;

  /**
   * The mobile and email OTP areas use parallel fields: otpView and otpViewEmail, tickerView and
   * tickerViewEmail, txtResend and txtResendEmail. Each field has its own id, so the two sets are
   * found and checked independently.
   */
  @NonNull
  public final OtpTextView otpView;

  @NonNull
  public final OtpTextView otpViewEmail;

  /**
   * bind casts these to com.robinhood.ticker.TickerView. A layout element of another type with
   * this id fails there with ClassCastException, not with the missing-view exception.
   */
  @NonNull
  public final TickerView tickerView;

  @NonNull
  public final TickerView tickerViewEmail;

  /**
   * Binding of the included toolbar layout. As with the error layouts, bind finds the include root
   * as a plain View and delegates to LayoutToolbarBinding.bind, so toolbar children are reached
   * through this object.
   */
  @NonNull
  public final LayoutToolbarBinding toolbar;

  /**
   * This field is named after its view type rather than a role, because the layout id itself is
   * ttTravelBoldTextView.
   */
  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView txtResend;

  @NonNull
  public final TtTravelBoldTextView txtResendEmail;

  @NonNull
  public final TtTravelBoldTextView txtVerifyOtpEmail;

  @NonNull
  public final TtTravelBoldTextView txtVerifyOtpMobile;

  /**
   * The lowercase txtbtn prefix comes from the ids R.id.txtbtnRequestOtpEmail and
   * R.id.txtbtnRequestOtpMobile and must be kept when referring to these fields.
   */
  @NonNull
  public final TtTravelBoldTextView txtbtnRequestOtpEmail;

  @NonNull
  public final TtTravelBoldTextView txtbtnRequestOtpMobile;

  /**
   * Only assigns and performs no checks of its own, relying on bind to have confirmed each
   * argument non-null. The parameter order must match the argument order in bind's return
   * statement exactly. Many neighbouring parameters share a type, so a swapped pair would still
   * compile and would quietly point two fields at each other's views.
   */
  private FragmentProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TtTravelBoldTextView btnClearData, @NonNull TtTravelBoldTextView btnDeActiveUser,
      @NonNull TtTravelBoldTextView btnLogout, @NonNull TtTravelBoldTextView btnSubmitBankDetail,
      @NonNull CardView cardAccountNumber, @NonNull CardView cardBankName,
      @NonNull CardView cardBranchCode, @NonNull CardView cardEmail, @NonNull CardView cardFirstName,
      @NonNull CardView cardIFSCCode, @NonNull CardView cardLastName,
      @NonNull CardView cardMobileNumber, @NonNull CardView cardSubmit,
      @NonNull CircleImageView circleImageView,
      @NonNull ConstraintLayout constrainErrorAccountNumber,
      @NonNull ConstraintLayout constrainErrorBankName,
      @NonNull ConstraintLayout constrainErrorBranchCode,
      @NonNull ConstraintLayout constrainErrorEmail,
      @NonNull ConstraintLayout constrainErrorEmailOtp,
      @NonNull ConstraintLayout constrainErrorIFSCCode,
      @NonNull ConstraintLayout constrainErrorMobileNo,
      @NonNull ConstraintLayout constrainErrorMobileOTP,
      @NonNull TtTravelBoldEditText edtAccountNumber,
      @NonNull MaterialAutoCompleteTextView edtBankName, @NonNull TtTravelBoldEditText edtBranchCode,
      @NonNull TtTravelBoldEditText edtEmail, @NonNull TtTravelBoldEditText edtFirstName,
      @NonNull TtTravelBoldEditText edtIFSCCode, @NonNull TtTravelBoldEditText edtLastName,
      @NonNull TtTravelBoldEditText edtMobileNumber,
      @NonNull AppCompatImageView imgArrowRightBankDetail,
      @NonNull AppCompatImageView imgArrowRightPersonalDetail,
      @NonNull AppCompatImageView imgArrowUpBankDetail,
      @NonNull AppCompatImageView imgArrowUpPersonalDetail,
      @NonNull AppCompatImageView imgEditPersonalDetail, @NonNull LinearLayout layoutBankDetail,
      @NonNull LinearLayout layoutBankDetailTitle, @NonNull LinearLayout layoutEmailOtp,
      @NonNull LayoutErrorMessageBinding layoutErrorAccountNumber,
      @NonNull LayoutErrorMessageBinding layoutErrorBankName,
      @NonNull LayoutErrorMessageBinding layoutErrorBranchCode,
      @NonNull LayoutErrorMessageBinding layoutErrorEmail,
      @NonNull LayoutErrorMessageBinding layoutErrorEmailOtp,
      @NonNull LayoutErrorMessageBinding layoutErrorIFSCCode,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileNo,
      @NonNull LayoutErrorMessageBinding layoutErrorMobileOTP,
      @NonNull LinearLayout layoutMobileOtp, @NonNull ConstraintLayout layoutPersonalDetail,
      @NonNull LinearLayout layoutPersonalDetailTitle, @NonNull LinearLayout linearLayout8,
      @NonNull OtpTextView otpView, @NonNull OtpTextView otpViewEmail,
      @NonNull TickerView tickerView, @NonNull TickerView tickerViewEmail,
      @NonNull LayoutToolbarBinding toolbar, @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView txtResend, @NonNull TtTravelBoldTextView txtResendEmail,
      @NonNull TtTravelBoldTextView txtVerifyOtpEmail,
      @NonNull TtTravelBoldTextView txtVerifyOtpMobile,
      @NonNull TtTravelBoldTextView txtbtnRequestOtpEmail,
      @NonNull TtTravelBoldTextView txtbtnRequestOtpMobile) {
    // rootView stays private and is reached only through getRoot, while the child views are public
    // final fields.
    this.rootView = rootView;
    this.btnClearData = btnClearData;
    this.btnDeActiveUser = btnDeActiveUser;
    this.btnLogout = btnLogout;
    this.btnSubmitBankDetail = btnSubmitBankDetail;
    this.cardAccountNumber = cardAccountNumber;
    this.cardBankName = cardBankName;
    this.cardBranchCode = cardBranchCode;
    this.cardEmail = cardEmail;
    this.cardFirstName = cardFirstName;
    this.cardIFSCCode = cardIFSCCode;
    this.cardLastName = cardLastName;
    this.cardMobileNumber = cardMobileNumber;
    this.cardSubmit = cardSubmit;
    this.circleImageView = circleImageView;
    this.constrainErrorAccountNumber = constrainErrorAccountNumber;
    this.constrainErrorBankName = constrainErrorBankName;
    this.constrainErrorBranchCode = constrainErrorBranchCode;
    this.constrainErrorEmail = constrainErrorEmail;
    this.constrainErrorEmailOtp = constrainErrorEmailOtp;
    this.constrainErrorIFSCCode = constrainErrorIFSCCode;
    this.constrainErrorMobileNo = constrainErrorMobileNo;
    this.constrainErrorMobileOTP = constrainErrorMobileOTP;
    this.edtAccountNumber = edtAccountNumber;
    this.edtBankName = edtBankName;
    this.edtBranchCode = edtBranchCode;
    this.edtEmail = edtEmail;
    this.edtFirstName = edtFirstName;
    this.edtIFSCCode = edtIFSCCode;
    this.edtLastName = edtLastName;
    this.edtMobileNumber = edtMobileNumber;
    this.imgArrowRightBankDetail = imgArrowRightBankDetail;
    this.imgArrowRightPersonalDetail = imgArrowRightPersonalDetail;
    this.imgArrowUpBankDetail = imgArrowUpBankDetail;
    this.imgArrowUpPersonalDetail = imgArrowUpPersonalDetail;
    this.imgEditPersonalDetail = imgEditPersonalDetail;
    this.layoutBankDetail = layoutBankDetail;
    this.layoutBankDetailTitle = layoutBankDetailTitle;
    this.layoutEmailOtp = layoutEmailOtp;
    // These assignments store the nested binding objects for the included error layouts, not the
    // include roots themselves.
    this.layoutErrorAccountNumber = layoutErrorAccountNumber;
    this.layoutErrorBankName = layoutErrorBankName;
    this.layoutErrorBranchCode = layoutErrorBranchCode;
    this.layoutErrorEmail = layoutErrorEmail;
    this.layoutErrorEmailOtp = layoutErrorEmailOtp;
    this.layoutErrorIFSCCode = layoutErrorIFSCCode;
    this.layoutErrorMobileNo = layoutErrorMobileNo;
    this.layoutErrorMobileOTP = layoutErrorMobileOTP;
    this.layoutMobileOtp = layoutMobileOtp;
    this.layoutPersonalDetail = layoutPersonalDetail;
    this.layoutPersonalDetailTitle = layoutPersonalDetailTitle;
    this.linearLayout8 = linearLayout8;
    this.otpView = otpView;
    this.otpViewEmail = otpViewEmail;
    this.tickerView = tickerView;
    this.tickerViewEmail = tickerViewEmail;
    // Stores the toolbar's nested binding. Its views are reached through that object's own fields.
    this.toolbar = toolbar;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.txtResend = txtResend;
    this.txtResendEmail = txtResendEmail;
    this.txtVerifyOtpEmail = txtVerifyOtpEmail;
    this.txtVerifyOtpMobile = txtVerifyOtpMobile;
    this.txtbtnRequestOtpEmail = txtbtnRequestOtpEmail;
    this.txtbtnRequestOtpMobile = txtbtnRequestOtpMobile;
  }

  /**
   * Returns the same ConstraintLayout instance on every call: the one bind received, whose
   * descendants the public fields point into.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent. The layout is inflated against a null parent, so the root's layout
   * attributes are not turned into parameters for any container, and nothing is attached.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, it supplies layout parameters for the root. attachToParent then
   * decides whether the new tree is also added to it.
   */
  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false here. With true, LayoutInflater would return the
    // parent rather than the layout's own root, and bind would then search the wrong tree and cast
    // the wrong view.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    // With attachToParent true, parent has to be non-null, because addView is called on it
    // directly. The root is added as the parent's last child, after it has been inflated with that
    // parent's layout parameters.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so an inflated tree gets exactly the same checks as a view
    // passed to bind directly.
    return bind(root);
  }

  /**
   * Builds the binding from an existing tree, for example one inflated elsewhere. rootView must
   * contain every required id and must itself be a ConstraintLayout. The first id not found ends
   * the method with a NullPointerException naming that id.
   */
  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that its last value survives a break. The code after
    // the block uses it to name the lookup that failed.
    int id;
    // A break out of this labeled block skips all remaining lookups and the return, and lands on
    // the exception code after the block. Reaching the end of the block any other way is
    // impossible, because it ends in a return.
    missingId: {
      // Each step assigns id before its lookup, so at any break id holds the id of the lookup that
      // just failed.
      id = R.id.btnClearData;
      // A null result from ViewFinder.findChildViewById counts as missing. The cast runs before
      // the null check: null passes through a cast unchanged, but a view of a different class
      // throws ClassCastException here instead.
      TtTravelBoldTextView btnClearData = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnClearData == null) {
        break missingId;
      }

      id = R.id.btnDeActiveUser;
      TtTravelBoldTextView btnDeActiveUser = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnDeActiveUser == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TtTravelBoldTextView btnLogout = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      // Worked case: if btnClearData and btnDeActiveUser are found but this lookup returns null,
      // id still holds R.id.btnLogout at this break. The exception then names btnLogout, and no
      // later view is looked up.
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnSubmitBankDetail;
      TtTravelBoldTextView btnSubmitBankDetail = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (btnSubmitBankDetail == null) {
        break missingId;
      }

      id = R.id.cardAccountNumber;
      CardView cardAccountNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardAccountNumber == null) {
        break missingId;
      }

      id = R.id.cardBankName;
      CardView cardBankName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBankName == null) {
        break missingId;
      }

      id = R.id.cardBranchCode;
      CardView cardBranchCode = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardBranchCode == null) {
        break missingId;
      }

      id = R.id.cardEmail;
      CardView cardEmail = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardEmail == null) {
        break missingId;
      }

      id = R.id.cardFirstName;
      CardView cardFirstName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardFirstName == null) {
        break missingId;
      }

      id = R.id.cardIFSCCode;
      CardView cardIFSCCode = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardIFSCCode == null) {
        break missingId;
      }

      id = R.id.cardLastName;
      CardView cardLastName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.cardMobileNumber;
      CardView cardMobileNumber = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardMobileNumber == null) {
        break missingId;
      }

      id = R.id.cardSubmit;
      CardView cardSubmit = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSubmit == null) {
        break missingId;
      }

      // The cast targets CircleImageView, matching the field type. Any other image class under
      // this id fails at the cast.
      id = R.id.circleImageView;
      CircleImageView circleImageView = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (circleImageView == null) {
        break missingId;
      }

      // Error containers are looked up one by one in the same order as their fields. When several
      // are absent, only the first is reported.
      id = R.id.constrainErrorAccountNumber;
      ConstraintLayout constrainErrorAccountNumber = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorAccountNumber == null) {
        break missingId;
      }

      id = R.id.constrainErrorBankName;
      ConstraintLayout constrainErrorBankName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorBankName == null) {
        break missingId;
      }

      id = R.id.constrainErrorBranchCode;
      ConstraintLayout constrainErrorBranchCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorBranchCode == null) {
        break missingId;
      }

      id = R.id.constrainErrorEmail;
      ConstraintLayout constrainErrorEmail = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorEmail == null) {
        break missingId;
      }

      id = R.id.constrainErrorEmailOtp;
      ConstraintLayout constrainErrorEmailOtp = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorEmailOtp == null) {
        break missingId;
      }

      id = R.id.constrainErrorIFSCCode;
      ConstraintLayout constrainErrorIFSCCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorIFSCCode == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileNo;
      ConstraintLayout constrainErrorMobileNo = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileNo == null) {
        break missingId;
      }

      id = R.id.constrainErrorMobileOTP;
      ConstraintLayout constrainErrorMobileOTP = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorMobileOTP == null) {
        break missingId;
      }

      // Inputs follow, in the same order as the constructor's parameters. This order decides which
      // missing id gets reported when more than one is absent.
      id = R.id.edtAccountNumber;
      TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtAccountNumber == null) {
        break missingId;
      }

      id = R.id.edtBankName;
      // Unlike the neighbouring inputs, this lookup casts to MaterialAutoCompleteTextView, so the
      // layout element under R.id.edtBankName must be that class or a subclass.
      MaterialAutoCompleteTextView edtBankName = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (edtBankName == null) {
        break missingId;
      }

      id = R.id.edtBranchCode;
      TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtBranchCode == null) {
        break missingId;
      }

      id = R.id.edtEmail;
      TtTravelBoldEditText edtEmail = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtEmail == null) {
        break missingId;
      }

      id = R.id.edtFirstName;
      TtTravelBoldEditText edtFirstName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtFirstName == null) {
        break missingId;
      }

      id = R.id.edtIFSCCode;
      TtTravelBoldEditText edtIFSCCode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtIFSCCode == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TtTravelBoldEditText edtLastName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtMobileNumber;
      TtTravelBoldEditText edtMobileNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtMobileNumber == null) {
        break missingId;
      }

      // Icon lookups cast to AppCompatImageView. A plain ImageView would fail this cast even
      // though it looks the same on screen.
      id = R.id.imgArrowRightBankDetail;
      AppCompatImageView imgArrowRightBankDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgArrowRightBankDetail == null) {
        break missingId;
      }

      id = R.id.imgArrowRightPersonalDetail;
      AppCompatImageView imgArrowRightPersonalDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgArrowRightPersonalDetail == null) {
        break missingId;
      }

      id = R.id.imgArrowUpBankDetail;
      AppCompatImageView imgArrowUpBankDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgArrowUpBankDetail == null) {
        break missingId;
      }

      id = R.id.imgArrowUpPersonalDetail;
      AppCompatImageView imgArrowUpPersonalDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgArrowUpPersonalDetail == null) {
        break missingId;
      }

      id = R.id.imgEditPersonalDetail;
      AppCompatImageView imgEditPersonalDetail = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgEditPersonalDetail == null) {
        break missingId;
      }

      // Containers for the bank section and the email OTP area. Their absence is reported like any
      // other view, although they hold other views.
      id = R.id.layoutBankDetail;
      LinearLayout layoutBankDetail = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBankDetail == null) {
        break missingId;
      }

      id = R.id.layoutBankDetailTitle;
      LinearLayout layoutBankDetailTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutBankDetailTitle == null) {
        break missingId;
      }

      id = R.id.layoutEmailOtp;
      LinearLayout layoutEmailOtp = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutEmailOtp == null) {
        break missingId;
      }

      id = R.id.layoutErrorAccountNumber;
      // Included layouts are fetched as plain View without a cast, because the type of an
      // include's root is set by the included layout, not by this one.
      View layoutErrorAccountNumber = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorAccountNumber == null) {
        break missingId;
      }
      // The nested bind runs only after the include root is known to be non-null. Any exception
      // thrown by this call propagates out of bind immediately, so the lookups after it never run.
      LayoutErrorMessageBinding binding_layoutErrorAccountNumber = LayoutErrorMessageBinding.bind(layoutErrorAccountNumber);

      id = R.id.layoutErrorBankName;
      View layoutErrorBankName = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorBankName == null) {
        break missingId;
      }
      // Same pattern for the bank-name error include: null check on the root first, then the
      // nested bind.
      LayoutErrorMessageBinding binding_layoutErrorBankName = LayoutErrorMessageBinding.bind(layoutErrorBankName);

      id = R.id.layoutErrorBranchCode;
      View layoutErrorBranchCode = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorBranchCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorBranchCode = LayoutErrorMessageBinding.bind(layoutErrorBranchCode);

      id = R.id.layoutErrorEmail;
      View layoutErrorEmail = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorEmail == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorEmail = LayoutErrorMessageBinding.bind(layoutErrorEmail);

      id = R.id.layoutErrorEmailOtp;
      View layoutErrorEmailOtp = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorEmailOtp == null) {
        break missingId;
      }
      // The email OTP error area is a separate include from the email error area, with its own id
      // and its own nested binding.
      LayoutErrorMessageBinding binding_layoutErrorEmailOtp = LayoutErrorMessageBinding.bind(layoutErrorEmailOtp);

      id = R.id.layoutErrorIFSCCode;
      View layoutErrorIFSCCode = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorIFSCCode == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIFSCCode = LayoutErrorMessageBinding.bind(layoutErrorIFSCCode);

      id = R.id.layoutErrorMobileNo;
      View layoutErrorMobileNo = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileNo == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileNo = LayoutErrorMessageBinding.bind(layoutErrorMobileNo);

      id = R.id.layoutErrorMobileOTP;
      View layoutErrorMobileOTP = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorMobileOTP == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorMobileOTP = LayoutErrorMessageBinding.bind(layoutErrorMobileOTP);

      // Back to direct typed lookups after the eight error includes.
      id = R.id.layoutMobileOtp;
      LinearLayout layoutMobileOtp = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutMobileOtp == null) {
        break missingId;
      }

      // Cast to ConstraintLayout, unlike its LinearLayout title row looked up next.
      id = R.id.layoutPersonalDetail;
      ConstraintLayout layoutPersonalDetail = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPersonalDetail == null) {
        break missingId;
      }

      id = R.id.layoutPersonalDetailTitle;
      LinearLayout layoutPersonalDetailTitle = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutPersonalDetailTitle == null) {
        break missingId;
      }

      id = R.id.linearLayout8;
      LinearLayout linearLayout8 = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (linearLayout8 == null) {
        break missingId;
      }

      // The two OTP inputs use separate ids, so either one may be missing independently and is
      // reported by its own name.
      id = R.id.otpView;
      OtpTextView otpView = (OtpTextView) ViewFinder.findChildViewById(id, rootView);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.otpViewEmail;
      OtpTextView otpViewEmail = (OtpTextView) ViewFinder.findChildViewById(id, rootView);
      if (otpViewEmail == null) {
        break missingId;
      }

      // The ticker lookups follow the same null-then-continue pattern, and the cast to TickerView
      // applies as above.
      id = R.id.tickerView;
      TickerView tickerView = (TickerView) ViewFinder.findChildViewById(id, rootView);
      if (tickerView == null) {
        break missingId;
      }

      id = R.id.tickerViewEmail;
      TickerView tickerViewEmail = (TickerView) ViewFinder.findChildViewById(id, rootView);
      if (tickerViewEmail == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // The toolbar include is handled like the error includes: found as a View, checked for null,
      // then handed to LayoutToolbarBinding.bind.
      View toolbar = ViewFinder.findChildViewById(id, rootView);
      if (toolbar == null) {
        break missingId;
      }
      LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

      // Lookups resume after the toolbar. These are the last views in the fixed order.
      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.txtResend;
      TtTravelBoldTextView txtResend = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtResend == null) {
        break missingId;
      }

      id = R.id.txtResendEmail;
      TtTravelBoldTextView txtResendEmail = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtResendEmail == null) {
        break missingId;
      }

      // The verify and request-OTP views for email and mobile each have their own id and are
      // checked separately.
      id = R.id.txtVerifyOtpEmail;
      TtTravelBoldTextView txtVerifyOtpEmail = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVerifyOtpEmail == null) {
        break missingId;
      }

      id = R.id.txtVerifyOtpMobile;
      TtTravelBoldTextView txtVerifyOtpMobile = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtVerifyOtpMobile == null) {
        break missingId;
      }

      id = R.id.txtbtnRequestOtpEmail;
      TtTravelBoldTextView txtbtnRequestOtpEmail = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnRequestOtpEmail == null) {
        break missingId;
      }

      // Last lookup. Passing this check means every required id was found under rootView.
      id = R.id.txtbtnRequestOtpMobile;
      TtTravelBoldTextView txtbtnRequestOtpMobile = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtbtnRequestOtpMobile == null) {
        break missingId;
      }

      // rootView is cast to ConstraintLayout only here, after every child lookup has succeeded. A
      // tree whose top element is another type fails with ClassCastException even though all
      // children exist. Arguments must stay in the constructor's parameter order, with the nested
      // bindings passed in place of the include roots.
      return new FragmentProfileBinding((ConstraintLayout) rootView, btnClearData, btnDeActiveUser,
          btnLogout, btnSubmitBankDetail, cardAccountNumber, cardBankName, cardBranchCode,
          cardEmail, cardFirstName, cardIFSCCode, cardLastName, cardMobileNumber, cardSubmit,
          circleImageView, constrainErrorAccountNumber, constrainErrorBankName,
          constrainErrorBranchCode, constrainErrorEmail, constrainErrorEmailOtp,
          constrainErrorIFSCCode, constrainErrorMobileNo, constrainErrorMobileOTP,
          edtAccountNumber, edtBankName, edtBranchCode, edtEmail, edtFirstName, edtIFSCCode,
          edtLastName, edtMobileNumber, imgArrowRightBankDetail, imgArrowRightPersonalDetail,
          imgArrowUpBankDetail, imgArrowUpPersonalDetail, imgEditPersonalDetail, layoutBankDetail,
          layoutBankDetailTitle, layoutEmailOtp, binding_layoutErrorAccountNumber,
          binding_layoutErrorBankName, binding_layoutErrorBranchCode, binding_layoutErrorEmail,
          binding_layoutErrorEmailOtp, binding_layoutErrorIFSCCode, binding_layoutErrorMobileNo,
          binding_layoutErrorMobileOTP, layoutMobileOtp, layoutPersonalDetail,
          layoutPersonalDetailTitle, linearLayout8, otpView, otpViewEmail, tickerView,
          tickerViewEmail, binding_toolbar, ttTravelBoldTextView, txtResend, txtResendEmail,
          txtVerifyOtpEmail, txtVerifyOtpMobile, txtbtnRequestOtpEmail, txtbtnRequestOtpMobile);
    }
    // Reached only through a break, with id still set to the failed lookup's id. getResourceName
    // turns that numeric id into its full resource name, of the form package:id/entry, so the
    // message shows the id's name, for example cardSubmit.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException. concat appends the resource name, so a
    // missing txtResend gives "Missing required view with ID: " followed by the full name ending
    // in id/txtResend.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
