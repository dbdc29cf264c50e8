/*
 * Robolectric tests of the camera guard with its foreground service. A camera that becomes
 * unavailable while guarded must raise an alert naming its lens, send the user to the home screen
 * and add a row to DetectionHistory. Guards.reset runs before each test, and addCamera registers
 * cameras with the guard's camera manager. The tests call the guard's availability callback
 * directly, as the camera service would. Rows are written asynchronously, so counts are polled.
 */
package app.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.hardware.camera2.CameraCharacteristics;

import androidx.preference.PreferenceManager;

import app.database.DatabaseProvider;
import app.notification.NotificationHelper;
import app.notification.NotificationType;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.service.ForegroundService;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

@RunWith(RobolectricTestRunner.class)
public class GuardServiceTest {
    @Before
    public void newGuard() throws ReflectiveOperationException {
        // Runs before every test, so each test starts from the state Guards.reset sets up rather
        // than from an earlier test's guard.
        Guards.reset();
    }

    private final Context app = RuntimeEnvironment.getApplication();
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);

    private static void addCamera(String id, Integer lensFacing) {
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        // A null lens leaves LENS_FACING unset in the characteristics.
        if (lensFacing != null) shadowOf(characteristics).set(CameraCharacteristics.LENS_FACING, lensFacing);
        // Registered on the camera manager the guard exposes, so the guard's lookups find this id.
        shadowOf(Guards.guard().getCameraManager()).addCamera(id, characteristics);
    }

    private String alertText() {
        // These tests expect the detection alert under notification id 2; null means no alert is
        // showing.
        Notification alert = shadowOf(notifications).getNotification(2);
        return alert == null ? null : alert.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    /** The detection rows once there are the wanted number, or what there are after two seconds. */
    private static long detections(long wanted) throws InterruptedException {
        long count = 0;
        // Up to 200 tries 10 ms apart, about two seconds, because rows are inserted without the
        // caller waiting; the first try does not sleep.
        for (int i = 0; i < 200 && count < wanted; i++) {
            if (i > 0) Thread.sleep(10);
            try (Cursor cursor = DatabaseProvider.database.getOpenHelper().getReadableDatabase().query("SELECT COUNT(*) FROM DetectionHistory")) {
                cursor.moveToFirst();
                count = cursor.getLong(0);
            }
        }
        return count;
    }

    private static boolean enabled() {
        Context context = Guards.context();
        // Reads false when the preference was never written.
        return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(context.getString(R.string.preference_camera_locker_enabled), false);
    }

    @Test
    public void aCameraOpenedWhileGuardedAlertsSendsHomeAndIsRecorded() throws InterruptedException {
        // create runs only onCreate; the foreground notification and the enabled preference show
        // that the guard started.
        ServiceController<ForegroundService> controller = Robolectric.buildService(ForegroundService.class).create();
        Notification foreground = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.noti_foreground_service_title), foreground.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(NotificationManager.IMPORTANCE_DEFAULT, notifications.getNotificationChannel("ForegroundService").getImportance());
        assertTrue(enabled());

        addCamera("1", CameraCharacteristics.LENS_FACING_BACK);
        // Reports camera 1 as taken, as the system would when another app opens it.
        Guards.guard().availabilityCallback.onCameraUnavailable("1");
        assertEquals(app.getString(R.string.noti_detect_using_back_camera_text), alertText());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannel("DetectUsingCamera").getImportance());
        Intent home = shadowOf(Guards.context()).getNextStartedActivity();
        assertEquals(Intent.ACTION_MAIN, home.getAction());
        assertTrue(home.hasCategory(Intent.CATEGORY_HOME));
        // Waits for one row; if the row never arrives, the count stays 0 and the check fails.
        assertEquals(1, detections(1));

        // Destroying the service must stop foreground mode and clear the enabled preference.
        controller.destroy();
        assertTrue(shadowOf(controller.get()).isForegroundStopped());
        assertFalse(enabled());
    }

    @Test
    public void theAlertNamesTheLensItCanReadAndStillActsWhenItCannot() throws InterruptedException {
        addCamera("0", CameraCharacteristics.LENS_FACING_FRONT);
        Guards.guard().availabilityCallback.onCameraUnavailable("0");
        assertEquals(app.getString(R.string.noti_detect_using_front_camera_text), alertText());

        addCamera("2", CameraCharacteristics.LENS_FACING_EXTERNAL);
        Guards.guard().availabilityCallback.onCameraUnavailable("2");
        // An external lens is neither front nor back, so the alert uses the generic camera text.
        assertEquals(app.getString(R.string.noti_detect_using_camera_text), alertText());
        // A title given to the alert replaces the app's name.
        NotificationHelper.INSTANCE.showNotification(NotificationType.DetectUsingCamera, "Camera in use", null);
        assertEquals("Camera in use", shadowOf(notifications).getNotification(2).extras.getCharSequence(Notification.EXTRA_TITLE).toString());

        // Clears alerts and recorded activity starts, so the next checks see only what camera 9
        // causes.
        notifications.cancelAll();
        shadowOf(Guards.context()).clearNextStartedActivities();
        // No such camera: reading its characteristics throws, so no alert, but home and the record.
        Guards.guard().availabilityCallback.onCameraUnavailable("9");
        assertNull(alertText());
        assertEquals(Intent.ACTION_MAIN, shadowOf(Guards.context()).getNextStartedActivity().getAction());
        // Three rows in all: cameras 0, 2 and 9 each add one, including camera 9, whose
        // characteristics could not be read.
        assertEquals(3, detections(3));
    }
}
