/*
 * Builds a typed holder for the fragment_my_task_map layout, whose root is a LinearLayout,
 * exposing a container, one RecyclerView and the binding of an included layout. inflate creates
 * the view tree and hands its root to bind. bind finds the three required children in a fixed
 * order, binds the included layoutPendingUploadedData subtree through its own class, and either
 * builds the holder or throws naming the first ID not found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class FragmentMyTaskMapBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainPendingUploadedData;

  @NonNull
  public final LayoutUploadedPendingDataBinding layoutPendingUploadedData;

  @NonNull
  public final RecyclerView rcvStatus;

  private FragmentMyTaskMapBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainPendingUploadedData,
      @NonNull LayoutUploadedPendingDataBinding layoutPendingUploadedData,
      @NonNull RecyclerView rcvStatus) {
    this.rootView = rootView;
    this.constrainPendingUploadedData = constrainPendingUploadedData;
    this.layoutPendingUploadedData = layoutPendingUploadedData;
    this.rcvStatus = rcvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; attaching is done by addView below so the
    // returned binding wraps the inflated root, not the parent.
    View root = inflater.inflate(R.layout.fragment_my_task_map, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // unchecked.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskMapBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A null lookup breaks straight to the throw, with id holding that lookup's ID, so the
    // constructor runs only when all three views exist.
    missingId: {
      id = R.id.constrainPendingUploadedData;
      ConstraintLayout constrainPendingUploadedData = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainPendingUploadedData == null) {
        break missingId;
      }

      id = R.id.layoutPendingUploadedData;
      View layoutPendingUploadedData = ViewFinder.findChildViewById(id, rootView);
      if (layoutPendingUploadedData == null) {
        break missingId;
      }
      // The nested binding is created only after its view was found, and works on the included
      // subtree alone.
      LayoutUploadedPendingDataBinding binding_layoutPendingUploadedData = LayoutUploadedPendingDataBinding.bind(layoutPendingUploadedData);

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      return new FragmentMyTaskMapBinding((LinearLayout) rootView, constrainPendingUploadedData,
          binding_layoutPendingUploadedData, rcvStatus);
    }
    // The numeric ID becomes a readable "package:type/entry" name; if the include is found but
    // rcvStatus is not, the message names rcvStatus.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
