/*
 * Adapts one object to many callback interfaces. Each instance wraps a target and an integer kind,
 * and each interface method casts the target to the type it expects and forwards the call to a
 * handler. The methods execute, onFailure, onComplete, run and then pick a branch by kind, and
 * each has an else branch that catches every unlisted value. A kind that does not match the
 * target's real type therefore fails with a ClassCastException at call time. The other methods
 * ignore kind, and the instance holds no state beyond its two constructor values.
 */
package app.callbacks

import accessibility.AccessibilityCommand
import accessibility.CommandArguments
import android.content.ClipData
import android.graphics.Canvas
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.core.view.f_2
import androidx.core.view.i1_2
import androidx.fragment.app.z1_2
import cancellation.CancelListener
import com.pelvoria.agristack.ui.base.BaseFragment
import com.pelvoria.agristack.ui.main.fragment.auth.LogInFragment
import com.pelvoria.agristack.ui.main.fragment.auth.SplashFragment
import com.pelvoria.agristack.ui.main.fragment.performcropsurvey.CropAreaExtractor
import com.google.android.datatransport.Transformer
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer
import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.Task
import com.google.android.material.bottomsheet.BottomSheetDragHandleView
import com.google.android.material.canvas.CanvasCompat
import com.google.android.material.carousel.MaskableFrameLayout
import com.google.android.material.navigation.NavigationView
import crashlytics.CrashlyticsLogger
import crashlytics.NativeComponent
import crashlytics.NativeComponentProxy
import deferred.DeferredHandler
import deferred.ValueProvider
import holders.ComponentHolder
import inputcontent.InputContentInfoImpl
import java.io.IOException
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.internal.Util
import reports.QueuedReport
import reports.ReportExecutors
import sessions.SessionEvent
import sessions.SessionEvents
import wrappers.ContentWrapper

/**
 * Implements several callback interfaces at once; [kind] selects which handler runs on [target].
 */
class CompositeCallback(val target: Any, val kind: Int) : CancelListener, OnFailureListener, SynchronizationGuard.CriticalSection<Any?>, AccessibilityCommand, CanvasCompat.CanvasOperation, DeferredHandler<Any?>, Continuation<Any?, Any?>, Transformer<Any, Any>, EventListener.Factory {
    /**
     * Passes the wrapped EventListener and the call to Util.b; kind is not consulted.
     */
    override fun create(call: Call) = Util.b(target as EventListener, call)

    /**
     * Kinds 6 to 8 pick metrics, store or uploader work; any other value, such as 5 or 9, falls to
     * the WorkInitializer branch.
     */
    override fun execute() = when (kind) {
        6 -> (target as ClientHealthMetricsStore).loadClientMetrics() as Any?
        7 -> (target as EventStore).cleanUp() as Any?
        8 -> Uploader.i(target as Uploader) as Any?
        else -> WorkInitializer.a(target as WorkInitializer) as Any?
    }

    /**
     * Turns IME content into a clip-based payload for the target view; the result is true only
     * when i1_2.k returns null.
     */
    fun commitContent(contentInfo: ContentWrapper, flags: Int, extras: Bundle?): Boolean {
        val targetView = target as View

        var extras: Bundle? = extras
        if (Build.VERSION.SDK_INT >= 25) {
            // When bit 1 of flags is set on API 25 and later, permission must be obtained first. A
            // failure is logged and returns false before any payload is built.
            if ((flags and 1) != 0) {
                try {
                    (contentInfo.impl as InputContentInfoImpl).requestPermission()
                } catch (e: Exception) {
                    Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                    return false
                }

                val inputContentInfo = (contentInfo.impl as InputContentInfoImpl).inputContentInfo() as Parcelable

                // Copies the caller's Bundle, or creates one when it is null, so the info entry is
                // added without altering the caller's extras.
                extras = extras?.let(::Bundle) ?: Bundle()

                extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", inputContentInfo)
            }
        }

        // The clip holds one item, the content URI, labelled by the content's description. The
        // link URI and extras are set separately on the payload.
        val clip = ClipData(
            (contentInfo.impl as InputContentInfoImpl).description(),
            ClipData.Item((contentInfo.impl as InputContentInfoImpl).contentUri())
        )

        val payload = ContentWrapper(clip, 2)

        (payload.impl as f_2).a((contentInfo.impl as InputContentInfoImpl).linkUri())
        (payload.impl as f_2).setExtras(extras)

        return i1_2.k(targetView, (payload.impl as f_2).build()) == null
    }

