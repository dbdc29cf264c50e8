/*
 * Robolectric tests for LegacyDevicePolicy, the guard that works through device admin. Without an
 * active admin, it reports that a permission is required, its toggle starts no service, and
 * cancelLock asks for admin rights for this app's DeviceAdminReceiver. With the admin set active,
 * each toggle flips the lock and starts or stops ForegroundService.
 */
package app.admin.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;

import com.evsalia.cameralocker.api.v1.DeviceAdminReceiver;
import com.evsalia.cameralocker.service.ForegroundService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class LegacyDevicePolicyTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Built from the same receiver class, so it equals the component the policy requests and
     * checks.
     */
    private final ComponentName admin = new ComponentName(app, DeviceAdminReceiver.class);

    @Test
    public void withoutAdminItAsksForItAndTogglesNothing() {
        LegacyDevicePolicy policy = new LegacyDevicePolicy(app);
        assertTrue(policy.isPermissionRequired());
        policy.toggle();
        // No service start was recorded, so toggle did nothing while admin rights were missing.
        assertNull(shadowOf(app).getNextStartedService());

        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        policy.cancelLock(activity);
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
        assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
        // The admin request must come back under request code 1.
        assertEquals(1, request.requestCode);
    }

    @Test
    public void withAdminTheToggleDisablesTheCameraWithTheServiceAndBack() {
        // Made an active admin before the policy is built, so no permission is required.
        shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        LegacyDevicePolicy policy = new LegacyDevicePolicy(app);
        assertFalse(policy.isPermissionRequired());

        // The first toggle locks and starts the foreground service; the second unlocks and stops
        // the same service.
        policy.toggle();
        assertTrue(policy.isLocked());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(ForegroundService.class.getName(), started.getComponent().getClassName());

        policy.toggle();
        assertFalse(policy.isLocked());
        assertEquals(ForegroundService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
