/*
 * A text field subclass that adds nothing to AppCompatEditText, so layouts can name it.
 */
package com.pelvoria.agristack.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/** The app's text field in layouts; plain AppCompatEditText behaviour. */
public class TtTravelBoldEditText extends AppCompatEditText {
  /**
   * The constructor called when a layout inflates the view with its attributes.
   */
  public TtTravelBoldEditText(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
