/*
 * Holds typed references to every view of the navigation_bar layout, so callers reach them as
 * fields instead of repeated lookups. Callers get an instance from an inflate overload, which
 * inflates the layout and hands its root to bind, or they call bind directly on a root that is
 * already inflated. bind looks up each child id in a fixed order. It then either builds the holder
 * with all twenty-one public views or throws, naming the first id it could not find. The holder
 * keeps no other state: its fields are final and set once in the constructor.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

/**
 * Instances come only from bind, because the constructor is private, so every public field is
 * non-null once bind returns.
 */
public final class NavigationBarBinding {
  /**
   * The outermost view of the inflated layout, exposed through getRoot. It is the same object as
   * navTop.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView appCompatImageView9;

  @NonNull
  public final TtTravelBoldTextView btnLogout;

  @NonNull
  public final AppCompatImageView imgCancel;

  @NonNull
  public final AppCompatImageView ivLogoInternet;

  @NonNull
  public final LinearLayout layoutAboutUs;

  @NonNull
  public final LinearLayout layoutChangePassword;

  @NonNull
  public final LinearLayout layoutDownLoadCultiVator;

  @NonNull
  public final LinearLayout layoutDownloadSegment;

  @NonNull
  public final ConstraintLayout layoutInternet;

  @NonNull
  public final LinearLayout layoutLanguage;

  @NonNull
  public final LinearLayout layoutProfile;

  /**
   * Not found by id: bind casts the root itself into this field, so navTop and getRoot() return
   * one object.
   */
  @NonNull
  public final ConstraintLayout navTop;

  @NonNull
  public final SwitchCompat swOnOff;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView3;

  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView36;

  @NonNull
  public final TtTravelBoldTextView txtVersion;

  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  @NonNull
  public final View view9;

