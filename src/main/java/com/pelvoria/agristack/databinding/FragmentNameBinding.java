/*
 * Builds a typed holder for the fragment_name layout, exposing two cards, two edit fields, four
 * text views and the bindings of two included layouts. Either inflate overload creates the tree
 * and passes its root to bind. bind looks up every required child in a fixed order, wraps the
 * include and layoutBottom subtrees in their own binding classes, and passes everything to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first ID that was not found. Instances hold references only and share no state.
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

public final class FragmentNameBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardLastName;

  @NonNull
  public final CardView cardName;

  @NonNull
  public final TtTravelBoldEditText edtLastName;

  @NonNull
  public final TtTravelBoldEditText edtName;

  /**
   * Holds the binding object of an included layout, not a view; its children are reached through
   * that object's own fields.
   */
  @NonNull
  public final ToolbarAuthBinding include;

  /**
   * Also a nested binding for an included layout, built the same way as include.
   */
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView14;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView4;

  /**
   * Private, so instances come only from bind, which calls it after every lookup and both nested
   * binds have succeeded.
   */
  private FragmentNameBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardLastName, @NonNull CardView cardName,
      @NonNull TtTravelBoldEditText edtLastName, @NonNull TtTravelBoldEditText edtName,
      @NonNull ToolbarAuthBinding include, @NonNull LayoutAuthBottomButtonBinding layoutBottom,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView14,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView4) {
    this.rootView = rootView;
    this.cardLastName = cardLastName;
    this.cardName = cardName;
    this.edtLastName = edtLastName;
    this.edtName = edtName;
    this.include = include;
    this.layoutBottom = layoutBottom;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.ttTravelBoldTextView14 = ttTravelBoldTextView14;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView4 = ttTravelBoldTextView4;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater has nothing to build layout parameters from, so the root's XML
    // layout attributes are not applied until it is placed in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching happens in the addView below so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_name, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNameBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // Every failed lookup breaks out of this block to the throw, with id holding the ID just
    // tried, so the constructor never sees a null view.
    missingId: {
      id = R.id.cardLastName;
      // The casts assume the layout's declared view types; a view of another type raises
      // ClassCastException here instead of the missing-view message.
      CardView cardLastName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardLastName == null) {
        break missingId;
      }

      id = R.id.cardName;
      CardView cardName = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardName == null) {
        break missingId;
      }

      id = R.id.edtLastName;
      TtTravelBoldEditText edtLastName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtLastName == null) {
        break missingId;
      }

      id = R.id.edtName;
      TtTravelBoldEditText edtName = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtName == null) {
        break missingId;
      }

      id = R.id.include;
      // Kept as a plain View with no cast, because the included layout's root is handed to its own
      // binding class.
      View include = ViewFinder.findChildViewById(id, rootView);
      if (include == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always gets an existing view and covers
      // only the included subtree.
      ToolbarAuthBinding binding_include = ToolbarAuthBinding.bind(include);

      id = R.id.layoutBottom;
      View layoutBottom = ViewFinder.findChildViewById(id, rootView);
      if (layoutBottom == null) {
        break missingId;
      }
      // Lookups continue after both nested binds, so if include and layoutBottom are present but
      // ttTravelBoldTextView14 is absent, that ID is the one reported.
      LayoutAuthBottomButtonBinding binding_layoutBottom = LayoutAuthBottomButtonBinding.bind(layoutBottom);

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView14;
      TtTravelBoldTextView ttTravelBoldTextView14 = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView14 == null) {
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

      // Argument order must match the constructor's parameter order; the two nested bindings are
      // passed in place of their raw views.
      return new FragmentNameBinding((ConstraintLayout) rootView, cardLastName, cardName,
          edtLastName, edtName, binding_include, binding_layoutBottom, ttTravelBoldTextView,
          ttTravelBoldTextView14, ttTravelBoldTextView3, ttTravelBoldTextView4);
    }
    // getResourceName gives the "package:type/entry" name for the message; with both cardName and
    // edtName missing, only cardName is named because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Same object as getRoot, returned as a plain View.
   */
  public View getRootView() {
    return getRoot();
  }
}
