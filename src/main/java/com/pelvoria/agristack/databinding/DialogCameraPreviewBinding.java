/*
 * Gives typed access to the photo pager and OK button of the dialog_camera_preview layout. inflate
 * builds the layout with no parent and leaves it unattached, so the caller must add the root view
 * wherever it is shown. Without a parent, the root's layout_ attributes are not turned into layout
 * parameters. The constructor only stores the views it is handed.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

/**
 * Data-binding base for dialog_camera_preview: a pager of the captured photos and an OK button.
 */
public abstract class DialogCameraPreviewBinding extends ViewDataBinding {
  @NonNull
  public final TtTravelBoldTextView btnOkDialogAlert;

  @NonNull
  public final ViewPager viewPager;

  protected DialogCameraPreviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView btnOkDialogAlert, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkDialogAlert = btnOkDialogAlert;
    this.viewPager = viewPager;
  }

  @NonNull
  public static DialogCameraPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<DialogCameraPreviewBinding>inflateInternal(inflater, R.layout.dialog_camera_preview, null, false, null);
  }
}
