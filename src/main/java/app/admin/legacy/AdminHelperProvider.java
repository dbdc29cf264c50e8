/*
 * A zero-argument Kotlin lambda that builds a DeviceAdminHelper for the captured context, bound to
 * the DeviceAdminReceiver class. LegacyDevicePolicy passes it to LazyKt.lazy, so the helper is
 * only constructed on first use.
 */
package app.admin.legacy;

import android.content.Context;

import com.evsalia.cameralocker.api.v1.DeviceAdminReceiver;

import f.core.util.DeviceAdminHelper;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AdminHelperProvider extends Lambda<DeviceAdminHelper> implements Function0<DeviceAdminHelper> {
    public final Context context;

    @Override
    public DeviceAdminHelper invoke() {
        Context context = this.context;
        return new DeviceAdminHelper(context, DeviceAdminReceiver.class);

    }

    public AdminHelperProvider(Context context) {
        // The 0 is the lambda's arity, matching Function0.
        super(0);
        this.context = context;
    }
}
