/*
 * Collects typed references to the change-password screen's views: a toolbar, a submit button,
 * three password fields, and for each field a card, an error container and an included
 * error-message layout. inflate creates fragment_change_password and passes the root to bind, and
 * bind can also be called directly on an existing root. bind resolves fifteen ids in a fixed order
 * and returns an instance only when every one is present; otherwise it throws naming the first
 * missing id.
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

/**
 * Each field is final and filled once by bind, so all fields reference views that were present in
 * the layout when bind ran.
 */
public final class FragmentChangePasswordBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TtTravelBoldTextView btnSubmit;

    @NonNull
    public final CardView cardConfirmNewPassword;

    @NonNull
    public final CardView cardNewPassword;

    @NonNull
    public final CardView cardOldPassword;

    @NonNull
    public final CardView cardSubmit;

    /**
     * Error containers are separate lookups from the layoutError includes, so the layout needs
     * both ids for old, new and confirm-new password.
     */
    @NonNull
    public final ConstraintLayout constrainErrorConfirmNewPassword;

    @NonNull
    public final ConstraintLayout constrainErrorNewPassword;

    @NonNull
    public final ConstraintLayout constrainErrorOldPassword;

    @NonNull
    public final TtTravelBoldEditText edtConfirmNewPassword;

    @NonNull
    public final TtTravelBoldEditText edtNewPassword;

    @NonNull
    public final TtTravelBoldEditText edtOldPassword;

    /**
     * Held as LayoutErrorMessageBinding objects, so the inner views of each error include are
     * reached through that class rather than through fields here.
     */
    @NonNull
    public final LayoutErrorMessageBinding layoutErrorConfirmNewPassword;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorNewPassword;

    @NonNull
    public final LayoutErrorMessageBinding layoutErrorOldPassword;

    @NonNull
    public final LayoutToolbarBinding toolbar;

    /**
     * Only bind calls this, with fifteen checked views plus the cast root; a new view needs
     * matching changes to the fields, these parameters, the lookup sequence and the call at its
     * end.
     */
    private FragmentChangePasswordBinding(@NonNull ConstraintLayout rootView, @NonNull TtTravelBoldTextView btnSubmit,
            @NonNull CardView cardConfirmNewPassword, @NonNull CardView cardNewPassword,
            @NonNull CardView cardOldPassword, @NonNull CardView cardSubmit,
            @NonNull ConstraintLayout constrainErrorConfirmNewPassword,
            @NonNull ConstraintLayout constrainErrorNewPassword,
            @NonNull ConstraintLayout constrainErrorOldPassword, @NonNull TtTravelBoldEditText edtConfirmNewPassword,
            @NonNull TtTravelBoldEditText edtNewPassword, @NonNull TtTravelBoldEditText edtOldPassword,
            @NonNull LayoutErrorMessageBinding layoutErrorConfirmNewPassword,
            @NonNull LayoutErrorMessageBinding layoutErrorNewPassword,
            @NonNull LayoutErrorMessageBinding layoutErrorOldPassword, @NonNull LayoutToolbarBinding toolbar) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cardConfirmNewPassword = cardConfirmNewPassword;
        this.cardNewPassword = cardNewPassword;
        this.cardOldPassword = cardOldPassword;
        this.cardSubmit = cardSubmit;
        this.constrainErrorConfirmNewPassword = constrainErrorConfirmNewPassword;
        this.constrainErrorNewPassword = constrainErrorNewPassword;
        this.constrainErrorOldPassword = constrainErrorOldPassword;
        this.edtConfirmNewPassword = edtConfirmNewPassword;
        this.edtNewPassword = edtNewPassword;
        this.edtOldPassword = edtOldPassword;
        this.layoutErrorConfirmNewPassword = layoutErrorConfirmNewPassword;
        this.layoutErrorNewPassword = layoutErrorNewPassword;
        this.layoutErrorOldPassword = layoutErrorOldPassword;
        this.toolbar = toolbar;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and nothing is
     * attached.
     */
    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is forced to false here so the inflater returns the layout root itself; the
        // optional attach happens with addView afterwards.
        View root = inflater.inflate(R.layout.fragment_change_password, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each found view is cast to its field's declared type, so an id on a view of another class
     * fails with ClassCastException instead of the missing-view message.
     */
    @NonNull
    public static FragmentChangePasswordBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first view that is missing.
        int id;
        // A break skips the return inside the block and leaves id holding the id that failed.
        // Example: if btnSubmit and all four cards are found but constrainErrorConfirmNewPassword
        // is absent, the sixth lookup breaks and the message names
        // constrainErrorConfirmNewPassword.
        missingId: {
            id = R.id.btnSubmit;
            // Lookups follow field order, so when several views are absent only the earliest in
            // this sequence is reported.
            TtTravelBoldTextView btnSubmit = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cardConfirmNewPassword;
            CardView cardConfirmNewPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.cardNewPassword;
            CardView cardNewPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardNewPassword == null) {
                break missingId;
            }

            id = R.id.cardOldPassword;
            CardView cardOldPassword = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardOldPassword == null) {
                break missingId;
            }

            id = R.id.cardSubmit;
            CardView cardSubmit = (CardView) ViewFinder.findChildViewById(id, rootView);
            if (cardSubmit == null) {
                break missingId;
            }

            id = R.id.constrainErrorConfirmNewPassword;
            ConstraintLayout constrainErrorConfirmNewPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.constrainErrorNewPassword;
            ConstraintLayout constrainErrorNewPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorNewPassword == null) {
                break missingId;
            }

            id = R.id.constrainErrorOldPassword;
            ConstraintLayout constrainErrorOldPassword = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
            if (constrainErrorOldPassword == null) {
                break missingId;
            }

            id = R.id.edtConfirmNewPassword;
            TtTravelBoldEditText edtConfirmNewPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtConfirmNewPassword == null) {
                break missingId;
            }

            id = R.id.edtNewPassword;
            TtTravelBoldEditText edtNewPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtNewPassword == null) {
                break missingId;
            }

            id = R.id.edtOldPassword;
            TtTravelBoldEditText edtOldPassword = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
            if (edtOldPassword == null) {
                break missingId;
            }

            id = R.id.layoutErrorConfirmNewPassword;
            // Included layouts are not cast; the plain View goes to LayoutErrorMessageBinding.bind
            // after its null check, so an absent include is reported here by its own id.
            View layoutErrorConfirmNewPassword = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorConfirmNewPassword == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorConfirmNewPassword = LayoutErrorMessageBinding.bind(layoutErrorConfirmNewPassword);

            id = R.id.layoutErrorNewPassword;
            View layoutErrorNewPassword = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorNewPassword == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorNewPassword = LayoutErrorMessageBinding.bind(layoutErrorNewPassword);

            id = R.id.layoutErrorOldPassword;
            View layoutErrorOldPassword = ViewFinder.findChildViewById(id, rootView);
            if (layoutErrorOldPassword == null) {
                break missingId;
            }
            LayoutErrorMessageBinding binding_layoutErrorOldPassword = LayoutErrorMessageBinding.bind(layoutErrorOldPassword);

            // The toolbar include is checked last and wrapped by LayoutToolbarBinding.bind in the
            // same way.
            id = R.id.toolbar;
            View toolbar = ViewFinder.findChildViewById(id, rootView);
            if (toolbar == null) {
                break missingId;
            }
            LayoutToolbarBinding binding_toolbar = LayoutToolbarBinding.bind(toolbar);

            // The root is cast to ConstraintLayout only at this point, after every lookup has
            // passed.
            return new FragmentChangePasswordBinding((ConstraintLayout) rootView, btnSubmit, cardConfirmNewPassword,
                    cardNewPassword, cardOldPassword, cardSubmit, constrainErrorConfirmNewPassword,
                    constrainErrorNewPassword, constrainErrorOldPassword, edtConfirmNewPassword, edtNewPassword,
                    edtOldPassword, binding_layoutErrorConfirmNewPassword, binding_layoutErrorNewPassword,
                    binding_layoutErrorOldPassword, binding_toolbar);
        }
        // Resolves the numeric id to its package:type/name resource name so the message names the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        // Surfaces as a NullPointerException from bind, and so from inflate as well.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