    override fun onCancel() {
        ((target as z1_2)).a()
    }

    /**
     * Kinds 3 and 4 route to their fragments; every other kind is treated as a SplashFragment
     * target.
     */
    override fun onFailure(e: Exception) {
        when (kind) {
            3 -> BaseFragment.notifyFailure(target as BaseFragment, e)
            4 -> LogInFragment.onIntegrityTokenFailure(target as LogInFragment, e)
            else -> SplashFragment.onTaskFailure(target as SplashFragment, e)
        }
    }

    override fun onComplete(task: ValueProvider<Any?>) {
        when (kind) {
            // Publishes the resolved native component into the proxy's availableComponent. The
            // debug line is only written when debug level (3) is loggable for the tag.
            13 -> {
                val destination = target as NativeComponentProxy

                if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                    Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null)
                }

                val native = task.get() as NativeComponent
                destination.availableComponent.set(native)
            }
            14 -> {
                CropAreaExtractor.consume(task.get())
                throw NullPointerException()
            }
            // Kind 17 and the default branch behave the same: the task value goes to
            // CropAreaExtractor.consume, then the holder's component is cleared to null.
            17 -> {
                val transportRuntime = target as ComponentHolder
                CropAreaExtractor.consume(task.get())
                transportRuntime.component.set(null)
            }
            else -> {
                val transportRuntime = target as ComponentHolder
                CropAreaExtractor.consume(task.get())
                transportRuntime.component.set(null)
            }
        }
    }

    /**
     * Ignores the event and kind; the result comes straight from BottomSheetDragHandleView.c.
     */
    override fun perform(view: View, event: CommandArguments): Boolean {
        return BottomSheetDragHandleView.c(target as BottomSheetDragHandleView, view)
    }

    /**
     * Encodes a SessionEvent to a string, logs it at debug level and returns its UTF-8 bytes;
     * input of any other type throws ClassCastException.
     */
    override fun apply(o: Any): Any {
        val session = SessionEvents.SESSION_EVENT_ENCODER.encode(o as SessionEvent)

        Log.d("EventGDTLogger", "Session Event: $session")

        return session.toByteArray(Charsets.UTF_8)
    }

    /**
     * Kind 11 draws through MaskableFrameLayout; any other kind assumes a NavigationView target.
     */
    override fun run(canvas: Canvas) {
        when (kind) {
            11 -> MaskableFrameLayout.a(target as MaskableFrameLayout, canvas)
            else -> NavigationView.a(target as NavigationView, canvas)
        }
    }

    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            // On success the enqueued report's file is deleted and true is returned. A failed
            // delete only logs a warning and still yields true, while a failed task returns false
            // and keeps the file.
            15 -> {
                if (task.isSuccessful) {
                    val obj = task.result as QueuedReport
                    val logger = CrashlyticsLogger.DEFAULT
                    logger.debug("Crashlytics report successfully enqueued to DataTransport: " + obj.reportId)
                    val file = obj.reportFile
                    if (file.delete()) {
                        logger.debug("Deleted report file: " + file.path)
                    } else {
                        logger.warn("Crashlytics could not delete report file: " + file.path, null)
                    }
                    true
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.exception)
                    false
                }
            }
            // Releases one waiter on the target latch and returns null without looking at the
            // task's outcome.
            16 -> {
                val latch = target as CountDownLatch
                // Reads the shared report executor; the value itself is not used.
                val executor = ReportExecutors.EXECUTOR
                latch.countDown()
                null
            }
            else -> {
                // Any other kind parses a registration response. getResult rethrows a task failure
                // that is an IOException, and a null Bundle becomes SERVICE_NOT_AVAILABLE.
                val err = task.getResult(IOException::class.java) as Bundle?
                    ?: throw IOException("SERVICE_NOT_AVAILABLE")

                // Returns registration_id first, else unregistered; only when both are null is
                // error examined. For example, error "RST" throws INSTANCE_ID_RESET, error "X"
                // throws IOException("X"), and a Bundle with none of the three keys logs the
                // response and throws SERVICE_NOT_AVAILABLE.
                err.getString("registration_id") ?: err.getString("unregistered") ?: run {
                    val str = err.getString("error")
                    if ("RST" == str) {
                        throw IOException("INSTANCE_ID_RESET")
                    }

                    if (str != null) {
                        throw IOException(str)
                    }

                    Log.w("FirebaseMessaging", "Unexpected response: $err", Throwable())
                    throw IOException("SERVICE_NOT_AVAILABLE")
                }
            }
        }
    }
}
