/*
 * Collects eight child views of the camera_bottom_sheet layout (three ImageViews, two
 * LinearLayouts and three text views) into final fields under a LinearLayout root. inflate builds
 * the view tree and calls bind. bind checks each ID in a fixed order and stops with a
 * NullPointerException at the first missing one; otherwise it builds the binding through the
 * private constructor. Field types come from the casts in bind, not from the field names.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

import views.ViewFinder;

public final class CameraBottomSheetBinding {
  private final LinearLayout rootView;

  public final ImageView ivCamera;

  public final ImageView ivGallery;

  /**
   * Though named like a text view, this is a LinearLayout, matching its cast in bind. The same
   * holds for tvGallery, and tvCancel is an ImageView.
   */
  public final LinearLayout tvCamera;

  public final ImageView tvCancel;

  public final LinearLayout tvGallery;

  public final TtTravelBoldTextView tvSubCamera;

  public final TtTravelBoldTextView tvSubgallery;

  public final TtTravelBoldTextView tvUploadImage;

  private CameraBottomSheetBinding(LinearLayout rootView, ImageView ivCamera,
      ImageView ivGallery, LinearLayout tvCamera, ImageView tvCancel,
      LinearLayout tvGallery, TtTravelBoldTextView tvSubCamera,
      TtTravelBoldTextView tvSubgallery, TtTravelBoldTextView tvUploadImage) {
    this.rootView = rootView;
    this.ivCamera = ivCamera;
    this.ivGallery = ivGallery;
    this.tvCamera = tvCamera;
    this.tvCancel = tvCancel;
    this.tvGallery = tvGallery;
    this.tvSubCamera = tvSubCamera;
    this.tvSubgallery = tvSubgallery;
    this.tvUploadImage = tvUploadImage;
  }

  public LinearLayout getRoot() {
    return rootView;
  }

  public static CameraBottomSheetBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. The inflated root is added with addView
   * after inflation, never by the inflater itself.
   */
  public static CameraBottomSheetBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.camera_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The check order is iv_camera, iv_gallery, tv_Camera, tv_Cancel, tv_gallery, tv_SubCamera,
   * tv_Subgallery, tv_UploadImage. id is reassigned before each lookup, so a break leaves it at
   * the first absent ID and later IDs are not examined.
   */
  public static CameraBottomSheetBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_camera;
      ImageView ivCamera = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_gallery;
      ImageView ivGallery = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivGallery == null) {
        break missingId;
      }

      id = R.id.tv_Camera;
      LinearLayout tvCamera = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tvCamera == null) {
        break missingId;
      }

      id = R.id.tv_Cancel;
      ImageView tvCancel = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_gallery;
      LinearLayout tvGallery = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (tvGallery == null) {
        break missingId;
      }

      id = R.id.tv_SubCamera;
      TtTravelBoldTextView tvSubCamera = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubCamera == null) {
        break missingId;
      }

      id = R.id.tv_Subgallery;
      TtTravelBoldTextView tvSubgallery = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvSubgallery == null) {
        break missingId;
      }

      id = R.id.tv_UploadImage;
      TtTravelBoldTextView tvUploadImage = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvUploadImage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast throws ClassCastException if
      // the layout's top element is not a LinearLayout.
      return new CameraBottomSheetBinding((LinearLayout) rootView, ivCamera, ivGallery, tvCamera,
          tvCancel, tvGallery, tvSubCamera, tvSubgallery, tvUploadImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public View getRootView() {
    return getRoot();
  }
}
