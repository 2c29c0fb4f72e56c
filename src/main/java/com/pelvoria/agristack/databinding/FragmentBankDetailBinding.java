/*
 * Binds the fragment_bank_detail layout's cards, edit texts, error containers, checkbox, toolbar
 * and text views to typed final fields. Callers either use one of the inflate overloads, which
 * both end in bind, or call bind on a view they already hold. bind looks up each required child by
 * id in a fixed order and casts it to its field's type. The five error includes and the toolbar
 * include are each wrapped in their own binding before the next lookup. The first child that is
 * not found aborts bind with a NullPointerException naming its id, and nothing is returned.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import views.ViewFinder;

/**
 * Only bind creates instances, since the constructor is private. All fields are final, so one
 * instance keeps referring to the same view objects.
 */
public final class FragmentBankDetailBinding implements ViewBinding {
    /**
     * Typed as ConstraintLayout because bind casts the received root to that class. Any other root
     * type fails there with a ClassCastException, but only after all children were found.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as a text view, not a Button. This class attaches no click listener to it or to
     * btnGoBack, so any handling is set up by the code that holds the binding.
     */
    @NonNull
    public final TtTravelBoldTextView btnCompleteRegistration;

    @NonNull
    public final TtTravelBoldTextView btnGoBack;

    @NonNull
    public final CardView cardAccountNumber;

    @NonNull
    public final CardView cardBankNameAutoCompleteView;

    @NonNull
    public final CardView cardBranchCode;

    @NonNull
    public final CardView cardCompleteRegistration;

    @NonNull
    public final CardView cardGoBack;

    @NonNull
    public final CardView cardIFSCCode;

    /**
     * A plain CheckBox; this class neither reads nor sets its checked state.
     */
    @NonNull
    public final CheckBox checkBoxIsAvailable;

    /**
     * The constrainError containers are plain ConstraintLayout references found by their own ids.
     * They are separate from the layoutError bindings below, which wrap included layouts.
     */
    @NonNull
    public final ConstraintLayout constrainErrorBankAccountNo;

    @NonNull
    public final ConstraintLayout constrainErrorBankCode;

    @NonNull
    public final ConstraintLayout constrainErrorBankIFSC;

    @NonNull
    public final ConstraintLayout constrainErrorBankName;

    @NonNull
    public final ConstraintLayout constrainErrorIsAvailable;

    /**
     * The account, branch and IFSC inputs share the TtTravelBoldEditText type, while edtBankName
     * is a MaterialAutoCompleteTextView. Code that treats the four inputs alike must allow for
     * that type difference.
     */
    @NonNull
    public final TtTravelBoldEditText edtAccountNumber;

    @NonNull
    public final MaterialAutoCompleteTextView edtBankName;

    @NonNull
    public final TtTravelBoldEditText edtBranchCode;

    @NonNull
    public final TtTravelBoldEditText edtIFSCCode;

    /**
     * These five fields share the LayoutErrorMessageBinding type, but each is bound separately to
     * the view found under its own id, so no two of them wrap the same include.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorAccountNo;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorBankCode;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorBankName;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorIFSC;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorIsAvailable;

    /**
     * The resource id is toolbar_layout, with an underscore, so lookups of the id must use that
     * spelling rather than the field name.
     */
    @NonNull
    public final ToolbarAuthBinding toolbarLayout;

    /**
     * Like the numbered fields after it, it is a TtTravelBoldTextView found under the id of the
     * same name.
     */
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

    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView7;

