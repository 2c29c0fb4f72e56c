/*
 * Each repository callback goes through these steps. createLiveData shows the progress dialog and
 * gives the LiveData to fill. logResponse logs the response and returns its code for the caller to
 * branch on. Depending on that code, the caller ends with the session message or the
 * code-and-message toast, or with handleFailure when the call fails outright. The aliases pass
 * their arguments on unchanged, so changing a body changes every caller of its aliases; the
 * generic handleFailure carries a JvmName because, once its type parameter is erased, it has the
 * same JVM signature as the plain one.
 */
package helper

import android.content.res.Resources
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.pelvoria.agristack.application.AppPreference
import com.pelvoria.agristack.application.mPrefs
import com.pelvoria.agristack.ui.base.BaseActivity
import retrofit2.Call
import retrofit2.Response

/**
 * Shared steps of every repository call. The repositories call each step under several names;
 * each name below hands on to one of the six bodies. The String arguments named callName,
 * responseName and exprName only label the values and are not used.
 */
object ApiCallHelper {

    /** Shows the activity's progress dialog; the repository dismisses it in each callback. */
    fun <T> createLiveData(activity: BaseActivity): MutableLiveData<T> {
        // Shown before the LiveData exists, so it is already visible when the caller sends the
        // request.
        activity.showDialog()
        return MutableLiveData()
    }

    /**
     * Same as createLiveData, including the dialog.
     */
    fun <T> liveData(activity: BaseActivity): MutableLiveData<T> = createLiveData(activity)

    /** Logs the response under tag and returns its HTTP code. */
    fun <T> logResponse(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String): Int {
        // Logged at error level whatever the code, so successful calls appear in the error log
        // too.
        Log.e(tag, response.toString())
        // Only the code is returned; reading the body stays with the caller.
        return response.code()
    }

    /**
     * This line and the next four are plain aliases of logResponse with the same parameters.
     */
    fun <T> checkResponse(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String) = logResponse(call, callName, response, responseName, tag)
    fun <T> checkCallResponse(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String) = logResponse(call, callName, response, responseName, tag)
    fun <T> logAndGetResponseCode(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String) = logResponse(call, callName, response, responseName, tag)
    fun <T> logAndGetCode(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String) = logResponse(call, callName, response, responseName, tag)
    fun <T> getResponseCode(call: Call<out T?>, callName: String, response: Response<out T?>, responseName: String, tag: String) = logResponse(call, callName, response, responseName, tag)

    /**
     * Tells the user the session has expired and returns the prefs, on which the caller clears
     * register and sets sessionOut before restarting MainActivity.
     */
    fun showSessionDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean): AppPreference {
        // The message appears as a toast, and the prefs then go back to the caller for its logout
        // steps.
        activity.showToast(res.getString(id))
        return mPrefs
    }

    /**
     * Aliases of showSessionDialog: whatever the name, each shows the string resource as a toast
     * and returns mPrefs.
     */
    fun showDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun getErrorDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun showResourceMessageDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun showMessageDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun showSessionExpired(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun showStringMessage(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)
    fun createDialog(res: Resources, id: Int, exprName: String, activity: BaseActivity, flag: Boolean) = showSessionDialog(res, id, exprName, activity, flag)

    /** Shows "<code><separator><message>" for a response that is neither 200, 401 nor 500. */
    fun <T> handleUnexpectedResponse(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) {
        // Appends to the caller's builder, so any text it holds comes first and the builder keeps
        // the result. Example: code 404, separator ':' and message Not Found give 404:Not Found.
        activity.showToast(sb.append(response.code()).append(separator).append(response.message()).toString())
    }

    /**
     * All of these pass straight on to handleUnexpectedResponse.
     */
    fun <T> showErrorToast(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> handleErrorResponse(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> showErrorResponse(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> logErrorResponse(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> showResponseError(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> logUnexpectedResponse(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)
    fun <T> reportError(response: Response<out T?>, sb: StringBuilder, separator: Char, activity: BaseActivity) = handleUnexpectedResponse(response, sb, separator, activity)

    /** Shows the reason a request did not reach the server or its answer could not be read. */
    fun handleFailure(t: Throwable, activity: BaseActivity) {
        // When there is no message, toString gives at least the exception's class name.
        activity.showToast(t.message ?: t.toString())
    }

    /** Some callers name the response type: handleFailure<X>(t, activity). */
    @JvmName("handleFailureOf")
    fun <T> handleFailure(t: Throwable, activity: BaseActivity) = handleFailure(t, activity)
    /**
     * Both pass straight on to the non-generic handleFailure.
     */
    fun showFailureMessage(t: Throwable, activity: BaseActivity) = handleFailure(t, activity)
    fun showFailure(t: Throwable, activity: BaseActivity) = handleFailure(t, activity)
}
