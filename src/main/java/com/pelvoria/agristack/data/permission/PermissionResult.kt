/*
 * Each subclass only tags the outcome, so callers match on the type with when and read requestCode
 * to tell apart requests that are pending together.
 */
package com.pelvoria.agristack.data.permission

/** The outcome of a runtime-permission request, for the request code it was asked under. */
sealed class PermissionResult(val requestCode: Int) {
    class PermissionGranted(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDenied(requestCode: Int) : PermissionResult(requestCode)
    class ShowRational(requestCode: Int) : PermissionResult(requestCode)
    class PermissionDeniedPermanently(requestCode: Int) : PermissionResult(requestCode)
}