    /**
     * Stores the arguments as given, without checks. Its parameter order has to match the single
     * call in bind, because many parameters share a type and a swap would still compile.
     */
    private FragmentBankDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull TtTravelBoldTextView btnCompleteRegistration,
            @NonNull TtTravelBoldTextView btnGoBack, @NonNull CardView cardAccountNumber,
            @NonNull CardView cardBankNameAutoCompleteView, @NonNull CardView cardBranchCode,
            @NonNull CardView cardCompleteRegistration, @NonNull CardView cardGoBack,
            @NonNull CardView cardIFSCCode, @NonNull CheckBox checkBoxIsAvailable,
            @NonNull ConstraintLayout constrainErrorBankAccountNo,
            @NonNull ConstraintLayout constrainErrorBankCode,
            @NonNull ConstraintLayout constrainErrorBankIFSC,
            @NonNull ConstraintLayout constrainErrorBankName,
            @NonNull ConstraintLayout constrainErrorIsAvailable,
            @NonNull TtTravelBoldEditText edtAccountNumber,
            @NonNull MaterialAutoCompleteTextView edtBankName,
            @NonNull TtTravelBoldEditText edtBranchCode, @NonNull TtTravelBoldEditText edtIFSCCode,
            @NonNull LayoutErrorMessageBinding layoutErrorAccountNo,
            @NonNull LayoutErrorMessageBinding layoutErrorBankCode,
            @NonNull LayoutErrorMessageBinding layoutErrorBankName,
            @NonNull LayoutErrorMessageBinding layoutErrorIFSC,
            @NonNull LayoutErrorMessageBinding layoutErrorIsAvailable,
            @NonNull ToolbarAuthBinding toolbarLayout,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView4,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView5,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView6,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView7) {
        this.rootView = rootView;
        this.btnCompleteRegistration = btnCompleteRegistration;
        this.btnGoBack = btnGoBack;
        this.cardAccountNumber = cardAccountNumber;
        this.cardBankNameAutoCompleteView = cardBankNameAutoCompleteView;
        this.cardBranchCode = cardBranchCode;
        this.cardCompleteRegistration = cardCompleteRegistration;
        this.cardGoBack = cardGoBack;
        this.cardIFSCCode = cardIFSCCode;
        this.checkBoxIsAvailable = checkBoxIsAvailable;
        this.constrainErrorBankAccountNo = constrainErrorBankAccountNo;
        this.constrainErrorBankCode = constrainErrorBankCode;
        this.constrainErrorBankIFSC = constrainErrorBankIFSC;
        this.constrainErrorBankName = constrainErrorBankName;
        this.constrainErrorIsAvailable = constrainErrorIsAvailable;
        this.edtAccountNumber = edtAccountNumber;
        this.edtBankName = edtBankName;
        this.edtBranchCode = edtBranchCode;
        this.edtIFSCCode = edtIFSCCode;
        this.layoutErrorAccountNo = layoutErrorAccountNo;
        this.layoutErrorBankCode = layoutErrorBankCode;
        this.layoutErrorBankName = layoutErrorBankName;
        this.layoutErrorIFSC = layoutErrorIFSC;
        this.layoutErrorIsAvailable = layoutErrorIsAvailable;
        this.toolbarLayout = toolbarLayout;
        this.ttTravelBoldTextView = ttTravelBoldTextView;
        this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
        this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
        this.ttTravelBoldTextView5 = ttTravelBoldTextView5;
        this.ttTravelBoldTextView6 = ttTravelBoldTextView6;
        this.ttTravelBoldTextView7 = ttTravelBoldTextView7;
    }

    /**
     * Returns the exact root view passed to bind, so callers that used inflate get the layout's
     * top view here.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container layout params are applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBankDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so the call returns the inflated root rather than the
        // parent; the parent, when given, only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_bank_detail, parent, false);
        if (attachToParent) {
            // A true attachToParent needs a non-null parent, because addView is called on it
            // without a check. Attaching happens before bind, so the view is already in the parent
            // if bind then throws.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree holds all the required ids, including one not created by
     * inflate. It neither inflates nor attaches anything.
     */
    @NonNull
    public static FragmentBankDetailBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing breaks out with its id.
        int id;
        // The block's end returns the finished binding, so the code after the block runs only when
        // a break left id holding the lookup that failed.
        missingId: {
            // Lookups run in the same order as the fields, and the first null decides the message.
            // For example, if both cardGoBack and edtIFSCCode were absent, the message would name
            // cardGoBack, because it is checked earlier.
            id = R.id.btnCompleteRegistration;
            TtTravelBoldTextView btnCompleteRegistration = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (btnCompleteRegistration == null) {
                break missingId;
            }

            id = R.id.btnGoBack;
            TtTravelBoldTextView btnGoBack = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (btnGoBack == null) {
                break missingId;
            }

            id = R.id.cardAccountNumber;
            CardView cardAccountNumber = (CardView) ViewFinder.findView(id, rootView);
            if (cardAccountNumber == null) {
                break missingId;
            }

            id = R.id.cardBankNameAutoCompleteView;
            CardView cardBankNameAutoCompleteView = (CardView) ViewFinder.findView(id, rootView);
            if (cardBankNameAutoCompleteView == null) {
                break missingId;
            }

            id = R.id.cardBranchCode;
            CardView cardBranchCode = (CardView) ViewFinder.findView(id, rootView);
            if (cardBranchCode == null) {
                break missingId;
            }

            id = R.id.cardCompleteRegistration;
            CardView cardCompleteRegistration = (CardView) ViewFinder.findView(id, rootView);
            if (cardCompleteRegistration == null) {
                break missingId;
            }

            id = R.id.cardGoBack;
            CardView cardGoBack = (CardView) ViewFinder.findView(id, rootView);
            if (cardGoBack == null) {
                break missingId;
            }

            id = R.id.cardIFSCCode;
            CardView cardIFSCCode = (CardView) ViewFinder.findView(id, rootView);
            if (cardIFSCCode == null) {
                break missingId;
            }

            id = R.id.checkBoxIsAvailable;
            CheckBox checkBoxIsAvailable = (CheckBox) ViewFinder.findView(id, rootView);
            if (checkBoxIsAvailable == null) {
                break missingId;
            }

            id = R.id.constrainErrorBankAccountNo;
            ConstraintLayout constrainErrorBankAccountNo = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (constrainErrorBankAccountNo == null) {
                break missingId;
            }

            id = R.id.constrainErrorBankCode;
            ConstraintLayout constrainErrorBankCode = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (constrainErrorBankCode == null) {
                break missingId;
            }

            id = R.id.constrainErrorBankIFSC;
            ConstraintLayout constrainErrorBankIFSC = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (constrainErrorBankIFSC == null) {
                break missingId;
            }

            id = R.id.constrainErrorBankName;
            ConstraintLayout constrainErrorBankName = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (constrainErrorBankName == null) {
                break missingId;
            }

            id = R.id.constrainErrorIsAvailable;
            ConstraintLayout constrainErrorIsAvailable = (ConstraintLayout) ViewFinder.findView(id, rootView);
            if (constrainErrorIsAvailable == null) {
                break missingId;
            }

            id = R.id.edtAccountNumber;
            TtTravelBoldEditText edtAccountNumber = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
            if (edtAccountNumber == null) {
                break missingId;
            }

            // Cast to MaterialAutoCompleteTextView, unlike the neighbouring edit texts. A view of
            // another class under this id throws ClassCastException at this line instead of
            // reaching the null check.
            id = R.id.edtBankName;
            MaterialAutoCompleteTextView edtBankName = (MaterialAutoCompleteTextView) ViewFinder.findView(id, rootView);
            if (edtBankName == null) {
                break missingId;
            }

            id = R.id.edtBranchCode;
            TtTravelBoldEditText edtBranchCode = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
            if (edtBranchCode == null) {
                break missingId;
            }

            id = R.id.edtIFSCCode;
            TtTravelBoldEditText edtIFSCCode = (TtTravelBoldEditText) ViewFinder.findView(id, rootView);
            if (edtIFSCCode == null) {
                break missingId;
            }

            // Found as a plain View and passed to LayoutErrorMessageBinding.bind right away,
            // before the next id is checked. The same pattern repeats for the other four error
            // includes and for the toolbar.
            id = R.id.layoutErrorAccountNo;
            View layoutErrorAccountNo = ViewFinder.findView(id, rootView);
            if (layoutErrorAccountNo == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorAccountNo = LayoutErrorMessageBinding.bind(layoutErrorAccountNo);

            id = R.id.layoutErrorBankCode;
            View layoutErrorBankCode = ViewFinder.findView(id, rootView);
            if (layoutErrorBankCode == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorBankCode = LayoutErrorMessageBinding.bind(layoutErrorBankCode);

            id = R.id.layoutErrorBankName;
            View layoutErrorBankName = ViewFinder.findView(id, rootView);
            if (layoutErrorBankName == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorBankName = LayoutErrorMessageBinding.bind(layoutErrorBankName);

            id = R.id.layoutErrorIFSC;
            View layoutErrorIFSC = ViewFinder.findView(id, rootView);
            if (layoutErrorIFSC == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorIFSC = LayoutErrorMessageBinding.bind(layoutErrorIFSC);

            id = R.id.layoutErrorIsAvailable;
            View layoutErrorIsAvailable = ViewFinder.findView(id, rootView);
            if (layoutErrorIsAvailable == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorIsAvailable = LayoutErrorMessageBinding.bind(layoutErrorIsAvailable);

            id = R.id.toolbar_layout;
            View toolbarLayout = ViewFinder.findView(id, rootView);
            if (toolbarLayout == null) {
                break missingId;
            }
            ToolbarAuthBinding binding_toolbarLayout = ToolbarAuthBinding.bind(toolbarLayout);

            id = R.id.ttTravelBoldTextView;
            TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView3;
            TtTravelBoldTextView ttTravelBoldTextView3 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView3 == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView4;
            TtTravelBoldTextView ttTravelBoldTextView4 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView4 == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView5;
            TtTravelBoldTextView ttTravelBoldTextView5 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView5 == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView6;
            TtTravelBoldTextView ttTravelBoldTextView6 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView6 == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView7;
            TtTravelBoldTextView ttTravelBoldTextView7 = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView7 == null) {
                break missingId;
            }

            // Reached only after every lookup above returned a view; the root cast here is the
            // last step that can fail.
            return new FragmentBankDetailBinding((ConstraintLayout) rootView, btnCompleteRegistration, btnGoBack, cardAccountNumber, cardBankNameAutoCompleteView, cardBranchCode, cardCompleteRegistration, cardGoBack, cardIFSCCode, checkBoxIsAvailable, constrainErrorBankAccountNo, constrainErrorBankCode, constrainErrorBankIFSC, constrainErrorBankName, constrainErrorIsAvailable, edtAccountNumber, edtBankName, edtBranchCode, edtIFSCCode, binding_layoutErrorAccountNo, binding_layoutErrorBankCode, binding_layoutErrorBankName, binding_layoutErrorIFSC, binding_layoutErrorIsAvailable, binding_toolbarLayout, ttTravelBoldTextView, ttTravelBoldTextView3, ttTravelBoldTextView4, ttTravelBoldTextView5, ttTravelBoldTextView6, ttTravelBoldTextView7);
        }
        // id still holds the failing lookup, and getResourceName turns it into package:type/entry
        // form, for example com.pelvoria.agristack:id/edtBankName when that input is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException, an unchecked exception, so callers of inflate and bind
        // are not forced to catch it. The failure surfaces at the first bind of a layout that
        // lacks a required id.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
