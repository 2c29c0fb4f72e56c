/*
 * Binds the task_season_adapterlist layout to typed fields: a LinearLayout root holding a CheckBox
 * and a TtTravelBoldTextView. Both inflate overloads end in bind, which looks up each required
 * child by id and either builds the holder or throws, naming the first id it could not find.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class TaskSeasonAdapterlistBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbSeason;

  @NonNull
  public final TtTravelBoldTextView tvSelectSeason;

  /**
   * Private, so instances come only from bind, after every child lookup has returned non-null.
   */
  private TaskSeasonAdapterlistBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbSeason,
      @NonNull TtTravelBoldTextView tvSelectSeason) {
    this.rootView = rootView;
    this.cbSeason = cbSeason;
    this.tvSelectSeason = tvSelectSeason;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters; attaching, when asked,
    // is done by the explicit addView below.
    View root = inflater.inflate(R.layout.task_season_adapterlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskSeasonAdapterlistBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first so the failure path can report which view is missing.
    int id;
    // A lookup that returns null breaks out of this labeled block, skipping the constructor and
    // landing on the throw, where id still holds the id that failed.
    missingId: {
      id = R.id.cb_season;
      CheckBox cbSeason = (CheckBox) ViewFinder.findChildViewById(id, rootView);
      if (cbSeason == null) {
        break missingId;
      }

      id = R.id.tv_selectSeason;
      TtTravelBoldTextView tvSelectSeason = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSelectSeason == null) {
        break missingId;
      }

      // The root is cast without a check, so a root of another View type raises ClassCastException
      // here.
      return new TaskSeasonAdapterlistBinding((LinearLayout) rootView, cbSeason, tvSelectSeason);
    }
    // getResourceName turns the numeric id into its full name, such as package:id/tv_selectSeason
    // when the second lookup fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
