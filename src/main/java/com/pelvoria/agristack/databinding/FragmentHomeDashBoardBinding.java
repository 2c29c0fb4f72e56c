/*
 * Builds typed references to the views of the home dashboard layout, whose root is a LinearLayout.
 * The inflate overloads inflate R.layout.fragment_home_dash_board and hand the root to bind. bind
 * checks each required child in a fixed order, wraps the included navigation bar in
 * NavigationBarBinding, and reuses the root itself as llMain. One missing child aborts the whole
 * binding with a NullPointerException that names that child's resource id. As a result, every
 * field of a returned instance refers to a view that was found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;

import views.ViewFinder;

/**
 * Instances come only from bind through the private constructor, and every reference is final.
 * Holding on to a binding therefore keeps its whole view tree reachable.
 */
public final class FragmentHomeDashBoardBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardSpinner;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageView imgMenu;

  @NonNull
  public final ImageView ivPurge;

  @NonNull
  public final ImageView ivRefresh;

  @NonNull
  public final LinearLayout llMain;

  /**
   * Holds the nested binding for the included navigation bar rather than the raw included view.
   */
  @NonNull
  public final NavigationBarBinding navBar;

  @NonNull
  public final NavigationView navigation;

  @NonNull
  public final RecyclerView rvTaskList;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager taskViewpager;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  private FragmentHomeDashBoardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardSpinner, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageView imgMenu, @NonNull ImageView ivPurge, @NonNull ImageView ivRefresh,
      @NonNull LinearLayout llMain, @NonNull NavigationBarBinding navBar,
      @NonNull NavigationView navigation, @NonNull RecyclerView rvTaskList,
      @NonNull TabLayout tabLayout, @NonNull ViewPager taskViewpager,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView) {
    this.rootView = rootView;
    this.cardSpinner = cardSpinner;
    this.drawerLayout = drawerLayout;
    this.imgMenu = imgMenu;
    this.ivPurge = ivPurge;
    this.ivRefresh = ivRefresh;
    this.llMain = llMain;
    this.navBar = navBar;
    this.navigation = navigation;
    this.rvTaskList = rvTaskList;
    this.tabLayout = tabLayout;
    this.taskViewpager = taskViewpager;
    this.ttTravelBoldTextView = ttTravelBoldTextView;
  }

  @NonNull
  public LinearLayout getRoot() {
    // Returns the same object as llMain, because both come from the view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's own layout parameters are not applied until it
    // is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeDashBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the call returns the layout's root rather than parent, which bind
    // needs. Attaching happens separately afterwards, and that requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_home_dash_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeDashBoardBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.cardSpinner;
      // Each check records its id in id before looking the view up, so the error path knows which
      // lookup failed.
      CardView cardSpinner = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (cardSpinner == null) {
        break missingId;
      }

      // Resource ids written with underscores, such as drawer_layout, are stored under camel-case
      // field names. Renaming an id in the layout means changing the matching R.id reference here.
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = (DrawerLayout) ViewFinder.findChildViewById(id, rootView);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.imgMenu;
      AppCompatImageView imgMenu = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_purge;
      ImageView ivPurge = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivPurge == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      ImageView ivRefresh = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRefresh == null) {
        break missingId;
      }

      // llMain is not looked up by id and cannot be missing. It is the root view itself, and this
      // cast fails with ClassCastException if bind receives anything other than a LinearLayout.
      LinearLayout llMain = (LinearLayout) rootView;

      id = R.id.navBar;
      View navBar = ViewFinder.findChildViewById(id, rootView);
      if (navBar == null) {
        break missingId;
      }
      // The navigation bar is bound only after its null check, so a missing include is reported
      // with the navBar id rather than failing inside the nested bind.
      NavigationBarBinding binding_navBar = NavigationBarBinding.bind(navBar);

      id = R.id.navigation;
      NavigationView navigation = (NavigationView) ViewFinder.findChildViewById(id, rootView);
      if (navigation == null) {
        break missingId;
      }

      id = R.id.rvTaskList;
      RecyclerView rvTaskList = (RecyclerView) ViewFinder.findChildViewById(id, rootView);
      if (rvTaskList == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(id, rootView);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.task_viewpager;
      ViewPager taskViewpager = (ViewPager) ViewFinder.findChildViewById(id, rootView);
      if (taskViewpager == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView;
      TtTravelBoldTextView ttTravelBoldTextView = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView == null) {
        break missingId;
      }

      // The root is cast a second time for the private rootView field. Both casts succeed together
      // because they act on the same object.
      return new FragmentHomeDashBoardBinding((LinearLayout) rootView, cardSpinner, drawerLayout,
          imgMenu, ivPurge, ivRefresh, llMain, binding_navBar, navigation, rvTaskList, tabLayout,
          taskViewpager, ttTravelBoldTextView);
    }
    // Reached only through a break, so id is the id of the first missing view in lookup order. For
    // example, if both iv_purge and rvTaskList are missing, only iv_purge is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
