/*
 * Holds typed references to the row_language layout's title text and two images, with a
 * RelativeLayout root. inflate creates the layout and passes its root to bind. bind looks up three
 * ids and casts the root for relLangRow. It returns a holder with every field non-null or throws,
 * naming the first id not found.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class RowLanguageBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgLangSel;

  @NonNull
  public final ImageView langSelect;

  /**
   * Same object as the view returned by getRoot. bind fills it by casting, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout relLangRow;

  @NonNull
  public final TtTravelBoldTextView txtLangTitle;

  private RowLanguageBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgLangSel,
      @NonNull ImageView langSelect, @NonNull RelativeLayout relLangRow,
      @NonNull TtTravelBoldTextView txtLangTitle) {
    // Stores the references checked in bind, with relLangRow and rootView set to the same view.
    this.rootView = rootView;
    this.imgLangSel = imgLangSel;
    this.langSelect = langSelect;
    this.relLangRow = relLangRow;
    this.txtLangTitle = txtLangTitle;
  }

  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller adds getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the layout root, not the parent, is returned for bind.
    View root = inflater.inflate(R.layout.row_language, parent, false);
    // Requires a non-null parent when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowLanguageBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Search order is img_lang_sel, lang_select, txt_lang_title, and the first null decides the
      // id in the error.
      id = R.id.img_lang_sel;
      ImageView imgLangSel = ViewFinder.findChildViewById(id, rootView);
      if (imgLangSel == null) {
        break missingId;
      }

      id = R.id.lang_select;
      ImageView langSelect = ViewFinder.findChildViewById(id, rootView);
      if (langSelect == null) {
        break missingId;
      }

      // The cast sits between lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here, before txt_lang_title is checked.
      RelativeLayout relLangRow = (RelativeLayout) rootView;

      id = R.id.txt_lang_title;
      TtTravelBoldTextView txtLangTitle = ViewFinder.findChildViewById(id, rootView);
      if (txtLangTitle == null) {
        break missingId;
      }

      return new RowLanguageBinding((RelativeLayout) rootView, imgLangSel, langSelect, relLangRow,
          txtLangTitle);
    }
    // Reached only through a break. It turns id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
