package f.core.util;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;

/**
 * The device policy manager and this app's admin component, with the request code of the admin
 * request.
 */
public final class DeviceAdminHelper {
    /**
     * The request code of the add-admin request; its result arrives with this code.
     */
    public final int requestCode = 1;
    public final Context context;
    public final ComponentName adminComponent;

    public DeviceAdminHelper(Context context, Class<?> receiverClass) {
        this.context = context;
        // receiverClass must be the declared device admin receiver, and it is fixed from here on.
        this.adminComponent = new ComponentName(context, receiverClass);
    }

    public final DevicePolicyManager getDevicePolicyManager() {
        // Can be null on devices without the device policy service.
        return (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
    }

    public final ComponentName getAdminComponent() {
        return adminComponent;
    }
}
