/*
 * Builds a typed holder for the fragment_my_task_list layout, whose root is a LinearLayout,
 * exposing a container, two RecyclerViews and the binding of an included layout. inflate creates
 * the tree and passes its root to bind. bind looks up the four required children in a fixed order,
 * binds the included layoutPendingUploadedData subtree through its own class, and either
 * constructs the holder or throws naming the first missing ID.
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

public final class FragmentMyTaskListBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constrainPendingUploadedData;

  /**
   * Binding object for an included layout, not a view; that include's children are reached through
   * its own fields.
   */
  @NonNull
  public final LayoutUploadedPendingDataBinding layoutPendingUploadedData;

  @NonNull
  public final RecyclerView rcvData;

  @NonNull
  public final RecyclerView rcvStatus;

  private FragmentMyTaskListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constrainPendingUploadedData,
      @NonNull LayoutUploadedPendingDataBinding layoutPendingUploadedData,
      @NonNull RecyclerView rcvData, @NonNull RecyclerView rcvStatus) {
    this.rootView = rootView;
    this.constrainPendingUploadedData = constrainPendingUploadedData;
    this.layoutPendingUploadedData = layoutPendingUploadedData;
    this.rcvData = rcvData;
    this.rcvStatus = rcvStatus;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; the explicit addView below attaches the view, so
    // bind receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_my_task_list, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyTaskListBinding bind(@NonNull View rootView) {
    // Looks up every required child view; the first missing one is reported by its ID.
    int id;
    // A null from any lookup breaks to the throw below with id set to the lookup that failed, so
    // the constructor never receives a null view.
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
      // Called only after the include view was found, and it binds just that subtree.
      LayoutUploadedPendingDataBinding binding_layoutPendingUploadedData = LayoutUploadedPendingDataBinding.bind(layoutPendingUploadedData);

      id = R.id.rcvData;
      RecyclerView rcvData = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvData == null) {
        break missingId;
      }

      id = R.id.rcvStatus;
      RecyclerView rcvStatus = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rcvStatus == null) {
        break missingId;
      }

      return new FragmentMyTaskListBinding((LinearLayout) rootView, constrainPendingUploadedData,
          binding_layoutPendingUploadedData, rcvData, rcvStatus);
    }
    // Produces a message such as "Missing required view with ID: " followed by the
    // "package:type/entry" name; with rcvData and rcvStatus both absent, only rcvData is named
    // because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
