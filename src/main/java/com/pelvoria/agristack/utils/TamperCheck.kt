/*
 * Reads the signing certificates of the installed package through PackageManager, using the API
 * that fits the Android version. Each certificate becomes an uppercase hex digest, which is
 * compared with a build-time constant.
 */
package com.pelvoria.agristack.utils

import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.os.Build
import com.pelvoria.agristack.BuildConfig
import java.security.MessageDigest

/**
 * Checks that the installed app is signed with the release certificate.
 */
object TamperCheck {

    /** True when the SHA-256 digest of a signing certificate equals BuildConfig.SHA1_RELEASE. */
    @JvmStatic
    fun validateAppSignature(context: Context): Boolean {
        val pm = context.packageManager
        val signatures: Array<Signature>? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From Android P, signingInfo gives the signers; a null signingInfo yields no
            // signatures, so the result is false.
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo?.apkContentsSigners
        } else {
            @Suppress("DEPRECATION")
            pm.getPackageInfo(context.packageName, PackageManager.GET_SIGNATURES).signatures
        }
        return signatures.orEmpty().any { sha256Hex(it.toByteArray()).equals(BuildConfig.SHA1_RELEASE, ignoreCase = true) }
    }

    private fun sha256Hex(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02X".format(it) }
}
