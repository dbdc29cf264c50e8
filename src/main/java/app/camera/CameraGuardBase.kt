/*
 * Shared base for camera guards. It lazily gets the camera service and a Detector, and provides a
 * camera availability callback. When a camera becomes unavailable, the callback posts a camera-use
 * notification worded by lens direction. It then sends the user home through the subclass's goHome
 * and saves a detection record with the current time.
 */
package app.camera

import android.content.Context
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.util.Log
import app.database.DetectionHistory
import app.database.save
import app.notification.NotificationHelper
import app.notification.NotificationType
import com.evsalia.cameralocker.R
import common.DebugConfig
import common.Preferences as Detector

abstract class CameraGuardBase(@JvmField protected val context: Context) : CameraGuard {

  /**
   * The system service is looked up on first use, not when the guard is constructed.
   */
  protected val cameraManagerLazy: Lazy<CameraManager> = lazy {
    context.getSystemService(Context.CAMERA_SERVICE) as CameraManager
  }

  @JvmField val detectorLazy = lazy { Detector(context) }

  val cameraManager: CameraManager
    get() = cameraManagerLazy.value

  protected abstract fun goHome()

  @JvmField val availabilityCallback: CameraManager.AvailabilityCallback = object : CameraManager.AvailabilityCallback() {
    override fun onCameraAvailable(cameraId: String) {
      if (DebugConfig.enabled) Log.d("dev_applog", "onCameraAvailable $cameraId")
    }

    override fun onCameraUnavailable(cameraId: String) {
      if (DebugConfig.enabled) Log.d("dev_applog", "onCameraUnavailable $cameraId")
      val notificationType = NotificationType.DetectUsingCamera
      try {
        // If LENS_FACING is null, the elvis branch shows the notification with its default text.
        // Lens values other than front or back use the generic camera text.
        cameraManager.getCameraCharacteristics(cameraId).get(CameraCharacteristics.LENS_FACING)?.let { lensFacing ->
          val textRes = when (lensFacing) {
            CameraCharacteristics.LENS_FACING_FRONT -> R.string.noti_detect_using_front_camera_text
            CameraCharacteristics.LENS_FACING_BACK -> R.string.noti_detect_using_back_camera_text
            else -> R.string.noti_detect_using_camera_text
          }
          NotificationHelper.showNotification(
            notificationType,
            text = context.getString(textRes)
          )
        } ?: NotificationHelper.showNotification(notificationType)
      } catch (e: Exception) {
        // A failed characteristics lookup or notification is only logged. Going home and saving
        // the record still run afterwards.
        if (DebugConfig.enabled) Log.e("dev_applog", e.toString())
      }
      // Runs on every unavailability event, even when no notification could be shown.
      goHome()
      // The timestamp is System.currentTimeMillis, in epoch milliseconds.
      DetectionHistory(
        0, System.currentTimeMillis()
      ).save()
    }
  }
}
