/*
 * Chooses the camera guard by OS level: OverlayCameraGuard on Android Q and later,
 * LegacyDevicePolicy below that. Both are built from DevicePolicyHolder.application. The single
 * INSTANCE is the initializer of DevicePolicyHolder's lazy policy.
 */
package app.camera;

import android.os.Build;

import com.evsalia.cameralocker.Application;

import app.camera.guard.OverlayCameraGuard;
import app.admin.legacy.LegacyDevicePolicy;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class DevicePolicyFactory extends Lambda<CameraGuardBase> implements Function0<CameraGuardBase> {
    public static final DevicePolicyFactory INSTANCE = new DevicePolicyFactory();

    @Override
    public CameraGuardBase invoke() {

        CameraGuardBase policy;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // The application is read at invoke time, so it must be assigned before the first
            // getPolicy call.
            Application application = DevicePolicyHolder.application;
            policy = new OverlayCameraGuard(application);
        } else {
            Application application = DevicePolicyHolder.application;
            policy = new LegacyDevicePolicy(application);
        }

        return policy;
    }

    public DevicePolicyFactory() {
        super(0);
    }
}
