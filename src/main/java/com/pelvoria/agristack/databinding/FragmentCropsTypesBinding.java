/*
 * Binds the fragment_crops_types layout's seven required child views to typed final fields.
 * inflate inflates the layout and passes the root to bind. bind looks the ids up in a fixed order
 * and throws a NullPointerException naming the first one that has no view; otherwise it builds the
 * instance through the private constructor.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

import views.ViewFinder;

public final class FragmentCropsTypesBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnAddCrop;

  @NonNull
  public final RadioButton rbNo;

  @NonNull
  public final RadioButton rbYes;

  @NonNull
  public final RadioGroup rgYesNo;

  @NonNull
  public final RecyclerView rvCropDetails;

  @NonNull
  public final AppCompatTextView tvCropType;

  /**
   * Typed as plain View and fetched without a cast, so a view of any class under R.id.view10 is
   * accepted.
   */
  @NonNull
  public final View view10;

  private FragmentCropsTypesBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnAddCrop, @NonNull RadioButton rbNo, @NonNull RadioButton rbYes,
      @NonNull RadioGroup rgYesNo, @NonNull RecyclerView rvCropDetails,
      @NonNull AppCompatTextView tvCropType, @NonNull View view10) {
    this.rootView = rootView;
    this.btnAddCrop = btnAddCrop;
    this.rbNo = rbNo;
    this.rbYes = rbYes;
    this.rgYesNo = rgYesNo;
    this.rvCropDetails = rvCropDetails;
    this.tvCropType = tvCropType;
    this.view10 = view10;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCropsTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCropsTypesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false and then added by hand, so with attachToParent true a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_crops_types, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a ConstraintLayout, which is cast only after all seven lookups succeed. A
   * view of the wrong class under any listed id throws ClassCastException instead of the
   * missing-view error.
   */
  @NonNull
  public static FragmentCropsTypesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnAddCrop;
      AppCompatButton btnAddCrop = (AppCompatButton) ViewFinder.findView(id, rootView);
      if (btnAddCrop == null) {
        break missingId;
      }

      id = R.id.rbNo;
      RadioButton rbNo = (RadioButton) ViewFinder.findView(id, rootView);
      if (rbNo == null) {
        break missingId;
      }

      id = R.id.rbYes;
      RadioButton rbYes = (RadioButton) ViewFinder.findView(id, rootView);
      if (rbYes == null) {
        break missingId;
      }

      id = R.id.rgYesNo;
      RadioGroup rgYesNo = (RadioGroup) ViewFinder.findView(id, rootView);
      if (rgYesNo == null) {
        break missingId;
      }

      id = R.id.rv_cropDetails;
      RecyclerView rvCropDetails = (RecyclerView) ViewFinder.findView(id, rootView);
      if (rvCropDetails == null) {
        break missingId;
      }

      id = R.id.tvCropType;
      AppCompatTextView tvCropType = (AppCompatTextView) ViewFinder.findView(id, rootView);
      if (tvCropType == null) {
        break missingId;
      }

      id = R.id.view10;
      View view10 = ViewFinder.findView(id, rootView);
      if (view10 == null) {
        break missingId;
      }

      return new FragmentCropsTypesBinding((ConstraintLayout) rootView, btnAddCrop, rbNo, rbYes,
          rgYesNo, rvCropDetails, tvCropType, view10);
    }
    // Runs only after a break, with id still holding the first failing lookup; for example, when
    // rbNo exists but rbYes does not, the message ends in id/rbYes.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
