/*
 * Concrete data binding for fragment_segment_owner_details. During construction, mapBindings
 * collects five binding slots from the inflated tree, using sIncludes for the included header and
 * sViewsWithIds for views that carry ids. The constructor then hands those slots to the base-class
 * fields. executeBindings sets no values on views here: the dirty flags only track invalidation
 * and changes reported by the header binding, and executeBindings clears them and runs the
 * header's pending bindings.
 */
package com.pelvoria.agristack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.pelvoria.agristack.R;

public class FragmentSegmentOwnerDetailsBindingImpl extends FragmentSegmentOwnerDetailsBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // There are five slots in all. Slot 0 is the root, which holds one include, the
    // crop_survey_header layout, placed in slot 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
    new String[] {"crop_survey_header"},
    new int[] {3},
    new int[] {R.layout.crop_survey_header});
    // Views with ids go to fixed slots: layoutBottom to slot 2 and the recycler to slot 4.
    // Together with the root and the include, this leaves slot 1 for the RelativeLayout.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layoutBottom, 2);
    sViewsWithIds.put(R.id.recycler_MainOwner, 4);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentSegmentOwnerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private FragmentSegmentOwnerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One observed local field is reserved, and it is used below for the header. Slot 2 holds a
    // raw view that is wrapped with LayoutAuthBottomButtonBinding.bind. If that slot is null, the
    // field receives null rather than the constructor failing.
    super(bindingComponent, root, 1
        , bindings[2] != null ? com.pelvoria.agristack.databinding.LayoutAuthBottomButtonBinding.bind((View) bindings[2]) : null
        , (com.pelvoria.agristack.databinding.CropSurveyHeaderBinding) bindings[3]
        , (androidx.recyclerview.widget.RecyclerView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        );
    // Makes this binding the container of the header binding.
    setContainedBinding(this.linSeason);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Tags are cleared on the two views taken directly from the slots, and then the root is tagged
    // with this binding.
    this.mboundView0.setTag(null);
    this.relBottom.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 serves as the invalidate-all bit; 0x1 is set when the header reports a change.
        mDirtyFlags = 0x4L;
    }
    // The header keeps its own flags, so it is invalidated as well.
    linSeason.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // A pending bind in the header counts as pending here, even when this binding's own flags are
    // zero.
    if (linSeason.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Only variable id 1 is handled, as the click listener. Any other id returns false so the
    // caller knows it was not applied, and a value of the wrong type fails the cast.
    if (1 == variableId) {
      setClickListener((android.view.View.OnClickListener) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so that the header binding observes the same lifecycle owner.
    linSeason.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
    // Only stores the listener; it sets no dirty bit and requests no rebind.
    this.mClickListener = ClickListener;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the header binding; any other id reports no change.
    switch (localFieldId) {
      case 0 :
        return onChangeLinSeason((com.pelvoria.agristack.databinding.CropSurveyHeaderBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLinSeason(com.pelvoria.agristack.databinding.CropSurveyHeaderBinding LinSeason, int fieldId) {
    // Only field id 0 from the header sets bit 0x1 and returns true; any other field id is
    // ignored.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Flags are cleared under the lock before the header runs, so a change reported during that
      // run sets a fresh bit instead of being wiped.
      mDirtyFlags = 0;
    }
    ViewDataBinding.executeBindingsOn(linSeason);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
