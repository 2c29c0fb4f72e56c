/*
 * Declares the data-binding surface for the activity_languagesel layout. Its named views are
 * public final fields, with the toolbar held as a nested binding, and it has one click-listener
 * variable whose setter a subclass supplies. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with this layout's id. The overloads
 * that take a binding component are deprecated, and the plain ones pass null for it.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

public abstract class ActivityLanguageselBinding extends ViewDataBinding {
  @NonNull
  public final TtTravelBoldTextView btnNextLang;

  @NonNull
  public final LayoutToolbarBinding header;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout linList;

  @NonNull
  public final RecyclerView recyclerLang;

  @NonNull
  public final TtTravelBoldTextView title1;

  @NonNull
  public final TtTravelBoldTextView txtTitle;

  @NonNull
  public final ImageView view;

  /**
   * Stays null until setClickListener stores a value, and getClickListener just reads it back.
   */
  protected View.OnClickListener mClickListener;

  /**
   * Stores each view exactly as it is passed. The component and _localFieldCount go to
   * ViewDataBinding unchanged.
   */
  public ActivityLanguageselBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnNextLang, LayoutToolbarBinding header, ImageView imgSearch,
      LinearLayout linList, RecyclerView recyclerLang, TtTravelBoldTextView title1,
      TtTravelBoldTextView txtTitle, ImageView view) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNextLang = btnNextLang;
    this.header = header;
    this.imgSearch = imgSearch;
    this.linList = linList;
    this.recyclerLang = recyclerLang;
    this.title1 = title1;
    this.txtTitle = txtTitle;
    this.view = view;
  }

  public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

  @Nullable
  public View.OnClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ActivityLanguageselBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the deprecated component overload with a null component, so the view is
    // inflated without a parent and left unattached.
    return inflate(inflater, null);
  }

  @NonNull
  public static ActivityLanguageselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageselBinding>inflateInternal(inflater, R.layout.activity_languagesel, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageselBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLanguageselBinding>inflateInternal(inflater, R.layout.activity_languagesel, null, false, component);
  }

  @NonNull
  public static ActivityLanguageselBinding bind(@NonNull View view) {
    return bind(view, null);
  }

  @Deprecated
  @NonNull
  public static ActivityLanguageselBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the static ViewDataBinding.bind with this layout's id and casts the result to this
    // type.
    return (ActivityLanguageselBinding)bind(component, view, R.layout.activity_languagesel);
  }
}
