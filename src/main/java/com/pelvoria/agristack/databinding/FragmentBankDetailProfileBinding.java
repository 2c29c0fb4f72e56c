/*
 * Gives typed, non-null references to every view in the bank-detail profile layout so callers
 * avoid repeated id lookups. A caller gets an instance either from inflate, which builds the
 * layout and then hands its root to bind, or by calling bind on a root that is already inflated.
 * bind looks up each required id in a fixed order and wraps the three error-message includes and
 * the toolbar include in their own binding classes. Only then does it call the private
 * constructor; if any lookup returns null it throws instead of returning a partly filled object.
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

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Instances do not change after construction: every field is final and set once from values bind
 * has already checked, so a held binding cannot point at a missing view.
 */
public final class FragmentBankDetailProfileBinding {
    /**
     * Kept private and exposed through getRoot; it is the View passed to bind, cast to
     * ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TtTravelBoldTextView btnSubmit;

    @NonNull
    public final CardView cardAccountNumber;

    @NonNull
    public final CardView cardBankName;

    @NonNull
    public final CardView cardBranchCode;

    @NonNull
    public final CardView cardIFSCCode;

    @NonNull
    public final CardView cardLogIn;

    @NonNull
    public final CardView cardView3;

    /**
     * The three constrainError containers are looked up apart from the layoutError includes below,
     * so the layout must supply both ids for each of account number, branch code and IFSC code.
     */
    @NonNull
    public final ConstraintLayout constrainErrorAccountNumber;

    @NonNull
    public final ConstraintLayout constrainErrorBranchCode;

    @NonNull
    public final ConstraintLayout constrainErrorIFSCCode;

    @NonNull
    public final TtTravelBoldEditText edtAccountNumber;

    @NonNull
    public final TtTravelBoldEditText edtBankName;

    @NonNull
    public final TtTravelBoldEditText edtBranchCode;

    @NonNull
    public final TtTravelBoldEditText edtIFSCCode;

    @NonNull
    public final AppCompatImageView imgEdit;

    /**
     * Nested bindings rather than raw views: bind wraps each included root with
     * LayoutErrorMessageBinding.bind, so the inner views of each error include are reached through
     * these objects.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorAccountNumber;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorBranchCode;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorIFSCCode;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Private, so every instance comes from bind after all nineteen lookups succeeded; adding a
     * view means adding a field, a parameter here, a lookup in bind and an argument at its call.
     */
    private FragmentBankDetailProfileBinding(@NonNull ConstraintLayout rootView,
            @NonNull TtTravelBoldTextView btnSubmit, @NonNull CardView cardAccountNumber,
            @NonNull CardView cardBankName, @NonNull CardView cardBranchCode, @NonNull CardView cardIFSCCode,
            @NonNull CardView cardLogIn, @NonNull CardView cardView3,
            @NonNull ConstraintLayout constrainErrorAccountNumber,
            @NonNull ConstraintLayout constrainErrorBranchCode, @NonNull ConstraintLayout constrainErrorIFSCCode,
            @NonNull TtTravelBoldEditText edtAccountNumber, @NonNull TtTravelBoldEditText edtBankName,
            @NonNull TtTravelBoldEditText edtBranchCode, @NonNull TtTravelBoldEditText edtIFSCCode,
            @NonNull AppCompatImageView imgEdit, @NonNull LayoutErrorMessageBinding layoutErrorAccountNumber,
            @NonNull LayoutErrorMessageBinding layoutErrorBranchCode,
            @NonNull LayoutErrorMessageBinding layoutErrorIFSCCode, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cardAccountNumber = cardAccountNumber;
        this.cardBankName = cardBankName;
        this.cardBranchCode = cardBranchCode;
        this.cardIFSCCode = cardIFSCCode;
        this.cardLogIn = cardLogIn;
        this.cardView3 = cardView3;
        this.constrainErrorAccountNumber = constrainErrorAccountNumber;
        this.constrainErrorBranchCode = constrainErrorBranchCode;
        this.constrainErrorIFSCCode = constrainErrorIFSCCode;
        this.edtAccountNumber = edtAccountNumber;
        this.edtBankName = edtBankName;
        this.edtBranchCode = edtBranchCode;
        this.edtIFSCCode = edtIFSCCode;
        this.imgEdit = imgEdit;
        this.layoutErrorAccountNumber = layoutErrorAccountNumber;
        this.layoutErrorBranchCode = layoutErrorBranchCode;
        this.layoutErrorIFSCCode = layoutErrorIFSCCode;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attachment, so LayoutInflater builds no parent
     * layout params for the root.
     */
    @NonNull
    public static FragmentBankDetailProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankDetailProfileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so LayoutInflater can build layout params for the root, but
        // attachment is always false here; attaching by hand below keeps the returned View the
        // layout root rather than the parent.
        View root = inflater.inflate(R.layout.fragment_bank_detail_profile, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any addView, so the same lookups and exceptions apply whether or not
        // the root was attached.
        return bind(root);
    }

    /**
     * Each found view is cast to the field's declared type, so an id that exists on a view of
     * another class fails with ClassCastException rather than the missing-view message.
     */
    @NonNull
    public static FragmentBankDetailProfileBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // Any break leaves this block with id still set to the id just tried, and control falls to
        // the throw after it; only a full pass reaches the return. For example, if every view up
        // to imgEdit is found but layoutErrorAccountNumber is absent, id is
        // R.id.layoutErrorAccountNumber when the throw runs.
        missingId: {
            id = R.id.btnSubmit;
            // A null from ViewFinder counts as missing; lookups run in field order, so reordering
            // them changes which id is reported when several are absent.
            TtTravelBoldTextView btnSubmit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (btnSubmit == null) {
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

            id = R.id.cardIFSCCode;
            CardView cardIFSCCode = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardIFSCCode == null) {
                break missingId;
            }

            id = R.id.cardLogIn;
            CardView cardLogIn = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardLogIn == null) {
                break missingId;
            }

            id = R.id.cardView3;
            CardView cardView3 = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardView3 == null) {
                break missingId;
            }