  /**
   * Only stores the references. All null checks happen in bind before this is reached.
   */
  private NavigationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView appCompatImageView9, @NonNull TtTravelBoldTextView btnLogout,
      @NonNull AppCompatImageView imgCancel, @NonNull AppCompatImageView ivLogoInternet,
      @NonNull LinearLayout layoutAboutUs, @NonNull LinearLayout layoutChangePassword,
      @NonNull LinearLayout layoutDownLoadCultiVator,
      @NonNull LinearLayout layoutDownloadSegment, @NonNull ConstraintLayout layoutInternet,
      @NonNull LinearLayout layoutLanguage, @NonNull LinearLayout layoutProfile,
      @NonNull ConstraintLayout navTop, @NonNull SwitchCompat swOnOff,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView3,
      @NonNull TtTravelBoldTextView ttTravelBoldTextView36,
      @NonNull TtTravelBoldTextView txtVersion, @NonNull View view5, @NonNull View view6,
      @NonNull View view7, @NonNull View view8, @NonNull View view9) {
    this.rootView = rootView;
    this.appCompatImageView9 = appCompatImageView9;
    this.btnLogout = btnLogout;
    this.imgCancel = imgCancel;
    this.ivLogoInternet = ivLogoInternet;
    this.layoutAboutUs = layoutAboutUs;
    this.layoutChangePassword = layoutChangePassword;
    this.layoutDownLoadCultiVator = layoutDownLoadCultiVator;
    this.layoutDownloadSegment = layoutDownloadSegment;
    this.layoutInternet = layoutInternet;
    this.layoutLanguage = layoutLanguage;
    this.layoutProfile = layoutProfile;
    this.navTop = navTop;
    this.swOnOff = swOnOff;
    this.ttTravelBoldTextView3 = ttTravelBoldTextView3;
    this.ttTravelBoldTextView36 = ttTravelBoldTextView36;
    this.txtVersion = txtVersion;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
    this.view8 = view8;
    this.view9 = view9;
  }

  /**
   * Returns the outermost view, the one a caller must add to a hierarchy itself after using the
   * single-argument inflate.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout attributes are not resolved
   * against any container until the caller adds getRoot() somewhere.
   */
  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because with true LayoutInflater returns the
    // parent instead of the layout root, and bind needs the root. The parent is still passed so
    // the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.navigation_bar, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBarBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    // Each lookup sets id before searching, so after a break id holds the view that came back
    // null. A fully successful pass returns from inside the block and never reaches the throw.
    missingId: {
      // Lookups run in this fixed order. If several views are missing, only the first in this
      // sequence is reported.
      id = R.id.appCompatImageView9;
      AppCompatImageView appCompatImageView9 = ViewFinder.findChildViewById(id, rootView);
      if (appCompatImageView9 == null) {
        break missingId;
      }

      id = R.id.btnLogout;
      TtTravelBoldTextView btnLogout = ViewFinder.findChildViewById(id, rootView);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.imgCancel;
      AppCompatImageView imgCancel = ViewFinder.findChildViewById(id, rootView);
      if (imgCancel == null) {
        break missingId;
      }

      id = R.id.ivLogoInternet;
      AppCompatImageView ivLogoInternet = ViewFinder.findChildViewById(id, rootView);
      if (ivLogoInternet == null) {
        break missingId;
      }

      id = R.id.layoutAboutUs;
      LinearLayout layoutAboutUs = ViewFinder.findChildViewById(id, rootView);
      if (layoutAboutUs == null) {
        break missingId;
      }

      id = R.id.layoutChangePassword;
      LinearLayout layoutChangePassword = ViewFinder.findChildViewById(id, rootView);
      if (layoutChangePassword == null) {
        break missingId;
      }

      id = R.id.layoutDownLoadCultiVator;
      LinearLayout layoutDownLoadCultiVator = ViewFinder.findChildViewById(id, rootView);
      if (layoutDownLoadCultiVator == null) {
        break missingId;
      }

      id = R.id.layoutDownloadSegment;
      LinearLayout layoutDownloadSegment = ViewFinder.findChildViewById(id, rootView);
      if (layoutDownloadSegment == null) {
        break missingId;
      }

      id = R.id.layoutInternet;
      ConstraintLayout layoutInternet = ViewFinder.findChildViewById(id, rootView);
      if (layoutInternet == null) {
        break missingId;
      }

      id = R.id.layoutLanguage;
      LinearLayout layoutLanguage = ViewFinder.findChildViewById(id, rootView);
      if (layoutLanguage == null) {
        break missingId;
      }

      id = R.id.layoutProfile;
      LinearLayout layoutProfile = ViewFinder.findChildViewById(id, rootView);
      if (layoutProfile == null) {
        break missingId;
      }

      // The root is cast rather than searched for. A root that is not a ConstraintLayout fails
      // here with ClassCastException, not with the missing-view error.
      ConstraintLayout navTop = (ConstraintLayout) rootView;

      id = R.id.swOnOff;
      SwitchCompat swOnOff = ViewFinder.findChildViewById(id, rootView);
      if (swOnOff == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView3;
      TtTravelBoldTextView ttTravelBoldTextView3 = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView3 == null) {
        break missingId;
      }

      id = R.id.ttTravelBoldTextView36;
      TtTravelBoldTextView ttTravelBoldTextView36 = ViewFinder.findChildViewById(id, rootView);
      if (ttTravelBoldTextView36 == null) {
        break missingId;
      }

      id = R.id.txtVersion;
      TtTravelBoldTextView txtVersion = ViewFinder.findChildViewById(id, rootView);
      if (txtVersion == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewFinder.findChildViewById(id, rootView);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewFinder.findChildViewById(id, rootView);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view7;
      View view7 = ViewFinder.findChildViewById(id, rootView);
      if (view7 == null) {
        break missingId;
      }

      id = R.id.view8;
      View view8 = ViewFinder.findChildViewById(id, rootView);
      if (view8 == null) {
        break missingId;
      }

      id = R.id.view9;
      View view9 = ViewFinder.findChildViewById(id, rootView);
      if (view9 == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded. The root is cast again for rootView, which
      // gives the same object as navTop.
      return new NavigationBarBinding((ConstraintLayout) rootView, appCompatImageView9, btnLogout,
          imgCancel, ivLogoInternet, layoutAboutUs, layoutChangePassword, layoutDownLoadCultiVator,
          layoutDownloadSegment, layoutInternet, layoutLanguage, layoutProfile, navTop, swOnOff,
          ttTravelBoldTextView3, ttTravelBoldTextView36, txtVersion, view5, view6, view7, view8,
          view9);
    }
    // getResourceName turns the numeric id into its package:type/name form. For example, if
    // btnLogout was absent, the message ends in id/btnLogout rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull contract of bind for every instance it
    // returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
