/*
 * Wraps the views of the fragment_available_task_fragments layout in typed final fields, so
 * callers reach them without repeated lookups. Both inflate overloads create the layout from the
 * inflater and end in bind. bind finds each required child by id under the given root, casts it to
 * its declared type and builds the binding. The linSeason child is first handed to
 * SpinnerViewGreenBinding.bind. A child that is not found stops bind with a NullPointerException
 * naming its id, so a binding is either complete or not created at all.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class FragmentAvailableTaskFragmentsBinding implements ViewBinding {
    /**
     * Typed as RelativeLayout because bind casts the view it receives to that class; a root of any
     * other type fails there with a ClassCastException.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout btnNext;

    @NonNull
    public final CardView cardSeason;

    @NonNull
    public final TtTravelBoldTextView edtNext;

    @NonNull
    public final ImageView ivBack;

    /**
     * Holds a nested binding rather than a view, so the views inside the linSeason include are
     * reached through that object's own fields.
     */
    @NonNull
    public final SpinnerViewGreenBinding linSeason;

    @NonNull
    public final RecyclerView rvSelectSeason;

    @NonNull
    public final TtTravelBoldTextView ttTravelBoldTextView;

    @NonNull
    public final TtTravelBoldTextView tvSelectSeason;

    private FragmentAvailableTaskFragmentsBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout btnNext, @NonNull CardView cardSeason,
            @NonNull TtTravelBoldTextView edtNext, @NonNull ImageView ivBack,
            @NonNull SpinnerViewGreenBinding linSeason, @NonNull RecyclerView rvSelectSeason,
            @NonNull TtTravelBoldTextView ttTravelBoldTextView,
            @NonNull TtTravelBoldTextView tvSelectSeason) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.cardSeason = cardSeason;
        this.edtNext = edtNext;
        this.ivBack = ivBack;
        this.linSeason = linSeason;
        this.rvSelectSeason = rvSelectSeason;
        this.ttTravelBoldTextView = ttTravelBoldTextView;
        this.tvSelectSeason = tvSelectSeason;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvailableTaskFragmentsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvailableTaskFragmentsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when a parent is given, so the call returns the layout's own
        // root, which bind needs, instead of the parent; the parent only supplies layout params.
        View root = inflater.inflate(R.layout.fragment_available_task_fragments, parent, false);
        if (attachToParent) {
            // When attachToParent is true the parent has to be non-null, because addView is called
            // on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvailableTaskFragmentsBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first one missing breaks out with its id.
        int id;
        // The labeled block is left in only two ways: the return at its end once every lookup
        // succeeds, or a break that leaves id set to the lookup that failed, for the message
        // below.
        missingId: {
            id = R.id.btnNext;
            LinearLayout btnNext = (LinearLayout) ViewFinder.findView(id, rootView);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.card_Season;
            CardView cardSeason = (CardView) ViewFinder.findView(id, rootView);
            if (cardSeason == null) {
                break missingId;
            }

            id = R.id.edtNext;
            TtTravelBoldTextView edtNext = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (edtNext == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = (ImageView) ViewFinder.findView(id, rootView);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.linSeason;
            // Kept as a plain View, with no cast, because it is only passed on to the nested
            // binding.
            View linSeason = ViewFinder.findView(id, rootView);
            if (linSeason == null) {
                break missingId;
            }
            // Runs before rv_selectSeason and the rest are checked, so
            // SpinnerViewGreenBinding.bind is called even when a later view turns out to be
            // missing.
            SpinnerViewGreenBinding binding_linSeason = SpinnerViewGreenBinding.bind(linSeason);

            id = R.id.rv_selectSeason;
            RecyclerView rvSelectSeason = (RecyclerView) ViewFinder.findView(id, rootView);
            if (rvSelectSeason == null) {
                break missingId;
            }

            id = R.id.ttTravelBoldTextView;
            TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (ttTravelBoldTextView == null) {
                break missingId;
            }

            id = R.id.tv_selectSeason;
            TtTravelBoldTextView tvSelectSeason = (TtTravelBoldTextView) ViewFinder.findView(id, rootView);
            if (tvSelectSeason == null) {
                break missingId;
            }

            // The root cast happens only after every child was found, so a missing child is
            // reported before a wrong root type would be.
            return new FragmentAvailableTaskFragmentsBinding((RelativeLayout) rootView, btnNext,
                    cardSeason, edtNext, ivBack, binding_linSeason, rvSelectSeason,
                    ttTravelBoldTextView, tvSelectSeason);
        }
        // getResourceName gives the package:type/entry form, so a missing btnNext yields the
        // message Missing required view with ID: com.pelvoria.agristack:id/btnNext.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
