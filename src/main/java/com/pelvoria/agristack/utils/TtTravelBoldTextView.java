/*
 * A text view subclass that adds nothing to AppCompatTextView, so layouts can name it.
 */
package com.pelvoria.agristack.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/** The app's text view in layouts; plain AppCompatTextView behaviour. */
public class TtTravelBoldTextView extends AppCompatTextView {
  /**
   * The constructor called when a layout inflates the view with its attributes.
   */
  public TtTravelBoldTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
