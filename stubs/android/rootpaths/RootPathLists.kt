// Stand-in (stubs/, see README) for the root-detection library's RootPathLists, which no registry
// serves: the path lists Const.checkRoot hands to RootChecker.
package rootpaths

/**
 * Places a rooted Android device usually has: the su, busybox and magisk binaries, and the files
 * root-manager apps and Magisk leave behind.
 */
object RootPathLists {
    private val binaryDirs = arrayOf(
        "/data/local/", "/data/local/bin/", "/data/local/xbin/", "/sbin/", "/su/bin/", "/system/bin/",
        "/system/bin/.ext/", "/system/bin/failsafe/", "/system/sd/xbin/", "/system/usr/we-need-root/",
        "/system/xbin/", "/cache/", "/data/", "/dev/", "/debug_ramdisk/"
    )

    val rootBinaryPaths: Array<String> =
        binaryDirs.flatMap { dir -> listOf("su", "busybox", "magisk").map { dir + it } }.toTypedArray()

    val rootPackagePaths = arrayOf(
        "/system/app/Superuser.apk", "/system/app/SuperSU.apk", "/system/app/SuperSU/SuperSU.apk",
        "/system/app/Kinguser.apk", "/system/etc/init.d/99SuperSUDaemon", "/system/xbin/daemonsu",
        "/data/adb/magisk", "/data/adb/modules", "/sbin/.magisk", "/cache/.disable_magisk",
        "/dev/.magisk.unblock", "/data/app/com.topjohnwu.magisk", "/data/app/eu.chainfire.supersu"
    )
}
