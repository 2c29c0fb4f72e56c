/*
 * Maps layout resource ids and root-view tags to the data binding class for each of thirteen
 * layouts. A layout id is first turned into a local number from 1 to 13 through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder then checks the root view's tag before building the
 * matching binding. InnerLayoutIdLookup goes the other way, from tag string to layout id, and
 * InnerBrLookup turns variable ids back into the names held in BR. Unknown layouts, tags and ids
 * give null or 0 rather than an exception, except when a known layout's view has no tag or, for a
 * single view, the wrong tag.
 */
package com.pelvoria.agristack;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 must
   * stay free to mean the layout is not one of these.
   */
  private static final int LAYOUT_ACTIVITYLANGUAGESEL = 1;

  private static final int LAYOUT_CROPSURVEYHEADER = 2;

  private static final int LAYOUT_DIALOGCAMERAPREVIEW = 3;

  private static final int LAYOUT_FRAGMENTADDCULTIVATOR = 4;

  private static final int LAYOUT_FRAGMENTSEGMENTOWNERDETAILS = 5;

  private static final int LAYOUT_FRAGMENTVIEWCULTIVATOR = 6;

  private static final int LAYOUT_MAPBOTTAMDATALIST = 7;

  private static final int LAYOUT_MAPBOTTAMSHEET = 8;

  private static final int LAYOUT_ROWCULTIVATORLIST = 9;

  private static final int LAYOUT_ROWMAPBOTTAMSHEET = 10;

  private static final int LAYOUT_ROWOWNERNAME = 11;

  private static final int LAYOUT_ROWOWNERNAMECHECKBOX = 12;

  private static final int LAYOUT_ROWSPINNERVIEW = 13;

  /**
   * Keyed by R.layout id with the local number as value; the capacity of 13 matches the thirteen
   * puts below, so the array need not grow.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(13);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.activity_languagesel, LAYOUT_ACTIVITYLANGUAGESEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.crop_survey_header, LAYOUT_CROPSURVEYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.dialog_camera_preview, LAYOUT_DIALOGCAMERAPREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.fragment_add_cultivator, LAYOUT_FRAGMENTADDCULTIVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.fragment_segment_owner_details, LAYOUT_FRAGMENTSEGMENTOWNERDETAILS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.fragment_view_cultivator, LAYOUT_FRAGMENTVIEWCULTIVATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.map_bottamdatalist, LAYOUT_MAPBOTTAMDATALIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.map_bottamsheet, LAYOUT_MAPBOTTAMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.row_cultivator_list, LAYOUT_ROWCULTIVATORLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.row_map_bottamsheet, LAYOUT_ROWMAPBOTTAMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.row_ownername, LAYOUT_ROWOWNERNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.row_ownername_checkbox, LAYOUT_ROWOWNERNAMECHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.pelvoria.agristack.R.layout.row_spinner_view, LAYOUT_ROWSPINNERVIEW);
  }

  /**
   * Returns one dependency, the base adapters mapper from the androidx data binding library, for
   * the framework to use alongside this mapper; the list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Looks the id up in InnerBrLookup: 2 gives "seasonData", and any id outside 0 to 2 gives null
   * because SparseArray.get has no entry for it.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unregistered layout id maps to 0, which skips the whole block and falls through to the
    // null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The root view's tag names the layout it was inflated from; without it the binding cannot
      // be matched, so a null tag is an error rather than a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: a view from crop_survey_header gives local number 2 and, if its tag is
      // "layout/crop_survey_header_0", a new CropSurveyHeaderBindingImpl; any other tag throws
      // IllegalArgumentException naming the layout and the tag received.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYLANGUAGESEL: {
          if ("layout/activity_languagesel_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.ActivityLanguageselBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_languagesel is invalid. Received: " + tag);
        }
        case  LAYOUT_CROPSURVEYHEADER: {
          if ("layout/crop_survey_header_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.CropSurveyHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for crop_survey_header is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCAMERAPREVIEW: {
          if ("layout/dialog_camera_preview_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.DialogCameraPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_camera_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDCULTIVATOR: {
          if ("layout/fragment_add_cultivator_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.FragmentAddCultivatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_cultivator is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEGMENTOWNERDETAILS: {
          if ("layout/fragment_segment_owner_details_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.FragmentSegmentOwnerDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_segment_owner_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIEWCULTIVATOR: {
          if ("layout/fragment_view_cultivator_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.FragmentViewCultivatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_view_cultivator is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBOTTAMDATALIST: {
          if ("layout/map_bottamdatalist_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.MapBottamdatalistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_bottamdatalist is invalid. Received: " + tag);
        }
        case  LAYOUT_MAPBOTTAMSHEET: {
          if ("layout/map_bottamsheet_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.MapBottamsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for map_bottamsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCULTIVATORLIST: {
          if ("layout/row_cultivator_list_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.RowCultivatorListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_cultivator_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMAPBOTTAMSHEET: {
          if ("layout/row_map_bottamsheet_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.RowMapBottamsheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_map_bottamsheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOWNERNAME: {
          if ("layout/row_ownername_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.RowOwnernameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ownername is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWOWNERNAMECHECKBOX: {
          if ("layout/row_ownername_checkbox_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.RowOwnernameCheckboxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_ownername_checkbox is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSPINNERVIEW: {
          if ("layout/row_spinner_view_0".equals(tag)) {
            return new com.pelvoria.agristack.databinding.RowSpinnerViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_spinner_view is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout id absent from the lookup, since every local number from 1 to 13
    // has a case that either returns or throws.
    return null;
  }

  /**
   * Reverse lookup from tag string to R.layout id through InnerLayoutIdLookup; a null tag, or one
   * not in the map, returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a miss is turned into 0 before
    // the value is returned as an int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * For a null or empty array, or an unknown layout id, this returns null; for a known layout it
   * checks only that the first view has a tag, throwing if not, and then also returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Tags have the form "layout/<layout name>_0" and must match the strings compared in
   * getDataBinder, or getLayoutId returns 0 for a view that getDataBinder would accept.
   */
  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(13);

    static {
      sKeys.put("layout/activity_languagesel_0", com.pelvoria.agristack.R.layout.activity_languagesel);
      sKeys.put("layout/crop_survey_header_0", com.pelvoria.agristack.R.layout.crop_survey_header);
      sKeys.put("layout/dialog_camera_preview_0", com.pelvoria.agristack.R.layout.dialog_camera_preview);
      sKeys.put("layout/fragment_add_cultivator_0", com.pelvoria.agristack.R.layout.fragment_add_cultivator);
      sKeys.put("layout/fragment_segment_owner_details_0", com.pelvoria.agristack.R.layout.fragment_segment_owner_details);
      sKeys.put("layout/fragment_view_cultivator_0", com.pelvoria.agristack.R.layout.fragment_view_cultivator);
      sKeys.put("layout/map_bottamdatalist_0", com.pelvoria.agristack.R.layout.map_bottamdatalist);
      sKeys.put("layout/map_bottamsheet_0", com.pelvoria.agristack.R.layout.map_bottamsheet);
      sKeys.put("layout/row_cultivator_list_0", com.pelvoria.agristack.R.layout.row_cultivator_list);
      sKeys.put("layout/row_map_bottamsheet_0", com.pelvoria.agristack.R.layout.row_map_bottamsheet);
      sKeys.put("layout/row_ownername_0", com.pelvoria.agristack.R.layout.row_ownername);
      sKeys.put("layout/row_ownername_checkbox_0", com.pelvoria.agristack.R.layout.row_ownername_checkbox);
      sKeys.put("layout/row_spinner_view_0", com.pelvoria.agristack.R.layout.row_spinner_view);
    }

    /**
     * Private constructor: the class only holds the static map and is never instantiated.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Keys 0 to 2 mirror the constants in BR, so a change there needs the same change here for
   * convertBrIdToString to return the right name.
   */
  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "clickListener");
      sKeys.put(2, "seasonData");
    }

    private InnerBrLookup() {}
  }
}
