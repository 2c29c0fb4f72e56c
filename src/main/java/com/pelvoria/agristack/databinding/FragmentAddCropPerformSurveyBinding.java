/*
 * Binds the views of the layout inflated from R.layout.fragment_add_crop_perform_survey to typed
 * public fields, so callers reach each widget without doing their own lookups. The inflate
 * overloads turn the layout resource into a view tree and pass its root to bind. bind looks up
 * each required child by resource ID, casts it to its field type, wraps each included sub-layout
 * in its own binding class, and only then calls the private constructor. Binding is
 * all-or-nothing, so a caller never receives a partly filled object, and after construction every
 * field reference is final.
 */
package com.pelvoria.agristack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldEditText;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;
import com.google.android.material.textfield.MaterialAutoCompleteTextView;

import de.hdodenhof.circleimageview.CircleImageView;

import views.ViewFinder;

/**
 * Holds one bound copy of the layout. Instances come only through bind, because the constructor is
 * private. Every field points into the tree returned by getRoot, so a freshly inflated tree needs
 * its own binding from inflate or bind.
 */
public final class FragmentAddCropPerformSurveyBinding {
  /**
   * Root of the bound tree, exposed through getRoot rather than as a public field. bind casts the
   * view it receives to RelativeLayout, so the layout's top element must be a RelativeLayout or a
   * subclass.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each field is set once in the constructor from the view bind found under the matching resource
   * ID. The NonNull marks hold only because bind refuses to construct while any lookup is null;
   * the annotation itself checks nothing at run time.
   */
  @NonNull
  public final ConstraintLayout btnNext;

  /**
   * The constrainError fields are plain ConstraintLayout references, separate from the layoutError
   * bindings declared further down. Nothing in this class links any of them to one another.
   */
  @NonNull
  public final ConstraintLayout constrainErrorArea;

  @NonNull
  public final ConstraintLayout constrainErrorCamara;

  @NonNull
  public final ConstraintLayout constrainErrorCropAreaType;

  @NonNull
  public final ConstraintLayout constrainErrorCropCategory;

  @NonNull
  public final ConstraintLayout constrainErrorCropName;

  @NonNull
  public final ConstraintLayout constrainErrorCropStatus;

  @NonNull
  public final ConstraintLayout constrainErrorCropType;

  @NonNull
  public final ConstraintLayout constrainErrorCropVariety;

  @NonNull
  public final ConstraintLayout constrainErrorIrritationType;

  @NonNull
  public final ConstraintLayout constrainErrorName;

  @NonNull
  public final ConstraintLayout constrainErrorRemark;

  @NonNull
  public final ConstraintLayout constrainErrorSourceIrrigation;

  @NonNull
  public final ConstraintLayout constrainErrorSowingDate;

  @NonNull
  public final ConstraintLayout constrainErrorTree;

  /**
   * The three autocomplete fields are cast to MaterialAutoCompleteTextView in bind. If the layout
   * uses another widget class for one of these IDs, bind fails with a ClassCastException rather
   * than with the missing-ID exception.
   */
  @NonNull
  public final MaterialAutoCompleteTextView cropCategoryAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView cropNameAutoCompleteView;

  @NonNull
  public final MaterialAutoCompleteTextView cropVarietyAutoCompleteView;

  /**
   * edtRemark and etNoTrees come from the IDs edt_remark and et_noTrees. Where an ID contains
   * underscores, the field name drops them and capitalizes the letter that follows, which matters
   * when searching the layout XML for a field's view.
   */
  @NonNull
  public final TtTravelBoldEditText edtRemark;

  @NonNull
  public final TtTravelBoldEditText etNoTrees;

  /**
   * Typed as TtTravelBoldTextView, whereas edtRemark and etNoTrees above are TtTravelBoldEditText.
   * The declared type, not the prefix, decides which cast bind applies.
   */
  @NonNull
  public final TtTravelBoldTextView etSowingDate;

  @NonNull
  public final AppCompatImageView imgClose;

  /**
   * ivCamera1 to ivCamera3 are each looked up and checked separately. Removing any one of them
   * from the layout fails the whole bind, even if the other two are present.
   */
  @NonNull
  public final ImageView ivCamera1;

  @NonNull
  public final ImageView ivCamera2;

  @NonNull
  public final ImageView ivCamera3;

