/*
 * Stand-in for the listener of the OtpView library (in.aabhasjindal.otptextview), which Maven
 * Central does not serve. Only the members the app calls.
 */
package in.aabhasjindal.otptextview;

public interface OTPListener {
  void onInteractionListener();

  void onOTPComplete(String otp);
}
