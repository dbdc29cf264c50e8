/*
 * Camera guard that works through the device administrator API, picked by DevicePolicyFactory
 * below Android Q. A DeviceAdminHelper is built lazily on the first getPolicyManager call and
 * reused by every later call. The guard checks whether the admin is active, launches the system
 * screen that activates it, reads the camera-disabled policy, and flips that policy. When it flips
 * the policy it also starts or stops the foreground service.
 */
package app.admin.legacy;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.evsalia.cameralocker.R;
import com.evsalia.cameralocker.service.ForegroundService;

import app.camera.CameraGuardBase;
import f.core.util.DeviceAdminHelper;
import common.DebugConfig;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class LegacyDevicePolicy extends CameraGuardBase {
    /**
     * Holds the DeviceAdminHelper created by AdminHelperProvider; read it only through
     * getPolicyManager.
     */
    public final Lazy policyManager;

    public final DeviceAdminHelper getPolicyManager() {
        Lazy policyManager = this.policyManager;

        return (DeviceAdminHelper) policyManager.getValue();
    }

    public LegacyDevicePolicy(Context context) {
        super(context);

        this.policyManager = LazyKt.lazy(new AdminHelperProvider(context));
    }

    @Override
    public void goHome() {
    }

    @Override
    public boolean isNotAdmin() {
        DeviceAdminHelper helper = this.getPolicyManager();
        return !helper.getDevicePolicyManager().isAdminActive(helper.getAdminComponent());
    }

    @Override
    public void requestAdmin(Activity activity) {
        DeviceAdminHelper helper = this.getPolicyManager();
        // Opens the system prompt to activate the admin component, with the explanation text shown
        // to the user; the outcome returns to the activity's onActivityResult under
        // helper.requestCode.
        Intent intent = new Intent("android.app.action.ADD_DEVICE_ADMIN");
        intent.putExtra("android.app.extra.DEVICE_ADMIN", helper.getAdminComponent());
        intent.putExtra("android.app.extra.ADD_EXPLANATION",
                activity.getString(R.string.device_admin_description));
        activity.startActivityForResult(intent, helper.requestCode);
    }

    @Override
    public boolean isCameraDisabled() {
        DeviceAdminHelper helper = this.getPolicyManager();
        return helper.getDevicePolicyManager().getCameraDisabled(helper.getAdminComponent());
    }

    @Override
    public void toggleCamera() {
        // Without an active admin nothing changes, neither the service nor the policy, because
        // setCameraDisabled is only allowed for an active admin.
        if(!this.isNotAdmin())
        {
            boolean disabled = isCameraDisabled();

            // The service follows the new state: if the camera is disabled now, it is about to be
            // re-enabled, so the service stops; otherwise the service starts before the camera is
            // disabled.
            if(disabled)
            {
                Context context = this.context;
                context.stopService(new Intent(context, ForegroundService.class));
            } else
            {
                ForegroundService.start(this.context);
            }

            boolean disable = !disabled;
            DeviceAdminHelper helper = this.getPolicyManager();
            try {
                helper.getDevicePolicyManager().setCameraDisabled(helper.getAdminComponent(), disable);
            } catch (Exception e) {
                String message = e.toString();
                // A failing policy call is swallowed, and it is only logged when
                // DebugConfig.enabled is set.
                if (DebugConfig.enabled) {
                    Log.e("dev_example", message);
                }
            }
        }
    }
}
