/*
 * Gives typed access to the three text views of the crop_survey_header layout. bind attaches to a
 * header view that is already inflated and returns the concrete subclass as this type; the
 * constructor only stores the views it is handed. The fields are final, so each points at the same
 * view for the binding's whole life.
 */
package com.pelvoria.agristack.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.pelvoria.agristack.R;
import com.pelvoria.agristack.utils.TtTravelBoldTextView;

/**
 * Data-binding base for crop_survey_header, the season and year header of the survey screens.
 */
public abstract class CropSurveyHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TtTravelBoldTextView ttTravelBoldTextView;

  @NonNull
  public final TtTravelBoldTextView tvSeason;

  @NonNull
  public final TtTravelBoldTextView tvYear;

  protected CropSurveyHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TtTravelBoldTextView ttTravelBoldTextView, TtTravelBoldTextView tvSeason,
      TtTravelBoldTextView tvYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ttTravelBoldTextView = ttTravelBoldTextView;
    this.tvSeason = tvSeason;
    this.tvYear = tvYear;
  }

  @NonNull
  public static CropSurveyHeaderBinding bind(@NonNull View view) {
    // Goes through the data-binding mapper, so the view must carry this layout's root tag.
    return (CropSurveyHeaderBinding) bind(null, view, R.layout.crop_survey_header);
  }
}
