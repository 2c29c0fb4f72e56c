/*
 * Stand-in for the OtpView library's OtpTextView (in.aabhasjindal.otptextview), which Maven
 * Central does not serve: one number field for the whole code instead of one box per digit, and
 * only the members the app calls.
 */
package in.aabhasjindal.otptextview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.FrameLayout;

public class OtpTextView extends FrameLayout {
  /** The app's codes have six digits. */
  private static final int LENGTH = 6;

  private final EditText otpField;
  private OTPListener otpListener;

  public OtpTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    otpField = new EditText(context);
    otpField.setInputType(InputType.TYPE_CLASS_NUMBER);
    otpField.setFilters(new InputFilter[] {new InputFilter.LengthFilter(LENGTH)});
    otpField.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        if (otpListener == null) {
          return;
        }
        otpListener.onInteractionListener();
        if (s.length() == LENGTH) {
          otpListener.onOTPComplete(s.toString());
        }
      }
    });
    addView(otpField, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
  }

  public void setOtpListener(OTPListener otpListener) {
    this.otpListener = otpListener;
  }

  public String getOtp() {
    return otpField.getText().toString();
  }

  public void setOTP(CharSequence otp) {
    otpField.setText(otp);
  }
}