  /**
   * Typed as CircleImageView from the de.hdodenhof library. bind casts iv_circle1 to iv_circle3 to
   * that class, so the layout must use it, or a subclass, for those IDs.
   */
  @NonNull
  public final CircleImageView ivCircle1;

  @NonNull
  public final CircleImageView ivCircle2;

  @NonNull
  public final CircleImageView ivCircle3;

  /**
   * The IDs are iv_removeimage, iv_removeimage2 and iv_removeimage3: the first has no digit, while
   * the other two end in 2 and 3.
   */
  @NonNull
  public final ImageView ivRemoveimage;

  @NonNull
  public final ImageView ivRemoveimage2;

  @NonNull
  public final ImageView ivRemoveimage3;

  /**
   * Fields of type LayoutErrorMessageBinding hold a nested binding object, not a view. bind finds
   * the included view by ID as a plain View and passes it to LayoutErrorMessageBinding.bind, and
   * the result is what lands in the field.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorArea;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCamara;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropAreaType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropCategory;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropType;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropCropVariety;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropName;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorCropStatus;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorIrritationType;

  /**
   * Spelled with a capital A, matching R.id.layoutErrorNAme. Java names are case-sensitive, so
   * layoutErrorName would refer to a different identifier.
   */
  @NonNull
  public final LayoutErrorMessageBinding layoutErrorNAme;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorRemark;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorSourceIrrigation;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorSowingDate;

  @NonNull
  public final LayoutErrorMessageBinding layoutErrorTree;

  /**
   * The LinearLayout and RelativeLayout container fields are checked by bind only for presence and
   * cast to their declared classes. Every lookup in bind passes rootView, not one of these
   * containers, as the place to search.
   */
  @NonNull
  public final LinearLayout layoutTakePhoto;

  @NonNull
  public final LinearLayout llArea;

  @NonNull
  public final LinearLayout llCropStatus;

  @NonNull
  public final LinearLayout llCropType;

  @NonNull
  public final LinearLayout llNoOfTree;

  @NonNull
  public final LinearLayout llSoruceOfIrrigation;

  @NonNull
  public final LinearLayout llSowingDate;

  @NonNull
  public final LinearLayout llUnit;

  /**
   * The rlCamera fields are typed CardView, while the rlSubcamera fields below are RelativeLayout.
   * bind casts each ID to the type declared here, so the layout element classes must match.
   */
  @NonNull
  public final CardView rlCamera1;

  @NonNull
  public final CardView rlCamera2;

  @NonNull
  public final CardView rlCamera3;

  @NonNull
  public final RelativeLayout rlSubcamera1;

  @NonNull
  public final RelativeLayout rlSubcamera2;

  @NonNull
  public final RelativeLayout rlSubcamera3;

  @NonNull
  public final RelativeLayout rlUnit;

  /**
   * Each spinner field is a SpinnerViewGreenBinding built from an included view, in the same way
   * as the layoutError bindings. No Spinner widget is a direct field of this class.
   */
  @NonNull
  public final SpinnerViewGreenBinding spnCropStatus;

  @NonNull
  public final SpinnerViewGreenBinding spnCropType;

  @NonNull
  public final SpinnerViewGreenBinding spnIrrigationType;

  @NonNull
  public final SpinnerViewGreenBinding spnSourceIrrigation;

  @NonNull
  public final TtTravelBoldTextView tvAddCrop;

  /**
   * tvArea is typed as the edit-text class, while tvAvailableAreaHint and tvNoOfTrees use the
   * text-view class. As with the other fields, the cast in bind follows these declared types, not
   * the prefixes.
   */
  @NonNull
  public final TtTravelBoldEditText tvArea;

  @NonNull
  public final TtTravelBoldTextView tvAvailableAreaHint;

  @NonNull
  public final TtTravelBoldTextView tvNoOfTrees;

  @NonNull
  public final TtTravelBoldTextView txt;

  @NonNull
  public final TtTravelBoldTextView txtNext;

