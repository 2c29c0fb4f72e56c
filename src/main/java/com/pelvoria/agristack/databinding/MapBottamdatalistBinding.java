package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;

/**
 * Data binding for map_bottamdatalist carrying one click listener variable; the concrete subclass
 * supplies the setter.
 */
public abstract class MapBottamdatalistBinding extends ViewDataBinding {
  /**
   * The variable to represent a click listener from the UI.
   * The generated class will have a getter and a setter for this variable.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Public field names mirror the layout IDs and must stay in step with the constructor argument
   * order used by the subclass.
   */
  public final ConstraintLayout IdConstLayout;

  public final RecyclerView recyclerDataList;

  /**
   * @param _bindingComponent The binding component or null.
   * @param _root The root view of the layout.
   * @param IdConstLayout The constraint layout of the layout.
   * @param recyclerDataList The list of data items.
   */
  public MapBottamdatalistBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout IdConstLayout, RecyclerView recyclerDataList) {
    // _localFieldCount is the number of observed fields; the subclass passes 0 because nothing
    // here is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.IdConstLayout = IdConstLayout;
    this.recyclerDataList = recyclerDataList;
  }

  /**
   * Only stores the listener in the subclass; no view is updated by it.
   */
  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static MapBottamdatalistBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamdatalistBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamdatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Neither attached nor given a parent, so layout params from a future parent are not applied.
    return (MapBottamdatalistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_bottamdatalist, null, false, bindingComponent);
  }

  @NonNull
  public static MapBottamdatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param inflater The LayoutInflater used to inflate the view.
   * @param root The root viewgroup to attach the inflated view.
   * @param attachToRoot Set to true if the inflated view should be attached to the root.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamdatalistBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamdatalistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast fails if the layout resource maps to a different binding class.
    return (MapBottamdatalistBinding)ViewDataBinding.inflateInternal(inflater, R.layout.map_bottamdatalist, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MapBottamdatalistBinding bind(@NonNull View view) {
    // Uses the default binding component set on DataBindingUtil, if any.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object. It is safe to call this
   * method with param bindingComponent set to null.
   *
   * @param view The view for which a binding should be created.
   * @param bindingComponent The DataBindingComponent or null.
   * @return The instance of MapBottamdatalistBinding for the given layout.
   */
  @Deprecated

  @NonNull
  public static MapBottamdatalistBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Binds a view already inflated from map_bottamdatalist; binding a view from another layout
    // fails.
    return (MapBottamdatalistBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.map_bottamdatalist);
  }
}
