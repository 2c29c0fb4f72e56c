// Stand-in (stubs/, see README) for the root-detection library's RootChecker, which no registry
// serves: the members Const.checkRoot calls, each doing the real check on the device.
package rootcheck

import android.content.Context
import android.content.pm.PackageManager
import rootpaths.RootPathLists
import java.io.File

/**
 * Root detection used by Const.checkRoot. Each check looks at the device itself: files, mounts,
 * system properties and installed packages. The instance checks report nothing until isEnabled.
 */
class RootChecker {
    var isEnabled = false
    lateinit var context: Context

    /** True when any of the given paths exists. */
    fun hasRootPaths(paths: ArrayList<String>): Boolean = isEnabled && paths.any { File(it).exists() }

    /** True when the Superuser APK or one of the superuser apps is installed. */
    fun hasSuperuserApk(): Boolean = isEnabled &&
        (File("/system/app/Superuser.apk").exists() || superuserPackages.any { isInstalled(context, it) })

    companion object {
        private val rootManagerPackages = listOf(
            "com.topjohnwu.magisk", "eu.chainfire.supersu", "com.koushikdutta.superuser",
            "com.noshufou.android.su", "com.noshufou.android.su.elite", "com.thirdparty.superuser",
            "com.yellowes.su", "com.kingroot.kinguser", "com.kingo.root", "com.smedialink.oneclickroot",
            "com.zhiqupk.root.global", "com.alephzain.framaroot"
        )
        private val superuserPackages = listOf("com.noshufou.android.su", "com.koushikdutta.superuser", "eu.chainfire.supersu")
        private val systemMountPoints = setOf("/system", "/system/bin", "/system/sbin", "/system/xbin", "/vendor/bin", "/sbin", "/etc")

        /** True when the named binary lies in one of the directories su is usually installed in. */
        @JvmStatic
        fun isBinaryAvailable(name: String): Boolean =
            RootPathLists.rootBinaryPaths.map { File(it).parent }.distinct().any { File(it, name).exists() }

        /** True when the data directory of a root-manager app exists. */
        @JvmStatic
        fun hasRootManagerApp(): Boolean =
            rootManagerPackages.any { File("/data/data/$it").exists() || File("/data/user/0/$it").exists() }

        /** True when a system partition is mounted read-write. */
        @JvmStatic
        fun hasWritableSystemDirs(): Boolean {
            val mounts = runCatching { File("/proc/mounts").readLines() }.getOrDefault(emptyList())
            return mounts.map { it.split(" ") }.any { fields ->
                fields.size > 3 && fields[1] in systemMountPoints && "rw" in fields[3].split(",")
            }
        }

        /** True when the build is debuggable (ro.debuggable=1) or insecure (ro.secure=0). */
        @JvmStatic
        fun hasDangerousProps(): Boolean = systemProperty("ro.debuggable") == "1" || systemProperty("ro.secure") == "0"

        private fun systemProperty(key: String): String = runCatching {
            Class.forName("android.os.SystemProperties").getMethod("get", String::class.java).invoke(null, key) as String
        }.getOrDefault("")

        private fun isInstalled(context: Context, packageName: String): Boolean = try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