  /**
   * Receives every view already resolved and typed by bind, in field-declaration order with
   * rootView first. Being private, it is reached only through bind, whose null checks are what
   * keep nulls out of the fields.
   */
  private FragmentAddCropPerformSurveyBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout btnNext, @NonNull ConstraintLayout constrainErrorArea,
      @NonNull ConstraintLayout constrainErrorCamara,
      @NonNull ConstraintLayout constrainErrorCropAreaType,
      @NonNull ConstraintLayout constrainErrorCropCategory,
      @NonNull ConstraintLayout constrainErrorCropName,
      @NonNull ConstraintLayout constrainErrorCropStatus,
      @NonNull ConstraintLayout constrainErrorCropType,
      @NonNull ConstraintLayout constrainErrorCropVariety,
      @NonNull ConstraintLayout constrainErrorIrritationType,
      @NonNull ConstraintLayout constrainErrorName, @NonNull ConstraintLayout constrainErrorRemark,
      @NonNull ConstraintLayout constrainErrorSourceIrrigation,
      @NonNull ConstraintLayout constrainErrorSowingDate,
      @NonNull ConstraintLayout constrainErrorTree,
      @NonNull MaterialAutoCompleteTextView cropCategoryAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView cropNameAutoCompleteView,
      @NonNull MaterialAutoCompleteTextView cropVarietyAutoCompleteView,
      @NonNull TtTravelBoldEditText edtRemark, @NonNull TtTravelBoldEditText etNoTrees,
      @NonNull TtTravelBoldTextView etSowingDate, @NonNull AppCompatImageView imgClose,
      @NonNull ImageView ivCamera1, @NonNull ImageView ivCamera2, @NonNull ImageView ivCamera3,
      @NonNull CircleImageView ivCircle1, @NonNull CircleImageView ivCircle2,
      @NonNull CircleImageView ivCircle3, @NonNull ImageView ivRemoveimage,
      @NonNull ImageView ivRemoveimage2, @NonNull ImageView ivRemoveimage3,
      @NonNull LayoutErrorMessageBinding layoutErrorArea,
      @NonNull LayoutErrorMessageBinding layoutErrorCamara,
      @NonNull LayoutErrorMessageBinding layoutErrorCropAreaType,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropCategory,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropType,
      @NonNull LayoutErrorMessageBinding layoutErrorCropCropVariety,
      @NonNull LayoutErrorMessageBinding layoutErrorCropName,
      @NonNull LayoutErrorMessageBinding layoutErrorCropStatus,
      @NonNull LayoutErrorMessageBinding layoutErrorIrritationType,
      @NonNull LayoutErrorMessageBinding layoutErrorNAme,
      @NonNull LayoutErrorMessageBinding layoutErrorRemark,
      @NonNull LayoutErrorMessageBinding layoutErrorSourceIrrigation,
      @NonNull LayoutErrorMessageBinding layoutErrorSowingDate,
      @NonNull LayoutErrorMessageBinding layoutErrorTree,
      @NonNull LinearLayout layoutTakePhoto, @NonNull LinearLayout llArea,
      @NonNull LinearLayout llCropStatus, @NonNull LinearLayout llCropType,
      @NonNull LinearLayout llNoOfTree, @NonNull LinearLayout llSoruceOfIrrigation,
      @NonNull LinearLayout llSowingDate, @NonNull LinearLayout llUnit,
      @NonNull CardView rlCamera1, @NonNull CardView rlCamera2, @NonNull CardView rlCamera3,
      @NonNull RelativeLayout rlSubcamera1, @NonNull RelativeLayout rlSubcamera2,
      @NonNull RelativeLayout rlSubcamera3, @NonNull RelativeLayout rlUnit,
      @NonNull SpinnerViewGreenBinding spnCropStatus, @NonNull SpinnerViewGreenBinding spnCropType,
      @NonNull SpinnerViewGreenBinding spnIrrigationType,
      @NonNull SpinnerViewGreenBinding spnSourceIrrigation,
      @NonNull TtTravelBoldTextView tvAddCrop, @NonNull TtTravelBoldEditText tvArea,
      @NonNull TtTravelBoldTextView tvAvailableAreaHint, @NonNull TtTravelBoldTextView tvNoOfTrees,
      @NonNull TtTravelBoldTextView txt, @NonNull TtTravelBoldTextView txtNext) {
    // Plain assignments with no checks, relying on bind's null checks. The final fields stop the
    // references from changing after this point, though the views they refer to stay mutable.
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.constrainErrorArea = constrainErrorArea;
    this.constrainErrorCamara = constrainErrorCamara;
    this.constrainErrorCropAreaType = constrainErrorCropAreaType;
    this.constrainErrorCropCategory = constrainErrorCropCategory;
    this.constrainErrorCropName = constrainErrorCropName;
    this.constrainErrorCropStatus = constrainErrorCropStatus;
    this.constrainErrorCropType = constrainErrorCropType;
    this.constrainErrorCropVariety = constrainErrorCropVariety;
    this.constrainErrorIrritationType = constrainErrorIrritationType;
    this.constrainErrorName = constrainErrorName;
    this.constrainErrorRemark = constrainErrorRemark;
    this.constrainErrorSourceIrrigation = constrainErrorSourceIrrigation;
    this.constrainErrorSowingDate = constrainErrorSowingDate;
    this.constrainErrorTree = constrainErrorTree;
    this.cropCategoryAutoCompleteView = cropCategoryAutoCompleteView;
    this.cropNameAutoCompleteView = cropNameAutoCompleteView;
    this.cropVarietyAutoCompleteView = cropVarietyAutoCompleteView;
    this.edtRemark = edtRemark;
    this.etNoTrees = etNoTrees;
    this.etSowingDate = etSowingDate;
    this.imgClose = imgClose;
    this.ivCamera1 = ivCamera1;
    this.ivCamera2 = ivCamera2;
    this.ivCamera3 = ivCamera3;
    this.ivCircle1 = ivCircle1;
    this.ivCircle2 = ivCircle2;
    this.ivCircle3 = ivCircle3;
    this.ivRemoveimage = ivRemoveimage;
    this.ivRemoveimage2 = ivRemoveimage2;
    this.ivRemoveimage3 = ivRemoveimage3;
    this.layoutErrorArea = layoutErrorArea;
    this.layoutErrorCamara = layoutErrorCamara;
    this.layoutErrorCropAreaType = layoutErrorCropAreaType;
    this.layoutErrorCropCropCategory = layoutErrorCropCropCategory;
    this.layoutErrorCropCropType = layoutErrorCropCropType;
    this.layoutErrorCropCropVariety = layoutErrorCropCropVariety;
    this.layoutErrorCropName = layoutErrorCropName;
    this.layoutErrorCropStatus = layoutErrorCropStatus;
    this.layoutErrorIrritationType = layoutErrorIrritationType;
    this.layoutErrorNAme = layoutErrorNAme;
    this.layoutErrorRemark = layoutErrorRemark;
    this.layoutErrorSourceIrrigation = layoutErrorSourceIrrigation;
    this.layoutErrorSowingDate = layoutErrorSowingDate;
    this.layoutErrorTree = layoutErrorTree;
    this.layoutTakePhoto = layoutTakePhoto;
    this.llArea = llArea;
    this.llCropStatus = llCropStatus;
    this.llCropType = llCropType;
    this.llNoOfTree = llNoOfTree;
    this.llSoruceOfIrrigation = llSoruceOfIrrigation;
    this.llSowingDate = llSowingDate;
    this.llUnit = llUnit;
    this.rlCamera1 = rlCamera1;
    this.rlCamera2 = rlCamera2;
    this.rlCamera3 = rlCamera3;
    this.rlSubcamera1 = rlSubcamera1;
    this.rlSubcamera2 = rlSubcamera2;
    this.rlSubcamera3 = rlSubcamera3;
    this.rlUnit = rlUnit;
    this.spnCropStatus = spnCropStatus;
    this.spnCropType = spnCropType;
    this.spnIrrigationType = spnIrrigationType;
    this.spnSourceIrrigation = spnSourceIrrigation;
    this.tvAddCrop = tvAddCrop;
    this.tvArea = tvArea;
    this.tvAvailableAreaHint = tvAvailableAreaHint;
    this.tvNoOfTrees = tvNoOfTrees;
    this.txt = txt;
    this.txtNext = txtNext;
  }

  /**
   * Returns the RelativeLayout that was passed to bind, or inflated by inflate. All other fields
   * came from lookups starting at this view.
   */
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment. With a null parent, LayoutInflater
   * has no container to build the root's layout params from, so the root only gets params once
   * some caller adds it to a parent.
   */
  @NonNull
  public static FragmentAddCropPerformSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when a container is known. parent may be null only when attachToParent is false,
   * because the attach branch calls addView on parent directly.
   */
  @NonNull
  public static FragmentAddCropPerformSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always passed as false, even when the caller wants attachment. With true,
    // LayoutInflater.inflate would return the parent instead of the inflated root, and bind must
    // receive the root RelativeLayout. Passing parent still lets the inflater generate layout
    // params suited to it.
    View root = inflater.inflate(R.layout.fragment_add_crop_perform_survey, parent, false);
    // Attaching manually after inflation appends the root as the parent's last child, carrying the
    // layout params generated from parent above.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach. When attachToParent is true and an ID is missing, the root is
    // already in parent by the time the exception is thrown.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere, provided its root is a RelativeLayout and every
   * ID below can be found from it. On success it returns a fully populated binding; it never
   * returns null.
   */
  @NonNull
  public static FragmentAddCropPerformSurveyBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one ends the lookup
    // and its ID is reported in the exception below.
    int id;
    // The labeled block acts as a structured jump. Each failed check breaks out while id still
    // holds the ID just tried. The block's only normal exit is the return at its end, so the code
    // after it runs only on failure. The label shares its name with the String declared after the
    // block, which Java allows because labels and variables live in separate namespaces.
    missingId: {
      // Assigning id before each lookup lets the error path name the right view. It also satisfies
      // definite assignment: id is set before the first possible break, so the compiler accepts
      // reading it after the block.
      id = R.id.btnNext;
      // The cast runs before the null check. A null result casts without error, but a found view
      // of another class throws ClassCastException here instead of reaching the missing-ID path.
      ConstraintLayout btnNext = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      // Worked case: if the layout lacked btnNext, id would equal R.id.btnNext at this break, no
      // later lookup would run, and the exception message would end with id/btnNext.
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.constrainErrorArea;
      ConstraintLayout constrainErrorArea = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorArea == null) {
        break missingId;
      }

      id = R.id.constrainErrorCamara;
      ConstraintLayout constrainErrorCamara = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCamara == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropAreaType;
      ConstraintLayout constrainErrorCropAreaType = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropAreaType == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropCategory;
      ConstraintLayout constrainErrorCropCategory = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropCategory == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropName;
      ConstraintLayout constrainErrorCropName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropName == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropStatus;
      ConstraintLayout constrainErrorCropStatus = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropStatus == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropType;
      ConstraintLayout constrainErrorCropType = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropType == null) {
        break missingId;
      }

      id = R.id.constrainErrorCropVariety;
      ConstraintLayout constrainErrorCropVariety = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorCropVariety == null) {
        break missingId;
      }

      id = R.id.constrainErrorIrritationType;
      ConstraintLayout constrainErrorIrritationType = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorIrritationType == null) {
        break missingId;
      }

      id = R.id.constrainErrorName;
      ConstraintLayout constrainErrorName = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorName == null) {
        break missingId;
      }

      id = R.id.constrainErrorRemark;
      ConstraintLayout constrainErrorRemark = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorRemark == null) {
        break missingId;
      }

      id = R.id.constrainErrorSourceIrrigation;
      ConstraintLayout constrainErrorSourceIrrigation = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorSourceIrrigation == null) {
        break missingId;
      }

      id = R.id.constrainErrorSowingDate;
      ConstraintLayout constrainErrorSowingDate = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorSowingDate == null) {
        break missingId;
      }

      id = R.id.constrainErrorTree;
      ConstraintLayout constrainErrorTree = (ConstraintLayout) ViewFinder.findChildViewById(id, rootView);
      if (constrainErrorTree == null) {
        break missingId;
      }

      // Lookups follow field-declaration order. That order only decides which ID is reported when
      // several are absent, because the first absent one in this sequence wins. For example, with
      // both cropNameAutoCompleteView and txtNext missing, the message names
      // cropNameAutoCompleteView.
      id = R.id.cropCategoryAutoCompleteView;
      MaterialAutoCompleteTextView cropCategoryAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (cropCategoryAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.cropNameAutoCompleteView;
      MaterialAutoCompleteTextView cropNameAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (cropNameAutoCompleteView == null) {
        break missingId;
      }

      id = R.id.cropVarietyAutoCompleteView;
      MaterialAutoCompleteTextView cropVarietyAutoCompleteView = (MaterialAutoCompleteTextView) ViewFinder.findChildViewById(id, rootView);
      if (cropVarietyAutoCompleteView == null) {
        break missingId;
      }

      // IDs with underscores map to camelCase locals and fields, so R.id.edt_remark becomes
      // edtRemark. Search the layout by the underscore form.
      id = R.id.edt_remark;
      TtTravelBoldEditText edtRemark = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (edtRemark == null) {
        break missingId;
      }

      id = R.id.et_noTrees;
      TtTravelBoldEditText etNoTrees = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (etNoTrees == null) {
        break missingId;
      }

      // Cast to TtTravelBoldTextView, not to the edit-text class used for the two lookups just
      // above. The element behind R.id.et_sowingDate must be that text-view class or a subclass.
      id = R.id.et_sowingDate;
      TtTravelBoldTextView etSowingDate = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (etSowingDate == null) {
        break missingId;
      }

      id = R.id.imgClose;
      AppCompatImageView imgClose = (AppCompatImageView) ViewFinder.findChildViewById(id, rootView);
      if (imgClose == null) {
        break missingId;
      }

      // Each numbered camera view has its own check. A missing iv_camera2 is reported even when
      // iv_camera1 and iv_camera3 exist, because none of the sets is treated as optional.
      id = R.id.iv_camera1;
      ImageView ivCamera1 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera1 == null) {
        break missingId;
      }

      id = R.id.iv_camera2;
      ImageView ivCamera2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera2 == null) {
        break missingId;
      }

      id = R.id.iv_camera3;
      ImageView ivCamera3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCamera3 == null) {
        break missingId;
      }

      id = R.id.iv_circle1;
      CircleImageView ivCircle1 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle1 == null) {
        break missingId;
      }

      id = R.id.iv_circle2;
      CircleImageView ivCircle2 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle2 == null) {
        break missingId;
      }

      id = R.id.iv_circle3;
      CircleImageView ivCircle3 = (CircleImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivCircle3 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage;
      ImageView ivRemoveimage = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage == null) {
        break missingId;
      }

      id = R.id.iv_removeimage2;
      ImageView ivRemoveimage2 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage2 == null) {
        break missingId;
      }

      id = R.id.iv_removeimage3;
      ImageView ivRemoveimage3 = (ImageView) ViewFinder.findChildViewById(id, rootView);
      if (ivRemoveimage3 == null) {
        break missingId;
      }

      // Included sub-layouts are fetched as plain View with no cast, because the field stores the
      // nested binding built from the view rather than the view itself.
      id = R.id.layoutErrorArea;
      View layoutErrorArea = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorArea == null) {
        break missingId;
      }
      // The nested bind runs before the next lookup, so any exception it throws ends this method
      // before later IDs are checked.
      LayoutErrorMessageBinding binding_layoutErrorArea = LayoutErrorMessageBinding.bind(layoutErrorArea);

      id = R.id.layoutErrorCamara;
      View layoutErrorCamara = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCamara == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCamara = LayoutErrorMessageBinding.bind(layoutErrorCamara);

      id = R.id.layoutErrorCropAreaType;
      View layoutErrorCropAreaType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropAreaType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropAreaType = LayoutErrorMessageBinding.bind(layoutErrorCropAreaType);

      id = R.id.layoutErrorCropCropCategory;
      View layoutErrorCropCropCategory = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropCategory == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropCategory = LayoutErrorMessageBinding.bind(layoutErrorCropCropCategory);

      id = R.id.layoutErrorCropCropType;
      View layoutErrorCropCropType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropType = LayoutErrorMessageBinding.bind(layoutErrorCropCropType);

      id = R.id.layoutErrorCropCropVariety;
      View layoutErrorCropCropVariety = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropCropVariety == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropCropVariety = LayoutErrorMessageBinding.bind(layoutErrorCropCropVariety);

      id = R.id.layoutErrorCropName;
      View layoutErrorCropName = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropName == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropName = LayoutErrorMessageBinding.bind(layoutErrorCropName);

      id = R.id.layoutErrorCropStatus;
      View layoutErrorCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorCropStatus == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorCropStatus = LayoutErrorMessageBinding.bind(layoutErrorCropStatus);

      id = R.id.layoutErrorIrritationType;
      View layoutErrorIrritationType = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorIrritationType == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorIrritationType = LayoutErrorMessageBinding.bind(layoutErrorIrritationType);

      // The lookup uses the same capital-A spelling as the field. This ID and
      // R.id.layoutErrorCropName, looked up earlier, are distinct entries, each bound to its own
      // field.
      id = R.id.layoutErrorNAme;
      View layoutErrorNAme = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorNAme == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorNAme = LayoutErrorMessageBinding.bind(layoutErrorNAme);

      id = R.id.layoutErrorRemark;
      View layoutErrorRemark = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorRemark == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorRemark = LayoutErrorMessageBinding.bind(layoutErrorRemark);

      id = R.id.layoutErrorSourceIrrigation;
      View layoutErrorSourceIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorSourceIrrigation == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorSourceIrrigation = LayoutErrorMessageBinding.bind(layoutErrorSourceIrrigation);

      id = R.id.layoutErrorSowingDate;
      View layoutErrorSowingDate = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorSowingDate == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorSowingDate = LayoutErrorMessageBinding.bind(layoutErrorSowingDate);

      id = R.id.layoutErrorTree;
      View layoutErrorTree = ViewFinder.findChildViewById(id, rootView);
      if (layoutErrorTree == null) {
        break missingId;
      }
      LayoutErrorMessageBinding binding_layoutErrorTree = LayoutErrorMessageBinding.bind(layoutErrorTree);

      // From here on, lookups return to casting each found view straight to its declared container
      // class.
      id = R.id.layoutTakePhoto;
      LinearLayout layoutTakePhoto = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (layoutTakePhoto == null) {
        break missingId;
      }

      id = R.id.llArea;
      LinearLayout llArea = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llArea == null) {
        break missingId;
      }

      id = R.id.llCropStatus;
      LinearLayout llCropStatus = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llCropStatus == null) {
        break missingId;
      }

      id = R.id.llCropType;
      LinearLayout llCropType = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llCropType == null) {
        break missingId;
      }

      // R.id.ll_noOfTree becomes llNoOfTree: the underscore is dropped, the next letter is
      // upper-cased, and the already mixed-case remainder is kept as written.
      id = R.id.ll_noOfTree;
      LinearLayout llNoOfTree = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llNoOfTree == null) {
        break missingId;
      }

      id = R.id.llSoruceOfIrrigation;
      LinearLayout llSoruceOfIrrigation = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSoruceOfIrrigation == null) {
        break missingId;
      }

      id = R.id.ll_sowingDate;
      LinearLayout llSowingDate = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llSowingDate == null) {
        break missingId;
      }

      id = R.id.llUnit;
      LinearLayout llUnit = (LinearLayout) ViewFinder.findChildViewById(id, rootView);
      if (llUnit == null) {
        break missingId;
      }

      // rl_camera1 to rl_camera3 are cast to CardView. A RelativeLayout under these IDs would fail
      // here with ClassCastException, even though rl_subcamera1 to rl_subcamera3 below are cast to
      // RelativeLayout.
      id = R.id.rl_camera1;
      CardView rlCamera1 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera1 == null) {
        break missingId;
      }

      id = R.id.rl_camera2;
      CardView rlCamera2 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera2 == null) {
        break missingId;
      }

      id = R.id.rl_camera3;
      CardView rlCamera3 = (CardView) ViewFinder.findChildViewById(id, rootView);
      if (rlCamera3 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera1;
      RelativeLayout rlSubcamera1 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera1 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera2;
      RelativeLayout rlSubcamera2 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera2 == null) {
        break missingId;
      }

      id = R.id.rl_subcamera3;
      RelativeLayout rlSubcamera3 = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlSubcamera3 == null) {
        break missingId;
      }

      id = R.id.rlUnit;
      RelativeLayout rlUnit = (RelativeLayout) ViewFinder.findChildViewById(id, rootView);
      if (rlUnit == null) {
        break missingId;
      }

      // Like the error-message includes, each spinner include is found as a plain View so that it
      // can be handed to the nested binding class.
      id = R.id.spn_cropStatus;
      View spnCropStatus = ViewFinder.findChildViewById(id, rootView);
      if (spnCropStatus == null) {
        break missingId;
      }
      // The field receives the SpinnerViewGreenBinding, not spnCropStatus itself. Callers reach
      // the included view through that binding object.
      SpinnerViewGreenBinding binding_spnCropStatus = SpinnerViewGreenBinding.bind(spnCropStatus);

      id = R.id.spn_cropType;
      View spnCropType = ViewFinder.findChildViewById(id, rootView);
      if (spnCropType == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnCropType = SpinnerViewGreenBinding.bind(spnCropType);

      // R.id.spn_Irrigation_Type maps to spnIrrigationType: both underscores are dropped, and
      // Irrigation and Type already start upper-case.
      id = R.id.spn_Irrigation_Type;
      View spnIrrigationType = ViewFinder.findChildViewById(id, rootView);
      if (spnIrrigationType == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnIrrigationType = SpinnerViewGreenBinding.bind(spnIrrigationType);

      id = R.id.spn_Source_Irrigation;
      View spnSourceIrrigation = ViewFinder.findChildViewById(id, rootView);
      if (spnSourceIrrigation == null) {
        break missingId;
      }
      SpinnerViewGreenBinding binding_spnSourceIrrigation = SpinnerViewGreenBinding.bind(spnSourceIrrigation);

      id = R.id.tvAddCrop;
      TtTravelBoldTextView tvAddCrop = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAddCrop == null) {
        break missingId;
      }

      // tv_area is cast to TtTravelBoldEditText, while tv_no_of_trees below is cast to
      // TtTravelBoldTextView. Each cast must match the element class in the layout.
      id = R.id.tv_area;
      TtTravelBoldEditText tvArea = (TtTravelBoldEditText) ViewFinder.findChildViewById(id, rootView);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAvailableAreaHint;
      TtTravelBoldTextView tvAvailableAreaHint = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvAvailableAreaHint == null) {
        break missingId;
      }

      // All three underscores in tv_no_of_trees collapse, giving tvNoOfTrees with each following
      // letter capitalized.
      id = R.id.tv_no_of_trees;
      TtTravelBoldTextView tvNoOfTrees = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (tvNoOfTrees == null) {
        break missingId;
      }

      id = R.id.txt;
      TtTravelBoldTextView txt = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txt == null) {
        break missingId;
      }

      // This is the last lookup. The binding is built only after it succeeds, which is why no
      // field can be null afterwards.
      id = R.id.txtNext;
      TtTravelBoldTextView txtNext = (TtTravelBoldTextView) ViewFinder.findChildViewById(id, rootView);
      if (txtNext == null) {
        break missingId;
      }

      // The cast of rootView to RelativeLayout comes last, after every child was found, so a root
      // of another type surfaces as ClassCastException here rather than as a missing-ID error. The
      // argument order must match the constructor's parameter list exactly, because many
      // parameters share a type and a swapped pair would still compile.
      return new FragmentAddCropPerformSurveyBinding((RelativeLayout) rootView, btnNext,
          constrainErrorArea, constrainErrorCamara, constrainErrorCropAreaType,
          constrainErrorCropCategory, constrainErrorCropName, constrainErrorCropStatus,
          constrainErrorCropType, constrainErrorCropVariety, constrainErrorIrritationType,
          constrainErrorName, constrainErrorRemark, constrainErrorSourceIrrigation,
          constrainErrorSowingDate, constrainErrorTree, cropCategoryAutoCompleteView,
          cropNameAutoCompleteView, cropVarietyAutoCompleteView, edtRemark, etNoTrees, etSowingDate,
          imgClose, ivCamera1, ivCamera2, ivCamera3, ivCircle1, ivCircle2, ivCircle3, ivRemoveimage,
          ivRemoveimage2, ivRemoveimage3, binding_layoutErrorArea, binding_layoutErrorCamara,
          binding_layoutErrorCropAreaType, binding_layoutErrorCropCropCategory,
          binding_layoutErrorCropCropType, binding_layoutErrorCropCropVariety,
          binding_layoutErrorCropName, binding_layoutErrorCropStatus,
          binding_layoutErrorIrritationType, binding_layoutErrorNAme, binding_layoutErrorRemark,
          binding_layoutErrorSourceIrrigation, binding_layoutErrorSowingDate,
          binding_layoutErrorTree, layoutTakePhoto, llArea, llCropStatus, llCropType, llNoOfTree,
          llSoruceOfIrrigation, llSowingDate, llUnit, rlCamera1, rlCamera2, rlCamera3,
          rlSubcamera1, rlSubcamera2, rlSubcamera3, rlUnit, binding_spnCropStatus,
          binding_spnCropType, binding_spnIrrigationType, binding_spnSourceIrrigation, tvAddCrop,
          tvArea, tvAvailableAreaHint, tvNoOfTrees, txt, txtNext);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form that the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as a NullPointerException with the resource name, for example "Missing
    // required view with ID: com.pelvoria.agristack:id/txtNext", rather than returning null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
