/*
 * Declares the data binding base for the fragment_segment_owner_details layout: the views and
 * included bindings that callers use, a click-listener variable, and static factories. Every
 * inflate and bind overload funnels into the data binding library's inflateInternal or bind with
 * this layout's id. When the caller supplies no component, null is passed. The setter for the
 * listener is abstract, so the subclass decides how a new listener is stored and whether anything
 * is refreshed.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

public abstract class FragmentSegmentOwnerDetailsBinding extends ViewDataBinding {
  @NonNull
  public final LayoutAuthBottomButtonBinding layoutBottom;

  /**
   * Header binding from an included layout; the subclass receives it already built as a data
   * binding.
   */
  @NonNull
  public final CropSurveyHeaderBinding linSeason;

  @NonNull
  public final RecyclerView recyclerMainOwner;

  @NonNull
  public final RelativeLayout relBottom;

  /**
   * Stays null until a subclass's setClickListener stores a value; getClickListener only reads it.
   */
  protected View.OnClickListener mClickListener;

  public FragmentSegmentOwnerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutAuthBottomButtonBinding layoutBottom, CropSurveyHeaderBinding linSeason,
      RecyclerView recyclerMainOwner, RelativeLayout relBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutBottom = layoutBottom;
    this.linSeason = linSeason;
    this.recyclerMainOwner = recyclerMainOwner;
    this.relBottom = relBottom;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static FragmentSegmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Neither a parent nor a component is supplied, so the result is not attached anywhere.
    return inflate(inflater, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSegmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the component is the only thing this
    // overload adds over the one-argument form.
    return ViewDataBinding.<FragmentSegmentOwnerDetailsBinding>inflateInternal(inflater, R.layout.fragment_segment_owner_details, null, false, component);
  }

  @NonNull
  public static FragmentSegmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSegmentOwnerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSegmentOwnerDetailsBinding>inflateInternal(inflater, R.layout.fragment_segment_owner_details, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSegmentOwnerDetailsBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static FragmentSegmentOwnerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library returns a ViewDataBinding for the layout id, which is cast to this type; the
    // call fails if the view was not inflated from this layout.
    return (FragmentSegmentOwnerDetailsBinding)bind(component, view, R.layout.fragment_segment_owner_details);
  }
}
