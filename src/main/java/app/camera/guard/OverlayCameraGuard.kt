/*
 * Camera guard that works through ForegroundService and sends the user to the home screen when the
 * base callback fires. toggleService starts or stops that service. It does nothing while
 * hasOverlayPermission reports the overlay permission as still missing. requestOverlayPermission
 * opens the settings screen for this app's package.
 */
package app.camera.guard

import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import app.camera.CameraGuardBase
import com.evsalia.cameralocker.service.ForegroundService

class OverlayCameraGuard(context: Context) : CameraGuardBase(context) {

  /**
   * Checks at most 10 running services and counts those whose class is ForegroundService. Any
   * count other than exactly one reads as not running.
   */
  override fun isServiceRunning(): Boolean {
    val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    @Suppress("DEPRECATION")
    return manager.getRunningServices(10)
      .filter { ForegroundService::class.java.name == it.service.className }
      .size == 1
  }

  // True while the overlay permission still has to be granted (Android 10 and later).
  override fun hasOverlayPermission(): Boolean =
    Build.VERSION.SDK_INT >= 29 && !Settings.canDrawOverlays(context)

  override fun requestOverlayPermission(activity: Activity) {
    Intent(
      Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:${activity.packageName}")
    ).apply {
      // NEW_TASK lets the settings screen start as its own task.
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }.also { activity.startActivity(it) }
  }

  override fun toggleService() {
    if (hasOverlayPermission()) return
    if (isServiceRunning()) context.stopService(Intent(context, ForegroundService::class.java)) else ForegroundService.start(context)
  }

  /**
   * NEW_TASK is needed because this context may not be an activity.
   */
  override fun goHome() {
    Intent(Intent.ACTION_MAIN).apply {
      addCategory(Intent.CATEGORY_HOME)
      addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
      context.startActivity(this)
    }
  }
}