            id = R.id.constrainErrorAccountNumber;
            ConstraintLayout constrainErrorAccountNumber = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorAccountNumber == null) {
                break missingId;
            }

            id = R.id.constrainErrorBranchCode;
            ConstraintLayout constrainErrorBranchCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorBranchCode == null) {
                break missingId;
            }

            id = R.id.constrainErrorIFSCCode;
            ConstraintLayout constrainErrorIFSCCode = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorIFSCCode == null) {
                break missingId;
            }

            id = R.id.edtAccountNumber;
            TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtAccountNumber == null) {
                break missingId;
            }

            id = R.id.edtBankName;
            TtTravelBoldEditText edtBankName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.edtBranchCode;
            TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtBranchCode == null) {
                break missingId;
            }

            id = R.id.edtIFSCCode;
            TtTravelBoldEditText edtIFSCCode = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtIFSCCode == null) {
                break missingId;
            }

            id = R.id.imgEdit;
            AppCompatImageView imgEdit = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
            if (imgEdit == null) {
                break missingId;
            }

            // Included layouts are fetched as a plain View with no cast and wrapped only after the
            // null check, so a missing include is reported here by its own id.
            id = R.id.layoutErrorAccountNumber;
            View layoutErrorAccountNumber = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorAccountNumber == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorAccountNumber = LayoutErrorMessageBinding.bind(layoutErrorAccountNumber);

            id = R.id.layoutErrorBranchCode;
            View layoutErrorBranchCode = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorBranchCode == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorBranchCode = LayoutErrorMessageBinding.bind(layoutErrorBranchCode);

            id = R.id.layoutErrorIFSCCode;
            View layoutErrorIFSCCode = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorIFSCCode == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorIFSCCode = LayoutErrorMessageBinding.bind(layoutErrorIFSCCode);

            id = R.id.toolbar;
            View toolbar = ViewFinder.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The root is cast to ConstraintLayout only here, after all lookups pass, so a root of
            // another type fails with ClassCastException at the very end.
            return new FragmentBankDetailProfileBinding((ConstraintLayout) rootView, btnSubmit, cardAccountNumber,
                    cardBankName, cardBranchCode, cardIFSCCode, cardLogIn, cardView3, constrainErrorAccountNumber,
                    constrainErrorBranchCode, constrainErrorIFSCCode, edtAccountNumber, edtBankName, edtBranchCode,
                    edtIFSCCode, imgEdit, binding_layoutErrorAccountNumber, binding_layoutErrorBranchCode,
                    binding_layoutErrorIFSCCode, binding_toolbar);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message
        // ends in something like id/layoutErrorAccountNumber.
        String missingId = rootView.getResources().getResourceName(id);
        // Callers see this at bind or inflate time rather than on a later field access.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
