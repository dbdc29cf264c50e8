package app.camera

import android.app.Activity

/**
 * The camera guard. API 29+ guards through the overlay service, older versions through the
 * device admin, so each side keeps the other side's members at their no-op defaults.
 */
interface CameraGuard : DevicePolicy, CameraLockState {
  fun isServiceRunning(): Boolean = false

  // True while the overlay permission is still missing.
  fun hasOverlayPermission(): Boolean = false

  fun requestOverlayPermission(activity: Activity) {}

  fun toggleService() {}

  override fun isNotAdmin(): Boolean = false

  override fun requestAdmin(activity: Activity) {}

  override fun isCameraDisabled(): Boolean = false

  override fun toggleCamera() {}

  /**
   * Either side can report a lock; the side not in use adds its default false.
   */
  override fun isLocked() = isServiceRunning() || isCameraDisabled()

  override fun isPermissionRequired() = hasOverlayPermission() || isNotAdmin()

  override fun isStarting() = isPermissionRequired()

  /**
   * Both sides are always asked; the side not in use drops the call through its empty default, and
   * toggle works the same way.
   */
  override fun cancelLock(activity: Activity) {
    requestOverlayPermission(activity)
    requestAdmin(activity)
  }

  override fun toggle() {
    toggleService()
    toggleCamera()
  }

  override fun startLock() = toggle()
}

/**
 * The lock state as the main screen sees the guard.
 */
interface CameraLockState {
  fun isLocked(): Boolean

  fun isPermissionRequired(): Boolean

  fun isStarting(): Boolean

  fun cancelLock(activity: Activity)

  fun toggle()

  fun startLock()
}
